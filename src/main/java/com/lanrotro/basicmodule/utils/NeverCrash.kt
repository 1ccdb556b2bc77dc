/*
 * Installs process-wide crash handling through a builder-style singleton. The setters store a
 * debug flag and two callbacks, and register then installs the handlers. Background-thread
 * exceptions reach the default uncaught handler. The main thread keeps running because its message
 * loop runs inside a try block that restarts after each exception. Both handlers read the fields
 * when a crash happens, so setters called after register still take effect.
 */
package com.lanrotro.basicmodule.utils

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Keeps the app alive after crashes: main-thread crashes go to the main handler, crashes of
 * other threads to the uncaught handler.
 */
class NeverCrash private constructor() {

    private var debugMode = false

    private var mainCrashHandler: ((Thread, Throwable) -> Unit)? = null

    private var uncaughtCrashHandler: ((Thread, Throwable) -> Unit)? = null

    fun setDebugMode(debugMode: Boolean): NeverCrash {
        this.debugMode = debugMode
        return this
    }

    fun setMainCrashHandler(handler: (Thread, Throwable) -> Unit): NeverCrash {
        mainCrashHandler = handler
        return this
    }

    fun setUncaughtCrashHandler(handler: (Thread, Throwable) -> Unit): NeverCrash {
        uncaughtCrashHandler = handler
        return this
    }

    fun register(application: Application) {
        // This replaces the process default, so any thread without its own handler reports here
        // instead of to the platform's handler.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (debugMode) Log.e(TAG, "uncaught crash in ${thread.name}", e)
            uncaughtCrashHandler?.invoke(thread, e)
        }
        // Robolectric drives the main looper itself, so it is not taken over there.
        if ("robolectric" == Build.FINGERPRINT) return
        // Posted to the main queue so the nested loop starts from inside a message. The outer loop
        // stays blocked in this message for the rest of the process.
        Handler(application.mainLooper).post {
            while (true) {
                try {
                    // Each exception unwinds only this nested loop, and the while restarts it so
                    // later main-thread messages are still handled.
                    Looper.loop()
                } catch (e: Throwable) {
                    if (debugMode) Log.e(TAG, "main crash", e)
                    // The thread passed to the callback is always the main looper's thread.
                    mainCrashHandler?.invoke(Looper.getMainLooper().thread, e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "NeverCrash"

        private val crash by lazy { NeverCrash() }

        @JvmStatic
        fun getInstance(): NeverCrash = crash
    }
}
