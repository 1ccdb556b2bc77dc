/*
 * Maps the selected app to its ad config subclass. Set app first, because getInstance reads it on
 * every call and builds the config for whichever value it holds at that moment. app starts as
 * JiangDuoDuo.
 */
package com.lanrotro.advertisement.config

import com.lanrotro.advertisement.config.channel.AllNationalCollarSkinAdConfig
import com.lanrotro.advertisement.config.channel.ChouDuoDuoAdConfig
import com.lanrotro.advertisement.config.channel.HappyGloryAdConfig
import com.lanrotro.advertisement.config.channel.HeHeBoxAdConfig
import com.lanrotro.advertisement.config.channel.HeHeBoxHuaWeiAdConfig
import com.lanrotro.advertisement.config.channel.JiangDuoDuoAdConfig
import com.lanrotro.advertisement.config.channel.SkinChangeKingAdConfig
import com.lanrotro.advertisement.config.channel.SkinChangeKingHuaWeiAdConfig
import com.lanrotro.advertisement.config.channel.SkinTycoonAdConfig
import com.lanrotro.advertisement.config.channel.StarClubAdConfig
import com.lanrotro.advertisement.config.channel.SuperLuckyStarAdConfig
import com.lanrotro.advertisement.config.channel.V10PlayerAdConfig
import com.lanrotro.advertisement.config.channel.WelfareCampAdConfig
import com.lanrotro.advertisement.config.channel.WishingStarHuaWeiAdConfig

/**
 * @description 全局配置广告
 */
object AdConfigManager {

    @JvmField
    var app: APP = APP.JiangDuoDuo

    /**
     * Despite its name, this builds a new config object on every call instead of caching one, so
     * two calls never return the same instance.
     */
    @JvmStatic
    fun getInstance(): AdConfig {
        // The when is used as an expression over the enum and has no else branch, so adding a
        // value to APP stops compilation until it gets a branch here.
        return when (app) {
            APP.JiangDuoDuo -> JiangDuoDuoAdConfig()
            APP.V10Player -> V10PlayerAdConfig()
            APP.StarClub -> StarClubAdConfig()
            APP.ChouDuoDuo -> ChouDuoDuoAdConfig()
            APP.HappyGlory -> HappyGloryAdConfig()
            APP.SkinTycoon -> SkinTycoonAdConfig()
            APP.SuperLuckyStar -> SuperLuckyStarAdConfig()
            APP.HeHeBox -> HeHeBoxAdConfig()
            APP.HeHeBoxHuaWei -> HeHeBoxHuaWeiAdConfig()
            APP.WelfareCamp -> WelfareCampAdConfig()
            APP.SkinChangeKing -> SkinChangeKingAdConfig()
            APP.AllNationalCollarSkin -> AllNationalCollarSkinAdConfig()
            APP.SkinChangeKingHuaWei -> SkinChangeKingHuaWeiAdConfig()
            APP.WishingStarHuaWei -> WishingStarHuaWeiAdConfig()
        }
    }
}
