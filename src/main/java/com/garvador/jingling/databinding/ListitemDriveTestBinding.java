/*
 * Exposes the eight views of listitem_drive_test that carry ids as public final fields, and
 * provides static factories to inflate that layout or bind to an existing view. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass
 * R.layout.listitem_drive_test to ViewDataBinding.inflateInternal or bind, yielding a concrete
 * subclass such as ListitemDriveTestBindingImpl that fills the fields. No variables are declared,
 * so content is set through these views directly.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvador.jingling.R;

/**
 * Binding for listitem_drive_test; one final field per view with an id, no variables.
 */
public abstract class ListitemDriveTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final LinearLayout llAnalysis;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass passes views by slot in this parameter order. Four parameters are TextViews, so
   * swapping any two, such as tvAnswer and tvAnalysis, would compile but cross their fields.
   */
  public ListitemDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestion, ImageView imgSure, LinearLayout llAnalysis, RecyclerView rvOption,
      TextView tvAnalysis, TextView tvAnswer, TextView tvQuestion, TextView tvType) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.imgSure = imgSure;
    this.llAnalysis = llAnalysis;
    this.rvOption = rvOption;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  /**
   * attachToRoot true adds the new root to root. False uses root only for layout parameters, and
   * root may be null.
   */
  @NonNull
  public static ListitemDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root with no parent for the caller to attach.
   */
  @NonNull
  public static ListitemDriveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDriveTestBinding>inflateInternal(inflater, R.layout.listitem_drive_test, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDriveTestBinding>inflateInternal(inflater, R.layout.listitem_drive_test, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view, which should be the root of listitem_drive_test because
   * that layout id drives the lookup.
   */
  public static ListitemDriveTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDriveTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the binding for R.layout.listitem_drive_test subclasses
    // ListitemDriveTestBinding.
    return (ListitemDriveTestBinding)bind(component, view, R.layout.listitem_drive_test);
  }
}
