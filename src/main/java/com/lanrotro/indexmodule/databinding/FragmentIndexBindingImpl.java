/*
 * Concrete binding for fragment_index. mapBindings walks the inflated tree once and fills a
 * 25-slot array by view id. The constructor casts each slot to its field's type in the base
 * constructor's parameter order. With no variables, the dirty flags only track whether the initial
 * pass has run, and executeBindings just clears them.
 */
package com.lanrotro.indexmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrotro.indexmodule.R;
import com.lanrotro.indexmodule.core.danmu.BarrageView;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 24 are assigned here and slot 0 is the root. Example: R.id.barrage_view goes to
    // slot 16, which is passed as the first constructor argument, barrageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_search, 1);
    sViewsWithIds.put(R.id.tv_index_luck_rules, 2);
    sViewsWithIds.put(R.id.tv_luck_num1, 3);
    sViewsWithIds.put(R.id.tv_luck_num2, 4);
    sViewsWithIds.put(R.id.tv_luck_num3, 5);
    sViewsWithIds.put(R.id.tv_luck_num4, 6);
    sViewsWithIds.put(R.id.tv_luck_num5, 7);
    sViewsWithIds.put(R.id.tv_luck_num6, 8);
    sViewsWithIds.put(R.id.tv_luck_num7, 9);
    sViewsWithIds.put(R.id.tv_index_my_luck_draw, 10);
    sViewsWithIds.put(R.id.iv_go, 11);
    sViewsWithIds.put(R.id.constraint_layout, 12);
    sViewsWithIds.put(R.id.cy_banner_hot, 13);
    sViewsWithIds.put(R.id.rv_banner_hot, 14);
    sViewsWithIds.put(R.id.iv_index_more_gift, 15);
    sViewsWithIds.put(R.id.barrage_view, 16);
    sViewsWithIds.put(R.id.tab_layout, 17);
    sViewsWithIds.put(R.id.view_pager, 18);
    sViewsWithIds.put(R.id.ll_404, 19);
    sViewsWithIds.put(R.id.tv_reload, 20);
    sViewsWithIds.put(R.id.v_skeleton0, 21);
    sViewsWithIds.put(R.id.v_skeleton1, 22);
    sViewsWithIds.put(R.id.v_skeleton2, 23);
    sViewsWithIds.put(R.id.iv_draw_count_bonus, 24);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits set at start, so the binding reports pending bindings until its first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 25 is the root slot plus the 24 ids above; a new id needs a new slot and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A wrong type at any slot, for example a view other than a BarrageView at barrage_view, fails
    // here with ClassCastException.
    super(bindingComponent, root, 0
        , (BarrageView) bindings[16]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[13]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[24]
        , (ImageView) bindings[11]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[19]
        , (RecyclerView) bindings[14]
        , (TabLayout) bindings[17]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        , (View) bindings[23]
        , (ViewPager2) bindings[18]
        );
    // The fragment_index root must be a FrameLayout for this cast to succeed.
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the layout tag checked by the mapper before setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, resetting the flags to the single pending bit.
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
    // No variable fields exist, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
