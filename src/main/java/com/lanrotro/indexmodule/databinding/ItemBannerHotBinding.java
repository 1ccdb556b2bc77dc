/*
 * Typed access to one item_banner_hot row. It holds ivPosition and the bean being shown. The
 * static inflate and bind methods route through ViewDataBinding with R.layout.item_banner_hot,
 * which yields ItemBannerHotBindingImpl. That subclass implements setBean and writes the bean's
 * image and name into the row's views.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;
import com.lanrotro.indexmodule.core.entity.IndexBannerBean;

/**
 * Binding for item_banner_hot; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class ItemBannerHotBinding extends ViewDataBinding {
  /**
   * The only view exposed by id; the views that show the bean's data stay private in the Impl.
   */
  @NonNull
  public final ImageView ivPosition;

  @Bindable
  protected IndexBannerBean.Hot mBean;

  protected ItemBannerHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPosition = ivPosition;
  }

  /**
   * Implementations must store the bean in mBean and schedule a rebind; a null bean is accepted.
   */
  public abstract void setBean(@Nullable IndexBannerBean.Hot bean);

  @Nullable
  public IndexBannerBean.Hot getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the inflated row to root. The default DataBindingUtil component is
   * used.
   */
  @NonNull
  public static ItemBannerHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHotBinding>inflateInternal(inflater, R.layout.item_banner_hot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the row itself.
   */
  @NonNull
  public static ItemBannerHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHotBinding>inflateInternal(inflater, R.layout.item_banner_hot, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_banner_hot. A missing tag throws
   * RuntimeException, and a wrong tag throws IllegalArgumentException from the mapper.
   */
  public static ItemBannerHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerHotBinding)bind(component, view, R.layout.item_banner_hot);
  }
}
