/*
 * Abstract binding for the activity_welfare_detail layout, holding a public final reference to
 * each of its 17 id'd views so callers need no findViewById. The views arrive only through the
 * protected constructor, which ActivityWelfareDetailBindingImpl fills from its mapped bindings
 * array. The static inflate methods create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view that has already been inflated. Both resolve through the data binding runtime.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the ones
 * taking an explicit component are deprecated.
 */
package com.lanrotro.welfaredetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.indexmodule.core.danmu.BarrageView;
import com.lanrotro.welfaredetail.R;

public abstract class ActivityWelfareDetailBinding extends ViewDataBinding {
  /**
   * Custom view type from indexmodule, filled from slot 4 of the Impl's bindings array.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivWelfareDetailPic;

  @NonNull
  public final RelativeLayout rlConfirm;

  /**
   * This binding sets no adapter or layout manager on these three RecyclerViews; it only exposes
   * them.
   */
  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final RecyclerView rvDrawCode;

  @NonNull
  public final RecyclerView rvGuessYouLike;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPledge;

  @NonNull
  public final TextView tvRealityPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWelfareName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. The view parameters come in alphabetical order, so the Impl must cast and pass its slots in
   * that same order.
   */
  protected ActivityWelfareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, ConstraintLayout clCollect, ImageView ivBack, ImageView ivCollect,
      ImageView ivWelfareDetailPic, RelativeLayout rlConfirm, RecyclerView rvDetailInfo,
      RecyclerView rvDrawCode, RecyclerView rvGuessYouLike, TextView tvConfirm,
      TextView tvDetailTitle, TextView tvOpenTime, TextView tvPhase, TextView tvPledge,
      TextView tvRealityPrice, TextView tvRule, TextView tvWelfareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.clCollect = clCollect;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivWelfareDetailPic = ivWelfareDetailPic;
    this.rlConfirm = rlConfirm;
    this.rvDetailInfo = rvDetailInfo;
    this.rvDrawCode = rvDrawCode;
    this.rvGuessYouLike = rvGuessYouLike;
    this.tvConfirm = tvConfirm;
    this.tvDetailTitle = tvDetailTitle;
    this.tvOpenTime = tvOpenTime;
    this.tvPhase = tvPhase;
    this.tvPledge = tvPledge;
    this.tvRealityPrice = tvRealityPrice;
    this.tvRule = tvRule;
    this.tvWelfareName = tvWelfareName;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true the inflated root is added to the given
   * parent.
   */
  @NonNull
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareDetailBinding>inflateInternal(inflater, R.layout.activity_welfare_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach are fixed here regardless of the caller.
    return ViewDataBinding.<ActivityWelfareDetailBinding>inflateInternal(inflater, R.layout.activity_welfare_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_welfare_detail. A view carrying another layout's
   * tag makes the mapper throw IllegalArgumentException.
   */
  public static ActivityWelfareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelfareDetailBinding)bind(component, view, R.layout.activity_welfare_detail);
  }
}
