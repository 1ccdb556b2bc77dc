/*
 * Claims a draw for one product and publishes the outcome to takeDrawCodeResult. Observers receive
 * the parsed data on success and null on failure.
 */
package com.fenrovia.welfare.draw_code

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.TakeDrawCodeBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import java.util.HashMap

class DrawCodeViewModel : BaseViewModel() {

    private val repository by lazy {
        DrawCodeRepository.getInstance()
    }

    private var map: HashMap<String, Any> = HashMap()

    val takeDrawCodeResult = MutableLiveData<TakeDrawCodeBean>()

    fun takeDrawCode(pid: Long) {
        // When the user is not logged in, no request is sent and the LiveData keeps its previous
        // value.
        if (!LoginHelper.checkLogin()) return
        launchOnlyResultBody({
            // The request body is just {pid: <pid>}, and the token is read from SpUser at call
            // time.
            val params = HashMap<String, Any>()
            params["pid"] = pid
            repository.getUserDrawInfoByPid(SpUser.getUserInfo().token, params)
        }, { data ->
            takeDrawCodeResult.value = data
        }, {
            takeDrawCodeResult.value = null
        }, isShowDialog = false)
    }
}
