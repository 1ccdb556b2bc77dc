/*
 * Shows a dialog, not cancelable by outside touch, with an optional product name, a struck-through
 * price, an image and an ad. It also runs a countdown to the end of the current day, shown as
 * HH:MM:SS. initView fills the views and starts the countdown timer, and onDestroyView stops it.
 * Confirm notifies the listener and then dismisses, while close only dismisses.
 */
package com.lanrotro.basicmodule.dialog

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Date

/**
 * Desc: 退出红包弹窗
 */
class OutRedEnvelopeDialog(var img: String = "", var name: String = "", var price: Double = 0.0) : BaseDialogFragment() {

    /**
     * Registered through setOnConfirmListener; while it is null, confirm only dismisses the
     * dialog.
     */
    private var mOnConfirmListener: OnConfirmListener? = null

    private var tvProductName: TextView? = null
    private var tvProductPrice: TextView? = null
    private var ivProductIcon: ImageView? = null
    private var tvTimeCountDown: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null
    private var flAd: FrameLayout? = null
    private var canBack: Boolean = false

    /**
     * Created and started in initView and stopped in onDestroyView, so each view instance gets its
     * own timer.
     */
    private var mTimer: CountDownTimerSupport? = null

    override fun getLayout(): Int {
        return R.layout.dialog_out_red_envelope
    }

    override fun initView() {
        tvProductName = view?.findViewById(R.id.tv_product_name)
        tvProductPrice = view?.findViewById(R.id.tv_product_price)
        ivProductIcon = view?.findViewById(R.id.iv_product_icon)
        tvTimeCountDown = view?.findViewById(R.id.tv_time_count_down)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        flAd = view?.findViewById(R.id.fl_ad)
        activity?.let {
            InfoFlowAdHelper.initAd(it, flAd)
        }
        // An empty name leaves the layout's own text in place; the same holds for a price of zero
        // or less and for an empty image URL.
        if(!TextUtils.isEmpty(name)){
            tvProductName?.text = name
        }
        if(price > 0){
            tvProductPrice?.text = "$price"
            // Combining with or adds the strike-through flag and keeps any paint flags already
            // set.
            tvProductPrice?.paintFlags = tvProductPrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if(!TextUtils.isEmpty(img)){
            ImageLoaderUtils.loadCornersImage(ivProductIcon!!, img, 8)
        }
        // Appending " 24:00:00" to today's formatted date gives the end of the current day.
        val endTime = DateUtil.toDate(DateUtil.dateToString(Date()) + " 24:00:00")
        // The time left until that moment is what the timer counts down.
        val second = DateUtil.secondOfTwo(endTime, Date())
        // The timer ticks every 1000 ms and redraws the remaining time on each tick.
        mTimer = CountDownTimerSupport(second, 1000)
        mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener{
            override fun onTick(millisUntilFinished: Long) {
                tvTimeCountDown?.apply {
                    // For example, 3725000 ms gives time 3725, which is 1 h, 2 min and 5 s, shown
                    // as "01:02:05".
                    val time = millisUntilFinished / 1000
                    val hors = time / 3600
                    val mins = time % 3600 / 60
                    val secs = time % 60
                    text = String.format("%02d:%02d:%02d", hors, mins, secs)
                }
            }
            override fun onFinish() {
            }
            override fun onCancel() {
            }
        })
        // The timer is started here and stopped with the dialog's view.
        mTimer?.start()
    }

    /**
     * The timer is stopped before the base teardown, so later ticks do not write into views that
     * are being destroyed.
     */
    override fun onDestroyView() {
        mTimer?.stop()
        super.onDestroyView()
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener is called before the dialog is dismissed.
                mOnConfirmListener?.confirm()
                this@OutRedEnvelopeDialog.dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                this@OutRedEnvelopeDialog.dismissAllowingStateLoss()
            }
        })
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

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) : OutRedEnvelopeDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    /**
     * Returns this so the setter calls can be chained; getCanBack reports the value.
     */
    fun setCanBack(canBack: Boolean): OutRedEnvelopeDialog {
        this.canBack = canBack
        return this
    }

    override fun getCanBack(): Boolean {
        return canBack
    }

    interface OnConfirmListener {
        fun confirm()
    }

}
