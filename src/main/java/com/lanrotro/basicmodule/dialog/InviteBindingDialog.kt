/*
 * Shows an invitation prompt with the inviter's avatar and name, an ad slot and two buttons, and
 * reports the user's choice through two listener interfaces. Callers pass the inviter data and
 * code to the constructor and configure the dialog with setters that each return the same dialog,
 * so the calls can be chained before it is shown. initView fills the views from these fields, and
 * initListener sends each button to its listener before dismissing.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.entity.InviteUserBean
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Both constructor parameters have defaults, so the class also has a no-argument constructor; if
 * the framework recreates the fragment that way, the bean and code fall back to these defaults.
 */
class InviteBindingDialog(var inviteUserBean: InviteUserBean = InviteUserBean(), var inviteCode: String = "") : BaseDialogFragment() {

    private var ivHead: CircleImageView? = null
    private var tvName: TextView? = null
    private var tvBack: TextView? = null
    private var tvConfirm: TextView? = null
    private var flAd: FrameLayout? = null
    /**
     * Label for the back button. It is read only in initView, so setButton must be called before
     * the view is built for the text to appear.
     */
    private var button = ""
    private var canBack = false

    private var mOnConfirmListener: OnConfirmListener? = null
    private var mOnBackListener: OnBackListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_invite_binding
    }

    override fun initView() {
        ivHead = view?.findViewById(R.id.iv_head)
        tvName = view?.findViewById(R.id.tv_name)
        tvBack = view?.findViewById(R.id.tv_back)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        flAd = view?.findViewById(R.id.fl_ad)

        activity?.let {
            // The ad is loaded only while the dialog is attached to an activity; otherwise the
            // slot stays empty.
            InfoFlowAdHelper.initAd(it, flAd!!)
        }

        ImageLoaderUtils.loadImage(ivHead!!, inviteUserBean.img)
        // The inviter's name comes first and a fixed invitation phrase follows, so a name A gives
        // A followed by that phrase.
        tvName?.text = inviteUserBean.name + "邀请您进入APP"
        tvBack?.text = button
    }

    override fun initListener() {
        tvBack?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnBackListener?.back()
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Hands over the code given to the constructor, not anything the user typed. The
                // listener runs before the dialog is dismissed.
                mOnConfirmListener?.confirm(inviteCode)
                dismissAllowingStateLoss()
            }
        })
    }

    fun setButton(button: String): InviteBindingDialog {
        this.button = button
        return this
    }

    fun setCanBack(canBack: Boolean): InviteBindingDialog {
        this.canBack = canBack
        return this
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): InviteBindingDialog {
        this.mOnConfirmListener = onConfirmListener
        return this
    }

    fun setOnBackListener(onBackListener: OnBackListener): InviteBindingDialog {
        this.mOnBackListener = onBackListener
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

    override fun setScreenWidth(): Float {
        return 0.85f
    }

    interface OnConfirmListener {
        fun confirm(id: String?)
    }

    interface OnBackListener {
        fun back()
    }
}
