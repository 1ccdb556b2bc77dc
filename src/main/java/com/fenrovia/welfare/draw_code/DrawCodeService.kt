/*
 * Retrofit interface that POSTs the claim map as the JSON body to lucky/takeDraw, with the user
 * token sent as a header.
 */
package com.fenrovia.welfare.draw_code

import com.fenrovia.welfare.entity.TakeDrawCodeBean
import com.lanrotro.basicmodule.http.BodyResult
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DrawCodeService {

    @POST(DrawCodeAPI.TAKE_DRAW)
    suspend fun takeDrawCode(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<TakeDrawCodeBean>
}
