/*
 * Holds the request path constant named for logout, used when building that call.
 */
package com.fenrovia.my.setting

object SettingAPI {

    const val LOGOUT = "lucky/cancel"

}
