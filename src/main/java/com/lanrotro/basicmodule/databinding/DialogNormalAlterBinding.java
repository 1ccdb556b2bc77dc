/*
 * Gives typed access to the four id-bearing views of dialog_normal_alter: a FrameLayout, a close
 * image, a title text and a confirm text. The concrete DialogNormalAlterBindingImpl sets them
 * once, passing them from its bindings array. The static inflate and bind methods lead there
 * through ViewDataBinding.
 */
package com.lanrotro.basicmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

/**
 * Binding for dialog_normal_alter; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class DialogNormalAlterBinding extends ViewDataBinding {
  /**
   * As a FrameLayout, it can serve as the ViewGroup container that InfoFlowAdHelper.initAd fills.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivDialogNormalClose;

  @NonNull
  public final TextView tvDialogNormalConfirm;

  @NonNull
  public final TextView tvDialogNormalTitle;

  /**
   * Confirm comes before title here, while the Impl's slots put title at 2 and confirm at 3, so
   * the Impl passes bindings[3] and then bindings[2] to match.
   */
  protected DialogNormalAlterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      ImageView ivDialogNormalClose,
      TextView tvDialogNormalConfirm,
      TextView tvDialogNormalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivDialogNormalClose = ivDialogNormalClose;
    this.tvDialogNormalConfirm = tvDialogNormalConfirm;
    this.tvDialogNormalTitle = tvDialogNormalTitle;
  }

  @NonNull
  public static DialogNormalAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component variant with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalAlterBinding>inflateInternal(inflater, R.layout.dialog_normal_alter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds binding.getRoot() to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNormalAlterBinding>inflateInternal(inflater, R.layout.dialog_normal_alter, null, false, component);
  }

  public static DialogNormalAlterBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_normal_alter root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNormalAlterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNormalAlterBinding)bind(component, view, R.layout.dialog_normal_alter);
  }
}
