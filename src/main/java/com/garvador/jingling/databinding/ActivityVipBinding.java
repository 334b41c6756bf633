/*
 * Typed handle for the activity_vip layout. Its 25 views with ids are exposed as public final
 * fields, and one bindable VipViewModel is kept in mVipViewModel. The static bind and inflate
 * shortcuts add DataBindingUtil's default component and forward to deprecated overloads, and only
 * those overloads name R.layout.activity_vip. A concrete subclass finds each view, passes it to
 * the constructor and implements setVipViewModel, while getVipViewModel reads the stored field
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvador.jingling.R;
import com.garvador.jingling.ui.viewmodel.VipViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBenefits;

  @NonNull
  public final ConstraintLayout clVipTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgWechatIcon;

  @NonNull
  public final ImageView imgWechatPay;

  @NonNull
  public final ImageView ivMemberBenefits1;

  @NonNull
  public final ImageView ivMemberBenefits2;

  @NonNull
  public final ImageView ivMemberBenefits3;

  @NonNull
  public final ImageView ivMemberBenefits4;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDescDiscount;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvMemberBenefits1;

  @NonNull
  public final TextView tvMemberBenefits2;

  @NonNull
  public final TextView tvMemberBenefits3;

  @NonNull
  public final TextView tvMemberBenefits4;

  /**
   * This field is declared as an ImageView, so only image APIs can be used on it without a cast.
   */
  @NonNull
  public final ImageView tvPay;

  @NonNull
  public final TextView tvVipService;

  @NonNull
  public final TextView tvVipServiceTips;

  @NonNull
  public final ImageView viewClose;

  /**
   * The subclass's setVipViewModel stores the model here. The field stays null until a model is
   * set.
   */
  @Bindable
  public VipViewModel mVipViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its
   * resolved views in exactly this order. Many arguments share a type, so two swapped arguments
   * would still compile but would wire the wrong views to the fields.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBenefits, ConstraintLayout clVipTitle, ConstraintLayout content,
      ImageView imgAlipay, ImageView imgCheck, ImageView imgWechatIcon, ImageView imgWechatPay,
      ImageView ivMemberBenefits1, ImageView ivMemberBenefits2, ImageView ivMemberBenefits3,
      ImageView ivMemberBenefits4, LinearLayout llAlipay, LinearLayout llDesc,
      LinearLayout llDescDiscount, LinearLayout llPayWay, LinearLayout llWechatPay,
      RecyclerView rvPackage, TextView tvMemberBenefits1, TextView tvMemberBenefits2,
      TextView tvMemberBenefits3, TextView tvMemberBenefits4, ImageView tvPay,
      TextView tvVipService, TextView tvVipServiceTips, ImageView viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBenefits = clBenefits;
    this.clVipTitle = clVipTitle;
    this.content = content;
    this.imgAlipay = imgAlipay;
    this.imgCheck = imgCheck;
    this.imgWechatIcon = imgWechatIcon;
    this.imgWechatPay = imgWechatPay;
    this.ivMemberBenefits1 = ivMemberBenefits1;
    this.ivMemberBenefits2 = ivMemberBenefits2;
    this.ivMemberBenefits3 = ivMemberBenefits3;
    this.ivMemberBenefits4 = ivMemberBenefits4;
    this.llAlipay = llAlipay;
    this.llDesc = llDesc;
    this.llDescDiscount = llDescDiscount;
    this.llPayWay = llPayWay;
    this.llWechatPay = llWechatPay;
    this.rvPackage = rvPackage;
    this.tvMemberBenefits1 = tvMemberBenefits1;
    this.tvMemberBenefits2 = tvMemberBenefits2;
    this.tvMemberBenefits3 = tvMemberBenefits3;
    this.tvMemberBenefits4 = tvMemberBenefits4;
    this.tvPay = tvPay;
    this.tvVipService = tvVipService;
    this.tvVipServiceTips = tvVipServiceTips;
    this.viewClose = viewClose;
  }

  /**
   * Implemented by the subclass. It is also reached through setVariable with that class's variable
   * id.
   */
  public abstract void setVipViewModel(@Nullable VipViewModel VipViewModel);

  @Nullable
  public VipViewModel getVipViewModel() {
    // Returns null when no model has been set, or when null was set.
    return mVipViewModel;
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an activity_vip layout, because
    // ViewDataBinding chooses the binding class from this layout id.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vip under root. The view is added to root only when attachToRoot is true.
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the root is not attached, so the caller must place getRoot() in its
    // own hierarchy.
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }
}
