/*
 * Exposes final, typed references to the five views of the activity_customer_message layout, among
 * them a RecyclerView and a SmartRefreshLayout, along with static factories for getting a binding.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). They forward to
 * the deprecated overloads, which inflate R.layout.activity_customer_message through
 * inflateInternal. bind instead attaches to a view tree that already exists. A subclass supplies
 * every view to the protected constructor once, and the fields never change after that.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrotro.mymodule.R;

public abstract class ActivityCustomerMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerMessageTitleBar;

  @NonNull
  public final RecyclerView rvCustomerMessage;

  @NonNull
  public final SmartRefreshLayout srlCustomerMessage;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow the field order, not the layout order, and a subclass must pass each view in
   * the matching position; the ImageView and TextView slots are told apart only by type and
   * position.
   */
  protected ActivityCustomerMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerMessageTitleBar,
      RecyclerView rvCustomerMessage, SmartRefreshLayout srlCustomerMessage, ImageView toolbarBack,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerMessageTitleBar = clCustomerMessageTitleBar;
    this.rvCustomerMessage = rvCustomerMessage;
    this.srlCustomerMessage = srlCustomerMessage;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only lends layout
    // parameters, and a null root lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerMessageBinding>inflateInternal(inflater, R.layout.activity_customer_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityCustomerMessageBinding>inflateInternal(inflater, R.layout.activity_customer_message, null, false, component);
  }

  public static ActivityCustomerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from the activity_customer_message layout.
    return (ActivityCustomerMessageBinding)bind(component, view, R.layout.activity_customer_message);
  }
}
