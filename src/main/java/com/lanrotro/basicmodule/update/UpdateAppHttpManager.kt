/*
 * Adapts the update_app library's HttpManager to OkHttpUtils. GET and POST send the params map and
 * pass either the response string or the exception message to the library callback. download saves
 * the file as fileName under path and relays start, progress, result and error. It keeps no state,
 * and each call builds and runs its own request; UpdateHelper gives each update bean a new
 * instance.
 */
package com.lanrotro.basicmodule.update

import com.lanrotro.update_app.HttpManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback

import java.io.File

import okhttp3.Call
import okhttp3.Request

class UpdateAppHttpManager : HttpManager {

    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        OkHttpUtils
            .get()
            .url(url)
            .params(params)
            .build()
            .execute(object : StringCallback() {
                override fun onResponse(response: String?, id: Int) {
                    callBack.onResponse(response)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // Only the message reaches the callback, so it is null when the exception or
                    // its message is null.
                    callBack.onError(e?.message)
                }
            })
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        OkHttpUtils
            .post()
            .url(url)
            .params(params)
            .build()
            .execute(object : StringCallback() {
                override fun onResponse(response: String?, id: Int) {
                    callBack.onResponse(response)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    callBack.onError(e?.message)
                }
            })
    }

    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: HttpManager.FileCallback
    ) {
        OkHttpUtils.get()
            .url(url)
            .build()
            .execute(object : FileCallBack(path, fileName) {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    callback.onError(e?.message)
                }

                override fun onResponse(response: File?, id: Int) {
                    callback.onResponse(response)
                }

                // progress and total are passed on exactly as OkHttpUtils reports them, with no
                // rescaling.
                override fun inProgress(progress: Float, total: Long, id: Int) {
                    callback.onProgress(progress, total)
                }

                override fun onBefore(request: Request?, id: Int) {
                    // Calling super keeps FileCallBack's own start handling before the library is
                    // told that the download has begun.
                    super.onBefore(request, id)
                    callback.onBefore()
                }
            })
    }
}
