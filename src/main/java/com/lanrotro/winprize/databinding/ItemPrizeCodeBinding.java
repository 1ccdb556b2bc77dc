/*
 * Holds typed, final references to the views of the item_prize_code layout: a phase label, a
 * lucky-number container and seven number labels. The protected constructor stores the views that
 * a concrete subclass maps from the inflated tree. The static inflate overloads inflate the layout
 * and return its binding. The bind overloads wrap a tree already inflated from that layout.
 */
package com.lanrotro.winprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.winprize.R;

/**
 * Abstract so that callers use only these fields, while the subclass owns the view lookup and the
 * pending-rebind flag.
 */
public abstract class ItemPrizeCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llLuckyNum;

  @NonNull
  public final TextView tvLuckNum1;

  @NonNull
  public final TextView tvLuckNum2;

  @NonNull
  public final TextView tvLuckNum3;

  @NonNull
  public final TextView tvLuckNum4;

  @NonNull
  public final TextView tvLuckNum5;

  @NonNull
  public final TextView tvLuckNum6;

  @NonNull
  public final TextView tvLuckNum7;

  @NonNull
  public final TextView tvPhase;

  /**
   * The subclass passes 0 for _localFieldCount. The view parameters match the field order one to
   * one, so any change to the views must update this signature and its caller together.
   */
  protected ItemPrizeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLuckyNum, TextView tvLuckNum1, TextView tvLuckNum2, TextView tvLuckNum3,
      TextView tvLuckNum4, TextView tvLuckNum5, TextView tvLuckNum6, TextView tvLuckNum7,
      TextView tvPhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLuckyNum = llLuckyNum;
    this.tvLuckNum1 = tvLuckNum1;
    this.tvLuckNum2 = tvLuckNum2;
    this.tvLuckNum3 = tvLuckNum3;
    this.tvLuckNum4 = tvLuckNum4;
    this.tvLuckNum5 = tvLuckNum5;
    this.tvLuckNum6 = tvLuckNum6;
    this.tvLuckNum7 = tvLuckNum7;
    this.tvPhase = tvPhase;
  }

  @NonNull
  public static ItemPrizeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default DataBindingComponent, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrizeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. This is the usual form for
    // list items, whose container adds the view itself.
    return ViewDataBinding.<ItemPrizeCodeBinding>inflateInternal(inflater, R.layout.item_prize_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrizeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the detached root, which has no container layout parameters.
    return ViewDataBinding.<ItemPrizeCodeBinding>inflateInternal(inflater, R.layout.item_prize_code, null, false, component);
  }

  public static ItemPrizeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from item_prize_code.
    return (ItemPrizeCodeBinding)bind(component, view, R.layout.item_prize_code);
  }
}
