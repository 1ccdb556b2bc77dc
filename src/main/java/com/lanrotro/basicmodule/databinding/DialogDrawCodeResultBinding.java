/*
 * Gives typed access to the views of the dialog_draw_code_result layout. The static inflate and
 * bind methods go through ViewDataBinding to the concrete DialogDrawCodeResultBindingImpl, whose
 * constructor hands each view to this class's constructor once. The views form groups: seven
 * numbers, six tips and five point icons, each icon paired with a point line. Alongside these are
 * a close image, a confirm text, a confirm RelativeLayout and a FrameLayout.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_draw_code_result; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogDrawCodeResultBinding extends ViewDataBinding {
  /**
   * As a FrameLayout, it can be passed as the ViewGroup container of InfoFlowAdHelper.initAd.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  /**
   * In the Impl's slot order each point icon comes just before its line, so ivPoint1 is slot 15
   * and tvPointLine1 is slot 16, up to slots 23 and 24.
   */
  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final ImageView ivPoint4;

  @NonNull
  public final ImageView ivPoint5;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvNum1 to tvNum7 map to ids tv_num_1 to tv_num_7, which are slots 2 to 8 of the Impl's
   * bindings array.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvPointLine1;

  @NonNull
  public final TextView tvPointLine2;

  @NonNull
  public final TextView tvPointLine3;

  @NonNull
  public final TextView tvPointLine4;

  @NonNull
  public final TextView tvPointLine5;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  /**
   * Parameters come in field order, which is alphabetical by name and differs from the layout's
   * slot order; the Impl reorders its bindings array to match. _localFieldCount is the number of
   * observed fields, and the Impl passes 0.
   */
  protected DialogDrawCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      ImageView ivClose,
      ImageView ivPoint1,
      ImageView ivPoint2,
      ImageView ivPoint3,
      ImageView ivPoint4,
      ImageView ivPoint5,
      RelativeLayout rlConfirm,
      TextView tvConfirm,
      TextView tvNum1,
      TextView tvNum2,
      TextView tvNum3,
      TextView tvNum4,
      TextView tvNum5,
      TextView tvNum6,
      TextView tvNum7,
      TextView tvPointLine1,
      TextView tvPointLine2,
      TextView tvPointLine3,
      TextView tvPointLine4,
      TextView tvPointLine5,
      TextView tvTips1,
      TextView tvTips2,
      TextView tvTips3,
      TextView tvTips4,
      TextView tvTips5,
      TextView tvTips6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivPoint5 = ivPoint5;
    this.rlConfirm = rlConfirm;
    this.tvConfirm = tvConfirm;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvPointLine1 = tvPointLine1;
    this.tvPointLine2 = tvPointLine2;
    this.tvPointLine3 = tvPointLine3;
    this.tvPointLine4 = tvPointLine4;
    this.tvPointLine5 = tvPointLine5;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
  }

  @NonNull
  public static DialogDrawCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrawCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_draw_code_result and returns the binding created
    // for it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogDrawCodeResultBinding>inflateInternal(inflater, R.layout.dialog_draw_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrawCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root view are not applied when inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrawCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached anywhere; the caller must add binding.getRoot() to a
    // parent.
    return ViewDataBinding.<DialogDrawCodeResultBinding>inflateInternal(inflater, R.layout.dialog_draw_code_result, null, false, component);
  }

  public static DialogDrawCodeResultBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_draw_code_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrawCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (DialogDrawCodeResultBinding)bind(component, view, R.layout.dialog_draw_code_result);
  }
}
