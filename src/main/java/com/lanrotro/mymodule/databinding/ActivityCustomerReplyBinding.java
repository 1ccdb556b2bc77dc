/*
 * Holds final, typed references to the fourteen views of the activity_customer_reply layout, plus
 * the static factories that produce a binding for it. The views are two ConstraintLayouts, an
 * EditText, a LinearLayout, a RecyclerView, a SmartRefreshLayout, an ImageView and seven
 * TextViews. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those inflate R.layout.activity_customer_reply through inflateInternal, while
 * bind wraps a view tree that is already inflated. A subclass hands every view to the protected
 * constructor once, and the fields are fixed from then on.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrotro.mymodule.R;

public abstract class ActivityCustomerReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerReply;

  @NonNull
  public final ConstraintLayout clCustomerReplyTitleBar;

  /**
   * The only text input in this binding; the binding itself sets no content on it.
   */
  @NonNull
  public final EditText etCustomerReplySend;

  @NonNull
  public final LinearLayout llCustomerReply;

  @NonNull
  public final RecyclerView rvCustomerReply;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang refresh library rather than a
   * platform view.
   */
  @NonNull
  public final SmartRefreshLayout srlCustomerReply;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCustomerReplyMore;

  @NonNull
  public final TextView tvCustomerReplySend;

  @NonNull
  public final TextView tvCustomerReplyTime;

  @NonNull
  public final TextView tvReplyContext;

  @NonNull
  public final TextView tvReplyType;

  @NonNull
  public final TextView tvReplyTypeTitle;

  /**
   * Fourteen view parameters in alphabetical field order. Seven share the TextView type, so a
   * subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected ActivityCustomerReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerReply,
      ConstraintLayout clCustomerReplyTitleBar, EditText etCustomerReplySend,
      LinearLayout llCustomerReply, RecyclerView rvCustomerReply, SmartRefreshLayout srlCustomerReply,
      ImageView toolbarBack, TextView toolbarTitle, TextView tvCustomerReplyMore,
      TextView tvCustomerReplySend, TextView tvCustomerReplyTime, TextView tvReplyContext,
      TextView tvReplyType, TextView tvReplyTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerReply = clCustomerReply;
    this.clCustomerReplyTitleBar = clCustomerReplyTitleBar;
    this.etCustomerReplySend = etCustomerReplySend;
    this.llCustomerReply = llCustomerReply;
    this.rvCustomerReply = rvCustomerReply;
    this.srlCustomerReply = srlCustomerReply;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvCustomerReplyMore = tvCustomerReplyMore;
    this.tvCustomerReplySend = tvCustomerReplySend;
    this.tvCustomerReplyTime = tvCustomerReplyTime;
    this.tvReplyContext = tvReplyContext;
    this.tvReplyType = tvReplyType;
    this.tvReplyTypeTitle = tvReplyTypeTitle;
  }

  @NonNull
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout parameters, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerReplyBinding>inflateInternal(inflater, R.layout.activity_customer_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ActivityCustomerReplyBinding>inflateInternal(inflater, R.layout.activity_customer_reply, null, false, component);
  }

  public static ActivityCustomerReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the activity_customer_reply layout.
    return (ActivityCustomerReplyBinding)bind(component, view, R.layout.activity_customer_reply);
  }
}
