package com.lanrotro.basicmodule.event

/**
 * 切换首页 tab 事件
 */
class ToIndexEvent(var index: Int) : BaseEvent() {
}
