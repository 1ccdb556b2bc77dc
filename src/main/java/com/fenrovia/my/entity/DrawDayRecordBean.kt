/*
 * Holds a list of items, each pairing a day string with a status code.
 */
package com.fenrovia.my.entity

class DrawDayRecordBean {


    var list: MutableList<Item>? = null

    inner class Item {

        var day = ""
        var status = 0
    }

}
