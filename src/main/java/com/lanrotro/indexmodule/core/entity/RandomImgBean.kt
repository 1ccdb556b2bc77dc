/*
 * Holds an optional list of image strings, null until assigned.
 */
package com.lanrotro.indexmodule.core.entity

class RandomImgBean {
    var list: List<String>? = null
}
