/*
 * Holds a response code and an optional list of shared prize records, each a plain set of strings
 * and numbers.
 */
package com.lanrotro.shareprize.entity

// 晒单分享实体类
class SharePrizeBean {
    var resultCode = 0
    var list: List<SharePrize>? = null

    /**
     * Being inner, each SharePrize can only be created through an enclosing SharePrizeBean
     * instance.
     */
    inner class SharePrize {
        var id = 0
        val pid: Long = 0
        var headImg = ""
        var imgs = ""
        var num = ""
        var dayStr = ""
        var userId = 0
        var name = ""       // 名字
        var productName = ""    // 商品名
        var status = 0      // 中奖类型
        var content = ""    // 分享内容
        var img = ""    // 商品图片
        var city = ""    // 城市
    }

}
