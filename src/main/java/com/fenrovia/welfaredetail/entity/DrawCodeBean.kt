/*
 * Holds a nullable list of draw codes, each an inner Code record whose fields start at zero or
 * empty values.
 */
package com.fenrovia.welfaredetail.entity

class DrawCodeBean {
    var list: MutableList<Code>? = null

    inner class Code {
        var id = 0
        var pid = 0
        var status = 0
        var userId = ""
        var num = ""
        var createDate = ""
    }
}
