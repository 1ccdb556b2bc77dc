/*
 * Declares the red-envelope endpoints as Retrofit suspend POST calls with paths taken from
 * MainAPI. Each call sends the token in a "token" header.
 */
package com.lanrotro.core.main

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.indexmodule.core.entity.RedEnvelopeInfoBean
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every call returns the response wrapped in BodyResult. The double request sends its map as the
 * body through the Retrofit converter, and the yesterday-draw call returns a raw String.
 */
interface MainService {

    /**
     * 获取今日红包信息
     */
    @POST(MainAPI.GET_RED_ENVELOPE_INFO)
    suspend fun getRedEnvelopeInfo(@Header("token") token: String): BodyResult<TodayRedEnvelopeInfoBean>

    /**
     * 领取今日红包
     */
    @POST(MainAPI.RECEIVE_RED_ENVELOPE_INFO)
    suspend fun receiveRedEnvelopeInfo(@Header("token") token: String): BodyResult<RedEnvelopeInfoBean>

    /**
     * 双倍红包
     */
    @POST(MainAPI.DOUBLE_RED_ENVELOPE)
    suspend fun doubleRedEnvelope(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<RedEnvelopeInfoBean>

    /**
     * 昨日开奖信息
     */
    @POST(MainAPI.GET_YESTERDAY_DRAW)
    suspend fun getYesterdayDraw(@Header("token") token: String): BodyResult<String>
}
