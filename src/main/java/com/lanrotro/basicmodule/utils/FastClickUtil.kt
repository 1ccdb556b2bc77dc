/*
 * Reports a tap as too fast when it repeats the same id within one second. A single last-click
 * time and id are shared across all callers.
 */
package com.lanrotro.basicmodule.utils

import kotlin.jvm.JvmStatic

object FastClickUtil {

    private const val DEBOUNCE = 1000
    private var lastClickTime = 0L
    private var lastClickID = 0

    @JvmStatic
    fun isFastClick(id:Int): Boolean {

        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime

        // A different id, a gap of zero, or a gap of 1000 ms or more counts as a new click and
        // resets the window. A rejected repeat does not extend the window.
        return if (timeD in 1 until DEBOUNCE && lastClickID == id) {
            true
        } else {
            lastClickTime = time
            lastClickID = id
            false
        }
    }
}
