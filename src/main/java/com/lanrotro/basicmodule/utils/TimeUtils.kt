/*
 * Formats a timestamp given in seconds as a date string in the default locale.
 */
package com.lanrotro.basicmodule.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun getStrTime(time: Long, pattern: String = "yyyy-MM-dd"): String {
        // Zero or negative times give an empty string. Positive values are multiplied by 1000
        // below because Date expects milliseconds.
        if (time <= 0) {
            return ""
        }
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        //数字转化为时间格式
        return sdf.format(Date(time * 1000))
    }
}
