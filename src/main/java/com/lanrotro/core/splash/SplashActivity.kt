/*
 * Runs the launch screen, which first requires agreement to a disclaimer, then may request
 * permissions, and only then calls init. Init starts a five-second countdown and fires the
 * ad-config, open-time and login requests together. The ad-config result either shows a splash ad
 * or goes straight to the main screen, while the timer navigates on its own unless an ad is
 * already on screen. Every route to the main screen goes through toMain, so several triggers can
 * race, and its isFinishing check keeps a second trigger from opening it again.
 */
package com.lanrotro.core.splash

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.impl.SplashAdCallBackImpls
import com.lanrotro.advertisement.config.APP
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.app.ApplicationHelper
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.permission.SpPermission
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.DisclaimerDialog
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.core.R
import com.lanrotro.core.databinding.ActivitySplashBinding
import com.lanrotro.core.main.MainActivity
import com.lanrotro.loginmodule.core.login.LoginViewModel
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {
    override fun getLayout(): Int = R.layout.activity_splash

    /**
     * Created in init and kept so that toMain can stop it when navigation happens by another
     * route.
     */
    private var mTimer: CountDownTimerSupport? = null
    override fun initData() {
    }

    override fun initSuperData() {
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initView() {
        // The disclaimer is checked first, so permissions and requests never start before the user
        // agrees; after that, the permission check chooses between preInit and init.
        if (!SpFirst.isKnow()) {
            showDisclaimerDialog()
        } else if (SpPermission.isShowPermission()) {//权限
            preInit()
        } else {
            init()
        }
    }

    override fun initListener() {
    }

    //免责声明弹窗
    private fun showDisclaimerDialog() {
        val dialog = DisclaimerDialog()
        // The dialog cannot be cancelled and Back is ignored, so agreeing is the only way past
        // this screen.
        dialog.isCancelable = false
        dialog.setOnAgreeListener {
            // SDK setup runs here only on first agreement; later launches skip both the dialog and
            // this call.
            ApplicationHelper.initSDK(this)
            //权限
            if (SpPermission.isShowPermission()) {
                preInit()
            } else {
                init()
            }
        }
        DialogHelper.show(dialog, this)
    }

    private fun preInit() {
        // Goes straight to initWithPermission when all permissions are held, otherwise asks and
        // resumes in onRequestPermissionsResult. The time is saved as soon as the request is
        // issued, not when it is answered.
        initWithPermissionWithPermissionCheck()
        SpPermission.saveShowPermissionTime()
    }

    /**
     * This method and the two below all lead to init, so a refused permission never blocks
     * startup.
     */
    fun initWithPermission() {
        init()
    }

    fun onPermissionDenied() {
        init()
    }

    fun onPermissionNeverAskAgain() {
        init()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resolves to the two-argument extension in SplashActivityPermissionsDispatcher, not back
        // to this method, because the argument count differs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun init() {
        // Only the listed app variants turn skin mode on; for any other variant, setSkin is not
        // called here.
        if (ConfigManager.app == APP.V10Player
            || ConfigManager.app == APP.ChouDuoDuo
            || ConfigManager.app == APP.HappyGlory
            || ConfigManager.app == APP.SkinTycoon
            || ConfigManager.app == APP.SuperLuckyStar
            || ConfigManager.app == APP.HeHeBox
            || ConfigManager.app == APP.HeHeBoxHuaWei
            || ConfigManager.app == APP.WelfareCamp
            || ConfigManager.app == APP.SkinChangeKing
            || ConfigManager.app == APP.AllNationalCollarSkin
            || ConfigManager.app == APP.SkinChangeKingHuaWei
            || ConfigManager.app == APP.WishingStarHuaWei
        ) {
            Config.setSkin(true)
        }
        // A 5000 ms countdown with a tick every 100 ms gives about 50 ticks, and adding 2 per tick
        // moves the bar about 100 points.
        mTimer = CountDownTimerSupport(5000, 100)
        mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                initProgress(binding.progressBar.progress, 2)
            }

            override fun onFinish() {
                // While an ad is on screen the timer does not navigate, and onAdDismissed or
                // onError does it instead; if the ad is still loading, the timer goes first and
                // later callbacks stop at the isFinishing guard.
                if (!splashAdShow) {
                    toMain()
                }
            }

            override fun onCancel() {

            }
        })
        mTimer?.start()
        requestShowAd()
    }


    /**
     * Assigned in initSuperData; it must be set before init reaches requestShowAd, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel

    private fun requestShowAd() {
        viewModel.showAd(this)
        viewModel.getOpenTime()
        // A logged-in user is sent again with the stored details; otherwise the login uses the
        // device id, a new uid from genUid, a default avatar and type 1.
        if (SpUser.checkLogin()) {
            loginViewModel.login(
                SpUser.getUserInfo().uid,
                SpUser.getUserInfo().name,
                SpUser.getUserInfo().imgUrl,
                SpUser.getUserInfo().type
            )
        } else {
            loginViewModel.login(
                DeviceUtils.getDeviceId(),
                CommonUtil.genUid(),
                "http://www.static-assets.example/static/head/jdd_head.png",
                1
            )
        }
    }

    private var splashAdShow = false
    private var splashLoadErrored = false
    private fun showSplashAd() {
        val instance = AdManage.getInstance()
        // With no AdManage instance, nothing is shown and the five-second timer still leads to the
        // main screen.
        if (instance != null) {
            instance.showSplashAd(this, findViewById<FrameLayout>(R.id.fl_container), object:
                SplashAdCallBackImpls() {
                override fun onAdShow() {
                    super.onAdShow()
                    splashAdShow = true
                }

                override fun onAdDismissed() {
                    initProgress(100, 0)
                    toMain()
                }

                override fun onError(errorMessage: String) {
                    // Allows one retry: the first error calls showSplashAd again and then sets the
                    // flag, so an error from that retry goes to the main screen.
                    if (splashLoadErrored) {
                        initProgress(100, 0)
                        toMain()
                    } else {
                        showSplashAd()
                    }
                    splashLoadErrored = true
                }
            })
        }
    }

    private fun toMain() {
        // A finishing splash has already opened the main screen (timer first, ad callback later).
        if (isFinishing) return
        mTimer?.stop()
        MainActivity.start(this)
        finish()
    }

    override fun initResponseListener() {
        viewModel.showAdResult.observe(this) {
            // Needs both a non-null response and the OPEN_AD switch; otherwise the screen leaves
            // at once at 100% without waiting for the timer.
            if (it != null && AdConfig.OPEN_AD) {
                showSplashAd()
            } else {
                initProgress(100, 0)
                toMain()
            }
        }
        viewModel.openTimeResult.observe(this) {
            if (it != null) {
                SpOpenTime.saveOpenTime(it.time)
            }
        }
    }

    /**
     * The body is empty and does not call super, so Back cannot close the splash screen.
     */
    override fun onBackPressed() {
    }

    private fun initProgress(progress: Int, add: Int) {
        binding.progressBar.visibility = View.VISIBLE
        binding.tvProbability.visibility = View.VISIBLE
        binding.progressBar.progress = progress + add
        // Moves the percentage text along with the bar: a 600 px bar at 40% gives a left padding
        // of 600 × 40 / 100 = 240 px. Before layout the width is 0, so the padding stays 0.
        val measuredWidth: Int = binding.progressBar.measuredWidth
        binding.rlText.setPadding(measuredWidth * binding.progressBar.progress / 100, 0, 0, 0)
        binding.tvProbability.text = "${binding.progressBar.progress}%"
    }
}
