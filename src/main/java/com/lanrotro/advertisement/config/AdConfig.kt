/*
 * Holds ad settings in two layers. The companion keeps process-wide switches that any code can
 * read or change at run time. The open properties hold the per-app IDs for each ad slot, and each
 * defaults to an empty string that subclasses override. Which subclass is used is decided
 * elsewhere by the selected app, so changing a slot ID means overriding the property in the
 * subclass for that app.
 */
package com.lanrotro.advertisement.config

/**
 * @description 广告配置文件
 */
open class AdConfig {

    companion object {

        /**
         * 1.测试模式
         * 2.正式环境
         */
        @JvmField
        var IS_DEBUG = false

        /**
         * 邀请好友功能
         */
        @JvmField
        var INVITE_FRIENDS = false

        /**
         * 超时时间
         */
        const val AD_TIME_OUT = 3500

        /**
         * 默认ecpm
         */
        @JvmField
        var PRE_ECPM = 0

        /**
         * 开启广告
         */
        @JvmField
        var OPEN_AD = true

        /**
         *  开启通知栏弹窗
         */
        @JvmField
        var OPEN_DOWNLOAD_DIALOG = true

        /**
         * 最大缓存次数
         */
        @JvmField
        var VIDEO_COUNT = 20

        /**
         * 保持一个新插视频
         */
        @JvmField
        var KEEP_ALIVE = true

        /**
         * ks-开启上报游戏参数给广告平台
         */
        @JvmField
        var KS_API_REPORT = true

        /**
         * ks-开启买断恢复激活
         */
        @JvmField
        var KS_API_ACTIVE = true
    }

    /**
     * 开屏
     */
    open val splash = ""

    /**
     * gromore APPID
     */
    open val groMoreAppId = ""

    /**
     * gromore-开屏
     */
    open val groMoreSplash = ""

    /**
     * gromore-激励
     */
    open val groMoreRewardVideo = ""

    /**
     * gromore-信息流
     */
    open val groMoreInfoFlow = ""

    /**
     * gromore-新插屏
     */
    open val groMoreNewInsert = ""

    /**
     * gromore-小banner
     */
    open val groMoreSmallBanner = ""

    /**
     * gromore-全屏视频广告
     */
    open val groMoreKeepAliveNewInsert = ""

    /**
     * gromore-激励视频广告
     */
    open val groMoreKeepAliveRewardVideo = ""

    /**
     * applog APPID
     */
    open val applogAppID = ""
}
