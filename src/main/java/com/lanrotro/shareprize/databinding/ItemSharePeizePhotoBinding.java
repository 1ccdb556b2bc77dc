/*
 * Typed handle for item_share_peize_photo. Its single field, ivSharePrizeShop, is the ImageView of
 * one photo cell. Each static factory hands R.layout.item_share_peize_photo to
 * ViewDataBinding.inflateInternal or bind, and the mapper answers with
 * ItemSharePeizePhotoBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.shareprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.shareprize.R;

public abstract class ItemSharePeizePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSharePrizeShop;

  /**
   * _localFieldCount is 0 when ItemSharePeizePhotoBindingImpl calls this, since nothing is
   * observed.
   */
  protected ItemSharePeizePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSharePrizeShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSharePrizeShop = ivSharePrizeShop;
  }

  @NonNull
  public static ItemSharePeizePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePeizePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePeizePhotoBinding>inflateInternal(inflater, R.layout.item_share_peize_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePeizePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePeizePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached. For a list cell, prefer the
    // overload that takes the parent so the view receives its layout params.
    return ViewDataBinding.<ItemSharePeizePhotoBinding>inflateInternal(inflater, R.layout.item_share_peize_photo, null, false, component);
  }

  /**
   * The view's tag must be "layout/item_share_peize_photo_0", otherwise DataBinderMapperImpl
   * throws.
   */
  public static ItemSharePeizePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePeizePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSharePeizePhotoBinding)bind(component, view, R.layout.item_share_peize_photo);
  }
}
