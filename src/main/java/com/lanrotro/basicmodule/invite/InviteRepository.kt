/*
 * Process-wide singleton that passes share-code and invite-info requests, with the caller's token,
 * to an InviteService that RetrofitUtils builds on first use.
 */
package com.lanrotro.basicmodule.invite

import com.lanrotro.basicmodule.entity.InviteInfoBean
import com.lanrotro.basicmodule.entity.ShareCodeBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils

class InviteRepository {

    private val mService: InviteService by lazy {
        RetrofitUtils.getService(InviteService::class.java)
    }

    suspend fun getShareCode(
        token: String
    ): BodyResult<ShareCodeBean>? {
        return mService.getShareCode(token)

    }

    suspend fun getInvitedInfo(
        token: String
    ): BodyResult<InviteInfoBean>? {
        return mService.getInvitedInfo(token)

    }

    companion object {
        @Volatile
        private var netWorkRepository: InviteRepository? = null

        /**
         * Double-checked locking: the volatile field lets later calls skip the lock, and the
         * second null check inside synchronized stops two threads from each creating an instance.
         */
        fun getInstance(): InviteRepository =
            netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: InviteRepository().also {
                    netWorkRepository = it
                }
            }
    }

}
