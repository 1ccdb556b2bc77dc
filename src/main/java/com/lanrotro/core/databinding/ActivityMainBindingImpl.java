/*
 * Builds the activity_main binding from an inflated view tree. mapBindings collects the root and
 * three id views into an array, and the private constructor hands them to the abstract parent in
 * field order. One dirty flag records whether a rebind is pending. The layout has no variables or
 * observables, so setting variables, field changes and rebinding leave the views untouched.
 */
package com.lanrotro.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrotro.core.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * No layouts are included, so mapBindings fills only the slots for the ids below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers by id: view_pager 1, tab_layout 2, svga_red_envelope 3. Slot 0 always holds the
    // root.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.svga_red_envelope, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The flag starts with every bit set, so the binding is pending from creation. Only 0x1 is
   * written later.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable objects are registered, so onFieldChange below never has anything
    // to react to.
    super(bindingComponent, root, 0
        , (SVGAImageView) bindings[3]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removing the layout tag and then attaching this binding with setRootTag lets a later bind
    // call on the same root reuse it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so it stays pending until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set inside the lock before the base class schedules executeBindings.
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
    // Any variable id is reported as set, though nothing is kept.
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
      // No view property depends on data, so the whole rebind is clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
