/*
 * Declares the Retrofit endpoints for the home screen; each suspend call returns its payload
 * wrapped in BodyResult, and two of them send a caller-built parameter map as URL query
 * parameters, even on POST.
 */
package com.lanrotro.indexmodule.core.index

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.indexmodule.core.entity.IndexBannerBean
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.indexmodule.core.entity.WelfareTypeList
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The welfare category request carries a Cache-Control header of 60*60*24*5 = 432000 seconds, five
 * days, so a configured HTTP cache may answer it without a network call.
 */
interface IndexService {

    /**
     * 获取首页banner焦点图和热门活动
     *
     */
    @POST("lucky/getHomeInfo")
    suspend fun getBanner(@QueryMap paramsMap: HashMap<String, Any>): BodyResult<IndexBannerBean>

    /**
     * 获取首页福利分类
     *
     */
    @Headers("Cache-Control: public, max-age=${60 * 60 * 24 * 5}")
    @GET("app/getIntegralCacheType")
    suspend fun getWelfareType(@QueryMap paramsMap: HashMap<String, Any>): BodyResult<WelfareTypeList>

    /**
     * 获取随机图片
     *
     */
    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>

}
