/*
 * Fetches the previous-draws list for a logged-in user and publishes it through
 * drawCodeListResult. Success posts the response's list, which may itself be null, and failure
 * posts null, so observers must handle null.
 */
package com.lanrotro.winprize.record

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.winprize.entity.WinPrizeRecordBean

class WinPrizeRecordViewModel : BaseViewModel() {

    private var map = hashMapOf<String, Any>()

    private val repository: WinPrizeRecordRepository by lazy {
        WinPrizeRecordRepository.getInstance()
    }

    val drawCodeListResult: MutableLiveData<List<WinPrizeRecordBean.DrawCode>?> = MutableLiveData()

    fun getPreviousList() {
        // Without a login nothing is requested, and drawCodeListResult keeps its earlier value.
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody({
                map.clear()
                val token = SpUser.getUserInfo().token
                repository.getPreviousList(token)
            }, {
                drawCodeListResult.value = it.list
            }, {
                drawCodeListResult.value = null
            }, isShowDialog = false)
        }
    }
}
