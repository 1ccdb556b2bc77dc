/*
 * Overrides the brightness of one activity window, not the system setting. The night-mode
 * preference picks either a dim level of 20 out of 255 or no override. changeAppBrightness
 * converts that integer to the window's 0–1 scale.
 */
package com.lanrotro.basicmodule.utils

import android.app.Activity
import android.view.WindowManager
import com.lanrotro.basicmodule.db.nightmode.SpNightMode

object AppBrightness {

    fun iniAppNightModel(activity: Activity) {
        val appBrightness = if (SpNightMode.isNightModel()) {
            20
        } else {
            -1
        }
        changeAppBrightness(activity, appBrightness)
    }

    //获取当前亮度
    fun getAppBrightness(activity: Activity): Float {
        val window = activity.window
        val lp = window.attributes
        // screenBrightness is 0–1, or -1 when no override is set. Scaling turns -1 into -255,
        // which the check below reports as -1.
        val f = lp.screenBrightness * 255

        return if (f <= -1) -1f else f
    }

    //设置当前亮度
    //不能设置永久亮度
    fun changeAppBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        val lp = window.attributes
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else if (brightness <= 1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            // Example: 20 becomes 20 / 255 ≈ 0.078.
            lp.screenBrightness = brightness / 255f
        }
        window.attributes = lp
    }
}
