/*
 * Wraps the Retrofit service in one shared repository: getInstance builds it under double-checked
 * locking, and the service itself is created lazily on first use.
 */
package com.lanrotro.winprize.record

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.winprize.entity.WinPrizeRecordBean

class WinPrizeRecordRepository {

    private val mService: WinPrizeRecordService by lazy {
        RetrofitUtils.getService(
            WinPrizeRecordService::class.java
        )
    }

    companion object {
        /**
         * Volatile makes the stored instance visible across threads for the unlocked first read in
         * getInstance.
         */
        @Volatile
        private var netWorkRepository: WinPrizeRecordRepository? = null

        fun getInstance(): WinPrizeRecordRepository {
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: WinPrizeRecordRepository().also {
                    netWorkRepository = it
                }
            }
        }
    }

    suspend fun getPreviousList(token: String): BodyResult<WinPrizeRecordBean> =
            mService.getPreviousList(token)
}
