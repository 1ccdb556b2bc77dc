/*
 * Persists one integer in shared preferences under a fixed key, and reads it as 9 until
 * saveOpenTime writes a value.
 */
package com.lanrotro.basicmodule.db.opentime

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import kotlin.jvm.JvmStatic

object SpOpenTime {
    private const val OPEN_TIME = "OPEN_TIME"

    @JvmStatic
    fun getOpenTime(): Int = SharedPreferencesUtil.getInstance().getInt(OPEN_TIME, 9)

    @JvmStatic
    fun saveOpenTime(openTime: Int) {
        SharedPreferencesUtil.getInstance().setInt(OPEN_TIME, openTime)
    }
}
