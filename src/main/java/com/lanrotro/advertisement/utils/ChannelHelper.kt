/*
 * Reads the channel name from the app manifest's UMENG_CHANNEL meta-data and caches it in the
 * singleton, using "android" when the value is missing or empty. Because the fallback is cached
 * too, the package manager is queried only on the first call.
 */
package com.lanrotro.advertisement.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import kotlin.jvm.JvmStatic

/**
 * 获取渠道信息
 */
object ChannelHelper {
    /**
     * Empty means not yet resolved; after the first getChannel call it is never empty again.
     */
    private var channel = ""

    @JvmStatic
    fun getChannel(context: Context): String {
        if (TextUtils.isEmpty(channel)) {
            val app: ApplicationInfo = context.packageManager.getApplicationInfo(
                getPackName(context),
                PackageManager.GET_META_DATA
            )
            // A missing meta-data bundle or key yields an empty string through orEmpty, which then
            // falls through to the default below.
            channel = app.metaData?.getString("UMENG_CHANNEL").orEmpty()
        }
        //获取不到渠道给默认渠道
        if (TextUtils.isEmpty(channel)) {
            channel = "android"
        }
        return channel
    }

    /**
     * 获取包名
     */
    private fun getPackName(context: Context): String {
        // Stays empty if the lookup throws.
        var pkgName = ""
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            pkgName = packageInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return pkgName
    }
}
