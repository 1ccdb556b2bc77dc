/*
 * Asks for the logged-in user's address list and posts the response's list to addressListResult.
 * On failure it posts null. The activity uses non-null values and ignores null, so an error keeps
 * the old list on screen. When the user is not logged in, a call does nothing.
 */
package com.fenrovia.my.address

import androidx.lifecycle.MutableLiveData
import com.fenrovia.my.entity.AddressListBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper

class AddressViewModel : BaseViewModel() {
    // Repository.
    private val repository: AddressRepository by lazy { AddressRepository.getInstance() }
    private var map = HashMap<String, Any>()

    // UI状态
    // 收货地址结果
    val addressListResult: MutableLiveData<MutableList<AddressListBean.Address>?> =
        MutableLiveData()

    /**
     * 获取收货地址列表
     */
    fun getAddressList() {
        // If the user is not logged in, no request is made and nothing is posted, so observers
        // keep their last value.
        if (LoginHelper.checkLogin()) {
            // The block runs the request. success receives the parsed body, and its list may be
            // empty.
            launchOnlyResultBody(block = {
                map.clear()
                val token: String? = SpUser.getUserInfo().token
                repository.getAddressList(token)
            }, success = {
                addressListResult.value = it.list
            }, error = {
                addressListResult.value = null
            }, isShowDialog = false)
        }
    }
}
