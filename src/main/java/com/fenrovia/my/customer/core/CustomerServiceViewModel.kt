/*
 * Submits a customer feedback form and publishes whether the submission succeeded. customerService
 * builds a request body from its arguments and the configured app id. It posts that body with the
 * stored user's token through CustomerServiceService. Observers of customerResult receive
 * "success" only when the response code equals BodyResult.SUCCESS_CODE; a rejected response or any
 * exception yields an empty string.
 */
package com.fenrovia.my.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.my.customer.http.CustomerServiceService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.http.error.ExceptionHandle
import kotlinx.coroutines.launch

class CustomerServiceViewModel : BaseViewModel() {

    val customerResult = MutableLiveData<String>()

    /**
     * 填写反馈
     */
    fun customerService(type: Int, contactType: Int, phone: String, content:String) {
        // Running on viewModelScope cancels the request when the ViewModel is cleared, and lets
        // the LiveData values be assigned directly.
        viewModelScope.launch {
            try {
                val hashMap = HashMap<String, Any>()
                hashMap["appId"] = ConfigManager.getInstance().AD_ID
                hashMap["contact"] = phone
                hashMap["content"] = content
                hashMap["contactType"] = contactType
                hashMap["type"] = type

                val api = RetrofitUtils.getService(CustomerServiceService::class.java)
                val result = api.getCustomerService(SpUser.getUserInfo().token, hashMap)
                result.apply {
                    // Any other code, such as a server rejection, gives an empty string and no
                    // message on showMsg.
                    customerResult.value = if (code() == BodyResult.SUCCESS_CODE) "success" else ""
                }
            } catch (error: Exception) {
                // A failed request or a thrown error reports the same empty string as a rejected
                // one, and its message is shown to the user.
                showMsg.value = ExceptionHandle.handleException(error).errMsg
                customerResult.value = ""
            }
        }
    }
}
