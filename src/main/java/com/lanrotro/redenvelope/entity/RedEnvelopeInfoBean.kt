/*
 * Mutable holder of a nullable record list; each record's fields start at zero.
 */
package com.lanrotro.redenvelope.entity

class RedEnvelopeInfoBean {

    var reEnvelopeInfo: MutableList<RedEnvelopeInfo>? = null

    inner class RedEnvelopeInfo {
        var id: Long = 0
        var getIntegral = 0
        var integral = 0.0
    }

}
