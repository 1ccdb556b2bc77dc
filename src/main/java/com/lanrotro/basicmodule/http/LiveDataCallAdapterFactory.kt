/*
 * Lets Retrofit service methods return LiveData. The factory unwraps the declared
 * LiveData<Result<X>> type and has Retrofit parse the body as BodyResult<X>. It then wraps each
 * Call in a LiveData that enqueues the request when the first observer becomes active. Every
 * outcome, whether HTTP error, transport failure or parsed body, is posted as exactly one Result,
 * and failures are converted by ExceptionHandle.
 */
package com.lanrotro.basicmodule.http

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.lanrotro.basicmodule.http.error.ExceptionHandle
import com.lanrotro.basicmodule.http.error.ResponseThrowable
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  让接口返回 LiveData<Result<T>>：响应体是 BodyResult<T>，resultCode 为 1 时发送 Result.success(resultBody)，
 *  否则（包括请求失败）发送 Result.failure
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit ask the next registered adapter factory for any other
        // return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        // The declared type is expected to be LiveData<Result<X>>. A raw LiveData, or a
        // non-generic element type, makes these casts throw ClassCastException.
        val result = getParameterUpperBound(0, returnType as ParameterizedType) as ParameterizedType
        // For LiveData<Result<List<User>>> this yields List<User>. The next line then builds
        // BodyResult<List<User>> as the type the converter parses.
        val body = getParameterUpperBound(0, result)
        return LiveDataCallAdapter<Any>(TypeToken.getParameterized(BodyResult::class.java, body).type)
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) :
        CallAdapter<BodyResult<T>, LiveData<Result<T>>> {

        override fun responseType(): Type = responseType

        /** The call runs once, when the LiveData first gets an active observer. */
        override fun adapt(call: Call<BodyResult<T>>): LiveData<Result<T>> = object : LiveData<Result<T>>() {
            // This guards against enqueueing twice. onActive runs again whenever observers return
            // after going inactive, and a Retrofit Call can be executed only once.
            private val started = AtomicBoolean(false)

            override fun onActive() {
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<BodyResult<T>> {
                    override fun onResponse(call: Call<BodyResult<T>>, response: Response<BodyResult<T>>) {
                        // body() is null for a non-2xx response or an empty body, and both cases
                        // become a failure wrapping HttpException, classed as HTTP_ERROR.
                        val body = response.body()
                        // postValue works from any thread. Because each LiveData enqueues once,
                        // only one value is ever posted.
                        postValue(when {
                            body == null -> Result.failure(ExceptionHandle.handleException(HttpException(response)))
                            // isSuccess picks the branch. Any other outcome keeps the whole body
                            // inside ResponseThrowable for the observer.
                            body.isSuccess -> Result.success(body.resultBody)
                            else -> Result.failure(ResponseThrowable(body))
                        })
                    }

                    override fun onFailure(call: Call<BodyResult<T>>, t: Throwable) {
                        // Connection, timeout, SSL and parse errors raised by the call are
                        // classified here into a ResponseThrowable with an ERROR category.
                        postValue(Result.failure(ExceptionHandle.handleException(t)))
                    }
                })
            }
        }
    }
}
