/*
 * Concrete binding for activity_red_envelope that collects the root ScrollView and nineteen id'd
 * views with mapBindings and hands them to the superclass. The layout declares no variables, so
 * the only state is a dirty flag. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. DataBinderMapperImpl creates it only after the
 * root tag matches this layout.
 */
package com.lanrotro.redenvelope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.core.danmu.BarrageView;
import com.lanrotro.redenvelope.R;

public class ActivityRedEnvelopeBindingImpl extends ActivityRedEnvelopeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 19 of the bindings array in layout order, with slot 0 kept for the
        // root; a new id needs the next free slot and a matching array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_bill, 2);
        sViewsWithIds.put(R.id.bv_red_dm, 3);
        sViewsWithIds.put(R.id.tv_amount_money, 4);
        sViewsWithIds.put(R.id.tv_red_envelope1, 5);
        sViewsWithIds.put(R.id.tv_red_envelope2, 6);
        sViewsWithIds.put(R.id.tv_red_envelope3, 7);
        sViewsWithIds.put(R.id.tv_red_envelope4, 8);
        sViewsWithIds.put(R.id.tv_red_envelope5, 9);
        sViewsWithIds.put(R.id.tv_red_envelope6, 10);
        sViewsWithIds.put(R.id.tv_withdrawable_condition0, 11);
        sViewsWithIds.put(R.id.tv_withdrawable_condition1, 12);
        sViewsWithIds.put(R.id.tv_withdrawable_condition2, 13);
        sViewsWithIds.put(R.id.cl_tv_withdrawable_condition3, 14);
        sViewsWithIds.put(R.id.tv_withdrawable_condition31, 15);
        sViewsWithIds.put(R.id.tv_withdrawable_money, 16);
        sViewsWithIds.put(R.id.tv_get_more_coin, 17);
        sViewsWithIds.put(R.id.tv_invitation, 18);
        sViewsWithIds.put(R.id.fl_red_envelope_ad, 19);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * -1L sets every bit, so a rebind is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRedEnvelopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root plus nineteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRedEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in field-name order, so slots are read out of order:
        // bvRedDm is slot 3, clTvWithdrawableCondition3 slot 14, flRedEnvelopeAd slot 19, and
        // tvBack slot 1.
        super(bindingComponent, root, 0
            , (BarrageView) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // The root here is a ScrollView; the cast would fail if the layout's root type changed
        // without this line changing too.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        // Starts dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no per-variable invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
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
        // Without observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
