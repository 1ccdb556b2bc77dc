/*
 * Shows a result dialog for a drawn seven-position code: each position counts up to its value in a
 * custom asset font, and a track of six tips, five points and five connecting lines reflects how
 * many draws have been made. The constructor values num, chance and drawCount are read only in
 * initView, one of the BaseDialogFragment hooks overridden here. initView fills nullable view
 * fields that initListener then uses, so initView must run first; otherwise ivClose and rlConfirm
 * are still null and no click handlers are attached. The confirm and close buttons notify the
 * optional listeners registered through the chaining setters, then dismiss, and an info-flow ad is
 * loaded into a frame container when the fragment has an activity.
 */
package com.lanrotro.basicmodule.dialog

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.advertisement.utils.StringUtils
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/**
 * num supplies the digits, chance the percentage printed in the active tip, and drawCount picks
 * which branch of initView's when applies (0 to 6); all three are public vars, so changing them
 * after initView has run does not alter what is already shown.
 */
class DrawCodeResultDialog(var num: String = "", var chance: Double = 0.0, var drawCount: Int = 0) :
    BaseDialogFragment() {

    /**
     * Starts false and changes only through setCanBack; getCanBack hands the current value to the
     * base dialog.
     */
    private var canBack = false

    /**
     * Both this hook and setCancelable return false to the base dialog, so the two click handlers
     * in initListener are the paths that notify the listeners before dismissing.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_draw_code_result
    }

    override fun getCanBack(): Boolean {
        return canBack
    }

    /**
     * 0.85 is handed to the base dialog as a screen-width value; nothing in this class reads it.
     */
    override fun setScreenWidth(): Float {
        return 0.85f
    }

    /**
     * Binds the views, applies the font, starts the seven digit animations, sets the progress
     * track for drawCount and loads the ad, in that order; the lookups must come first because
     * every later step works through the fields they fill.
     */
    override fun initView() {

        // view is the fragment's inflated root; if it is null or lacks an id, that field stays
        // null, and for tv_num_1 to tv_num_7 the !! calls below then throw, so the layout must
        // contain those seven views.
        tvNum1 = view?.findViewById(R.id.tv_num_1)
        tvNum2 = view?.findViewById(R.id.tv_num_2)
        tvNum3 = view?.findViewById(R.id.tv_num_3)
        tvNum4 = view?.findViewById(R.id.tv_num_4)
        tvNum5 = view?.findViewById(R.id.tv_num_5)
        tvNum6 = view?.findViewById(R.id.tv_num_6)
        tvNum7 = view?.findViewById(R.id.tv_num_7)
        tvTips1 = view?.findViewById(R.id.tv_tips1)
        tvTips2 = view?.findViewById(R.id.tv_tips2)
        tvTips3 = view?.findViewById(R.id.tv_tips3)
        tvTips4 = view?.findViewById(R.id.tv_tips4)
        tvTips5 = view?.findViewById(R.id.tv_tips5)
        tvTips6 = view?.findViewById(R.id.tv_tips6)
        ivPoint1 = view?.findViewById(R.id.iv_point_1)
        ivPoint2 = view?.findViewById(R.id.iv_point_2)
        ivPoint3 = view?.findViewById(R.id.iv_point_3)
        ivPoint4 = view?.findViewById(R.id.iv_point_4)
        ivPoint5 = view?.findViewById(R.id.iv_point_5)
        tvPointLine1 = view?.findViewById(R.id.tv_point_line_1)
        tvPointLine2 = view?.findViewById(R.id.tv_point_line_2)
        tvPointLine3 = view?.findViewById(R.id.tv_point_line_3)
        tvPointLine4 = view?.findViewById(R.id.tv_point_line_4)
        tvPointLine5 = view?.findViewById(R.id.tv_point_line_5)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        rlConfirm = view?.findViewById(R.id.rl_confirm)
        flAd = view?.findViewById(R.id.fl_ad)

        // One Typeface is created from the asset code.ttf and shared by all seven digit views;
        // Typeface.createFromAsset throws if the asset cannot be found.
        val mPopFont = Typeface.createFromAsset(context?.assets, "code.ttf")

        tvNum1?.typeface = mPopFont
        // Position i of num (0 to 6) is resolved by StringUtils.getIntNumS and animated into the
        // matching view over 1000 ms; all seven animators start together, so the digits settle at
        // the same time. The typeface line above skips a null view through ?., while the !! here
        // requires it to exist.
        runInt(StringUtils.getIntNumS(num, 0), 1000, tvNum1!!)

        tvNum2?.typeface = mPopFont
        runInt(StringUtils.getIntNumS(num, 1), 1000, tvNum2!!)

        tvNum3?.typeface = mPopFont
        runInt(StringUtils.getIntNumS(num, 2), 1000, tvNum3!!)

        tvNum4?.typeface = mPopFont
        runInt(StringUtils.getIntNumS(num, 3), 1000, tvNum4!!)

        tvNum5?.typeface = mPopFont
        runInt(StringUtils.getIntNumS(num, 4), 1000, tvNum5!!)

        tvNum6?.typeface = mPopFont
        runInt(StringUtils.getIntNumS(num, 5), 1000, tvNum6!!)

        tvNum7?.typeface = mPopFont
        runInt(StringUtils.getIntNumS(num, 6), 1000, tvNum7!!)

        when (drawCount) {
            0 -> {
                // With no draws the first tip uses a fixed 0% instead of chance, every point stays
                // orange and every line stays white.
                tvTips1?.text = "超过0%的人"
                tvTips1?.visibility = View.VISIBLE
                tvTips2?.visibility = View.INVISIBLE
                tvTips3?.visibility = View.INVISIBLE
                tvTips4?.visibility = View.INVISIBLE
                tvTips5?.visibility = View.INVISIBLE
                tvTips6?.visibility = View.INVISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint2?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint3?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint4?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint5?.setImageResource(R.mipmap.ic_orange_point)
                tvPointLine1?.setBackgroundResource(R.color.white)
                tvPointLine2?.setBackgroundResource(R.color.white)
                tvPointLine3?.setBackgroundResource(R.color.white)
                tvPointLine4?.setBackgroundResource(R.color.white)
                tvPointLine5?.setBackgroundResource(R.color.white)
                tvConfirm?.text = "增加概率"
            }
            1 -> {
                // From this branch on the tip string embeds chance through Double.toString, so
                // 12.5 reads as 12.5% and 30.0 as 30.0%.
                tvTips1?.text = "超过${chance}%的人"
                tvTips1?.visibility = View.VISIBLE
                tvTips2?.visibility = View.INVISIBLE
                tvTips3?.visibility = View.INVISIBLE
                tvTips4?.visibility = View.INVISIBLE
                tvTips5?.visibility = View.INVISIBLE
                tvTips6?.visibility = View.INVISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_red_point)
                ivPoint2?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint3?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint4?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint5?.setImageResource(R.mipmap.ic_orange_point)
                tvPointLine1?.setBackgroundResource(R.color.white)
                tvPointLine2?.setBackgroundResource(R.color.white)
                tvPointLine3?.setBackgroundResource(R.color.white)
                tvPointLine4?.setBackgroundResource(R.color.white)
                tvPointLine5?.setBackgroundResource(R.color.white)
                tvConfirm?.text = "增加概率"
            }
            2 -> {
                tvTips2?.text = "超过${chance}%的人"
                tvTips1?.visibility = View.INVISIBLE
                tvTips2?.visibility = View.VISIBLE
                tvTips3?.visibility = View.INVISIBLE
                tvTips4?.visibility = View.INVISIBLE
                tvTips5?.visibility = View.INVISIBLE
                tvTips6?.visibility = View.INVISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_red_point)
                ivPoint2?.setImageResource(R.mipmap.ic_red_point)
                ivPoint3?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint4?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint5?.setImageResource(R.mipmap.ic_orange_point)
                // Lines sit between points, so line k turns orange only once point k + 1 is red,
                // which is why the line count lags the point count by one.
                tvPointLine1?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine2?.setBackgroundResource(R.color.white)
                tvPointLine3?.setBackgroundResource(R.color.white)
                tvPointLine4?.setBackgroundResource(R.color.white)
                tvPointLine5?.setBackgroundResource(R.color.white)
                tvConfirm?.text = "增加概率"
            }
            3 -> {
                tvTips3?.text = "超过${chance}%的人"
                tvTips1?.visibility = View.INVISIBLE
                tvTips2?.visibility = View.INVISIBLE
                tvTips3?.visibility = View.VISIBLE
                tvTips4?.visibility = View.INVISIBLE
                tvTips5?.visibility = View.INVISIBLE
                tvTips6?.visibility = View.INVISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_red_point)
                ivPoint2?.setImageResource(R.mipmap.ic_red_point)
                ivPoint3?.setImageResource(R.mipmap.ic_red_point)
                ivPoint4?.setImageResource(R.mipmap.ic_orange_point)
                ivPoint5?.setImageResource(R.mipmap.ic_orange_point)
                tvPointLine1?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine2?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine3?.setBackgroundResource(R.color.white)
                tvPointLine4?.setBackgroundResource(R.color.white)
                tvPointLine5?.setBackgroundResource(R.color.white)
                tvConfirm?.text = "增加概率"
            }
            4 -> {
                tvTips4?.text = "超过${chance}%的人"
                tvTips1?.visibility = View.INVISIBLE
                tvTips2?.visibility = View.INVISIBLE
                tvTips3?.visibility = View.INVISIBLE
                tvTips4?.visibility = View.VISIBLE
                tvTips5?.visibility = View.INVISIBLE
                tvTips6?.visibility = View.INVISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_red_point)
                ivPoint2?.setImageResource(R.mipmap.ic_red_point)
                ivPoint3?.setImageResource(R.mipmap.ic_red_point)
                ivPoint4?.setImageResource(R.mipmap.ic_red_point)
                ivPoint5?.setImageResource(R.mipmap.ic_orange_point)
                tvPointLine1?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine2?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine3?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine4?.setBackgroundResource(R.color.white)
                tvPointLine5?.setBackgroundResource(R.color.white)
                tvConfirm?.text = "增加概率"
            }
            5 -> {
                tvTips5?.text = "超过${chance}%的人"
                tvTips1?.visibility = View.INVISIBLE
                tvTips2?.visibility = View.INVISIBLE
                tvTips3?.visibility = View.INVISIBLE
                tvTips4?.visibility = View.INVISIBLE
                tvTips5?.visibility = View.VISIBLE
                tvTips6?.visibility = View.INVISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_red_point)
                ivPoint2?.setImageResource(R.mipmap.ic_red_point)
                ivPoint3?.setImageResource(R.mipmap.ic_red_point)
                ivPoint4?.setImageResource(R.mipmap.ic_red_point)
                ivPoint5?.setImageResource(R.mipmap.ic_red_point)
                tvPointLine1?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine2?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine3?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine4?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine5?.setBackgroundResource(R.color.white)
                tvConfirm?.text = "增加概率"
            }
            6 -> {
                tvTips6?.text = "超过${chance}%的人"
                tvTips1?.visibility = View.INVISIBLE
                tvTips2?.visibility = View.INVISIBLE
                tvTips3?.visibility = View.INVISIBLE
                tvTips4?.visibility = View.INVISIBLE
                tvTips5?.visibility = View.INVISIBLE
                tvTips6?.visibility = View.VISIBLE
                ivPoint1?.setImageResource(R.mipmap.ic_red_point)
                ivPoint2?.setImageResource(R.mipmap.ic_red_point)
                ivPoint3?.setImageResource(R.mipmap.ic_red_point)
                ivPoint4?.setImageResource(R.mipmap.ic_red_point)
                ivPoint5?.setImageResource(R.mipmap.ic_red_point)
                tvPointLine1?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine2?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine3?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine4?.setBackgroundResource(R.color.orange_FF680D)
                tvPointLine5?.setBackgroundResource(R.color.orange_FF680D)
                // Only the final step replaces the button text and, on the next line, clears the
                // drawables on all four sides of tvConfirm; lower steps keep whatever the layout
                // defines.
                tvConfirm?.text = "确定"
                tvConfirm?.setCompoundDrawables(null, null, null, null)
            }
        }

        // The ad needs an Activity, so when the fragment has none the call is skipped and flAd
        // stays as inflated.
        activity?.let { InfoFlowAdHelper.initAd(it, flAd) }
    }

    /**
     * Both handlers run the listener first and dismiss after, so the callback fires while the
     * dialog is still attached; dismissAllowingStateLoss avoids the exception plain dismiss raises
     * once the host state has been saved.
     */
    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The close path reports through OnDestroyListener only; a missing listener is
                // skipped by ?. and the dialog still dismisses.
                mOnDestroyListener?.destroy()
                dismissAllowingStateLoss()
            }
        })
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The confirm path reports through OnConfirmListener and never OnDestroyListener,
                // so a caller that needs to know the dialog closed either way must register both.
                mOnConfirmListener?.confirm()
                dismissAllowingStateLoss()
            }
        })

    }

    /**
     * Callback for the confirm row; confirm takes no arguments, so the caller must keep any data
     * it needs itself.
     */
    interface OnConfirmListener {
        fun confirm()
    }

    /**
     * Callback for the close icon, fired before the dismiss.
     */
    interface OnDestroyListener {
        fun destroy()
    }

    /**
     * Each listener field holds a single reference; setting it again replaces the earlier one.
     */
    private var mOnConfirmListener: OnConfirmListener? = null
    private var mOnDestroyListener: OnDestroyListener? = null
    /**
     * Each setter returns this so calls can be chained after construction; a listener must be set
     * before its button is clicked for the callback to fire.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): DrawCodeResultDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    fun setOnDestroyListener(onDestroyListener: OnDestroyListener): DrawCodeResultDialog {
        mOnDestroyListener = onDestroyListener
        return this
    }

    /**
     * Chaining setter for the field that getCanBack reports.
     */
    fun setCanBack(canBack: Boolean): DrawCodeResultDialog {
        this.canBack = canBack
        return this
    }

    /**
     * Tips 1 to 6 match drawCount 1 to 6, with tvTips1 also used for the zero case; in every
     * branch exactly one is VISIBLE and the rest are INVISIBLE, so they keep their space in the
     * layout.
     */
    private var tvTips1: TextView? = null
    private var tvTips2: TextView? = null
    private var tvTips3: TextView? = null
    private var tvTips4: TextView? = null
    private var tvTips5: TextView? = null
    private var tvTips6: TextView? = null
    /**
     * The five connecting lines are TextViews used only for their background colour.
     */
    private var tvPointLine1: TextView? = null
    private var tvPointLine2: TextView? = null
    private var tvPointLine3: TextView? = null
    private var tvPointLine4: TextView? = null
    private var tvPointLine5: TextView? = null
    /**
     * One view per position of num, fed by indexes 0 to 6 of getIntNumS.
     */
    private var tvNum1: TextView? = null
    private var tvNum2: TextView? = null
    private var tvNum3: TextView? = null
    private var tvNum4: TextView? = null
    private var tvNum5: TextView? = null
    private var tvNum6: TextView? = null
    private var tvNum7: TextView? = null
    /**
     * Five step points; drawCount 5 and 6 both render all of them red.
     */
    private var ivPoint1: ImageView? = null
    private var ivPoint2: ImageView? = null
    private var ivPoint3: ImageView? = null
    private var ivPoint4: ImageView? = null
    private var ivPoint5: ImageView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null
    private var rlConfirm: RelativeLayout? = null
    private var flAd: FrameLayout? = null

    // Counts the shown digit up from 0 to the target value.
    private fun runInt(to: Int, duration: Long, tv: TextView) {
        // ValueAnimator.ofInt interpolates from 0 to the target and each frame writes the current
        // integer as text, so with 7 the view passes through intermediate values before ending on
        // 7, and with 0 it shows 0 throughout.
        ValueAnimator.ofInt(0, to).apply {
            this.duration = duration
            addUpdateListener { animation ->
                tv.text = animation.animatedValue.toString()
            }
        }.start()
    }

}
