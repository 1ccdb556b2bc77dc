/*
 * Turns the app's UpdateAppBean into the update_app library's bean and shows that library's
 * UpdateDialogFragment on the given activity. It also passes a top image and a theme colour, and
 * sends downloads through UpdateAppHttpManager into a directory chosen by getPath.
 */
package com.lanrotro.basicmodule.update

import android.os.Bundle
import android.os.Environment

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.update_app.UpdateDialogFragment

class UpdateHelper(private val activity: BaseActivity) {
    fun update(updateBean: UpdateAppBean) {
        val bundle = Bundle()
        bundle.putSerializable("UPDATE_APP_KEY", fillUpdateAppData(updateBean))
        bundle.putInt("top_resId", R.mipmap.comic_top_bg)
        bundle.putInt("theme_color", R.color.black_06050a)
        UpdateDialogFragment.newInstance(bundle).show(activity.supportFragmentManager, "dialog")
    }

    private fun fillUpdateAppData(bean: UpdateAppBean): com.lanrotro.update_app.UpdateAppBean {
        val appBean = com.lanrotro.update_app.UpdateAppBean()
        appBean.apkFileUrl = bean.url
        appBean.newVersion = bean.name
        appBean.updateLog = bean.remark
        appBean.targetSize = bean.size
        // Only type 2 sets isConstraint; any other type, e.g. 1, leaves it false.
        appBean.isConstraint = bean.type == 2
        appBean.isDelta = false
        appBean.httpManager = UpdateAppHttpManager()
        appBean.isOnlyWifi = false
        appBean.targetPath = getPath()
        return appBean
    }

    /**
     * Uses the external cache dir when external storage is mounted or not removable, and falls
     * back to public Downloads if that dir is null (caught from the !!) or empty; otherwise it
     * uses the internal cache dir.
     */
    private fun getPath(): String {
        var path = ""
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            try {
                path = activity.externalCacheDir!!.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (path.isNullOrEmpty()) {
                path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            }
        } else {
            path = activity.cacheDir.absolutePath
        }
        return path
    }
}
