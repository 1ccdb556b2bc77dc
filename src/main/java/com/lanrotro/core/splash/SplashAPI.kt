/*
 * Full endpoint URLs for the splash screen's ad-config and open-time POST requests.
 */
package com.lanrotro.core.splash

object SplashAPI {
    //展示广告
    const val SHOW_AD =
        "https://www.app-server.example/miniapp/config/show_ad"

    //开放时间
    const val OPEN_TIME =
        "https://www.app-server.example/miniapp/lucky/getOpenTime"
}
