/*
 * Exposes invite-related server calls to the UI as LiveData fields. Each method starts a coroutine
 * and reads the stored user's token from SpUser. It then calls either the lazily created
 * InviteRepository through launchOnlyResultBody or InviteService directly through RetrofitUtils.
 * The outcome is posted to that method's own LiveData field, with failures posted as null or
 * false. The methods share no state beyond the repository, so they can be called in any order.
 */
package com.lanrotro.basicmodule.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.InviteInfoBean
import com.lanrotro.basicmodule.entity.InviteUserBean
import com.lanrotro.basicmodule.entity.ShareCodeBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import kotlinx.coroutines.launch

class InviteViewModel : BaseViewModel() {
    private val repository: InviteRepository by lazy { InviteRepository.getInstance() }

    /**
     * 分享邀请
     */
    val shareCodeResult = MutableLiveData<ShareCodeBean>()

    fun getShareCode() {
        launchOnlyResultBody(
            {
                return@launchOnlyResultBody repository.getShareCode(SpUser.getUserInfo().token)!!
            },
            {
                shareCodeResult.value = it
            }, {
                // The third lambda posts null, so observers must treat null as a failed request.
                shareCodeResult.value = null
            }, isShowDialog = false)
    }

    val invitedResult = MutableLiveData<Boolean>()
    fun invitedUser(invitedId: String) {
        this@InviteViewModel.viewModelScope.launch {
            try {
                val map: HashMap<String, Any> = HashMap()
                map["invitedId"] = invitedId
                val response: BodyResult<String>? =
                    RetrofitUtils.getService(InviteService::class.java).invitedUser(
                        SpUser.getUserInfo().token, map
                    )
                // True only for a non-null response whose resultCode equals SUCCESS_CODE, so any
                // other code also yields false.
                invitedResult.value = response != null && response.resultCode == BodyResult.SUCCESS_CODE
            } catch (e: Exception) {
                print(e)
                invitedResult.value = false
            }
        }
    }

    /**
     * 获取邀请的人的信息
     */
    val invitedInfoResult = MutableLiveData<InviteInfoBean>()

    fun getInvitedInfo() {
        launchOnlyResultBody(
            {
                return@launchOnlyResultBody repository.getInvitedInfo(SpUser.getUserInfo().token)!!
            },
            {
                invitedInfoResult.value = it
            }, {
                invitedInfoResult.value = null
            }, isShowDialog = false)
    }

    /**
     * 获取被邀请的人的信息
     */
    val invitedUserResult = MutableLiveData<BodyResult<InviteUserBean>>()

    fun getInvitedUser(invitedId: String) {
        this@InviteViewModel.viewModelScope.launch {
            try {
                val map: HashMap<String, Any> = HashMap()
                map["invitedId"] = invitedId
                val response: BodyResult<InviteUserBean> =
                    RetrofitUtils.getService(InviteService::class.java).getInvitedUser(
                        SpUser.getUserInfo().token, map
                    )!!
                // Both branches post the same response, so observers get non-success results too
                // and must check resultCode themselves.
                if (response.resultCode == BodyResult.SUCCESS_CODE) {
                    invitedUserResult.value = response
                } else {
                    invitedUserResult.value = response
                }
            } catch (e: Exception) {
                print(e)
                // Null here means the call threw, which is distinct from a response that carries a
                // non-success code.
                invitedUserResult.value = null
            }
        }
    }
}
