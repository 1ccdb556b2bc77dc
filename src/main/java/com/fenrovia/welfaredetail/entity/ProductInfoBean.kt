/*
 * Holds one nullable Activity record that describes a product. Its fields start at zero, empty,
 * false or null values. The activity property is a val initialized to null, so ordinary Kotlin
 * code cannot assign it.
 */
package com.fenrovia.welfaredetail.entity

class ProductInfoBean {
    val activity: Activity? = null

    inner class Activity {
        var pid = 0
        var name = ""
        var price = 0.0
        var img: String = ""
        var imgs = ""
        var desc1 = ""
        var typeId = 0
        var url = ""
        var amount = 0
        var proxyId = 0
        var toType = 0
        var orderNumber = 0
        var createTime = ""
        /**
         * Typed Any?, so these two fields accept a value of any type, or null.
         */
        var updateDate: Any? = null
        var isHot: Any? = null
        var secondTypeId = 0
        var isLimit = 0
        var convertCount = 0
        var collect = false
    }
}
