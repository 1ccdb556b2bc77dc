/*
 * Concrete binding for fragment_win_prize that finds every named view once and hands the
 * references to the abstract parent. A static table maps view ids to slots in a 37-entry array,
 * which mapBindings fills by walking the inflated tree. The private constructor then casts each
 * slot to its field's type. The layout has no variables or expressions, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.lanrotro.winprize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotro.winprize.R;

public class FragmentWinPrizeBindingImpl extends FragmentWinPrizeBinding {

    /**
     * Null because the layout has no included layouts that get their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table starts at 2 because slot 0 holds the root and slot 1 holds an unnamed
        // LinearLayout, both found by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_num, 2);
        sViewsWithIds.put(R.id.cy_win_prize_draw, 3);
        sViewsWithIds.put(R.id.tv_win_prize_title, 4);
        sViewsWithIds.put(R.id.cl_count_down, 5);
        sViewsWithIds.put(R.id.tv_win_prize_time, 6);
        sViewsWithIds.put(R.id.tv_win_prize_hour1, 7);
        sViewsWithIds.put(R.id.tv_win_prize_hour2, 8);
        sViewsWithIds.put(R.id.tv_win_prize_time_spilt, 9);
        sViewsWithIds.put(R.id.tv_win_prize_minute1, 10);
        sViewsWithIds.put(R.id.tv_win_prize_minute2, 11);
        sViewsWithIds.put(R.id.tv_win_prize_spilt2, 12);
        sViewsWithIds.put(R.id.tv_win_prize_second1, 13);
        sViewsWithIds.put(R.id.tv_win_prize_second2, 14);
        sViewsWithIds.put(R.id.tv_rule, 15);
        sViewsWithIds.put(R.id.sl_refresh_layout, 16);
        sViewsWithIds.put(R.id.cl_win_prize_code, 17);
        sViewsWithIds.put(R.id.tv_win_prize_draw_code, 18);
        sViewsWithIds.put(R.id.tv_win_prize_draw_code_phase, 19);
        sViewsWithIds.put(R.id.tv_win_prize_draw_code_history, 20);
        sViewsWithIds.put(R.id.ll_lucky_num, 21);
        sViewsWithIds.put(R.id.tv_luck_num1, 22);
        sViewsWithIds.put(R.id.tv_luck_num2, 23);
        sViewsWithIds.put(R.id.tv_luck_num3, 24);
        sViewsWithIds.put(R.id.tv_luck_num4, 25);
        sViewsWithIds.put(R.id.tv_luck_num5, 26);
        sViewsWithIds.put(R.id.tv_luck_num6, 27);
        sViewsWithIds.put(R.id.tv_luck_num7, 28);
        sViewsWithIds.put(R.id.cb_more, 29);
        sViewsWithIds.put(R.id.banner, 30);
        sViewsWithIds.put(R.id.cl_draw_code, 31);
        sViewsWithIds.put(R.id.tv_draw, 32);
        sViewsWithIds.put(R.id.tv_count, 33);
        sViewsWithIds.put(R.id.tv_tips, 34);
        sViewsWithIds.put(R.id.rv_my_today_code, 35);
        sViewsWithIds.put(R.id.rv_guess_you_like, 36);
    }
    /**
     * Kept only so its binding tag can be cleared. It has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to the single bit
     * this layout uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentWinPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 covers the root (slot 0), the unnamed view (slot 1) and the 35 id entries
        // in slots 2 through 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentWinPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, banner takes
        // slot 30 and lyWinPrizeHead takes slot 0. A slot whose view does not match its cast type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[30]
            , (android.widget.CheckBox) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags that mapBindings used to locate these views, leaving them free for other
        // use.
        this.lyWinPrizeHead.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the root can later be resolved back to it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero from construction, or after invalidateAll, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is ignored and the method reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is no change to handle. False
        // tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
