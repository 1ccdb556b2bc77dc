/*
 * Concrete binding for activity_customer_reply that resolves its fourteen views once and keeps a
 * dirty flag for rebind scheduling. The constructor calls mapBindings with sViewsWithIds to fill a
 * fifteen-slot array. It casts the slots into the parent's constructor, keeps slot 0 as the root,
 * stores the binding on that root and calls invalidateAll. invalidateAll sets the flag and asks
 * for a rebind. executeBindings clears the flag without updating any view, so hasPendingBindings
 * turns false once that pass runs.
 */
package com.lanrotro.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrotro.mymodule.R;

public class ActivityCustomerReplyBindingImpl extends ActivityCustomerReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen ids take slots 1 to 14 in the order put here, and slot 0 is the root, so
        // mapBindings is asked for 15 entries. Any new id here also needs that count raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_customer_reply_title_bar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_customer_reply_time, 4);
        sViewsWithIds.put(R.id.cl_customer_reply, 5);
        sViewsWithIds.put(R.id.tv_reply_type_title, 6);
        sViewsWithIds.put(R.id.tv_reply_type, 7);
        sViewsWithIds.put(R.id.tv_reply_context, 8);
        sViewsWithIds.put(R.id.tv_customer_reply_more, 9);
        sViewsWithIds.put(R.id.srl_customer_reply, 10);
        sViewsWithIds.put(R.id.rv_customer_reply, 11);
        sViewsWithIds.put(R.id.ll_customer_reply, 12);
        sViewsWithIds.put(R.id.et_customer_reply_send, 13);
        sViewsWithIds.put(R.id.tv_customer_reply_send, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set at first, so a pending rebind is reported from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. cl_customer_reply, put at
        // 5, comes first as bindings[5], and tv_reply_type_title, put at 6, comes last as
        // bindings[6].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass happens.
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
        // The local field count is 0, so no observable field is registered and no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since no variable or field feeds any view.
            mDirtyFlags = 0;
        }
    }
}
