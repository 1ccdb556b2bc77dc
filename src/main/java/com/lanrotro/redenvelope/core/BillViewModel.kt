/*
 * Fetches, for the logged-in user and with the stored user token, the red-envelope withdrawal
 * history page by page and the current red-envelope info, and exposes each through LiveData. Both
 * requests run only when LoginHelper.checkLogin() passes; otherwise nothing is posted. A failed
 * request posts null, which BillActivity treats as a failure.
 */
package com.lanrotro.redenvelope.core

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.redenvelope.entity.RedEnvelopeHistoryBean
import com.lanrotro.redenvelope.entity.RedEnvelopeInfoBean

class BillViewModel: BaseViewModel() {
    /**
     * One request map is shared by both calls, and each request clears it first so that no stale
     * page value carries over into the next request.
     */
    private var map = HashMap<String, Any>()
    private val repository by lazy { RedEnvelopeRepository.getInstance() }

    val redHistoryResult = MutableLiveData<MutableList<RedEnvelopeHistoryBean.RedEnvelopeHistory>?>()
    val redEnvelopeInfo = MutableLiveData<MutableList<RedEnvelopeInfoBean.RedEnvelopeInfo>?>()

    fun getWithdrawMoneyHistory(page: Int) {
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody(
                {
                    map.clear()
                    map["page"] = page
                    // Pages hold 20 entries, and page 1 is the first one BillActivity asks for.
                    map["pageSize"] = 20
                    repository.getWithdrawMoneyHistory(SpUser.getUserInfo().token, map)
                },
                { response ->
                    redHistoryResult.value = response.list
                }, {
                    redHistoryResult.value = null
                },
                isShowDialog = false
            )
        }
    }

    fun getRedInfo() {
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody(
                {
                    map.clear()
                    repository.getRedInfo(SpUser.getUserInfo().token)
                },
                { response ->
                    redEnvelopeInfo.value = response.reEnvelopeInfo
                }, {
                    redEnvelopeInfo.value = null
                },
                isShowDialog = false
            )
        }
    }
}
