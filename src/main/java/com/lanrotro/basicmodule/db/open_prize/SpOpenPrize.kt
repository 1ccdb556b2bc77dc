/*
 * Stores a boolean in shared preferences under a key made of the DateUtil.getNowDateTime() text
 * plus a fixed suffix. A key that was never written reads as false, so each new key starts unset.
 */
package com.lanrotro.basicmodule.db.open_prize

import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import kotlin.jvm.JvmStatic

/**
 * 开奖
 */
object SpOpenPrize {

    private const val OPEN_PRIZE = "OPEN_PRIZE"

    @JvmStatic
    fun getOpenPrize(): Boolean = SharedPreferencesUtil.getInstance().getBoolean(DateUtil.getNowDateTime() + OPEN_PRIZE, false)

    @JvmStatic
    fun setOpenPrize(isOpenPrize: Boolean) {
        SharedPreferencesUtil.getInstance().setBoolean(DateUtil.getNowDateTime() + OPEN_PRIZE, isOpenPrize)
    }

}
