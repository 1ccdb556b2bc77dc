/*
 * Reads the package name, version code and version name of the running app through its
 * PackageManager entry.
 */
package com.lanrotro.basicmodule.utils

import android.content.pm.PackageInfo
import com.lanrotro.basicmodule.base.app.BaseApplication

object VersionUtils {

    fun getPackName(): String? = BaseApplication.instance.packageName

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo().versionCode

    /**
     * Returns the empty string when the package declares no versionName.
     */
    fun getVersionName(): String = packageInfo().versionName ?: ""

    private fun packageInfo(): PackageInfo =
        BaseApplication.instance.packageManager.getPackageInfo(BaseApplication.instance.packageName, 0)
}
