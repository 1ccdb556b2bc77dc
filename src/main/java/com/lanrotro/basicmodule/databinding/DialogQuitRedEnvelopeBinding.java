/*
 * Declares the three views of dialog_quit_red_envelope as final fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each non-deprecated
 * overload adds the default DataBindingComponent and delegates to a deprecated one. That overload
 * calls inflateInternal or bind with R.layout.dialog_quit_red_envelope and casts the result to
 * this type. The views are fixed when a concrete subclass calls the constructor.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_quit_red_envelope; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogQuitRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvConfirm;

  protected DialogQuitRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlConfirm,
      TextView tvConfirm) {
    // The views are stored once here and never reassigned, so a binding always refers to the view
    // tree it was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlConfirm = rlConfirm;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogQuitRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuitRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_quit_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuitRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_quit_red_envelope, null, false, component);
  }

  public static DialogQuitRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_quit_red_envelope layout, because the
    // binding class is chosen by that layout id.
    return (DialogQuitRedEnvelopeBinding)bind(component, view, R.layout.dialog_quit_red_envelope);
  }
}
