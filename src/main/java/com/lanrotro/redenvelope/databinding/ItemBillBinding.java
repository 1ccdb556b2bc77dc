/*
 * Holds typed references to the two text views of the item_bill layout and offers inflate and bind
 * factories for it. The inflate overloads pass R.layout.item_bill to
 * ViewDataBinding.inflateInternal, the bind overloads pass it to ViewDataBinding.bind, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.redenvelope.R;

public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRedData;

  @NonNull
  public final TextView tvRedIntegral;

  /**
   * The concrete subclass passes in the two TextViews it finds in the inflated tree, along with
   * the field count for ViewDataBinding.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRedData, TextView tvRedIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRedData = tvRedData;
    this.tvRedIntegral = tvRedIntegral;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the row detached while still taking layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bill and returns its binding.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for item_bill.
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
