/*
 * Holds a count and a list of Hot entries. Each entry is a flat set of mutable fields that default
 * to empty strings, zeros or false.
 */
package com.lanrotro.indexmodule.core.entity

import java.util.ArrayList

class IndexBannerBean {
    var num = 0
    var hot: MutableList<Hot> = ArrayList()

    inner class Hot {
        var imgs = ""
        var secondTypeId = 0
        // Typed Void?, so it can only ever be null.
        var price: Void? = null
        var name = ""
        var img = ""
        var pid: Long = 0
        var amount = 0
        var desc1 = ""
        var createTime = ""
        var typeId = 0
        var collect = false
        var convertCount = 0
        var toType = 0
        var url = ""
        var orderNumber = 0
        var isLimit = 0
        var proxyId = 0
    }
}
