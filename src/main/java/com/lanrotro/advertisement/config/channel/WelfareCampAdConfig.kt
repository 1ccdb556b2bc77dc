/*
 * Overrides AdConfig's splash, GroMore and applog IDs with literals for one channel.
 */
package com.lanrotro.advertisement.config.channel

import com.lanrotro.advertisement.config.AdConfig

class WelfareCampAdConfig : AdConfig() {
    override val splash: String = "YOUR_SPLASH_ID"
    override val groMoreAppId: String = "YOUR_GROMORE_APP_ID"
    override val groMoreSplash: String = "YOUR_GROMORE_SPLASH_ID"
    override val groMoreRewardVideo: String = "YOUR_GROMORE_REWARD_VIDEO_ID"
    override val groMoreInfoFlow: String = "YOUR_GROMORE_INFO_FLOW_ID"
    override val groMoreNewInsert: String = "YOUR_GROMORE_NEW_INSERT_ID"
    override val groMoreSmallBanner: String = "YOUR_GROMORE_SMALL_BANNER_ID"
    /**
     * The applog app ID is set here, as in HeHeBoxAdConfig, rather than left empty as in most
     * channel configs.
     */
    override val applogAppID: String = "YOUR_APPLOG_APP_ID"
}
