/*
 * Shows a toast through the application context rather than the passed-in context, with the given
 * duration.
 */
package com.lanrotro.advertisement.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {

    @JvmStatic
    fun showToast(context: Context, msg: String, duration: Int) {
        Toast.makeText(context.applicationContext, msg, duration).show()
    }
}
