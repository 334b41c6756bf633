/*
 * Exposes the four id-bearing views of activity_record_after, one of them a CropView, as final
 * fields set once by the constructor. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call inflateInternal with
 * R.layout.activity_record_after. bind goes through ViewDataBinding.bind with the same layout id
 * and casts the result. The concrete subclass supplies the views.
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
import com.garvador.jingling.widget.CropView;

/**
 * Binding for activity_record_after; one final field per view with an id, no variables.
 */
public abstract class ActivityRecordAfterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRepeat;

  /**
   * cropView is typed as CropView, so the view in that slot has to be that class or the subclass
   * cast fails before this runs.
   */
  public ActivityRecordAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CropView cropView, TextView tvConfirm, TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cropView = cropView;
    this.tvConfirm = tvConfirm;
    this.tvRepeat = tvRepeat;
  }

  @NonNull
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityRecordAfterBinding>inflateInternal(inflater, R.layout.activity_record_after, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordAfterBinding>inflateInternal(inflater, R.layout.activity_record_after, root, attachToRoot, component);
  }

  public static ActivityRecordAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of an activity_record_after tree.
    return (ActivityRecordAfterBinding)bind(component, view, R.layout.activity_record_after);
  }
}
