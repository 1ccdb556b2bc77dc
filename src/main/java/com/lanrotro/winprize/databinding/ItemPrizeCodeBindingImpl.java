/*
 * Concrete binding for item_prize_code that maps the inflated tree into a 10-entry array and casts
 * each slot into the parent's fields. Slot 0 is the root ConstraintLayout, found by its binding
 * tag, and slots 1 to 9 come from the id table. There are no variables or expressions, so the
 * dirty flag only tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.lanrotro.winprize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotro.winprize.R;

public class ItemPrizeCodeBindingImpl extends ItemPrizeCodeBinding {

    /**
     * Null because no included layout gets a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because mapBindings places the tagged root there, so ids begin at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phase, 1);
        sViewsWithIds.put(R.id.ll_lucky_num, 2);
        sViewsWithIds.put(R.id.tv_luck_num1, 3);
        sViewsWithIds.put(R.id.tv_luck_num2, 4);
        sViewsWithIds.put(R.id.tv_luck_num3, 5);
        sViewsWithIds.put(R.id.tv_luck_num4, 6);
        sViewsWithIds.put(R.id.tv_luck_num5, 7);
        sViewsWithIds.put(R.id.tv_luck_num6, 8);
        sViewsWithIds.put(R.id.tv_luck_num7, 9);
    }
    /**
     * The root is held privately only so its binding tag can be cleared. It has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set. The constructor's invalidateAll then reduces the value to the single bit
     * in use.
     */
    private long mDirtyFlags = -1L;

    public ItemPrizeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine id entries in slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPrizeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, tvPhase takes slot 1 but
        // comes last. A wrong cast type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be resolved back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings and does not run it inline, which is why it sits outside the
        // lock.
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
        // No variables are declared for this layout. Both arguments are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass has nothing to write to the views and only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
