/*
 * Relative endpoint paths for the invite feature, used as the POST paths in InviteService.
 */
package com.lanrotro.basicmodule.invite

object InviteAPI {
    const val GET_INVITE_USER = "lucky/getInvitedUser"
    const val INVITE_USER = "lucky/invitedUser"

    //获取我的邀请码
    const val GET_SHARE_CODE = "lucky/getShareCode"

    //我的邀请信息
    const val GET_INVITE_INFO = "lucky/getInvitedInfo"
}
