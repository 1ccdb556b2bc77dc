/*
 * Holds typed references to the seven id'd views of the item_customer_reply layout and gives
 * static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_customer_reply, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * passes them to the protected constructor, so after inflating, callers reach each view straight
 * through its public final field.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ItemCustomerReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civReplyNpcPhoto;

  @NonNull
  public final ImageView civReplyUserPhoto;

  @NonNull
  public final RelativeLayout rlCustomerReplyNpc;

  @NonNull
  public final RelativeLayout rlCustomerReplyUser;

  @NonNull
  public final TextView tvCustomerReplyTime;

  @NonNull
  public final TextView tvReplyNpc;

  @NonNull
  public final TextView tvReplyUser;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the concrete subclass passes 0
   * because this layout has no observed fields, and the views are stored in the same order as the
   * parameters.
   */
  protected ItemCustomerReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civReplyNpcPhoto, ImageView civReplyUserPhoto, RelativeLayout rlCustomerReplyNpc,
      RelativeLayout rlCustomerReplyUser, TextView tvCustomerReplyTime, TextView tvReplyNpc,
      TextView tvReplyUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civReplyNpcPhoto = civReplyNpcPhoto;
    this.civReplyUserPhoto = civReplyUserPhoto;
    this.rlCustomerReplyNpc = rlCustomerReplyNpc;
    this.rlCustomerReplyUser = rlCustomerReplyUser;
    this.tvCustomerReplyTime = tvCustomerReplyTime;
    this.tvReplyNpc = tvReplyNpc;
    this.tvReplyUser = tvReplyUser;
  }

  @NonNull
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, and a null root gives a view with no parent params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given component and returns the binding built
    // for that layout, typed here by the explicit type argument.
    return ViewDataBinding.<ItemCustomerReplyBinding>inflateInternal(inflater, R.layout.item_customer_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemCustomerReplyBinding>inflateInternal(inflater, R.layout.item_customer_reply, null, false, component);
  }

  public static ItemCustomerReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to
    // item_customer_reply for this view.
    return (ItemCustomerReplyBinding)bind(component, view, R.layout.item_customer_reply);
  }
}
