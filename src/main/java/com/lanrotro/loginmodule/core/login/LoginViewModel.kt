/*
 * Sends a login request built from the caller's uid, name, image URL and type, plus the configured
 * AD_ID as appId, and publishes the outcome. When a user comes back, it stores the user and its
 * integral as coins through SpUser, posts LoginStatusEvent(true) and sets loginBean. Otherwise it
 * sets loginBean to null and posts LoginStatusEvent(false).
 */
package com.lanrotro.loginmodule.core.login

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.LoginStatusEvent

class LoginViewModel: BaseViewModel() {
    private val repository by lazy { LoginRepository.getInstance() }

    /**
     * Null marks a failed login, so observers must check for null before reading the user.
     */
    var loginBean = MutableLiveData<UserInfoBean?>()

    fun login(uid: String, name: String, imgUrl: String, type: Int) {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>().also {
                    it["uid"] = uid
                    it["name"] = name
                    it["imgUrl"] = imgUrl
                    it["type"] = type
                    it["appId"] = ConfigManager.getInstance().AD_ID
                }
                repository.login(map)
            },
            {
                SpUser.saveUserInfo(it)
                SpUser.setCoin(it.integral)
                EventBusHelper.post(LoginStatusEvent(true))
                loginBean.value = it
            },
            {
                loginBean.value = null
                EventBusHelper.post(LoginStatusEvent(false))
            },
            isShowDialog = false
        )
    }
}
