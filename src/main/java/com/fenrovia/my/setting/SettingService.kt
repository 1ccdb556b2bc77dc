/*
 * Declares the Retrofit POST to lucky/cancel, passing the user token as a header.
 */
package com.fenrovia.my.setting

import com.lanrotro.basicmodule.http.BodyResult

import retrofit2.http.Header
import retrofit2.http.POST

interface SettingService {
    @POST("lucky/cancel")
    suspend fun logout(@Header("token") token: String): BodyResult<Any>
}
