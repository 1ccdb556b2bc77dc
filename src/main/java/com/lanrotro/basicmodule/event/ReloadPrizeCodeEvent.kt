package com.lanrotro.basicmodule.event

/**
 * 刷新抽奖码事件
 */
class ReloadPrizeCodeEvent : BaseEvent() {

}
