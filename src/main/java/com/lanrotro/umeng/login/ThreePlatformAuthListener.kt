/*
 * Reports the result of a WeChat or QQ login to the caller.
 */
package com.lanrotro.umeng.login

interface ThreePlatformAuthListener {
    fun onAuthComplete(entity: ThreePlatformUserInfoEntity?)

    fun onAuthCancel()

    fun onAuthError()
}
