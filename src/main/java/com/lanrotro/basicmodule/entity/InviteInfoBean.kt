package com.lanrotro.basicmodule.entity

/**
 * 邀请信息实体类
 */
class InviteInfoBean() {
    //邀请id
    var invitedId = 0

    //名字
    var name = ""

    //图片
    var img = ""

    //是否邀请成功
    var status = false
}
