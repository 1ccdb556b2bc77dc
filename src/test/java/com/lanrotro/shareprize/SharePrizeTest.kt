/*
 * Robolectric tests of the share-prize feed, which shows winners' share posts. The fragment is
 * taken from the router by path and hosted in a plain activity, and its data comes from the shared
 * StubServer. Each test first seeds that server through AppTest (logins, codes, clock), then
 * drives the views by clicks, refreshes and looper idling. The tests cover paging and refresh, the
 * row texts, the photo viewer and product launches, rebinding a recycled row, the send button's
 * dialogs, and the empty state.
 */
package com.lanrotro.shareprize

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenrovia.welfaredetail.detail.WelfareDetailActivity
import com.lanrotro.basicmodule.dialog.SharePrizeAlterDialog
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.shareprize.adapter.SharePrizeAdapter
import com.lanrotro.shareprize.core.PhotoViewActivity
import com.lanrotro.shareprize.core.SharePrizeFragment
import com.lanrotro.shareprize.entity.SharePrizeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import testsupport.target
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SharePrizeTest {
    @Before
    fun setUp() = AppTest.setUp()

    /**
     * host() commits the fragment into a new FragmentActivity and idles the main looper, so the
     * binding and the first load are started when this returns.
     */
    private fun feed() = (RouterHelper.getFragment("/sharePrize/SharePrizeFragment") as SharePrizeFragment).also { host(it) }

    /**
     * Idles first so that a dialog shown by a click has been committed; last() takes the newest
     * SharePrizeAlterDialog and throws NoSuchElementException if none is shown.
     */
    private fun shownDialog(tab: SharePrizeFragment): SharePrizeAlterDialog {
        AppTest.idle()
        return tab.parentFragmentManager.fragments.filterIsInstance<SharePrizeAlterDialog>().last()
    }

    @Test
    fun feedPagesWinnersSharesRefreshesAndOpensPhotosAndProducts() {
        val token = AppTest.login()
        // For back 3 and 4, codes for pids 101 to 111 are added with that day's winning number: 22
        // winning codes in all, more than the 20 rows of the first page.
        for (back in 3..4) {
            val day = DateUtil.getBeforeDateTime(-back)
            for (pid in 101L..111L) AppTest.server.addCode(token, pid, day, StubServer.winningNumber(day))
        }
        val tab = feed()
        val adapter = tab.binding.rySharePrizeShow.adapter as SharePrizeAdapter
        AppTest.waitFor { adapter.data.size == 20 }

        adapter.loadMoreModule.loadMoreToLoading()
        AppTest.waitFor { adapter.data.size > 20 }
        // After loading more, no id may appear twice, so the second page repeats none of the first
        // page's rows.
        assertEquals(adapter.data.size, adapter.data.map { it.id }.distinct().size)

        tab.binding.slRefreshLayout.autoRefresh()
        // Moves the main looper's clock 2 s ahead, so the refresh that autoRefresh started can run
        // before the list is expected back at 20 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppTest.waitFor { adapter.data.size == 20 }

        val first = adapter.data[0]
        val rv = tab.binding.rySharePrizeShow
        val item = row(rv, 0)
        assertEquals(first.name, item.findViewById<TextView>(R.id.tv_item_user_name).text.toString())
        assertEquals("来自" + first.city, item.findViewById<TextView>(R.id.tv_from_place).text.toString())
        // The period label is 第, then dayStr with its dashes removed, then 期.
        assertEquals("第" + first.dayStr.replace("-", "") + "期", item.findViewById<TextView>(R.id.tv_draw_period).text.toString())
        assertEquals(first.num, item.findViewById<TextView>(R.id.tv_share_prize_num).text.toString())

        // Taps the second photo (index 1) of the first row; the intent it starts is then used to
        // build the viewer.
        row(item.findViewById(R.id.rv_share_photo), 1).performClick()
        val photo = shadowOf(AppTest.app).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, photo.target())
        val viewer = Robolectric.buildActivity(PhotoViewActivity::class.java, photo).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.view_pager)
        // The viewer gets 3 pages and opens at index 1, the photo that was tapped.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // A tap on the photo of page 0 finishes the viewer.
        pager.getChildAt(0).findViewById<View>(R.id.photo_view).performClick()
        assertTrue(viewer.isFinishing)

        item.findViewById<View>(R.id.cl_share_prize_product).performClick()
        // Lets work posted by the click run before the started activity is read.
        AppTest.idle()
        val detail = shadowOf(AppTest.app).nextStartedActivity
        assertEquals(WelfareDetailActivity::class.java.name, detail.target())
        assertTrue(first.pid in 101L..112L)
        // The product's pid reaches the detail screen as the welfare_pid extra; the default 0
        // would fail the check.
        assertEquals(first.pid, detail.getLongExtra("welfare_pid", 0))
    }

    @Test
    fun recycledRowDropsTheSignOfAnExactWin() {
        val rv = RecyclerView(Robolectric.buildActivity(android.app.Activity::class.java).setup().get()).apply { layoutManager = LinearLayoutManager(context) }
        // Two rows with status 3 and status 0. One holder is bound to row 0 and then to row 1, as
        // a recycled view would be. The sign drawable set for status 3 must be cleared for status
        // 0.
        val adapter = SharePrizeAdapter(mutableListOf(3, 0).map { s -> SharePrizeBean().SharePrize().apply { status = s } }.toMutableList())
        rv.adapter = adapter
        val holder = adapter.onCreateViewHolder(rv, 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.dataBinding!!.ivSharePrizeSign.drawable != null)
        adapter.onBindViewHolder(holder, 1)
        assertNull(holder.dataBinding!!.ivSharePrizeSign.drawable)
    }

    @Test
    fun sendChecksLoginThenTellsThatOnlyWinnersMayPost() {
        val tab = feed()
        tab.binding.ivSharePrizeSend.performClick()
        // Nothing in this test has logged in yet, so the tap shows the dialog saying login is
        // missing. Its confirm button must start LoginActivity.
        val login = shownDialog(tab)
        assertEquals("没有登录账号信息\n抽奖码获取失败", login.view!!.findViewById<TextView>(R.id.tv_dialog_normal_title).text.toString())
        login.view!!.findViewById<View>(R.id.tv_dialog_normal_confirm).performClick()
        AppTest.idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(AppTest.app).nextStartedActivity.target())

        // With a guest logged in and fine location granted, the same tap shows the winners-only
        // dialog. The new guest has no codes on the server.
        AppTest.login()
        shadowOf(AppTest.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tab.binding.ivSharePrizeSend.performClick()
        val winnersOnly = shownDialog(tab)
        assertEquals("中奖才可发布晒单哟", winnersOnly.view!!.findViewById<TextView>(R.id.tv_dialog_normal_title).text.toString())
        assertEquals("我知道啦", winnersOnly.view!!.findViewById<TextView>(R.id.tv_dialog_normal_confirm).text.toString())
    }

    @Test
    fun beforeAnyDrawHasOpenedTheFeedShowsItsEmptyState() {
        // Fixes the server clock at an early instant, so the server has no opened draw to list.
        AppTest.server.setClock(Clock.fixed(Instant.parse("2020-01-01T00:00:00Z"), ZoneId.systemDefault()))
        val tab = feed()
        // Waits for the view model's response rather than for rows, since no rows come.
        AppTest.waitFor { tab.viewModel.sharePrizeInfo.value != null }
        val adapter = tab.binding.rySharePrizeShow.adapter as SharePrizeAdapter
        assertEquals(0, adapter.data.size)
        assertTrue(adapter.hasEmptyView())
        // The empty text is the first child of the first child of the adapter's empty layout.
        val empty = (adapter.emptyLayout!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("暂无晒单", empty.text.toString())
    }
}
