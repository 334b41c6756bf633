/*
 * Abstract data binding for activity_login_account. It has final fields for the two text inputs,
 * the back, check and logo images, and the agreement, login and privacy texts, plus static
 * factories that inflate the layout or bind a view that already exists. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which give
 * ViewDataBinding this layout's resource id.
 */
package com.garvador.jingling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Binding for activity_login_account; one final field per view with an id, no variables.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameters follow alphabetical order of field name, so the subclass passes slot 3 first
   * because that slot holds et_account.
   */
  public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, ImageView imgBack, ImageView imgCheck,
      ImageView imgLogo, TextView tvAgreement, TextView tvLogin, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgLogo = imgLogo;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_login_account; bind looks the binding up by
    // this resource id.
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
