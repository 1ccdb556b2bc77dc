/*
 * Shows a non-cancellable alert with an info-flow ad, where the title and confirm label are chosen
 * from `dialogType`. `initView` binds the views, starts the ad in `flAd` and sets the texts.
 * `initListener` then makes the close icon simply dismiss the dialog. The confirm button calls the
 * optional listener and then dismisses, so with no listener set, confirm only closes the dialog.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/**
 * `dialogType` is read only inside `initView`, so changing it after the view is built does not
 * change the shown text.
 */
class SharePrizeAlterDialog(var dialogType: Int = 0) : BaseDialogFragment() {
    private var tvDialogNormalTitle: TextView? = null
    private var tvDialogNormalConfirm: TextView? = null
    private var ivDialogNormalClose: ImageView? = null

    private var flAd: FrameLayout? = null

    private var mOnConfirmListener: OnConfirmListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_normal_alter
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun initView() {
        tvDialogNormalTitle = view?.findViewById(R.id.tv_dialog_normal_title)
        tvDialogNormalConfirm = view?.findViewById(R.id.tv_dialog_normal_confirm)
        ivDialogNormalClose = view?.findViewById(R.id.iv_dialog_normal_close)
        flAd = view?.findViewById(R.id.fl_ad)

        // The ad is started only while the fragment is attached to an activity; otherwise `flAd`
        // is left as the layout defines it.
        activity?.let {
            // 初始化广告方法
            InfoFlowAdHelper.initAd(it, flAd)
        }
        // Each of 1, 2 and 3 sets both the title and the confirm text. Any other value, including
        // the default 0, keeps the layout's own text.
        when (dialogType) {
            1 -> {
                tvDialogNormalTitle?.text = "没有登录账号信息\n抽奖码获取失败"
                tvDialogNormalConfirm?.text = "去登录"
            }
            2 -> {
                tvDialogNormalTitle?.text = "开启定位权限才能发布晒单"
                tvDialogNormalConfirm?.text = "我知道啦"
            }
            3 -> {
                tvDialogNormalTitle?.text = "中奖才可发布晒单哟"
                tvDialogNormalConfirm?.text = "我知道啦"
            }
        }
    }

    /**
     * Returns this so the call can be chained onto construction before the dialog is shown.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): SharePrizeAlterDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    override fun initListener() {
        ivDialogNormalClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })

        tvDialogNormalConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // The listener runs before dismissal. A null listener makes confirm behave like
                // the close icon.
                mOnConfirmListener?.confirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun setCancelable(): Boolean {
        return false
    }
    
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 0.85f
    }

    interface OnConfirmListener {
        fun confirm()
    }
}
