/*
 * Builds the fragment_my binding around a NestedScrollView root and tracks one dirty bit.
 * mapBindings walks the view tree once into a nineteen-slot array. The private constructor casts
 * the slots to the base fields in parameter order, stores and untags the root, tags it with this
 * binding and invalidates. The resulting executeBindings pass merely clears the flag.
 */
package com.lanrotro.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.mymodule.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 follow layout order while the super call lists the views alphabetically;
        // for example cl_coin is slot 5 yet is the first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mine_head, 1);
        sViewsWithIds.put(R.id.tv_mine_name, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.cl_coin, 5);
        sViewsWithIds.put(R.id.tv_mine_coin, 6);
        sViewsWithIds.put(R.id.tv_mine_get_cash, 7);
        sViewsWithIds.put(R.id.rl_my_record, 8);
        sViewsWithIds.put(R.id.rl_my_express, 9);
        sViewsWithIds.put(R.id.tv_my_express, 10);
        sViewsWithIds.put(R.id.rl_mine_address, 11);
        sViewsWithIds.put(R.id.tv_address_status, 12);
        sViewsWithIds.put(R.id.tv_feedback, 13);
        sViewsWithIds.put(R.id.tv_today_draw_count, 14);
        sViewsWithIds.put(R.id.tv_today_time, 15);
        sViewsWithIds.put(R.id.rv_my_today_code, 16);
        sViewsWithIds.put(R.id.fl_ad, 17);
        sViewsWithIds.put(R.id.rv_guess_you_like, 18);
    }
    /**
     * The root here is a NestedScrollView, so the slot 0 cast must name that type rather than a
     * plain layout.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * -1L counts as pending until the constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the eighteen id-mapped views at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tag first lets setRootTag attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; the pending pass then calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which here only follows construction or invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
