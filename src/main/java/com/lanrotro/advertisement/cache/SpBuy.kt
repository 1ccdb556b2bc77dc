package com.lanrotro.advertisement.cache

import android.content.Context

import com.lanrotro.advertisement.utils.SharedPreferencesUtil

/**
 * Keeps two one-way flags in shared preferences: whether activation has been reported and whether
 * the buy record has been queried. Both read as false until something is written. The activation
 * flag can be set to either value, but the code here only ever sets the buy flag to true and never
 * clears it.
 */
object SpBuy {

    private const val REPORT_ACTIVATION = "REPORT_ACTIVATION"
    private const val BUY_REQUEST = "BUY_REQUEST"

    /**
     * 保存是否已经上报激活
     */
    @JvmStatic
    fun saveReportActivation(context: Context, isReport: Boolean) {
        SharedPreferencesUtil.getInstance(context).setBoolean(REPORT_ACTIVATION, isReport)
    }

    /**
     * 是否已经上报激活
     */
    @JvmStatic
    fun isReportActivation(context: Context): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(REPORT_ACTIVATION, false)
    }

    /*
     * 保存查询买断记录
     */
    @JvmStatic
    fun saveBuyRequest(context: Context) {
        SharedPreferencesUtil.getInstance(context).setBoolean(BUY_REQUEST, true)
    }

    /**
     * 是否查询过买断记录
     */
    @JvmStatic
    fun isBuyRequest(context: Context): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(BUY_REQUEST, false)
    }
}
