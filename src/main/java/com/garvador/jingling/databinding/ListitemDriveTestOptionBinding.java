/*
 * Binds the listitem_drive_test_option layout to its two TextViews and offers the ways to get that
 * binding. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding's bind, so both paths return a binding whose fields already
 * point at the inflated views. The overloads without a component argument fill in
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
 * Binding for listitem_drive_test_option; one final field per view with an id, no variables.
 */
public abstract class ListitemDriveTestOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionHead;

  /**
   * Takes views the concrete binding has already found and stores them once; _localFieldCount is
   * the number of observed fields and goes on to ViewDataBinding.
   */
  public ListitemDriveTestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption, TextView tvOptionHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
    this.tvOptionHead = tvOptionHead;
  }

  @NonNull
  public static ListitemDriveTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemDriveTestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; a caller adding the
    // root to a container later must supply its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDriveTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDriveTestOptionBinding>inflateInternal(inflater, R.layout.listitem_drive_test_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemDriveTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDriveTestOptionBinding>inflateInternal(inflater, R.layout.listitem_drive_test_option, root, attachToRoot, component);
  }

  public static ListitemDriveTestOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDriveTestOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_drive_test_option, because this layout
    // id decides which concrete binding gets built.
    return (ListitemDriveTestOptionBinding)bind(component, view, R.layout.listitem_drive_test_option);
  }
}
