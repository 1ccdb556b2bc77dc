/*
 * Reads the NIGHT_MODEL boolean preference through SharedPreferencesUtil, false when unset;
 * nothing in this object writes it.
 */
package com.lanrotro.basicmodule.db.nightmode

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil

/**
 * 夜间模式
 */
object SpNightMode {

    private const val NIGHT_MODEL = "NIGHT_MODEL"

    fun isNightModel(): Boolean = SharedPreferencesUtil.getInstance().getBoolean(NIGHT_MODEL, false)
}
