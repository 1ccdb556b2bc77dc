/*
 * Concrete binding for dialog_draw_code_result. The constructor collects the layout's views into
 * an array with mapBindings, casts each slot to its field type and passes them up. The layout has
 * no variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit.
 */
package com.lanrotro.basicmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.R;

public class DialogDrawCodeResultBindingImpl extends DialogDrawCodeResultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout, which
    // has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_num_1, 2);
    sViewsWithIds.put(R.id.tv_num_2, 3);
    sViewsWithIds.put(R.id.tv_num_3, 4);
    sViewsWithIds.put(R.id.tv_num_4, 5);
    sViewsWithIds.put(R.id.tv_num_5, 6);
    sViewsWithIds.put(R.id.tv_num_6, 7);
    sViewsWithIds.put(R.id.tv_num_7, 8);
    sViewsWithIds.put(R.id.tv_tips1, 9);
    sViewsWithIds.put(R.id.tv_tips2, 10);
    sViewsWithIds.put(R.id.tv_tips3, 11);
    sViewsWithIds.put(R.id.tv_tips4, 12);
    sViewsWithIds.put(R.id.tv_tips5, 13);
    sViewsWithIds.put(R.id.tv_tips6, 14);
    sViewsWithIds.put(R.id.iv_point_1, 15);
    sViewsWithIds.put(R.id.tv_point_line_1, 16);
    sViewsWithIds.put(R.id.iv_point_2, 17);
    sViewsWithIds.put(R.id.tv_point_line_2, 18);
    sViewsWithIds.put(R.id.iv_point_3, 19);
    sViewsWithIds.put(R.id.tv_point_line_3, 20);
    sViewsWithIds.put(R.id.iv_point_4, 21);
    sViewsWithIds.put(R.id.tv_point_line_4, 22);
    sViewsWithIds.put(R.id.iv_point_5, 23);
    sViewsWithIds.put(R.id.tv_point_line_5, 24);
    sViewsWithIds.put(R.id.rl_confirm, 25);
    sViewsWithIds.put(R.id.tv_confirm, 26);
    // fl_ad takes slot 27, so the FrameLayout cast from bindings[27] becomes flAd.
    sViewsWithIds.put(R.id.fl_ad, 27);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, and invalidateAll in the constructor then resets it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogDrawCodeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 28 slots: the root plus the 27 ids mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private DialogDrawCodeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields. The casts follow the parent's parameter order; for example,
    // bindings[1] is iv_close and goes to ivClose.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[27]
        , (ImageView) bindings[1]
        , (ImageView) bindings[15]
        , (ImageView) bindings[17]
        , (ImageView) bindings[19]
        , (ImageView) bindings[21]
        , (ImageView) bindings[23]
        , (RelativeLayout) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[24]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag on the root; setRootTag then stores this binding on the root view so
    // the binding can be looked up from it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under this object's lock, because rebind requests and
    // executeBindings may run on different threads.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
