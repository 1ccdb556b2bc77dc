/*
 * Robolectric tests for the welfare detail page: its content, the six draw-code slots, taking
 * codes by reward video or the day's free draws, the favourite icon, entry points and the login
 * redirect. Pages open the way the app opens them, through RouterHelper with a welfare_pid extra,
 * and are then built from the intent the router started. screens keeps every activity it showed so
 * that tearDown can close them. Codes the user already holds are added to the server for today's
 * period before the page opens, and loaded waits until the slots match.
 */
package com.fenrovia.welfaredetail

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfaredetail.adapter.DrawCodeAdapter
import com.fenrovia.welfaredetail.adapter.WelfareDetailImageAdapter
import com.fenrovia.welfaredetail.detail.WelfareDetailActivity
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.db.free_time.SpFreeCode
import com.lanrotro.basicmodule.dialog.DrawCodeResultDialog
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.core.entity.IndexBannerBean
import com.lanrotro.indexmodule.core.index.IndexFragment
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.welfaredetail.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import testsupport.AppTest
import testsupport.OpenScreens
import testsupport.allTexts
import testsupport.tap
import testsupport.target
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WelfareDetailTest {
    /**
     * Today's period key in Store.DAY format, the same key the page shows in tvPhase followed by
     * the period suffix.
     */
    private val today = LocalDate.now().format(Store.DAY)

    @Before
    fun setUp() = AppTest.setUp()

    private val screens = OpenScreens()

    @After
    fun tearDown() = screens.closeAll()

    private fun <T : Activity> show(type: Class<T>, intent: Intent? = null): T = screens.show(type, intent)

    /** Opens the page as every caller does: the route with a bundle holding welfare_pid (Long). */
    private fun open(pid: Long, bundle: Bundle = Bundle()): WelfareDetailActivity {
        // Under Robolectric, starting an activity only records the intent. The page is therefore
        // built from nextStartedActivity after the main looper idles.
        RouterHelper.start("/detail/WelfareDetailActivity", bundle.apply { putLong("welfare_pid", pid) })
        AppTest.idle()
        return show(WelfareDetailActivity::class.java, shadowOf(AppTest.app).nextStartedActivity)
    }

    /**
     * Code numbers of the page's slots, where an empty string is a slot not yet taken.
     */
    private fun codes(page: WelfareDetailActivity) = (page.binding.rvDrawCode.adapter as DrawCodeAdapter).data.map { it.num }

    /**
     * Waits for six slots with exactly filled non-empty numbers. For example, filled = 2 after two
     * codes were added to the server.
     */
    private fun loaded(page: WelfareDetailActivity, filled: Int) =
        AppTest.waitFor { codes(page).size == 6 && codes(page).count { it.isNotEmpty() } == filled }

    @Test
    fun detailShowsProductImagesMyCodesBarrageAndGuessYouLike() {
        val token = AppTest.login()
        val mine = listOf("1234567", "7654321")
        // Added for today's period so they count as this user's codes on the page for product 101.
        mine.forEach { AppTest.server.addCode(token, 101L, today, it) }
        val page = open(101L)
        val b = page.binding
        loaded(page, 2)
        AppTest.waitFor { b.rvGuessYouLike.adapter != null && b.tvWelfareName.text.isNotBlank() }
        assertEquals("无线蓝牙耳机", b.tvWelfareName.text.trim())
        assertEquals("199.0", b.tvRealityPrice.text)
        assertEquals(today + "期", b.tvPhase.text)
        assertEquals(3, (b.rvDetailInfo.adapter as WelfareDetailImageAdapter).data.size)
        // The two held codes come first, then four placeholders up to six slots.
        assertEquals(mine + List(4) { "待领取" }, allTexts(b.rvDrawCode))
        assertEquals("免费抽奖", b.tvConfirm.text)
        assertEquals(12, (b.rvGuessYouLike.adapter as WelfareAdapter).data.size)
        // The barrage fills asynchronously, so its text is polled rather than read once.
        AppTest.waitFor { allTexts(b.barrageView).contains("获得了1个抽奖码") }
    }

    @Test
    fun imageRowReusedBeforeItsImageArrivesShowsItsNewImage() {
        // Two different served images. The last assertions check that their pixels at (8, 8)
        // differ, which is what lets the row's image be identified.
        val (a, b) = listOf("a", "b").map { AppTest.server.baseUrl() + "/img/row-$it.png" }
        val activity = show(FragmentActivity::class.java)
        val adapter = WelfareDetailImageAdapter(mutableListOf(a, b))
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        val iv = holder.dataBinding!!.ivImg
        // A fixed size lets Glide load into the view without waiting for a layout pass.
        iv.layoutParams.apply { width = 1080; height = 1080 }
        // True once the request Glide stores in the view's tag has completed.
        fun shown() = (iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true
        adapter.bindViewHolder(holder, 1)
        AppTest.waitFor { shown() }
        // This pixel identifies row b's image in later checks.
        val bColour = (iv.drawable as BitmapDrawable).bitmap.getPixel(8, 8)
        // Row b's image is in memory now, so it shows at once; a's first load is still on its way.
        adapter.bindViewHolder(holder, 0)
        // Row b is bound again while a's request is still pending. The row must end on b's image
        // rather than switch to a's when it arrives.
        adapter.bindViewHolder(holder, 1)
        holder.dataBinding!!.executePendingBindings()
        // A separate request for a, waited on until done, ensures a's image has arrived before the
        // row is checked for still showing b.
        val late = Glide.with(activity).asBitmap().load(a).submit()
        AppTest.waitFor { late.isDone }
        AppTest.waitFor { shown() }
        assertTrue(late.get().getPixel(8, 8) != bColour)
        assertEquals(bColour, (iv.drawable as BitmapDrawable).bitmap.getPixel(8, 8))
    }

    @Test
    fun rewardVideoTakesCodesUpToTheSixth() {
        // Initialises ads so that the confirm button can run the reward video flow.
        AdManage.getInstance()!!.init(AppTest.app)
        val token = AppTest.login()
        // Five codes with no given number leave one free slot for the reward video to fill.
        repeat(5) { AppTest.server.addCode(token, 102L, today, null) }
        val page = open(102L)
        val b = page.binding
        loaded(page, 5)
        // The tap takes the sixth code. Once it arrives, the result dialog shows, the button reads
        // the waiting text and stops taking clicks.
        b.rlConfirm.performClick()
        AppTest.waitFor { page.supportFragmentManager.fragments.any { it is DrawCodeResultDialog } }
        val num = codes(page)[5]
        assertEquals(7, num.length)
        assertEquals("待开奖", b.tvConfirm.text)
        assertFalse(b.rlConfirm.isClickable)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<DrawCodeResultDialog>().single()
        // Two seconds of main-looper time let the dialog fill its digit views, which are looked up
        // by the names tv_num_1 to tv_num_7 in the page's package; together they must spell the
        // code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val digits = (1..7).map { dialog.requireView().findViewById<TextView>(
            dialog.resources.getIdentifier("tv_num_$it", "id", page.packageName)).text }
        assertEquals(num, digits.joinToString(""))

        // With all six held, a tap on a code starts no draw: without ads it spends no free time.
        AdConfig.OPEN_AD = false
        val free = SpFreeCode.getFreeTime()
        b.rvDrawCode.getChildAt(0).performClick()
        assertEquals(free, SpFreeCode.getFreeTime())
        assertEquals(6, codes(page).count { it.isNotEmpty() })
    }

    @Test
    fun favouriteIconFollowsTheServer() {
        AppTest.login()
        var page = open(103L)
        AppTest.waitFor { page.binding.tvWelfareName.text.isNotBlank() }
        assertEquals(R.mipmap.ic_un_collect, shadowOf(page.binding.ivCollect.drawable).createdFromResId)
        page.binding.clCollect.performClick()
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(R.mipmap.ic_collect, shadowOf(page.binding.ivCollect.drawable).createdFromResId)

        // Reopening the page shows that the icon follows the server's stored state, not the
        // previous page's view.
        page = open(103L)
        AppTest.waitFor { page.binding.tvWelfareName.text.isNotBlank() }
        assertEquals(R.mipmap.ic_collect, shadowOf(page.binding.ivCollect.drawable).createdFromResId)
        // Uses tap rather than performClick, so this click is not dropped as a fast repeat of the
        // earlier one.
        tap(page.binding.clCollect)
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        assertEquals(R.mipmap.ic_un_collect, shadowOf(page.binding.ivCollect.drawable).createdFromResId)
    }

    @Test
    fun opensFromTheHomeTabAndFromARecommendationThatTakesACode() {
        // With ads off, neither entry point waits on an ad.
        AdConfig.OPEN_AD = false
        AppTest.login()
        val home = RouterHelper.getFragment("/index/IndexFragment") as IndexFragment
        show(FragmentActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val hot = home.binding.rvBannerHot
        AppTest.waitFor { hot.adapter!!.itemCount > 0 }
        val first = (hot.adapter as BaseQuickAdapter<*, *>).data[0] as IndexBannerBean.Hot
        // Explicit measure and layout give the list a size, so it creates child views that can be
        // clicked.
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        hot.layout(0, 0, 1080, 1920)
        hot.getChildAt(0).performClick()
        AppTest.idle()
        var page = show(WelfareDetailActivity::class.java, shadowOf(AppTest.app).nextStartedActivity)
        AppTest.waitFor { page.binding.tvWelfareName.text.isNotBlank() }
        assertEquals(first.name, page.binding.tvWelfareName.text.trim())

        // welfare_get_code = true makes the page take a code as it opens. The first slot fills and
        // the result dialog shows without any tap.
        page = open(106L, Bundle().apply { putBoolean("welfare_get_code", true) })
        AppTest.waitFor { codes(page).isNotEmpty() && codes(page)[0].isNotEmpty() }
        AppTest.waitFor { page.supportFragmentManager.fragments.any { it is DrawCodeResultDialog } }
    }

    @Test
    fun notLoggedInOpensTheLoginPageForMyCodesAndForTakingOne() {
        AdConfig.OPEN_AD = false
        // Without a login, opening the page starts the login page, and the code list stays empty.
        val page = open(104L)
        assertEquals(LoginActivity::class.java.name, shadowOf(AppTest.app).nextStartedActivity.target())
        AppTest.waitFor { page.binding.tvWelfareName.text.isNotBlank() }
        assertTrue(codes(page).isEmpty())
        // The take button also routes to login instead of taking a code.
        page.binding.rlConfirm.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(AppTest.app).nextStartedActivity.target())
        tap(page.binding.ivBack)
        assertTrue(page.isFinishing)
    }

    @Test
    fun adsOffUsesTheDaysFreeCodesAndStopsAtNone() {
        // With ads off, each take spends one free draw. Spending eight first leaves two (10 - 8),
        // so the counter goes to 1 and then 0.
        AdConfig.OPEN_AD = false
        AppTest.login()
        repeat(8) { SpFreeCode.minusFreeTime() }
        val page = open(105L)
        loaded(page, 0)
        page.binding.rlConfirm.performClick()
        AppTest.waitFor { codes(page)[0].isNotEmpty() }
        assertEquals(1, SpFreeCode.getFreeTime())

        // Uses tap so this second take is not dropped as a fast click.
        tap(page.binding.rlConfirm)
        AppTest.waitFor { codes(page)[1].isNotEmpty() }
        assertEquals(0, SpFreeCode.getFreeTime())

        // With no free draws left, the third take is refused with a toast and the third slot stays
        // empty.
        tap(page.binding.rlConfirm)
        assertEquals("今天的免费次数已经用光啦，明天再来吧", ShadowToast.getTextOfLatestToast())
        assertTrue(codes(page)[2].isEmpty())
    }
}
