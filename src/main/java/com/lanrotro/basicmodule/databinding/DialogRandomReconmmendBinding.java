/*
 * Declares the eight views of dialog_random_reconmmend as final fields, from the cl_content
 * container to the tv_product_price text. Static factories either inflate that layout or wrap an
 * existing root view from it. Non-deprecated overloads add DataBindingUtil's default component and
 * forward to deprecated ones, which call inflateInternal or bind with
 * R.layout.dialog_random_reconmmend. The concrete subclass passes the views through the
 * constructor in parameter order, and the fields never change afterwards.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_random_reconmmend; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogRandomReconmmendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. Each view
   * parameter must be the view whose id matches the field of the same name.
   */
  protected DialogRandomReconmmendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      FrameLayout flAd,
      ImageView ivClose,
      ImageView ivProductIcon,
      TextView tvConfirm,
      TextView tvProbability,
      TextView tvProductName,
      TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivProductIcon = ivProductIcon;
    this.tvConfirm = tvConfirm;
    this.tvProbability = tvProbability;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static DialogRandomReconmmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so a DataBindingComponent set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRandomReconmmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRandomReconmmendBinding>inflateInternal(inflater, R.layout.dialog_random_reconmmend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRandomReconmmendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRandomReconmmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRandomReconmmendBinding>inflateInternal(inflater, R.layout.dialog_random_reconmmend, null, false, component);
  }

  public static DialogRandomReconmmendBinding bind(@NonNull View view) {
    // view must be the root inflated from dialog_random_reconmmend, because the overload below
    // casts the result of bind for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRandomReconmmendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRandomReconmmendBinding)bind(component, view, R.layout.dialog_random_reconmmend);
  }
}
