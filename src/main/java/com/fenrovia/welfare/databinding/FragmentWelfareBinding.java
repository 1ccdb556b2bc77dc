/*
 * Declares the typed view handles and the adapter variable for fragment_welfare, plus static
 * factories that create the binding. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload inflates
 * R.layout.fragment_welfare through inflateInternal. bind casts the binding created for a view
 * that is already inflated. The module's mapper returns FragmentWelfareBindingImpl for this
 * layout, and that subclass maps the views and pushes the adapter into the list.
 */
package com.fenrovia.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrovia.welfare.R;
import com.fenrovia.welfare.adapter.WelfareAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_welfare; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll404;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final View vSkeleton;

  /**
   * Holds the last adapter passed to setAdapter, or null until one is set; getAdapter returns this
   * reference unchanged.
   */
  @Bindable
  protected WelfareAdapter mAdapter;

  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll404,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvWelfare,
      TextView tvReload,
      View vSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll404 = ll404;
    this.refreshLayout = refreshLayout;
    this.rvWelfare = rvWelfare;
    this.tvReload = tvReload;
    this.vSkeleton = vSkeleton;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so that the adapter
   * reaches rvWelfare.
   */
  public abstract void setAdapter(@Nullable WelfareAdapter adapter);

  @Nullable
  public WelfareAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, but root can still supply
    // layout parameters.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is returned unattached and the caller must
    // add it.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be layout/fragment_welfare_0, or the module's mapper throws.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}
