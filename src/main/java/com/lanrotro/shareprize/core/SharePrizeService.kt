/*
 * A Retrofit interface that posts the query map as the request body and returns the wrapped
 * share-prize result.
 */
package com.lanrotro.shareprize.core

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.shareprize.entity.SharePrizeBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SharePrizeService {

    /**
     * Asks caches to keep the response for up to 86400 seconds, which is one day.
     */
    @Headers("Cache-Control: public, max-age=86400")
    @POST("lucky/getLuckyShareWinningList")
    suspend fun getSharePrize(
        @Body body: HashMap<String, Any>
    ): BodyResult<SharePrizeBean>

}
