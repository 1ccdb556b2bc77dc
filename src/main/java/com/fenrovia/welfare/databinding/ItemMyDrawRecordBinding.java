/*
 * Declares typed handles to ten views of item_my_draw_record, a nullable DrawCodeInfoBean.Item
 * variable, and static factories. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate
 * R.layout.item_my_draw_record through inflateInternal. bind casts the binding made for a view
 * that is already inflated. The module's mapper returns ItemMyDrawRecordBindingImpl for this
 * layout, and that subclass writes the bean's name into the view held in slot 1.
 */
package com.fenrovia.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrovia.welfare.R;
import com.fenrovia.welfare.entity.DrawCodeInfoBean;

/**
 * Binding for item_my_draw_record; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class ItemMyDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  /**
   * The last value given to setBean, or null; getBean returns this reference unchanged.
   */
  @Bindable
  protected DrawCodeInfoBean.Item mBean;

  protected ItemMyDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConfirm,
      ImageView ivIcon,
      ImageView ivSymbol,
      TextView tvAdd,
      TextView tvCode1,
      TextView tvCode2,
      TextView tvCode3,
      TextView tvCode4,
      TextView tvCode5,
      TextView tvCode6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.ivIcon = ivIcon;
    this.ivSymbol = ivSymbol;
    this.tvAdd = tvAdd;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable DrawCodeInfoBean.Item bean);

  @Nullable
  public DrawCodeInfoBean.Item getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the layout by its resource id; passing attachToRoot as true adds the
    // new view to root.
    return ViewDataBinding.<ItemMyDrawRecordBinding>inflateInternal(inflater, R.layout.item_my_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemMyDrawRecordBinding>inflateInternal(inflater, R.layout.item_my_draw_record, null, false, component);
  }

  public static ItemMyDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag layout/item_my_draw_record_0, or the module's mapper throws.
    return (ItemMyDrawRecordBinding)bind(component, view, R.layout.item_my_draw_record);
  }
}
