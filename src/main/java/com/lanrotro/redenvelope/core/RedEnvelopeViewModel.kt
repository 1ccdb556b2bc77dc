/*
 * Holds LiveData for the withdrawable amount, the home red envelope image and the barrage entries.
 * The network values are filled through BaseViewModel's launchOnlyResultBody using the shared
 * repository, with no loading dialog. On success, the result is posted to its field. On error,
 * that field is set to null.
 */
package com.lanrotro.redenvelope.core

import androidx.lifecycle.MutableLiveData

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.indexmodule.core.danmu.Barrage
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.redenvelope.entity.WithDrawBean

/**
 * 首页中View的接口请求
 */
class RedEnvelopeViewModel : BaseViewModel() {

    /**
     * livadata
     */
    // 提现金额
    val redEnvelopeResult = MutableLiveData<WithDrawBean?>()
    // 弹幕
    var danMUDatas = MutableLiveData<List<Barrage>>()
    //首页红包图片数据
    val randomImgBeanResult = MutableLiveData<RandomImgBean?>()

    private var map = HashMap<String, Any>()

    private val repository: RedEnvelopeRepository by lazy {
        RedEnvelopeRepository.getInstance()
    }


    /**
     * The token is read from SpUser inside the block on every call, so each request uses the user
     * info stored at that moment.
     */
    fun getWithdrawMoney() {
        launchOnlyResultBody(
            block = {
                map.clear()
                repository.getWithdrawMoney(SpUser.getUserInfo().token)
            },
            success = { redEnvelopeResult.value = it },
            error = { redEnvelopeResult.value = null },
            isShowDialog = false
        )
    }

    /**
     * 弹幕 拿色 字符串写死
     */
    fun getDanMuData() {
        // Builds eleven fixed entries locally, with no request, for i from 0 through 10 inclusive.
        // Each index becomes the amount in the text, so i = 3 gives a 3 yuan entry, always with
        // "10" as the second argument.
        var barrages = ArrayList<Barrage>()
        for (i in 0..10) {
            barrages.add(i, Barrage("成功提现了${i}元", "10"))
        }
        danMUDatas.value = barrages
    }

    //首页红包图片
    fun getRandomImg() {
        launchOnlyResultBody(
            block = {
                map.clear()
                repository.getRandomImg()
            },
            success = { randomImgBeanResult.value = it },
            error = { randomImgBeanResult.value = null },
            isShowDialog = false
        )
    }

}
