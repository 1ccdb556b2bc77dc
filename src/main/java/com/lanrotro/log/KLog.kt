package com.lanrotro.log

import android.util.Log

/**
 * Error-level log with one global tag; off when init is given false.
 */
object KLog {
    private var isShowLog = true
    private var tag = "KLog"

    @JvmStatic
    fun init(isShowLog: Boolean, tag: String) {
        // This is global for the process. The last init call decides the tag and whether anything
        // is logged.
        this.isShowLog = isShowLog
        this.tag = tag
    }

    @JvmStatic
    fun e(msg: Any?) {
        if (isShowLog) {
            // A null msg is logged as the text "null" rather than throwing.
            Log.e(tag, msg.toString())
        }
    }
}
