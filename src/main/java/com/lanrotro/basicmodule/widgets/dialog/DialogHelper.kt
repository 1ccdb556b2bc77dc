/*
 * Shows a DialogFragment by adding it through the FragmentManager of either an activity or a
 * fragment.
 */
package com.lanrotro.basicmodule.widgets.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.lanrotro.basicmodule.base.BaseActivity

import kotlin.jvm.JvmStatic

/**
 * @description Dialog工具类
 */
object DialogHelper {

    @JvmStatic
    fun show(dialog: DialogFragment?, activity: BaseActivity) {
        // Null dialogs and dialogs already added are skipped, so repeated calls never add the same
        // dialog twice.
        if (dialog == null || dialog.isAdded) {
            return
        }
        activity.supportFragmentManager.beginTransaction().apply {
            add(dialog, "")
            // commitAllowingStateLoss also commits after the host has saved its state, but then
            // the add may be lost on restore.
            commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun show(dialog: DialogFragment?, fragment: Fragment) {
        if (dialog == null || dialog.isAdded) {
            return
        }
        // parentFragmentManager throws IllegalStateException if the fragment is not attached.
        fragment.parentFragmentManager.beginTransaction().apply {
            add(dialog, "")
            commitAllowingStateLoss()
        }
    }
}
