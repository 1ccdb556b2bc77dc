/*
 * Mutable holder of a nullable record list; records default to zero, false or empty.
 */
package com.lanrotro.redenvelope.entity

class RedEnvelopeHistoryBean {

    var list: MutableList<RedEnvelopeHistory>? = null

    inner class RedEnvelopeHistory {
        var id = 0
        var money = 0.0
        var status = false
        var userId = 0.0
        var createDate = ""
    }
}
