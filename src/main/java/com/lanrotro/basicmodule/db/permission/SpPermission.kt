/*
 * Decides whether the permission request may be shown by storing today's date as yyyyMMdd when it
 * is shown and comparing it with the current date. The request is refused whenever
 * AppStoreHelper.isAppStore() is true.
 */
package com.lanrotro.basicmodule.db.permission

import android.text.TextUtils
import com.lanrotro.basicmodule.utils.AppStoreHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import java.util.Date

/**
 * 权限请求一天显示一次(应用商店渠道不显示)
 */
object SpPermission {

    private const val PERMISSION_TIME = "PERMISSION_TIME"

    fun saveShowPermissionTime() {
        SharedPreferencesUtil.getInstance().setString(PERMISSION_TIME, DateUtil.format("yyyyMMdd", Date()))
    }

    private fun getShowPermissionTime(): String = SharedPreferencesUtil.getInstance().getString(PERMISSION_TIME, "")

    /**
     * An empty stored string never equals a formatted date, so before the first save this returns
     * true unless isAppStore() holds.
     */
    fun isShowPermission(): Boolean =
        !AppStoreHelper.isAppStore() && !TextUtils.equals(
            getShowPermissionTime(),
            DateUtil.format("yyyyMMdd", Date())
        )

}
