package com.fenrovia.my.record

import com.fenrovia.my.entity.DrawDayRecordBean
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.Header
import retrofit2.http.POST

interface DrawDayRecordService {
    /**
     * The token is sent as a "token" header; the response is wrapped in BodyResult for the shared
     * result handling.
     */
    @POST(DrawDayRecordAPI.USER_DRAW_RECORD)
    suspend fun getUserDrawRecord(@Header("token") token: String): BodyResult<DrawDayRecordBean>
}
