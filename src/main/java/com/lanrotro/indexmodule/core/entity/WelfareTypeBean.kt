/*
 * Data class pairing an id with a title, with value-based equals, hashCode and copy.
 */
package com.lanrotro.indexmodule.core.entity

data class WelfareTypeBean(
    var id: Int = 0,
    var title: String = ""
)
