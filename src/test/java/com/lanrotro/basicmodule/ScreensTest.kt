/*
 * Robolectric tests for the basic module's dialogs and screens, each hosted in an H5Activity that
 * loads a page from AppTest.server. Dialogs are shown with DialogHelper.show, the main looper is
 * idled, and shown finds the newest dialog of a type among the host's fragments. Taps go through
 * testsupport.tap so that repeated taps are not dropped as fast clicks. Invite tests log in an
 * inviter to get a share code and then log in the invitee, so the code always belongs to another
 * user. Server results are awaited with AppTest.waitFor.
 */
package com.lanrotro.basicmodule

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lanrotro.advertisement.AdManage
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.dialog.DetainmentDialog
import com.lanrotro.basicmodule.dialog.DisclaimerDialog
import com.lanrotro.basicmodule.dialog.DrawCodeResultDialog
import com.lanrotro.basicmodule.dialog.ExitAppTipDialog
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.dialog.InviteCodeDialog
import com.lanrotro.basicmodule.dialog.InviteSuccessDialog
import com.lanrotro.basicmodule.dialog.OutRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.QuitAppDetainmentDialog
import com.lanrotro.basicmodule.dialog.RandomRecommendDialog
import com.lanrotro.basicmodule.dialog.RedEnvelopeCommonDialog
import com.lanrotro.basicmodule.dialog.SharePrizeAlterDialog
import com.lanrotro.basicmodule.entity.InviteInfoBean
import com.lanrotro.basicmodule.entity.InviteUserBean
import com.lanrotro.basicmodule.http.error.ERROR
import com.lanrotro.basicmodule.http.error.ResponseThrowable
import com.lanrotro.basicmodule.invite.InviteSchemeHelper
import com.lanrotro.basicmodule.invite.InviteViewModel
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.share.ShareBitmapUtil
import com.lanrotro.basicmodule.share.ShareDialog
import com.lanrotro.basicmodule.update.UpdateAppBean
import com.lanrotro.basicmodule.update.UpdateHelper
import com.lanrotro.basicmodule.update.http.UpdateAppViewModel
import com.lanrotro.basicmodule.utils.ClipboardUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.web.H5Activity
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.update_app.UpdateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import testsupport.target
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before
    fun setUp() = AppTest.setUp()

    /** The app's H5 page (a BaseActivity) on a page of the replacement server, as host of the dialogs. */
    private fun host(): H5Activity = hostController().get()

    /**
     * setup brings the activity to resumed, so fragment transactions can run on it. Tests that
     * recreate or destroy the host keep the controller.
     */
    private fun hostController() = Robolectric.buildActivity(H5Activity::class.java,
        Intent(AppTest.app, H5Activity::class.java).putExtra("url", AppTest.server.baseUrl() + "/static/html/mzsm.html")).setup()

    /**
     * The last fragment of type T, or null once the dialog has been dismissed and removed.
     */
    private inline fun <reified T : Fragment> shown(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /** A user's tap (not a repeat of the previous one, which OnFastClickListener drops). */
    private fun tap(f: Fragment, id: Int) = testsupport.tap(f.requireView().findViewById<View>(id))

    /**
     * Asks the server whether the logged-in user has been invited, and waits for the answer.
     */
    private fun invitedInfoStatus(): Boolean {
        val vm = InviteViewModel().apply { getInvitedInfo() }
        AppTest.waitFor { vm.invitedInfoResult.value != null }
        return vm.invitedInfoResult.value!!.status
    }

    /** Logs an inviter in for their code, then the invitee; returns the inviter's code. */
    private fun inviterCodeThenLoginInvitee(): String {
        // A unique inviter name on every call makes the inviter a different user from the default
        // login that follows.
        AppTest.login("inviter-" + System.nanoTime())
        val code = AppTest.shareCode()
        AppTest.login()
        return code
    }

    @Test
    fun disclaimerDisagreeAsksToExitThenAgreeStoresConsentAndCallsOn() {
        val a = host()
        var agreed = 0
        DialogHelper.show(DisclaimerDialog().apply { isCancelable = false; setOnAgreeListener { agreed++ } }, a)
        AppTest.idle()
        assertTrue(text(shown<DisclaimerDialog>(a)!!, R.id.tv_content).contains("《用户协议》和《隐私政策》"))
        // Disagree closes the disclaimer and opens the exit prompt. Thinking again brings the
        // disclaimer back without storing consent or calling the listener.
        tap(shown<DisclaimerDialog>(a)!!, R.id.tv_disagree)
        assertNull(shown<DisclaimerDialog>(a))
        tap(shown<ExitAppTipDialog>(a)!!, R.id.tv_think_again)
        assertNull(shown<ExitAppTipDialog>(a))
        assertTrue(!SpFirst.isKnow() && agreed == 0)
        tap(shown<DisclaimerDialog>(a)!!, R.id.tv_agree)
        assertTrue(SpFirst.isKnow())
        assertEquals(1, agreed)
        assertNull(shown<DisclaimerDialog>(a))
    }

    @Test
    fun randomRecommendationFromServerShowsProductAndOpensDetail() {
        AppTest.login()
        val a = host()
        val vm = RecommendViewModel().apply { getRandomProduct(false) }
        AppTest.waitFor { vm.recommendResult.value != null }
        val p = vm.recommendResult.value!!
        // Built from the server's product. Confirm routes to the detail page with that product's
        // pid, and the dialog closes.
        DialogHelper.show(RandomRecommendDialog(p.img, p.name, p.price, p.probability)
            .setOnConfirmListener(object : RandomRecommendDialog.OnConfirmListener {
                override fun confirm() = RouterHelper.start("/detail/WelfareDetailActivity", Bundle().apply { putLong("welfare_pid", p.pid) })
            }), a)
        AppTest.idle()
        val dialog = shown<RandomRecommendDialog>(a)!!
        assertTrue(p.name.isNotEmpty() && p.price > 0)
        assertEquals(p.name, text(dialog, R.id.tv_product_name))
        // The price shows as the Double's toString and the probability with a percent sign
        // appended.
        assertEquals(p.price.toString(), text(dialog, R.id.tv_product_price))
        assertEquals("${p.probability}%", text(dialog, R.id.tv_probability))
        tap(dialog, R.id.tv_confirm)
        val intent = shadowOf(AppTest.app).nextStartedActivity
        assertEquals("com.fenrovia.welfaredetail.detail.WelfareDetailActivity", intent.target())
        assertEquals(p.pid, intent.getLongExtra("welfare_pid", 0))
        assertNull(shown<RandomRecommendDialog>(a))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun invitePosterCarriesTheShareCodeQrAndSharingReportsTheMissingApp() {
        AppTest.login()
        val a = host()
        val code = AppTest.shareCode()
        // The QR content is the download address followed by the share code between asterisks, the
        // same pattern the clipboard tests paste.
        val content = ConfigManager.getInstance().FIR_URL + "*" + code + "*"
        val poster = ShareBitmapUtil.combineBitmap(a, content, "邀请码：$code")!!
        // The 180 px code sits centred, 1.8 code heights above the bottom; read there as a plain code,
        // as searching the whole poster misses some codes' patterns.
        val px = IntArray(180 * 180).also { poster.getPixels(it, 0, 180, (poster.width - 180) / 2, poster.height - 324, 180, 180) }
        // PURE_BARCODE makes zxing treat the crop as the code alone rather than search it for one.
        val qr = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(180, 180, px))), mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals(content, qr.text)

        DialogHelper.show(ShareDialog(poster), a)
        AppTest.idle()
        val dialog = shown<ShareDialog>(a)!!
        tap(dialog, R.id.cl_qq)
        // With neither app installed, both share buttons fail with the same toast, and the dialog
        // stays open.
        assertEquals("分享失败：2008 没有安装应用", ShadowToast.getTextOfLatestToast())
        // Reset so that the next assertion can only see the toast from the second button.
        ShadowToast.reset()
        tap(dialog, R.id.cl_wechat)
        assertEquals("分享失败：2008 没有安装应用", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
    }

    @Test
    fun inviteCodeOfAnotherUserIsLookedUpAndBound() {
        val code = inviterCodeThenLoginInvitee()
        val a = host()
        var found: Pair<InviteUserBean?, String?>? = null
        DialogHelper.show(InviteCodeDialog().setOnConfirmListener(object : InviteCodeDialog.OnConfirmListener {
            override fun confirm(inviteUserBean: InviteUserBean?, inviteCode: String?) { found = inviteUserBean to inviteCode }
        }), a)
        AppTest.idle()
        // The spaces around the code check that input is trimmed. The listener receives the bare
        // code, and the dialog closes.
        shown<InviteCodeDialog>(a)!!.requireView().findViewById<EditText>(R.id.et_invite).setText(" $code ")
        tap(shown<InviteCodeDialog>(a)!!, R.id.rl_confirm)
        AppTest.waitFor { found != null }
        assertEquals(code, found!!.second)
        assertNull(shown<InviteCodeDialog>(a))

        val vm = InviteViewModel()
        // The binding dialog shows the inviter found by the lookup. Confirm binds through
        // invitedUser, after which the server reports the invitee as invited.
        DialogHelper.show(InviteBindingDialog(found!!.first!!, found!!.second!!).setOnConfirmListener(object : InviteBindingDialog.OnConfirmListener {
            override fun confirm(id: String?) = vm.invitedUser(id!!)
        }), a)
        AppTest.idle()
        assertEquals("游客邀请您进入APP", text(shown<InviteBindingDialog>(a)!!, R.id.tv_name))
        tap(shown<InviteBindingDialog>(a)!!, R.id.tv_confirm)
        AppTest.waitFor { vm.invitedResult.value != null }
        assertTrue(vm.invitedResult.value!!)
        assertTrue(invitedInfoStatus())
    }

    @Test
    fun refusedInviteCodeShowsTheServersMessageAndKeepsTheDialog() {
        AppTest.login()
        val a = host()
        DialogHelper.show(InviteCodeDialog(), a)
        AppTest.idle()
        // An unknown code: the server's message is toasted, and the dialog stays open for another
        // try.
        shown<InviteCodeDialog>(a)!!.requireView().findViewById<EditText>(R.id.et_invite).setText("NOSUCH")
        tap(shown<InviteCodeDialog>(a)!!, R.id.rl_confirm)
        AppTest.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(shown<InviteCodeDialog>(a) != null)
    }

    private fun copy(a: Context, text: String) =
        (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))

    @Test
    fun clipboardInviteCodeOffersBindingToTheInviter() {
        val code = inviterCodeThenLoginInvitee()
        val a = host()
        // The code sits between asterisks after other text. Reading it clears the clipboard and
        // opens the binding dialog for the inviter.
        copy(a, "快来一起抽奖 http://www.h5-host.example/download*$code*")
        InviteSchemeHelper.getInviteCode(a)
        AppTest.waitFor { shown<InviteBindingDialog>(a) != null }
        assertEquals("", ClipboardUtil.getCopy(a))
        val dialog = shown<InviteBindingDialog>(a)!!
        assertEquals("游客邀请您进入APP", text(dialog, R.id.tv_name))
        assertEquals("返回", text(dialog, R.id.tv_back))
        tap(dialog, R.id.tv_confirm)
        AppTest.waitFor { invitedInfoStatus() }
    }

    @Test
    fun clipboardTextWithoutACodeDoesNothing() {
        AppTest.login()
        val a = host()
        // The text has a single asterisk and no code, so the clipboard is left as it was, and no
        // dialog or toast appears.
        copy(a, "只是一段复制的文字*没有邀请码")
        InviteSchemeHelper.getInviteCode(a)
        AppTest.idle()
        assertEquals("只是一段复制的文字*没有邀请码", ClipboardUtil.getCopy(a))
        assertNull(shown<InviteBindingDialog>(a))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * Observes the version result on the host's lifecycle and returns the first value, whether
     * success or failure.
     */
    private fun checkVersion(a: H5Activity): Result<UpdateAppBean> {
        var result: Result<UpdateAppBean>? = null
        val vm = UpdateAppViewModel()
        vm.checkVersionData.observe(a) { result = it }
        vm.checkVersion(a)
        AppTest.waitFor { result != null }
        return result!!
    }

    @Test
    fun versionCheckOffersTheServersReleaseWhoseDialogDownloadsTheServedFile() {
        val a = host()
        val bean = checkVersion(a).getOrThrow()
        assertEquals("1.0.1", bean.name)
        UpdateHelper(a).update(bean)
        AppTest.idle()
        val dialog = shown<UpdateDialogFragment>(a)!!
        assertTrue(text(dialog, R.id.tv_update_info).startsWith("是否升级到${bean.name}版本？"))
        assertTrue(text(dialog, R.id.tv_update_info).endsWith(bean.remark))
        // OK downloads the file named in the bean into externalCacheDir, then starts a VIEW intent
        // on it. The zip entry shows the saved file is the served package for that version.
        tap(dialog, R.id.btn_ok)
        AppTest.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val install = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        val apk = File(install.data!!.path!!)
        assertEquals(File(a.externalCacheDir, bean.url.substringAfterLast('/')), apk)
        ZipFile(apk).use { assertEquals(bean.name, it.getInputStream(it.getEntry("assets/version.txt")).reader().readText()) }
    }

    @Test
    fun versionCheckWithTheServerUnreachableGivesAFailure() {
        val a = host()
        // While offline the check fails with a ResponseThrowable carrying the network error code,
        // and the host stays open.
        val failure = AppTest.offline { checkVersion(a).exceptionOrNull() }
        assertEquals(ERROR.NETWORK_ERROR.key, (failure as ResponseThrowable).code)
        assertTrue(!a.isFinishing)
    }

    @Test
    fun dialogsBuiltWithArgumentsSurviveTheActivityBeingRecreated() {
        val c = hostController()
        // Nine dialogs built with constructor arguments. Recreation restores fragments through
        // their no-argument constructors, so each dialog must cope without its arguments; two are
        // checked to still be added afterwards.
        listOf(DetainmentDialog(2), DrawCodeResultDialog("1234567", 50.0, 3), InviteBindingDialog(InviteUserBean(), "X"),
            OutRedEnvelopeDialog("", "p", 9.9), RandomRecommendDialog("", "p", 9.9, 10.0), InviteSuccessDialog(InviteInfoBean()),
            ShareDialog(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)), SharePrizeAlterDialog(1), RedEnvelopeCommonDialog(false, false, 1, 1f)).forEach { DialogHelper.show(it, c.get()) }
        AppTest.idle()
        c.recreate()
        AppTest.idle()
        assertTrue(shown<DetainmentDialog>(c.get())!!.isAdded && shown<ShareDialog>(c.get())!!.isAdded)
    }

    @Test
    fun outRedEnvelopeCountsDownToMidnightAndStopsWhenClosed() {
        val a = host()
        DialogHelper.show(OutRedEnvelopeDialog("", "p", 9.9), a)
        AppTest.idle()
        val dialog = shown<OutRedEnvelopeDialog>(a)!!
        val countdown = dialog.requireView().findViewById<TextView>(R.id.tv_time_count_down)
        // Whole hours left until midnight by the JVM clock. For example, at 20:30 hoursLeft is 3,
        // and the first two characters must read 3 or 4.
        val hoursLeft = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toHours()
        assertTrue(countdown.text.substring(0, 2).toLong() in hoursLeft..hoursLeft + 1)
        tap(dialog, R.id.iv_close)
        // The text is cleared after closing. If the countdown were still running, three seconds of
        // looper time would write it again.
        countdown.text = ""
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("", countdown.text.toString())
    }

    @Test
    fun quitDetainmentShowsItsChanceWhereTheLocaleWritesDecimalCommas() {
        val a = host()
        val locale = Locale.getDefault()
        // The dialog is built and shown while the default locale writes decimals with a comma. The
        // finally block restores the locale even if showing throws.
        Locale.setDefault(Locale.GERMANY)
        try {
            DialogHelper.show(QuitAppDetainmentDialog(), a)
            AppTest.idle()
        } finally {
            Locale.setDefault(locale)
        }
        assertTrue(text(shown<QuitAppDetainmentDialog>(a)!!, R.id.tv_probability).startsWith("目前中奖几率为"))
    }

    @Test
    fun sharePrizeAlertShowsItsFeedAd() {
        // Initialises ads so that the dialog's feed ad can put one view into fl_ad.
        AdManage.getInstance()!!.init(AppTest.app)
        val a = host()
        DialogHelper.show(SharePrizeAlterDialog(2), a)
        AppTest.idle()
        assertEquals(1, shown<SharePrizeAlterDialog>(a)!!.requireView().findViewById<FrameLayout>(R.id.fl_ad).childCount)
    }

    @Test
    fun sameDialogShownTwiceIsAddedOnce() {
        val a = host()
        val dialog = InviteCodeDialog()
        DialogHelper.show(dialog, a)
        AppTest.idle()
        DialogHelper.show(dialog, a)
        AppTest.idle()
        // Counted by identity, because a second add would insert the same instance again.
        assertEquals(1, a.supportFragmentManager.fragments.count { it === dialog })
    }

    @Test
    fun savingThePosterAsksForStorageAndSavesOnceGranted() {
        val a = host()
        DialogHelper.show(ShareDialog(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)), a)
        AppTest.idle()
        tap(shown<ShareDialog>(a)!!, R.id.cl_save_picture)
        // Saving first requests storage permission. Once it is granted, the poster is inserted
        // once into MediaStore's external images.
        val request = shadowOf(a).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(AppTest.app).grantPermissions(*request.requestedPermissions)
        // The result is passed to the activity here, with every requested permission granted.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppTest.idle()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(a.contentResolver).insertStatements.single().uri)
    }

    @Test
    fun clipboardCodeCopiedAgainOffersOneBindingForItAndAFailedLookupIsQuiet() {
        val code = inviterCodeThenLoginInvitee()
        val a = host()
        // Binding dialogs that are present and not being removed, because a dismissed dialog stays
        // among the fragments until its transaction runs.
        val bindings = { a.supportFragmentManager.fragments.filterIsInstance<InviteBindingDialog>().filter { !it.isRemoving } }
        copy(a, "快来一起抽奖*$code*")
        InviteSchemeHelper.getInviteCode(a)
        AppTest.waitFor { bindings().size == 1 }
        tap(bindings()[0], R.id.tv_back)
        copy(a, "快来一起抽奖*$code*")
        InviteSchemeHelper.getInviteCode(a)
        // Right after the copy, nothing is showing once pending transactions run. The new dialog
        // appears only when the lookup answers, and then exactly once.
        a.supportFragmentManager.executePendingTransactions()
        assertEquals(0, bindings().size)
        AppTest.waitFor { bindings().size == 1 }
        tap(bindings()[0], R.id.tv_back)
        // A null lookup result, as a failed lookup produces, must not open a binding dialog.
        ViewModelProvider(a)[InviteViewModel::class.java].invitedUserResult.value = null
        AppTest.idle()
        assertEquals(0, bindings().size)
    }

    @Test
    fun loadingDialogGoesWithItsFinishingActivity() {
        val c = hostController()
        // The loading dialog must stop showing once its activity finishes and is destroyed.
        c.get().showLoading()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        c.get().finish()
        c.pause().stop().destroy()
        assertFalse(loading.isShowing)
    }

    @Test
    fun toolbarGrowsByTheStatusBarAndKeepsItsContentBelowIt() {
        val a = host()
        // The toolbar's height is actionBarSize plus the status bar, and its top padding equals
        // the bar. For example, a 24 px bar and a 56 px action bar give height 80 and paddingTop
        // 24.
        val bar = StatusBarHelper.getStatusBarHeight(a)
        val toolbar = a.getToolBar()!!
        val actionBar = TypedValue().also { a.theme.resolveAttribute(R.attr.actionBarSize, it, true) }
            .getDimension(a.resources.displayMetrics).toInt()
        assertTrue(bar > 0)
        assertEquals(actionBar + bar, toolbar.layoutParams.height)
        assertEquals(bar, toolbar.paddingTop)
    }
}
