/*
 * Declares the view holder for the dialog_yesterday_open layout, together with the static methods
 * that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_yesterday_open. Each bind overload ends in ViewDataBinding.bind. In both cases
 * the data binding runtime builds the concrete subclass, which supplies the view for tvConfirm.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_yesterday_open; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogYesterdayOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Only the subclass calls this. It passes the view it looked up for tv_confirm, and it passes 0
   * as _localFieldCount because the layout watches no observables.
   */
  protected DialogYesterdayOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogYesterdayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesterdayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<DialogYesterdayOpenBinding>inflateInternal(inflater, R.layout.dialog_yesterday_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesterdayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesterdayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root gets no parent layout params and stays detached; the
    // caller attaches it.
    return ViewDataBinding.<DialogYesterdayOpenBinding>inflateInternal(inflater, R.layout.dialog_yesterday_open, null, false, component);
  }

  public static DialogYesterdayOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYesterdayOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_yesterday_open, because the runtime matches
    // its tag to this layout before building the binding the cast relies on.
    return (DialogYesterdayOpenBinding)bind(component, view, R.layout.dialog_yesterday_open);
  }
}
