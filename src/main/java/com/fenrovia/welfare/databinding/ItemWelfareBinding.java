/*
 * Declares typed handles to three text views of item_welfare, a nullable WelfareBean variable, and
 * static factories. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads inflate R.layout.item_welfare
 * through inflateInternal. bind casts the binding made for a view that is already inflated.
 * ItemWelfareBindingImpl supplies setBean and writes the bean's image, name and price into the
 * views.
 */
package com.fenrovia.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrovia.welfare.R;
import com.fenrovia.welfare.entity.WelfareBean;

/**
 * Binding for item_welfare; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class ItemWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareBuy;

  @NonNull
  public final TextView tvWelfarePrice;

  /**
   * Set only through setBean; it is null until then and whenever null is passed.
   */
  @Bindable
  protected WelfareBean mBean;

  protected ItemWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvWelfareBuy,
      TextView tvWelfarePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvWelfareBuy = tvWelfareBuy;
    this.tvWelfarePrice = tvWelfarePrice;
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable WelfareBean bean);

  @Nullable
  public WelfareBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; passing attachToRoot as true adds the view to root.
    return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, R.layout.item_welfare, null, false, component);
  }

  public static ItemWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag layout/item_welfare_0, or the module's mapper throws
    // IllegalArgumentException.
    return (ItemWelfareBinding)bind(component, view, R.layout.item_welfare);
  }
}
