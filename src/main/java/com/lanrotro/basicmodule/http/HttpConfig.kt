/*
 * Builds an OkHttpClient with 30-second connect, read and write timeouts, a network interceptor
 * added only in debug builds, and an application interceptor that can reroute requests through a
 * system property. Application interceptors run before network ones, so the debug interceptor sees
 * the rerouted URL.
 */
package com.lanrotro.basicmodule.http

import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.http.interceptor.OkHttpInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 *  网络请求配置类
 */
object HttpConfig {
    /** System property naming a server ("http://127.0.0.1:8080") that every request goes to instead. */
    const val SERVER_PROPERTY = "app.server"

    //超时
    private const val CONNECT_TIMEOUT = 30L
    private const val READ_TIMEOUT = 30L
    private const val WRITE_TIMEOUT = 30L
    fun getOkHttpClient(): OkHttpClient {
        //日志拦截器
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        if (Config.isDebug()) {
            builder.addNetworkInterceptor(OkHttpInterceptor().interceptor())
        }
        builder.addInterceptor { chain ->
            val request = chain.request()
            // If the property is unset, the request passes on unchanged; a malformed value makes
            // toHttpUrl throw.
            val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrl() ?: return@addInterceptor chain.proceed(request)
            chain.proceed(request.newBuilder().url(request.url.newBuilder()
                    .scheme(server.scheme).host(server.host).port(server.port).build()).build())
        }
        return builder
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build()
    }
}
