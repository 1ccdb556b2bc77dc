/*
 * Base for dialogs driven by the BaseDialogView hooks. The view is inflated from getLayout(), and
 * once it exists initView runs, then initListener. Every onStart applies the cancel rules,
 * back-key handling, a transparent background and a width that is a fraction of the screen.
 */
package com.lanrotro.basicmodule.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

/**
 * 弹窗基类：宽度按屏幕比例，背景透明，按 BaseDialogView 的设置处理取消与返回键。
 */
abstract class BaseDialogFragment : DialogFragment(), BaseDialogView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Touch-outside first, since turning it on also makes the dialog cancelable.
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        // Runs after the touch-outside call, so this value wins; false blocks both back-key and
        // outside-touch cancelling.
        setCancelable(setCancelable())
        // 不可返回时吞掉返回键
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !getCanBack() }
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, 1080 px × 0.85 gives a width of 918 px; the height wraps the content.
            setLayout(
                (resources.displayMetrics.widthPixels * setScreenWidth()).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
