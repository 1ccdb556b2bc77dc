/*
 * Abstract binding for item_draw_code that exposes its single id'd view, tvCode, and provides the
 * usual inflate and bind factories. These resolve through the data binding runtime to
 * ItemDrawCodeBindingImpl, and the forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.welfaredetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.welfaredetail.R;

public abstract class ItemDrawCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  /**
   * tvCode arrives already resolved from the Impl's bindings array, with 0 observable fields.
   */
  protected ItemDrawCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemDrawCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawCodeBinding>inflateInternal(inflater, R.layout.item_draw_code, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemDrawCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawCodeBinding>inflateInternal(inflater, R.layout.item_draw_code, null, false, component);
  }

  /**
   * The mapper throws IllegalArgumentException if the view's tag is not the item_draw_code tag.
   */
  public static ItemDrawCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to an ItemDrawCodeBinding subclass.
    return (ItemDrawCodeBinding)bind(component, view, R.layout.item_draw_code);
  }
}
