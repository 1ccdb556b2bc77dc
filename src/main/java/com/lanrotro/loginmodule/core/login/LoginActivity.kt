/*
 * Login screen offering guest, WeChat and QQ sign-in, using the codes 1, 2 and 3 throughout.
 * initView shows a banner ad, the app branding and the current user's channel, hiding the button
 * for the channel already in use. Every login button requires the agreement checkbox, and without
 * it a disclaimer dialog appears whose agree action ticks the box and goes on. Guest login calls
 * viewModel.login directly, while WeChat and QQ first authorize through
 * UmThreePlatformAuthManager. The screen closes once viewModel.loginBean emits a non-null value.
 */
package com.lanrotro.loginmodule.core.login

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.LoginDisclaimerDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.loginmodule.R
import com.lanrotro.loginmodule.databinding.ActivityLoginBinding
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Filled in initData; the rest of the class goes through the base class's viewModel instead.
     */
    lateinit var loginViewModel: LoginViewModel

    override fun getLayout(): Int = R.layout.activity_login

    override fun initSuperData() {

    }

    override fun initData() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initView() {
        AdManage.getInstance()?.showBannerAd(
            this,
            AdConfigManager.getInstance().groMoreSmallBanner,
            binding.flAd,
            AdManage.BANNER_SMALL_HEIGHT,
            null
        )
        binding.ivAppLogo.setImageResource(ConfigManager.getInstance().getLOGO_RES_ID())
        binding.tvAppName.text = MetaDataPlug.getAppName(this)
        binding.toolbarTitle.text = "登录方式"
        binding.toolbarTitle.visibility = View.GONE

        //用户登录
        if (SpUser.checkLogin()) {
            binding.llUserInfo.visibility = View.VISIBLE
            binding.tvUserName.text = SpUser.getUserInfo().name
            // The stored type uses the same codes as viewModel.login: 2 means WeChat, 3 means QQ,
            // and any other value is shown as guest; the button for the active channel is hidden.
            when (SpUser.getUserInfo().type) {
                2 -> {
                    binding.tvUserChannel.text = "微信登录中"
                    binding.ivWx.visibility = View.GONE
                }
                3 -> {
                    binding.tvUserChannel.text = "QQ登录中"
                    binding.ivQq.visibility = View.GONE
                }
                else -> {
                    binding.tvUserChannel.text = "游客登录中"
                    binding.ivTourist.visibility = View.GONE
                }
            }
        } else {
            binding.llUserInfo.visibility = View.GONE
        }

        //微信AppID为空隐藏微信登录
        if (TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
            binding.ivWx.visibility = View.GONE
        }
        if (!AdConfig.OPEN_AD) {
            binding.ivWx.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        //游客登录
        binding.ivTourist.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A ticked agreement box logs in straight away; otherwise the disclaimer dialog
                // asks first and remembers the chosen platform.
                if (checkRule()) {
                    threePlatformLogin(1)
                } else {
                    showLoginDisclaimerDialog(1)
                }
            }
        })
        //QQ登录
        binding.ivQq.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    threePlatformLogin(3)
                } else {
                    showLoginDisclaimerDialog(3)
                }
            }
        })
        //微信登录
        binding.ivWx.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    threePlatformLogin(2)
                } else {
                    showLoginDisclaimerDialog(2)
                }
            }
        })
        // Opens the disclaimer page in the in-app web screen through the router.
        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://www.app-host.example/static/html/mzsm.html")
                    .navigation()
            }
        })
        //隐私政策
        binding.tvPrivacyPolicyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", ConfigManager.getInstance().getPRIVACY_POLICY_URL())
                    .navigation()
            }
        })
    }

    fun showLoginDisclaimerDialog(loginPlatform: Int) {
        val dialog = LoginDisclaimerDialog()
        // The dialog cannot be dismissed by back or an outside tap, so the user must choose one of
        // its own actions.
        dialog.isCancelable = false
        dialog.setLoginOnAgreeListener {
            // Ticking the box means later taps skip this dialog.
            binding.cbInfoAgree.isChecked = true
            threePlatformLogin(loginPlatform)
        }
        DialogHelper.show(dialog, this)
    }


    override fun initResponseListener() {
        // Only a non-null result closes the screen; a null value leaves it open.
        viewModel.loginBean.observe(this) {
            it?.let {
                finish()
            }
        }
    }

    /**
     * 三方平台登录
     */
    private fun threePlatformLogin(loginPlatform: Int) {
        if (loginPlatform == 1) {
            // Guest login passes the device id as id, a generated uid as name and a fixed avatar
            // URL, following the same argument order as the third-party branch: id, name, icon,
            // type.
            viewModel.login(DeviceUtils.getDeviceId(), CommonUtil.genUid(),"http://www.app-host.example/static/head/jdd_head.png", 1)
        } else {
            val umThreePlatformAuthManager = UmThreePlatformAuthManager(this)
            umThreePlatformAuthManager.login(
                loginPlatform,
                object : ThreePlatformAuthListener {
                    override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                        entity?.let { data ->
                            if (data.getLoginPlatform() == 3) {
                                viewModel.login(data.getId(), data.getName(), data.getIconUrl(), 3)
                            } else {
                                viewModel.login(data.getId(), data.getName(), data.getIconUrl(), 2)
                            }
                        }
                    }

                    // Cancel and error are silent, leaving the screen as it was.
                    override fun onAuthCancel() {}

                    override fun onAuthError() {}
                })
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the activity result to a new auth manager so that sign-in flows which return here
        // can complete.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode ,data)
    }

    /**
     * True only when the agreement box is ticked.
     */
    private fun checkRule(): Boolean {
        if (binding.cbInfoAgree.isChecked) {
            return true
        }
        return false
    }

}
