/*
 * Declares the suspending POST to the lucky-code endpoint, sending the given map as the request
 * body.
 */
package com.fenrovia.welfare.yesterday_code

import com.fenrovia.welfare.entity.LuckCodeBean
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.Body
import retrofit2.http.POST

interface LuckCodeService {
    @POST(LuckCodeAPI.GET_LAST_LUCK_NUM)
    suspend fun getLuckNumByDate(@Body map: HashMap<String, Any>): BodyResult<LuckCodeBean>
}
