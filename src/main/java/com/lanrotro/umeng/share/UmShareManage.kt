/*
 * A single instance, created lazily and returned by getInstance, routes WeChat and QQ bitmap
 * shares through shareBitmap. shareBitmap wraps the bitmap in a UMImage, sets the platform and
 * sends one ShareAction that reports to the given UmShareListener.
 */
package com.lanrotro.umeng.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * Shares an image to WeChat or QQ; the context must be an Activity.
 */
class UmShareManage private constructor() {

    fun shareWechatBitmap(context: Context, bitmap: Bitmap, listener: UmShareListener) {
        shareBitmap(context, bitmap, SHARE_MEDIA.WEIXIN, listener)
    }

    fun shareQQBitmap(context: Context, bitmap: Bitmap, listener: UmShareListener) {
        shareBitmap(context, bitmap, SHARE_MEDIA.QQ, listener)
    }

    private fun shareBitmap(context: Context, bitmap: Bitmap, platform: SHARE_MEDIA, listener: UmShareListener) {
        // A context that is not an Activity throws ClassCastException here, before anything is
        // shared.
        ShareAction(context as Activity)
            .setPlatform(platform)
            .withMedia(UMImage(context, bitmap))
            .setCallback(listener)
            .share()
    }

    companion object {
        /**
         * Built on the first getInstance call. Kotlin's default lazy is synchronized, so
         * concurrent first calls still produce a single instance.
         */
        private val manage by lazy { UmShareManage() }

        @JvmStatic
        fun getInstance(): UmShareManage = manage
    }
}
