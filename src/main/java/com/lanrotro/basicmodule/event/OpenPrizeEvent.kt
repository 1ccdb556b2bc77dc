package com.lanrotro.basicmodule.event

/**
 * 开奖事件
 */
class OpenPrizeEvent(var isOpen: Boolean, var num: String) : BaseEvent() {
}
