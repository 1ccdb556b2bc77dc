/*
 * Wraps SharePrizeService in a single shared instance, so every caller uses one lazily created
 * Retrofit service.
 */
package com.lanrotro.shareprize.core

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.shareprize.entity.SharePrizeBean

class SharePrizeRepository {

    private val mService by lazy {
        RetrofitUtils.getService(
            SharePrizeService::class.java
        )
    }

    suspend fun getSharePrize(map: HashMap<String, Any>): BodyResult<SharePrizeBean> {
        return mService.getSharePrize(map)
    }

    companion object {
        @Volatile
        private var netWorkRepository: SharePrizeRepository? = null
        fun getInstance() =
            netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: SharePrizeRepository().also { netWorkRepository = it }
            }
    }

}
