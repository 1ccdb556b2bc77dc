/*
 * Robolectric tests for the welfare list, taking draw codes, reading period results and listing
 * today's codes. AppTest.setUp runs before each test, and tests add products and codes to
 * AppTest.server. Most tests drive a view model or a hosted fragment, then poll with
 * AppTest.waitFor because results arrive asynchronously. The code tests share takeCodes, which
 * runs one request at a time so each attempt's result can be checked in order.
 */
package com.fenrovia.welfare

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.fenrovia.welfare.adapter.MyDrawCodeAdapter
import com.fenrovia.welfare.draw_code.DrawCodeRepository
import com.fenrovia.welfare.draw_code.DrawCodeViewModel
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.fenrovia.welfare.yesterday_code.LuckCodeViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.utils.DateUtil
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelfareTest {
    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Takes n codes for pid one after another, waiting after each call until got has one more
     * entry. The list therefore holds one result per attempt in order, and a refused attempt shows
     * up as null. For example, n = 7 on product 102 gives six codes and a null.
     */
    private fun takeCodes(pid: Long, n: Int): List<com.fenrovia.welfare.entity.TakeDrawCodeBean?> {
        val vm = DrawCodeViewModel()
        // Collection starts before the first request so that no result is missed, and the wait
        // below relies on got growing by exactly one per request.
        val got = Screens.values(vm.takeDrawCodeResult)
        repeat(n) { vm.takeDrawCode(pid); AppTest.waitFor { got.size == it + 1 } }
        return got
    }

    @Test
    fun categoryListIsShownPagedAndRefreshed() {
        (1..21).forEach { AppTest.server.addProduct(9, "分页福利%02d".format(it), 9.0 + it) }
        val fragment = WelfareFragment.newInstance(9)
        host(fragment)
        val adapter = fragment.binding.adapter!!
        AppTest.waitFor { adapter.data.size == 20 }
        val titles = Screens.texts(fragment.binding.rvWelfare, R.id.tv_title)
        assertEquals("分页福利01", titles[0])
        assertEquals("¥10.0", Screens.texts(fragment.binding.rvWelfare, R.id.tv_welfare_price)[0])
        // Showing the end of the list loads page 2, which is short and ends paging.
        AppTest.waitFor { adapter.data.size == 21 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        assertEquals("分页福利21", Screens.texts(fragment.binding.rvWelfare, R.id.tv_title).last())

        // A pull-to-refresh reloads from page 1, so the list drops from 21 items back to 20. Each
        // poll advances the main looper by 100 ms so delayed refresh work can run.
        fragment.binding.refreshLayout.autoRefresh()
        AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); adapter.data.size == 20 }
        assertEquals(View.GONE, fragment.binding.ll404.visibility)
    }

    @Test
    fun failedListShows404AndReloadFillsIt() {
        val fragment = WelfareFragment.newInstance(1)
        // The first load fails while offline and shows the 404 layout. The reload tap comes after
        // the offline block, so the second load succeeds with the three products the server has
        // for category 1.
        AppTest.offline {
            host(fragment)
            AppTest.waitFor { fragment.binding.ll404.visibility == View.VISIBLE }
        }
        fragment.binding.tvReload.performClick()
        AppTest.waitFor { fragment.binding.adapter!!.data.isNotEmpty() }
        assertEquals(View.GONE, fragment.binding.ll404.visibility)
        assertEquals(listOf("无线蓝牙耳机", "智能运动手环", "快充移动电源"), Screens.texts(fragment.binding.rvWelfare, R.id.tv_title))
    }

    @Test
    fun drawCodeIsTaken() {
        AppTest.login()
        val code = takeCodes(101, 1).single()!!
        assertEquals(101L, code.pid)
        // A code is exactly seven digits.
        assertTrue(code.num.matches(Regex("\\d{7}")))
        assertTrue(code.chance > 0)
    }

    @Test
    fun seventhCodeOfAProductIsRefused() {
        AppTest.login()
        val got = takeCodes(102, 7)
        assertTrue(got.take(6).all { it != null })
        assertNull(got[6])
        // The refusal text is read straight from the repository, because the view model only
        // reported a null result.
        val reply = runBlocking { DrawCodeRepository.getInstance().getUserDrawInfoByPid(SpUser.getUserInfo().token, hashMapOf("pid" to 102L)) }
        assertEquals("该商品今日的抽奖码已领满6个，明天再来吧", reply.resultMsg)
    }

    @Test
    fun drawnPeriodResultIsRead() {
        val vm = LuckCodeViewModel()
        // A past period that the test expects to be drawn. The server answers with the number
        // StubServer.winningNumber gives for that date, along with seven cities.
        vm.getLuckNumByDate(DateUtil.getBeforeDateTime(-2))
        AppTest.waitFor { vm.luckNumBeanResult.value != null }
        val bean = vm.luckNumBeanResult.value!!
        assertEquals(StubServer.winningNumber(DateUtil.getBeforeDateTime(-2)), bean.num)
        assertEquals(7, bean.citys!!.size)
    }

    @Test
    fun periodNotDrawnYetFails() {
        val vm = LuckCodeViewModel()
        val got = Screens.values(vm.luckNumBeanResult)
        // Today's period has no result yet, so the only emission is null.
        vm.getLuckNumByDate(DateUtil.getNowDateTime())
        AppTest.waitFor { got.isNotEmpty() }
        assertEquals(listOf(null), got)
    }

    @Test
    fun rowOfADrawnItemReusedForAnUndrawnOneShowsAllSlots() {
        val bean = DrawCodeInfoBean()
        val drawn = bean.Item().apply { num = "1234567"; nums = arrayListOf("1234567") }
        val undrawn = bean.Item().apply { nums = arrayListOf("7654321", "1111111") }
        val adapter = MyDrawCodeAdapter(mutableListOf(drawn, undrawn))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        val b = holder.dataBinding!!
        val slots = listOf(b.tvCode1, b.tvCode2, b.tvCode3, b.tvCode4, b.tvCode5, b.tvCode6)
        assertEquals(List(6) { View.VISIBLE }, slots.map { it.visibility })
        assertEquals(listOf("7654321", "1111111", "待领取"), slots.take(3).map { it.text.toString() })
    }

    @Test
    fun todaysCodesAreListed() {
        AppTest.login()
        // Two codes for 104 and one for 107, so the list gives those two products in that order
        // with 2 and 1 codes and an empty num.
        takeCodes(104, 2)
        takeCodes(107, 1)
        val vm = MyDrawCodeViewModel()
        vm.getTodayDrawInfo()
        AppTest.waitFor { vm.myTodayDrawResult.value != null }
        val list = vm.myTodayDrawResult.value!!
        assertEquals(listOf("声波电动牙刷", "每日坚果礼盒"), list.map { it.name })
        assertEquals(listOf(2, 1), list.map { it.nums!!.size })
        assertEquals("", list[0].num)
    }
}
