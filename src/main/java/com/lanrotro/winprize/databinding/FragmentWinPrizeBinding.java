/*
 * Holds typed, final references to the views of the fragment_win_prize layout so screen code can
 * use them directly instead of looking each one up by id. A concrete subclass maps the inflated
 * view tree and passes every view through the protected constructor, which stores each one in its
 * matching field. The static inflate overloads inflate the layout and return its binding. The bind
 * overloads wrap a view tree that was already inflated from this same layout.
 */
package com.lanrotro.winprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.winprize.R;

/**
 * Abstract so that callers depend only on this type and its fields, while the subclass does the
 * view lookup and the rebind bookkeeping.
 */
public abstract class FragmentWinPrizeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.CheckBox cbMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCountDown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDrawCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWinPrizeCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cyWinPrizeDraw;

  /**
   * Typed as a plain View, and the subclass passes null for included layouts, so no nested binding
   * object exists for it and its children must be reached through this view.
   */
  @NonNull
  public final View includeNum;

  @NonNull
  public final LinearLayout llLuckyNum;

  /**
   * Receives slot 0 of the mapped array in the subclass, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout lyWinPrizeHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGuessYouLike;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyTodayCode;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout slRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDraw;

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
  public final TextView tvRule;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWinPrizeDrawCode;

  @NonNull
  public final TextView tvWinPrizeDrawCodeHistory;

  @NonNull
  public final TextView tvWinPrizeDrawCodePhase;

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

  @NonNull
  public final TextView tvWinPrizeSpilt2;

  @NonNull
  public final TextView tvWinPrizeTime;

  @NonNull
  public final TextView tvWinPrizeTimeSpilt;

  @NonNull
  public final TextView tvWinPrizeTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The parameters follow the field order and are stored one to one, so adding or
   * removing a view means changing this signature and its one caller together.
   */
  protected FragmentWinPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner, android.widget.CheckBox cbMore,
      androidx.constraintlayout.widget.ConstraintLayout clCountDown,
      androidx.constraintlayout.widget.ConstraintLayout clDrawCode,
      androidx.constraintlayout.widget.ConstraintLayout clWinPrizeCode,
      androidx.constraintlayout.widget.ConstraintLayout cyWinPrizeDraw, View includeNum,
      LinearLayout llLuckyNum, LinearLayout lyWinPrizeHead,
      androidx.recyclerview.widget.RecyclerView rvGuessYouLike,
      androidx.recyclerview.widget.RecyclerView rvMyTodayCode,
      com.scwang.smart.refresh.layout.SmartRefreshLayout slRefreshLayout, TextView tvCount,
      TextView tvDraw, TextView tvLuckNum1, TextView tvLuckNum2, TextView tvLuckNum3,
      TextView tvLuckNum4, TextView tvLuckNum5, TextView tvLuckNum6, TextView tvLuckNum7,
      TextView tvRule, TextView tvTips, TextView tvWinPrizeDrawCode,
      TextView tvWinPrizeDrawCodeHistory, TextView tvWinPrizeDrawCodePhase,
      TextView tvWinPrizeHour1, TextView tvWinPrizeHour2, TextView tvWinPrizeMinute1,
      TextView tvWinPrizeMinute2, TextView tvWinPrizeSecond1, TextView tvWinPrizeSecond2,
      TextView tvWinPrizeSpilt2, TextView tvWinPrizeTime, TextView tvWinPrizeTimeSpilt,
      TextView tvWinPrizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbMore = cbMore;
    this.clCountDown = clCountDown;
    this.clDrawCode = clDrawCode;
    this.clWinPrizeCode = clWinPrizeCode;
    this.cyWinPrizeDraw = cyWinPrizeDraw;
    this.includeNum = includeNum;
    this.llLuckyNum = llLuckyNum;
    this.lyWinPrizeHead = lyWinPrizeHead;
    this.rvGuessYouLike = rvGuessYouLike;
    this.rvMyTodayCode = rvMyTodayCode;
    this.slRefreshLayout = slRefreshLayout;
    this.tvCount = tvCount;
    this.tvDraw = tvDraw;
    this.tvLuckNum1 = tvLuckNum1;
    this.tvLuckNum2 = tvLuckNum2;
    this.tvLuckNum3 = tvLuckNum3;
    this.tvLuckNum4 = tvLuckNum4;
    this.tvLuckNum5 = tvLuckNum5;
    this.tvLuckNum6 = tvLuckNum6;
    this.tvLuckNum7 = tvLuckNum7;
    this.tvRule = tvRule;
    this.tvTips = tvTips;
    this.tvWinPrizeDrawCode = tvWinPrizeDrawCode;
    this.tvWinPrizeDrawCodeHistory = tvWinPrizeDrawCodeHistory;
    this.tvWinPrizeDrawCodePhase = tvWinPrizeDrawCodePhase;
    this.tvWinPrizeHour1 = tvWinPrizeHour1;
    this.tvWinPrizeHour2 = tvWinPrizeHour2;
    this.tvWinPrizeMinute1 = tvWinPrizeMinute1;
    this.tvWinPrizeMinute2 = tvWinPrizeMinute2;
    this.tvWinPrizeSecond1 = tvWinPrizeSecond1;
    this.tvWinPrizeSecond2 = tvWinPrizeSecond2;
    this.tvWinPrizeSpilt2 = tvWinPrizeSpilt2;
    this.tvWinPrizeTime = tvWinPrizeTime;
    this.tvWinPrizeTimeSpilt = tvWinPrizeTimeSpilt;
    this.tvWinPrizeTitle = tvWinPrizeTitle;
  }

  @NonNull
  public static FragmentWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree. When attachToRoot is
    // false, root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentWinPrizeBinding>inflateInternal(inflater, R.layout.fragment_win_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the detached root wrapped in its binding.
    return ViewDataBinding.<FragmentWinPrizeBinding>inflateInternal(inflater, R.layout.fragment_win_prize, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from fragment_win_prize.
   */
  public static FragmentWinPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout. The cast assumes the
    // view came from that layout.
    return (FragmentWinPrizeBinding)bind(component, view, R.layout.fragment_win_prize);
  }
}
