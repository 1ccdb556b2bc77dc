/*
 * Fetches the random products on the view model scope, attaching the platform id and stored user
 * token, and hands a non-null body to the caller's callback; any other outcome ends in a toast.
 */
package com.fenrovia.welfare.guess_like

import androidx.lifecycle.viewModelScope
import com.fenrovia.welfare.entity.WelfareBeanList
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import kotlinx.coroutines.launch

internal class GuessYouLikeViewModel: BaseViewModel() {

    /**
     * Shared request parameters, cleared and refilled at the start of each call.
     */
    private val map = HashMap<String, Any>()


    /**
     * 获取随机的20个商品
     */
    fun getRandom20Product(success:(list:WelfareBeanList) -> Unit = {}) {
        viewModelScope.launch {
            try {
                map.clear()
                map["appId"] = ConfigManager.getInstance().PLATFORM_ID
                val request = RetrofitUtils.getService(GuessYouLikeService::class.java)
                val token = SpUser.getUserInfo().token
                val result: BodyResult<WelfareBeanList>? = request.getRandom20Product(token, map)
                // Success needs a non-null result, the success code and a non-null body; with the
                // success code but a null body the generic message is shown, otherwise the server
                // message unless it is empty.
                if (result != null && result.resultCode == BodyResult.SUCCESS_CODE && result.resultBody != null){
                    SpUser.saveUserInfo(SpUser.getUserInfo())
                    success.invoke(result.resultBody)
                }else ToastUtil.showToast(if (result == null || result.resultCode == BodyResult.SUCCESS_CODE) "啊哦~您网络不好呢，请再试试看哦~" else if(result.resultMsg.isNullOrEmpty()) "啊哦~您网络不好呢，请再试试看哦~" else result.resultMsg)
            }catch (e:Exception){
                ToastUtil.showToast("啊哦~您网络不好呢，请再试试看哦~")
            }
        }
    }

}
