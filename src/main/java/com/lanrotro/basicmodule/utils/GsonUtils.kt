/*
 * Wraps one shared Gson instance that converts between JSON strings and objects, either by class
 * or by generic Type.
 */
package com.lanrotro.basicmodule.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {

    private val gson = Gson()

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }

    fun <T> fromJson(json: String, typeOfT: Type): T {
        return gson.fromJson(json, typeOfT)
    }

    fun toJson(src: Any): String {
        return gson.toJson(src)
    }
}
