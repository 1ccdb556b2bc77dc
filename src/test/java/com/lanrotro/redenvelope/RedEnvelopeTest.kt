/*
 * Checks the red-envelope and bill screens against server data seeded by History: codes on past
 * days, invitees, and claimed and doubled envelopes. open() starts a route, takes the intent
 * started from the application and hands it to OpenScreens, and tearDown closes every screen
 * opened this way after each test. Assertions poll view model LiveData first, then read bound
 * views, the adapter or the latest toast. The last checks parse one claim reply into two bean
 * types.
 */
package com.lanrotro.redenvelope

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.redenvelope.adapter.BillAdapter
import com.lanrotro.redenvelope.core.BillActivity
import com.lanrotro.redenvelope.core.RedEnvelopeActivity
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
import testsupport.AppTest
import testsupport.OpenScreens
import testsupport.allTexts
import com.lanrotro.indexmodule.core.entity.RedEnvelopeInfoBean as ClaimBean
import com.lanrotro.redenvelope.entity.RedEnvelopeInfoBean as EnvelopesBean

@RunWith(RobolectricTestRunner::class)
class RedEnvelopeTest {
    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Keeps each activity opened by open() so that tearDown can close them all after each test.
     */
    private val screens = OpenScreens()

    @After
    fun tearDown() = screens.closeAll()

    private fun <T : android.app.Activity> open(path: String, type: Class<T>): T {
        RouterHelper.start(path)
        AppTest.idle()
        // The router starts from the application, so the intent is read from the application's
        // shadow.
        return screens.show(type, shadowOf(AppTest.app).nextStartedActivity)
    }

