/*
 * Setup hooks that BaseActivity and BaseFragment call in a fixed order while creating their views.
 */
package com.lanrotro.basicmodule.base

/**
 * 预准备动作
 */
interface IPrepareView {

    /**
     * 获取布局
     */
    fun getLayout(): Int

    /**
     * 初始化数据
     */
    fun initSuperData()

    /**
     * 实例化一些数据
     */
    fun initData()

    /**
     * 初始化view
     */
    fun initView()

    /**
     * 初始化监听器
     */
    fun initListener()

    fun initResponseListener()

}
