/*
 * Holds the relative endpoint path that LuckCodeService posts to.
 */
package com.fenrovia.welfare.yesterday_code

object LuckCodeAPI {

    /**
     * 获取中奖码
     */
    const val GET_LAST_LUCK_NUM = "lucky/getPreviousInfo"
}
