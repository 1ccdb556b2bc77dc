/*
 * Reads and writes one boolean preference under the I_KNOW key through SharedPreferencesUtil. It
 * reads false until saveIKnow stores a value.
 */
package com.lanrotro.basicmodule.db.first

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import kotlin.jvm.JvmStatic

/**
 * 是否已同意隐私声明
 */
object SpFirst {

    private const val I_KNOW = "I_KNOW"

    @JvmStatic
    fun isKnow(): Boolean = SharedPreferencesUtil.getInstance().getBoolean(I_KNOW, false)

    @JvmStatic
    fun saveIKnow(value: Boolean) {
        SharedPreferencesUtil.getInstance().setBoolean(I_KNOW, value)
    }
}
