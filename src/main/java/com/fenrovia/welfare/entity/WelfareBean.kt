package com.fenrovia.welfare.entity

/**
 * 福利
 */
data class WelfareBean(
    val pid: Long = 0,
    val name: String = "",
    val amount: Long = 0,
    val isLimit: Int = 0,
    val img: String = "",
    val imgs: String = "",
    val desc1: String = "",
    val convertCount: Long = 0,
    val typeId: Int = 0,
    val collect: Boolean = false,
    val price: Double = 0.0
)
