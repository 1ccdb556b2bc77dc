/*
 * Mutable holder of two counters and a canGet flag, defaulting to zero and false.
 */
package com.lanrotro.indexmodule.core.entity

class TodayRedEnvelopeInfoBean {
    var redCount = 0
    var nextCount = 0
    var canGet = false
}
