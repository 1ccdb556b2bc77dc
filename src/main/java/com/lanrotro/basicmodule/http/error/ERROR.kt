/*
 * Error categories for failed requests, each pairing a numeric key from 1000 to 1005 with a
 * display message.
 */
package com.lanrotro.basicmodule.http.error

enum class ERROR(val key: Int, val value: String) {

    UNKNOWN(1000, "未知错误"),

    PARSE_ERROR(1001, "解析错误"),

    NETWORK_ERROR(1002, "网络连接错误"),

    HTTP_ERROR(1003, "网络请求错误"),

    SSL_ERROR(1004, "证书验证失败"),

    TIMEOUT_ERROR(1005, "连接超时"),
}
