/*
 * Reads text from and clears the system clipboard through ClipboardManager.
 */
package com.lanrotro.basicmodule.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {

    /**
     * Text of the primary clip, or "" when there is none.
     */
    fun getCopy(context: Context): String {
        val clip = manager(context).primaryClip ?: return ""
        // An empty clip and a first item without text both give the empty string, so getCopy never
        // returns null.
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).text?.toString() ?: ""
    }

    fun clearClipboard(context: Context) {
        // Replaces the clip with an empty plain-text clip instead of removing it, so getCopy
        // afterwards returns the empty string.
        manager(context).setPrimaryClip(ClipData.newPlainText("", ""))
    }

    private fun manager(context: Context) =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
