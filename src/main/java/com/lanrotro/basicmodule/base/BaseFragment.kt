/*
 * Fragment counterpart of BaseActivity: it inflates the subclass layout once, keeps that root view
 * across view recreations, and runs the IPrepareView hooks from onActivityCreated. A loading
 * dialog created there serves the IBaseView loading calls, and EventBus registration is matched by
 * unregistration in onDestroy when useEventBus returns true.
 */
package com.lanrotro.basicmodule.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanrotro.basicmodule.dialog.LoadingDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.ToastUtil

abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {
    var mRootView: View? = null
    private var mContext: Context? = null

    private var mDialog: LoadingDialog? = null

    override fun useEventBus(): Boolean {
        return super<IBaseView>.useEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cached root view is reused when the view is recreated, so createView and inflation
        // happen once per fragment instance.
        if (mRootView == null) mRootView = createView(inflater, container, savedInstanceState)
        // Kept for startActivity, which throws if called before the view exists.
        mContext = mRootView?.context
        return mRootView
    }

    open fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs again whenever the view is recreated, so the hooks rerun on the
        // cached view and a new dialog replaces the old one.
        mDialog = LoadingDialog(requireContext())

        initEventBus()
        initSuperData()
        setupPresenterOrViewModel()
        initView()
        initListener()
        initResponseListener()
        // Here initData runs last, after views and listeners are set up.
        initData()
    }

    open fun setupPresenterOrViewModel() {
    }

    override fun initEventBus() {
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        if (mDialog != null) {
            mDialog?.cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    override fun showLoading() {
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.cancel()
    }

    override fun <T : TextView> getString(t: T): String {
        return t.text.toString().trim { it <= ' ' }
    }

    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(msg: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(msg), duration)
    }

    fun startActivity(mClass: Class<*>) {
        mContext!!.startActivity(Intent(mContext, mClass))
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    fun getActContext(): Activity? = activity

}
