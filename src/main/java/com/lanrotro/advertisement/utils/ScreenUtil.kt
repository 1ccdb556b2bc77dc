package com.lanrotro.advertisement.utils

import android.content.res.Resources

/**
 * No Context is needed, since the values come from Resources.getSystem() rather than an Activity
 * window.
 */
object ScreenUtil {

    /** Screen width in px. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Screen height in px. */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
