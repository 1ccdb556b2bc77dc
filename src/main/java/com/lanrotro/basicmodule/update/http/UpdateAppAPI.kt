/*
 * Holds the relative endpoint path that the version-check request is posted to.
 */
package com.lanrotro.basicmodule.update.http

object UpdateAppAPI {

    //检测版本url
    const val CHECK_VERSION = "PublicApi_Version.index"
}
