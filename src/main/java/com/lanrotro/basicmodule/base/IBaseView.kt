/*
 * View contract shared by BaseActivity and BaseFragment for EventBus opt-in, the loading dialog,
 * trimmed text reading and toasts.
 */
package com.lanrotro.basicmodule.base

import android.widget.TextView
import android.widget.Toast

interface IBaseView {

    /**
     * 是否启用EventBus 默认false
     */
    fun useEventBus(): Boolean = false

    /**
     * 初始化EventBus
     */
    fun initEventBus()

    /**
     * 加载中的dialog
     */
    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()

    /**
     * 获取文本框内容并去除两边的空格
     */
    fun <T : TextView> getString(t: T): String

    /**
     * Toast消息
     */
    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT)

    /**
     * msg is a string resource id, resolved by the implementation.
     */
    fun showToast(msg: Int, duration: Int = Toast.LENGTH_SHORT)
}
