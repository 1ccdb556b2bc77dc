/*
 * Fetches the logged-in user's draw records and publishes them through drawRecordItemsResult. When
 * not logged in it does nothing. Otherwise it reads the stored token and queries the repository.
 * The second lambda receives the response and posts its list; the third posts null, so observers
 * see null rather than stale items.
 */
package com.fenrovia.my.record

import androidx.lifecycle.MutableLiveData
import com.fenrovia.my.entity.DrawDayRecordBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper

class DrawDayRecordViewModel : BaseViewModel() {

    private val repository by lazy {
        DrawDayRecordRepository.getInstance()
    }

    private var map = HashMap<String, Any>()

    val drawRecordItemsResult = MutableLiveData<List<DrawDayRecordBean.Item>>()

    fun getUserDrawRecord() {
        if (LoginHelper.checkLogin()) launchOnlyResultBody(
            {
                map.clear()
                val token = SpUser.getUserInfo().token
                repository.getUserDrawRecord(token)
            },
            { drawRecordItemsResult.value = it.list },
            { drawRecordItemsResult.value = null },
            isShowDialog = false
        )
    }

}
