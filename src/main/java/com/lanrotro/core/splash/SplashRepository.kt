/*
 * Wraps the splash Retrofit service in one shared instance and passes both calls straight through
 * as suspend functions.
 */
package com.lanrotro.core.splash

import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.DataResult
import java.util.HashMap

class SplashRepository {
    companion object {
        @Volatile
        private var netWorkRepository: SplashRepository? = null
        /**
         * Double-checked locking: the volatile field lets calls skip the lock after creation, and
         * the second null check inside the lock keeps two threads from both creating an instance.
         */
        fun getInstance(): SplashRepository {
            if (netWorkRepository == null)
                synchronized(this) {
                    if (netWorkRepository == null) netWorkRepository = SplashRepository()
                }
            return netWorkRepository!!
        }
    }

    /**
     * Built on first use, not when the repository is constructed.
     */
    private val mService: SplashService by lazy {
        RetrofitUtils.getService(SplashService::class.java)
    }

    suspend fun showAd(map: HashMap<String, Any>): DataResult<OpenAdBean> =
        mService.showAd(map)

    suspend fun getOpenTime(): BodyResult<OpenTimeBean> =
        mService.getOpenTime()

}
