/*
 * Gives typed access to the views of the activity_special_practice layout that carry ids (a back
 * image, a RecyclerView and a top bar) and offers static entry points that either wrap an existing
 * view tree or inflate the layout fresh. Each non-deprecated shortcut fills in DataBindingUtil's
 * default component and forwards to a deprecated overload, and only those overloads name
 * R.layout.activity_special_practice. A concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvador.jingling.R;

public abstract class ActivitySpecialPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The views arrive already found in the layout. _localFieldCount is the number of observable
   * fields the subclass watches, and it is passed straight to ViewDataBinding.
   */
  public ActivitySpecialPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView rvSpecial, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvSpecial = rvSpecial;
    this.topBar = topBar;
  }

  public static ActivitySpecialPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view is the root of an activity_special_practice layout, because
    // ViewDataBinding picks the binding class from the layout id given here.
    return (ActivitySpecialPracticeBinding)bind(component, view, R.layout.activity_special_practice);
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySpecialPracticeBinding)inflateInternal(inflater, R.layout.activity_special_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not attached anywhere, so the
    // caller must add getRoot() to its own hierarchy or use it as a content view.
    return (ActivitySpecialPracticeBinding)inflateInternal(inflater, R.layout.activity_special_practice, null, false, component);
  }
}
