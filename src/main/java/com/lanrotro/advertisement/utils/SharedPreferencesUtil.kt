package com.lanrotro.advertisement.utils

import android.content.Context

/**
 * The ad layer's preferences file. Android keeps one SharedPreferences per name, so a wrapper is
 * cheap and always writes to the current application's file.
 */
class SharedPreferencesUtil private constructor(context: Context) {

    /**
     * The application context stops an Activity passed in from being held.
     */
    private val sp = context.applicationContext.getSharedPreferences("advertisement", Context.MODE_PRIVATE)

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun setInt(key: String, value: Int) {
        // apply() writes in the background, and a read right after still sees the new value in
        // memory.
        sp.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun setBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * A stored null comes back as def, so callers never get null.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun setString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesUtil = SharedPreferencesUtil(context)
    }
}
