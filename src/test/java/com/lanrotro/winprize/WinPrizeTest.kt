/*
 * Robolectric tests of the win-prize screens. They cover the tab fragment, the period screen for a
 * date passed as code_date, today's codes screen, and the history list. Each test sets the opening
 * hour in both the StubServer and the app's SpOpenTime through openHour. A test picks an hour
 * already past (0) or one ahead of now, to get the after-draw or countdown state. The return tests
 * stop a screen, move the hour to 0, and start it again. Codes are seeded per token through
 * AppTest.server, and views are checked after AppTest.waitFor.
 */
package com.lanrotro.winprize

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.winprize.core.NowWinPrizeActivity
import com.lanrotro.winprize.core.WinPrizeActivity
import com.lanrotro.winprize.core.WinPrizeFragment
import com.lanrotro.winprize.record.WinPrizeRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.AppTest
import testsupport.host
import testsupport.row
import testsupport.tap
import testsupport.target
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WinPrizeTest {
    /**
     * The period the tab shows after the opening hour; it is computed once per test instance.
     */
    private val yesterday = DateUtil.getBeforeDateTime(-1)

    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Both sides get the same hour. Without that, the server's draw state and the app's countdown
     * and tips could disagree.
     */
    private fun openHour(h: Int) {
        AppTest.server.setOpenHour(h)
        SpOpenTime.saveOpenTime(h)
    }

    /**
     * Gets the tab by route path and hosts it in a plain FragmentActivity.
     */
    private fun tab() = (RouterHelper.getFragment("/winPrize/WinPrizeFragment") as WinPrizeFragment).also { host(it) }

    /**
     * Joins the texts in argument order. The seven digit views give one seven-character string,
     * which can be compared to a whole winning number.
     */
    private fun text(vararg views: TextView) = views.joinToString("") { it.text }

    /**
     * The adapter's item type is erased at run time, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun codes(rv: RecyclerView) = rv.adapter as BaseQuickAdapter<DrawCodeInfoBean.Item, *>

    /** A number with no digit in the place of [win]'s: never a win. */
    private fun loser(win: String) = win.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    @Test
    fun afterTheOpeningHourTheTabShowsYesterdaysNumberWinnersAndMyCodes() {
        // Hour 0 has always passed, so yesterday's draw is open.
        openHour(0)
        val token = AppTest.login()
        val win = StubServer.winningNumber(yesterday)
        // One code carries the winning number and one the all-places-differ number, so the tab
        // lists a win and a loss.
        AppTest.server.addCode(token, 101, yesterday, win)
        AppTest.server.addCode(token, 102, yesterday, loser(win))
        val b = tab().binding
        AppTest.waitFor { text(b.tvLuckNum1, b.tvLuckNum2, b.tvLuckNum3, b.tvLuckNum4, b.tvLuckNum5, b.tvLuckNum6, b.tvLuckNum7) == win && codes(b.rvMyTodayCode).data.size == 2 }
        assertEquals(yesterday + "期", b.tvWinPrizeDrawCodePhase.text.toString())
        assertEquals(View.GONE, b.clCountDown.visibility)
        assertEquals(View.VISIBLE, b.banner.visibility)
        // Reads the banner's current page through the RecyclerView inside its ViewPager2.
        val page = row(b.banner.viewPager2.getChildAt(0) as RecyclerView, b.banner.viewPager2.currentItem)
        assertEquals("免单中奖", page.findViewById<TextView>(R.id.tv_status).text.toString())
        // The first place shows the label 北京朝阳 followed by the first digit of the winning number.
        assertEquals("北京朝阳" + win[0], b.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num).text.toString())
        assertEquals("(2个)", b.tvCount.text.toString())
        assertEquals("中奖了", b.tvTips.text.toString())
        assertEquals(listOf("无线蓝牙耳机", "智能运动手环"), codes(b.rvMyTodayCode).data.map { it.name })
        // Rows keep seeding order (pids 101, 102). The full match has status 3 and the loser
        // status 2.
        assertEquals(listOf(3, 2), codes(b.rvMyTodayCode).data.map { it.status })
    }

    @Test
    fun beforeTheOpeningHourTheTabCountsDownAndShowsNoNumber() {
        // One hour past the current one puts the opening less than an hour ahead, so the hour
        // digits read "00".
        val hour = Date().hours + 1
        openHour(hour)
        // A null number seeds a code that has no draw result.
        AppTest.server.addCode(AppTest.login(), 103, yesterday, null)
        val b = tab().binding
        // The minute digits are filled only once the countdown has started.
        AppTest.waitFor { codes(b.rvMyTodayCode).data.size == 1 && b.tvWinPrizeMinute1.text.isNotEmpty() }
        assertEquals(View.VISIBLE, b.clCountDown.visibility)
        assertEquals("00", text(b.tvWinPrizeHour1, b.tvWinPrizeHour2))
        // Before the opening, each of the seven digits shows "?".
        assertEquals("???????", text(b.tvLuckNum1, b.tvLuckNum2, b.tvLuckNum3, b.tvLuckNum4, b.tvLuckNum5, b.tvLuckNum6, b.tvLuckNum7))
        assertEquals(View.GONE, b.banner.visibility)
        assertEquals("${hour}点开奖", b.tvTips.text.toString())
    }

    @Test
    fun historyListsPastPeriodsAndOpensOneByItsDate() {
        val token = AppTest.login()
        val day = DateUtil.getBeforeDateTime(-2)
        val win = StubServer.winningNumber(day)
        // The first five digits match and the last two are changed with loser(), a partial match
        // whose status is checked at the end.
        AppTest.server.addCode(token, 104, day, win.substring(0, 5) + loser(win).substring(5))
        val record = Robolectric.buildActivity(WinPrizeRecordActivity::class.java).setup().get()
        val rv = record.binding.rvRecord
        // The history has 7 rows. Row 0 is today's period, still shown as "?". Row 2 is the day
        // seeded two days back.
        AppTest.waitFor { rv.adapter!!.itemCount == 7 }
        assertEquals(DateUtil.getNowDateTime() + "期", row(rv, 0).findViewById<TextView>(R.id.tv_phase).text.toString())
        assertEquals("?", row(rv, 0).findViewById<TextView>(R.id.tv_luck_num1).text.toString())
        assertEquals(day + "期", row(rv, 2).findViewById<TextView>(R.id.tv_phase).text.toString())
        assertEquals(win[6].toString(), row(rv, 2).findViewById<TextView>(R.id.tv_luck_num7).text.toString())

        // Tapping a history row opens WinPrizeActivity with the row's date as code_date; the same
        // intent then builds the screen.
        row(rv, 2).performClick()
        AppTest.idle()
        val intent = shadowOf(AppTest.app).nextStartedActivity
        assertEquals(WinPrizeActivity::class.java.name, intent.target())
        assertEquals(day, intent.getStringExtra("code_date"))
        val b = Robolectric.buildActivity(WinPrizeActivity::class.java, intent).setup().get().binding
        AppTest.waitFor { b.tvLuckNum7.text.toString() == win[6].toString() && codes(b.rvMyTodayCode).data.size == 1 }
        assertEquals(day + "期", b.toolbarTitle.text.toString())
        assertEquals("(1个)", b.tvCount.text.toString())
        assertEquals("中奖了", b.tvTips.text.toString())
        // The partial match has status 4, against 3 for a full match and 2 for a loser in the
        // first test.
        assertEquals(4, codes(b.rvMyTodayCode).data[0].status)
    }

    @Test
    fun aPeriodWithNoCodesOfMineShowsTheEmptyState() {
        AppTest.login()
        // No code is seeded for this day, so the screen has its draw number but none of my codes.
        val day = DateUtil.getBeforeDateTime(-5)
        val intent = Intent(AppTest.app, WinPrizeActivity::class.java).putExtra("code_date", day)
        val activity = Robolectric.buildActivity(WinPrizeActivity::class.java, intent).setup().get()
        val b = activity.binding
        // Waits until digits replace "?" and the count is hidden, the signs that the empty reply
        // has been handled.
        AppTest.waitFor { b.tvLuckNum1.text.toString() != "?" && b.tvCount.visibility == View.GONE }
        val empty = codes(b.rvMyTodayCode).emptyLayout!!
        assertEquals(0, codes(b.rvMyTodayCode).data.size)
        assertEquals("本期未参与抽奖", empty.findViewById<TextView>(R.id.tv_empty_tips).text.toString())
        assertEquals(View.GONE, b.tvTips.visibility)
    }

    @Test
    fun todaysCodesPageListsMyCodesForTomorrowsDraw() {
        val token = AppTest.login()
        val today = DateUtil.getNowDateTime()
        // Two codes for pid 105 and one for 106. The page shows two rows whose nums lists hold 2
        // and 1 numbers.
        AppTest.server.addCode(token, 105, today, null)
        AppTest.server.addCode(token, 105, today, null)
        AppTest.server.addCode(token, 106, today, null)
        // Gives the intent an empty extras bundle rather than none.
        val intent = Intent(AppTest.app, NowWinPrizeActivity::class.java).putExtras(Bundle())
        val b = Robolectric.buildActivity(NowWinPrizeActivity::class.java, intent).setup().get().binding
        AppTest.waitFor { codes(b.rvMyTodayCode).data.size == 2 }
        assertEquals(today + "期", b.toolbarTitle.text.toString())
        assertEquals("(2个)", b.tvCount.text.toString())
        // The tip names the next day and the hour stored in SpOpenTime.
        assertEquals("次日${SpOpenTime.getOpenTime()}点开奖", b.tvTips.text.toString())
        assertEquals(listOf(2, 1), codes(b.rvMyTodayCode).data.map { it.nums!!.size })
        // Row 1 holds a single number, so its second code slot shows the 待领取 text.
        assertEquals("待领取", row(b.rvMyTodayCode, 1).findViewById<TextView>(com.fenrovia.welfare.R.id.tv_code2).text.toString())
    }

    @Test
    fun yesterdaysPeriodLeftBeforeTheOpeningHourShowsTheResultOnReturn() {
        val token = AppTest.login()
        val hour = Date().hours + 1
        openHour(hour)
        val win = StubServer.winningNumber(yesterday)
        AppTest.server.addCode(token, 101, yesterday, win)
        val intent = Intent(AppTest.app, WinPrizeActivity::class.java).putExtra("code_date", yesterday)
        // The controller is kept so the screen can be stopped and started again.
        val screen = Robolectric.buildActivity(WinPrizeActivity::class.java, intent).setup()
        val b = screen.get().binding
        AppTest.waitFor { b.tvTips.text.toString() == "${hour}点开奖" }
        // The screen is stopped while the opening is still ahead. The hour moves to 0 while it is
        // away, and on resume it must load the result and drop the countdown.
        screen.pause().stop()
        openHour(0)
        screen.start().resume()
        AppTest.waitFor { b.tvLuckNum7.text.toString() == win[6].toString() && b.tvTips.text.toString() == "中奖了" }
        assertEquals(View.GONE, b.clCountDown.visibility)
    }

    @Test
    fun theTabLeftBeforeTheOpeningHourShowsMyWinOnReturn() {
        val token = AppTest.login()
        val hour = Date().hours + 1
        openHour(hour)
        AppTest.server.addCode(token, 101, yesterday, StubServer.winningNumber(yesterday))
        // Hosts the tab by hand instead of through host(), which returns only the activity, so the
        // controller stays available for the lifecycle calls.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = RouterHelper.getFragment("/winPrize/WinPrizeFragment") as WinPrizeFragment
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        AppTest.waitFor { tab.binding.tvTips.text.toString() == "${hour}点开奖" }
        screen.pause().stop()
        openHour(0)
        screen.start().resume()
        AppTest.waitFor { tab.binding.tvTips.text.toString() == "中奖了" }
    }

    @Test
    fun aRefreshBeforeTheOpeningHourLeavesOneCountdownThatStopsWithThePage() {
        // The opening is ahead, so the tab runs a countdown.
        openHour(Date().hours + 1)
        val tab = tab()
        val b = tab.binding
        AppTest.waitFor { b.tvWinPrizeSecond2.text.isNotEmpty() }
        b.slRefreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tab.parentFragmentManager.beginTransaction().remove(tab).commitNow()
        val shown = b.tvWinPrizeSecond2.text.toString()
        // The tab was removed, so over 3 more seconds the seconds digit must not change. A
        // countdown left running after the refresh would change it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, b.tvWinPrizeSecond2.text.toString())
    }

    @Test
    fun afterARefreshTheFooterStillExpandsMyCodes() {
        openHour(0)
        val token = AppTest.login()
        for (pid in 101L..105L) AppTest.server.addCode(token, pid, yesterday, null)
        val b = tab().binding
        // Five codes were seeded, but the list first shows 3 of them.
        AppTest.waitFor { codes(b.rvMyTodayCode).data.size == 3 }
        AppTest.server.addCode(token, 106, yesterday, null)
        b.slRefreshLayout.autoRefresh()
        // Advances the looper 100 ms on each try, so the refresh's delayed steps run. The sixth
        // code added on the server makes the count "(6个)".
        AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); b.tvCount.text.toString() == "(6个)" }
        // tap() clears the fast-click window, so this tap is not dropped as a repeat.
        tap(codes(b.rvMyTodayCode).footerLayout!!.findViewById(R.id.cl_more))
        assertEquals(6, codes(b.rvMyTodayCode).data.size)
    }

    @Test
    fun loggingOutAndInAgainShowsMyCodesCountAndStatus() {
        openHour(0)
        // The same uid logs in again later, so the second login sees the same seeded code.
        val uid = "guest-" + System.nanoTime()
        AppTest.server.addCode(AppTest.login(uid), 101, yesterday, null)
        val b = tab().binding
        AppTest.waitFor { codes(b.rvMyTodayCode).data.size == 1 }
        // Clears the stored user and posts a logout event, as logging out would.
        SpUser.clear()
        EventBusHelper.post(LoginStatusEvent(false))
        AppTest.login(uid)
        AppTest.waitFor { codes(b.rvMyTodayCode).data.size == 1 }
        assertEquals(View.VISIBLE, b.tvCount.visibility)
        assertEquals(View.VISIBLE, b.tvTips.visibility)
    }

    @Test
    fun todaysCodesTakenAfterAnEmptyListShowTheirCountAndTips() {
        val token = AppTest.login()
        val intent = Intent(AppTest.app, NowWinPrizeActivity::class.java).putExtras(Bundle())
        val b = Robolectric.buildActivity(NowWinPrizeActivity::class.java, intent).setup().get().binding
        // Waits for the empty reply, which hides the count, before a code is added.
        AppTest.waitFor { b.tvCount.visibility == View.GONE }
        AppTest.server.addCode(token, 105, DateUtil.getNowDateTime(), null)
        // The event makes the screen fetch today's codes again, which now returns the one added.
        EventBusHelper.post(MyDrawCodeEvent())
        AppTest.waitFor { codes(b.rvMyTodayCode).data.size == 1 }
        assertEquals("(1个)", b.tvCount.text.toString())
        assertEquals(View.VISIBLE, b.tvCount.visibility)
        assertEquals(View.VISIBLE, b.tvTips.visibility)
    }

    @Test
    fun historyKeepsItsOrderWhenTheScreenIsRecreated() {
        AppTest.login()
        val screen = Robolectric.buildActivity(WinPrizeRecordActivity::class.java).setup()
        AppTest.waitFor { screen.get().binding.rvRecord.adapter!!.itemCount == 7 }
        // The new screen's own request fails, so it shows the list its view model kept.
        AppTest.offline {
            screen.recreate()
            AppTest.waitFor { screen.get().viewModel.drawCodeListResult.value == null }
        }
        val first = row(screen.get().binding.rvRecord, 0).findViewById<TextView>(R.id.tv_phase)
        assertEquals(DateUtil.getNowDateTime() + "期", first.text.toString())
    }
}
