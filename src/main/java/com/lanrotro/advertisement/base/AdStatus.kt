/*
 * Lists the states an ad moves through: shown, completed, closed, or failed.
 */
package com.lanrotro.advertisement.base

enum class AdStatus {
    /**
     * 广告显示
     */
    ON_AD_SHOW,

    /**
     * 广告完成
     */
    ON_AD_COMPLETE,

    /**
     * 广告关闭
     */
    ON_AD_CLOSED,

    /**
     * 广告错误
     */
    ON_AD_ERROR
}
