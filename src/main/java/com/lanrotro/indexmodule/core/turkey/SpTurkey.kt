/*
 * Keeps today's play count for the spin game in shared preferences, under a key that ends with the
 * date.
 */
package com.lanrotro.indexmodule.core.turkey

import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil

import java.util.Date

object SpTurkey {
    /**
     * The date is read once, when the object is first used, so the key stays fixed for the rest of
     * the process.
     */
    private val TURKEY_TIME = "turkey_time" + DateUtil.format("yyyyMMdd", Date())

    fun addTime() {
        SharedPreferencesUtil.getInstance().setInt(TURKEY_TIME, getTime() + 1)
    }

    fun getTime(): Int = SharedPreferencesUtil.getInstance().getInt(TURKEY_TIME, 0)

}
