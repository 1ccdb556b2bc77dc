/*
 * Mutable holder of an id and three float integral amounts, zero by default.
 */
package com.lanrotro.indexmodule.core.entity

class RedEnvelopeInfoBean {
    var integral = 0F
    var getIntegral = 0F
    var id: Long = 0
    var addIntegral = 0F
}
