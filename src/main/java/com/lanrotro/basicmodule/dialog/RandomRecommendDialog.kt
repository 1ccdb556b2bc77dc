/*
 * Shows a recommended product in a non-cancellable dialog, with its image, name, struck-through
 * price and a probability percentage, plus an info-flow ad loaded into a frame. The four
 * constructor values drive initView: each is shown only when it is non-empty or positive, and a
 * probability of zero or below dismisses the dialog. initListener wires three taps (confirm, close
 * and the content area), and each one dismisses; confirm and content first call their own optional
 * callback. Back-press behaviour comes from canBack, which setCanBack changes and getCanBack
 * reports.
 */
package com.lanrotro.basicmodule.dialog

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

/**
 * Desription: 随机推荐弹窗
 */
class RandomRecommendDialog(
        var img:String = "",
        var name:String = "",
        var price:Double = 0.0,
        var probability:Double = 0.0) : BaseDialogFragment() {

    private var tvProbability:TextView? = null
    private var tvProductName:TextView? = null
    private var tvProductPrice:TextView? = null
    private var ivProductIcon:ImageView? = null
    private var tvConfirm:TextView? = null
    private var ivClose:ImageView? = null
    private var clContent:ConstraintLayout? = null
    private var flAd:FrameLayout? = null

    /** 点击确定 */
    interface OnConfirmListener {
        fun confirm()
    }

    private var mOnConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) : RandomRecommendDialog{
        mOnConfirmListener = onConfirmListener
        return this
    }

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_random_reconmmend
    }

    /**
     * Read by getCanBack; it stays false unless setCanBack is called.
     */
    private var canBack:Boolean = false

    fun setCanBack(canBack:Boolean) : RandomRecommendDialog{
        this.canBack = canBack
        return this
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun initView() {
        tvProbability = view?.findViewById(R.id.tv_probability)
        tvProductName = view?.findViewById(R.id.tv_product_name)
        tvProductPrice = view?.findViewById(R.id.tv_product_price)
        ivProductIcon = view?.findViewById(R.id.iv_product_icon)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        clContent = view?.findViewById(R.id.cl_content)
        flAd = view?.findViewById(R.id.fl_ad)

        // Skipped when the fragment has no activity, so no ad is started in that case.
        activity?.let {
            InfoFlowAdHelper.initAd(it, flAd)
        }

        // For example, a probability of 12.5 shows as 12.5%, while 0 or a negative value dismisses
        // instead and leaves the percentage unset.
        if (probability <= 0) {
            dismissAllowingStateLoss()
        } else {
            tvProbability?.text = "$probability%"
        }

        if (!TextUtils.isEmpty(name)) {
            tvProductName?.text = name
        }

        // A price of 39.9 shows as 39.9 with a line through it, and the existing paint flags are
        // kept; zero or a negative price leaves the price view untouched.
        if (price > 0) {
            tvProductPrice?.text = price.toString()
            tvProductPrice?.paintFlags = tvProductPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Loads the image with 6 as the corner value; an empty img leaves the icon as laid out.
        if (!TextUtils.isEmpty(img)){
            ImageLoaderUtils.loadCornersImage(
                view = ivProductIcon!!,
                url = img,
                corners = 6
            )
        }

    }

    override fun setScreenWidth(): Float {
        return 0.85f
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object :OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnConfirmListener?.confirm()
                dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object :OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        // Tapping the content area reports an item click rather than a confirm, then dismisses.
        clContent?.setOnClickListener(object :OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnItemClickListener?.onClick()
                dismissAllowingStateLoss()
            }
        })
    }

    /** 点击 */
    interface OnItemClickListener {
        fun onClick()
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) : RandomRecommendDialog {
        mOnItemClickListener = onItemClickListener
        return this
    }

}
