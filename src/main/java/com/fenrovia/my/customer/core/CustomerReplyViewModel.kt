/*
 * Wraps the two customer-service calls used by CustomerReplyActivity. Each call runs in
 * viewModelScope with the stored user token and a map body. customerResult carries "success" or an
 * empty string for a send. customerReplyResult carries one page of replies, or null.
 */
package com.fenrovia.my.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.fenrovia.my.customer.http.CustomerServiceService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import kotlinx.coroutines.launch

class CustomerReplyViewModel : BaseViewModel() {
    val customerResult = MutableLiveData<String>()
    val customerReplyResult = MutableLiveData<List<CustomerReplyBean.CustomerReply>?>()

    /**
     * Any failure, whether a non-success code or a thrown exception, posts an empty string, which
     * the observer treats as nothing sent.
     */
    fun sendMsg(recordId: Int, sendMsg: String) {
        viewModelScope.launch {
            try {
                val map = hashMapOf<String, Any>()
                map["recordId"] = recordId
                map["content"] = sendMsg
                val response =
                    RetrofitUtils.getService(CustomerServiceService::class.java)
                        .getCustomerReply(SpUser.getUserInfo().token, map)
                if (response.code() == BodyResult.SUCCESS_CODE) {
                    customerResult.value = "success"
                } else {
                    customerResult.value = ""
                }
            } catch (e: Exception) {
                customerResult.value = ""
            }
        }
    }

    /**
     * page defaults to 1, which matches the first-page reload done by the activity's setData.
     */
    fun getCustomerReply(recordId: Int, page: Int = 1) {
        viewModelScope.launch {
            try {
                val map = hashMapOf<String, Any>()
                map["recordId"] = recordId
                map["page"] = page
                val response =
                    RetrofitUtils.getService(CustomerServiceService::class.java).getCustomerReplyInfo(
                        SpUser.getUserInfo().token,
                        map
                    )
                // Null is posted for a non-success code, a null body or an exception. The activity
                // then treats the list as ended.
                if (response.code() == BodyResult.SUCCESS_CODE && response.resultBody() !== null) {
                    customerReplyResult.value = response.resultBody()?.list
                } else {
                    customerReplyResult.value = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                customerReplyResult.value = null
            }
        }
    }
}
