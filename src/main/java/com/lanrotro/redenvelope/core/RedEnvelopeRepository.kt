/*
 * Keeps one shared instance of the red envelope repository and builds its Retrofit service lazily.
 * Each suspend method passes its arguments straight to the matching service call and returns the
 * BodyResult unchanged, with no caching or error handling in between.
 */
package com.lanrotro.redenvelope.core

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.redenvelope.entity.RedEnvelopeHistoryBean
import com.lanrotro.redenvelope.entity.RedEnvelopeInfoBean
import com.lanrotro.redenvelope.entity.WithDrawBean

class RedEnvelopeRepository {

    /**
     * 获取Service
     */
    private val mService: RedEnvelopeService by lazy {
        // The service is built on first use, so it is created once per repository instance.
        RetrofitUtils.getService(RedEnvelopeService::class.java)
    }

    companion object {

        @Volatile
        private var netWorkRepository: RedEnvelopeRepository? = null

        fun getInstance(): RedEnvelopeRepository {
            // The volatile field skips locking once it is set, and the second null check inside
            // synchronized stops two threads from each creating an instance.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: RedEnvelopeRepository().also {
                    netWorkRepository = it
                }
            }
        }
    }

    /**
     * 提现金额
     *
     * @return WithDrawBean
     */
    suspend fun getWithdrawMoney(token: String): BodyResult<WithDrawBean> {
        return mService.getWithdrawMoney(token)
    }


    /**
     * 钱的历史记录
     *
     * @return RedEnvelopeHistoryBean
     */
    suspend fun getWithdrawMoneyHistory(
        token: String,
        map: HashMap<String, Any>
    ): BodyResult<RedEnvelopeHistoryBean> {
        return mService.getRedEnvelopeMoneyHistory(token, map)
    }

    /**
     * 首页红包info
     */
    suspend fun getRedInfo(token: String): BodyResult<RedEnvelopeInfoBean> {
        return mService.getRedEnvelopeInfo(token)
    }

    /**
     * 首页红包图片
     */
    suspend fun getRandomImg(): BodyResult<RandomImgBean> {
        return mService.getRandomImg()
    }
}
