/*
 * Fills an address row from its bean: the name, telephone and joined address go into three bound
 * text views, while tvDefault is only located. Two dirty bits drive this, with 0x1 meaning the
 * bean changed and 0x2 meaning a full invalidate. setBean and invalidateAll each set a bit and
 * request a rebind. executeBindings takes and clears the flags under the lock, reads the bean
 * outside it and updates the text views when either bit is set.
 */
package com.lanrotro.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.BR;
import com.lanrotro.mymodule.R;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_default is found by id, in slot 4; slots 1 to 3 hold the views the bean's values
        // are written to.
        sViewsWithIds.put(R.id.tv_default, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 is the bean and 0x2 is invalidateAll; -1L keeps both set until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three bound text views and tvDefault.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, so only 0x2 remains set, and the 0x3 mask in
                // executeBindings still covers it.
                mDirtyFlags = 0x2L;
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
        // Only the bean variable is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if the value is not an Address.
            setBean((com.fenrovia.my.entity.AddressListBean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.fenrovia.my.entity.AddressListBean.Address Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Ored in, so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.bean before the rebind is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean arriving during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        String beanTelephone = null;
        String beanAddressBeanAddressDetail = null;
        // Read once into a local, so all three values come from the same bean.
        com.fenrovia.my.entity.AddressListBean.Address bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three strings stay null, and setText(null) leaves those
                // text views empty.
                if (bean != null) {
                    beanName = bean.getName();
                    beanTelephone = bean.getTelephone();
                    // Joined with no separator: address "Main St" and detail "No. 5" give "Main
                    // StNo. 5".
                    beanAddressBeanAddressDetail = (bean.getAddress()) + (bean.getAddressDetail());
                }
        }
        // Same mask as above, so a flags value of 0x2 from invalidateAll or 0x1 from setBean both
        // lead to the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(beanName);
            this.mboundView2.setText(beanTelephone);
            this.mboundView3.setText(beanAddressBeanAddressDetail);
        }
    }
}
