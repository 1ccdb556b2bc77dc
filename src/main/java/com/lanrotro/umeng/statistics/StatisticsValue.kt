/*
 * Constant event id strings for reward advertisement statistics.
 */
package com.lanrotro.umeng.statistics

object StatisticsValue {
    // 激励广告(广告查看次数)
    const val AD_REWARD = "ad_reward"

    // 留存激励广告(广告查看次数)
    const val RETAINED_AD_REWARD = "retained_ad_reward"
}
