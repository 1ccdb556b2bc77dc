/*
 * Wraps network calls for view models. Each launch method raises a loading flag and runs the given
 * suspend block on the IO dispatcher. It then unwraps the result, or turns a failed result into a
 * ResponseThrowable, and reports through the success or error callback. Every caught throwable
 * passes through ExceptionHandle before reaching error. The two methods differ only in the result
 * type they unwrap, and observers read showLoading and showMsg.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.DataResult
import com.lanrotro.basicmodule.http.error.ExceptionHandle
import com.lanrotro.basicmodule.http.error.ResponseThrowable
import com.lanrotro.log.KLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    val TAG = javaClass.simpleName

    /**
     * Set with setValue before launching and in finally, so the launch methods must be called on
     * the main thread.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * The default error handlers post errMsg here with postValue, which works from any thread.
     */
    val showMsg = MutableLiveData<String>()


    /**
     * A result whose isSuccess is false is thrown as ResponseThrowable(code(), msg()), so server
     * failures and exceptions reach error through the same catch.
     */
    fun <T> launchOnlyResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = { },
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            showLoading.value = true
        }

        // viewModelScope cancels with the ViewModel and resumes on the main thread after
        // withContext, so success, error and complete run there.
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    Log.e(
                        "coroutine",
                        "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id
                    )
                    block()
                        .run {
                            if (isSuccess) {
                                resultBody()
                            } else {
                                throw ResponseThrowable(code(), msg())
                            }
                        }
                }
                // Called inside try, so an exception thrown by success is also routed to error.
                success(data)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after either outcome: the loading flag is cleared first, then complete is
                // called.
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }


    /**
     * Same flow as launchOnlyResultBody, but it unwraps a DataResult through data().
     */
    fun <T> launchOnlyData(
        block: suspend CoroutineScope.() -> DataResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            showMsg.postValue(it.errMsg)
            KLog.e("HTTP ERROR -- ${it.errMsg}")
        },
        complete: () -> Unit = { },
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            showLoading.value = true
        }
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    Log.e(
                        "coroutine",
                        "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id
                    )
                    block().run {
                        if (isSuccess) {
                            data()
                        } else {
                            throw ResponseThrowable(code(), msg())
                        }
                    }
                }
                success(data)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                if (isShowDialog) {
                    showLoading.value = false
                }
                complete()
            }
        }
    }

}
