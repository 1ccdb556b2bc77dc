/*
 * Supplies a ViewPager2 with the four main tab fragments, each built on demand from a RouterHelper
 * path.
 */
package com.lanrotro.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrotro.basicmodule.router.RouterHelper

class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Keys are the page positions 0 to 3, and the page count is the map size.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to {
            // The !! throws NullPointerException if the route yields no fragment.
            RouterHelper.getFragment("/index/IndexFragment")!!
        },
        1 to {
            RouterHelper.getFragment("/winPrize/WinPrizeFragment")!!
        },
        2 to {
            RouterHelper.getFragment("/sharePrize/SharePrizeFragment")!!
        },
        3 to {
            RouterHelper.getFragment("/my/MyFragment")!!
        }
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the map throws IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
