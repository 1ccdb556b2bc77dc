/*
 * Plain mutable holder of three counts and one decimal, all zero-initialized.
 */
package com.lanrotro.redenvelope.entity

class WithDrawBean {
    var takeCount = 0
    var invitedCount = 0
    var signDate = 0
    var integral = 0.0
}
