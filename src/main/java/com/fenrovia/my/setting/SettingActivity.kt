/*
 * Settings screen that shows app name, version and logo, switches for notices and recommendations,
 * and account actions that depend on stored login state. Clicks on the action rows go to one
 * SettingListener. Results come back through LiveData: logout from SettingViewModel, and share
 * code, invite info and invite binding from InviteViewModel. initBaseView rebuilds the screen from
 * stored state and runs again on resume and after logout. A logged-in event from the event bus
 * closes the screen.
 */
package com.fenrovia.my.setting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.notice.SpNotice
import com.lanrotro.basicmodule.db.recommend.SpRecommend
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.dialog.InviteCodeDialog
import com.lanrotro.basicmodule.dialog.InviteSuccessDialog
import com.lanrotro.basicmodule.entity.InviteUserBean
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.invite.InviteViewModel
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.share.ShareBitmapUtil
import com.lanrotro.basicmodule.share.ShareDialog
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.VersionUtils
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivitySettingBinding
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, InviteViewModel>() {

    /**
     * Created in initView. If initResponseListener ran first, the safe call would skip registering
     * the logout observer.
     */
    var mSettingViewModel: SettingViewModel? = null
    override fun getLayout(): Int = R.layout.activity_setting

    override fun initView() {
        // ViewModelProvider scopes it to this activity, so the same instance survives
        // configuration changes.
        mSettingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        initBaseView()

        // Ads appear only when OPEN_AD is true. The small banner goes into flAd at the fixed
        // small-banner height, followed by an interstitial.
        if (AdConfig.OPEN_AD) {
            AdManage.getInstance()?.showBannerAd(
                this,
                AdConfigManager.getInstance().groMoreSmallBanner,
                binding.flAd,
                AdManage.BANNER_SMALL_HEIGHT,null
            )
            AdManage.getInstance()?.showInsertAd(this, null)
        }
    }

    /**
     * Opts this screen into the event bus; onLoginStatusEvent is the subscriber that depends on
     * it.
     */
    override fun useEventBus(): Boolean = true

    override fun initListener() {
        // A single listener instance is shared by all eight clickable views below, so it has to
        // tell them apart by the clicked view.
        val listener = SettingListener(this)
        binding.tvInviteCode.setOnClickListener(listener)
        binding.tvUserAgreement.setOnClickListener(listener)
        binding.tvPrivacyPolicy.setOnClickListener(listener)
        binding.tvShareApp.setOnClickListener(listener)
        binding.tvSwitchLogin.setOnClickListener(listener)
        binding.ivAppLogo.setOnClickListener(listener)
        binding.tvExitLogin.setOnClickListener(listener)
        binding.tvLogout.setOnClickListener(listener)
    }

    override fun initData() {
    }

    override fun initSuperData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Any emitted logout result clears local login state and then exits the whole app; the
        // emitted value itself is never inspected.
        mSettingViewModel?.logoutResult?.observe(this, {
            logout()
            BaseApplication.instance.exitApp()
        })
        viewModel.shareCodeResult.observe(this, Observer {
            // A null bean or an empty share code shows nothing.
            if (it == null || TextUtils.isEmpty(it.shareCode)) return@Observer
            // The image encodes FIR_URL plus the code wrapped in asterisks, with a caption holding
            // the code. For example, code ABC yields FIR_URL + "*ABC*". If combineBitmap returns
            // null, the let yields null and that null is what gets passed to show.
            DialogHelper.show(
                ShareBitmapUtil.combineBitmap(
                    this,
                    ConfigManager.getInstance().FIR_URL + "*" + it.shareCode + "*",
                    "邀请码：${it.shareCode}"
                )?.let { bitmap ->
                    ShareDialog(bitmap).setOnShareListener(
                        object : ShareDialog.OnShareListener {
                            override fun onShareSuccess() {
                                ToastUtil.showToast("分享成功")
                            }
                        }
                    )
                },
                this
            )
        })
        // Invite info drives a dialog chain. When status is true, the screen shows the success
        // dialog. Otherwise it shows the code-entry dialog, and confirming there opens a binding
        // confirmation. Both branches require login at the moment the result arrives, and a null
        // result shows nothing.
        viewModel.invitedInfoResult.observe(this) {
            if (it != null) {
                if (it.status) {
                    if (LoginHelper.checkLogin()) {
                        DialogHelper.show(
                            InviteSuccessDialog(it).setCanBack(false),
                            this
                        )
                    }
                } else {
                    if (LoginHelper.checkLogin()) {
                        DialogHelper.show(
                            InviteCodeDialog().setCanBack(false).setOnConfirmListener(
                                object : InviteCodeDialog.OnConfirmListener {
                                    override fun confirm(
                                        inviteUserBean: InviteUserBean?,
                                        inviteCode: String?
                                    ) {
                                        DialogHelper.show(
                                            InviteBindingDialog(inviteUserBean!!, inviteCode!!).setCanBack(
                                                false
                                            ).setButton("返回").setOnBackListener(
                                                object : InviteBindingDialog.OnBackListener {
                                                    // Back asks the view model for invite info again
                                                    // instead of just closing the dialog.
                                                    override fun back() {
                                                        viewModel.getInvitedInfo()
                                                    }
                                                }
                                            ).setOnConfirmListener(object :
                                                InviteBindingDialog.OnConfirmListener {
                                                override fun confirm(id: String?) {
                                                    // The !! operator throws on a null id. The binding
                                                    // outcome arrives later through the invitedResult
                                                    // observer.
                                                    viewModel.invitedUser(id!!)
                                                }
                                            }),
                                            this@SettingActivity
                                        )
                                    }
                                }
                            ),
                            this
                        )
                    }
                }
            }
        }
        // True shows a binding-success toast; false shows a retry prompt.
        viewModel.invitedResult.observe(this) {
            if (it) {
                ToastUtil.showToast("绑定成功")
            } else {
                ToastUtil.showToast("绑定失败，请重试哦")
            }
        }
    }


    @Suppress("DEPRECATION")
    private fun initBaseView() {
        // Safe to rerun, because every setter here replaces the previous value or listener rather
        // than adding another.
        binding.toolbarBack.setVisibility(View.VISIBLE)
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.toolbarTitle.text = "设置"
        binding.toolbarTitle.setVisibility(View.VISIBLE)

        binding.tvAppName.text = MetaDataPlug.getAppName(this)
        binding.tvVersion.text = VersionUtils.getVersionName()
        binding.ivAppLogo.setImageResource(ConfigManager.getInstance().LOGO_RES_ID)

        // When logged in, the account rows are shown and the exit row is relabeled. When logged
        // out, all four of those rows are hidden.
        if (SpUser.checkLogin()) {
            binding.tvSwitchLogin.setVisibility(View.VISIBLE)
            binding.tvShareApp.setVisibility(View.VISIBLE)
            binding.tvShareApp.setVisibility(View.VISIBLE)
            binding.tvLogout.setVisibility(View.VISIBLE)
            binding.tvExitLogin.text = "退出登录"
        } else {
            binding.tvShareApp.setVisibility(View.GONE)
            binding.tvSwitchLogin.setVisibility(View.GONE)
            binding.tvExitLogin.setVisibility(View.GONE)
            binding.tvLogout.setVisibility(View.GONE)
        }
        // The notice row is shown only for the "qq" and "vivo" channels. The channel is fetched
        // again for each comparison.
        if (TextUtils.equals("qq", ChannelHelper.getChannel(this))
            || TextUtils.equals("vivo", ChannelHelper.getChannel(this))
        ) {
            binding.llNotice.visibility = View.VISIBLE
        } else {
            binding.llNotice.visibility = View.GONE
        }
        // On "vivo" the recommend row is always hidden. On other channels it shows only when
        // closeRecommend() returns true.
        if (TextUtils.equals("vivo", ChannelHelper.getChannel(this))) {
            binding.llRecommend.visibility = View.GONE

        } else {
            if (RecommendStyleHelper.closeRecommend()) {
                binding.llRecommend.visibility = View.VISIBLE
            } else {
                binding.llRecommend.visibility = View.GONE
            }
        }


        // The checked state is restored before the listener is attached. On later reruns the
        // previous listener is still attached, so a changed value only writes back the stored
        // value.
        binding.switchNotice.isChecked = SpNotice.isNotice()
        binding.switchNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            SpNotice.saveNotice(isChecked)
        }

        binding.switchRecommend.isChecked = SpRecommend.isRecommend()
        binding.switchRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            SpRecommend.saveRecommend(isChecked)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to a newly constructed UmThreePlatformAuthManager for
        // this call.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The user data is cleared first so that initBaseView sees the logged-out state and hides the
     * account rows. The posted event carries false, so onLoginStatusEvent keeps this screen open.
     * Exceptions from removing WeChat or QQ auth are swallowed, so they cannot interrupt the
     * logout.
     */
    fun logout() {
        SpUser.clear()
        EventBusHelper.post(LoginStatusEvent(false))
        initBaseView()
        try {
            val umThreePlatformAuthManager = UmThreePlatformAuthManager(this)
            umThreePlatformAuthManager.deleteWechatOauth(this)
            umThreePlatformAuthManager.deleteQQOauth(this)
        } catch (e: Exception) {
            //ignore
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent) {
        // Only a logged-in event closes the screen, for example after a switch-login flow
        // completes.
        if (event.isLogin) {
            this.finish()
        }
    }

    companion object {
        /**
         * Starts this screen with a plain explicit intent that carries no extras.
         */
        fun star(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reruns the refresh so the screen reflects any login or setting changes made while it was
        // in the background.
        initBaseView()
    }

    fun shareApp() {
        // The result arrives at the shareCodeResult observer, which builds the share image and
        // shows the dialog.
        viewModel.getShareCode()
    }

}
