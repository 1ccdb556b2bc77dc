/*
 * Gives out one lazily created repository for the whole process. It passes address-list requests
 * on to the Retrofit service.
 */
package com.fenrovia.my.address

import com.fenrovia.my.entity.AddressListBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils

class AddressRepository {
    /**
     * Repository 单例
     */
    companion object {
        /**
         * Volatile makes a published instance visible to other threads. The second null check
         * inside synchronized keeps two racing threads from each creating an instance.
         */
        @Volatile
        private var netWorkRepository: AddressRepository? = null
        fun getInstance() = netWorkRepository
            ?: synchronized(this) {
            netWorkRepository
                ?: AddressRepository().also {
                    netWorkRepository = it
                }
        }
    }

    /**
     * The service is built on the first request.
     */
    private val mService: AddressService by lazy {
        RetrofitUtils.getService(AddressService::class.java)
    }

    /**
     * 获取收货地址列表
     */
    suspend fun getAddressList(token: String?): BodyResult<AddressListBean> {
        return mService.getAddressList(token)
    }
}
