/*
 * Builds a device identifier by appending the UUID from UuidHelper.obtainUUID to the configured
 * AD_ID string.
 */
package com.lanrotro.basicmodule.utils.device_id

import com.lanrotro.advertisement.utils.UuidHelper
import com.lanrotro.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.config.ConfigManager

object DeviceUtils {
    /**
     * Nothing is cached here, so each call recomputes the value from both sources.
     */
    fun getDeviceId() = ConfigManager.getInstance().AD_ID + UuidHelper.obtainUUID(BaseApplication.instance.applicationContext)
}
