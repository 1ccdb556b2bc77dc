/*
 * Drives the main screen under Robolectric against AppTest's server. Every test logs in, prepares
 * stored preferences or server data, builds a fresh MainActivity through main(), and then either
 * polls with AppTest.waitFor or drains with AppTest.idle until the expected dialog, tab or toast
 * appears. Dialogs are found by type with the dialog extension and driven by clicking views inside
 * them. Their ids come from the basic module's R, while tab and pager ids come from core's R.
 */
package com.lanrotro.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.dialog.QuitAppRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.RedEnvelopeCommonDialog
import com.lanrotro.basicmodule.dialog.YesterdayOpenDialog
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.core.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import testsupport.dialog

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Each call builds a new MainActivity and runs it through create, start, resume and visible,
     * so a test that calls it twice gets two independent screens.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun fourTabsWithTheirLabels() {
        AppTest.login()
        val tabs = main().getBinding().tabLayout
        // Labels are read from each tab's custom view in tab order, so the list equality also
        // fixes the tab count at four.
        assertEquals(listOf("首页", "开奖", "晒单", "我的"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(com.lanrotro.core.R.id.tab_text).text.toString()
        })
    }

    @Test
    fun todaysEnvelopeIsClaimedThenDoubledAfterTheRewardVideo() {
        AppTest.login()
        // The ad manager is initialized before main() so that the activity built next finds it
        // ready.
        AdManage.getInstance()!!.init(AppTest.app)
        val main = main()
        AppTest.waitFor { main.dialog<RedEnvelopeCommonDialog>() != null }
        val claimed = main.dialog<RedEnvelopeCommonDialog>()!!
        val coinAfterClaim = SpUser.getCoin()
        assertTrue(coinAfterClaim > 0)
        claimed.requireView().findViewById<View>(R.id.rl_confirm).performClick()
        // The !== comparison waits for a new dialog instance, so the claim dialog already on
        // screen cannot satisfy the wait.
        AppTest.waitFor { main.dialog<RedEnvelopeCommonDialog>().let { it != null && it !== claimed } }
        assertTrue(SpUser.getCoin() > coinAfterClaim)
    }

    @Test
    fun yesterdaysCodesBringTheDrawNoticeThatSwitchesToTheResultTab() {
        val token = AppTest.login()
        val yesterday = DateUtil.getBeforeDateTime(-1)
        // A code dated yesterday for product 101, together with an opening hour of 0, gives the
        // screen a past draw to announce.
        AppTest.server.addCode(token, 101, yesterday, "1234567")
        AppTest.server.setOpenHour(0)
        SpOpenTime.saveOpenTime(-1)
        val main = main()
        AppTest.waitFor { main.dialog<YesterdayOpenDialog>() != null }
        main.dialog<YesterdayOpenDialog>()!!.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        AppTest.idle()
        // Item 1 is the second tab, which holds the second label checked in
        // fourTabsWithTheirLabels.
        assertEquals(1, main.findViewById<androidx.viewpager2.widget.ViewPager2>(com.lanrotro.core.R.id.view_pager).currentItem)
    }

    @Test
    fun backWithAdsShowsTheQuitDialogAndWithoutAdsNeedsASecondPress() {
        AppTest.login()
        val withAds = main()
        withAds.onBackPressed()
        AppTest.idle()
        assertTrue(withAds.dialog<QuitAppRedEnvelopeDialog>() != null)
        assertFalse(withAds.isFinishing)

        AdConfig.OPEN_AD = false
        val noAds = main()
        // The flag is changed only after the first activity exists, and only the second activity's
        // back handling is checked against it. The two presses below run without idling between
        // them.
        noAds.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(noAds.isFinishing)
        noAds.onBackPressed()
        assertTrue(noAds.isFinishing)
    }

    @Test
    fun inviterCodeOnTheClipboardIsOfferedOnResume() {
        AppTest.login()
        val code = AppTest.shareCode()
        // Logging in again after shareCode means the code on the clipboard was issued before the
        // current login.
        AppTest.login()
        SpFirst.saveIKnow(true)
        val clipboard = AppTest.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The code sits between asterisks inside longer text, so the screen has to pick it out of
        // the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "快来抽奖 *$code* 下载"))
        val main = main()
        AppTest.waitFor { main.dialog<InviteBindingDialog>() != null }
    }
}
