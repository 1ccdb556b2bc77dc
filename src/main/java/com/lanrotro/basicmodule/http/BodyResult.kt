/*
 * Holds a response body with a numeric code and message; isSuccess is true only when the code
 * equals 1, so codes such as 401 or 406 count as failures.
 */
package com.lanrotro.basicmodule.http

/**
 *  请求结果返回类
 *  包装 Retrofit 返回的结果封装类，需要根据后台接口内容做对应的改变
 */
class BodyResult<T>(var resultBody: T, var resultCode: Int, var resultMsg: String) {

    fun code(): Int {
        return resultCode
    }

    fun msg(): String {
        return resultMsg
    }

    fun resultBody(): T {
        return resultBody
    }

    /**是否请求成功 */
    val isSuccess: Boolean
        get() = resultCode == SUCCESS_CODE

    override fun toString(): String {
        return "Result(resultCode=$resultCode, resultMsg=$resultMsg, resultBody=$resultBody)"
    }

    /**
     * Only SUCCESS_CODE is read inside this class; the 401 and 406 constants are not used here.
     */
    companion object {
        /**数据请求成功 */
        const val SUCCESS_CODE = 1

        const val ERROR_CODE_406 = 406

        const val ERROR_CODE_401 = 401
    }
}
