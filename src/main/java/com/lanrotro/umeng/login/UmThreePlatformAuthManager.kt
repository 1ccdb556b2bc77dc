/*
 * Starts a WeChat or QQ login through Umeng's UMShareAPI for a single Activity. The platform's
 * user data is turned into a ThreePlatformUserInfoEntity and passed to the caller's listener.
 * onActivityResult forwards results to UMShareAPI, so the host Activity has to call it from its
 * own onActivityResult. The two delete methods clear the stored authorization for one platform.
 */
package com.lanrotro.umeng.login

import android.app.Activity
import android.content.Intent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class UmThreePlatformAuthManager(private val activity: Activity) {

    /**
     * 2 = WeChat, 3 = QQ; the platform's user info comes back as a ThreePlatformUserInfoEntity.
     */
    fun login(loginPlatform: Int, listener: ThreePlatformAuthListener) {
        // Any value other than 3 selects WeChat. Both 2 and 0 log in through WeChat, and the
        // original number is still stored in the entity.
        val platform = if (loginPlatform == 3) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            // The id is read from the "uid" key. A missing key becomes an empty string through
            // orEmpty, so the entity never holds null.
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                listener.onAuthComplete(
                    ThreePlatformUserInfoEntity(
                        loginPlatform,
                        data["uid"].orEmpty(),
                        data["name"].orEmpty(),
                        data["iconurl"].orEmpty()
                    )
                )
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                listener.onAuthError()
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                listener.onAuthCancel()
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This uses the activity passed in, not the one given to the constructor. The null listener
     * means the result is not reported.
     */
    fun deleteWechatOauth(activity: Activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
    }

    fun deleteQQOauth(activity: Activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null)
    }
}
