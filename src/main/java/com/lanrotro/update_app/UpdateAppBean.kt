/*
 * Serializable description of an available update. UpdateDialogFragment reads it from its
 * arguments Bundle under "UPDATE_APP_KEY".
 */
package com.lanrotro.update_app

import java.io.Serializable

class UpdateAppBean : Serializable {
    var apkFileUrl: String = ""
    var newVersion: String = ""
    var updateLog: String = ""
    var targetSize: String = ""
    /** 强制更新：对话框不能取消 */
    var isConstraint: Boolean = false
    var isDelta: Boolean = false
    var httpManager: HttpManager? = null
    var isOnlyWifi: Boolean = false
    var targetPath: String = ""
}
