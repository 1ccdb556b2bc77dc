/*
 * Loads the splash screen's ad settings and open-time data from SplashRepository and posts each
 * result to LiveData. showAd writes server values into the global AdConfig fields before posting
 * showAdResult, so observers see the updated config. On error it sets OPEN_AD to true and posts
 * null. It also makes a one-time random draw, stored in SpBuy, that decides whether activation is
 * reported.
 */
package com.lanrotro.core.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanrotro.advertisement.cache.SpBuy
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.ApiParameter
import com.lanrotro.basicmodule.utils.AppStoreHelper
import java.util.HashMap
import java.util.Random

class SplashViewModel : BaseViewModel() {

    private val repository: SplashRepository by lazy { SplashRepository.getInstance() }

    var openTimeResult: MutableLiveData<OpenTimeBean?> = MutableLiveData()

    var showAdResult: MutableLiveData<OpenAdBean?> = MutableLiveData()

    fun showAd(context: Context) {
        launchOnlyData(
            block = {
                repository.showAd(
                    ApiParameter.getAdParameter(context, HashMap<String, Any>())
                )
            },
            success = {
                AdConfig.OPEN_AD = it.open
                AppStoreHelper.isAppStore().let { isAppStore ->
                    when (isAppStore) {
                        // In an app-store build, keep-alive is forced off and OPEN_AD keeps the
                        // server's open value.
                        true -> {
                            AdConfig.KEEP_ALIVE = false
                        }
                        else -> {
                            // Outside the app store, OPEN_AD is forced to true whatever the
                            // server's open flag says.
                            AdConfig.KEEP_ALIVE = it.keep_alive
                            AdConfig.OPEN_AD = true
                        }
                    }
                }
                AdConfig.PRE_ECPM = it.cpm

                if (it.video_count >= 2) {
                    // Counts below 2 are ignored, so the previous VIDEO_COUNT stays in place.
                    AdConfig.VIDEO_COUNT = it.video_count
                }

                // Decided only once: whether activation gets reported depends on random_new_count (1..100)
                if (!SpBuy.isBuyRequest(context)) {
                    var sendBuyRequest = it.random_new_count

                    if (sendBuyRequest > 100) {
                        sendBuyRequest = 100F
                    }

                    if (sendBuyRequest < 1) {
                        sendBuyRequest = 1F
                    }

                    // The roll runs from 1 to 10000 and the threshold is the percent times 100.
                    // For example, 30 gives 3000, so rolls from 3000 to 10000 (7001 of 10000,
                    // about 70%) mark activation for reporting. At 100, only a roll of 10000 does.
                    if ((Random().nextInt(10000) + 1) >= (sendBuyRequest * 100)) {
                        SpBuy.saveReportActivation(context, true)
                    }
                    // This is saved whether or not reporting was chosen, so the draw never
                    // repeats.
                    SpBuy.saveBuyRequest(context)
                }

                showAdResult.value = it
            },
            error = {
                AdConfig.OPEN_AD = true
                showAdResult.value = null
            },
            isShowDialog = false
        )
    }

    fun getOpenTime() {
        launchOnlyResultBody(
            block = {
                repository.getOpenTime()
            },
            success = {
                openTimeResult.value = it
            },
            error = {
                openTimeResult.value = null
            },
            isShowDialog = false
        )
    }

}
