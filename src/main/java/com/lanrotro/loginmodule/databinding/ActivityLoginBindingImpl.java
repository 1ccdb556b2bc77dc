/*
 * Fills ActivityLoginBinding with the views of activity_login and takes part in the rebind cycle,
 * which here has nothing to apply. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills. The constructor casts those slots to the parent's fields, clears the root's
 * layout tag and requests a first rebind. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.lanrotro.loginmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.loginmodule.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  /**
   * Null because activity_login includes no other bound layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 is the root; slots 1 to 14 are the
   * views listed below, which is why mapBindings is asked for 15 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_back, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.iv_app_logo, 3);
    sViewsWithIds.put(R.id.tv_app_name, 4);
    sViewsWithIds.put(R.id.ll_user_info, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.tv_user_channel, 7);
    sViewsWithIds.put(R.id.iv_wx, 8);
    sViewsWithIds.put(R.id.iv_qq, 9);
    sViewsWithIds.put(R.id.iv_tourist, 10);
    sViewsWithIds.put(R.id.cb_info_agree, 11);
    sViewsWithIds.put(R.id.tv_user_rule, 12);
    sViewsWithIds.put(R.id.tv_privacy_policy_rule, 13);
    sViewsWithIds.put(R.id.fl_ad, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the view's real class in the layout. For example, slot 11 is
   * cb_info_agree and must be a CheckBox, or construction throws ClassCastException.
   */
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[11]
        , (FrameLayout) bindings[14]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that identified this root during mapping, now that the binding has
    // been built.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the library can later find the binding from the
    // view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses; any non-zero value counts as pending.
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
    // The layout declares no variables. The value is ignored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so no change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout binds no expressions, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
