/*
 * Holds the relative endpoint path for the random product request.
 */
package com.lanrotro.basicmodule.recommend

/**
 *@describe 推荐模块的接口路径
 */
object RecommendAPI {
    const val GET_RANDOM_PRODUCT = "lucky/getRandomProdcut"
}
