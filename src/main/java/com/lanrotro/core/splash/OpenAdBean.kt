package com.lanrotro.core.splash

/**
 * Response model of the show-ad config request; defaults apply for any field the server omits.
 */
data class OpenAdBean(
    var open: Boolean = false,//开启开屏广告 true：开启 false：关闭
    var video_count: Int = 0,//每日看视频次数
    var random_new_count: Float = 0f,//新用户随机值概率
    var cpm: Int = 0,//设备价格
    var keep_alive: Boolean = false,//保活弹窗
    var keep_interval: Int = 10 * 60,//保活弹窗频率
    var keep_show_reward: Int = 10//保活领取积分
)
