/*
 * Shows a toast through the application context, from either text or a string resource. Calls made
 * off the main thread are dropped silently rather than posted.
 */
package com.lanrotro.basicmodule.utils

import android.os.Looper
import android.widget.Toast
import com.lanrotro.basicmodule.base.app.BaseApplication
import com.lanrotro.log.KLog

object ToastUtil {

    /**
     * These values equal Toast.LENGTH_SHORT and Toast.LENGTH_LONG and are passed straight to
     * makeText.
     */
    const val LENGTH_LONG = 1
    const val LENGTH_SHORT = 0
    fun showToast(msg: CharSequence, duration: Int = LENGTH_SHORT) {
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            return
        }

        if (BaseApplication.instance.applicationContext == null) {
            KLog.e("ToastUtil==null")
            return
        }

        val toast = Toast.makeText(BaseApplication.instance.applicationContext, null, duration)
        toast.setText(msg)
        toast.show()
    }

    fun showToast(resId: Int, duration: Int = LENGTH_SHORT) {
        // The string is resolved before the thread check, so this lookup runs even when the toast
        // is then dropped.
        val msg = BaseApplication.instance.applicationContext.resources.getString(resId)
        showToast(msg, duration)
    }
}
