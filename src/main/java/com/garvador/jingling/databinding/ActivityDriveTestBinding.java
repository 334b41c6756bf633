/*
 * Abstract data binding for the activity_drive_test layout. It holds one final field for each view
 * the layout gives an id, plus static factories that inflate the layout or bind a view that
 * already exists. The plain inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass this layout's resource id to ViewDataBinding. The
 * concrete subclass supplies the views to the constructor in the order of its parameters.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garvador.jingling.R;

/**
 * Binding for activity_drive_test; one final field per view with an id, no variables.
 */
public abstract class ActivityDriveTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * The constructor only stores the views it is given, so the caller must pass them in exactly
   * this parameter order.
   */
  public ActivityDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView tvAnswer, TextView tvCorrect, TextView tvError, TextView tvList,
      TextView tvPractice, TextView tvType, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvAnswer = tvAnswer;
    this.tvCorrect = tvCorrect;
    this.tvError = tvError;
    this.tvList = tvList;
    this.tvPractice = tvPractice;
    this.tvType = tvType;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityDriveTestBinding>inflateInternal(inflater, R.layout.activity_drive_test, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriveTestBinding>inflateInternal(inflater, R.layout.activity_drive_test, root, attachToRoot, component);
  }

  public static ActivityDriveTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriveTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_drive_test; the cast assumes the view came from
    // this layout.
    return (ActivityDriveTestBinding)bind(component, view, R.layout.activity_drive_test);
  }
}
