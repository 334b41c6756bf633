/*
 * Abstract data binding for activity_log_off. It has two view fields, the header view and the
 * confirm text, plus static factories that inflate the layout or bind a view that already exists.
 * The plain overloads add DataBindingUtil's default component and hand off to the deprecated ones,
 * which pass this layout's resource id to ViewDataBinding.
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
 * Binding for activity_log_off; one final field per view with an id, no variables.
 */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final View llHead;

  @NonNull
  public final TextView tvConfirm;

  /**
   * llHead is typed as View, so any kind of view under that id fits; a caller that needs a
   * narrower type has to cast it.
   */
  public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llHead, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  public static ActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_log_off.
    return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
