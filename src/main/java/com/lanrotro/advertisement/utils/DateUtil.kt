/*
 * Formats a date with a pattern, using a fresh SimpleDateFormat in the default locale on each
 * call.
 */
package com.lanrotro.advertisement.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

    fun format(format: String?, date: Date?): String {
        val inputDateFormat = SimpleDateFormat(format)
        return inputDateFormat.format(date)
    }
}
