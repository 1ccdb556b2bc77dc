/*
 * Declares the two POST calls; showAd sends the map as the request body, while getOpenTime sends
 * no body.
 */
package com.lanrotro.core.splash

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.DataResult
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {

    @POST(SplashAPI.SHOW_AD)
    suspend fun showAd(@Body map: HashMap<String, Any>): DataResult<OpenAdBean>

    @POST(SplashAPI.OPEN_TIME)
    suspend fun getOpenTime(): BodyResult<OpenTimeBean>
}
