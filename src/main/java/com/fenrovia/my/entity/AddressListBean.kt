/*
 * Holds a list of user addresses with name, telephone, area code, full and detailed address, and
 * whether each is the default.
 */
package com.fenrovia.my.entity

class AddressListBean {

    var list: MutableList<Address>? = null

    inner class Address {

        var address: String = ""

        var addressDetail: String = ""

        var areaCode: String = ""

        var id: Int = 0

        var isDefault: Boolean = false

        var name: String = ""

        var telephone: String = ""

        var userId: Int = 0

    }
}
