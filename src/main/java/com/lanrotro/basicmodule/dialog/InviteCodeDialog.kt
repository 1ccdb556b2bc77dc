/*
 * Lets the user type an invite code, looks up the inviting user through InviteViewModel and
 * reports the result. A confirm click stores the trimmed code and starts the lookup. The LiveData
 * observer registered in initListener then either passes the returned user and the code to the
 * listener and closes the dialog, or shows the server message as a toast and keeps the dialog open
 * for another try. Setters return the dialog itself for chaining.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.entity.InviteUserBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.invite.InviteViewModel
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.ToastUtil

class InviteCodeDialog : BaseDialogFragment() {

    private var tvTips: TextView? = null
    private var flAd: FrameLayout? = null
    private var ivClose: ImageView? = null
    private var etInvite: EditText? = null
    private var rlConfirm: RelativeLayout? = null
    private var canBack = false
    private var inviteCode = ""

    /**
     * Gives the field a non-null starting value. initView replaces it with the fragment-scoped
     * ViewModel, and the observer in initListener binds to whichever instance the field holds at
     * that moment.
     */
    private var inviteViewModel: InviteViewModel = InviteViewModel()
    private var mOnConfirmListener: OnConfirmListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_invite_code
    }

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
        etInvite = view?.findViewById(R.id.et_invite)
        tvTips = view?.findViewById(R.id.tv_tips)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        flAd = view?.findViewById(R.id.fl_ad)

        activity?.let {
            InfoFlowAdHelper.initAd(it, flAd!!)
        }

        // Scoped to this dialog's own ViewModelStore, so the instance is separate from any
        // ViewModel the host activity holds.
        inviteViewModel = ViewModelProvider(this)[InviteViewModel::class.java]
    }

    override fun initListener() {
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The code is trimmed before the lookup, so "  AB12 " is sent as "AB12"; an empty
                // field is still sent as an empty string.
                inviteCode = etInvite?.text.toString().trim()
                inviteViewModel.getInvitedUser(inviteCode)
            }
        })
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        // Tied to the dialog's lifecycle. A null result is ignored, and any non-success code
        // leaves the dialog open with only a toast.
        inviteViewModel.invitedUserResult.observe(this) {
            if (null != it) {
                if (it.resultCode == BodyResult.SUCCESS_CODE) {
                    if (null != mOnConfirmListener) {
                        // Passes the code that was looked up, not text edited since the click.
                        mOnConfirmListener!!.confirm(
                            it.resultBody,
                            inviteCode
                        )
                    }
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.showToast(it.resultMsg)
                }
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): InviteCodeDialog {
        this.mOnConfirmListener = onConfirmListener
        return this
    }

    fun setCanBack(canBack: Boolean): InviteCodeDialog {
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

    override fun setScreenWidth(): Float {
        return 0.85f
    }

    interface OnConfirmListener {
        fun confirm(inviteUserBean: InviteUserBean?, inviteCode: String?)
    }
}
