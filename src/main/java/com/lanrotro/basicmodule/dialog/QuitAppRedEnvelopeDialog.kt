/*
 * Shows a non-cancellable confirmation dialog at 85% of screen width, with a close icon and a
 * confirm area, and passes each tap to the caller through two optional callbacks. initView looks
 * up the views and initListener attaches handlers to them, so the lookups must already have run,
 * or the safe calls leave the views without handlers. The setters return the dialog, so a caller
 * can chain them before showing it.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/**
 * Desription: 退出APP确认对话框
 */
class QuitAppRedEnvelopeDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null

    private var ivClose:ImageView?=null

    private var rlConfirm:RelativeLayout? = null

    override fun getLayout(): Int {
        return R.layout.dialog_quit_red_envelope
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 0.85F
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
    }

    override fun initListener() {
        // Close calls the destroy listener first and then dismisses; with no listener set, only
        // the dismiss happens.
        ivClose ?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                mOnDestroyListener?.destroy()
                dismissAllowingStateLoss()
            }
        })
        // Confirm dismisses first and then calls the confirm listener, which is the reverse of the
        // close order.
        rlConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                onConfirmClickListener?.onClick()
            }
        })
    }

    private var onConfirmClickListener: OnConfirmClickListener? = null

    interface OnConfirmClickListener {
        /** 确定 点击 */
        fun onClick()
    }

    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener): QuitAppRedEnvelopeDialog {
        this.onConfirmClickListener = onConfirmClickListener
        return this
    }


    interface OnDestroyListener {
        fun destroy()
    }

    private var mOnDestroyListener: OnDestroyListener? = null

    fun setOnDestroyListener(onDestroyListener: OnDestroyListener) : QuitAppRedEnvelopeDialog{
        mOnDestroyListener = onDestroyListener
        return this
    }
}
