/*
 * Holds a list of customer-service replies, each with content, creation date, id, record id and
 * type.
 */
package com.fenrovia.my.customer.entity

class CustomerReplyBean {

    var list: MutableList<CustomerReply>? = null

    inner class CustomerReply {

        var content: String = ""

        var createDate: String = ""

        var id: Int = 0

        var recordId:Int = 0

        var type: Int = 0

    }

}
