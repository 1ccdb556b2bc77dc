/*
 * Counts reward video and insert ad shows per day in shared preferences. The counts are stored
 * under keys that end in a yyyyMMdd day stamp, so each day starts from zero. Each add call reads
 * the current count, which is 0 when the key is missing, and writes back that value plus one.
 */
package com.lanrotro.advertisement.cache

import android.content.Context

import com.lanrotro.advertisement.utils.DateUtil
import com.lanrotro.advertisement.utils.SharedPreferencesUtil

import java.util.Date

object SpAdShowTimes {

    /**
     * The day suffix is worked out once, when this object is first used, so the key stays the same
     * for the rest of the process.
     */
    private var AD_REWARD_VIDEO_SHOW_TIMES = "AD_SHOW_TIMES" + DateUtil.format("yyyyMMdd", Date())
    private var AD_INSERT_SHOW_TIMES = "AD_INSERT_SHOW_TIMES" + DateUtil.format("yyyyMMdd", Date())

    /**
     * 新增激励视频展示次数
     */
    @JvmStatic
    fun addRewardVideoShowTime(context: Context) {
        SharedPreferencesUtil.getInstance(context).setInt(
            AD_REWARD_VIDEO_SHOW_TIMES,
            getRewardVideoShowTime(context) + 1
        )
    }

    @JvmStatic
    fun getRewardVideoShowTime(context: Context): Int {
        return SharedPreferencesUtil.getInstance(context)
            .getInt(AD_REWARD_VIDEO_SHOW_TIMES, 0)
    }

    @JvmStatic
    fun addInsertShowTime(context: Context) {
        SharedPreferencesUtil.getInstance(context).setInt(
            AD_INSERT_SHOW_TIMES,
            getInsertShowTime(context) + 1
        )
    }

    @JvmStatic
    fun getInsertShowTime(context: Context): Int {
        return SharedPreferencesUtil.getInstance(context)
            .getInt(AD_INSERT_SHOW_TIMES, 0)
    }
}
