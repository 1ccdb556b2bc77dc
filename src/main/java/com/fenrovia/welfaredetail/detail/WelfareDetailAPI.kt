/*
 * Holds the relative endpoint paths that WelfareDetailService uses in its @POST annotations; they
 * are const val because annotation arguments must be compile-time constants.
 */
package com.fenrovia.welfaredetail.detail

object WelfareDetailAPI {
    /**
     * 根据活动id查询抽奖码
     */
    const val USER_DRAW_INFO_BY_PID: String = "lucky/getUserDrawInfoByPid"

    /**
     * 根据活动id获取活动信息
     */
    const val GET_PRODUCT_INFO_BY_PID: String = "lucky/getIntegralActivitieByPid"

    /**
     * 添加收藏
     */
    const val ADD_COLLECT: String = "lucky/addCollect"

    /**
     * 取消收藏
     */
    const val CANCEL_COLLECT: String = "lucky/cancelCollect"
}
