/*
 * Builds short random ids. Also builds HTML font-tagged strings that mark, position by position,
 * which characters of one string equal those of another.
 */
package com.lanrotro.basicmodule.utils

import java.util.UUID

object CommonUtil {
    private val chars = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f",
            "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z")

    fun genUid(): String {
        val shortBuffer = StringBuilder()
        val uuid = UUID.randomUUID().toString().replace("-", "")

        // Each of the 8 chunks of 4 hex digits (0 to 65535) becomes one base-36 character, so the
        // id is always 8 characters. Example: "00ff" is 255, and 255 % 36 = 3 gives "3".
        for (i in 0..7) {

            val s = uuid.substring(i * 4, i * 4 + 4)
            val x = s.toInt(16)

            shortBuffer.append(chars[x % 36])

        }

        return shortBuffer.toString()
    }

    fun colourText(num: String, numItem: String): String {
        var str = ""
        // The loop runs over num's length, so numItem must be at least that long or indexing
        // throws. Matching characters come out red and the others white.
        for (i in num.indices) {

            str = if (numItem[i] == num[i]) {
                "$str<font color=\"#FF0000\">" + numItem[i] + "</font>"
            } else {

                "$str<font color=\"#FFFFFF\">" + numItem[i] + "</font>"
            }
        }
        return str
    }

    fun colourTextGrey(num: String, numItem: String): String {
        var str = ""
        // Same as colourText, except that characters that don't match come out grey.
        for (i in num.indices) {

            str = if (numItem[i] == num[i]) {
                "$str<font color=\"#FF0000\">" + numItem[i] + "</font>"
            } else {

                "$str<font color=\"#B8B8B8\">" + numItem[i] + "</font>"
            }
        }
        return str
    }


}
