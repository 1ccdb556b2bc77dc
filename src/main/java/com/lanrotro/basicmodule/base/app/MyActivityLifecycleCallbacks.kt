/*
 * Keeps live activities in creation order: each one is appended when created and removed when
 * destroyed, so the last entry is the newest. exitApp finishes them all and kills the process.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process

import java.util.LinkedList

/**
 * 记录已创建的 Activity，栈顶为当前 Activity
 */
class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    val activityList = LinkedList<Activity>()

    /**
     * Throws NoSuchElementException when no activity is alive.
     */
    val currentActivity: Activity
        get() = activityList.last()

    /**
     * 结束所有 Activity 并退出进程
     */
    fun exitApp() {
        // Iterates a copy so that removals from activityList while finishing cannot disturb the
        // loop.
        ArrayList(activityList).forEach { it.finish() }
        activityList.clear()
        Process.killProcess(Process.myPid())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
