/*
 * Fetches the lucky-code result for a date through the shared repository and publishes it in
 * luckNumBeanResult for observers.
 */
package com.fenrovia.welfare.yesterday_code

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.LuckCodeBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager

class LuckCodeViewModel : BaseViewModel() {

    private val repository by lazy { LuckCodeRepository.getInstance() }

    private var map = HashMap<String, Any>()

    var luckNumBeanResult: MutableLiveData<LuckCodeBean> = MutableLiveData()

    fun getLuckNumByDate(date: String) {
        launchOnlyResultBody({
            // The map is a reused field, so clearing it removes entries left by an earlier call.
            map.clear()
            map["date"] = date
            map["appId"] = ConfigManager.getInstance().PLATFORM_ID
            repository.getLuckNumByDate(map)
        }, {
            luckNumBeanResult.value = it
        }, {
            // On failure observers receive null, so they must handle a missing bean.
            luckNumBeanResult.value = null
        })
    }

}
