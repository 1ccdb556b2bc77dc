/*
 * Holds the relative path that LoginService posts login requests to.
 */
package com.lanrotro.loginmodule.core.login

object LoginAPI {

    const val LOGIN = "lucky/login"//登录
}
