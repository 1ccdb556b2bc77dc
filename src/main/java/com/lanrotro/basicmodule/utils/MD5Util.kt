package com.lanrotro.basicmodule.utils

import java.security.MessageDigest

object MD5Util {

    /**
     * Adds "timestamp" and "sign", the MD5 of the parameters sorted by key as k=v joined by &.
     */
    fun sign(params: HashMap<String, Any>): HashMap<String, Any> {
        params["timestamp"] = System.currentTimeMillis()
        // timestamp is already in the map, so it is signed too. Sorting by key fixes the order.
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        params["sign"] = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return params
    }
}
