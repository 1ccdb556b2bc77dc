/*
 * Turns recommendations off exactly when AppStoreHelper reports an app-store channel.
 */
package com.lanrotro.basicmodule.utils

object RecommendStyleHelper {

    fun closeRecommend(): Boolean {
        if (AppStoreHelper.isAppStore()) {
            return true
        }
        return false
    }
}
