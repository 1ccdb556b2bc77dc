/*
 * Declares the eleven views of dialog_red_envelope_common as final fields: two ConstraintLayouts,
 * three ImageViews, one RelativeLayout and five TextViews. It also offers static factories for
 * getting a binding. The inflate overloads create the view tree from
 * R.layout.dialog_red_envelope_common. The bind overloads wrap a root that was already inflated.
 * Each non-deprecated overload adds the default DataBindingComponent from DataBindingUtil and
 * delegates to its deprecated twin. The concrete subclass provides the views through the
 * constructor, in its parameter order, and the fields never change afterwards.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_red_envelope_common; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogRedEnvelopeCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clMoneyGet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMostSymbol;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyCountGet;

  @NonNull
  public final TextView tvNeedDrawCount;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks. Several parameters
   * share a type, so the compiler cannot catch a subclass passing two views in swapped positions.
   */
  protected DialogRedEnvelopeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoney,
      ConstraintLayout clMoneyGet,
      ImageView ivClose,
      ImageView ivMostSymbol,
      ImageView ivTitle,
      RelativeLayout rlConfirm,
      TextView tvAlert,
      TextView tvConfirm,
      TextView tvMoneyCount,
      TextView tvMoneyCountGet,
      TextView tvNeedDrawCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoney = clMoney;
    this.clMoneyGet = clMoneyGet;
    this.ivClose = ivClose;
    this.ivMostSymbol = ivMostSymbol;
    this.ivTitle = ivTitle;
    this.rlConfirm = rlConfirm;
    this.tvAlert = tvAlert;
    this.tvConfirm = tvConfirm;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyCountGet = tvMoneyCountGet;
    this.tvNeedDrawCount = tvNeedDrawCount;
  }

  @NonNull
  public static DialogRedEnvelopeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedEnvelopeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogRedEnvelopeCommonBinding>inflateInternal(inflater, R.layout.dialog_red_envelope_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedEnvelopeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedEnvelopeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives an unattached root without parent layout params, as dialog content often
    // needs.
    return ViewDataBinding.<DialogRedEnvelopeCommonBinding>inflateInternal(inflater, R.layout.dialog_red_envelope_common, null, false, component);
  }

  public static DialogRedEnvelopeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedEnvelopeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_red_envelope_common layout, because bind picks
    // the binding class by that layout id.
    return (DialogRedEnvelopeCommonBinding)bind(component, view, R.layout.dialog_red_envelope_common);
  }
}
