package com.lanrotro.umeng.share

import android.content.Context
import android.widget.Toast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Calls onSuccess when the share went through; a failure or cancel only shows a toast.
 */
class UmShareListener(private val context: Context, private val onSuccess: () -> Unit) : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA) {}

    /**
     * Only this callback runs onSuccess.
     */
    override fun onResult(platform: SHARE_MEDIA) {
        onSuccess()
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
        // A null throwable shows "null" after the prefix, because of string concatenation.
        Toast.makeText(context, "分享失败：" + t?.message, Toast.LENGTH_SHORT).show()
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show()
    }
}
