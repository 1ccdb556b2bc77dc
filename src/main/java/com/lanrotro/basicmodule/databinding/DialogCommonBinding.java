/*
 * Abstract binding for the dialog_common layout that exposes eight of its child views as final
 * fields: one FrameLayout, two LinearLayouts and five TextViews. Every static inflate overload
 * ends in inflateInternal with R.layout.dialog_common. Every bind overload ends in
 * ViewDataBinding.bind with the same id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogCommonBindingImpl supplies the views through the
 * protected constructor.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llCommonChoose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order must match the cast order in DialogCommonBindingImpl's super call;
   * swapping two views of the same type would compile but would bind the wrong views.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, LinearLayout llCommonChoose, LinearLayout llMain, TextView tvContent,
      TextView tvKnow, TextView tvNegative, TextView tvPositive, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.llCommonChoose = llCommonChoose;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_common and resolves the binding through the
    // registered mappers, which leads to DialogCommonBindingImpl.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean no parent LayoutParams are applied during inflation.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_common whose tag is "layout/dialog_common_0";
   * otherwise DataBinderMapperImpl throws IllegalArgumentException.
   */
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns DialogCommonBindingImpl for
    // R.layout.dialog_common.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
