/*
 * Binds the win-prize screen's layout to typed view references. A static table gives each view
 * that has an id a slot number. The public constructor has mapBindings walk the inflated tree into
 * a 24-slot array, and the private constructor passes those slots to the base class. The layout
 * declares no variables or observed fields, so the dirty-flag cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears one bit and writes nothing to the views.
 */
package com.lanrotro.winprize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.winprize.R;
import com.youth.banner.Banner;

public class ActivityWinPrizeBindingImpl extends ActivityWinPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices the private constructor reads. Slot 0 is kept
        // for the root LinearLayout, so the ids take 1 through 23 and the array needs 24 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.cl_count_down, 3);
        sViewsWithIds.put(R.id.tv_win_prize_hour1, 4);
        sViewsWithIds.put(R.id.tv_win_prize_hour2, 5);
        sViewsWithIds.put(R.id.tv_win_prize_minute1, 6);
        sViewsWithIds.put(R.id.tv_win_prize_minute2, 7);
        sViewsWithIds.put(R.id.tv_win_prize_second1, 8);
        sViewsWithIds.put(R.id.tv_win_prize_second2, 9);
        sViewsWithIds.put(R.id.tv_luck_num1, 10);
        sViewsWithIds.put(R.id.tv_luck_num2, 11);
        sViewsWithIds.put(R.id.tv_luck_num3, 12);
        sViewsWithIds.put(R.id.tv_luck_num4, 13);
        sViewsWithIds.put(R.id.tv_luck_num5, 14);
        sViewsWithIds.put(R.id.tv_luck_num6, 15);
        sViewsWithIds.put(R.id.tv_luck_num7, 16);
        sViewsWithIds.put(R.id.cb_more, 17);
        // There is no included-layout table (sIncludes is null), so this slot is handed over as a
        // plain View, not as a nested binding.
        sViewsWithIds.put(R.id.include_num, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
        sViewsWithIds.put(R.id.rv_my_today_code, 22);
        sViewsWithIds.put(R.id.rv_guess_you_like, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWinPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, filling bindings[i] with the view whose id maps to slot i and putting
        // the root itself in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWinPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the base constructor's
        // parameter order, not slot order, which is why the banner in slot 19 comes first.
        super(bindingComponent, root, 0
            , (Banner) bindings[19]
            , (CheckBox) bindings[17]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[18]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[22]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then stores this binding on root,
        // so DataBindingUtil.getBinding can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers the flag because invalidateAll may run on a different thread from the
        // one that reads and clears the flag during rebinding.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a pass only marks the binding clean
            // until the next invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
