/*
 * Typed get and set wrappers over one private preferences file named basic_module.
 */
package com.lanrotro.basicmodule.utils

import android.content.Context
import android.content.SharedPreferences
import com.lanrotro.basicmodule.base.app.BaseApplication

/**
 * The app's preferences file, always taken from the current BaseApplication.
 */
object SharedPreferencesUtil {

    private const val FILE_NAME = "basic_module"

    /**
     * This is a getter, so each access looks the file up again through BaseApplication.instance.
     */
    private val sp: SharedPreferences
        get() = BaseApplication.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the object itself, so Java callers can write getInstance().getBoolean(...).
     */
    @JvmStatic
    fun getInstance(): SharedPreferencesUtil = this

    fun getInt(key: String, def: Int = 0): Int = sp.getInt(key, def)

    fun setInt(key: String, value: Int) {
        // apply writes to disk in the background, but the next read in this process already sees
        // the new value.
        sp.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun setBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * If getString returns null, the ?: falls back to def, so callers always get a non-null
     * String.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun setString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getFloat(key: String, def: Float = 0f): Float = sp.getFloat(key, def)

    fun setFloat(key: String, value: Float) {
        sp.edit().putFloat(key, value).apply()
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
