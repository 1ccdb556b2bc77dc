/*
 * Shows a dialog, not cancelable by outside touch, with a randomly generated percentage in both
 * text and a progress bar. The number is made up in initView and does not come from any data.
 * Close calls the destroy listener and then dismisses. Confirm dismisses and then calls the click
 * listener.
 */
package com.lanrotro.basicmodule.dialog

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random

/**
 * Desc: 退出挽留
 */
class QuitAppDetainmentDialog : BaseDialogFragment() {

    private var onConfirmClickListener: OnConfirmClickListener? = null

    private var mOnDestroyListener: OnDestroyListener? = null

    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null
    private var rlConfirm: RelativeLayout? = null
    private var tvProbability: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun getLayout(): Int {
        return R.layout.dialog_quit_app_detainment
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        tvProbability = view?.findViewById(R.id.tv_probability)
        progressBar = view?.findViewById(R.id.progressBar)
        val format = DecimalFormat("###.00", DecimalFormatSymbols(Locale.US)).format(Random().nextDouble())
        // nextInt(20) plus 68 gives 68 to 87, and adding the rounded fraction gives a value from
        // 68.00 to 88.00, for example 73 + 0.46 = 73.46.
        val per = format.toDouble() + Random().nextInt(20).plus(68)
        tvProbability?.text = Html.fromHtml("目前中奖几率为<font color=\"#FF680D\">$per%</font>")
        // A max of 10000 with per × 100 keeps two decimal places. The toInt truncates, so 73.46
        // gives 7346, or 7345 if the double product falls just below.
        progressBar?.max = 10000
        progressBar?.progress = (per * 100).toInt()
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 0.85f
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The destroy listener runs before the dismiss, but on confirm the dismiss comes
                // first.
                mOnDestroyListener?.destroy()
                this@QuitAppDetainmentDialog.dismissAllowingStateLoss()
            }
        })
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                this@QuitAppDetainmentDialog.dismissAllowingStateLoss()
                onConfirmClickListener?.onClick()
            }
        })
    }

    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener): QuitAppDetainmentDialog {
        this.onConfirmClickListener = onConfirmClickListener
        return this
    }

    fun setOnDestroyListener(onDestroyListener: OnDestroyListener): QuitAppDetainmentDialog {
        mOnDestroyListener = onDestroyListener
        return this
    }

    /**
     * Always returns false, and no setter changes it.
     */
    override fun getCanBack(): Boolean {
        return false
    }

    interface OnConfirmClickListener {
        fun onClick()
    }

    interface OnDestroyListener {
        fun destroy()
    }
}
