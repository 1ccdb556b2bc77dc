/*
 * Serves as the base binding for the item_address layout: it exposes the tvDefault text view and a
 * bindable address bean. The subclass implements setBean, which stores the bean in mBean and
 * triggers a rebind that writes the bean's fields into the row's text views. getBean reads the
 * same field back, and the static factories inflate or bind R.layout.item_address.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDefault;

  /**
   * Protected so the subclass can write it; stays null until setBean is called.
   */
  @Bindable
  protected com.fenrovia.my.entity.AddressListBean.Address mBean;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDefault = tvDefault;
  }

  /**
   * Abstract so the concrete class can mark the change dirty and schedule a rebind along with
   * storing the bean.
   */
  public abstract void setBean(@Nullable com.fenrovia.my.entity.AddressListBean.Address bean);

  @Nullable
  public com.fenrovia.my.entity.AddressListBean.Address getBean() {
    // Returns the last bean passed to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the row gets no parent layout params.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for item_address is of this type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
