/*
 * Exposes the four views of fragment_search that carry ids as public final fields, and provides
 * static factories to inflate that layout or bind to an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass
 * R.layout.fragment_search to ViewDataBinding.inflateInternal or bind, which yield a concrete
 * subclass such as FragmentSearchBindingImpl that fills the fields.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for fragment_search; one final field per view with an id, no variables.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgConfirm;

  /**
   * The subclass hands over views by slot index in this parameter order. imgCamera and imgConfirm
   * are both ImageViews, so swapping them would compile but cross the two fields.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FrameLayout frameLayout, ImageView imgCamera, ImageView imgConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.frameLayout = frameLayout;
    this.imgCamera = imgCamera;
    this.imgConfirm = imgConfirm;
  }

  /**
   * attachToRoot true adds the new root to root. False uses root only for layout parameters, and
   * root may then be null.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root with no parent; the caller has to attach it.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view, which should be the root of fragment_search because that
   * layout id drives the lookup.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_search being a
    // FragmentSearchBinding subclass.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
