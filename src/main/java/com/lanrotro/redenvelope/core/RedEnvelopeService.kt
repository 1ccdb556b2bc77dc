package com.lanrotro.redenvelope.core

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.redenvelope.entity.RedEnvelopeHistoryBean
import com.lanrotro.redenvelope.entity.RedEnvelopeInfoBean
import com.lanrotro.redenvelope.entity.WithDrawBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 红包相关请求Service
 */
interface RedEnvelopeService {

    /**
     * 获取提现金额
     */
    @POST("lucky/getWithdrawMoney")
    suspend fun getWithdrawMoney(@Header("token") token: String): BodyResult<WithDrawBean>


    /**
     * 获取提现金额记录
     */
    @POST("lucky/getRedEnvelopHistory")
    suspend fun getRedEnvelopeMoneyHistory(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>)
    : BodyResult<RedEnvelopeHistoryBean>

    /**
     * 获取首页红包info
     */
    @POST("lucky/receiveRedEnvelopeInfo")
    suspend fun getRedEnvelopeInfo(@Header("token") token: String): BodyResult<RedEnvelopeInfoBean>

    /**
     * 获取首页红包图片
     */
    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>
}
