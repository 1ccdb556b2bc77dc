/*
 * Initialises the GroMore mediation SDK with the app id from AdConfigManager, the app's label as
 * its name and AdConfig's debug flag; any later call returns at once.
 */
package com.lanrotro.advertisement.gromore

import android.content.Context

import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager

/**
 * Starts the GroMore mediation SDK once; loads wait for its config (GMMediationAdSdk.configLoadSuccess).
 */
object GMAdManagerHolder {

    private var sInit = false

    fun init(context: Context) {
        if (sInit) {
            return
        }
        GMMediationAdSdk.initialize(
            context.applicationContext, GMAdConfig.Builder()
                .setAppId(AdConfigManager.getInstance().groMoreAppId)
                .setAppName(context.applicationInfo.loadLabel(context.packageManager).toString())
                .setDebug(AdConfig.IS_DEBUG)
                .build()
        )
        // Set only after initialize returns, so if initialize throws, the next call tries again.
        sInit = true
    }
}
