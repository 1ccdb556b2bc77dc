/*
 * Holds the open time value that the splash screen saves when it is returned.
 */
package com.lanrotro.core.splash

data class OpenTimeBean(
    var time: Int = 0,
)
