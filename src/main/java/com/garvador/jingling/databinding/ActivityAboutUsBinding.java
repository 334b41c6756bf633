/*
 * Declares the typed view holder for R.layout.activity_about_us. Its fields hold the layout's save
 * button, header view, six radio buttons and two text views, plus a bindable AboutUsViewModel
 * slot. Callers get an instance from inflate, which builds the layout, or from bind, which wraps a
 * view that is already inflated. Both paths end in the ViewDataBinding helpers, called with this
 * layout id and a binding component. A concrete subclass fills the fields through the constructor
 * and implements setAboutUsViewModel.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;
import com.garvador.jingling.ui.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final View llHead;

  @NonNull
  public final RadioButton rbAdClose;

  @NonNull
  public final RadioButton rbAdOpen;

  @NonNull
  public final RadioButton rbMiguClose;

  @NonNull
  public final RadioButton rbMiguOpen;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbQianyue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Holds the model returned by getAboutUsViewModel. It is written only through the abstract
   * setter, so the subclass decides what else happens when it changes.
   */
  @Bindable
  public AboutUsViewModel mAboutUsViewModel;

  /**
   * Only a subclass supplies these views, and each argument is stored unchanged. _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, View llHead, RadioButton rbAdClose, RadioButton rbAdOpen,
      RadioButton rbMiguClose, RadioButton rbMiguOpen, RadioButton rbNormal, RadioButton rbQianyue,
      TextView tvPhone, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llHead = llHead;
    this.rbAdClose = rbAdClose;
    this.rbAdOpen = rbAdOpen;
    this.rbMiguClose = rbMiguClose;
    this.rbMiguOpen = rbMiguOpen;
    this.rbNormal = rbNormal;
    this.rbQianyue = rbQianyue;
    this.tvPhone = tvPhone;
    this.tvVersionCode = tvVersionCode;
  }

  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    return mAboutUsViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's app-wide default component to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent during inflation. When it
    // is false, the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_about_us, whose id is passed
    // so the base class can match the binding to the layout.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
