/*
 * Builds the home screen's category tabs: a ViewPager2 gets one page per WelfareTypeBean through
 * IndexTabAdapter, and TabLayoutMediator gives each tab an inflated custom view showing that
 * bean's title, which a selection listener restyles. init needs the fragment attached, since it
 * reads its activity and context.
 */
package com.lanrotro.indexmodule.core.index

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.WelfareTypeBean
import com.lanrotro.indexmodule.core.index.adapter.IndexTabAdapter

class IndexTabHelper(private val fragment: IndexFragment, private var welfareTabList: List<WelfareTypeBean>) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {

        // Registered before the mediator attaches, so tab selections from then on restyle the
        // custom views.
        tab_layout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //预加载Tab
        if (welfareTabList.size > 1) {
            // Keeps every other page alive: with 5 tabs the limit is 4. A single tab is skipped
            // because ViewPager2 rejects a limit of 0.
            view_pager.offscreenPageLimit =  welfareTabList.size - 1
        }
        view_pager.isUserInputEnabled = true
        // Only the first call installs an adapter; later calls keep the existing one and its
        // pages.
        if (view_pager.adapter == null) {
            view_pager.adapter = IndexTabAdapter(fragment.requireActivity(), welfareTabList.toMutableList())
        }

        TabLayoutMediator(tab_layout, view_pager) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        //进入页面后默认选中第一个Tab
        tab_layout.selectTab(tab_layout.getTabAt(0))

    }

    private fun getTabItemLayout(position: Int): View {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_tab, null)
        view.findViewById<TextView>(R.id.tv_tab).text = getTabTitle(position)
        return view
    }

    /**
     * The first branch matches every position, so the title comes straight from the list and an
     * out-of-range position fails on the list access.
     */
    private fun getTabTitle(position: Int) = when (position) {
        position                -> welfareTabList[position].title
        else                    -> throw IndexOutOfBoundsException()
    }

    /**
     * Selected tabs get bold 16sp text and unselected ones normal 14sp; the color update is
     * skipped when the fragment has no context.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val tv_tab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            tv_tab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_tab?.textSize = 16F
            fragment.context?.let { context -> tv_tab?.setTextColor(ContextCompat.getColor(context, R.color.black)) }
        } else {
            val tv_tab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            tv_tab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_tab?.textSize = 14F
            fragment.context?.let { context -> tv_tab?.setTextColor(ContextCompat.getColor(context, R.color.black)) }
        }
    }

}
