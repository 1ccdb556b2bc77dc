/*
 * Declares the two draw code POST calls; both send the token header, and the date-based call also
 * sends the map as the converter-serialized request body.
 */
package com.fenrovia.welfare.my_draw_code

import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MyDrawCodeService {

    //获取今日抽奖信息
    @POST(MyDrawCodeAPI.TODAY_DRAW_INFO)
    suspend fun getTodayDrawInfo(@Header("token") token:String): BodyResult<DrawCodeInfoBean>

    //查看 今日之前 用户的参与抽奖信息
    @POST(MyDrawCodeAPI.PREVIOUS_DRAW_INFO)
    suspend fun getUserDrawCodeByDate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<DrawCodeInfoBean>

}
