package com.lanrotro.advertisement.utils

object StringUtils {

    /**
     * The digit at index of a draw code, 0 when missing or not a digit.
     */
    @JvmStatic
    fun getIntNumS(num: String, index: Int): Int = num.getOrNull(index)?.digitToIntOrNull() ?: 0
}
