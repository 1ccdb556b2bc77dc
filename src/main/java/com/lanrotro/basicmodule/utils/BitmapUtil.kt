/*
 * Loads bitmaps in one of two ways. From a content Uri, it finds the file path through the media
 * store's DATA column and decodes a downsampled copy. From a drawable resource, it decodes the
 * resource directly.
 */
package com.lanrotro.basicmodule.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.FileNotFoundException
import java.io.IOException

object BitmapUtil {
    @Throws(FileNotFoundException::class, IOException::class)
    fun getBitmap(context: Context, uri: Uri?): Bitmap {
        var path: String?
        var cursor: Cursor? = null
        try {
            val pro = arrayOf(MediaStore.Images.Media.DATA)
            val mContentResolver = context.contentResolver
            // A null uri throws here, and a null cursor throws on the next line.
            cursor = mContentResolver.query(uri!!, pro, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Only the first row is used. If the query returned no rows, getString throws.
            cursor.moveToFirst()
            path = cursor.getString(column_index)
        } finally {
            // The cursor is closed even when a step above throws.
            cursor?.close()
        }
        // 150 by 150 is passed to the decoder as the requested size.
        return BitmapUtils.decodeSampledBitmapFromFile(path, 150, 150)
    }

    fun getBitmap(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }
}
