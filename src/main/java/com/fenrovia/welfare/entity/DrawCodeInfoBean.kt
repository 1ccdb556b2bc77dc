/*
 * Response model listing products with their draw codes; status defaults to 1 and the strings
 * default to empty.
 */
package com.fenrovia.welfare.entity

import java.util.ArrayList

class DrawCodeInfoBean {
    var list: List<Item>? = null

    inner class Item {
        var pid: Long = 0
        var nums: ArrayList<String>? = null
        var img: String = ""
        var name: String = ""
        var status = 1
        var num: String = ""
    }
}
