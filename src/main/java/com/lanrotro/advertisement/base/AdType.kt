package com.lanrotro.advertisement.base

/**
 * Placement formats an ad can take; each maps to one show or load call below.
 */
enum class AdType {
    /**
     * 开屏
     */
    SPLASH,

    /**
     * 激励视频
     */
    REWARD_VIDEO,

    /**
     * 插屏
     */
    NEW_INSERT,

    /**
     * 信息流
     */
    INFO_FLOW,

    /**
     * banner
     */
    BANNER
}
