/*
 * Abstract binding for activity_win_prize that exposes 23 public final views, among them a Banner
 * from an outside library, a CheckBox, two RecyclerViews and a row of TextViews, so the activity
 * can use them without findViewById. The views arrive only through the protected constructor,
 * which ActivityWinPrizeBindingImpl (the class the mapper constructs) fills from its mapped
 * bindings array. The static inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and bind wraps an existing view; both go through the data
 * binding runtime. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.winprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.winprize.R;
import com.youth.banner.Banner;

public abstract class ActivityWinPrizeBinding extends ViewDataBinding {
  /**
   * Banner type from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbMore;

  @NonNull
  public final ConstraintLayout clCountDown;

  /**
   * Typed only as View, so reaching any child inside it takes a cast or a findViewById by the
   * caller.
   */
  @NonNull
  public final View includeNum;

  /**
   * This binding sets no adapter on either RecyclerView; it only holds the references.
   */
  @NonNull
  public final RecyclerView rvGuessYouLike;

  @NonNull
  public final RecyclerView rvMyTodayCode;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Seven separate TextViews, numbered 1 to 7, rather than a list.
   */
  @NonNull
  public final TextView tvLuckNum1;

  @NonNull
  public final TextView tvLuckNum2;

  @NonNull
  public final TextView tvLuckNum3;

  @NonNull
  public final TextView tvLuckNum4;

  @NonNull
  public final TextView tvLuckNum5;

  @NonNull
  public final TextView tvLuckNum6;

  @NonNull
  public final TextView tvLuckNum7;

  @NonNull
  public final TextView tvTips;

  /**
   * Six TextViews paired by name as hour, minute and second, each pair numbered 1 and 2.
   */
  @NonNull
  public final TextView tvWinPrizeHour1;

  @NonNull
  public final TextView tvWinPrizeHour2;

  @NonNull
  public final TextView tvWinPrizeMinute1;

  @NonNull
  public final TextView tvWinPrizeMinute2;

  @NonNull
  public final TextView tvWinPrizeSecond1;

  @NonNull
  public final TextView tvWinPrizeSecond2;

  /**
   * The view parameters follow alphabetical field order, and the Impl must pass its casted slots
   * in exactly this order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ActivityWinPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox cbMore, ConstraintLayout clCountDown, View includeNum,
      RecyclerView rvGuessYouLike, RecyclerView rvMyTodayCode, ImageView toolbarBack,
      TextView toolbarTitle, TextView tvCount, TextView tvLuckNum1, TextView tvLuckNum2,
      TextView tvLuckNum3, TextView tvLuckNum4, TextView tvLuckNum5, TextView tvLuckNum6,
      TextView tvLuckNum7, TextView tvTips, TextView tvWinPrizeHour1, TextView tvWinPrizeHour2,
      TextView tvWinPrizeMinute1, TextView tvWinPrizeMinute2, TextView tvWinPrizeSecond1,
      TextView tvWinPrizeSecond2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbMore = cbMore;
    this.clCountDown = clCountDown;
    this.includeNum = includeNum;
    this.rvGuessYouLike = rvGuessYouLike;
    this.rvMyTodayCode = rvMyTodayCode;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
    this.tvLuckNum1 = tvLuckNum1;
    this.tvLuckNum2 = tvLuckNum2;
    this.tvLuckNum3 = tvLuckNum3;
    this.tvLuckNum4 = tvLuckNum4;
    this.tvLuckNum5 = tvLuckNum5;
    this.tvLuckNum6 = tvLuckNum6;
    this.tvLuckNum7 = tvLuckNum7;
    this.tvTips = tvTips;
    this.tvWinPrizeHour1 = tvWinPrizeHour1;
    this.tvWinPrizeHour2 = tvWinPrizeHour2;
    this.tvWinPrizeMinute1 = tvWinPrizeMinute1;
    this.tvWinPrizeMinute2 = tvWinPrizeMinute2;
    this.tvWinPrizeSecond1 = tvWinPrizeSecond1;
    this.tvWinPrizeSecond2 = tvWinPrizeSecond2;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the root is added to the given
   * parent.
   */
  @NonNull
  public static ActivityWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinPrizeBinding>inflateInternal(inflater, R.layout.activity_win_prize, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinPrizeBinding>inflateInternal(inflater, R.layout.activity_win_prize, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_win_prize. A view tagged for another layout makes
   * the mapper throw IllegalArgumentException.
   */
  public static ActivityWinPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning an ActivityWinPrizeBinding subclass for this layout
    // id.
    return (ActivityWinPrizeBinding)bind(component, view, R.layout.activity_win_prize);
  }
}
