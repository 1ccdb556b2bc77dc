/*
 * Declares the operations an ad provider must implement: one-time setup with a Context, then show
 * or load calls for each ad format, each reporting back through a callback type, plus release
 * calls for each format and overall. Callers can omit the default parameters, such as the loading
 * flag and the info-flow size.
 */
package com.lanrotro.advertisement.base

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack

/**
 * @description 广告需要实现的功能
 */
interface IAdPlug {
    /**
     * 初始化
     */
    fun init(context: Context)

    /**
     * 开屏广告
     */
    fun showSplashAd(context: Activity, adContainer: ViewGroup, callBack: SplashAdCallBack)

    /**
     * 激励视频广告
     */
    fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack, showLoading: Boolean = true
    )

    /**
     * Unlike the reward video call, callBack may be null here, and fromRewardVideo lets a caller
     * mark the insert as shown from a reward video flow.
     */
    fun showInsertFullAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack?, fromRewardVideo: Boolean = false, showLoading: Boolean = true
    )

    /**
     * height is passed through as given, with no default, and callBack may be null.
     */
    fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        height: Int, callBack: BaseAdCallBack?
    )

    /**
     * Takes a plain Context instead of an Activity, and uses a 300 by 180 size when width and
     * height are omitted.
     */
    fun loadInfoFlowAd(
        context: Context, adPosId: String,
        callBack: InfoFlowAdCallBack?, width: Int = 300, height: Int = 180
    )

    /**
     * Each release call matches one show or load call above, and release() covers the plugin as a
     * whole.
     */
    fun releaseRewardVideoAd()

    fun releaseInsertAd()

    fun releaseInfoFlowAd()

    fun releaseBannerAd()

    fun release()
}
