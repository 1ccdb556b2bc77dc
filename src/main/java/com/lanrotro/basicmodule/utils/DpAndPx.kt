/*
 * Converts between px, dp and sp by multiplying or dividing by the display density or scaled
 * density. It adds 0.5 before truncating, which rounds non-negative results to the nearest
 * integer. The overloads differ only in where the metrics come from: a passed Context, the
 * application instance, or Resources.getSystem().
 */
package com.lanrotro.basicmodule.utils

import android.content.Context
import android.content.res.Resources
import com.lanrotro.basicmodule.base.app.BaseApplication

object DpAndPx {

    /**
     * 根据手机的分辨率从 px 的单位 转成为 sp
     */
    fun px2sp(pxValue: Float): Int {
        val fontScale = BaseApplication.instance.resources.displayMetrics.scaledDensity
        // Example: 30 px at a scaledDensity of 3 gives 10.5, which truncates to 10.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    fun sp2px(spValue: Float): Int {
        val fontScale = BaseApplication.instance.resources.displayMetrics.scaledDensity
        // Example: 14 sp at a scaledDensity of 2.5 gives 35.5, which truncates to 35.
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)。
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Negative values do not round symmetrically. Example: -1.2 + 0.5 = -0.7 truncates to 0.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun dip2px(dpValue: Float): Int {
        val displayMetrics = BaseApplication.instance.resources.displayMetrics
        val scale = displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从px的单位转为为dp
     */
    fun px2dip(pxValue: Float): Int {
        val displayMetrics = BaseApplication.instance.resources.displayMetrics
        val scale = displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 转换dp为px
     *
     * @param dipValue
     * @return int
     */
    fun dp2px(dipValue: Float): Int {
        // Uses the system-wide display metrics instead of the application's resources.
        val r = Resources.getSystem()
        return (dipValue * r.displayMetrics.density + 0.5f).toInt()
    }
}
