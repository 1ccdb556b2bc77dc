/*
 * Fetches share-prize pages from the server and publishes each page's rows through sharePrizeInfo,
 * which the fragment observes. getSharePrizeOld is the path the fragment calls: it builds the
 * request map, calls the Retrofit service directly and turns the result or exception into a list
 * or null. getSharePrize sends a similar request through the repository and the base class helper
 * launchOnlyResultBody.
 */
package com.lanrotro.shareprize.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.shareprize.entity.SharePrizeBean
import kotlinx.coroutines.launch

class SharePrizeViewModel : BaseViewModel() {
    /**
     * Both methods reuse this one map, and each call clears it before filling it, so parameters
     * from an earlier request never carry over.
     */
    private var map = HashMap<String, Any>()

    private val repository: SharePrizeRepository by lazy { SharePrizeRepository.getInstance() }

    /**
     * Nullable so callers can publish null. getSharePrizeOld publishes null when the request
     * fails, and otherwise a list, which is empty when the server gives no rows.
     */
    var sharePrizeInfo = MutableLiveData<List<SharePrizeBean.SharePrize>?>()
    val sharePrizeResult: MutableLiveData<SharePrizeBean> = MutableLiveData()

    fun getSharePrize(page: Int) {
        // Sends page and pageSize as Ints, while getSharePrizeOld sends them as strings and also
        // adds appId.
        launchOnlyResultBody(
            block = {
                map.clear()
                map["page"] = page
                map["pageSize"] = 20
                repository.getSharePrize(map)
            },
            success = {
                sharePrizeInfo.value = it.list
            },
            error = {
                sharePrizeInfo.value = null
            }
        )
    }


    fun getSharePrizeOld(page: Int) {
        // Runs in viewModelScope, which dispatches on the main thread, so setting .value directly
        // is allowed; the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                map.clear()
                map["page"] = page.toString()
                map["pageSize"] = "20"
                map["appId"] = ConfigManager.getInstance().PLATFORM_ID
                val mService = RetrofitUtils.getService(SharePrizeService::class.java)
                val sharePrizeBean: BodyResult<SharePrizeBean> = mService.getSharePrize( map)
                if (sharePrizeBean != null) {
                    // A non-success code or a missing body publishes an empty list, not null, so
                    // the fragment ends paging instead of offering a retry.
                    if (sharePrizeBean.resultCode == BodyResult.SUCCESS_CODE) {
                        if (sharePrizeBean.resultBody != null) {
                            sharePrizeInfo.value = sharePrizeBean.resultBody!!.list
                        } else {
                            sharePrizeInfo.value = ArrayList()
                        }
                    } else {
                        sharePrizeInfo.value = ArrayList()
                    }
                } else {
                    sharePrizeInfo.value = ArrayList()
                }
            } catch (e: Exception) {
                sharePrizeInfo.value = null
            }
        }
    }
}
