/*
 * Builds one Retrofit instance when the object is first used, combining BASE_URL, the client from
 * HttpConfig, Gson conversion and a LiveData call adapter; getService then creates service
 * interface implementations from that shared instance.
 */
package com.lanrotro.basicmodule.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *  网络请求工具类
 */
object RetrofitUtils {
    private var retrofit: Retrofit

    init {
        retrofit = Retrofit.Builder()
                .baseUrl(HttpConst.BASE_URL) //网络请求地址
                .client(HttpConfig.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
    }

    /**
     * 接收外界传入的请求服务，得到对应服务
     *
     * @param service 请求服务
     * @param T       类型
     * @return 最终请求服务
     */
    fun <T> getService(service: Class<T>?): T {
        return retrofit.create(service)
    }
}
