/*
 * Response model with a top-level num, a city list and per-product code items whose status
 * defaults to 0.
 */
package com.fenrovia.welfare.entity

class LuckCodeBean {

    var num: String = ""
    var list: List<Item>? = null
    var citys: List<String>? = null

    inner class Item {
        var pid: Long = 0
        var status = 0
        var num: String = ""
        var dayStr: String = ""
        var name:String = ""
        var productName:String = ""
        var img: String = ""
    }
}
