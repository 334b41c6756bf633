/*
 * Keeps typed references to the nine id-bearing views of activity_renewal_vip, and provides
 * inflate and bind factories for that layout. Calls without a component get
 * DataBindingUtil.getDefaultComponent() and are forwarded to the forms that call inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_renewal_vip. The subclass finds the views, and
 * the constructor stores each one once in a final field.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for activity_renewal_vip; one final field per view with an id, no variables.
 */
public abstract class ActivityRenewalVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final ImageView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView renewalProtocol;

  @NonNull
  public final TextView renewalProtocolAnd;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView vipProtocol;

  /**
   * Receives the views in field-name order from the subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityRenewalVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView desc, TextView originPrice, ImageView pay, TextView price,
      TextView renewalProtocol, TextView renewalProtocolAnd, TextView tvAgree,
      TextView vipProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.desc = desc;
    this.originPrice = originPrice;
    this.pay = pay;
    this.price = price;
    this.renewalProtocol = renewalProtocol;
    this.renewalProtocolAnd = renewalProtocolAnd;
    this.tvAgree = tvAgree;
    this.vipProtocol = vipProtocol;
  }

  @NonNull
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null, in which case attachToRoot has no
    // container to act on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, since the two-argument form passes no parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewalVipBinding>inflateInternal(inflater, R.layout.activity_renewal_vip, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same activity_renewal_vip
    // tree.
    return ViewDataBinding.<ActivityRenewalVipBinding>inflateInternal(inflater, R.layout.activity_renewal_vip, root, attachToRoot, component);
  }

  public static ActivityRenewalVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the result of ViewDataBinding.bind; view must be an activity_renewal_vip
    // root.
    return (ActivityRenewalVipBinding)bind(component, view, R.layout.activity_renewal_vip);
  }
}
