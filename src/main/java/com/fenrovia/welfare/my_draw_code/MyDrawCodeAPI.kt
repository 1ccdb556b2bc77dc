/*
 * Relative endpoint paths for today's and earlier draw code records.
 */
package com.fenrovia.welfare.my_draw_code

object MyDrawCodeAPI {

    //获取今日抽奖码信息
    const val TODAY_DRAW_INFO = "lucky/getTodayDrawInfo"

    //获取过往抽奖码信息
    const val PREVIOUS_DRAW_INFO = "lucky/getUserDrawRecordByDate"

}
