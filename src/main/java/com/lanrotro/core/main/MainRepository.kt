/*
 * A single shared repository for the red-envelope requests. Each suspend method forwards its
 * token, and for the double request its map, to a Retrofit MainService. RetrofitUtils creates that
 * service lazily on first use.
 */
package com.lanrotro.core.main

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.indexmodule.core.entity.RedEnvelopeInfoBean
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean

import java.util.HashMap

class MainRepository {
    companion object {
        /**
         * Double-checked locking: the volatile field is read without the lock and checked again
         * inside it. Racing threads therefore create only one instance.
         */
        val instance: MainRepository
            get() = netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: MainRepository().also { netWorkRepository = it }
            }

        @Volatile
        private var netWorkRepository: MainRepository? = null
    }

    /**
     * The service is built on the first request, not when the repository is constructed.
     */
    private val mService by lazy { RetrofitUtils.getService(MainService::class.java) }

    suspend fun getRedEnvelopeInfo(token: String): BodyResult<TodayRedEnvelopeInfoBean> {
        return mService.getRedEnvelopeInfo(token)
    }

    suspend fun receiveRedEnvelopeInfo(token: String): BodyResult<RedEnvelopeInfoBean> {
        return mService.receiveRedEnvelopeInfo(token)
    }

    /**
     * The map is passed through unchanged as the request body.
     */
    suspend fun doubleRedEnvelope(token: String, map: HashMap<String, Any>): BodyResult<RedEnvelopeInfoBean> {
        return mService.doubleRedEnvelope(token, map)
    }
}
