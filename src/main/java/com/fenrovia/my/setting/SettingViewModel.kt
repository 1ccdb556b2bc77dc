/*
 * Sends the account cancellation request through SettingRepository. It publishes the outcome to
 * logoutResult, true on success and false on failure.
 */
package com.fenrovia.my.setting

import androidx.lifecycle.MutableLiveData

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper

class SettingViewModel : BaseViewModel() {
    private val repository: SettingRepository by lazy {
        SettingRepository.getInstance()
    }

    private var map: HashMap<String, Any> = hashMapOf()

    val logoutResult: MutableLiveData<Boolean> = MutableLiveData()

    fun logout() {
        // When checkLogin fails, no request is made and logoutResult keeps its old value.
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody(
                {
                    map.clear()
                    // The token is read from SpUser when the request runs, not when the view model
                    // is created.
                    repository.logout(SpUser.getUserInfo().token)
                }, {
                    logoutResult.value = true
                }, {
                    logoutResult.value = false
                }, isShowDialog = true
            )
        }
    }
}
