/*
 * Click listener base that ignores null views and clicks FastClickUtil.isFastClick flags for the
 * view's id, passing the rest to onViewClick.
 */
package com.lanrotro.basicmodule.listener

import android.view.View

import com.lanrotro.basicmodule.utils.FastClickUtil

abstract class OnFastClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        if (view == null) return
        if (FastClickUtil.isFastClick(view.id)) return
        onViewClick(view)
    }

    abstract fun onViewClick(view: View)
}
