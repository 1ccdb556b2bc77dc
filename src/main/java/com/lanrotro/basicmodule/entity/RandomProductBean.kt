package com.lanrotro.basicmodule.entity

/**
 * 随机商品
 */
class RandomProductBean {
    //产品id
    var pid: Long = 0L

    //产品图片
    var img = ""

    //产品名称
    var name = ""

    //价格
    var price = 0.00

    //概率
    var probability = 0.00

    //商品是否有效
    var jump = false
}
