/*
 * Overrides AdConfig's ID properties for one channel.
 */
package com.lanrotro.advertisement.config.channel

import com.lanrotro.advertisement.config.AdConfig

class SuperLuckyStarAdConfig : AdConfig() {
    override val splash: String = ""
    /**
     * The GroMore app ID is the only non-empty value; the splash, GroMore slot and applog IDs are
     * all empty strings.
     */
    override val groMoreAppId: String = "1"
    override val groMoreSplash: String = ""
    override val groMoreRewardVideo: String = ""
    override val groMoreInfoFlow: String = ""
    override val groMoreNewInsert: String = ""
    override val groMoreSmallBanner: String = ""
    override val applogAppID: String = ""
}
