package com.lanrotro.advertisement.callback

/**
 * Callbacks every ad format reports.
 */
interface BaseAdCallBack {
    fun onAdShow()

    fun onAdClicked()

    /**
     * A failure is reported as text only, without an error code.
     */
    fun onError(errorMessage: String)
}
