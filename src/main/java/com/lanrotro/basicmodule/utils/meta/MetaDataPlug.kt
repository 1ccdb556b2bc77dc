/*
 * Returns the app's display label as reported by the package manager.
 */
package com.lanrotro.basicmodule.utils.meta

import android.content.Context
import com.lanrotro.basicmodule.base.app.BaseApplication

object MetaDataPlug {

    /**
     * 应用名称
     */
    @JvmStatic
    fun getAppName(context: Context?): String {
        // A null context falls back to BaseApplication.instance, so the label lookup always has a
        // context.
        val ctx = context ?: BaseApplication.instance
        return ctx.packageManager.getApplicationLabel(ctx.applicationInfo).toString()
    }
}
