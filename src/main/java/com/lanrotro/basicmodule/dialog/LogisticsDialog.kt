/*
 * Shows a full-width dialog that asks the view model for one random recommended product and loads
 * an ad into the ad container. When a non-null product arrives, the dialog hides both buttons and
 * plays a one-shot SVGA animation from assets. When the animation finishes, it reveals the
 * product's image and name and shows the buttons again. Confirm passes the stored product id to
 * the registered listener and then dismisses. A null result shows a toast and closes the dialog.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.entity.RandomProductBean
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

/**
 * Desc: 物流弹窗
 */
class LogisticsDialog : BaseDialogFragment() {

    /**
     * Registered through setOnConfirmListener; while it is null, confirm only dismisses the
     * dialog.
     */
    private var mOnConfirmListener: OnConfirmListener? = null

    /**
     * Holds the id from the latest non-null recommendation; it stays 0 until one arrives, so a
     * confirm tap before then passes 0.
     */
    private var pid = 0L

    /**
     * Filled in per result with one of two asset names, depending on Config.isSkin().
     */
    private var svgaName = ""
    var sivProductIcon: SVGAImageView? = null
    var ivProductIcon: ImageView? = null
    var tvLogisticsProcess: TextView? = null
    private var flAd: FrameLayout? = null
    var tvProductName: TextView? = null
    var tvLogisticsConfirm: TextView? = null
    var tvLogisticsClose: TextView? = null

    private lateinit var recommendViewModel: RecommendViewModel
    /**
     * Returned by getCanBack; it is false unless setCanBack changes it.
     */
    private var canBack: Boolean = false

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_logistics
    }

    override fun initView() {
        // The view model is scoped to this dialog, so the request below and the observer added in
        // initListener use the same instance.
        recommendViewModel = ViewModelProvider(this).get(RecommendViewModel::class.java)
        sivProductIcon = view?.findViewById(R.id.siv_product_icon)
        ivProductIcon = view?.findViewById(R.id.iv_product_icon)
        tvLogisticsProcess = view?.findViewById(R.id.tv_logistics_process)
        flAd = view?.findViewById(R.id.fl_ad)
        tvProductName = view?.findViewById(R.id.tv_product_name)
        tvLogisticsConfirm = view?.findViewById(R.id.tv_logistics_confirm)
        tvLogisticsClose = view?.findViewById(R.id.tv_logistics_close)
        // The product name is masked until the animation's onFinished callback replaces it with
        // the real name.
        tvProductName?.text = "? ? ? ? ? ?"
        // The outcome arrives through recommendResult, which initListener observes.
        recommendViewModel.getRandomProduct(false)
        activity?.let {
            InfoFlowAdHelper.initAd(it, flAd)
        }
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 1.0f
    }

    override fun initListener() {
        tvLogisticsConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnConfirmListener?.confirm(pid)
                this@LogisticsDialog.dismissAllowingStateLoss()
            }
        })

        tvLogisticsClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                this@LogisticsDialog.dismissAllowingStateLoss()
            }
        })

        // A non-null bean starts the animation sequence, and null is treated as a failed fetch.
        recommendViewModel.recommendResult.observe(this) { it: RandomProductBean? ->
            if (null != it) {
                pid = it.pid
                // Both buttons stay hidden while the animation plays; only onFinished makes them
                // visible again.
                tvLogisticsConfirm?.visibility = View.GONE
                tvLogisticsClose?.visibility = View.GONE
                svgaName = if (Config.isSkin()) "skinmatching.svga" else "matching.svga"
                val parser = SVGAParser(context)
                parser.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
                    override fun onError() {}

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The animation is set up only when the static image view was found.
                        if (null != ivProductIcon) {
                            sivProductIcon?.visibility = View.VISIBLE
                            ivProductIcon?.visibility = View.GONE
                            sivProductIcon?.setVideoItem(videoItem)
                            tvLogisticsProcess?.visibility = View.VISIBLE
                            tvProductName?.text = "? ? ? ? ? ?"
                            // Setting loops to 1 plays the animation once, so onFinished is
                            // reached after a single pass.
                            sivProductIcon?.loops = 1
                            sivProductIcon?.startAnimation()
                        }
                    }
                })
                // The callback captures this result's bean, so the image and name it shows belong
                // to the same product as pid.
                sivProductIcon?.callback = object : SVGACallback {
                    override fun onFinished() {
                        tvLogisticsProcess?.visibility = View.GONE
                        sivProductIcon?.visibility = View.GONE
                        tvLogisticsConfirm?.visibility = View.VISIBLE
                        tvLogisticsClose?.visibility = View.VISIBLE
                        ivProductIcon?.visibility = View.VISIBLE
                        // The call uses the non-null assertion on ivProductIcon and loads the
                        // bean's image with corner value 8.
                        ImageLoaderUtils.loadCornersImage(ivProductIcon!!, it.img, 8, 0, 0)
                        tvProductName?.text = it.name
                    }
                    override fun onPause() {}
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
            } else {
                // On a null result the dialog closes right after the toast.
                ToastUtil.showToast("推荐商品获取失败，请稍后再试")
                this@LogisticsDialog.dismissAllowingStateLoss()
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) : LogisticsDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    /**
     * Returns this so the setter calls can be chained.
     */
    fun setCanBack(canBack: Boolean): LogisticsDialog {
        this.canBack = canBack
        return this
    }

    interface OnConfirmListener {
        fun confirm(pid: Long)
    }

}
