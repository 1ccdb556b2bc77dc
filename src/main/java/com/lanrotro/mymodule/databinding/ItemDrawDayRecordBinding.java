/*
 * Holds typed references to the three id'd views of the item_draw_day_record layout, an arrow
 * image, a status image and a phase text, and offers inflate and bind factories for it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_draw_day_record, the
 * bind overloads end in ViewDataBinding.bind with that id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ItemDrawDayRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvPhase;

  /**
   * Stores the views passed in by the concrete subclass, which finds them in the inflated tree;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDrawDayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivStatus, TextView tvPhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.tvPhase = tvPhase;
  }

  @NonNull
  public static ItemDrawDayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the view is not added to root, but root still supplies the layout
    // params used to inflate it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawDayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and returns the binding for this layout id.
    return ViewDataBinding.<ItemDrawDayRecordBinding>inflateInternal(inflater, R.layout.item_draw_day_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawDayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawDayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root with no parent layout params.
    return ViewDataBinding.<ItemDrawDayRecordBinding>inflateInternal(inflater, R.layout.item_draw_day_record, null, false, component);
  }

  public static ItemDrawDayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawDayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is the one created for item_draw_day_record.
    return (ItemDrawDayRecordBinding)bind(component, view, R.layout.item_draw_day_record);
  }
}
