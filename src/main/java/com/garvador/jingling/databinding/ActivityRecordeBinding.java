/*
 * Holds the sixteen id-bearing views of activity_recorde as final fields, including the
 * CameraView, the focus, brightness and zoom controls, and two views typed only as View. The
 * inflate overloads that lack a component insert DataBindingUtil.getDefaultComponent() and then
 * call ViewDataBinding.inflateInternal with R.layout.activity_recorde. bind uses
 * ViewDataBinding.bind with that same layout id and casts the result. Views reach the constructor
 * from the concrete subclass already cast, and each field is assigned once.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;
import com.garvador.jingling.widget.BrightnessSeekBar;
import com.garvador.jingling.widget.CameraView;
import com.garvador.jingling.widget.FocusImageView;
import com.garvador.jingling.widget.ZoomSeekBar;

/**
 * Binding for activity_recorde; one final field per view with an id, no variables.
 */
public abstract class ActivityRecordeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final BrightnessSeekBar brightnessSeekBar;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusImageView focusImageView;

  /**
   * Typed as plain View, so only View members are available without a further cast.
   */
  @NonNull
  public final View guideLineView;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final TextView tvSeekBar;

  @NonNull
  public final TextView tvZoomMax;

  @NonNull
  public final TextView tvZoomMiddle;

  @NonNull
  public final TextView tvZoomMin;

  /**
   * Also a plain View, like guideLineView.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final ZoomSeekBar zoomSeekBar;

  /**
   * The sixteen views come in alphabetical field order; changing this order means changing the
   * casts in ActivityRecordeBindingImpl to match, because the argument positions must line up.
   */
  public ActivityRecordeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, BrightnessSeekBar brightnessSeekBar, CameraView cameraView,
      FocusImageView focusImageView, View guideLineView, ImageView imgAlbum, ImageView imgBack,
      ImageView imgCamera, ImageView imgLight, LinearLayout llZoom, TextView tvSeekBar,
      TextView tvZoomMax, TextView tvZoomMiddle, TextView tvZoomMin, View vBottomBg,
      ZoomSeekBar zoomSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.brightnessSeekBar = brightnessSeekBar;
    this.cameraView = cameraView;
    this.focusImageView = focusImageView;
    this.guideLineView = guideLineView;
    this.imgAlbum = imgAlbum;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgLight = imgLight;
    this.llZoom = llZoom;
    this.tvSeekBar = tvSeekBar;
    this.tvZoomMax = tvZoomMax;
    this.tvZoomMiddle = tvZoomMiddle;
    this.tvZoomMin = tvZoomMin;
    this.vBottomBg = vBottomBg;
    this.zoomSeekBar = zoomSeekBar;
  }

  @NonNull
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree gets root's layout params but is returned detached; with
    // true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params come only from the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordeBinding>inflateInternal(inflater, R.layout.activity_recorde, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form, which both pass
    // R.layout.activity_recorde.
    return ViewDataBinding.<ActivityRecordeBinding>inflateInternal(inflater, R.layout.activity_recorde, root, attachToRoot, component);
  }

  public static ActivityRecordeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if bind returns a binding for another layout; view should be an
    // activity_recorde root.
    return (ActivityRecordeBinding)bind(component, view, R.layout.activity_recorde);
  }
}
