/*
 * Adds channel, app id and version code entries to the caller's map and returns that same map, so
 * the caller's map is changed in place and existing keys of those names are overwritten.
 * getAdParameter sets appId from AD_ID, while getParameter sets it from PLATFORM_ID; both log the
 * finished map.
 */
package com.lanrotro.basicmodule.http

import android.content.Context
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.utils.VersionUtils
import com.lanrotro.log.KLog

/**
 *  参数工具类
 */
object ApiParameter {

    fun getAdParameter(context: Context, map: HashMap<String, Any>): HashMap<String, Any> {
        map["channel"] = ChannelHelper.getChannel(context)
        map["appId"] = ConfigManager.getInstance().AD_ID
        map["version_code"] = VersionUtils.getVersionCode()
        KLog.e(map)
        return map
    }

    /**
     * 通用私有参数
     */
    fun getParameter(context: Context, map: HashMap<String?, Any?>): HashMap<String?, Any?> {
        map["channel"] = ChannelHelper.getChannel(context)
        map["appId"] = ConfigManager.getInstance().PLATFORM_ID
        map["version_code"] = VersionUtils.getVersionCode()
        KLog.e(map)
        return map
    }
}
