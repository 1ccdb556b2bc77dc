/*
 * Gives typed access to the seven id-bearing views of dialog_out_red_envelope. These are a
 * FrameLayout, a close image and a product icon image, plus texts for confirm, product name,
 * product price and a countdown. The concrete subclass passes each view to the constructor once,
 * and the static inflate and bind methods reach it through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_out_red_envelope; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogOutRedEnvelopeBinding extends ViewDataBinding {
  /**
   * Its FrameLayout type fits the ViewGroup container parameter of InfoFlowAdHelper.initAd.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTimeCountDown;

  /**
   * Views arrive in field order, which is alphabetical by name, and are only assigned.
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
   */
  protected DialogOutRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      ImageView ivClose,
      ImageView ivProductIcon,
      TextView tvConfirm,
      TextView tvProductName,
      TextView tvProductPrice,
      TextView tvTimeCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivProductIcon = ivProductIcon;
    this.tvConfirm = tvConfirm;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTimeCountDown = tvTimeCountDown;
  }

  @NonNull
  public static DialogOutRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_out_red_envelope into root when attachToRoot is true; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<DialogOutRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_out_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOutRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_out_red_envelope, null, false, component);
  }

  public static DialogOutRedEnvelopeBinding bind(@NonNull View view) {
    // Wraps an existing dialog_out_red_envelope view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOutRedEnvelopeBinding)bind(component, view, R.layout.dialog_out_red_envelope);
  }
}
