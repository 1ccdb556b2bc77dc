/*
 * Wraps a lazily created Retrofit service for the lucky-code request and shares one repository
 * instance; getLuckNumByDate passes the caller's map straight to the service.
 */
package com.fenrovia.welfare.yesterday_code

import com.fenrovia.welfare.entity.LuckCodeBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils

class LuckCodeRepository {

    private val mService by lazy {
        RetrofitUtils.getService(LuckCodeService::class.java)
    }

    suspend fun getLuckNumByDate(map: HashMap<String, Any>): BodyResult<LuckCodeBean> =
        mService.getLuckNumByDate(map)


    companion object {
        @Volatile
        private var netWorkRepository: LuckCodeRepository? = null

        fun getInstance(): LuckCodeRepository {
            // Double-checked locking: the volatile field is read without a lock, then checked
            // again inside synchronized so only one instance is built.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: LuckCodeRepository().also {
                    netWorkRepository = it
                }
            }
        }
    }
}
