/*
 * Retrofit interface that posts the login parameter map as the request body to LoginAPI.LOGIN and
 * returns the user info wrapped in BodyResult.
 */
package com.lanrotro.loginmodule.core.login

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.BodyResult

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {

    /**
     * 登录
     */
    @POST(LoginAPI.LOGIN)
    suspend fun login(@Body map: HashMap<String, Any>): BodyResult<UserInfoBean>

}
