/*
 * Binds the listitem_special_practice layout to its name and count TextViews and offers the ways
 * to get that binding. Every inflate overload ends in inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding's bind, so both paths return a binding whose fields
 * already point at the inflated views. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for listitem_special_practice; one final field per view with an id, no variables.
 */
public abstract class ListitemSpecialPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views the concrete binding has already found and stores them once; _localFieldCount is
   * the number of observed fields and goes on to ViewDataBinding.
   */
  public ListitemSpecialPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ListitemSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; a caller adding the
    // root to a container later must supply its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSpecialPracticeBinding>inflateInternal(inflater, R.layout.listitem_special_practice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSpecialPracticeBinding>inflateInternal(inflater, R.layout.listitem_special_practice, root, attachToRoot, component);
  }

  public static ListitemSpecialPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSpecialPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_special_practice, because this layout
    // id decides which concrete binding gets built.
    return (ListitemSpecialPracticeBinding)bind(component, view, R.layout.listitem_special_practice);
  }
}
