package com.lanrotro.basicmodule.entity

/**
 * 用户实体类
 */
class UserInfoBean {
    //token
    val token = ""

    //用户类型
    val type = 1

    //名字
    val name = ""

    //积分
    var integral = 0f

    //图片
    val imgUrl = ""

    //用户id
    val uid = ""
}
