/*
 * Holds update details; UpdateHelper maps type 2 to isConstraint.
 */
package com.lanrotro.basicmodule.update

class UpdateAppBean(
    val type: Int,
    val name: String,
    val size: String,
    val url: String,
    val remark: String
)
