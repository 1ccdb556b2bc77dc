/*
 * Exposes the three views of activity_customer_service_record that carry ids, and creates the
 * binding from a LayoutInflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, using
 * R.layout.activity_customer_service_record. ActivityCustomerServiceRecordBindingImpl supplies the
 * view instances to the constructor.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ActivityCustomerServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvCustomerRepeat;

  @NonNull
  public final TextView tvCustomerShowRecord;

  /**
   * ActivityCustomerServiceRecordBindingImpl passes the views in this parameter order. Swapping
   * the two TextView parameters would swap the fields without any compile error.
   */
  protected ActivityCustomerServiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView toolbarBack, TextView tvCustomerRepeat,
      TextView tvCustomerShowRecord) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.tvCustomerRepeat = tvCustomerRepeat;
    this.tvCustomerShowRecord = tvCustomerShowRecord;
  }

  /**
   * Uses the default component, which is null unless one was installed through DataBindingUtil. If
   * attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated, and the result is cast to this type.
    return ViewDataBinding.<ActivityCustomerServiceRecordBinding>inflateInternal(inflater, R.layout.activity_customer_service_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceRecordBinding>inflateInternal(inflater, R.layout.activity_customer_service_record, null, false, component);
  }

  /**
   * The view must come from activity_customer_service_record. The base lookup checks the root tag,
   * and the cast rejects a binding of another type.
   */
  public static ActivityCustomerServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like bind(View), but with a caller-chosen component.
   */
  @Deprecated
  public static ActivityCustomerServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerServiceRecordBinding)bind(component, view, R.layout.activity_customer_service_record);
  }
}
