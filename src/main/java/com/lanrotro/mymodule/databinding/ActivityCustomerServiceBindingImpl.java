/*
 * Connects the views of activity_customer_service to the fields of ActivityCustomerServiceBinding
 * and follows the rebind cycle with nothing to apply. sViewsWithIds assigns each view id a slot.
 * mapBindings fills an array of 24 slots from the root view. The private constructor casts those
 * slots into the parent constructor, clears the root tag, registers the binding on the root and
 * invalidates. mDirtyFlags is read and written only under the instance lock.
 */
package com.lanrotro.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 23, and slot 0 is kept for the root LinearLayout, giving the
        // 24 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_customer_title_bar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_right, 4);
        sViewsWithIds.put(R.id.cl_customer_type, 5);
        sViewsWithIds.put(R.id.tv_customer_type, 6);
        sViewsWithIds.put(R.id.tv_customer_type1, 7);
        sViewsWithIds.put(R.id.tv_customer_type2, 8);
        sViewsWithIds.put(R.id.tv_customer_type3, 9);
        sViewsWithIds.put(R.id.tv_customer_type4, 10);
        sViewsWithIds.put(R.id.tv_customer_type5, 11);
        sViewsWithIds.put(R.id.tv_customer_type6, 12);
        sViewsWithIds.put(R.id.cl_customer_content, 13);
        sViewsWithIds.put(R.id.tv_customer_content, 14);
        sViewsWithIds.put(R.id.et_customer_content, 15);
        sViewsWithIds.put(R.id.tv_customer_num, 16);
        sViewsWithIds.put(R.id.cl_customer_contact, 17);
        sViewsWithIds.put(R.id.tv_customer_contact, 18);
        sViewsWithIds.put(R.id.spinner_customer, 19);
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.ly_customer_remind, 21);
        sViewsWithIds.put(R.id.tv_text1, 22);
        sViewsWithIds.put(R.id.tv_customer_send, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and places each view with a listed id into its slot; a
        // view the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent's parameter order, not the slot order. For
        // example, the first argument is slot 17 (cl_customer_contact), the fifth is slot 15
        // (et_customer_content), and the eighth is slot 19, which must be a Spinner. A type that
        // differs from the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[15]
            , (EditText) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (Spinner) bindings[19]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            );
        // Slot 0 is the layout root itself, kept privately because it has no id field in the
        // parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, which is only needed while the binding is located and built.
        this.mboundView0.setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. The value is ignored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to expressions, so a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
