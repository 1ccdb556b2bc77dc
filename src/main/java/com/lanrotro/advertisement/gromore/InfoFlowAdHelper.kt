package com.lanrotro.advertisement.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.utils.DpAndPx
import com.lanrotro.advertisement.utils.ScreenUtil
import com.lanrotro.log.KLog

/**
 * Loads a feed ad into a container.
 */
object InfoFlowAdHelper {

    /**
     * The ad is as wide as the screen (in dp) with an adaptive height; a null container loads nothing.
     */
    fun initAd(activity: Activity, container: ViewGroup?) {
        container ?: return
        // Screen px become dp, e.g. 1080 px at density 3 gives 360. A height of 0 leaves the
        // height to the ad.
        AdManage.getInstance()?.showInfoFlowAd(activity, object : InfoFlowAdCallBack {
            override fun onRenderSuccess(view: View) {
                // A new render replaces the old ad instead of stacking views in the container.
                container.removeAllViews()
                container.addView(view)
            }

            override fun onAdShow() {}

            override fun onAdClicked() {}

            // Errors are only logged, and the container keeps whatever it showed before.
            override fun onError(errorMessage: String) {
                KLog.e(errorMessage)
            }
        }, DpAndPx.px2dip(activity, ScreenUtil.getScreenWidth().toFloat()), 0)
    }

    /** Nothing reads a rendered ad back: it stays with the container that shows it. */
    fun addInfoFlowAd(bean: InfoFlowAdBean) {
    }
}
