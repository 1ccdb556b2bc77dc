package com.lanrotro.advertisement.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import java.util.UUID

object UuidHelper {

    private const val DEVICE_UUID = "DEVICE_UUID"

    /**
     * The result can be empty: a null from Settings becomes "".
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * A random UUID made on first use and kept, so it stays the same for this install.
     */
    @JvmStatic
    fun obtainUUID(context: Context): String {
        val sp = SharedPreferencesUtil.getInstance(context)
        var uuid = sp.getString(DEVICE_UUID, "")
        // An empty value counts as not made yet. Clearing app data therefore yields a new id.
        if (uuid.isEmpty()) {
            // With the dashes removed, this leaves 32 hex characters.
            uuid = UUID.randomUUID().toString().replace("-", "")
            sp.setString(DEVICE_UUID, uuid)
        }
        return uuid
    }
}
