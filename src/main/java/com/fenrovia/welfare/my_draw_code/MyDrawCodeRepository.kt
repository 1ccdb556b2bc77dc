/*
 * Process-wide single instance that forwards draw code requests to a lazily created Retrofit
 * service, returning its results unchanged.
 */
package com.fenrovia.welfare.my_draw_code

import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils

class MyDrawCodeRepository {

    companion object {

        /**
         * Volatile plus the second null check inside synchronized ensures only one instance is
         * created across threads.
         */
        @Volatile
        private var netWorkRepository: MyDrawCodeRepository? = null

        fun getInstance() =
            netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: MyDrawCodeRepository().also { netWorkRepository = it }
            }

    }

    /**
     * Created on the first request, not at construction.
     */
    private val mService by lazy { RetrofitUtils.getService(MyDrawCodeService::class.java) }

    suspend fun getTodayDrawInfo(token:String): BodyResult<DrawCodeInfoBean>? = mService.getTodayDrawInfo(token)

    suspend fun getPreviousDrawCodeInfo(token:String,map:HashMap<String, Any>): BodyResult<DrawCodeInfoBean>?
    = mService.getUserDrawCodeByDate(token,map)

}
