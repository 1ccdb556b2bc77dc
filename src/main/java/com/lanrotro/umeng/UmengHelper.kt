package com.lanrotro.umeng

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object UmengHelper {

    /**
     * Before privacy consent: no data is collected until init.
     */
    fun preInit(context: Context, appKey: String, channel: String) {
        UMConfigure.preInit(context, appKey, channel)
    }

    /**
     * After consent; a null channel makes Umeng read UMENG_CHANNEL from the manifest.
     */
    fun init(context: Context, appKey: String) {
        // The channel is passed as null here, unlike preInit, which takes it as an argument.
        UMConfigure.init(context, appKey, null, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun initQq(appId: String, appKey: String, packageName: String?) {
        PlatformConfig.setQQZone(appId, appKey)
        // The authority is the package name plus ".fileprovider". A null packageName yields
        // "null.fileprovider".
        PlatformConfig.setQQFileProvider("$packageName.fileprovider")
    }

    fun initWechat(appId: String, appSecret: String, packageName: String?) {
        PlatformConfig.setWeixin(appId, appSecret)
        // Uses the same provider authority rule as QQ.
        PlatformConfig.setWXFileProvider("$packageName.fileprovider")
    }
}
