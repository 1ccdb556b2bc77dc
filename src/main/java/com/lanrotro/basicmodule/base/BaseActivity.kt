/*
 * Base activity that locks portrait orientation, inflates the subclass layout and then drives the
 * IPrepareView hooks in a fixed order from onCreate. The toolbar and title view are found by
 * resource name, so any layout using the ids toolbar and toolbar_title gets back navigation and
 * title support. One loading dialog per activity backs the IBaseView loading calls, and EventBus
 * registration in onCreate is matched by unregistration in onDestroy when useEventBus returns
 * true.
 */
package com.lanrotro.basicmodule.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.dialog.LoadingDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.invite.InviteSchemeHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper

abstract class BaseActivity : AppCompatActivity(), IBaseView, IPrepareView {

    private var mDialog: LoadingDialog? = null

    /**
     * 标题
     */
    private var mTvToolbarTitle: TextView? = null

    /**
     * Subclasses override this to return true to be registered with EventBus.
     */
    override fun useEventBus(): Boolean {
        return super<IBaseView>.useEventBus()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //设置竖屏
        setContentViews()
        mDialog = LoadingDialog(this)

        initEventBus()
        // 初始化默认的tool
        initToolBar()
        // 初始化状态栏
        initStatusBar()

        // 初始化数据
        initSuperData()
        // The presenter or ViewModel is set up before initData, initView and the listeners so
        // those hooks can use it; initData runs before initView here, unlike in BaseFragment.
        setupPresenterOrViewModel()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    open fun setupPresenterOrViewModel() {
    }

    override fun initEventBus() {
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    open fun setContentViews() {
        setContentView(getLayout())
    }

    /**
     * 初始化默认的 tool
     */
    open fun initToolBar() {
        getToolBar()?.setNavigationOnClickListener {
            finish()
        }
        // mTvToolbarTitle stays nullable because a layout may lack toolbar_title; initTitle
        // reaches it through a safe call.
        mTvToolbarTitle = findViewById(getIdentifier("toolbar_title"))
    }

    /**
     * 设置标题
     */
    open fun initTitle(title: String) {
        // An empty title leaves the current text unchanged.
        if (!TextUtils.isEmpty(title)) {
            mTvToolbarTitle?.text = title
        }
    }

    /**
     * 获取toolBar
     */
    fun getToolBar(): Toolbar? {
        return findViewById(getIdentifier("toolbar"))
    }

    /**
     * 获取title TextView
     */
    fun getTitleBarTitleView(): TextView? {
        return mTvToolbarTitle
    }

    /**
     * 初始化状态栏
     */
    open fun initStatusBar() {
        StatusBarHelper.initGradientStatusBar(this, getToolBar())
    }

    /**
     * 获取id
     */
    fun getIdentifier(id: String): Int {
        return resources.getIdentifier(id, "id", packageName)
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        // A dialog still showing is cancelled before the activity is destroyed.
        if (mDialog != null) {
            mDialog?.cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    override fun showLoading() {
        // No dialog is shown once the activity is finishing.
        if (isFinishing) {
            return
        }
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        if (isFinishing) {
            return
        }
        mDialog?.show()
    }

    override fun hideLoading() {
        if (isFinishing) {
            return
        }
        mDialog?.cancel()
    }

    /**
     * Trims every leading and trailing character with a code up to space, so "  ab\n" becomes
     * "ab".
     */
    override fun <T : TextView> getString(t: T): String = t.text.toString().trim { it <= ' ' }

    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(msg: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(msg), duration)
    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }

    override fun onResume() {
        super.onResume()
        // Fetches the invite code only when MainActivity resumes, SpFirst.isKnow() is true and
        // AdConfig.INVITE_FRIENDS is false; it repeats on every resume that meets these checks.
        if (
            SpFirst.isKnow()
            && !TextUtils.equals(localClassName, "com.lanrotro.core.splash.SplashActivity")
            && !AdConfig.INVITE_FRIENDS
            && TextUtils.equals(localClassName, "com.lanrotro.core.main.MainActivity")
        ) {
            InviteSchemeHelper.getInviteCode(this)
        }
    }

}
