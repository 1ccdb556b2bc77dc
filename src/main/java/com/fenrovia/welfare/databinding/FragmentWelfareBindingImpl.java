/*
 * Concrete binding for fragment_welfare. The constructor maps the inflated views into six slots,
 * hands five of them to the superclass and requests a first rebind. The adapter is tracked with
 * two bits in mDirtyFlags: setAdapter sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears these bits under the lock and, if either bit was set, passes the adapter to
 * rvWelfare.
 */
package com.fenrovia.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrovia.welfare.BR;
import com.fenrovia.welfare.R;
import com.fenrovia.welfare.adapter.WelfareAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root view and the ids map to slots 1 to 5, which is why mapBindings is asked for
   * six slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_welfare, 2);
    sViewsWithIds.put(R.id.ll_404, 3);
    sViewsWithIds.put(R.id.tv_reload, 4);
    sViewsWithIds.put(R.id.v_skeleton, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: ll404 comes from slot 3
    // while refreshLayout comes from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag that the module's mapper checked before building this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so every view field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.adapter == variableId) {
      setAdapter((WelfareAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable WelfareAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WelfareAdapter adapter = mAdapter;

    // 0x3 covers both bits. After construction only 0x2 is set, so the first pass still hands
    // rvWelfare the current adapter, which is null if none was set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rvWelfare.setAdapter(adapter);
    }
  }
}
