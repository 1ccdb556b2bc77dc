/*
 * Formats, shifts and measures dates with SimpleDateFormat and Calendar, using the default locale
 * and time zone. Some helpers take a pattern per call, and others fix yyyyMMdd, yyyy-MM-dd or
 * yyyy-MM-dd HH:mm:ss. A new formatter is created on every call. beginTime, getEndTime and
 * offsetBegin work from today's bounds. longTimeToDay renders a duration in milliseconds as a
 * clock-style string.
 */
package com.lanrotro.basicmodule.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    fun format(format: String?, date: Date?): String {
        val inputDateFormat = SimpleDateFormat(format)
        return inputDateFormat.format(date)
    }

    fun before(format: String?, date: Date?, before: Int): String {
        val inputDateFormat = SimpleDateFormat(format)
        val ca = Calendar.getInstance()
        ca.time = date
        // before counts backwards: before = 3 moves the date three calendar days earlier.
        ca.add(Calendar.DATE, -before)
        return inputDateFormat.format(ca.time)
    }

    fun longTimeToDay(time: Long): String {

        // Each unit is what remains after the larger units are removed. Example: 90,061,000 ms
        // gives 1 day, 1 hour, 1 minute and 1 second, which renders as "1天 01:01:01".
        val day = time / (24 * 60 * 60 * 1000)
        val hour = (time / (60 * 60 * 1000)
                - day * 24)
        val min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60)
        val s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)

        val sb = StringBuffer()
        if (day > 0) {
            sb.append("$day" + "天 ")
        }
        // For non-negative input these checks always pass, so hours, minutes and seconds always
        // appear, padded to two digits. The day prefix appears only when at least one full day
        // remains.
        if (hour >= 0) {
            sb.append(if (hour.toString().length == 1) "0$hour" + ":" else "$hour" + ":")
        }
        if (min >= 0) {
            sb.append(if (min.toString().length == 1) "0$min" + ":" else "$min" + ":")
        }
        if (s >= 0) {
            if (s.toString().length == 1) {
                sb.append("0$s")
            } else {
                sb.append(s)
            }
        }
        return sb.toString()
    }


    /**
     * Recomputed on every read. Milliseconds are not reset, so the result keeps the current
     * millisecond.
     */
    val beginTime: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            return calendar.time
        }

    fun addDay(date: Date?, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /**
     * Milliseconds are also kept here, so the result falls within the last second of today.
     */
    fun getEndTime(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        return calendar.time
    }


    /**
     * Whole seconds since the start of today; integer division drops the fraction.
     */
    val offsetBegin: Long
        get() {
            val now = System.currentTimeMillis()
            val start = beginTime.time
            return (now - start) / 1000
        }

    fun getNowDateTime(): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val curDate = Date()
        return sdf.format(curDate)
    }

    /**
     * A positive day moves forward and a negative one moves back, so getBeforeDateTime(-1) gives
     * yesterday.
     */
    fun getBeforeDateTime(day: Int): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, day)
        return sdf.format(c.time)
    }

    fun secondOfTwo(oDate: Date, fDate: Date): Long {

        // Returns milliseconds, not seconds, and the result is positive when oDate is later.
        return oDate.time - fDate.time
    }


    @Throws(ParseException::class)
    fun toDate(dateString: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Throws ParseException when the text does not begin with the pattern. Any trailing text
        // is ignored.
        return sdf.parse(dateString)
    }

    fun dateToString(date: Date): String {
        return dateToString(date, "yyyy-MM-dd")
    }

    fun dateToString(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(date)
    }


}
/*时间相关工具类*/
