/*
 * Sets up the main screen's bottom tabs. It turns off swiping, picks a pager adapter and page
 * count from the ad flag and the configured app, and has a TabLayoutMediator build a custom view
 * for each tab. The same test (OPEN_AD, or any app other than StarClub) is checked again in init,
 * getTabIcon and getTabTitle, so a change to that branch must be made in all three places.
 */
package com.lanrotro.core.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrotro.advertisement.config.APP
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.core.R

import androidx.viewpager2.widget.ViewPager2

class MainTabHelper(private val activity: MainActivity) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // Pages change only through tab taps, which the mediator turns into page selection.
        view_pager.isUserInputEnabled = false
        // With four pages and a limit of 4, or three pages and a limit of 3, every page stays
        // within the offscreen range of the current one, so switching tabs does not recreate
        // fragments.
        if (AdConfig.OPEN_AD || ConfigManager.app != APP.StarClub) {
            view_pager.offscreenPageLimit = 4
            view_pager.adapter = MainAdapter(activity)
        } else {
            view_pager.offscreenPageLimit = 3
            view_pager.adapter = MainTurkeyAdapter(activity)
        }
        // The mediator runs this lambda for each adapter position, so titles and icons must cover
        // every position the chosen adapter reports; attach() must run after the adapter is set.
        TabLayoutMediator(tab_layout, view_pager){
                tab, position -> tab.customView = getTabItemLayout(position)
        }.attach()
    }

    private fun getTabItemLayout(position: Int): View {
        // The view is inflated with a null parent because the mediator attaches it as the tab's
        // custom view.
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout, null)
        val tabText = view.findViewById<TextView>(R.id.tab_text)
        val tabImage = view.findViewById<ImageView>(R.id.tab_image)
        tabText.text = getTabTitle(position)
        // Zero means no drawable, so the image is set only when a real resource id comes back.
        if (getTabIcon(position) != 0) tabImage.setImageResource(getTabIcon(position))
        return view
    }

    /**
     * Positions outside 0..3 throw. In the three-tab layout, position 2 is the "my" tab and gets
     * its icon.
     */
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_index
            1 -> R.drawable.main_tab_prize
            2 -> if (AdConfig.OPEN_AD || ConfigManager.app != APP.StarClub) R.drawable.main_tab_share
                 else R.drawable.main_tab_my
            3 -> R.drawable.main_tab_my
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabTitle(position: Int): String {
        // The first set has four titles, and the second set has three titles to match
        // MainTurkeyAdapter. For example, position 2 reads "share" in the first set but "my" in
        // the second.
        return if (AdConfig.OPEN_AD || ConfigManager.app != APP.StarClub) {
            when (position) {
                0 -> activity.getString(R.string.tab_label_index)
                1 -> activity.getString(R.string.tab_label_prize)
                2 -> activity.getString(R.string.tab_label_share)
                3 -> activity.getString(R.string.tab_label_my)
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            when (position) {
                0 -> activity.getString(R.string.tab_label_index)
                1 -> activity.getString(R.string.tab_label_turkey)
                2 -> activity.getString(R.string.tab_label_my)
                else -> throw IndexOutOfBoundsException()
            }
        }
    }
}
