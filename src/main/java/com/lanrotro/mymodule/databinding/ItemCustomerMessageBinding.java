/*
 * Typed holder for the item_customer_message layout's ConstraintLayout container and its four
 * message text views. Static factories inflate that layout or wrap a view already built from it,
 * and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_customer_message.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ItemCustomerMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerMessage;

  @NonNull
  public final TextView tvMessageContext;

  @NonNull
  public final TextView tvMessageState;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Views arrive in alphabetical field order. The four TextViews share a type, so passing them out
   * of order would compile yet swap which label each field refers to.
   */
  protected ItemCustomerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomerMessage, TextView tvMessageContext, TextView tvMessageState,
      TextView tvMessageTime, TextView tvMessageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerMessage = clCustomerMessage;
    this.tvMessageContext = tvMessageContext;
    this.tvMessageState = tvMessageState;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }

  @NonNull
  public static ItemCustomerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the row its container's layout params
    // without adding it.
    return ViewDataBinding.<ItemCustomerMessageBinding>inflateInternal(inflater, R.layout.item_customer_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root yields a view without parent layout params.
    return ViewDataBinding.<ItemCustomerMessageBinding>inflateInternal(inflater, R.layout.item_customer_message, null, false, component);
  }

  public static ItemCustomerMessageBinding bind(@NonNull View view) {
    // Wraps an already inflated message row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_customer_message, and the cast assumes the result is this type.
    return (ItemCustomerMessageBinding)bind(component, view, R.layout.item_customer_message);
  }
}
