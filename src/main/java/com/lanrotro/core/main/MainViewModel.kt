/*
 * Fetches yesterday's draw result and loads, claims or doubles red envelopes for the logged-in
 * user, publishing each outcome to its own LiveData. Each method starts a coroutine, reads the
 * token from SpUser, calls the server, then posts either the response body or null, so observers
 * read null as failure. The three envelope calls do nothing when LoginHelper.checkLogin() is false
 * and run through launchOnlyResultBody with no dialog. A shared map is cleared at the start of
 * each request.
 */
package com.lanrotro.core.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.welfare.entity.MyCoinEvent
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.indexmodule.core.entity.RedEnvelopeInfoBean
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    private val repository: MainRepository by lazy { MainRepository.instance }
    /**
     * Request parameters shared by every method here; only doubleRedEnvelope puts an entry ("id"),
     * the others just clear it.
     */
    private var map : HashMap<String,Any> = HashMap()

    val yesterdayDrawResult = MutableLiveData<String>()
    fun getYesterdayDraw(){
        viewModelScope.launch {
            try {
                map.clear()
                // Unlike the envelope calls, this goes straight to the Retrofit service instead of
                // the repository, and runs without a login check.
                val request = RetrofitUtils.getService(MainService::class.java)
                val token = SpUser.getUserInfo().token
                val result = request.getYesterdayDraw(token)
                // A non-success code and a thrown exception both post null, so observers cannot
                // tell server rejection from network failure.
                if (result.resultCode == BodyResult.SUCCESS_CODE){
                    yesterdayDrawResult.value = result.resultMsg
                } else{
                    yesterdayDrawResult.value = null
                }
            } catch (e : Exception){
                yesterdayDrawResult.value = null
            }
        }
    }

    /** 获取红包信息 */
    val todayRedEnvelopeInfoResult = MutableLiveData<TodayRedEnvelopeInfoBean?>()
    fun getTodayRedEnvelopeInfo(){
        // When not logged in, nothing is posted, so observers keep whatever value they last
        // received.
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody(block = {
                map.clear()
                val token = SpUser.getUserInfo().token
                repository.getRedEnvelopeInfo(token)
            }, success = {
                todayRedEnvelopeInfoResult.value = it
            }, error = {
                todayRedEnvelopeInfoResult.value = null
            }, isShowDialog = false)
        }
    }

    /** 领取红包 */
    val redEnvelopeInfoResult = MutableLiveData<RedEnvelopeInfoBean?>()
    /**
     * On success the returned integral is saved as the coin balance and MyCoinEvent is posted
     * before the LiveData updates, so observers already see the new balance.
     */
    fun receiveRedEnvelopeInfo(){
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody(block = {
                map.clear()
                val token = SpUser.getUserInfo().token
                repository.receiveRedEnvelopeInfo(token)
            }, success = {
                SpUser.setCoin(it.integral)
                EventBusHelper.post(MyCoinEvent())

                redEnvelopeInfoResult.value = it
            }, error = {
                redEnvelopeInfoResult.value = null
            }, isShowDialog = false)
        }
    }

    /** 翻倍领取红包 */
    val doubleRedEnvelopeInfoResult = MutableLiveData<RedEnvelopeInfoBean?>()
    /**
     * The id travels in the map as "id" alongside the token.
     */
    fun doubleRedEnvelope(id:Long){
        if (LoginHelper.checkLogin()) {
            launchOnlyResultBody(block = {
                map.clear()
                map["id"] = id
                val token = SpUser.getUserInfo().token
                repository.doubleRedEnvelope(token, map)
            }, success = {
                SpUser.setCoin(it.integral)
                EventBusHelper.post(MyCoinEvent())
                doubleRedEnvelopeInfoResult.value = it
            }, error = {
                doubleRedEnvelopeInfoResult.value = null
            }, isShowDialog = false)
        }
    }
}
