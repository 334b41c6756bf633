/*
 * Exposes the fourteen views of fragment_home that carry ids as public final fields, and offers
 * static factories that either inflate the layout or attach to an existing view. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated ones. Those pass R.layout.fragment_home to ViewDataBinding.inflateInternal or
 * bind, which return a concrete subclass such as FragmentHomeBindingImpl whose constructor fills
 * the fields. No variables are declared, so callers read and change views only through these
 * fields.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for fragment_home; one final field per view with an id, no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final ImageView imgMagnifier;

  @NonNull
  public final ImageView imgPractice;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvProgresss;

  @NonNull
  public final TextView tvProgresssPrecent;

  /**
   * The parameter order is a contract with the subclass, which passes views by slot index.
   * Swapping two same-typed parameters, for example imgPractice and imgReview, would still compile
   * but store the wrong ImageView in each field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ImageView imgBg, ImageView imgCarType, ImageView imgMagnifier,
      ImageView imgPractice, ImageView imgReview, ImageView imgSearch, ImageView imgTest,
      ImageView imgType, LinearLayout llCarType, ProgressBar progressBar, TextView tvCarType,
      TextView tvProgresss, TextView tvProgresssPrecent) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.imgBg = imgBg;
    this.imgCarType = imgCarType;
    this.imgMagnifier = imgMagnifier;
    this.imgPractice = imgPractice;
    this.imgReview = imgReview;
    this.imgSearch = imgSearch;
    this.imgTest = imgTest;
    this.imgType = imgType;
    this.llCarType = llCarType;
    this.progressBar = progressBar;
    this.tvCarType = tvCarType;
    this.tvProgresss = tvProgresss;
    this.tvProgresssPrecent = tvProgresssPrecent;
  }

  /**
   * With attachToRoot true, the new root view is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * parent-derived layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag here are the same values the one-argument overload relies on.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated. It should be the root of a fragment_home tree, because
   * that layout id is what the lookup uses.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding found for R.layout.fragment_home is a
    // FragmentHomeBinding subclass.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
