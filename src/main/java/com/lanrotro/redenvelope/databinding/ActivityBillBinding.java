/*
 * Holds typed references to the four id'd views of the activity_bill layout, a RecyclerView, a
 * SmartRefreshLayout and two TextViews, and provides inflate and bind factories for it. The
 * inflate overloads pass R.layout.activity_bill to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and fills the
 * public final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.redenvelope.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryBillShow;

  @NonNull
  public final SmartRefreshLayout slRefreshLayout;

  @NonNull
  public final TextView tvBillBack;

  @NonNull
  public final TextView tvGetRed;

  /**
   * The concrete subclass supplies the views after finding them in the inflated tree;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryBillShow, SmartRefreshLayout slRefreshLayout, TextView tvBillBack,
      TextView tvGetRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryBillShow = ryBillShow;
    this.slRefreshLayout = slRefreshLayout;
    this.tvBillBack = tvBillBack;
    this.tvGetRed = tvGetRed;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached but still gets layout params from
    // root when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bill and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params; this suits a view that is
    // later set as an activity's content.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was built for activity_bill.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
