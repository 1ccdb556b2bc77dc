/*
 * Contract for dialog classes: layout id, width as a 0 to 1 screen fraction, cancellation by back
 * key and outside taps, and setup hooks.
 */
package com.lanrotro.basicmodule.base

interface BaseDialogView {

    /**
     * 获取布局
     */
    fun getLayout(): Int

    /**
     * 设置屏幕的宽
     *
     * @return 返回屏幕的百分比 0 ~ 1
     */
    fun setScreenWidth(): Float

    /**
     * 设置是否可被取消
     */
    fun setCancelable(): Boolean

    /**
     * 设置点击空白位置是否可取消
     */
    fun setCanceledOnTouchOutside(): Boolean

    /**
     * 是否可以返回键取消弹窗
     */
    fun getCanBack(): Boolean

    fun initView()

    fun initListener()
}
