/*
 * Declares the Retrofit call that fetches the address list. The user's token is the last segment
 * of the request path.
 */
package com.fenrovia.my.address

import com.fenrovia.my.entity.AddressListBean
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.GET
import retrofit2.http.Path

interface AddressService {

    /**
     * 获取收货地址列表
     */
    @GET("app/user-address/getUserAddress/{token}")
    suspend fun getAddressList(@Path("token") token: String?): BodyResult<AddressListBean>

}
