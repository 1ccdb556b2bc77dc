package com.lanrotro.basicmodule.listener

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanrotro.basicmodule.utils.FastClickUtil

/**
 * Subclasses implement onViewClick, not onItemClick, so the repeat-click filter always runs first.
 */
abstract class OnItemFastClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same rule as OnFastClickListener: a repeat click on the same view id is dropped.
        if (FastClickUtil.isFastClick(view.id)) return
        onViewClick(adapter, view, position)
    }

    abstract fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
