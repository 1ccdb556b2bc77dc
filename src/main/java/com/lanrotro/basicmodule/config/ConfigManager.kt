package com.lanrotro.basicmodule.config

import com.lanrotro.advertisement.config.APP

/**
 * @description 全局配置
 */
object ConfigManager {

    /**
     * Set from the package name in ApplicationHelper.initApp, together with AdConfigManager.app.
     */
    @JvmField
    var app: APP = APP.JiangDuoDuo

    /**
     * One shared Config: getInstance returns this same object every time.
     */
    private val config = Config()

    @JvmStatic
    fun getInstance(): Config = config
}
