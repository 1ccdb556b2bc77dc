/*
 * Turns any throwable from a request into a ResponseThrowable tagged with an ERROR category, so
 * callers handle a single error type.
 */
package com.lanrotro.basicmodule.http.error

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ExceptionHandle {

    /**
     * Branches are checked in order. An existing ResponseThrowable passes through unchanged, so
     * converting twice changes nothing. Any type not listed, including other IOExceptions, falls
     * to UNKNOWN.
     */
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
        is JsonParseException, is JSONException, is MalformedJsonException -> ResponseThrowable(ERROR.PARSE_ERROR, e)
        is ConnectException, is UnknownHostException -> ResponseThrowable(ERROR.NETWORK_ERROR, e)
        is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)
        is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        else -> ResponseThrowable(ERROR.UNKNOWN, e)
    }
}
