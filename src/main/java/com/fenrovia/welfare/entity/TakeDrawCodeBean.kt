/*
 * Carries the product pid, the draw code string num and a Double chance.
 */
package com.fenrovia.welfare.entity

/**
 * 领取抽奖的结果
 */
class TakeDrawCodeBean {

    var chance:Double = 0.0
    var pid: Long = 0
    var num: String = ""
}
