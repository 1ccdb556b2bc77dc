/*
 * Connects the app's ad-plug interface to the GroMore mediation SDK and forwards each SDK event to
 * the app's callback objects. It handles five ad types: splash, banner, reward video,
 * interstitial-full and native info-flow. Every type except splash first checks
 * GMMediationAdSdk.configLoadSuccess(). If the config is not ready, it stores a
 * GMSettingConfigCallback in a field and registers it, so the load runs later and release can
 * unregister it. A failed reward video falls back to an interstitial-full ad. Interstitial
 * failures outside that fallback retry twice, 300 ms apart. One ad object per type is kept in
 * fields, so a new request replaces the previous one.
 */
package com.lanrotro.advertisement.gromore

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.AdmobNativeAdOptions
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.lanrotro.advertisement.base.IAdPlug
import com.lanrotro.advertisement.cache.SpAdShowTimes
import com.lanrotro.advertisement.cache.SpRetained
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.advertisement.utils.DpAndPx
import com.lanrotro.advertisement.utils.ScreenUtil
import com.lanrotro.advertisement.utils.ToastUtil
import com.lanrotro.advertisement.widgets.loading.LoadingDialog
import com.lanrotro.log.KLog
import com.lanrotro.umeng.statistics.StatisticsHelper

import kotlin.jvm.JvmStatic

/**
 * Callers use getInstance, so the per-type ad fields, loading dialog, reward flag and error
 * counter below are shared by every request in the process.
 */
class GroMorePlug : IAdPlug {

    /**
     * Native loader from the latest info-flow request; releaseInfoFlowAd destroys it and sets it
     * to null.
     */
    private var mTTAdNative: GMUnifiedNativeAd? = null
    /**
     * Kept only so releaseInfoFlowAd can unregister it. A later deferred request overwrites it, so
     * only the newest pending callback is unregistered.
     */
    private var mInfoSettingConfigCallback: GMSettingConfigCallback? = null

    /**
     * Replaced on each loadBannerAd call. The load callback works on a captured local instead, as
     * noted in loadBannerAd.
     */
    private var mTTBannerViewAd: GMBannerAd? = null
    private var mBannerSettingConfigCallback: GMSettingConfigCallback? = null

    /**
     * Replaced on every interstitial load, including the retries posted by
     * onInterstitialFullAdError.
     */
    private var mInterstitialFullAd: GMInterstitialFullAd? = null
    private var mNewInsertSettingConfigCallback: GMSettingConfigCallback? = null
    /**
     * The reward load callbacks read this field when they run, not a captured local, so they act
     * on whichever reward ad the latest request stored.
     */
    private var mttRewardAd: GMRewardAd? = null
    private var mRewardSettingConfigCallback: GMSettingConfigCallback? = null

    override fun init(context: Context) {
        // SDK startup is handed to GMAdManagerHolder with the given context.
        GMAdManagerHolder.init(context)
    }

    companion object {
        @JvmStatic
        fun getInstance(): GroMorePlug {
            // The first null check avoids taking the lock once the instance exists. The second
            // check inside the lock means two threads racing here still create only one
            // GroMorePlug.
            return mInstance ?: synchronized(GroMorePlug::class.java) {
                mInstance ?: GroMorePlug().also { mInstance = it }
            }
        }

        /**
         * Null until the first getInstance call.
         */
        private var mInstance: GroMorePlug? = null
    }

