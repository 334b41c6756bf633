/*
 * Typed handle for the dialog_exam_tips layout. It exposes two image views, imgCancel and
 * imgConfirm, and the layout declares no variables. The static bind and inflate shortcuts add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.dialog_exam_tips to ViewDataBinding. A concrete subclass finds the two views and passes
 * them to the constructor.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

public abstract class DialogExamTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgConfirm;

  /**
   * The order is imgCancel then imgConfirm. Both are ImageViews, so swapping the arguments would
   * compile but wire the wrong buttons.
   */
  public DialogExamTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgConfirm = imgConfirm;
  }

  public static DialogExamTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of a dialog_exam_tips layout, because the
    // binding class is chosen from this layout id.
    return (DialogExamTipsBinding)bind(component, view, R.layout.dialog_exam_tips);
  }

  @Deprecated
  @NonNull
  public static DialogExamTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_exam_tips under root. The view is added to root only when attachToRoot is
    // true.
    return (DialogExamTipsBinding)inflateInternal(inflater, R.layout.dialog_exam_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExamTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExamTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the root is not attached, which suits a dialog that sets getRoot() as
    // its own content.
    return (DialogExamTipsBinding)inflateInternal(inflater, R.layout.dialog_exam_tips, null, false, component);
  }
}
