/*
 * Concrete binding for item_welfare that shows a WelfareBean as an image, a title and a yen price.
 * The constructor maps five slots and passes three id views to the superclass in its parameter
 * order. It keeps the root and a tagged image view itself, then invalidates. setBean sets bit 0x1
 * and invalidateAll sets 0x2. When either bit is set, executeBindings reads the bean once and
 * pushes all three values to their views.
 */
package com.fenrovia.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrovia.welfare.BR;
import com.fenrovia.welfare.R;
import com.fenrovia.welfare.entity.WelfareBean;
import com.lanrotro.basicmodule.utils.image.XmlBindingAdapterKt;

public class ItemWelfareBindingImpl extends ItemWelfareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root view,
   * and slot 1 for the view found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_welfare_price, 3);
    sViewsWithIds.put(R.id.tv_welfare_buy, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Held in slot 1 and found by its binding tag; executeBindings loads the bean's image into it.
   */
  @NonNull
  private final ImageView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvWelfareBuy is the second superclass argument but comes from slot 4, while tvWelfarePrice
    // is third and comes from slot 3; executeBindings never writes to tvWelfareBuy.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((WelfareBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable WelfareBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanImg = null;
    String beanName = null;
    // Stays 0.0 when the bean is null, so the price text is still built.
    double beanPrice = 0.0;
    String stringBeanPrice = null;
    WelfareBean bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanImg = bean.getImg();
        beanName = bean.getName();
        beanPrice = bean.getPrice();
      }
      // Concatenating a double gives text such as ¥12.5 for 12.5 and ¥10.0 for 10; a null bean
      // gives ¥0.0.
      stringBeanPrice = ("¥") + (beanPrice);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean, the image string passed here is null, the title is set to null and the
      // price shows ¥0.0.
      XmlBindingAdapterKt.loadImageCenterCrop(this.mboundView1, beanImg);
      this.tvTitle.setText(beanName);
      this.tvWelfarePrice.setText(stringBeanPrice);
    }
  }
}
