/*
 * Exposes the sixteen views of fragment_mine that carry ids as public final fields, and gives
 * static factories to inflate that layout or bind to an existing view. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those pass R.layout.fragment_mine to ViewDataBinding.inflateInternal or bind,
 * yielding a concrete subclass such as FragmentMineBindingImpl that fills every field. No
 * variables are declared, so callers read and update the views only through these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for fragment_mine; one final field per view with an id, no variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgPush;

  @NonNull
  public final ImageView imgVip;

  /**
   * The eight RelativeLayout fields share one type, so their relative order in the constructor is
   * what keeps each one attached to the right view.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlSecret;

  @NonNull
  public final RelativeLayout rlSecretCenter;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUserService;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  /**
   * The subclass passes views by slot index in exactly this parameter order. Swapping two
   * RelativeLayout parameters, such as rlPush and rlSecret, would compile but leave each field
   * pointing at the other view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, ConstraintLayout clVip, ImageView imgAvatar, ImageView imgPush,
      ImageView imgVip, RelativeLayout rlAbout, RelativeLayout rlCache, RelativeLayout rlContact,
      RelativeLayout rlPush, RelativeLayout rlSecret, RelativeLayout rlSecretCenter,
      RelativeLayout rlUpdate, RelativeLayout rlUserService, TextView tvCacheSize, TextView tvLogin,
      TextView tvLoginTips) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks;
    // FragmentMineBindingImpl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.clVip = clVip;
    this.imgAvatar = imgAvatar;
    this.imgPush = imgPush;
    this.imgVip = imgVip;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlContact = rlContact;
    this.rlPush = rlPush;
    this.rlSecret = rlSecret;
    this.rlSecretCenter = rlSecretCenter;
    this.rlUpdate = rlUpdate;
    this.rlUserService = rlUserService;
    this.tvCacheSize = tvCacheSize;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
  }

  /**
   * attachToRoot true adds the inflated root to root. False uses root only for layout parameters,
   * and then root may be null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: no parent and attachToRoot false, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same null parent and false flag as the one-argument overload, with an explicit component
    // that may be null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view. That view should be the root of a fragment_mine tree, since
   * that layout id drives the lookup.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the binding returned for R.layout.fragment_mine subclasses
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
