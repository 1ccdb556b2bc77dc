/*
 * Gives typed access to the eighteen views of the fragment_my layout, among them two
 * RecyclerViews, an ad FrameLayout, a coin ConstraintLayout, three RelativeLayout rows, an
 * ImageView and ten TextViews. Callers obtain an instance through the static inflate or bind
 * factories, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my. The concrete subclass then hands the found views to the protected
 * constructor, and the final fields keep them for the binding's life.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.mymodule.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final RelativeLayout rlMineAddress;

  @NonNull
  public final RelativeLayout rlMyExpress;

  @NonNull
  public final RelativeLayout rlMyRecord;

  /**
   * This class assigns no adapter to either RecyclerView; any adapter has to be attached to the
   * view itself.
   */
  @NonNull
  public final RecyclerView rvGuessYouLike;

  @NonNull
  public final RecyclerView rvMyTodayCode;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvMineGetCash;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMyExpress;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTodayDrawCount;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Argument order is alphabetical by field name. Three RelativeLayouts, two RecyclerViews and ten
   * TextViews share types, so a wrong position would still compile but bind a field to the wrong
   * view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoin, FrameLayout flAd, ImageView ivMineHead, RelativeLayout rlMineAddress,
      RelativeLayout rlMyExpress, RelativeLayout rlMyRecord, RecyclerView rvGuessYouLike,
      RecyclerView rvMyTodayCode, TextView tvAddressStatus, TextView tvFeedback,
      TextView tvMineCoin, TextView tvMineGetCash, TextView tvMineName, TextView tvMyExpress,
      TextView tvSetting, TextView tvTip, TextView tvTodayDrawCount, TextView tvTodayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoin = clCoin;
    this.flAd = flAd;
    this.ivMineHead = ivMineHead;
    this.rlMineAddress = rlMineAddress;
    this.rlMyExpress = rlMyExpress;
    this.rlMyRecord = rlMyRecord;
    this.rvGuessYouLike = rvGuessYouLike;
    this.rvMyTodayCode = rvMyTodayCode;
    this.tvAddressStatus = tvAddressStatus;
    this.tvFeedback = tvFeedback;
    this.tvMineCoin = tvMineCoin;
    this.tvMineGetCash = tvMineGetCash;
    this.tvMineName = tvMineName;
    this.tvMyExpress = tvMyExpress;
    this.tvSetting = tvSetting;
    this.tvTip = tvTip;
    this.tvTodayDrawCount = tvTodayDrawCount;
    this.tvTodayTime = tvTodayTime;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual work; with attachToRoot true and a non-null root,
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag produce an unparented view with no container layout
    // params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Wraps an existing fragment_my view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from fragment_my for the lookup by layout id to yield this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
