package com.lanrotro.advertisement.cache

import android.content.Context

import com.lanrotro.advertisement.utils.DateUtil
import com.lanrotro.advertisement.utils.SharedPreferencesUtil

import java.util.Date

/**
 * The day is kept in the "advertisement" preferences, so clearing app data makes the next call
 * count as a first day again.
 */
object SpRetained {

    private const val REGISTER_DATE = "REGISTER_DATE"

    /**
     * The first call stores today (yyyyMMdd) as the registration day; true while it is still that day.
     */
    @JvmStatic
    fun isRegisterFirstDay(context: Context): Boolean {
        val sp = SharedPreferencesUtil.getInstance(context)
        val today = DateUtil.format("yyyyMMdd", Date())
        // Empty means no day was stored yet, so the first call ever both records today and returns
        // true.
        val stored = sp.getString(REGISTER_DATE, "")
        if (stored.isEmpty()) {
            sp.setString(REGISTER_DATE, today)
            return true
        }
        // This compares yyyyMMdd strings in the default time zone, so it turns false from local
        // midnight on.
        return stored == today
    }
}
