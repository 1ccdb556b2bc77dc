/*
 * Drives the splash screen's permission request. The check either proceeds at once when all four
 * permissions are held or asks under request code 0, and the result handler maps the answer onto
 * the activity's three outcome methods.
 */
@file:JvmName("SplashActivityPermissionsDispatcher")

package com.lanrotro.core.splash

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITWITHPERMISSION = 0

private val PERMISSION_INITWITHPERMISSION = arrayOf(
    "android.permission.READ_PHONE_STATE",
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.ACCESS_FINE_LOCATION"
)

fun SplashActivity.initWithPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITWITHPERMISSION)) {
        initWithPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITWITHPERMISSION, REQUEST_INITWITHPERMISSION)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    if (requestCode == REQUEST_INITWITHPERMISSION) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            initWithPermission()
        } else {
            // A denial with no rationale to show is treated as never-ask-again; otherwise it is
            // treated as an ordinary denial.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITWITHPERMISSION)) {
                onPermissionNeverAskAgain()
            } else {
                onPermissionDenied()
            }
        }
    }
}
