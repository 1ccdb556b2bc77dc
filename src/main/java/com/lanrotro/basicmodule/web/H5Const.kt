/*
 * Holds the addresses of the H5 pages opened in the web view.
 */
package com.lanrotro.basicmodule.web

import com.lanrotro.basicmodule.config.Config

object H5Const {
    /**
     * The getter never reads the backing field, so assignments have no effect on reads. It returns
     * the skin rule page when Config.isSkin() is true, and the default rule page otherwise.
     */
    var URL_LUCKY_RULE: String = "http://www.h5-host.example/static/html/address/index.html#/luckyRule"
        get() = if (Config.isSkin()) {
            URL_SKIN_LUCKY_RULE
        } else {
            "http://www.h5-host.example/static/html/address/index.html#/luckyRule"
        }
    const val URL_USER_AGREEMENT = "http://www.h5-host.example/static/html/mzsm.html"
    /**
     * Ends with an empty token= parameter, so a token string is appended to it.
     */
    const val URL_ADD_ADDRESS = "https://www.h5-host.example/static/html/address/index.html#/luckyAddress?type=2&token="
    private const val URL_SKIN_LUCKY_RULE = "http://www.h5-host.example/static/html/address/index.html#/luckyRulePf"
}
