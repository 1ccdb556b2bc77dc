/*
 * Typed handle for item_share_prize, one card in the share list. It exposes eleven views: the
 * poster's photo and name, the place, the number, the draw period, the article text, a nested
 * RecyclerView for the share's photos, and a product panel containing an image, a sign and a name.
 * Each static factory passes R.layout.item_share_prize to ViewDataBinding.inflateInternal or bind,
 * and the mapper returns ItemSharePrizeBindingImpl for that id.
 */
package com.lanrotro.shareprize.databinding;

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

import com.lanrotro.shareprize.R;

public abstract class ItemSharePrizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSharePrizeProduct;

  @NonNull
  public final ImageView ivItemUserPhoto;

  @NonNull
  public final ImageView ivSharePrizeProduct;

  @NonNull
  public final ImageView ivSharePrizeSign;

  @NonNull
  public final RecyclerView rvSharePhoto;

  @NonNull
  public final TextView tvDrawPeriod;

  @NonNull
  public final TextView tvFromPlace;

  @NonNull
  public final TextView tvItemUserName;

  @NonNull
  public final TextView tvSharePrizeArticle;

  @NonNull
  public final TextView tvSharePrizeNum;

  @NonNull
  public final TextView tvSharePrizeProductName;

  /**
   * The view parameters follow the field names in alphabetical order. ItemSharePrizeBindingImpl
   * must pass its casts in exactly this order, because the types alone cannot catch a swap: seven
   * of the views are TextViews or ImageViews.
   */
  protected ItemSharePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSharePrizeProduct, ImageView ivItemUserPhoto,
      ImageView ivSharePrizeProduct, ImageView ivSharePrizeSign, RecyclerView rvSharePhoto,
      TextView tvDrawPeriod, TextView tvFromPlace, TextView tvItemUserName,
      TextView tvSharePrizeArticle, TextView tvSharePrizeNum, TextView tvSharePrizeProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSharePrizeProduct = clSharePrizeProduct;
    this.ivItemUserPhoto = ivItemUserPhoto;
    this.ivSharePrizeProduct = ivSharePrizeProduct;
    this.ivSharePrizeSign = ivSharePrizeSign;
    this.rvSharePhoto = rvSharePhoto;
    this.tvDrawPeriod = tvDrawPeriod;
    this.tvFromPlace = tvFromPlace;
    this.tvItemUserName = tvItemUserName;
    this.tvSharePrizeArticle = tvSharePrizeArticle;
    this.tvSharePrizeNum = tvSharePrizeNum;
    this.tvSharePrizeProductName = tvSharePrizeProductName;
  }

  @NonNull
  public static ItemSharePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the usual path for a RecyclerView cell: pass the parent with attachToRoot set to
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePrizeBinding>inflateInternal(inflater, R.layout.item_share_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePrizeBinding>inflateInternal(inflater, R.layout.item_share_prize, null, false, component);
  }

  /**
   * The view's tag must be "layout/item_share_prize_0", otherwise DataBinderMapperImpl throws.
   */
  public static ItemSharePrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSharePrizeBinding)bind(component, view, R.layout.item_share_prize);
  }
}
