/*
 * Holds a list of submitted feedback records, each with contact details, content, creation date,
 * status and type, plus a result code.
 */
package com.fenrovia.my.customer.entity

class CustomerMessageBean {

    var list: MutableList<CustomerMessage>? = null

    var resultCode: Int = 0

    inner class CustomerMessage {

        var contact: String = ""

        var contactType: Int = 0

        var content: String = ""

        var createDate: String = ""

        var id: Int = 0

        var status: Int = 0

        var type: Int = 0

        var userId: Int = 0

    }

}
