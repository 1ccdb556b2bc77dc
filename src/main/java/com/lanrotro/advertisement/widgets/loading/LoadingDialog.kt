/*
 * Builds one transparent, non-cancelable MaterialDialog with a custom loading layout in the
 * constructor, and animates its image with a GIF from assets through Glide; show and cancel then
 * reuse that same instance.
 */
package com.lanrotro.advertisement.widgets.loading

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.lanrotro.advertisement.R
import com.lanrotro.advertisement.utils.DpAndPx

class LoadingDialog(val context: Context) {
    private lateinit var dialog: MaterialDialog

    init {
        initView()
    }

    private fun initView() {
        dialog = MaterialDialog(context).customView(R.layout.dialog_loading)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            .also {
                // The also block runs even when window is null, so the 128dp width cap is applied
                // either way.
                dialog.maxWidth(literal = DpAndPx.dp2px(128f))
            }
        val cv = dialog.getCustomView()
        val ivLoading = cv?.findViewById<ImageView>(R.id.iv_loading)

        dialog.cancelable(false)

        // Back still cancels the dialog explicitly despite cancelable(false), and returning true
        // for every key consumes all key events.
        dialog.setOnKeyListener { dialogInterface, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface?.cancel()
                return@setOnKeyListener true
            }
            return@setOnKeyListener true
        }

        if (ivLoading != null) {
            Glide.with(dialog.getCustomView()!!).load("file:///android_asset/loading.gif")
                .into(ivLoading)
        }
    }

    fun show() {
        dialog.show()
    }

    fun cancel() {
        dialog.cancel()
    }
}
