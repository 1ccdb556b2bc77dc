/*
 * Loads today's and earlier draw code lists through the shared repository and publishes each into
 * its own LiveData, with null on failure.
 */
package com.fenrovia.welfare.my_draw_code

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser

class MyDrawCodeViewModel:BaseViewModel(){

    private val repository by lazy { MyDrawCodeRepository.getInstance() }

    /**
     * Shared by both requests; each clears it first, so only the latest call's date remains.
     */
    private val map = HashMap<String, Any>()

    val myTodayDrawResult = MutableLiveData<List<DrawCodeInfoBean.Item>?>()
    val myPreviousDrawResult = MutableLiveData<List<DrawCodeInfoBean.Item>?>()

    //获取当天抽奖号信息
    fun getTodayDrawInfo(){
        launchOnlyResultBody(
            {
                map.clear()
                val token = SpUser.getUserInfo().token
                // A null repository result throws here, inside the block handed to
                // launchOnlyResultBody.
                repository.getTodayDrawInfo(token)!!
            },
            { myTodayDrawResult.value = it.list },
            { myTodayDrawResult.value = null },
            isShowDialog = false
        )
    }

    /**
     * The date string goes unchanged into the request body under the key date.
     */
    fun getPreviousDrawCodeInfo(date:String){
        launchOnlyResultBody(
            {
                map.clear()
                map["date"] = date
                val token = SpUser.getUserInfo().token
                repository.getPreviousDrawCodeInfo(token,map)!!
            },
            { myPreviousDrawResult.value = it.list },
            { myPreviousDrawResult.value = null },
            isShowDialog = false
        )
    }

}
