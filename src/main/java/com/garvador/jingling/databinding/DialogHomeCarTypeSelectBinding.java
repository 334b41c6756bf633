/*
 * Typed handle for the dialog_home_car_type_select layout. It exposes a close image, a content
 * container and four option rows (llOne to llFour) as final fields, and the layout declares no
 * variables. The static bind and inflate shortcuts add DataBindingUtil's default component and
 * forward to deprecated overloads, and only those overloads name
 * R.layout.dialog_home_car_type_select. A concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

public abstract class DialogHomeCarTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Parameters follow the alphabetical order of the field names, so llFour comes before llOne and
   * llThree before llTwo. Because five of them are LinearLayouts, a swapped argument would still
   * compile but would wire the wrong row.
   */
  public DialogHomeCarTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout llContent, LinearLayout llFour,
      LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
  }

  public static DialogHomeCarTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeCarTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view is the root of a dialog_home_car_type_select layout,
    // because the binding class is chosen from this layout id.
    return (DialogHomeCarTypeSelectBinding)bind(component, view, R.layout.dialog_home_car_type_select);
  }

  @Deprecated
  @NonNull
  public static DialogHomeCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. The view is added to root only when attachToRoot is true.
    return (DialogHomeCarTypeSelectBinding)inflateInternal(inflater, R.layout.dialog_home_car_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent through the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place getRoot() itself, for example
    // as a dialog's content view.
    return (DialogHomeCarTypeSelectBinding)inflateInternal(inflater, R.layout.dialog_home_car_type_select, null, false, component);
  }
}
