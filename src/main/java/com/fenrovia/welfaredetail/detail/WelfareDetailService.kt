/*
 * Declares the welfare detail endpoints as Retrofit suspend POST calls; the authenticated ones
 * send the token as a header and the map as the request body.
 */
package com.fenrovia.welfaredetail.detail

import com.fenrovia.welfaredetail.entity.DrawCodeBean
import com.fenrovia.welfaredetail.entity.ProductInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WelfareDetailService {
    /**
     * A null token makes Retrofit leave the token header out entirely instead of sending an empty
     * value.
     */
    @POST(WelfareDetailAPI.USER_DRAW_INFO_BY_PID)
    suspend fun getUserDrawInfoByPid(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<DrawCodeBean>

    @POST(WelfareDetailAPI.GET_PRODUCT_INFO_BY_PID)
    suspend fun getIntegralActivitieByPid(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<ProductInfoBean>

    /**
     * The collect calls return a BodyResult<String>, and the repository does not forward these
     * two.
     */
    @POST(WelfareDetailAPI.ADD_COLLECT)
    suspend fun addCollect(@Header("token") token: String?, @Body map: HashMap<String, Any>): BodyResult<String>

    @POST(WelfareDetailAPI.CANCEL_COLLECT)
    suspend fun cancelCollect(@Header("token") token: String?, @Body map: HashMap<String, Any>): BodyResult<String>

    /**
     * Uses a literal path outside WelfareDetailAPI and sends neither a token nor a body.
     */
    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>
}
