/*
 * Binds the listitem_photo_search_result layout to its image, option list and three TextViews, and
 * offers the ways to get that binding. Every inflate overload ends in inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding's bind, so both paths return a
 * binding whose fields already point at the inflated views. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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
 * Binding for listitem_photo_search_result; one final field per view with an id, no variables.
 */
public abstract class ListitemPhotoSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  /**
   * The nested list of options; it is exposed as a plain RecyclerView, so the caller must give it
   * its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views the concrete binding has already found and stores them once; _localFieldCount is
   * the number of observed fields and goes on to ViewDataBinding.
   */
  public ListitemPhotoSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgQuestion, RecyclerView rvOption, TextView tvNumber,
      TextView tvQuestion, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.rvOption = rvOption;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @NonNull
  public static ListitemPhotoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemPhotoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; a caller adding the
    // root to a container later must supply its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPhotoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPhotoSearchResultBinding>inflateInternal(inflater, R.layout.listitem_photo_search_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListitemPhotoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPhotoSearchResultBinding>inflateInternal(inflater, R.layout.listitem_photo_search_result, root, attachToRoot, component);
  }

  public static ListitemPhotoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPhotoSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_photo_search_result, because this
    // layout id decides which concrete binding gets built.
    return (ListitemPhotoSearchResultBinding)bind(component, view, R.layout.listitem_photo_search_result);
  }
}
