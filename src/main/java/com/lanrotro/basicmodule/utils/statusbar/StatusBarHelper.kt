/*
 * Makes the status bar transparent with dark icons through ImmersionBar, then grows a title bar so
 * its content sits below the status bar. initGradientStatusBar runs the ImmersionBar setup first
 * and then setPadding. setPadding waits for the first global layout before it reads the bar's
 * measured height. getStatusBarHeight looks up the system status bar dimension by name and
 * reconciles the app's pixel value with the system's.
 */
package com.lanrotro.basicmodule.utils.statusbar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.utils.statusbar.StatusBarConst

object StatusBarHelper {
    fun initGradientStatusBar(activity: BaseActivity, titleBar: Toolbar?) {
        ImmersionBar.with(activity)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()

        setPadding(activity, titleBar)
    }

    private fun setPadding(activity: Activity, titleBar: View?) {
        // A null title bar leaves the layout untouched; only the ImmersionBar setup applies.
        if (titleBar == null) {
            return
        }
        val layoutParams: ViewGroup.LayoutParams = titleBar.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val mTreeObserver = titleBar.viewTreeObserver
        // The height is read inside a layout callback because titleBar.height is still 0 before
        // the first layout pass.
        mTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 高度加上StatusBar的高度，内容下移同样的距离
                val statusBarHeight = getStatusBarHeight(activity)
                // The bar grows by the status bar height, e.g. 56 px plus 24 px gives 80 px, and
                // the top padding grows by the same 24 px so the content keeps its size.
                layoutParams.height = titleBar.height + statusBarHeight
                titleBar.setPadding(titleBar.paddingLeft, titleBar.paddingTop + statusBarHeight, titleBar.paddingRight, titleBar.paddingBottom)
                titleBar.layoutParams = layoutParams
                // Removing the listener makes the growth happen once; left attached, every later
                // layout pass would add the status bar height again.
                titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun getStatusBarHeight(activity: Activity): Int {
        return getInternalDimensionSize(activity, StatusBarConst.STATUS_BAR_HEIGHT)
    }

    private fun getInternalDimensionSize(context: Context, key: String): Int {
        var result = 0
        try {
            val resourceId =
                Resources.getSystem().getIdentifier(key, "dimen", "android")
            // getIdentifier returns 0 when the dimension name is unknown, so result stays 0.
            if (resourceId > 0) {
                val sizeOne = context.resources.getDimensionPixelSize(resourceId)
                val sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId)
                result = sizeTwo
                // 系统尺寸小于应用尺寸时，按系统密度换算并四舍五入
                if (result < sizeOne) {
                    val dpi = context.resources.displayMetrics.density
                    // Converts the app-resource value by the ratio of system density to app
                    // density, e.g. 72 px at system density 2 and app density 3 gives 72 * 2 / 3 =
                    // 48.
                    val dpiOne = sizeOne * Resources.getSystem().displayMetrics.density / dpi
                    // Rounds half away from zero: 48.4 becomes 48, 48.5 becomes 49.
                    result = if (dpiOne >= 0) (dpiOne + 0.5f).toInt() else (dpiOne - 0.5f).toInt()
                }
            }
        } catch (e: Resources.NotFoundException) {
            // A missing resource yields 0 instead of an exception.
            return 0
        }
        return result
    }
}
