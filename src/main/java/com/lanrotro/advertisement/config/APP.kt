package com.lanrotro.advertisement.config

/**
 * Each value selects one channel config in AdConfigManager; adding a value requires a matching
 * branch there.
 */
enum class APP {

    /**
     * 奖多多
     */
    JiangDuoDuo,

    /**
     * 吾玩
     */
    V10Player,

    /**
     * 星战
     */
    StarClub,

    /**
     * 抽抽多多
     */
    ChouDuoDuo,

    /**
     * 开心乐园
     */
    HappyGlory,

    /**
     * 皮肤大亨
     */
    SkinTycoon,

    /**
     * 超级幸运星
     */
    SuperLuckyStar,

    /**
     * 盒盒宝箱
     */
    HeHeBox,

    /**
     * 华为-盒盒宝箱
     */
    HeHeBoxHuaWei,

    /**
     * 福利营地
     */
    WelfareCamp,

    /**
     * 皮肤换王者
     */
    SkinChangeKing,

    /**
     * 全国最皮领皮肤
     */
    AllNationalCollarSkin,

    /**
     * 华为-皮肤换王者
     */
    SkinChangeKingHuaWei,

    /**
     * 华为-幸运星愿
     */
    WishingStarHuaWei,

}
