/*
 * Concrete binding for item_banner_hot. setBean or setVariable stores a Hot bean, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings runs when either
 * bit is set: it loads the bean's image into the tagged ImageView through
 * XmlBindingAdapterKt.loadImage and puts its name into the TextView.
 */
package com.lanrotro.indexmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.utils.image.XmlBindingAdapterKt;
import com.lanrotro.indexmodule.BR;
import com.lanrotro.indexmodule.R;
import com.lanrotro.indexmodule.core.entity.IndexBannerBean;

public class ItemBannerHotBindingImpl extends ItemBannerHotBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root view,
   * and slots 1 to 2 for the views found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv_position is the only view looked up by id, so it takes slot 3 after the root and the two
    // tagged views.
    sViewsWithIds.put(R.id.iv_position, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Slot 1, the ImageView that receives the bean's image.
   */
  @NonNull
  private final ImageView mboundView1;

  /**
   * Slot 2, the TextView that receives the bean's name.
   */
  @NonNull
  private final TextView mboundView2;

  /**
   * All bits set at start, so the first executeBindings writes the views even if no bean is set
   * yet.
   */
  private long mDirtyFlags = -1L;

  public ItemBannerHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root, two tagged views and iv_position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBannerHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means "rebind everything". It is assigned, not ORed, so a pending 0x1 is replaced,
      // but the mask in executeBindings still rebinds.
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
    // Only BR.bean (2) is accepted; any other id returns false. A value that is not a Hot throws
    // ClassCastException at the cast.
    if (BR.bean == variableId) {
      setBean((IndexBannerBean.Hot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean before setting the flag, so the scheduled pass reads the new value.
   * notifyPropertyChanged informs listeners of BR.bean, and requestRebind schedules
   * executeBindings.
   */
  public void setBean(@Nullable IndexBannerBean.Hot Bean) {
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
    // The flags are read and cleared under the lock, so a setBean after this point sets a fresh
    // bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanImg = null;
    String beanName = null;
    IndexBannerBean.Hot bean = mBean;

    // Mask 0x3 covers the bean bit and the invalidate bit. For example, flags 0x1 after setBean
    // give 0x1 & 0x3 = 1, so the views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean, both strings stay null and are still passed on; TextView.setText(null)
      // shows empty text.
      if (bean != null) {
        beanImg = bean.getImg();
        beanName = bean.getName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      XmlBindingAdapterKt.loadImage(this.mboundView1, beanImg);
      this.mboundView2.setText(beanName);
    }
  }
}
