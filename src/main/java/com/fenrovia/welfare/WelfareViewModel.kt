/*
 * Fetches one page of welfare items in viewModelScope and publishes it on welfareResult. An error
 * code, a missing body or a thrown exception is published as an empty list, so the observer gets a
 * value for each completed call either way.
 */
package com.fenrovia.welfare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import kotlinx.coroutines.launch

class WelfareViewModel : BaseViewModel() {
    val welfareResult = MutableLiveData<List<WelfareBean>>()

    fun getWelfare(page: Int, welfareType: Int) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, Any>().apply {
                    put("id", welfareType.toString())
                    put("page", page.toString())
                    // Fixed page size; the fragment treats exactly 20 returned items as a sign
                    // that more pages may exist.
                    put("pageSize", "20")
                }
                RetrofitUtils.getService(WelfareService::class.java).getWelfare(params).let {
                    if (it != null && it.resultCode == BodyResult.SUCCESS_CODE && it.resultBody != null) {
                        // Assigning value directly works because viewModelScope runs on the main
                        // thread.
                        welfareResult.value = it.resultBody!!.list
                    } else {
                        welfareResult.value = ArrayList()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                welfareResult.value = ArrayList()
            }
        }
    }
}
