/*
 * Data class wrapping a required ArrayList of WelfareTypeBean entries.
 */
package com.lanrotro.indexmodule.core.entity

import java.util.ArrayList

data class WelfareTypeList(
    var list: ArrayList<WelfareTypeBean>
)
