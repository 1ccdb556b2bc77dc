/*
 * Builds a share poster: it loads a background image and encodes the given content as a QR code
 * with a logo. It draws the background onto a new ARGB_8888 bitmap of the same size, puts the QR
 * code horizontally centred near the bottom, and writes the invite code near the top. Any
 * exception along the way is logged and the method returns null.
 */
package com.lanrotro.basicmodule.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.utils.BitmapUtil
import com.lanrotro.log.KLog

object ShareBitmapUtil {

    /**
     *合成图片
     * @param foregroundStr 要生成二维码的内容
     * @param inviteCode 绘制在图片上的邀请码
     * @return 合成后的图片，失败时为 null
     */
    fun combineBitmap(context: Context, foregroundStr: String, inviteCode: String): Bitmap? {
        // All the steps sit in one try block, including resource loading and QR encoding, so a
        // failure at any point returns null instead of a bitmap.
        try {
            val backgroundBm = BitmapUtil.getBitmap(context, R.mipmap.ic_share)
            // 180 is the size in pixels requested for the QR code; placement below uses the
            // fgWidth and fgHeight read back from the result.
            val foregroundBm: Bitmap = QRCodeEncoder.syncEncodeQRCode(
                foregroundStr, 180, Color.BLACK,
                BitmapUtil.getBitmap(context, R.mipmap.ic_logo)
            )
            val bgWidth = backgroundBm.width
            val bgHeight = backgroundBm.height
            val fgWidth = foregroundBm.width
            val fgHeight = foregroundBm.height
            //create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
            val newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
            // The QR code's left edge is (bgWidth - fgWidth) / 2 in integer math, and its top is
            // bgHeight - 1.8 × fgHeight, so its bottom sits 0.8 × fgHeight above the bottom edge;
            // e.g. a 750×1334 background with a 180×180 code gives left 285 and top 1334 - 324 =
            // 1010.
            val cv = Canvas(newBitmap)
            //draw bg into
            cv.drawBitmap(backgroundBm, 0f, 0f, null) //在 0，0坐标开始画入bg
            //draw fg into, horizontally centered near the bottom
            cv.drawBitmap(
                foregroundBm,
                ((bgWidth - fgWidth) / 2).toFloat(),
                (bgHeight - fgHeight * 1.8).toFloat(),
                null
            )
            // draw text
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.apply {
                isAntiAlias = true
                isDither = true
                textSize = 26f
                isFakeBoldText = true
            }

            val textSize = Rect()
            textPaint.getTextBounds(inviteCode, 0, inviteCode.length, textSize)
            textPaint.apply {
                color = Color.parseColor("#000000")
            }
            // The invite code starts at the same x as the QR code's left edge, and 60 is the y of
            // the text baseline rather than its top, so the glyphs rise above it.
            cv.drawText(inviteCode, ((bgWidth - fgWidth) / 2).toFloat(), 60f, textPaint)
            cv.save()
            cv.restore()
            return newBitmap
        } catch (e: Exception) {
            // Only the exception message is logged; the caller gets null from the return below.
            KLog.e(e.message)
        }
        return null
    }
}
