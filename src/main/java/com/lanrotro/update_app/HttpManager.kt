/*
 * Network calls for the update flow: GET, POST and a file download, which report through Callback
 * or FileCallback. The interface extends Serializable so an instance can travel inside
 * UpdateAppBean in a Bundle, which means an implementation's fields must be serializable too.
 */
package com.lanrotro.update_app

import java.io.File
import java.io.Serializable

/**
 * The network side of the update dialog; the app supplies it inside [UpdateAppBean].
 */
interface HttpManager : Serializable {
    fun asyncGet(url: String, params: Map<String, String>, callBack: Callback)

    fun asyncPost(url: String, params: Map<String, String>, callBack: Callback)

    fun download(url: String, path: String, fileName: String, callback: FileCallback)

    interface Callback {
        fun onResponse(result: String?)

        fun onError(error: String?)
    }

    interface FileCallback {
        /**
         * UpdateDialogFragment multiplies progress by 100 to fill a bar, so it treats progress as
         * a fraction from 0 to 1.
         */
        fun onProgress(progress: Float, total: Long)

        fun onBefore()

        fun onResponse(file: File?)

        fun onError(error: String?)
    }
}
