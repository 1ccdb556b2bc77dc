/*
 * Declares the five views of dialog_quit_app_detainment as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * three-argument and one-argument inflate overloads pass the default DataBindingComponent to their
 * deprecated counterparts, which call inflateInternal with the layout id. The two bind overloads
 * take the same route through ViewDataBinding.bind. A concrete subclass supplies the views in the
 * constructor, so each field holds whatever view it passes.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_quit_app_detainment; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogQuitAppDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProbability;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks for this
   * binding. The views must arrive in this parameter order, which a subclass has to keep when it
   * casts its slots.
   */
  protected DialogQuitAppDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ProgressBar progressBar,
      RelativeLayout rlConfirm,
      TextView tvConfirm,
      TextView tvProbability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rlConfirm = rlConfirm;
    this.tvConfirm = tvConfirm;
    this.tvProbability = tvProbability;
  }

  @NonNull
  public static DialogQuitAppDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component set there with
    // setDefaultComponent applies to this inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitAppDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuitAppDetainmentBinding>inflateInternal(inflater, R.layout.dialog_quit_app_detainment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitAppDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitAppDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params. The caller must add it to a dialog or container itself.
    return ViewDataBinding.<DialogQuitAppDetainmentBinding>inflateInternal(inflater, R.layout.dialog_quit_app_detainment, null, false, component);
  }

  public static DialogQuitAppDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitAppDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuitAppDetainmentBinding)bind(component, view, R.layout.dialog_quit_app_detainment);
  }
}
