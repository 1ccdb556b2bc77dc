/*
 * Concrete binding for item_share_prize. mapBindings fills a 12-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 11 hold the views listed in sViewsWithIds. The private constructor
 * casts the slots and hands them to the base constructor in its alphabetical order. There are no
 * variables, so mDirtyFlags only tracks a pending rebind, and executeBindings just clears it.
 */
package com.lanrotro.shareprize.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.shareprize.R;

public class ItemSharePrizeBindingImpl extends ItemSharePrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the 12-slot array. Changing one means changing the
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.iv_item_user_photo, 1);
        sViewsWithIds.put(R.id.tv_item_user_name, 2);
        sViewsWithIds.put(R.id.tv_from_place, 3);
        sViewsWithIds.put(R.id.tv_share_prize_num, 4);
        sViewsWithIds.put(R.id.tv_draw_period, 5);
        sViewsWithIds.put(R.id.tv_share_prize_article, 6);
        sViewsWithIds.put(R.id.rv_share_photo, 7);
        sViewsWithIds.put(R.id.cl_share_prize_product, 8);
        sViewsWithIds.put(R.id.iv_share_prize_product, 9);
        sViewsWithIds.put(R.id.iv_share_prize_sign, 10);
        sViewsWithIds.put(R.id.tv_share_prize_product_name, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSharePrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSharePrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the base parameter order. For example, tvDrawPeriod is the
        // sixth view argument and reads slot 5, which sViewsWithIds gives to R.id.tv_draw_period.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag on the root view is cleared, and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because the layout binds no variables.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
