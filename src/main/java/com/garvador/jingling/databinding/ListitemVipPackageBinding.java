/*
 * Binds the listitem_vip_package layout to its inner LinearLayout and three TextViews and offers
 * the ways to get that binding. Every inflate overload ends in inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding's bind, so both paths return a binding whose
 * fields already point at the inflated views. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for listitem_vip_package; one final field per view with an id, no variables.
 */
public abstract class ListitemVipPackageBinding extends ViewDataBinding {
  /**
   * An inner container with its own id, separate from the root LinearLayout, which the concrete
   * binding keeps privately.
   */
  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes views the concrete binding has already found and stores them once; _localFieldCount is
   * the number of observed fields and goes on to ViewDataBinding.
   */
  public ListitemVipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPackage, TextView tvDays, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPackage = llPackage;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListitemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; a caller adding the
    // root to a container later must supply its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVipPackageBinding>inflateInternal(inflater, R.layout.listitem_vip_package, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemVipPackageBinding>inflateInternal(inflater, R.layout.listitem_vip_package, root, attachToRoot, component);
  }

  public static ListitemVipPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVipPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_vip_package, because this layout id
    // decides which concrete binding gets built.
    return (ListitemVipPackageBinding)bind(component, view, R.layout.listitem_vip_package);
  }
}
