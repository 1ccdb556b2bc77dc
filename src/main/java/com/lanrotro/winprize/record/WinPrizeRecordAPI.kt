/*
 * Holds the relative endpoint path that the previous-draws service call posts to.
 */
package com.lanrotro.winprize.record

object WinPrizeRecordAPI {
    //获取往期中奖码
    const val GET_WIN_PRIZE_CODE_RECORD = "lucky/getPreviousList"
}
