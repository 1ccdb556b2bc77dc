/*
 * Holds the relative endpoint path used to claim a lucky draw.
 */
package com.fenrovia.welfare.draw_code

object DrawCodeAPI {
    /**
     *领取抽奖
     */
    const val TAKE_DRAW = "lucky/takeDraw"
}
