/*
 * Builds the activity_splash binding from an inflated tree. mapBindings gathers the root and four
 * id views into a five-slot array, and the private constructor reorders them into the parent's
 * fields. A single dirty flag tracks pending rebinds. No variables or observables exist, so a
 * rebind never touches a view.
 */
package com.lanrotro.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.core.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  /**
   * No included layouts, so only the four id views below get slots beyond the root.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers by id: rl_text 1, tv_probability 2, progress_bar 3, fl_container 4. Slot 0 is
    // the root FrameLayout.
    sViewsWithIds.put(R.id.rl_text, 1);
    sViewsWithIds.put(R.id.tv_probability, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.fl_container, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set so the binding is pending from construction. Later writes use only
   * 0x1 or 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: one root plus four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local field count means nothing is observed, so onFieldChange is never given a field
    // to handle.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the mapper matched on. setRootTag then attaches this binding to the root for
    // later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so hasPendingBindings is true until executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is written under the lock before the base class is asked to schedule a rebind.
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
    // Returns true for every variable id without storing anything.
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
      // Clearing the flag is all a rebind does here, because no view takes a value from data.
      mDirtyFlags = 0;
    }
  }
}
