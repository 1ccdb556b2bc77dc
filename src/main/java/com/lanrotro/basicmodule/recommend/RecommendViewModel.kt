/*
 * Loads a random recommended product for a logged-in user and publishes it through
 * recommendResult, or publishes null on failure.
 */
package com.lanrotro.basicmodule.recommend

import androidx.lifecycle.MutableLiveData

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.RandomProductBean
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper

import java.util.HashMap

class RecommendViewModel : BaseViewModel() {
    private val repository by lazy {
        RecommendRepository.getInstance()
    }

    private var map = HashMap<String, Any>()
    val recommendResult = MutableLiveData<RandomProductBean?>()

    fun getRandomProduct(jump: Boolean) {
        // When the user is not logged in, checkLogin has already opened the login screen, so no
        // request is made.
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody({
                // The map field is reused across calls, so clearing it drops any parameters left
                // from an earlier request.
                map.clear()
                map["appId"] = ConfigManager.getInstance().PLATFORM_ID
                val token = SpUser.getUserInfo().token
                repository.getRandomProduct(token, map)
            }, {
                it.jump = jump
                recommendResult.value = it
            }, {
                recommendResult.value = null
            }, isShowDialog = false)
        }
    }
}
