/*
 * Gives typed access to the views of the activity_login layout and creates the binding by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind,
 * each with R.layout.activity_login, so that layout id decides what a caller receives. The class
 * is abstract; ActivityLoginBindingImpl locates the views and passes them to the constructor.
 */
package com.lanrotro.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.loginmodule.R;

/**
 * Binding for activity_login; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTourist;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacyPolicyRule;

  @NonNull
  public final TextView tvUserChannel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRule;

  /**
   * ActivityLoginBindingImpl passes the views cast from its bindings array in exactly this
   * parameter order, so adding, removing or reordering a parameter means changing the casts there
   * as well.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree,
      FrameLayout flAd,
      ImageView ivAppLogo,
      ImageView ivQq,
      ImageView ivTourist,
      ImageView ivWx,
      LinearLayout llUserInfo,
      ImageView toolbarBack,
      TextView toolbarTitle,
      TextView tvAppName,
      TextView tvPrivacyPolicyRule,
      TextView tvUserChannel,
      TextView tvUserName,
      TextView tvUserRule) {
    // The base class gets the component, the root view and the number of observable local fields
    // to track; the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.flAd = flAd;
    this.ivAppLogo = ivAppLogo;
    this.ivQq = ivQq;
    this.ivTourist = ivTourist;
    this.ivWx = ivWx;
    this.llUserInfo = llUserInfo;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolicyRule = tvPrivacyPolicyRule;
    this.tvUserChannel = tvUserChannel;
    this.tvUserName = tvUserName;
    this.tvUserRule = tvUserRule;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless one was installed.
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the library then picks the binding instance
    // for that layout and casts it to this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_login. The result is cast to this type, so a
   * binding for another layout fails with ClassCastException.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument bind, but the caller chooses the component instead of the default.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