    /**
     * Unlike the other ad types, splash does not wait for the mediation config: it creates,
     * configures and loads the ad straight away. It shows the ad in adContainer on load success
     * and reports every failure to callBack.onError as a string.
     */
    override fun showSplashAd(
        context: Activity,
        adContainer: ViewGroup,
        callBack: SplashAdCallBack
    ) {
        //step1:创建开屏广告
        val mTTSplashAd = GMSplashAd(context, AdConfigManager.getInstance().groMoreSplash)
        //step2:设置开屏广告监听器
        mTTSplashAd.setAdSplashListener(object : GMSplashAdListener {

            override fun onAdClicked() {
                // Each listener method logs and then forwards the event to callBack.
                KLog.e("onAdClicked：开屏广告被点击")
                callBack.onAdClicked()
            }

            override fun onAdShow() {
                KLog.e("onAdShow：开屏广告展示")
                callBack.onAdShow()
            }

            override fun onAdShowFail(adError: AdError) {
                KLog.e("onAdShowFail:开屏广告展示失败")
                // Display failures are reported with only the SDK message, without the error code.
                callBack.onError(adError.message)
            }

            override fun onAdSkip() {
                KLog.e("onAdSkip：开屏广告点击跳过按钮")
                // Skip and countdown end both map to onAdDismissed, so the caller cannot tell a
                // skip from a timed close.
                callBack.onAdDismissed()
            }

            override fun onAdDismiss() {
                KLog.e("onAdDismiss：开屏广告倒计时结束关闭")
                callBack.onAdDismissed()
            }
        })

        // 开屏广告请求参数配置
        val adSlot = GMAdSlotSplash.Builder().setImageAdSize(
            ScreenUtil.getScreenWidth(),
            ScreenUtil.getScreenHeight()
        ) // 传入实际开屏的宽高。单位：px
            .setSplashPreLoad(true) // 设置开屏的时候是否开启预加载
            .setTimeOut(AdConfig.AD_TIME_OUT) // 设置超时参数，单位：ms
            .setUseSurfaceView(true)
        // Only when AdConfig.OPEN_DOWNLOAD_DIALOG is set are the button and download types added
        // to the slot before build() is called below.
        if (AdConfig.OPEN_DOWNLOAD_DIALOG) //针对应用下载类广告的二次确认弹窗
            adSlot.setSplashButtonType(2).setDownloadType(1)


        // Built from AdConfigManager's groMoreAppId and splash values, which are separate from the
        // groMoreSplash unit ID used to create the ad above.
        val mTTNetworkRequestInfo: GMNetworkRequestInfo =
            PangleNetworkRequestInfo(AdConfigManager.getInstance().groMoreAppId, AdConfigManager.getInstance().splash)


        // Load failure and timeout both end in callBack.onError. Success shows the ad, after which
        // the splash listener set above reports show, click and close.
        mTTSplashAd.loadAd(adSlot.build(), mTTNetworkRequestInfo, object : GMSplashAdLoadCallback {

            override fun onSplashAdLoadFail(adError: AdError) {
                KLog.e("load splash ad error : " + adError.code + ", " + adError.message);
                callBack.onError("load splash ad error : " + adError.code + ", " + adError.message)
            }

            override fun onSplashAdLoadSuccess() {
                if (null != mTTSplashAd) {
                    // The ad is drawn into adContainer only after the load succeeds, so the
                    // container stays as it was until then.
                    mTTSplashAd.showAd(adContainer)
                    KLog.e(
                        "adNetworkPlatformId: " + mTTSplashAd.adNetworkPlatformId
                                + "   adNetworkRitId：" + mTTSplashAd.adNetworkRitId
                                + "   preEcpm: " + mTTSplashAd.preEcpm
                    )
                }
            }

            override fun onAdLoadTimeout() {
                KLog.e("开屏广告加载超时.......")
                callBack.onError("onAdLoadTimeout")
            }
        })
    }

