/*
 * Holds the five views of the dialog_permission_request layout: four LinearLayout rows and a
 * TextView. It also provides static factories that inflate the layout or bind an existing tree.
 * Each overload that lacks a component adds DataBindingUtil's default one and calls the overload
 * that takes it. That overload uses ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_permission_request. A subclass supplies the views through the constructor, the
 * only place the final fields are assigned.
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
 * Binding for dialog_permission_request; one final field per view with an id, no variables.
 */
public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout permissionCamera;

  @NonNull
  public final LinearLayout permissionLocation;

  @NonNull
  public final LinearLayout permissionMicro;

  @NonNull
  public final LinearLayout permissionStorage;

  @NonNull
  public final TextView tvGoOpen;

  /**
   * After the first three arguments the order is permissionCamera, permissionLocation,
   * permissionMicro, permissionStorage, tvGoOpen. The four rows are all LinearLayout, so a
   * subclass that passes them in another order still compiles but gives each field the wrong row.
   */
  public DialogPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout permissionCamera, LinearLayout permissionLocation, LinearLayout permissionMicro,
      LinearLayout permissionStorage, TextView tvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionCamera = permissionCamera;
    this.permissionLocation = permissionLocation;
    this.permissionMicro = permissionMicro;
    this.permissionStorage = permissionStorage;
    this.tvGoOpen = tvGoOpen;
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the layout id is given in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the dialog's root
    // comes back detached and the caller must install it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params, and with attachToRoot true it also receives the
    // inflated view as a child.
    return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, root, attachToRoot, component);
  }

  public static DialogPermissionRequestBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view should be the root of a
    // dialog_permission_request tree.
    return (DialogPermissionRequestBinding)bind(component, view, R.layout.dialog_permission_request);
  }
}
