/*
 * Shows a confirmation that the user was invited, with the inviter's avatar and name from the
 * InviteInfoBean and an ad slot. The confirm area and the close icon only dismiss the dialog; no
 * result is reported to the caller. setCanBack returns the dialog for chaining, and its value is
 * what getCanBack reports.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.entity.InviteInfoBean
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 邀请成功弹窗
 */
class InviteSuccessDialog(
    var inviteInfoBean: InviteInfoBean = InviteInfoBean()
) : BaseDialogFragment() {

    private var ivHead: CircleImageView? = null
    private var tvName: TextView? = null
    private var flAd: FrameLayout? = null
    private var ivClose: ImageView? = null
    private var rlConfirm: RelativeLayout? = null
    private var canBack = false

    override fun getLayout(): Int {
        return R.layout.dialog_invite_success
    }

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
        ivHead = view?.findViewById(R.id.iv_head)
        tvName = view?.findViewById(R.id.tv_name)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        flAd = view?.findViewById(R.id.fl_ad)

        // Ad initialisation is skipped when the dialog is not attached to an activity.
        activity?.let {
            InfoFlowAdHelper.initAd(it, flAd!!)
        }

        ImageLoaderUtils.loadImage(ivHead!!, inviteInfoBean.img)
        // The inviter's name sits between a fixed prefix and suffix, so a name A reads as the
        // prefix, then A, then the suffix.
        tvName?.text = "您已经被" + inviteInfoBean.name + "邀请啦"
    }

    override fun initListener() {
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCanBack(canBack: Boolean): InviteSuccessDialog {
        this.canBack = canBack
        return this
    }

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * 0.85f is returned unchanged to the base class, the same value the other invite dialogs use.
     */
    override fun setScreenWidth(): Float {
        return 0.85f
    }
}
