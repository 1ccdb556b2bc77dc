/*
 * Shared entry point for the draw-claim request: getInstance hands out one repository, which
 * forwards the token and body map to a DrawCodeService built on first use.
 */
package com.fenrovia.welfare.draw_code

import com.fenrovia.welfare.entity.TakeDrawCodeBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import java.util.HashMap

class DrawCodeRepository {

    companion object {
        @Volatile
        private var netWorkRepository: DrawCodeRepository? = null

        //获得DrawCodeRepository
        fun getInstance(): DrawCodeRepository {
            // Double-checked locking: the lock is taken only while no instance exists, and
            // @Volatile makes the instance written inside it visible to threads that skip the
            // lock.
            if (netWorkRepository == null) {
                //同步
                synchronized(this) {
                    if (netWorkRepository == null) {
                        netWorkRepository = DrawCodeRepository()
                    }
                }
            }
            return netWorkRepository!!
        }
    }

    /**
     * Built on the first request, not when the repository is created.
     */
    private val mService by lazy {
        RetrofitUtils.getService(DrawCodeService::class.java)
    }

    suspend fun getUserDrawInfoByPid(
        token: String,  map: HashMap<String, Any>
    ): BodyResult<TakeDrawCodeBean> =  mService.takeDrawCode(token,  map )

}
