/*
 * Login gate: returns true when SpUser reports a login; otherwise opens the login route and
 * returns false.
 */
package com.lanrotro.basicmodule.luck_draw.login

import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.router.RouterPaths

object LoginHelper {
    fun checkLogin(): Boolean {
        if (SpUser.checkLogin()) return true
        RouterHelper.start(RouterPaths.LOGIN_PATH)
        return false
    }
}
