/*
 * Starts a version check and exposes its result as LiveData. checkVersion fills the shared map
 * with the channel and version code, then sets a trigger value. switchMap reacts to that value by
 * signing the map and making a new request. The LiveData from that request becomes the source of
 * checkVersionData.
 */
package com.lanrotro.basicmodule.update.http

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.update.UpdateAppBean
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.VersionUtils

class UpdateAppViewModel : BaseViewModel() {

    private val map = HashMap<String, Any>()

    private val toCheckVersion = MutableLiveData<Boolean>()
    var checkVersionData: LiveData<Result<UpdateAppBean>>

    init {
        // switchMap only runs this block while checkVersionData has an active observer, so the map
        // is read at that time, not when checkVersion was called.
        checkVersionData = Transformations.switchMap(toCheckVersion) {
            val api = RetrofitUtils.getService(UpdateAppService::class.java)
            val sign = MD5Util.sign(map)
            api.checkVersion(sign)
        }
    }

    fun checkVersion(context: Context): Boolean {
        map.clear()
        map["ext"] = ChannelHelper.getChannel(context)
        map["version"] = VersionUtils.getVersionCode()

        // setValue must run on the main thread. Each call emits again, even with the same true
        // value, so every call starts a new request.
        toCheckVersion.value = true

        return true
    }
}
