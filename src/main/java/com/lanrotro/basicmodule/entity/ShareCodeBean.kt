package com.lanrotro.basicmodule.entity

/**
 * 邀请码
 */
class ShareCodeBean() {
    //分享码
    var shareCode = ""
}
