/*
 * Concrete binding for dialog_common that finds the views by id and holds no variables or
 * expressions. The public constructor has mapBindings fill an array indexed by the slots in
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields.
 * mDirtyFlags tracks pending work: it starts at -1, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it to 0.
 */
package com.lanrotro.basicmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1 to 8 index the bindings array; slot 0 is the root. For example, R.id.fl_ad goes
   * to slot 1 and becomes flAd.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_ad, 1);
    sViewsWithIds.put(R.id.ll_main, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_know, 5);
    sViewsWithIds.put(R.id.ll_common_choose, 6);
    sViewsWithIds.put(R.id.tv_negative, 7);
    sViewsWithIds.put(R.id.tv_positive, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Guarded by the binding's own monitor, so hasPendingBindings sees writes made by invalidateAll
   * and executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root plus the eight id-mapped views, matching the highest slot 8 plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag from the root after mapping, so the tag string no longer sits on the
    // view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found later from that view.
    setRootTag(root);
    // Marks the binding dirty at once, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Accepts any variable id and stores nothing, since this binding declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are evaluated; the only effect is clearing the dirty state so
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
