/*
 * Plain holder for an invited user's name and image string.
 */
package com.lanrotro.basicmodule.entity

/**
 * 邀请用户实体类
 */
class InviteUserBean() {
    var name = ""

    var img = ""
}
