/*
 * Keeps one lazily built SettingRepository per process, and it forwards the cancel call to a
 * Retrofit SettingService.
 */
package com.fenrovia.my.setting

import com.lanrotro.basicmodule.http.RetrofitUtils

class SettingRepository {
    private val mService: SettingService by lazy {
        RetrofitUtils.getService(SettingService::class.java)
    }

    suspend fun logout(token: String) = mService.logout(token)

    companion object {
        @Volatile
        private var netWorkRepository: SettingRepository? = null

        fun getInstance(): SettingRepository =
            netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: SettingRepository().also { netWorkRepository = it }
            }
    }
}
