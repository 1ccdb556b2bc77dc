/*
 * Declares the eleven views of dialog_today_reconmmend as final fields, from the cl_main_top
 * container to the tv_product_zero text. Static factories either inflate that layout or wrap a
 * root view already inflated from it. Non-deprecated overloads supply DataBindingUtil's default
 * component and call deprecated ones. Those pass R.layout.dialog_today_reconmmend to
 * inflateInternal or bind and cast the result. The concrete subclass hands the views over in the
 * constructor, and the fields keep them for the life of the binding.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_today_reconmmend; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogTodayReconmmendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainTop;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductZero;

  /**
   * Views arrive in this parameter order, which the subclass must match slot by slot. Seven of
   * them are TextViews, so a swapped pair would not show up as a type error.
   */
  protected DialogTodayReconmmendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainTop,
      FrameLayout flAd,
      ImageView ivClose,
      ImageView ivProductIcon,
      LinearLayout llPrice,
      TextView tvChange,
      TextView tvConfirm,
      TextView tvProbability,
      TextView tvProductName,
      TextView tvProductPrice,
      TextView tvProductZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainTop = clMainTop;
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivProductIcon = ivProductIcon;
    this.llPrice = llPrice;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvProbability = tvProbability;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductZero = tvProductZero;
  }

  @NonNull
  public static DialogTodayReconmmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component. With attachToRoot true, the inflated root
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTodayReconmmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<DialogTodayReconmmendBinding>inflateInternal(inflater, R.layout.dialog_today_reconmmend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTodayReconmmendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTodayReconmmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTodayReconmmendBinding>inflateInternal(inflater, R.layout.dialog_today_reconmmend, null, false, component);
  }

  public static DialogTodayReconmmendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTodayReconmmendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of a dialog_today_reconmmend layout, because the
    // binding is chosen by that layout id before the cast.
    return (DialogTodayReconmmendBinding)bind(component, view, R.layout.dialog_today_reconmmend);
  }
}
