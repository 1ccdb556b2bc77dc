/*
 * A single shared instance passes random-product requests to a Retrofit service, which is created
 * lazily on first use.
 */
package com.lanrotro.basicmodule.recommend

import com.lanrotro.basicmodule.entity.RandomProductBean
import com.lanrotro.basicmodule.http.BodyResult

import com.lanrotro.basicmodule.http.RetrofitUtils

import java.util.HashMap

class RecommendRepository {

    private val mService by lazy {
        RetrofitUtils.getService(RecommendService::class.java)
    }

    companion object {
        @Volatile
        private var netWorkRepository: RecommendRepository? = null

        fun getInstance(): RecommendRepository {
            // Double-checked locking: the volatile field lets the unlocked read see a published
            // instance, and the second check inside synchronized stops concurrent callers from
            // creating two.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: RecommendRepository().also { netWorkRepository = it }
            }
        }
    }

    suspend fun getRandomProduct(
        token: String,
        map: HashMap<String, Any>
    ): BodyResult<RandomProductBean> {
        return mService.getRandomProduct(token, map)
    }
}
