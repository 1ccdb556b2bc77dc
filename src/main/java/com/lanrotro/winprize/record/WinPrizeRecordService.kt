/*
 * Declares the Retrofit call that POSTs to the previous-draws path with the user token sent as a
 * header.
 */
package com.lanrotro.winprize.record

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.winprize.entity.WinPrizeRecordBean
import retrofit2.http.Header
import retrofit2.http.POST

interface WinPrizeRecordService {
    @POST(WinPrizeRecordAPI.GET_WIN_PRIZE_CODE_RECORD)
    suspend fun getPreviousList(@Header("token") token: String): BodyResult<WinPrizeRecordBean>
}
