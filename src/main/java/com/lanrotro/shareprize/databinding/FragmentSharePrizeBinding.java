/*
 * Typed handle for fragment_share_prize. It exposes the send ImageView, the RecyclerView and the
 * SmartRefreshLayout as final fields. Each static factory passes R.layout.fragment_share_prize to
 * ViewDataBinding.inflateInternal or bind, and the mapper returns a FragmentSharePrizeBindingImpl
 * for that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrotro.shareprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.shareprize.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSharePrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSharePrizeSend;

  @NonNull
  public final RecyclerView rySharePrizeShow;

  @NonNull
  public final SmartRefreshLayout slRefreshLayout;

  /**
   * _localFieldCount is the number of observed fields. FragmentSharePrizeBindingImpl passes 0
   * because the layout has no expressions.
   */
  protected FragmentSharePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSharePrizeSend, RecyclerView rySharePrizeShow,
      SmartRefreshLayout slRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSharePrizeSend = ivSharePrizeSend;
    this.rySharePrizeShow = rySharePrizeShow;
    this.slRefreshLayout = slRefreshLayout;
  }

  @NonNull
  public static FragmentSharePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. A null root leaves the new view
    // without layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePrizeBinding>inflateInternal(inflater, R.layout.fragment_share_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller has to add
    // binding.getRoot() to the hierarchy itself.
    return ViewDataBinding.<FragmentSharePrizeBinding>inflateInternal(inflater, R.layout.fragment_share_prize, null, false, component);
  }

  /**
   * For a view that is already inflated. Its tag must be "layout/fragment_share_prize_0",
   * otherwise DataBinderMapperImpl throws.
   */
  public static FragmentSharePrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharePrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentSharePrizeBindingImpl for this layout id.
    return (FragmentSharePrizeBinding)bind(component, view, R.layout.fragment_share_prize);
  }
}
