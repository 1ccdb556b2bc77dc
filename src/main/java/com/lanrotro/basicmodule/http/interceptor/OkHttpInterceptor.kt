/*
 * Builds an OkHttp logging interceptor at BODY level, so each request and response is written to
 * the Android error log under tag XMSW, with headers and bodies.
 */
package com.lanrotro.basicmodule.http.interceptor

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class OkHttpInterceptor {

    fun interceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            Log.e("XMSW", it)
        })
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

}
