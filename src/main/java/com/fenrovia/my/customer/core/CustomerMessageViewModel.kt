/*
 * Fetches one page of the user's customer messages and publishes that page's list through
 * customerResult, with null meaning failure. Each call launches a coroutine in viewModelScope, so
 * a request still in flight ends when the view model is cleared.
 */
package com.fenrovia.my.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.my.customer.entity.CustomerMessageBean
import com.fenrovia.my.customer.http.CustomerServiceService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import kotlinx.coroutines.launch

class CustomerMessageViewModel : BaseViewModel() {

    /**
     * 客户留言
     */
    val customerResult = MutableLiveData<MutableList<CustomerMessageBean.CustomerMessage>?>()
    fun customerService(page: Int) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, Any>()
                params["page"] = page
                // The page size is fixed at 20 rows.
                params["pageSize"] = 20

                val service = RetrofitUtils.getService(CustomerServiceService::class.java)

                // The token is read from the stored user info on every call.
                val result = service.getCustomerMessage(SpUser.getUserInfo().token, params)

                // Only a success code with a body yields the list. A wrong code, a missing body or
                // a thrown exception all publish null, which the screen treats as the end of the
                // data.
                if (result.code() == BodyResult.SUCCESS_CODE && result.resultBody() != null) {
                    customerResult.value = result.resultBody().list
                } else {
                    customerResult.value = null
                }
            } catch (e: Exception) {
                customerResult.value = null
            }
        }
    }


}
