/*
 * Wraps WelfareDetailService behind one shared instance, so callers reuse a single Retrofit proxy;
 * each suspend method passes its token and map straight through and returns the service's
 * BodyResult, with no catching, so call failures reach the caller.
 */
package com.fenrovia.welfaredetail.detail

import com.fenrovia.welfaredetail.entity.DrawCodeBean
import com.fenrovia.welfaredetail.entity.ProductInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import java.util.HashMap

class WelfareDetailRepository {
    /**
     * Built on first access, so RetrofitUtils is only asked for the service once a request is
     * made.
     */
    private val mService by lazy {
        RetrofitUtils.getService(WelfareDetailService::class.java)
    }

    suspend fun getUserDrawInfoByPid(token: String?, map: HashMap<String, Any>): BodyResult<DrawCodeBean> {
        return mService.getUserDrawInfoByPid(token, map)
    }

    suspend fun getIntegralActivitieByPid(token: String?, map: HashMap<String, Any>): BodyResult<ProductInfoBean> {
        return mService.getIntegralActivitieByPid(token, map)
    }

    suspend fun getRandomImg(): BodyResult<RandomImgBean> {
        return mService.getRandomImg()
    }

    companion object {
        @Volatile
        private var netWorkRepository: WelfareDetailRepository? = null

        fun getInstance(): WelfareDetailRepository {
            // The @Volatile read skips the lock once an instance exists; the second null check
            // inside synchronized stops two threads that both saw null from creating two
            // repositories.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: WelfareDetailRepository().also { netWorkRepository = it }
            }
        }
    }
}
