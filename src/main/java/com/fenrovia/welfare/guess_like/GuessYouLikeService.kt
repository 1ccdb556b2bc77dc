/*
 * Declares the Retrofit call for the random products: the token travels as a header and every map
 * entry becomes a query parameter.
 */
package com.fenrovia.welfare.guess_like

import com.fenrovia.welfare.entity.WelfareBeanList
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface GuessYouLikeService {

    /**
     * 获取随机的20个商品
     */
    @GET(GuessYouLikeAPI.GET_20_RANDOM_PRODUCT)
    suspend fun getRandom20Product(
        @Header("token") token:String,
        @QueryMap map: HashMap<String, Any>
    ): BodyResult<WelfareBeanList>

}
