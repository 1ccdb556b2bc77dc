/*
 * Builds the customer message row binding around a FrameLayout root and keeps one dirty bit.
 * mapBindings fills a six-slot array, and the private constructor casts the slots into the base
 * fields, tags the root and invalidates. The scheduled executeBindings pass only clears the flag,
 * so any text in the row must be set through the public fields.
 */
package com.lanrotro.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public class ItemCustomerMessageBindingImpl extends ItemCustomerMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, with cl_customer_message at 1 and tv_message_type at 2; the
        // super call nonetheless lists context (4) before state (3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_customer_message, 1);
        sViewsWithIds.put(R.id.tv_message_type, 2);
        sViewsWithIds.put(R.id.tv_message_state, 3);
        sViewsWithIds.put(R.id.tv_message_context, 4);
        sViewsWithIds.put(R.id.tv_message_time, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1L reads as pending until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the FrameLayout root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomerMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because invalidateAll is the only writer besides
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing; every id is answered with true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
