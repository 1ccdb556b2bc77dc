/*
 * Abstract binding for item_welfare_detail_image that exposes ivImg and a bindable String variable
 * named bean, whose setter the Impl provides. The inflate and bind factories resolve through the
 * data binding runtime to ItemWelfareDetailImageBindingImpl. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.welfaredetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.welfaredetail.R;

public abstract class ItemWelfareDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the last value passed to setBean; the Impl reads it during executeBindings to load the
   * image into ivImg.
   */
  @Bindable
  protected String mBean;

  protected ItemWelfareDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * The Impl stores the value, marks the binding dirty and schedules a rebind, so ivImg changes
   * only on the next binding pass.
   */
  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    // Returns the stored string, which can be ahead of what ivImg shows while a rebind is pending.
    return mBean;
  }

  @NonNull
  public static ItemWelfareDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareDetailImageBinding>inflateInternal(inflater, R.layout.item_welfare_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ItemWelfareDetailImageBinding>inflateInternal(inflater, R.layout.item_welfare_detail_image, null, false, component);
  }

  public static ItemWelfareDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // A view carrying another layout's tag makes the mapper throw IllegalArgumentException.
    return (ItemWelfareDetailImageBinding)bind(component, view, R.layout.item_welfare_detail_image);
  }
}
