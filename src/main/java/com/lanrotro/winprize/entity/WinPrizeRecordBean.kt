/*
 * Models the previous-draws response as an optional list of dated draw entries.
 */
package com.lanrotro.winprize.entity

class WinPrizeRecordBean(dateStr: String, num: String) {
    var list: List<DrawCode>? = null

    inner class DrawCode {
        var id = 0
        var status = false
        var openDate = ""
        var num = ""

    }
}
