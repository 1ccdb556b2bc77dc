/*
 * Retrofit interface declaring the four invite endpoints as suspend POST calls. Each call sends
 * the token in a "token" header. The two user calls also send a HashMap as the request body. Each
 * answer comes back wrapped in a nullable BodyResult.
 */
package com.lanrotro.basicmodule.invite

import com.lanrotro.basicmodule.entity.InviteInfoBean
import com.lanrotro.basicmodule.entity.InviteUserBean
import com.lanrotro.basicmodule.entity.ShareCodeBean
import com.lanrotro.basicmodule.http.BodyResult

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InviteService {

    @POST(InviteAPI.GET_INVITE_INFO)
    suspend fun getInvitedInfo(
        @Header("token") token: String?
    ): BodyResult<InviteInfoBean>?

    @POST(InviteAPI.GET_INVITE_USER)
    suspend fun getInvitedUser(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<InviteUserBean>?

    @POST(InviteAPI.GET_SHARE_CODE)
    suspend fun getShareCode(
        @Header("token") token: String?
    ): BodyResult<ShareCodeBean>?

    @POST(InviteAPI.INVITE_USER)
    suspend fun invitedUser(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>
    ): BodyResult<String>?
}
