/*
 * Loads data for a welfare detail screen and publishes each result through its own LiveData for
 * the view to observe. Draw codes, product info and the random image go through
 * launchOnlyResultBody with a request block, a success block and a failure block. Failures post
 * null. The collect toggle calls the Retrofit service directly inside viewModelScope instead.
 * Every authenticated request reads the token from SpUser at call time.
 */
package com.fenrovia.welfaredetail.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.welfaredetail.entity.DrawCodeBean
import com.fenrovia.welfaredetail.entity.ProductInfoBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.http.error.ResponseThrowable
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import kotlinx.coroutines.launch

class WelfareDetailViewModel: BaseViewModel() {

    /**
     * The repository is created through getInstance on first use, not when the ViewModel is built.
     */
    private val repository: WelfareDetailRepository by lazy {
        WelfareDetailRepository.getInstance()
    }

    /**
     * Only getRandomImg clears this map. The other requests build a local map with the same name.
     */
    private var map = HashMap<String, Any>()

    private val drawCodeListResult: MutableLiveData<List<DrawCodeBean.Code>> = MutableLiveData()
    fun getDrawCodeListResult(): MutableLiveData<List<DrawCodeBean.Code>> = drawCodeListResult

    private val collectBeanResult: MutableLiveData<String> = MutableLiveData()
    fun getCollectBeanResult(): MutableLiveData<String> = collectBeanResult

    private val productInfoResult: MutableLiveData<ProductInfoBean> = MutableLiveData()
    fun getProductInfoResult(): MutableLiveData<ProductInfoBean> = productInfoResult

    private val randomImgBeanResult: MutableLiveData<RandomImgBean> = MutableLiveData()
    fun getRandomImgBeanResult(): MutableLiveData<RandomImgBean> = randomImgBeanResult

    /**
     * 获取投注码列表
     */
    fun getUserDrawInfoByPid(pid: Long) {
        // The request is sent only when checkLogin passes. Otherwise drawCodeListResult keeps
        // whatever value it already had.
        if(LoginHelper.checkLogin()) {
            launchOnlyResultBody({
                val map = HashMap<String, Any>()
                map["pid"] = pid
                repository.getUserDrawInfoByPid(SpUser.getUserInfo().token, map)
            }, {
                // Pad the list with empty codes up to six entries
                if(it.list?.size!! < 6) {
                    for(i in it.list?.size!! until 6) {
                        it.list!!.add(DrawCodeBean().Code())
                    }
                }
                drawCodeListResult.value = it.list
            }, {
                drawCodeListResult.value = null
            }, isShowDialog = false)
        }
    }

    fun getIntegralActivitieByPid(pid: Long) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["pid"] = pid
            repository.getIntegralActivitieByPid(SpUser.getUserInfo().token, map)
        }, {
            productInfoResult.value = it
        }, {
            productInfoResult.value = null
        }, isShowDialog = false)
    }

    fun getRandomImg() {
        launchOnlyResultBody({
            map.clear()
            repository.getRandomImg()
        }, {
            randomImgBeanResult.value = it
        }, {
            randomImgBeanResult.value = null
        }, isShowDialog = false)
    }

    /**
     * When collect is true, cancelCollect is called; when it is false, addCollect is called. A
     * success code posts resultMsg, while a failing code or any thrown exception posts an empty
     * string.
     */
    fun getCollectState(collect: Boolean, pid: Long) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["pid"] = pid
                val service = RetrofitUtils.getService(WelfareDetailService::class.java)

                val result = if(collect) service.cancelCollect(SpUser.getUserInfo().token, map) else service.addCollect(SpUser.getUserInfo().token, map)

                if(result.resultCode == BodyResult.SUCCESS_CODE) {
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    collectBeanResult.value = result.resultMsg
                } else {
                    collectBeanResult.value = ""
                }
            } catch (e: Exception) {
                collectBeanResult.value = ""
            }
        }
    }

}
