package com.lanrotro.basicmodule.utils

import android.content.res.Resources

/**
 * Reads the system display metrics, so no Context is needed.
 */
object ScreenUtil {

    /** Screen width in px. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
