/*
 * Exercises the "my" tab and the screens reached from it under Robolectric against the stub
 * server. Covered are today's draw codes, the draw-day record, logistics matching, and settings:
 * sharing, invite binding, the switches, log-out and account deletion. myTab gets the tab's
 * fragment through the router and hosts it in an activity. Codes are added on the server for a
 * token before a screen loads them, tests wait on asynchronous loads with AppTest.waitFor, and
 * dialogs are read from the hosting activity.
 */
package com.fenrovia.my

import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenrovia.my.logistics.LogisticsActivity
import com.fenrovia.my.my.MyFragment
import com.fenrovia.my.record.DrawDayRecordActivity
import com.fenrovia.my.setting.SettingActivity
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfaredetail.detail.WelfareDetailActivity
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.notice.SpNotice
import com.lanrotro.basicmodule.db.recommend.SpRecommend
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.CommonDialog
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.dialog.InviteCodeDialog
import com.lanrotro.basicmodule.dialog.InviteSuccessDialog
import com.lanrotro.basicmodule.dialog.LogisticsDialog
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.router.RouterPaths
import com.lanrotro.basicmodule.share.ShareDialog
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.mymodule.R
import com.lanrotro.winprize.core.WinPrizeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.AppTest
import testsupport.dialog
import testsupport.host
import testsupport.started
import testsupport.tap
import testsupport.target
import testsupport.texts
import java.time.Clock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    @Before
    fun setUp() = AppTest.setUp()

    private fun myTab(): Pair<FragmentActivity, MyFragment> {
        val my = RouterHelper.getFragment(RouterPaths.MY_PATH) as MyFragment
        return host(my) to my
    }

    private fun setting() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Reads the text of the TextView with this id inside a dialog's view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun myTabShowsTodaysCodesFoldedToThreeWithMoreAndLess() {
        val token = AppTest.login()
        (101L..105L).forEach { AppTest.server.addCode(token, it, DateUtil.getNowDateTime(), null) }
        val (_, my) = myTab()
        // The five codes are dated today with no winning number. The count label covers all five,
        // but the list folds to three rows plus a "more" row. A product beyond the first three
        // stays hidden until cl_more is tapped, and cl_pick folds the list back.
        AppTest.waitFor { my.binding.tvTodayDrawCount.text == "(5个)" }
        assertEquals("次日9点开奖", my.binding.tvTodayTime.text.toString())
        val rv = my.binding.rvMyTodayCode
        assertTrue(texts(rv).containsAll(listOf("无线蓝牙耳机", "快充移动电源", "展开更多")))
        assertFalse(texts(rv).contains("不锈钢保温杯"))
        tap(rv.findViewById(R.id.cl_more))
        assertTrue(texts(rv).containsAll(listOf("不锈钢保温杯", "收起")))
        tap(rv.findViewById(R.id.cl_pick))
        assertFalse(texts(rv).contains("不锈钢保温杯"))
        assertTrue(texts(rv).contains("展开更多"))
    }

    @Test
    fun refreshThatFindsNoCodesShowsTheEmptyView() {
        val token = AppTest.login()
        AppTest.server.addCode(token, 101L, DateUtil.getNowDateTime(), null)
        val (_, my) = myTab()
        val rv = my.binding.rvMyTodayCode
        AppTest.waitFor { texts(rv).contains("无线蓝牙耳机") }
        // The next day has no codes yet; another screen asks the tab to reload.
        AppTest.server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)))
        // Posting MyDrawCodeEvent makes the tab reload. The reload finds nothing for the new day,
        // and the empty view's button replaces the old row.
        EventBusHelper.post(MyDrawCodeEvent())
        AppTest.waitFor { texts(rv).contains("去抽奖") }
        assertFalse(texts(rv).contains("无线蓝牙耳机"))
    }

    @Test
    fun loggedOutMyTabAsksToLogIn() {
        // With no login, the tab shows the logged-out texts, hides the count, and puts a button in
        // the empty view that opens LoginActivity.
        val (_, my) = myTab()
        assertEquals("点击登录", my.binding.tvMineName.text.toString())
        assertEquals("未登录", my.binding.tvAddressStatus.text.toString())
        assertEquals(View.GONE, my.binding.tvTodayDrawCount.visibility)
        assertTrue(texts(my.binding.rvMyTodayCode).containsAll(listOf("还未登录\n快去登录抽奖吧", "去登录")))
        started()
        tap(my.binding.rvMyTodayCode.findViewById(R.id.tv_empty_confirm))
        assertEquals(LoginActivity::class.java.name, started().last().target())
    }

    @Test
    fun emptyCodeListShowsTheEmptyView() {
        // Logged in with no codes, the empty view's button opens the recommendation dialog instead
        // of login, and the address status becomes visible once it has loaded.
        AppTest.login()
        val (activity, my) = myTab()
        val rv = my.binding.rvMyTodayCode
        AppTest.waitFor { texts(rv).contains("去抽奖") }
        assertTrue(texts(rv).contains("空空如也\n快去参与抽奖吧~"))
        assertEquals(View.GONE, my.binding.tvTodayDrawCount.visibility)
        AppTest.waitFor { my.binding.tvAddressStatus.visibility == View.VISIBLE }
        assertEquals("未填写", my.binding.tvAddressStatus.text.toString())
        tap(rv.findViewById(R.id.tv_empty_confirm))
        assertTrue(activity.dialog<TodayRecommendDialog>() != null)
    }

    @Test
    fun drawRecordListsMyDaysAndOpensAPastPeriod() {
        val token = AppTest.login()
        val today = DateUtil.getNowDateTime()
        // The code on this earlier date carries its winning number, so that period counts as
        // drawn; today's code has none yet.
        val past = DateUtil.getBeforeDateTime(-3)
        AppTest.server.addCode(token, 101, past, StubServer.winningNumber(past))
        AppTest.server.addCode(token, 102, today, null)
        val activity = Robolectric.buildActivity(DrawDayRecordActivity::class.java).setup().get()
        val rv = activity.binding.rvRecord
        AppTest.waitFor { texts(rv).contains("${past}期") }
        // Periods are listed newest first, so row 1 is the past date, and tapping it passes that
        // date to WinPrizeActivity as code_date.
        assertEquals(listOf("${today}期", "${past}期"), texts(rv).filter { it.endsWith("期") })
        started()
        tap(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        val open = started().last()
        assertEquals(WinPrizeActivity::class.java.name, open.target())
        assertEquals(past, open.getStringExtra("code_date"))
    }

    @Test
    fun logisticsMatchingDialogOffersAProductToOpen() {
        AppTest.login()
        val activity = Robolectric.buildActivity(LogisticsActivity::class.java).setup().get()
        tap(activity.binding.tvLogisticsMatching)
        val dialog = activity.dialog<LogisticsDialog>()!!
        // The confirm button is shown only once matching has finished, and by then the product
        // name has replaced the question-mark placeholder.
        AppTest.waitFor { dialog.tvLogisticsConfirm?.isShown == true }
        assertNotEquals("? ? ? ? ? ?", dialog.tvProductName!!.text.toString())
        started()
        tap(dialog.tvLogisticsConfirm!!)
        val open = started().last()
        assertEquals(WelfareDetailActivity::class.java.name, open.target())
        // The id of the matched product must fall in 101 to 112.
        assertTrue(open.getLongExtra("welfare_pid", 0) in 101L..112L)
    }

    @Test
    fun shareAppShowsMyInviteCodeToShare() {
        AppTest.login()
        val activity = setting()
        tap(activity.binding.tvShareApp)
        AppTest.waitFor { activity.dialog<ShareDialog>() != null }
        // The share code fetched for the dialog is six upper-case letters or digits.
        assertTrue(activity.viewModel.shareCodeResult.value!!.shareCode.matches(Regex("[A-Z0-9]{6}")))
    }

    @Test
    fun inviterIsBoundByTheirCode() {
        AppTest.login()
        // The first user's code is read here, then a second login() switches to another user, who
        // enters that code.
        val code = AppTest.shareCode()
        AppTest.login()
        val activity = setting()
        tap(activity.binding.tvInviteCode)
        AppTest.waitFor { activity.dialog<InviteCodeDialog>() != null }
        val ask = activity.dialog<InviteCodeDialog>()!!.requireView()
        ask.findViewById<EditText>(R.id.et_invite).setText(code)
        tap(ask.findViewById(R.id.rl_confirm))
        AppTest.waitFor { activity.dialog<InviteBindingDialog>() != null }
        val bind = activity.dialog<InviteBindingDialog>()!!.requireView()
        // Confirming the binding dialog binds the inviter. A second tap on the invite entry then
        // opens the success dialog instead of the input dialog.
        assertEquals("游客邀请您进入APP", bind.text(R.id.tv_name))
        assertEquals("返回", bind.text(R.id.tv_back))
        tap(bind.findViewById(R.id.tv_confirm))
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        tap(activity.binding.tvInviteCode)
        AppTest.waitFor { activity.dialog<InviteSuccessDialog>() != null }
    }

    @Test
    fun settingsOpenAgreementAndPrivacyAndKeepTheSwitchesApart() {
        AppTest.login()
        // The two saved preferences start out opposite, so each later assertion shows that
        // flipping one switch writes only its own preference.
        SpNotice.saveNotice(false)
        SpRecommend.saveRecommend(true)
        val activity = setting()
        val b = activity.binding
        assertFalse(b.switchNotice.isChecked)
        assertTrue(b.switchRecommend.isChecked)
        assertFalse(SpNotice.isNotice())
        b.switchNotice.isChecked = true
        assertTrue(SpNotice.isNotice() && SpRecommend.isRecommend())
        b.switchRecommend.isChecked = false
        assertTrue(SpNotice.isNotice() && !SpRecommend.isRecommend())
        // The agreement opens a fixed URL and the privacy page opens the one from ConfigManager,
        // each passed as the url extra in tap order.
        started()
        tap(b.tvUserAgreement)
        tap(b.tvPrivacyPolicy)
        assertEquals(
            listOf("http://www.sample-app.example/static/html/mzsm.html", ConfigManager.getInstance().PRIVACY_POLICY_URL),
            started().map { it.getStringExtra("url") })
    }

    @Test
    fun switchAccountOpensLoginAndLogOutClearsTheUser() {
        AppTest.login()
        val activity = setting()
        val b = activity.binding
        started()
        // Switching account just opens login. The confirmed log-out then clears the user, hides
        // both account buttons and leaves the screen open.
        tap(b.tvSwitchLogin)
        assertEquals(LoginActivity::class.java.name, started().last().target())
        tap(b.tvExitLogin)
        val ask = activity.dialog<CommonDialog>()!!.requireView()
        assertEquals("是否确定退出登录", ask.text(R.id.tv_content))
        tap(ask.findViewById(R.id.tv_positive))
        assertFalse(SpUser.checkLogin())
        assertEquals(View.GONE, b.tvExitLogin.visibility)
        assertEquals(View.GONE, b.tvSwitchLogin.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun accountIsDeletedAfterTwoConfirmations() {
        // Uses a named login, so a later login under the same name can be compared with this
        // token.
        val token = AppTest.login("leaving-user")
        val activity = setting()
        // Deletion takes two confirmations, and the second dialog shows its own text. After the
        // second one, the screen finishes, the user is cleared and the process is killed.
        tap(activity.binding.tvLogout)
        tap(activity.dialog<CommonDialog>()!!.requireView().findViewById(R.id.tv_positive))
        val second = activity.dialog<CommonDialog>()!!.requireView()
        assertTrue(second.text(R.id.tv_content).startsWith("注销账号之后"))
        tap(second.findViewById(R.id.tv_positive))
        AppTest.waitFor { activity.isFinishing }
        assertFalse(SpUser.checkLogin())
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Logging in again under the same name gives a different token, so the old account no
        // longer exists on the server.
        assertNotEquals(token, AppTest.login("leaving-user"))
    }
}
