/*
 * BASE_URL joins the host with the miniapp/ path, keeping the trailing slash Retrofit requires.
 */
package com.lanrotro.basicmodule.http

/**
 *  常量
 */
object HttpConst {
    private const val HOST_URL = "https://www.service-host.example/"
    const val BASE_URL: String = HOST_URL + "miniapp/"

    const val URL_DEFAULT_HEAD = "http://www.static-host.example/static/head/jdd_head.png"
}
