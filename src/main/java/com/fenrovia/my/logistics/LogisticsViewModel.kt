/*
 * Fetches a random recommended product for the logged-in user and publishes it through
 * recommendResult, or publishes null when the request fails.
 */
package com.fenrovia.my.logistics

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.RandomProductBean
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.recommend.RecommendRepository

class LogisticsViewModel : BaseViewModel() {
    private val repository by lazy { RecommendRepository.getInstance() }
    /**
     * The request map is reused across calls and cleared each time, so only appId is sent.
     */
    private var map: HashMap<String, Any> = HashMap()

    val recommendResult = MutableLiveData<RandomProductBean?>()

    fun getRandomProduct() {
        // With no login nothing is requested, and recommendResult keeps its previous value.
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody({
                map.clear()
                map["appId"] = ConfigManager.getInstance().PLATFORM_ID
                val token = SpUser.getUserInfo().token
                repository.getRandomProduct(token, map)
            }, {
                recommendResult.value = it
            }, {
                // Publishing null on error lets observers tell a failed fetch apart from no update
                // at all.
                recommendResult.value = null
            }, isShowDialog = false)
        }
    }
}
