/*
 * Robolectric tests for AdManage's reward, splash and banner ads, and for the show counters and
 * the channel lookup. Each ad test initialises AdManage with an activity, records callback names
 * in events, and idles the main looper before checking the order they arrived in. The channel
 * tests read the channel from the manifest meta-data. One of them clears the meta-data and resets
 * a cached field by reflection so that the lookup runs again.
 */
package com.lanrotro.advertisement

import android.app.Activity
import android.widget.FrameLayout
import com.lanrotro.advertisement.cache.SpAdShowTimes
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.utils.ChannelHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class AdManageTest {
    /**
     * Callback names in arrival order. JUnit creates a new instance for each test, so every test
     * starts with an empty list.
     */
    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() = AppTest.setUp()

    @Test
    fun rewardVideoPaysOutAfterVerificationAndCountsTheShow() {
        AdManage.getInstance()!!.init(activity)
        AdManage.getInstance()!!.showRewardVideoAd(activity, object : RewardVideoAdCallBack {
            override fun onReward() { events += "reward" }
            override fun onAdComplete() { events += "complete" }
            override fun onAdShow() { events += "show" }
            override fun onAdClicked() { events += "click" }
            override fun onError(errorMessage: String) { events += "error" }
        })
        AppTest.idle()
        // The reward comes only after show and complete. Exactly one reward show is counted, and
        // the insert counter stays at 0.
        assertEquals(listOf("show", "complete", "reward"), events)
        assertEquals(1, SpAdShowTimes.getRewardVideoShowTime(activity))
        assertEquals(0, SpAdShowTimes.getInsertShowTime(activity))
    }

    @Test
    fun splashAdShowsThenDismisses() {
        AdManage.getInstance()!!.init(activity)
        val container = FrameLayout(activity)
        AdManage.getInstance()!!.showSplashAd(activity, container, object : SplashAdCallBack {
            override fun onAdDismissed() { events += "dismiss" }
            override fun onAdShow() { events += "show" }
            override fun onAdClicked() { events += "click" }
            override fun onError(errorMessage: String) { events += "error" }
        })
        AppTest.idle()
        assertEquals(listOf("show", "dismiss"), events)
    }

    @Test
    fun twoBannersLoadingAtOnceEachFillTheirOwnContainer() {
        AdManage.getInstance()!!.init(activity)
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        // Two banners requested back to back. Each container must end with one child, so neither
        // load puts its view into the other's container.
        AdManage.getInstance()!!.showBannerAd(activity, "first", first, AdManage.BANNER_SMALL_HEIGHT)
        AdManage.getInstance()!!.showBannerAd(activity, "second", second, AdManage.BANNER_SMALL_HEIGHT)
        AppTest.idle()
        assertEquals(listOf(1, 1), listOf(first.childCount, second.childCount))
    }

    @Test
    fun insertCounterIsKeptApartFromTheRewardCounter() {
        SpAdShowTimes.addInsertShowTime(activity)
        SpAdShowTimes.addInsertShowTime(activity)
        assertEquals(2, SpAdShowTimes.getInsertShowTime(activity))
        assertEquals(0, SpAdShowTimes.getRewardVideoShowTime(activity))
    }

    @Test
    fun channelComesFromTheManifest() {
        assertEquals("vivo", ChannelHelper.getChannel(activity))
    }

    @Test
    fun manifestWithoutMetaDataGivesTheDefaultChannel() {
        // With no meta-data and the cached field reset, getChannel falls back to its default. The
        // finally block resets the field again so the default does not carry into later tests.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).applicationInfo.metaData = null
        val cached = ChannelHelper::class.java.getDeclaredField("channel").apply { isAccessible = true }
        cached.set(ChannelHelper, "")
        try {
            assertEquals("android", ChannelHelper.getChannel(activity))
        } finally {
            cached.set(ChannelHelper, "")
        }
    }
}
