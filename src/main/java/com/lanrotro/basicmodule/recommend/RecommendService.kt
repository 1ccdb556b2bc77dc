/*
 * Retrofit declaration of the random product GET request: the token is sent as a header, and each
 * map entry becomes a query parameter.
 */
package com.lanrotro.basicmodule.recommend

import com.lanrotro.basicmodule.entity.RandomProductBean
import com.lanrotro.basicmodule.http.BodyResult

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface RecommendService {
    /**
     * 获取随机推荐的商品
     */
    @GET(RecommendAPI.GET_RANDOM_PRODUCT)
    suspend fun getRandomProduct(
        @Header("token") token: String,
        @QueryMap map: HashMap<String, Any>
    ): BodyResult<RandomProductBean>
}
