/*
 * Wraps response data with a code and message; isSuccess holds only when code is 1, and toString
 * reuses the resultCode, resultMsg and resultBody labels.
 */
package com.lanrotro.basicmodule.http

/**
 *  请求结果返回类
 *  包装 Retrofit 返回的结果封装类，需要根据后台接口内容做对应的改变
 */
class DataResult<T>(var data: T, var code: Int, var message: String) {

    fun code(): Int {
        return code
    }

    fun msg(): String {
        return message
    }

    fun data(): T {
        return data
    }

    /**是否请求成功 */
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    override fun toString(): String {
        return "Result(resultCode=$code, resultMsg=$message, resultBody=$data)"
    }

    companion object {
        /**数据请求成功 */
        const val SUCCESS_CODE = 1
    }
}
