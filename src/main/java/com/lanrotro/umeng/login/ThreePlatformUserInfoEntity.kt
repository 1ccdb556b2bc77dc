/*
 * Read-only holder of a third-party account's id, name and avatar URL. Every field is a non-null
 * String.
 */
package com.lanrotro.umeng.login

/**
 * A third-party account: loginPlatform 2 = WeChat, 3 = QQ.
 */
class ThreePlatformUserInfoEntity(
    private val loginPlatform: Int,
    private val id: String,
    private val name: String,
    private val iconUrl: String
) {
    fun getLoginPlatform(): Int = loginPlatform

    fun getId(): String = id

    fun getName(): String = name

    fun getIconUrl(): String = iconUrl
}
