/*
 * Concrete binding for fragment_share_prize. mapBindings walks the root and fills a 4-slot array:
 * slot 0 holds the root FrameLayout and slots 1 to 3 hold the views listed in sViewsWithIds. The
 * private constructor casts each slot into the base class fields. The layout binds no variables,
 * so mDirtyFlags only records whether a rebind is pending, and executeBindings clears it.
 */
package com.lanrotro.shareprize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.shareprize.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSharePrizeBindingImpl extends FragmentSharePrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the bindings array and must match the index that the
        // private constructor casts. For example, R.id.sl_refresh_layout goes to slot 1, which
        // becomes slRefreshLayout.
        sViewsWithIds.put(R.id.sl_refresh_layout, 1);
        sViewsWithIds.put(R.id.ry_share_prize_show, 2);
        sViewsWithIds.put(R.id.iv_share_prize_send, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starting at -1 makes hasPendingBindings return true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSharePrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSharePrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag on the root view is cleared, and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because no variable has a bit of its own.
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
            // With nothing to bind, executing the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
}