    @Test
    fun tierWhoseConditionsAreMetLeadsToWithdrawal() {
        AdConfig.OPEN_AD = false
        val token = AppTest.login()
        // Twenty-eight days of codes and 200 invitees, which the 200/200 line below reports as
        // met.
        History.codes(token, 28)
        History.invitees(token, 200)
        // A single claim is made through the API before the page opens. Its integral, rendered by
        // Double.toString, is the balance the page must show.
        val cash = History.post("lucky/receiveRedEnvelopeInfo", token)["resultBody"].asJsonObject["integral"].asDouble
        // Until ten reward videos are counted on the phone, envelope 1's button plays one instead.
        repeat(10) { SpUser.addMineVideosTimes() }
        val page = open("/redEnvelope/RedEnvelopeActivity", RedEnvelopeActivity::class.java)
        val b = page.binding
        AppTest.waitFor { page.viewModel.redEnvelopeResult.value != null }
        assertEquals(cash.toString(), b.tvAmountMoney.text.toString())
        assertEquals("20", b.tvRedEnvelope1.text.toString())

        b.tvRedEnvelope1.performClick()
        // Conditions 1 and 2 stay hidden, and only tvWithdrawableCondition31 reports progress,
        // here 200 of 200.
        assertEquals(View.GONE, b.tvWithdrawableCondition1.visibility)
        assertEquals(View.GONE, b.tvWithdrawableCondition2.visibility)
        assertEquals("提现条件:邀请200个有效好友,当前200/200个", b.tvWithdrawableCondition31.text.toString())
        assertEquals("立即提现", b.tvWithdrawableMoney.text.toString())
        b.tvWithdrawableMoney.performClick()
        assertEquals("满足条件去提现吧!跳转到提现 页面中,请稍等!!1", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun unmetConditionIsShownAndALockedTierSendsToTheHomeTab() {
        AdConfig.OPEN_AD = false
        val token = AppTest.login()
        // Three days of codes give the 3 in the 3/20 progress below. No claim is made, so the
        // balance reads 0.0.
        History.codes(token, 3)
        val page = open("/redEnvelope/RedEnvelopeActivity", RedEnvelopeActivity::class.java)
        val b = page.binding
        AppTest.waitFor { page.viewModel.redEnvelopeResult.value != null }
        assertEquals("0.0", b.tvAmountMoney.text.toString())

        b.tvRedEnvelope1.performClick()
        assertEquals(View.VISIBLE, b.tvWithdrawableCondition1.visibility)
        assertEquals("提现条件:需要连续抽奖20天,当前已签到3/20", b.tvWithdrawableCondition1.text.toString())
        assertEquals(View.GONE, b.tvWithdrawableCondition2.visibility)
        b.tvWithdrawableMoney.performClick()
        // With the condition unmet, the button leaves the page open.
        assertFalse(page.isFinishing)

        b.tvRedEnvelope2.performClick()
        assertEquals("抽奖拆红包", b.tvWithdrawableMoney.text.toString())
        assertEquals(View.VISIBLE, b.tvWithdrawableCondition0.visibility)
        assertEquals(View.GONE, b.tvWithdrawableCondition1.visibility)
        b.tvWithdrawableMoney.performClick()
        // For the locked envelope 2, the button finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun barrageTakesMoreHeadsThanItHasAmounts() {
        AppTest.login()
        val page = open("/redEnvelope/RedEnvelopeActivity", RedEnvelopeActivity::class.java)
        AppTest.waitFor { page.binding.bvRedDm.childCount > 0 }
        page.viewModel.randomImgBeanResult.value = RandomImgBean().apply { list = (1..17).map { "http://127.0.0.1:9/head$it.png" } }
        AppTest.idle()
        assertEquals(1, page.binding.bvRedDm.childCount)
    }

    @Test
    fun billIsPagedAndRefreshed() {
        val token = AppTest.login()
        // Three days at ten credits a day make 30 bill rows, so page one holds 20 and page two
        // holds the remaining 10.
        History.envelopes(token, 3)
        val page = open("/redEnvelope/BillActivity", BillActivity::class.java)
        val adapter = page.binding.ryBillShow.adapter as BillAdapter
        AppTest.waitFor { adapter.data.size == 20 }
        assertTrue(adapter.data.all { it.money > 0 && it.createDate.isNotEmpty() })

        page.binding.ryBillShow.scrollToPosition(adapter.itemCount - 1)
        AppTest.waitFor { adapter.data.size == 30 }

        page.binding.tvGetRed.performClick()
        // The claim reloads page 1, the claim first; the list end is still in view, so page 2 follows.
        AppTest.waitFor { adapter.data.size == 31 }
        val claimed = page.viewModel.redEnvelopeInfo.value!!.single()
        // Row money is getIntegral divided by 100: for example, getIntegral 35 matches money 0.35.
        assertEquals(claimed.getIntegral.toLong(), Math.round(adapter.data[0].money * 100))
        // 31 distinct ids means the reload and the page that followed it did not repeat a row.
        assertEquals(31, adapter.data.map { it.id }.distinct().size)
        page.binding.ryBillShow.scrollToPosition(0)
        AppTest.idle()
        assertEquals("+" + adapter.data[0].money, allTexts(page.binding.ryBillShow.getChildAt(0)).last())
    }

    @Test
    fun billLoadsPagesPastTheSecond() {
        History.envelopes(AppTest.login(), 5)
        val page = open("/redEnvelope/BillActivity", BillActivity::class.java)
        val adapter = page.binding.ryBillShow.adapter as BillAdapter
        // Five days make 50 rows: pages of 20, 20 and then 10. Each scroll to the end asks for the
        // next page.
        for (size in listOf(20, 40, 50)) {
            AppTest.waitFor { adapter.data.size == size }
            page.binding.ryBillShow.scrollToPosition(adapter.itemCount - 1)
        }
    }

    @Test
    fun claimReplyCarriesTheMainScreenAndTheBillReadings() {
        val reply = History.post("lucky/receiveRedEnvelopeInfo", AppTest.login()).toString()
        // The same reply is parsed twice with Gson, once as the main screen's claim bean and once
        // as the bill's envelope-list bean.
        val claim = Gson().fromJson<BodyResult<ClaimBean>>(reply, object : TypeToken<BodyResult<ClaimBean>>() {}.type).resultBody
        val envelopes = Gson().fromJson<BodyResult<EnvelopesBean>>(reply, object : TypeToken<BodyResult<EnvelopesBean>>() {}.type).resultBody
        assertTrue(claim.id > 0 && claim.getIntegral > 0 && claim.getIntegral == claim.addIntegral && claim.integral == claim.getIntegral)
        val envelope = envelopes.reEnvelopeInfo!!.single()
        assertEquals(claim.id, envelope.id)
        // The bill bean's getIntegral is the claim's value times 100, rounded: 0.35 becomes 35.
        // The integral fields must agree within 0.001.
        assertEquals(Math.round(claim.getIntegral * 100), envelope.getIntegral)
        assertEquals(claim.integral.toDouble(), envelope.integral, 0.001)
    }

    @Test
    fun emptyBillShowsTheEmptyView() {
        AppTest.login()
        val page = open("/redEnvelope/BillActivity", BillActivity::class.java)
        // Polls for the history reply itself, since an empty list gives no row count to wait for.
        AppTest.waitFor { page.viewModel.redHistoryResult.value != null }
        val adapter = page.binding.ryBillShow.adapter as BillAdapter
        assertEquals(0, adapter.data.size)
        assertTrue(adapter.hasEmptyView())
        assertEquals(listOf("暂无账单记录"), allTexts(adapter.emptyLayout!!))
    }
}
