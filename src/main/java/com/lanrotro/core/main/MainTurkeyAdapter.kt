/*
 * Supplies ViewPager2 with three pages, creating each page's fragment only when needed by looking
 * up a route path through RouterHelper. The map's size sets the page count, createFragment builds
 * a new fragment on each call, and `!!` throws if a route yields null.
 */
package com.lanrotro.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrotro.basicmodule.router.RouterHelper

/**
 * 一级页面滑动适配器
 */
class MainTurkeyAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { RouterHelper.getFragment("/index/IndexFragment")!! },
        1 to { RouterHelper.getFragment("/index/RotateTurkeyFragment")!! },
        2 to { RouterHelper.getFragment("/my/MyFragment")!! },
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
