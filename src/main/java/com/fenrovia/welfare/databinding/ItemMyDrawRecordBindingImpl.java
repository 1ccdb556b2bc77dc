/*
 * Concrete binding for item_my_draw_record. The constructor maps twelve slots and passes ten views
 * with ids to the superclass. It keeps the root and one tagged text view itself, then invalidates
 * everything. setBean records the bean and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, shows the bean's
 * name in that text view.
 */
package com.fenrovia.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrovia.welfare.BR;
import com.fenrovia.welfare.R;
import com.fenrovia.welfare.entity.DrawCodeInfoBean;

public class ItemMyDrawRecordBindingImpl extends ItemMyDrawRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root view,
   * and slot 1 for the view found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.cl_confirm, 3);
    sViewsWithIds.put(R.id.iv_symbol, 4);
    sViewsWithIds.put(R.id.tv_add, 5);
    sViewsWithIds.put(R.id.tv_code1, 6);
    sViewsWithIds.put(R.id.tv_code2, 7);
    sViewsWithIds.put(R.id.tv_code3, 8);
    sViewsWithIds.put(R.id.tv_code4, 9);
    sViewsWithIds.put(R.id.tv_code5, 10);
    sViewsWithIds.put(R.id.tv_code6, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * This view sits in slot 1 and has no entry in sViewsWithIds; it is the only view that
   * executeBindings writes to.
   */
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemMyDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root in 0, the tagged text view in 1, and the ten id views in 2 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemMyDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: clConfirm comes first but sits in slot 3, while
    // ivIcon sits in slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Both views lose their tags once mapBindings has found them; the module's mapper has already
    // checked the root tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the pending rebind sees a complete binding.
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
    // Returns true from construction until the first executeBindings, and again after any setBean
    // or invalidateAll.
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
      setBean((DrawCodeInfoBean.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable DrawCodeInfoBean.Item Bean) {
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
    String beanName = null;
    DrawCodeInfoBean.Item bean = mBean;

    // A null bean leaves beanName null, so the text view is cleared instead of keeping the
    // previous item's name.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanName = bean.getName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setText(beanName);
    }
  }
}
