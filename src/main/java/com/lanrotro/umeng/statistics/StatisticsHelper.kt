/*
 * Forwards analytics events to MobclickAgent. onEventObject attaches the device id as user_id and
 * a fixed ad_show_times of 1, so init should store the id before that call.
 */
package com.lanrotro.umeng.statistics

import android.content.Context
import com.umeng.analytics.MobclickAgent

object StatisticsHelper {

    var deviceId = ""

    /**
     * JvmStatic lets Java callers call init directly on the object.
     */
    @JvmStatic
    fun init(deviceId: String) {
        this.deviceId = deviceId
    }

    fun onEventObject(context: Context, eventId: String) {
        val map = HashMap<String, Any>()
        map.put("ad_show_times", 1)
        map.put("user_id", deviceId)
        MobclickAgent.onEventObject(context, eventId, map)
    }

    fun onEvent(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }

    fun onEvent(context: Context, eventId: String, extra: Map<String, String>) {
        MobclickAgent.onEvent(context, eventId, extra)
    }
}
