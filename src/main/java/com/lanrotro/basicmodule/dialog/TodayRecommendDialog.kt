/*
 * Shows a full-width card for a randomly recommended product fed by `RecommendViewModel`, together
 * with an ad. When `Config.isSkin()` is true, the layout is also reworked. `initView` creates the
 * view model and requests a product, then binds the views. `initListener` observes
 * `recommendResult` and fills in probability, name, price and image, remembering the product's
 * `pid`. Change requests another product through the same call. Confirm passes the last remembered
 * `pid` to the listener and closes, and close only dismisses.
 */
package com.lanrotro.basicmodule.dialog

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider

import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

class TodayRecommendDialog : BaseDialogFragment() {
    private var tvProbability: TextView? = null
    private var tvProductName: TextView? = null
    private var tvProductPrice: TextView? = null
    private var ivProductIcon: ImageView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null
    private var tvChange: TextView? = null
    /**
     * Starts at 0 and changes only when a non-null result arrives, so confirming before any result
     * passes 0.
     */
    private var pid = 0L

    // 不免单商品
    private var tvProductZero: TextView? = null

    // 广告
    private var flAd: FrameLayout? = null
    private var clMainTop: ConstraintLayout? = null
    private lateinit var recommendViewModel: RecommendViewModel
    private var mOnConfirmListener: OnConfirmListener? = null
    /**
     * Returned by `getCanBack` and set only through `setCanBack`; false unless the caller changes
     * it.
     */
    private var canBack = false

    override fun getLayout(): Int {
        return R.layout.dialog_today_reconmmend
    }

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun initView() {
        // The provider is scoped to this dialog fragment. `initListener` reads this lateinit
        // property, which throws if it runs before this assignment.
        recommendViewModel = ViewModelProvider(this).get(RecommendViewModel::class.java)
        // The request is sent before the views are bound; its result is handled by the observer
        // registered in `initListener`.
        recommendViewModel.getRandomProduct(false)
        clMainTop = view?.findViewById(R.id.cl_main_top)
        tvProbability = view?.findViewById(R.id.tv_probability)
        tvProductName = view?.findViewById(R.id.tv_product_name)
        tvProductPrice = view?.findViewById(R.id.tv_product_price)
        ivProductIcon = view?.findViewById(R.id.iv_product_icon)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        tvChange = view?.findViewById(R.id.tv_change)
        tvProductZero = view?.findViewById(R.id.tv_product_zero)

        flAd = view?.findViewById(R.id.fl_ad)

        activity?.let {
            // 初始化广告方法
            InfoFlowAdHelper.initAd(it, flAd)
        }
        // In skin mode the name text is centered. `ll_price` gets its start and end tied to the
        // name's edges and its top to the name's bottom, which centers the price under the name.
        if (Config.isSkin()) {
            tvProductName?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            val set = ConstraintSet()
            set.clone(clMainTop)
            set.connect(R.id.ll_price, ConstraintSet.START, R.id.tv_product_name, ConstraintSet.START)
            set.connect(R.id.ll_price, ConstraintSet.END, R.id.tv_product_name, ConstraintSet.END)
            set.connect(R.id.ll_price, ConstraintSet.TOP, R.id.tv_product_name, ConstraintSet.BOTTOM)
            set.applyTo(clMainTop)
        }
    }

    override fun initListener() {
        recommendViewModel.recommendResult.observe(this, {
            if (it != null) {
                // A probability of 0 or less shows a fixed 95%; for example, 0.0 gives "95%",
                // while 12.5 gives "12.5%".
                if (it.probability <= 0.0) {
                    tvProbability?.text = "95%"
                } else {
                    tvProbability?.text = it.probability.toString() + "%"
                }

                // An empty name, price of 0 or less, or empty image leaves whatever the previous
                // result or the layout put there.
                if (!TextUtils.isEmpty(it.name)) {
                    tvProductName?.text = it.name
                }

                if (it.price > 0.0) {
                    tvProductPrice?.text = it.price.toString()
                    // OR-ing the strike-through flag adds it once; later results do not stack it.
                    tvProductPrice?.paintFlags = tvProductPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                if (!TextUtils.isEmpty(it.img)) {
                    ImageLoaderUtils.loadCornersImage(ivProductIcon!!, it.img, 6)
                }
                pid = it.pid
            } else {
                ToastUtil.showToast("推荐商品获取失败，请稍后再试")
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                mOnConfirmListener?.confirm(pid)
                dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })

        // Change reuses the observer above, so fields missing from the new product keep the
        // earlier product's values.
        tvChange?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                recommendViewModel.getRandomProduct(false)
            }
        })
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): TodayRecommendDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    override fun setCancelable(): Boolean {
        return false
    }

    /**
     * Chained setter; the value takes effect through `getCanBack`.
     */
    fun setCanBack(canBack: Boolean): TodayRecommendDialog {
        this.canBack = canBack
        return this
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 1f
    }

    interface OnConfirmListener {
        fun confirm(pid: Long)
    }
}
