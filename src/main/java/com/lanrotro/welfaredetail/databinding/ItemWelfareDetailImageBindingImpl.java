/*
 * Concrete binding for item_welfare_detail_image, using a two-bit dirty mask: 0x1 marks bean as
 * changed and 0x2 marks everything for rebinding. setBean, or setVariable with BR.bean, stores the
 * string, sets 0x1 and requests a rebind. executeBindings later takes and clears the mask under
 * the lock and, if either bit is set, passes ivImg and the string to the basicmodule loadImage
 * helper.
 */
package com.lanrotro.welfaredetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.welfaredetail.BR;
import com.lanrotro.welfaredetail.R;

public class ItemWelfareDetailImageBindingImpl extends ItemWelfareDetailImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemWelfareDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWelfareDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivImg's tag is cleared as well once it has been mapped.
        this.ivImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept separate from the bean bit 0x1.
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
        // For example, setVariable(2, "a.png") stores the value and returns true, while
        // setVariable(1, x) returns false because adapter is not a variable of this layout.
        if (BR.bean == variableId) {
            // A non-String variable fails this cast with ClassCastException.
            setBean((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for bean are told of the change before the rebind is scheduled.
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
            // Copying and clearing under the lock means a setBean arriving during the bind sets
            // its flag again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bean = mBean;

        // 0x3 covers both bits. After construction the mask is 0x2, so the first pass loads the
        // image even while bean is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanrotro.basicmodule.utils.image.XmlBindingAdapterKt.loadImage(this.ivImg, bean);
        }
    }
}
