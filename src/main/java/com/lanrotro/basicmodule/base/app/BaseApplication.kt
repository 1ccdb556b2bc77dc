/*
 * Base Application class. In attachBaseContext it installs MultiDex. In onCreate it publishes
 * itself as instance, registers an Activity lifecycle tracker, then runs
 * ApplicationHelper.initApplication. exitApp, curActivity and activityList all delegate to that
 * tracker, so they are usable only after onCreate.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import java.util.LinkedList

/**
 * 基础Application建议继承
 * 在项目共用ApplicationHelper.initApplication(this)
 * onCreate中初始化全局配置和SDK
 * 如：Umeng、Bugly、ARouter等
 *
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        // Called after super, so the base context is attached before MultiDex installs.
        super.attachBaseContext(base)
        // Multidex
        MultiDex.install(this)

        // Application attachBaseContext
        ApplicationHelper.initAttachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before initApplication, because initSDK registers NeverCrash with
        // BaseApplication.instance.
        instance = this

        // 注册 Activity 生命周期 Callbacks
        mActivityLifecycleHelper = MyActivityLifecycleCallbacks()
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper)

        // Application onCreate
        ApplicationHelper.initApplication(this)
    }

    /**
     * 退出App
     */
    fun exitApp() {
        mActivityLifecycleHelper!!.exitApp()
    }

    /**
     * 获取当前 Activity
     */
    val curActivity: Activity
        get() = mActivityLifecycleHelper!!.currentActivity

    val activityList: LinkedList<Activity>
        get() = mActivityLifecycleHelper!!.activityList

    companion object {
        /**
         * 获取 Application
         */
        @JvmStatic
        lateinit var instance: BaseApplication
            /**
             * Only this class can assign instance; reading it before onCreate throws
             * UninitializedPropertyAccessException.
             */
            private set
    }

    private var mActivityLifecycleHelper: MyActivityLifecycleCallbacks? = null
}
