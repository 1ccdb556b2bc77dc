/*
 * Abstract binding for the dialog_detainment layout that exposes eleven child views as final
 * fields, including a ConstraintLayout, a FrameLayout, two ImageViews, a LinearLayout, a
 * RelativeLayout and five TextViews. The inflate overloads all reach inflateInternal with
 * R.layout.dialog_detainment, and the bind overloads reach ViewDataBinding.bind with the same id.
 * Variants without a component use DataBindingUtil.getDefaultComponent().
 * DialogDetainmentBindingImpl passes the mapped views into the protected constructor.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

public abstract class DialogDetainmentBinding extends ViewDataBinding {
  /**
   * clMain is a child view mapped from R.id.cl_main, separate from the layout's root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrawCode;

  @NonNull
  public final TextView tvDrawCodeCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must follow the casts in DialogDetainmentBindingImpl's super call. The four
   * TextViews are easy to swap by mistake, because the type system would not catch it.
   */
  protected DialogDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout flAd, ImageView ivClose, ImageView ivContent,
      LinearLayout llTitle, RelativeLayout rlConfirm, TextView tvConfirm, TextView tvDrawCode,
      TextView tvDrawCodeCount, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.llTitle = llTitle;
    this.rlConfirm = rlConfirm;
    this.tvConfirm = tvConfirm;
    this.tvDrawCode = tvDrawCode;
    this.tvDrawCodeCount = tvDrawCodeCount;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_detainment, and the mappers resolve it to
    // DialogDetainmentBindingImpl.
    return ViewDataBinding.<DialogDetainmentBinding>inflateInternal(inflater, R.layout.dialog_detainment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with a null root applies no parent LayoutParams.
    return ViewDataBinding.<DialogDetainmentBinding>inflateInternal(inflater, R.layout.dialog_detainment, null, false, component);
  }

  /**
   * The view must be the root of dialog_detainment tagged "layout/dialog_detainment_0"; a
   * different tag makes DataBinderMapperImpl throw IllegalArgumentException.
   */
  public static DialogDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds DialogDetainmentBindingImpl for this layout id.
    return (DialogDetainmentBinding)bind(component, view, R.layout.dialog_detainment);
  }
}
