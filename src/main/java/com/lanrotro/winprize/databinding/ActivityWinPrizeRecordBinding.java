/*
 * Base type for the win-prize record screen's binding. It holds the record list, back button and
 * title views as public final fields. Its static methods either inflate activity_win_prize_record
 * or attach to an already inflated root, casting whatever ViewDataBinding returns.
 */
package com.lanrotro.winprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.winprize.R;

public abstract class ActivityWinPrizeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The implementing subclass calls this after locating each view in the inflated tree.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityWinPrizeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecord, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload lets a caller pass
    // its own component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinPrizeRecordBinding>inflateInternal(inflater, R.layout.activity_win_prize_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no LayoutParams from a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinPrizeRecordBinding>inflateInternal(inflater, R.layout.activity_win_prize_record, null, false, component);
  }

  public static ActivityWinPrizeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinPrizeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_win_prize_record inflation, because the cast
    // assumes the binding found for that layout id is this type.
    return (ActivityWinPrizeRecordBinding)bind(component, view, R.layout.activity_win_prize_record);
  }
}
