package com.lanrotro.core.main

/**
 * @Description MainAPI 接口地址
 */
object MainAPI {
    /**
     * 双倍红包
     */
    const val DOUBLE_RED_ENVELOPE: String = "lucky/doubleRedEnvelope"

    /**
     * 今日红包信息
     */
    const val GET_RED_ENVELOPE_INFO = "lucky/getRedEnvelopeInfo"

    /**
     * 领取红包
     */
    const val RECEIVE_RED_ENVELOPE_INFO = "lucky/receiveRedEnvelopeInfo"

    /**
     * 昨日开奖信息
     */
    const val GET_YESTERDAY_DRAW = "lucky/getYesterdayDraw"
}
