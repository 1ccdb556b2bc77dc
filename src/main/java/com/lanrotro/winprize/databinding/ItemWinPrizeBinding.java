/*
 * Binding type for the item_win_prize layout, exposing no view fields, only inflate and bind entry
 * points that return a binding for the layout's root. The inflate overloads inflate the layout,
 * and the bind overloads wrap a tree already inflated from it.
 */
package com.lanrotro.winprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.winprize.R;

/**
 * It has no fields, so callers reach the view tree only through the binding's root.
 */
public abstract class ItemWinPrizeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ItemWinPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is left for the
    // caller to add.
    return ViewDataBinding.<ItemWinPrizeBinding>inflateInternal(inflater, R.layout.item_win_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root with no container layout parameters.
    return ViewDataBinding.<ItemWinPrizeBinding>inflateInternal(inflater, R.layout.item_win_prize, null, false, component);
  }

  public static ItemWinPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWinPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_win_prize.
    return (ItemWinPrizeBinding)bind(component, view, R.layout.item_win_prize);
  }
}
