/*
 * Shows a non-cancellable dialog whose only control is a confirm button. `onCreate` applies
 * `DialogStyle`, and the base class is told to ignore back presses and outside touches. Confirm
 * first requests dismissal and then calls the optional listener registered through the chained
 * setter. With no listener set, it just closes.
 */
package com.lanrotro.basicmodule.dialog

import android.os.Bundle
import android.widget.TextView

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment

/**
 * 内容: 昨日开奖
 */
class YesterdayOpenDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null

    private var onConfirmClickListener: OnConfirmClickListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_yesterday_open
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        // Unlike the other dialogs here, this uses a plain click listener and dismisses before
        // invoking the callback.
        tvConfirm?.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirmClickListener?.onClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` has to run in `onCreate`, before the dialog itself is created, for the style
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Returns this so registration can be chained before showing.
     */
    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener): YesterdayOpenDialog {
        this.onConfirmClickListener = onConfirmClickListener
        return this
    }

    override fun getCanBack(): Boolean {
        return false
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

    interface OnConfirmClickListener {
        /**
         * 点击确认
         */
        fun onClick()
    }
}
