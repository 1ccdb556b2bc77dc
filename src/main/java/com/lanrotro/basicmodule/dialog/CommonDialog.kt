/*
 * Shows a non-cancellable confirm dialog whose texts, button layout and listeners are set through
 * chained setters before display. initView then applies only the non-empty texts, so the layout's
 * own text stays for anything left blank. With setOnlyShowKnowButton the two-button row is hidden
 * and the single tvKnow button is shown, reusing the positive text and positive listener. Each
 * button dismisses the dialog and then calls its listener. onStart centres the window over a
 * transparent background at 80% of the display width, and an info-flow ad is loaded into the fl_ad
 * container.
 */
package com.lanrotro.basicmodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmDialogFragment
import com.lanrotro.basicmodule.databinding.DialogCommonBinding

/**
 * 通用提示弹窗
 */
class CommonDialog : BaseMvvmDialogFragment<DialogCommonBinding>() {

    private var tipsText: String = ""

    private var contentText: String = ""

    private var positiveText: String = ""

    private var negativeText: String = ""

    private var isShowOnlyButton: Boolean = false

    private var isShowTips: Boolean = true

    private var onNegativeClickListener: OnNegativeClickListener? = null

    private var onPositiveClickListener: OnPositiveClickListener? = null

    override fun getLayout(): Int = R.layout.dialog_common

    override fun initView() {
        // The setters only store fields; their values reach the views only when initView runs, so
        // they must be set before that.
        if (!TextUtils.isEmpty(tipsText)) binding.tvTips.text = tipsText

        if (!TextUtils.isEmpty(contentText)) binding.tvContent.text = contentText

        if (!TextUtils.isEmpty(positiveText)) binding.tvPositive.text = positiveText

        if (!TextUtils.isEmpty(negativeText)) binding.tvNegative.text = negativeText

        if (!isShowTips) binding.tvTips.visibility = View.GONE

        if (isShowOnlyButton) {
            binding.tvKnow.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.ll_common_choose)?.visibility = View.GONE
            if (!TextUtils.isEmpty(positiveText)) binding.tvKnow.text = positiveText
        }

        // 信息流广告
        InfoFlowAdHelper.initAd(activity ?: return, view?.findViewById<FrameLayout>(R.id.fl_ad))
    }

    override fun initListener() {
        binding.tvKnow.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception thrown when dismissing after state is
            // saved; the listener runs after the dismiss call.
            this.dismissAllowingStateLoss()
            onPositiveClickListener?.onClick()
        }

        binding.tvPositive.setOnClickListener {
            this.dismissAllowingStateLoss()
            onPositiveClickListener?.onClick()
        }

        binding.tvNegative.setOnClickListener {
            this.dismissAllowingStateLoss()
            onNegativeClickListener?.onClick()
        }
    }

    /**
     * Back press, outside touch and cancel are all refused, so the user closes the dialog through
     * one of its buttons.
     */
    override fun getCanBack(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setScreenWidth(): Float = 0.85f

    fun setOnlyShowKnowButton(): CommonDialog {
        isShowOnlyButton = true
        return this
    }

    fun hideTips(): CommonDialog {
        isShowTips = false
        return this
    }

    fun setContentText(text: String): CommonDialog {
        contentText = text
        return this
    }

    fun setPositiveText(text: String): CommonDialog {
        positiveText = text
        return this
    }

    fun setNegativeText(text: String): CommonDialog {
        negativeText = text
        return this
    }

    fun setTipsText(text: String): CommonDialog {
        tipsText = text
        return this
    }

    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener): CommonDialog {
        this.onNegativeClickListener = onNegativeClickListener
        return this
    }

    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener): CommonDialog {
        this.onPositiveClickListener = onPositiveClickListener
        return this
    }

    override fun onStart() {
        super.onStart()

        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val p = window.attributes
        p.gravity = Gravity.CENTER
        // Example: a display 1080 pixels wide gives a window width of 864 pixels.
        p.width = (dm.widthPixels * 0.8).toInt()
        window.attributes = p
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        super.onCreate(savedInstanceState)
        //设置dialog样式
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Called after the dialog is dismissed, from either tvPositive or tvKnow.
     */
    interface OnPositiveClickListener {
        fun onClick()
    }

    interface OnNegativeClickListener {
        fun onClick()
    }

}
