/*
 * Exposes typed references to the seventeen views of the activity_setting layout: toolbar back and
 * title, app logo, name and version labels, two SwitchCompat toggles with their LinearLayout rows,
 * an ad FrameLayout and a series of text views. The static inflate and bind factories each resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_setting. The
 * concrete subclass supplies the found views through the protected constructor, after which the
 * fields never change.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor from the cast slot of the bindings
   * array, so it is the live view in the inflated tree.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * The fields only hold the switch views; reading or changing the checked state goes through the
   * views themselves.
   */
  @NonNull
  public final SwitchCompat switchNotice;

  @NonNull
  public final SwitchCompat switchRecommend;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters run in alphabetical field order, which differs from the order of views in the
   * layout, so a subclass must pass each view in exactly this position. Swapping two of the same
   * type, such as switchNotice and switchRecommend, would compile but wire each field to the other
   * view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivAppLogo, LinearLayout llNotice, LinearLayout llRecommend,
      SwitchCompat switchNotice, SwitchCompat switchRecommend, ImageView toolbarBack, TextView toolbarTitle, TextView tvAppName,
      TextView tvExitLogin, TextView tvInviteCode, TextView tvLogout, TextView tvPrivacyPolicy,
      TextView tvShareApp, TextView tvSwitchLogin, TextView tvUserAgreement, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivAppLogo = ivAppLogo;
    this.llNotice = llNotice;
    this.llRecommend = llRecommend;
    this.switchNotice = switchNotice;
    this.switchRecommend = switchRecommend;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAppName = tvAppName;
    this.tvExitLogin = tvExitLogin;
    this.tvInviteCode = tvInviteCode;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvShareApp = tvShareApp;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's app-wide one, which may be null, and defers to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated but still the path the three-argument form uses; root and attachToRoot
    // follow the usual LayoutInflater rules.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout params from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_setting, and the cast assumes the returned binding
    // is of this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
