/*
 * Shows a non-cancellable retention dialog whose wording depends on drawCount: zero or less asks
 * the user to leave one draw code, while a positive count shows how many codes remain out of six.
 * Views are looked up by id in initView and kept in nullable fields that initListener wires, so
 * initListener has nothing to attach unless initView ran first. Confirm and close each call their
 * listener before dismissing. The back key works only after setCanBack(true).
 */
package com.lanrotro.basicmodule.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/**
 * 挽留弹窗
 */
class DetainmentDialog(var drawCount: Int = 0) : BaseDialogFragment() {

    private var mOnConfirmListener: OnConfirmListener? = null
    private var mOnDestroyListener: OnDestroyListener? = null
    private var tvDrawCodeCount: TextView? = null
    private var tvDrawCode: TextView? = null
    private var tvTitle: TextView? = null
    private var ivContent: ImageView? = null
    private var tvConfirm: TextView? = null
    private var flAd: FrameLayout? = null
    private var rlConfirm: RelativeLayout? = null
    private var ivClose: ImageView? = null

    /**
     * Returned by getCanBack; it stays false until setCanBack(true) is called.
     */
    private var canBack = false


    override fun getCanBack(): Boolean = canBack

    override fun getLayout(): Int = R.layout.dialog_detainment

    @SuppressLint("SetTextI18n")
    override fun initView() {
        tvDrawCodeCount = view?.findViewById(R.id.tv_draw_code_count)
        tvDrawCode = view?.findViewById(R.id.tv_draw_code)
        tvTitle = view?.findViewById(R.id.tv_title)
        ivContent = view?.findViewById(R.id.iv_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        flAd = view?.findViewById(R.id.fl_ad)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        ivClose = view?.findViewById(R.id.iv_close)

        // 信息流
        activity?.let { InfoFlowAdHelper.initAd(it, flAd) }

        // Zero and negative counts share the one-code wording, so a negative drawCount never
        // reaches the remainder calculation below.
        if (drawCount <= 0) {
            tvDrawCodeCount?.visibility = View.GONE
            tvDrawCode?.visibility = View.GONE
            tvTitle?.text = "主人，留下一个抽奖码再走吧"
            ivContent?.setImageResource(R.mipmap.ic_left_one_code)
            tvConfirm?.text = "立即抽奖"
        } else {
            tvTitle?.text = "还可免费获取"
            tvDrawCodeCount?.visibility = View.VISIBLE
            // Remaining codes out of six: drawCount 2 shows 4, and drawCount 5 shows 1.
            tvDrawCodeCount?.text = (6 - drawCount).toString()
            tvDrawCode?.visibility = View.VISIBLE
            tvDrawCode?.text = "个抽奖码"
            ivContent?.setImageResource(R.mipmap.ic_get_more_code)
            tvConfirm?.text = "增加中奖率"
        }
    }

    override fun initListener() {
        // Clicks arrive through onViewClick of OnFastClickListener, and the confirm listener runs
        // before the dialog is dismissed, the reverse of CommonDialog's order.
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnConfirmListener?.confirm()

                this@DetainmentDialog.dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnDestroyListener?.destroy()

                this@DetainmentDialog.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 确认监听
     *
     * @param onConfirmListener [OnConfirmListener]
     * @return [DetainmentDialog]
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): DetainmentDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    /**
     * 取消监听
     *
     * @param onDestroyListener [OnDestroyListener]
     * @return [DetainmentDialog]
     */
    fun setOnDestroyListener(onDestroyListener: OnDestroyListener): DetainmentDialog {
        mOnDestroyListener = onDestroyListener
        return this
    }

    /**
     * 是否能返回
     *
     * @param canBack 是否能返回
     * @return [DetainmentDialog]
     */
    fun setCanBack(canBack: Boolean): DetainmentDialog {
        this.canBack = canBack
        return this
    }

    /**
     * Outside touches and cancel are refused, so the user closes the dialog through the two
     * buttons, or with back once setCanBack(true) has been called.
     */
    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setScreenWidth(): Float = 0.85f

    /**
     * 确认入口
     */
    interface OnConfirmListener {
        /**
         * 确认
         */
        fun confirm()
    }

    /**
     * Called when the close icon is tapped, before the dialog is dismissed.
     */
    interface OnDestroyListener {
        fun destroy()
    }
}
