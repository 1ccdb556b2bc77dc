/*
 * Decides whether the build's channel matches a fixed list of app-store channel names and
 * remembers the answer. A stored, non-empty channel skips the lookup and returns the stored flag.
 */
package com.lanrotro.basicmodule.utils

import android.text.TextUtils
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.basicmodule.base.app.BaseApplication

object AppStoreHelper {

    private var appStore = false
    private var channel: String = ""

    fun isAppStore(): Boolean {
        if (!TextUtils.isEmpty(channel)) {
            return appStore
        }
        val context = BaseApplication.instance.applicationContext
        val channel = ChannelHelper.getChannel(context)
        val appStoreChannel = getAppStoreChannel()

        // The comparison is exact and case-sensitive, and one equal entry is enough.
        val filter = appStoreChannel.filter { TextUtils.equals(channel, it) }
        if (filter.isNotEmpty()) {
            appStore = true
            return true
        }
        appStore = false

        // Only this no-match path stores the channel, so the early return above only ever serves
        // false. A matching channel, or an empty one, is looked up again on every call.
        AppStoreHelper.channel = channel
        return false
    }

    private fun getAppStoreChannel(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add("vivo")
        list.add("huawei")
        list.add("qq")
        list.add("xiaomi")
        list.add("wandoujia")
        list.add("baidu")
        list.add("360")
        list.add("oppo")
        list.add("samsung")
        list.add("meizu")
        return list
    }
}
