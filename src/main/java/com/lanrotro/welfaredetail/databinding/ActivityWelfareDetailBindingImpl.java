/*
 * Concrete binding for activity_welfare_detail. Its public constructor walks the view tree once
 * with mapBindings, collecting 18 slots (the root plus 17 id'd views), then passes them to the
 * abstract parent by index. The layout declares no variables, so setVariable returns true for any
 * id without storing anything, onFieldChange never reports a change, and executeBindings only
 * clears mDirtyFlags. invalidateAll and executeBindings write mDirtyFlags under the instance lock,
 * and hasPendingBindings reads it there.
 */
package com.lanrotro.welfaredetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.indexmodule.core.danmu.BarrageView;
import com.lanrotro.welfaredetail.R;

public class ActivityWelfareDetailBindingImpl extends ActivityWelfareDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_detail_title, 2);
        sViewsWithIds.put(R.id.iv_welfare_detail_pic, 3);
        sViewsWithIds.put(R.id.barrage_view, 4);
        sViewsWithIds.put(R.id.tv_welfare_name, 5);
        sViewsWithIds.put(R.id.tv_reality_price, 6);
        sViewsWithIds.put(R.id.tv_pledge, 7);
        sViewsWithIds.put(R.id.tv_phase, 8);
        sViewsWithIds.put(R.id.tv_open_time, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.rv_draw_code, 11);
        sViewsWithIds.put(R.id.rv_detail_info, 12);
        sViewsWithIds.put(R.id.rv_guess_you_like, 13);
        sViewsWithIds.put(R.id.cl_collect, 14);
        sViewsWithIds.put(R.id.iv_collect, 15);
        sViewsWithIds.put(R.id.rl_confirm, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L has every bit set, so the binding is dirty from the start; the constructor then narrows
     * it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelfareDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: index 0 for the root plus indexes 1 to 17 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast must fit the actual view found in that
        // slot, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (BarrageView) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the top view, which has already served to pick this binding;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, since that is the only method that sets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
