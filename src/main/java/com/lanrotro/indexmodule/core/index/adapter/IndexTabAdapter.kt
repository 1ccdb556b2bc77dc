/*
 * Supplies ViewPager2 with one WelfareFragment page per welfare type and builds every page when
 * the adapter is constructed.
 */
package com.lanrotro.indexmodule.core.index.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenrovia.welfare.WelfareFragment
import com.lanrotro.indexmodule.core.entity.WelfareTypeBean

/**
 * viewpager 加载的fragment适配器
 */
class IndexTabAdapter(activity: FragmentActivity, var welfareTabList: MutableList<WelfareTypeBean>) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators = ArrayList<WelfareFragment>()

    /**
     * Pages follow welfareTabList order, and each one is created from its bean's id. The count is
     * fixed here, so later changes to welfareTabList add or remove no pages.
     */
    init {
        for (bean in welfareTabList) {
            tabFragmentsCreators.add(WelfareFragment.newInstance(bean.id))
        }
    }

    override fun createFragment(position: Int): Fragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
