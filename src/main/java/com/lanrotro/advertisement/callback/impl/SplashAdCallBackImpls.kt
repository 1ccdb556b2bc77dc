package com.lanrotro.advertisement.callback.impl

import com.lanrotro.advertisement.callback.SplashAdCallBack

/**
 * No-op splash callback; override only what is needed.
 */
open class SplashAdCallBackImpls : SplashAdCallBack {
    override fun onAdShow() {}

    override fun onAdDismissed() {}

    /**
     * An error does not lead to onAdDismissed, so a subclass that moves on must handle both.
     */
    override fun onError(errorMessage: String) {}

    override fun onAdClicked() {}
}
