/*
 * Typed holder for the views of R.layout.activity_drive_exam: a top bar with a back image and time
 * text, a ViewPager2 for the list, and a bottom bar with list, correct and error text views and a
 * confirm image. It declares no binding variables, so its use is direct field access to these
 * views. inflate creates the layout and bind wraps one that is already inflated. Every overload
 * ends in the ViewDataBinding helpers with this layout id; the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvador.jingling.R;

public abstract class ActivityDriveExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * The arguments are kept exactly as given. A subclass must pass its mapped views in this
   * parameter order, since several neighbours share a type and a swap would still compile.
   */
  public ActivityDriveExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgConfirm, ConstraintLayout llBottom, ConstraintLayout topBar,
      TextView tvCorrect, TextView tvError, TextView tvList, TextView tvTime, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgConfirm = imgConfirm;
    this.llBottom = llBottom;
    this.topBar = topBar;
    this.tvCorrect = tvCorrect;
    this.tvError = tvError;
    this.tvList = tvList;
    this.tvTime = tvTime;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityDriveExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriveExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // returned root.
    return ViewDataBinding.<ActivityDriveExamBinding>inflateInternal(inflater, R.layout.activity_drive_exam, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriveExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the parent while inflating. With false, the
    // parent only provides layout parameters.
    return ViewDataBinding.<ActivityDriveExamBinding>inflateInternal(inflater, R.layout.activity_drive_exam, root, attachToRoot, component);
  }

  public static ActivityDriveExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriveExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_drive_exam.
    return (ActivityDriveExamBinding)bind(component, view, R.layout.activity_drive_exam);
  }
}
