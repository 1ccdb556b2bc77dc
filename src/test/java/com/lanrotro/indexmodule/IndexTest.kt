/*
 * Exercises the home module: the index fragment with its hot list, category tabs, first category
 * page and barrage; its offline 404 view and reload; the search screen; and the turkey game's play
 * count and result dialogs. Fragments come from RouterHelper paths and are attached with host,
 * then checked by polling bound views, adapters and toasts. Screens.texts collects the texts of
 * list rows for the order checks.
 */
package com.lanrotro.indexmodule

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrovia.welfare.Screens
import testsupport.host
import testsupport.tap
import testsupport.target
import com.fenrovia.welfare.WelfareFragment
import com.lanrotro.basicmodule.dialog.CommonDialog
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.indexmodule.core.index.IndexFragment
import com.lanrotro.indexmodule.core.search.SearchActivity
import com.lanrotro.indexmodule.core.turkey.SpTurkey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Looks the fragment up by router path, casts it and attaches it with host. The activity that
     * host returns is not needed here.
     */
    private fun home() = (RouterHelper.getFragment("/index/IndexFragment") as IndexFragment).also { host(it) }

    @Test
    fun homeShowsHotProductsCategoriesAndBarrage() {
        val home = home()
        val b = home.binding
        // The four category tabs and the visible content layout together mark the end of the first
        // home load.
        AppTest.waitFor { b.tabLayout.tabCount == 4 && b.constraintLayout.visibility == View.VISIBLE }
        val hot = Screens.texts(b.rvBannerHot)
        // Blank texts are dropped and duplicates merged, so eight different products must be
        // shown.
        assertEquals(8, hot.filter { it.isNotEmpty() }.distinct().size)
        assertEquals(listOf("数码", "家居", "美食", "美妆"),
            (0 until 4).map { b.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString() })

        // The first category page is looked up by the tag f0 in the activity's fragment manager.
        // Its list is polled until three items arrive.
        val tab = home.requireActivity().supportFragmentManager.findFragmentByTag("f0") as WelfareFragment
        AppTest.waitFor { tab.binding.adapter!!.data.size == 3 }
        assertEquals(listOf("无线蓝牙耳机", "智能运动手环", "快充移动电源"), Screens.texts(tab.binding.rvWelfare, R.id.tv_title))

        AppTest.waitFor { b.barrageView.childCount > 0 }
        // Each barrage item is a LinearLayout whose second child holds the message text.
        val line = ((b.barrageView.getChildAt(0) as LinearLayout).getChildAt(1) as TextView).text.toString()
        assertTrue(line, line.matches(Regex(".*恭喜用户.+抽中.*iPhone13 Pro.*")))
        assertTrue(b.barrageView.getChildAt(0).background != null)
    }

    @Test
    fun barrageTakesMoreHeadsThanItHasPrizeNames() {
        val home = home()
        AppTest.waitFor { home.binding.barrageView.childCount > 0 }
        // Seventeen head images are pushed straight into the view model's LiveData without going
        // through the server. After idling, the barrage must hold exactly one item.
        home.viewModel.randomImgBeanResult.value = RandomImgBean().apply { list = (1..17).map { "http://127.0.0.1:9/head$it.png" } }
        AppTest.idle()
        assertEquals(1, home.binding.barrageView.childCount)
    }

    @Test
    fun failedHomeRequestShowsThe404ViewAndReloadWorks() {
        // Only the first load runs inside the offline block. The reload tap below comes after the
        // block.
        val home = AppTest.offline { home().also { h ->
            AppTest.waitFor { h.binding.root.findViewById<View>(R.id.ll_404).visibility == View.VISIBLE }
        } }
        assertEquals(0, home.binding.tabLayout.tabCount)
        tap(home.binding.root.findViewById(R.id.tv_reload))
        AppTest.waitFor { home.binding.tabLayout.tabCount == 4 }
        assertEquals(View.GONE, home.binding.root.findViewById<View>(R.id.ll_404).visibility)
    }

    @Test
    fun searchFromTheHomeBoxListsMatches() {
        val home = home()
        home.binding.flSearch.performClick()
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.target())
        // The search screen is built from the captured intent, so it receives whatever extras the
        // home screen set.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val adapter = search.binding.rvSearch.adapter as com.fenrovia.welfare.adapter.WelfareAdapter

        search.binding.etSearch.setText("礼盒")
        tap(search.binding.tvSearch)
        AppTest.waitFor { adapter.data.size == 3 }
        assertEquals(listOf("每日坚果礼盒", "口红礼盒", "香氛礼盒"), Screens.texts(search.binding.rvSearch, com.fenrovia.welfare.R.id.tv_title))

        search.binding.etSearch.setText("火星车")
        tap(search.binding.tvSearch)
        // The no-match search empties the list without a toast, and the earlier search raised none
        // either.
        AppTest.waitFor { adapter.data.isEmpty() }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyKeywordAsksForOne() {
        // The activity is built with no intent and an empty box, so the search tap reaches the
        // keyword check.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        tap(search.binding.tvSearch)
        assertEquals("请输入想要搜索的福利", ShadowToast.getTextOfLatestToast())
        assertEquals(0, search.binding.rvSearch.adapter!!.itemCount)
    }

    private fun turkey(): Pair<View, androidx.fragment.app.FragmentActivity> {
        val fragment = RouterHelper.getFragment("/index/RotateTurkeyFragment")!!
        // host returns the activity the fragment is attached to. Its fragment manager is where the
        // result dialogs appear.
        val activity = host(fragment)
        return fragment.requireView() to activity
    }

    private fun dialogText(activity: androidx.fragment.app.FragmentActivity): String {
        // Idling first lets the dialog's fragment transaction run. single() fails if there is not
        // exactly one CommonDialog.
        AppTest.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().binding.tvContent.text.toString()
    }

    @Test
    fun turkeyRoundSpinsThenStops() {
        val (view, activity) = turkey()
        val start = view.findViewById<Button>(R.id.btn_game_bird_start)
        val left = view.findViewById<TextView>(R.id.tv_game_bird_num)
        assertEquals("今天剩余次数5次", left.text.toString())
        tap(start)
        assertEquals("停止", start.text.toString())
        // The count drops by one when a round starts, before it is stopped.
        assertEquals("今天剩余次数4次", left.text.toString())
        // Tapping the cy_game_bird view stops the round and restores the start label.
        tap(view.findViewById(R.id.cy_game_bird))
        assertEquals("开始", start.text.toString())
        assertEquals("亲,继续努力哈,只要重合就有奖励哦!~", dialogText(activity))
    }

    @Test
    fun turkeyAllowsFivePlaysADay() {
        // Five plays are recorded before the fragment is created: five allowed minus five used
        // leaves 0 shown.
        repeat(5) { SpTurkey.addTime() }
        val (view, activity) = turkey()
        assertEquals("今天剩余次数0次", view.findViewById<TextView>(R.id.tv_game_bird_num).text.toString())
        val start = view.findViewById<Button>(R.id.btn_game_bird_start)
        tap(start)
        // With no plays left, the button keeps its start label and a dialog appears instead.
        assertEquals("开始", start.text.toString())
        assertEquals("今天剩余游戏次数为0，明天再来哦~", dialogText(activity))
    }
}