    /**
     * Loads at once when the mediation config is ready. Otherwise it defers the same load until
     * the SDK calls the config callback, keeping the Activity, container and callBack captured
     * until then.
     */
    override fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        height: Int,
        callBack: BaseAdCallBack?
    ) {
        //初始化banner广告位
        if (GMMediationAdSdk.configLoadSuccess()) {
            KLog.e("load ad 当前config配置存在，直接加载广告")
            loadBannerAd(context, adPosId, container, height, callBack)
        } else {
            KLog.e("load ad 当前config配置不存在，正在请求config配置....")
            // Only the most recent deferred callback is kept in this field, so releaseBannerAd
            // unregisters only that one.
            mBannerSettingConfigCallback = GMSettingConfigCallback() {
                KLog.e("load ad 在config 回调中加载广告")
                loadBannerAd(context, adPosId, container, height, callBack)
            }

            GMMediationAdSdk.registerConfigCallback(mBannerSettingConfigCallback)
        }
    }

    private fun loadBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        height: Int,
        callBack: BaseAdCallBack?
    ) {
        // Each call replaces mTTBannerViewAd, so the load callback reads its own ad from a local.
        // After a newer call, a late onAdLoaded still adds this ad's view.
        mTTBannerViewAd = GMBannerAd(context, adPosId)
        val bannerAd = mTTBannerViewAd

        // The listener is attached before loadAd, so show and click events after the load reach
        // callBack.
        mTTBannerViewAd?.apply {
            this.setAdBannerListener(object : GMBannerAdListener {

                // onAdOpened also reports onAdShow, so one banner can produce onAdShow both when
                // shown and when a click opens an in-app view.
                override fun onAdOpened() {
                    //广告被点击后进入应用内的视图时的回调
                    callBack?.onAdShow()
                }

                override fun onAdLeftApplication() {
                    //广告被点击后跳出app时的回调
                }

                override fun onAdClosed() {
                    //广告被用户关闭的回调
                }

                override fun onAdClicked() {
                    callBack?.onAdClicked()
                }

                override fun onAdShow() {
                    callBack?.onAdShow()
                }

                override fun onAdShowFail(adError: AdError) {
                    callBack?.onError(adError.message)
                    KLog.e("banner onAdShowFail")
                }

            })

        }
        // The image width is fixed at 600 and only the height comes from the caller.
        val adSlot = GMAdSlotBanner.Builder()
            .setBannerSize(6)
            .setImageAdSize(600, height)
            .setRefreshTime(30)
            .setAllowShowCloseBtn(true)//是否允许用户手动关闭banner广告
        // Download settings are added only when AdConfig.OPEN_DOWNLOAD_DIALOG is set.
        if (AdConfig.OPEN_DOWNLOAD_DIALOG) //针对应用下载类广告的二次确认弹窗
            adSlot.setDownloadType(1)

        mTTBannerViewAd?.loadAd(adSlot.build(), object : GMBannerAdLoadCallback {

            // The container is cleared before the view is added, so a repeat load replaces the old
            // banner instead of stacking. If bannerView is null, the container is left empty and
            // no error is reported.
            override fun onAdLoaded() {
                //获取banner对应的view
                container.removeAllViews()
                if (bannerAd != null) {
                    val banner: View? = bannerAd.bannerView
                    if (banner != null) {
                        //把Banner View添加到ViewGroup中
                        container.addView(banner)
                    }
                    KLog.e(
                        "adNetworkPlatformId: " + bannerAd.adNetworkPlatformId
                                + "   adNetworkRitId：" + bannerAd.adNetworkRitId
                                + "   preEcpm: " + bannerAd.preEcpm
                    )
                }
                KLog.e("banner load success ")
            }

            // Failure also clears the container, so no earlier banner stays visible after a failed
            // reload.
            override fun onAdFailedToLoad(adError: AdError) {
                callBack?.onError(adError.message)
                KLog.e("load banner ad error : " + adError.code + "," + adError.message)
                container.removeAllViews()
            }
        })
    }

    override fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack,
        showLoading: Boolean
    ) {
        // A new dialog replaces the shared field on every call, even when showLoading is false.
        // Later cancel calls from the reward and interstitial paths act on this latest dialog.
        mLoadingDialog = LoadingDialog(context)
        if (showLoading) {
            mLoadingDialog?.show()
        }
        // Same config-ready check as for banners. The deferred path keeps the dialog showing until
        // a load callback cancels it.
        if (GMMediationAdSdk.configLoadSuccess()) {
            KLog.e("showRewardVideoAd load ad 当前config配置存在，直接加载广告")
            loadRewardAd(context, adPosId, callBack, showLoading)
        } else {
            KLog.e("showRewardVideoAd load ad 当前config配置不存在，正在请求config配置....")
            // Only this latest callback is kept for releaseRewardVideoAd to unregister.
            mRewardSettingConfigCallback = GMSettingConfigCallback() {
                KLog.e("load ad 在config 回调中加载广告")
                loadRewardAd(context, adPosId, callBack, showLoading)
            }
            GMMediationAdSdk.registerConfigCallback(mRewardSettingConfigCallback)
        }
    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardAd(
        context: Activity,
        adUnitId: String,
        callBack: RewardVideoAdCallBack,
        showLoading: Boolean
    ) {
        // Reset for each load so a verify from an earlier ad cannot grant a reward for this one.
        // Only onRewardVerify sets it, and onRewardedAdClosed reads it.
        isReward = false
        mttRewardAd = GMRewardAd(context, adUnitId)

        // The reward name and amount are fixed here, and the ad plays in portrait.
        val adSlotBuilder = GMAdSlotRewardVideo.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setRewardName("金币") // 奖励的名称
            .setRewardAmount(3)  // 奖励的数量
            .setUserID("user123") // 用户id
            .setUseSurfaceView(true) // 使用SurfaceView播放视频广告
            .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        if (AdConfig.OPEN_DOWNLOAD_DIALOG) //针对应用下载类广告的二次确认弹窗
            adSlotBuilder.setDownloadType(1)

        //调用load 方法加载广告
        mttRewardAd?.loadAd(adSlotBuilder.build(), object : GMRewardedAdLoadCallback {

            override fun onRewardVideoAdLoad() {
                // Loading only hides the dialog; the ad is shown later, once its material is
                // cached.
                mLoadingDialog?.cancel()
                KLog.e("load RewardVideo ad success !")
            }

            // The listener is attached and showRewardAd called only after caching, so a successful
            // load displays the ad with no further call from the caller.
            override fun onRewardVideoCached() {
                KLog.e("onRewardVideoCached....激励视频素材缓存成功!")
                mttRewardAd?.apply {
                    //设置广告的交互监听回调
                    this.setRewardAdListener(object : GMRewardedAdListener {

                        override fun onRewardedAdShow() {
                            // The dialog is cancelled again here in case it was still open.
                            mLoadingDialog?.cancel()
                            KLog.e("onRewardedAdShow 激励onRewardedAdShow！")
                            callBack.onAdShow()
                        }

                        // Show failures are reported with the third-party SDK's code and message,
                        // then go to the same interstitial fallback as load failures.
                        override fun onRewardedAdShowFail(error: AdError) {
                            val errCode = error.thirdSdkErrorCode;
                            val errMsg = error.thirdSdkErrorMessage;
                            rewardVideoError(
                                context,
                                adUnitId,
                                callBack,
                                "onRewardedAdShowFail errCode: $errCode, errMsg: $errMsg",
                                showLoading
                            )
                        }

                        override fun onRewardClick() {
                            KLog.e("激励onRewardClick！")
                            callBack.onAdClicked()
                        }

                        // The reward callback, statistics event and show count run only if
                        // onRewardVerify came first. For example, verify then close gives one
                        // onReward, one event and one added show time; close without verify only
                        // logs.
                        override fun onRewardedAdClosed() {
                            mLoadingDialog?.cancel()
                            if (isReward) {
                                callBack.onReward()
                                // The first registration day and later days report under different
                                // event names, "ad_reward" and "retained_ad_reward".
                                if (SpRetained.isRegisterFirstDay(context)) {
                                    //用户留存分析
                                    StatisticsHelper.onEventObject(context, "ad_reward")
                                } else {
                                    //第二天留存之后统计
                                    StatisticsHelper.onEventObject(context, "retained_ad_reward")
                                }
                                SpAdShowTimes.addRewardVideoShowTime(context)
                            }

                            KLog.e(
                                "激励onRewardedAdClosed！ adNetworkPlatformId: " + mttRewardAd?.showEcpm?.adNetworkPlatformId
                                        + "   adNetworkRitId：" + mttRewardAd?.showEcpm?.adNetworkRitId
                                        + "   preEcpm: " + mttRewardAd?.showEcpm?.preEcpm
                            )
                        }

                        override fun onVideoComplete() {
                            KLog.e("激励onVideoComplete！")
                            // Completion is reported whether or not a reward was verified.
                            callBack.onAdComplete()
                        }

                        override fun onVideoError() {
                            // A playback error goes to the same interstitial fallback as load
                            // failures.
                            rewardVideoError(
                                context,
                                adUnitId,
                                callBack,
                                "激励onVideoError！",
                                showLoading
                            )
                        }

                        // Skipping reports nothing; whether a reward is given still depends only
                        // on onRewardVerify.
                        override fun onSkippedVideo() {
                        }

                        override fun onRewardVerify(rewardItem: RewardItem) {
                            isReward = true
                            KLog.e("onRewardVerify！")
                        }
                    })

                    //素材缓存成功后展示广告
                    mttRewardAd?.showRewardAd(context)
                }

            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                // The error text carries the mediation error code and message, unlike the
                // show-failure path, which uses the third-party values.
                rewardVideoError(
                    context, adUnitId, callBack,
                    "load RewardVideo AdError.code: ${adError.code} AdError.message: ${adError.message}",
                    showLoading
                )
            }
        })

    }

    /**
     * A single flag shared by all reward requests, so overlapping requests read and write the same
     * value.
     */
    private var isReward = false
    /**
     * Shared by the reward and interstitial paths. The interstitial callbacks cancel whatever
     * dialog the last reward request created.
     */
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Picks the interstitial slot for the fallback. If the failed unit is
     * groMoreKeepAliveRewardVideo it uses groMoreKeepAliveNewInsert; otherwise it uses
     * groMoreNewInsert. It reports onError first, then requests the interstitial with the same
     * callBack, so the caller can receive onError followed by interstitial events such as
     * onAdShow.
     */
    private fun rewardVideoError(
        context: Activity,
        rewardVideoAdUnitId: String,
        callBack: RewardVideoAdCallBack,
        errorMsg: String,
        showLoading: Boolean
    ) {
        var newInsertSlotID = AdConfigManager.getInstance().groMoreNewInsert
        // TextUtils.equals also compares nulls, so a null unit ID matches a null keep-alive ID.
        if (TextUtils.equals(
                rewardVideoAdUnitId,
                AdConfigManager.getInstance().groMoreKeepAliveRewardVideo
            )
        ) {
            //如果当前激励视频广告ID是保活模块的激励ID则回调保活的插屏广告id
            newInsertSlotID = AdConfigManager.getInstance().groMoreKeepAliveNewInsert
        }
        callBack.onError("load RewardVideo  AdError.message: $errorMsg")
        KLog.e("load RewardVideo  AdError.message: $errorMsg")
        // fromRewardVideo is passed as true, so if the fallback fails it shows a toast instead of
        // retrying or calling onError a second time.
        showInsertFullAd(context, newInsertSlotID, callBack, true, showLoading)
    }

    override fun loadInfoFlowAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack?,
        width: Int,
        height: Int
    ) {
        // Same config-ready pattern as the other types, but the deferred branch logs nothing
        // before registering.
        if (GMMediationAdSdk.configLoadSuccess()) {
            KLog.e("loadInfoAd")
            loadInfoAd(context, adPosId, callBack, width, height)
        } else {
            mInfoSettingConfigCallback = GMSettingConfigCallback() {
                KLog.e("load ad 在config 回调中加载广告")
                loadInfoAd(context, adPosId, callBack, width, height)
            }
            GMMediationAdSdk.registerConfigCallback(mInfoSettingConfigCallback)
        }
    }

    /**
     * Builds the native slot from the caller's width and height and loads it. The first returned
     * ad is rendered, and rendering reports back through bindInfoAdListener.
     */
    private fun loadInfoAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack?,
        width: Int,
        height: Int
    ) {
        //此处传入的广告代码ID是原生信息流广告位Id
        mTTAdNative = GMUnifiedNativeAd(context, adPosId)
        //Admob原生渲染广告位需设置，非admob不需要
        val admobNativeAdOption = AdmobNativeAdOptions()
        // The AdChoices placement value and the image flags are passed straight to the AdMob
        // options object.
        admobNativeAdOption.setAdChoicesPlacement(1)  // 设置原生广告的AdMob AdChoices的位置
            .setRequestMultipleImages(true)
            .setReturnUrlsForImageAssets(true)
        // 自定义广点通logo的大小和位置
        val mAdSlotGGDSTOption = GMAdOptionUtil.getGMAdSlotGDTOption()
            .setNativeAdLogoParams(
                FrameLayout.LayoutParams(
                    DpAndPx.dip2px(context, 40f),
                    DpAndPx.dip2px(context, 13f),
                    Gravity.RIGHT or Gravity.TOP
                )
            )

        // Two ads are requested, but onAdLoaded below uses only the first.
        val adSlotBuilder = GMAdSlotNative.Builder()
            .setAdmobNativeAdOptions(admobNativeAdOption) //Admob原生渲染广告位需设置，非admob不需要
            .setAdStyleType(1)
            .setImageAdSize(width, height) //期望模板广告view的size
            .setAdCount(2)
            .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
            .setGMAdSlotGDTOption(mAdSlotGGDSTOption.build())
        // Download settings are added only when AdConfig.OPEN_DOWNLOAD_DIALOG is set.
        if (AdConfig.OPEN_DOWNLOAD_DIALOG) {
            adSlotBuilder.setDownloadType(1)
        }

        //加载广告
        mTTAdNative?.loadAd(adSlotBuilder.build(), object : GMNativeAdLoadCallback {
            override fun onAdLoadedFail(adError: AdError) {
                callBack?.onError("load feed ad error : " + adError.code + "," + adError.message)
                KLog.e("load feed ad error : " + adError.code + ", " + adError.message)
            }

            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty list is reported as an error, since there is no ad to render.
                if (ads.isEmpty()) {
                    KLog.e("infoAd is null!")
                    callBack?.onError("infoAd is null!")
                    return
                }
                var ad = ads[0]
                // The listener is bound before render(), so the render result reaches callBack.
                bindInfoAdListener(ad, callBack)
                ad.render()
            }

        })
    }


    /**
     * Maps native express events to InfoFlowAdCallBack. Render failure reports only the message
     * text.
     */
    private fun bindInfoAdListener(ad: GMNativeAd, callBack: InfoFlowAdCallBack?) {
        ad.setNativeAdListener(object : GMNativeExpressAdListener {

            override fun onAdClick() {
                KLog.e("info ad onAdClicked")
                callBack?.onAdClicked()
            }

            override fun onAdShow() {
                KLog.e("info ad onAdShow")
                callBack?.onAdShow()
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                KLog.e("info ad onRenderFail")
                callBack?.onError(msg)
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                KLog.e("info ad onRenderSuccess")
                // The ad is registered with InfoFlowAdHelper before the view is handed out. If
                // expressView is null, the helper still holds the ad but the caller receives
                // nothing.
                InfoFlowAdHelper.addInfoFlowAd(InfoFlowAdBean(ad))
                ad.expressView?.let {
                    callBack?.onRenderSuccess(it)
                }
            }

        })
    }

    /**
     * Public entry point, also used by rewardVideoError. fromRewardVideo decides whether failures
     * retry or just show a toast.
     */
    override fun showInsertFullAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack?,
        fromRewardVideo: Boolean,
        showLoading: Boolean
    ) {
        // Same config-ready check as the other types; only the latest deferred callback is stored
        // for releaseInsertAd.
        if (GMMediationAdSdk.configLoadSuccess()) {
            KLog.e("load ad 当前config配置存在，直接加载广告")
            loadInterstitialFullAd(context, adPosId, callBack, fromRewardVideo, showLoading)
        } else {
            KLog.e("load ad 当前config配置不存在，正在请求config配置....")
            mNewInsertSettingConfigCallback = GMSettingConfigCallback() {
                KLog.e("load ad 在config 回调中加载广告")
                loadInterstitialFullAd(context, adPosId, callBack, fromRewardVideo, showLoading)
            }
            GMMediationAdSdk.registerConfigCallback(mNewInsertSettingConfigCallback)
        }
    }

    /**
     * Each call, retries included, creates a new ad object in mInterstitialFullAd. The callbacks
     * read that field, so they always act on the newest interstitial.
     */
    private fun loadInterstitialFullAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack?,
        fromRewardVideo: Boolean,
        showLoading: Boolean
    ) {
        mInterstitialFullAd = GMInterstitialFullAd(context, adPosId)

        // 创建插全屏广告请求参数AdSlot
        val adSlot = GMAdSlotInterstitialFull.Builder()
            .setGMAdSlotBaiduOption(
                GMAdOptionUtil.getGMAdSlotBaiduOption().build()
            )
            .setGMAdSlotGDTOption(
                GMAdOptionUtil.getGMAdSlotGDTOption().build()
            )
            .setImageAdSize(600, 600)
            .setVolume(0.5f)
            .setUserID("user123")
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(1)
            .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .build()
        //加载插全屏广告
        mInterstitialFullAd?.loadAd(adSlot, object : GMInterstitialFullAdLoadCallback {
            // Set once this load's ad is shown, so the cached callback does not show it again.
            private var shown = false

            //广告加载成功且已就绪时展示
            override fun onInterstitialFullAdLoad() {
                // If the ad is not ready yet, this returns and onInterstitialFullCached calls it
                // again once the material is cached.
                if (shown || mInterstitialFullAd == null || !mInterstitialFullAd!!.isReady) {
                    return
                }
                shown = true
                mInterstitialFullAd?.let {
                    it.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {

                        // A successful show resets the retry counter and hides any loading dialog
                        // left by a reward request.
                        override fun onInterstitialFullShow() {
                            KLog.e("onInterstitialFullShow")
                            mNewInsertErrorTimes = 0
                            mLoadingDialog?.cancel()
                            callBack?.onAdShow()
                        }

                        // Show failures take the same retry-or-toast path as load failures.
                        override fun onInterstitialFullShowFail(adError: AdError) {
                            onInterstitialFullAdError(
                                context,
                                adPosId,
                                callBack,
                                adError.message,
                                fromRewardVideo,
                                showLoading
                            )
                        }

                        override fun onInterstitialFullClick() {
                            KLog.e("onInterstitialFullClick")
                            callBack?.onAdClicked()
                        }

                        // Any close reports onReward with no verify check, unlike the reward-video
                        // path, because onRewardVerify here does nothing.
                        override fun onInterstitialFullClosed() {
                            KLog.e("onInterstitialFullClosed")
                            callBack?.onReward()
                        }

                        override fun onVideoComplete() {
                            KLog.e("onVideoComplete")
                            callBack?.onAdComplete()
                        }

                        override fun onVideoError() {
                            // Video errors also take the retry-or-toast path, with a fixed
                            // message.
                            onInterstitialFullAdError(
                                context,
                                adPosId,
                                callBack,
                                "full insert error",
                                fromRewardVideo,
                                showLoading
                            )
                        }

                        /** 用户在跳过插全屏广告时回调 */
                        override fun onSkippedVideo() {
                        }

                        /** 播放视频时产生奖励的回调 */
                        override fun onRewardVerify(rewardItem: RewardItem) {

                        }

                        override fun onAdOpened() {
                        }

                        override fun onAdLeftApplication() {
                        }

                    })
                    // The ad is shown only after its listener is attached, so the first show event
                    // is not missed.
                    it.showAd(context)
                }

            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                // Load failures go through the retry path, which creates a fresh ad after the
                // delay.
                onInterstitialFullAdError(
                    context,
                    adPosId,
                    callBack,
                    adError.message,
                    fromRewardVideo,
                    showLoading
                )
            }

            // Calls the load handler again once the material is cached. The shown flag keeps the
            // ad from showing a second time.
            override fun onInterstitialFullCached() {
                onInterstitialFullAdLoad()
            }
        })
    }

    private var mNewInsertErrorTimes = 0

    /**
     * In the reward fallback it cancels the dialog, shows a toast if showLoading is set, and
     * returns without touching the counter or calling onError. In every other case it retries, or
     * reports an error after repeated failures.
     */
    private fun onInterstitialFullAdError(
        context: Activity,
        insertAdId: String,
        callBack: RewardVideoAdCallBack?,
        errorMessage: String?,
        fromRewardVideo: Boolean,
        showLoading: Boolean
    ) {
        KLog.e("onInterstitialFullAdError==$errorMessage")
        // The dialog is cancelled first in both branches, so no spinner stays up while a retry is
        // waiting or after giving up.
        mLoadingDialog?.cancel()
        if (fromRewardVideo) {
            mLoadingDialog?.cancel()
            if (showLoading) {
                // The toast appears only when the reward request showed a loading dialog, so
                // silent requests fail silently.
                ToastUtil.showToast(context, "亲亲广告看的太快了，暂时没有合适的广告呢，一会再试一下哦~" , Toast.LENGTH_LONG)
            }
            return
        }

        // The counter is read before it is incremented, so failures seen at counts 0 and 1 retry
        // and the third failure in a row reports onError. For example: fail, retry, fail, retry,
        // fail gives one onError with the last message. A successful show resets the count to 0 in
        // onInterstitialFullShow, and so does the reported error, for the next request's retries.
        if (mNewInsertErrorTimes >= 2) {
            mNewInsertErrorTimes = 0
            callBack?.onError(errorMessage ?: "")
            return
        } else {
            // The no-argument Handler posts to the calling thread's Looper. After 300 ms the retry
            // builds a new ad that replaces mInterstitialFullAd.
            Handler().postDelayed({
                loadInterstitialFullAd(context, insertAdId, callBack, fromRewardVideo, showLoading)
            }, 300)
        }

        // Incremented only on the retry path, because the error branch has already returned.
        mNewInsertErrorTimes++
    }

    /**
     * Each release step catches its own exceptions, so a failure in one still lets the rest run.
     * Each step unregisters its config callback first, so a pending callback cannot load an ad
     * after release; the reward step also dismisses and drops its loading dialog.
     */
    override fun release() {
        // Reward is released before insert, matching the fallback direction from reward video to
        // interstitial.
        releaseRewardVideoAd()
        releaseInsertAd()
        releaseInfoFlowAd()
        releaseBannerAd()
    }

    /**
     * Cancelling and clearing the dialog here also affects the interstitial path, which shares
     * mLoadingDialog.
     */
    override fun releaseRewardVideoAd() {
        try {
            GMMediationAdSdk.unregisterConfigCallback(mRewardSettingConfigCallback)
            mttRewardAd?.destroy()
            mLoadingDialog?.cancel()
            mLoadingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting the field to null lets a later loadInfoAd start from a new object.
     */
    override fun releaseInfoFlowAd() {
        try {
            GMMediationAdSdk.unregisterConfigCallback(mInfoSettingConfigCallback)
            mTTAdNative?.destroy()
            mTTAdNative = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering first stops a pending config callback from starting a new interstitial load
     * after the ad is destroyed.
     */
    override fun releaseInsertAd() {
        try {
            GMMediationAdSdk.unregisterConfigCallback(mNewInsertSettingConfigCallback)
            mInterstitialFullAd?.destroy()
            mInterstitialFullAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun releaseBannerAd() {
        try {
            GMMediationAdSdk.unregisterConfigCallback(mBannerSettingConfigCallback)
            // Destroy and clear run only when a banner exists; a null field skips both.
            mTTBannerViewAd?.apply {
                this.destroy()
                mTTBannerViewAd = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
