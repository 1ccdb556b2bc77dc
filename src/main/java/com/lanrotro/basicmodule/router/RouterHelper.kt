/*
 * Thin wrapper over ARouter: build makes a Postcard for a path, and the other methods navigate,
 * inject route arguments or resolve a Fragment.
 */
package com.lanrotro.basicmodule.router

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 *@describe Router的跳转帮助类
 */
object RouterHelper {
    @JvmStatic
    fun build(uri: String): Postcard {
        return ARouter.getInstance().build(uri)
    }

    fun start(uri: String, bundle: Bundle? = null) {
        build(uri).with(bundle).navigation()
    }

    fun startNeedLogin(uri: String, bundle: Bundle? = null) {
        start(uri, bundle)
    }

    fun inject(thiz: Any) {
        ARouter.getInstance().inject(thiz)
    }

    fun getFragment(uri: String): Fragment? {
        // A non-null navigation result that is not a Fragment makes this cast throw.
        return build(uri).navigation() as Fragment?
    }
}
