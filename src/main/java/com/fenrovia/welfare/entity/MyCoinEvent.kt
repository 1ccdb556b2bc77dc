package com.fenrovia.welfare.entity

import com.lanrotro.basicmodule.event.BaseEvent

/**
 * 我的抽奖币变化事件
 */
class MyCoinEvent : BaseEvent()
