/*
 * Declares the Retrofit GET for paged welfare activities, sending the map as query parameters with
 * a header allowing one-hour caching.
 */
package com.fenrovia.welfare

import com.fenrovia.welfare.entity.WelfareBeanList
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface WelfareService {

    @Headers("Cache-Control: public, max-age=3600")
    @GET("app/getNewIntegralActivities")
    suspend fun getWelfare(@QueryMap params: HashMap<String, Any>): BodyResult<WelfareBeanList>

}
