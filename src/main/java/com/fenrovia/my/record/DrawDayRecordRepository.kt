/*
 * Provides one process-wide repository that forwards the draw-record request to a lazily created
 * Retrofit service.
 */
package com.fenrovia.my.record

import com.lanrotro.basicmodule.http.RetrofitUtils

class DrawDayRecordRepository {

    private val mService by lazy { RetrofitUtils.getService(DrawDayRecordService::class.java) }

    suspend fun getUserDrawRecord(token: String) = mService.getUserDrawRecord(token)

    companion object {
        @Volatile
        private var netWorkRepository: DrawDayRecordRepository? = null

        fun getInstance(): DrawDayRecordRepository {
            // The volatile field lets readers skip the lock once the instance is set, and the
            // second null check inside synchronized stops two threads from creating separate
            // instances.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: DrawDayRecordRepository().also { netWorkRepository = it }
            }
        }
    }
}
