/*
 * Shows a non-cancellable red-envelope dialog in one of two states, chosen by canOpen. When
 * canOpen is true, the reward amount block, the alert and the reward title image are shown, and
 * isDouble decides the confirm label. Otherwise the draw-count hint and a fixed amount are shown
 * with a prompt to draw. initView both looks up the views and applies the state, so the
 * constructor values must be set before it runs; initListener then wires close and confirm to the
 * two optional callbacks.
 */
package com.lanrotro.basicmodule.dialog

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/**
 * Desription: 通用红包弹窗
 */
class RedEnvelopeCommonDialog(
        var canOpen : Boolean = false,
        var isDouble:Boolean = false,
        var drawCount: Int = 0,
        var moneyCount:Float = 0f) : BaseDialogFragment() {

    /**
     * clMoney, tvNeedDrawCount and ivMostSymbol are shown only when canOpen is false; clMoneyGet
     * and tvAlert are shown only when it is true.
     */
    private var clMoney:ConstraintLayout? = null
    private var tvNeedDrawCount:TextView? = null
    private var ivMostSymbol:ImageView? = null
    private var tvMoneyCount:TextView? = null
    private var clMoneyGet:ConstraintLayout? = null
    private var tvMoneyCountGet:TextView? = null
    private var tvAlert:TextView? = null

    private var ivTitle:ImageView? = null
    private var tvConfirm:TextView? = null
    private var ivClose:ImageView? = null
    private var rlConfirm:RelativeLayout? = null

    override fun getLayout(): Int {
        return R.layout.dialog_red_envelope_common
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 0.85f
    }

    override fun initView() {
        clMoney = view?.findViewById(R.id.cl_money)
        tvNeedDrawCount = view?.findViewById(R.id.tv_need_draw_count)
        ivMostSymbol = view?.findViewById(R.id.iv_most_symbol)
        tvMoneyCount = view?.findViewById(R.id.tv_money_count)
        clMoneyGet = view?.findViewById(R.id.cl_money_get)
        tvMoneyCountGet = view?.findViewById(R.id.tv_money_count_get)
        tvAlert = view?.findViewById(R.id.tv_alert)

        ivTitle = view?.findViewById(R.id.iv_title)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        rlConfirm = view?.findViewById(R.id.rl_confirm)

        if (canOpen) {
            clMoney?.visibility = View.GONE
            tvNeedDrawCount?.visibility = View.GONE
            ivMostSymbol?.visibility = View.GONE
            clMoneyGet?.visibility = View.VISIBLE
            // This is Float text, so a moneyCount of 0.3 shows as 0.3 and 5 shows as 5.0.
            tvMoneyCountGet?.text = moneyCount.toString()
            tvAlert?.visibility = View.VISIBLE

            ivTitle?.setImageResource(R.mipmap.ic_get_reward)

            // When the reward is already doubled, the label becomes a plain confirm and the
            // compound drawables are cleared; otherwise the label offers to double it and the
            // drawables stay as laid out.
            if (isDouble) {
                tvConfirm?.text = "确定"
                tvConfirm?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                tvConfirm?.text = "立即翻倍"
            }
        } else {
            clMoney?.visibility = View.VISIBLE
            tvNeedDrawCount?.visibility = View.VISIBLE
            // The count is wrapped in a red font tag, so a drawCount of 3 renders the sentence
            // with 3 in red.
            tvNeedDrawCount?.text = Html.fromHtml("再抽<font color=\"#E20707\">$drawCount</font>次")
            ivMostSymbol?.visibility = View.VISIBLE
            tvMoneyCount?.text = "20"
            clMoneyGet?.visibility = View.GONE
            tvAlert?.visibility = View.GONE

            ivTitle?.setImageResource(R.mipmap.ic_money_can_get)
            tvConfirm?.text = "立即抽奖"
        }
    }

    override fun initListener() {
        // Close calls the destroy listener and then dismisses; confirm below does the reverse,
        // dismissing before its callback.
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                mOnDestroyListener?.destroy()
                dismissAllowingStateLoss()
            }
        })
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

    /**
     * Returns this so the setters can be chained; if the listener is left unset, the tap only
     * dismisses.
     */
    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener): RedEnvelopeCommonDialog {
        this.onConfirmClickListener = onConfirmClickListener
        return this
    }

    interface OnDestroyListener {
        fun destroy()
    }

    private var mOnDestroyListener: OnDestroyListener? = null

    fun setOnDestroyListener(onDestroyListener: OnDestroyListener) : RedEnvelopeCommonDialog{
        mOnDestroyListener = onDestroyListener
        return this
    }
}
