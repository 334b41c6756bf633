/*
 * Typed holder for the 23 views of R.layout.activity_drive_exam_result. These include a top bar, a
 * pass group and a fail group with grade and result texts, and three rows of RelativeLayout, image
 * and text for error, continue and restart. The layout root is itself a named field, clRoot, so
 * callers can reach it directly. No binding variables are declared, so callers write all content
 * into the views themselves. Instances come from inflate or bind, which pass this layout id and a
 * binding component to ViewDataBinding.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

public abstract class ActivityDriveExamResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * These are ConstraintLayout Group fields. Setting a group's visibility applies it to every view
   * the group references in the layout.
   */
  @NonNull
  public final Group groupFail;

  @NonNull
  public final Group groupPass;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final ImageView imgRestart;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlRestart;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPassDesc;

  @NonNull
  public final TextView tvPassGrade;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-three views arrive in alphabetical order of field name and are stored unchanged. A
   * subclass must pass them in exactly this order, because adjacent parameters share types and a
   * swap would compile without error.
   */
  public ActivityDriveExamResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View bgView, ConstraintLayout clRoot, Group groupFail,
      Group groupPass, ImageView imgContinue, ImageView imgError, ImageView imgPass,
      ImageView imgRestart, RelativeLayout rlContinue, RelativeLayout rlError,
      RelativeLayout rlRestart, ConstraintLayout topBar, TextView tvContinue, TextView tvError,
      TextView tvGrade, TextView tvPassDesc, TextView tvPassGrade, TextView tvRestart,
      TextView tvResult, TextView tvResultDesc, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bgView = bgView;
    this.clRoot = clRoot;
    this.groupFail = groupFail;
    this.groupPass = groupPass;
    this.imgContinue = imgContinue;
    this.imgError = imgError;
    this.imgPass = imgPass;
    this.imgRestart = imgRestart;
    this.rlContinue = rlContinue;
    this.rlError = rlError;
    this.rlRestart = rlRestart;
    this.topBar = topBar;
    this.tvContinue = tvContinue;
    this.tvError = tvError;
    this.tvGrade = tvGrade;
    this.tvPassDesc = tvPassDesc;
    this.tvPassGrade = tvPassGrade;
    this.tvRestart = tvRestart;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDriveExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriveExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
    // returned root.
    return ViewDataBinding.<ActivityDriveExamResultBinding>inflateInternal(inflater, R.layout.activity_drive_exam_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriveExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already added to the given parent.
    return ViewDataBinding.<ActivityDriveExamResultBinding>inflateInternal(inflater, R.layout.activity_drive_exam_result, root, attachToRoot, component);
  }

  public static ActivityDriveExamResultBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriveExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityDriveExamResultBinding)bind(component, view, R.layout.activity_drive_exam_result);
  }
}
