package com.lanrotro.advertisement.callback

/**
 * Adds onAdDismissed to the shared show, click and error events.
 */
interface SplashAdCallBack : BaseAdCallBack {
    /**
     * The splash is gone: skipped or counted down.
     */
    fun onAdDismissed()
}
