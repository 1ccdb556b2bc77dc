/*
 * Holds the relative endpoint paths that the index module requests for hot banners, random images
 * and welfare types.
 */
package com.lanrotro.indexmodule.core.index

object IndexAPI {
    const val BANNER_HOT = "lucky/getHomeInfo"

    //获取随机图片
    const val GET_RANDOM_IMG = "config/randomImg"

    /**
     * 福利大厅类型
     */
    const val GET_WELFARE_TYPE = "app/getIntegralCacheType"
}
