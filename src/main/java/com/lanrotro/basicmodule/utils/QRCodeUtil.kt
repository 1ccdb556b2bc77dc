/*
 * Saves a bitmap into the device image gallery, then shows a toast saying whether the save worked.
 */
package com.lanrotro.basicmodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object QRCodeUtil {

    /**
     * 保存图片到相册
     */
    @Suppress("DEPRECATION")
    fun saveImageToGallery(context: Context?, bitmap: Bitmap, fileName: String) {
        // A null context skips the insert. A null or empty URL from MediaStore is then reported as
        // failure.
        val url = context?.let {
            MediaStore.Images.Media.insertImage(it.contentResolver, bitmap, fileName, fileName)
        }
        ToastUtil.showToast(if (url.isNullOrEmpty()) "保存失败" else "已保存到相册")
    }
}
