/*
 * Wraps ad display behind a lazily created singleton. Every public method first checks
 * AdConfig.OPEN_AD and returns early when ads are switched off. Otherwise it forwards to
 * GroMorePlug's instance, and the safe call skips the request if that instance is null. Ad
 * position ids are read from AdConfigManager on each call. The keep-alive variants use the regular
 * ids whenever their own id is null or empty.
 */
package com.lanrotro.advertisement

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.advertisement.gromore.GroMorePlug

class AdManage {
    fun init(context: Context) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        GroMorePlug.getInstance()?.init(context)
    }

    /**
     * Unlike the other methods, this one still notifies the caller when ads are off: it calls
     * onAdDismissed, so the caller can continue as if the splash had ended.
     */
    fun showSplashAd(context: Activity, container: ViewGroup, callBack: SplashAdCallBack) {
        if (!AdConfig.OPEN_AD) {
            callBack.onAdDismissed()
            return
        }
        GroMorePlug.getInstance()?.showSplashAd(context, container, callBack)
    }

    fun showBannerAd(context: Activity, adPosId: String, container: ViewGroup, height: Int, callBack: BaseAdCallBack? = null) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        GroMorePlug.getInstance()?.showBannerAd(context, adPosId, container, height, callBack)
    }

    /**
     * 激励视频广告
     * @param context 上下文
     * @param callBack 回调
     */
    fun showRewardVideoAd(context: Activity, callBack: RewardVideoAdCallBack) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        // A destroyed or finishing activity gets no ad and no callback, so the caller must not
        // wait on callBack in that case.
        if (!context.isDestroyed && !context.isFinishing) {
            GroMorePlug.getInstance()?.showRewardVideoAd(context, AdConfigManager.getInstance().groMoreRewardVideo, callBack)
        }
    }

    fun showKeepAliveRewardVideoAd(context: Activity, callBack: RewardVideoAdCallBack) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        if (!context.isDestroyed && !context.isFinishing) {
            val posId = AdConfigManager.getInstance().groMoreKeepAliveRewardVideo
            // For example, if groMoreKeepAliveRewardVideo is null or empty, the regular
            // groMoreRewardVideo position is shown instead.
            GroMorePlug.getInstance()?.showRewardVideoAd(
                context,
                if (TextUtils.isEmpty(posId)) AdConfigManager.getInstance().groMoreRewardVideo else posId,
                callBack
            )
        }
    }

    fun showInfoFlowAd(context: Context, callBack: InfoFlowAdCallBack?, width: Int, height: Int) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        GroMorePlug.getInstance()?.loadInfoFlowAd(context, AdConfigManager.getInstance().groMoreInfoFlow, callBack, width, height)
    }

    fun showInsertAd(context: Activity, callBack: RewardVideoAdCallBack?) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        // Both branches make the same call with groMoreNewInsert, so the ad shown does not depend
        // on this check. This method does not check the activity state before showing.
        if (!TextUtils.isEmpty(AdConfigManager.getInstance().groMoreNewInsert)) {
            GroMorePlug.getInstance()?.showInsertFullAd(context, AdConfigManager.getInstance().groMoreNewInsert, callBack)
        } else {
            GroMorePlug.getInstance()?.showInsertFullAd(context, AdConfigManager.getInstance().groMoreNewInsert, callBack)
        }
    }

    fun showKeepAliveInsertAd(context: Activity, callBack: RewardVideoAdCallBack?) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        val posId = AdConfigManager.getInstance().groMoreKeepAliveNewInsert
        // Falls back to groMoreNewInsert when the keep-alive insert id is null or empty. The
        // activity state is not checked here either.
        GroMorePlug.getInstance()?.showInsertFullAd(
            context,
            if (TextUtils.isEmpty(posId)) AdConfigManager.getInstance().groMoreNewInsert else posId,
            callBack
        )
    }

    fun releaseInfoFlowAd() {
        if (!AdConfig.OPEN_AD) {
            return
        }
        GroMorePlug.getInstance()?.releaseInfoFlowAd()
    }

    fun release() {
        if (!AdConfig.OPEN_AD) {
            return
        }
        GroMorePlug.getInstance()?.release()
    }

    companion object {
        private var instance: AdManage? = null


        @JvmField
        var BANNER_BIG_HEIGHT: Int = 200
        @JvmField
        var BANNER_SMALL_HEIGHT: Int = 80
        /**
         * Creates the instance on the first call. A second null check inside the lock on the
         * AdManage class means threads that race past the first check still create only one
         * instance.
         */
        @JvmStatic
        fun getInstance(): AdManage? {
            if (instance == null) {
                synchronized(AdManage::class.java) {
                    if (instance == null) {
                        instance = AdManage()
                    }
                }
            }
            return instance
        }
    }

}
