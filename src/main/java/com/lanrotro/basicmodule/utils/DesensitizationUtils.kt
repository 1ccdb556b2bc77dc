package com.lanrotro.basicmodule.utils

object DesensitizationUtils {

    /**
     * Keeps the first and last character and masks the rest, e.g. "ab12cd34" gives "a******4".
     */
    fun getShowName(name: String): String = when {
        // Empty and one-character names come back unmasked; two characters keep only the first.
        name.length <= 1 -> name
        name.length == 2 -> "${name[0]}*"
        else -> "${name[0]}${"*".repeat(name.length - 2)}${name.last()}"
    }
}
