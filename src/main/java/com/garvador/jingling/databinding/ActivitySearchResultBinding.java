/*
 * Exposes the seven views of the activity_search_result layout: a back image, image buttons, a
 * RecyclerView and two text views. It also provides static factories to inflate that layout or
 * bind an existing tree. The inflate and bind overloads that take no component add
 * DataBindingUtil's default one and delegate to the overload that does. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_search_result.
 * The views reach the fields only through the constructor, which a subclass calls after it locates
 * them in the tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvador.jingling.R;

/**
 * Binding for activity_search_result; one final field per view with an id, no variables.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters come in the order imgContinue, imgQuestion, imgTakePhoto, rvOption, tvQuestion,
   * tvType after back. A subclass must pass its found views in exactly this order, because a swap
   * between two same-typed views such as imgContinue and imgQuestion would still compile.
   */
  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgContinue, ImageView imgQuestion, ImageView imgTakePhoto,
      RecyclerView rvOption, TextView tvQuestion, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgContinue = imgContinue;
    this.imgQuestion = imgQuestion;
    this.imgTakePhoto = imgTakePhoto;
    this.rvOption = rvOption;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // detached and layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and when attachToRoot is true it also becomes the view's
    // parent.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view should be the root of an
    // activity_search_result tree.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
