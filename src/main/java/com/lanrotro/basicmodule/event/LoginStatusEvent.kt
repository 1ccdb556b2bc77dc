package com.lanrotro.basicmodule.event

/**
 * 登录状态事件
 */
class LoginStatusEvent(var isLogin: Boolean) : BaseEvent() {
}
