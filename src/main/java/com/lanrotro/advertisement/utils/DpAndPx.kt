package com.lanrotro.advertisement.utils

import android.content.Context
import android.content.res.Resources

import kotlin.jvm.JvmStatic

object DpAndPx {
    /**
     * Convert Pixel(px) to Scale pixels (sp)
     */
    @JvmStatic
    fun px2sp(context: Context, pxValue: Float): Int {
        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 30px at
        // scaledDensity 3.0 gives 10.5, stored as 10.
        return ((pxValue / context.resources.displayMetrics.scaledDensity) + 0.5f).toInt()
    }

    /**
     * Convert scale pixels (sp) to pixels (px)
     */
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int {
        return ((spValue * context.resources.displayMetrics.scaledDensity) + 0.5f).toInt()
    }

    /**
     * Convert Pixel(px) to dp
     */
    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int {
        return ((pxValue / context.resources.displayMetrics.density) + 0.5f).toInt()
    }

    /**
     * Convert dp to pixels (px)
     *
     * @param dpValue dpValue(dp)
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        // Rounds to nearest for positive input: 10dp at density 2.75 is 27.5 plus 0.5, giving
        // 28px.
        return ((dpValue * context.resources.displayMetrics.density) + 0.5f).toInt()
    }

    /**
     * convert dp to pixel using the system display metrics
     *
     * @param dipValue dpValue(dp)
     */
    @JvmStatic
    fun dp2px(dipValue: Float): Int {
        // Uses system metrics rather than an app Context, so any per-app display override is
        // ignored.
        val scale: Float = Resources.getSystem().displayMetrics.density
        return ((dipValue * scale) + 0.5f).toInt()
    }
}
