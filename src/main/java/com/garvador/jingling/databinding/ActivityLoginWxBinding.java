/*
 * Declares the activity_login_wx binding, which holds the seven id-bearing views as final typed
 * fields and offers inflate and bind factories. Each inflate overload that lacks a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to a form that calls inflateInternal with
 * R.layout.activity_login_wx. bind forwards in the same way to ViewDataBinding.bind, which picks
 * the concrete class from the layout id. The views themselves arrive through the constructor from
 * the subclass.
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
 * Binding for activity_login_wx; one final field per view with an id, no variables.
 */
public abstract class ActivityLoginWxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvToAccount;

  /**
   * Takes views that the subclass has already located; parameters run in alphabetical field order,
   * and _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCheck, ImageView imgLogo, TextView tvAgreement,
      TextView tvLoginWx, TextView tvPrivacy, TextView tvToAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgLogo = imgLogo;
    this.tvAgreement = tvAgreement;
    this.tvLoginWx = tvLoginWx;
    this.tvPrivacy = tvPrivacy;
    this.tvToAccount = tvToAccount;
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never set one get the same result as the
    // deprecated four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and never attaches the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has no container to attach to, and the root view
    // gets no parent layout params.
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, root, attachToRoot, component);
  }

  public static ActivityLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if view is the root of an activity_login_wx tree; the cast narrows the
    // ViewDataBinding that bind returns.
    return (ActivityLoginWxBinding)bind(component, view, R.layout.activity_login_wx);
  }
}
