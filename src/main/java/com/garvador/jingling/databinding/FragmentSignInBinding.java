/*
 * Exposes the eight views of fragment_sign_in that carry ids as public final fields, and offers
 * static factories that inflate that layout or bind to an existing view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sign_in, returning a concrete
 * subclass such as FragmentSignInBindingImpl whose constructor fills every field. No variables
 * exist, so all view access goes through these fields.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for fragment_sign_in; one final field per view with an id, no variables.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSeeVideo;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSign;

  /**
   * Parameter order is the contract with the subclass, which passes views by slot. Five parameters
   * are RelativeLayouts, so swapping any two, for example rlShare and rlSign, would compile but
   * cross their fields.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgSign, ImageView imgThree, RelativeLayout rlEvaluate,
      RelativeLayout rlSearch, RelativeLayout rlSeeVideo, RelativeLayout rlShare,
      RelativeLayout rlSign) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentSignInBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgSign = imgSign;
    this.imgThree = imgThree;
    this.rlEvaluate = rlEvaluate;
    this.rlSearch = rlSearch;
    this.rlSeeVideo = rlSeeVideo;
    this.rlShare = rlShare;
    this.rlSign = rlSign;
  }

  /**
   * attachToRoot true adds the new root to root. False uses root only for layout parameters, and
   * root may be null.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view, which should be the root of fragment_sign_in since that
   * layout id drives the lookup.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding for R.layout.fragment_sign_in subclasses
    // FragmentSignInBinding.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
