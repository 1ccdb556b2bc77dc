/*
 * Keeps a free-draw count in shared preferences under the DateUtil.getNowDateTime() text plus a
 * fixed suffix. A key that was never written reads as 10.
 */
package com.lanrotro.basicmodule.db.free_time

import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import kotlin.jvm.JvmStatic

/**
 * 免费抽奖可领取个数
 */
object SpFreeCode {

    private const val FREE_CODE = "FREE_CODE"

    @JvmStatic
    fun getFreeTime(): Int = SharedPreferencesUtil.getInstance().getInt(DateUtil.getNowDateTime() + FREE_CODE, 10)

    @JvmStatic
    fun minusFreeTime() {
        val key = DateUtil.getNowDateTime() + FREE_CODE
        // The read uses the same default of 10, so the first decrement on a fresh key stores 9.
        SharedPreferencesUtil.getInstance().setInt(key, SharedPreferencesUtil.getInstance().getInt(key, 10) - 1)
        SharedPreferencesUtil.getInstance().getInt(DateUtil.getNowDateTime() + FREE_CODE, 10)
    }

}
