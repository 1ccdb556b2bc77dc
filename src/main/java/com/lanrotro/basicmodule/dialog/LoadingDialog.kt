/*
 * Wraps a MaterialDialog that shows an animated loading image, and exposes only show and cancel,
 * both acting on the one instance built at construction.
 */
package com.lanrotro.basicmodule.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.utils.DpAndPx

class LoadingDialog(val context: Context) {
    private var dialog: MaterialDialog? = null

    init {
        initView()
    }

    private fun initView() {
        dialog = MaterialDialog(context).customView(R.layout.dialog_loading)
        dialog?.maxWidth(literal = DpAndPx.dp2px(128f))
        // Blocks ordinary cancellation, but the key listener below still lets the back key close
        // the dialog.
        dialog?.cancelable(false)
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog?.cancel()
            }
            // Returns true for every key, so all key events are consumed here and only back has an
            // effect.
            true
        }
        val ivLoad = dialog?.getCustomView()?.findViewById<ImageView>(R.id.iv_loading)
        if (ivLoad != null) {
            // Glide loads the GIF from the app's assets and binds the request to the dialog's
            // custom view.
            Glide.with(dialog!!.getCustomView()).load("file:///android_asset/loading.gif")
                .into(ivLoad)
        }
    }

    fun show() {
        dialog?.show()
    }

    fun cancel() {
        dialog?.cancel()
    }
}
