/*
 * Holds app-wide settings. The debug and skin flags are static. The third-party keys, request app
 * ids, page addresses and logo resource are instance fields, read through the one Config that
 * ConfigManager.getInstance returns.
 */
package com.lanrotro.basicmodule.config;

import com.lanrotro.basicmodule.R;

/**
 * 应用配置：第三方平台 key、接口 appId 与页面地址。
 * The ids are placeholders to be replaced with the real ones before release builds.
 */
public class Config {

    /**
     * 测试模式
     */
    private static boolean debug = false;

    /**
     * 皮肤版本
     */
    private static boolean skin = false;

    /**
     * debug has no setter, so this returns its initial false.
     */
    public static boolean isDebug() {
        return debug;
    }

    public static boolean isSkin() {
        return skin;
    }

    /**
     * skin is static, so a change made here is seen by every caller in the process.
     */
    public static void setSkin(boolean skin) {
        Config.skin = skin;
    }

    public final String UMENG_ID = "YOUR_UMENG_ID";

    public final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    public final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public final String BUGLY_ID = "YOUR_BUGLY_ID";

    /**
     * 广告配置、登录与客服请求的 appId，也是游客 uid 的前缀
     */
    public final String AD_ID = "YOUR_AD_ID";

    /**
     * 内容请求的 appId
     */
    public final String PLATFORM_ID = "YOUR_PLATFORM_ID";

    /**
     * 隐私政策
     */
    public final String PRIVACY_POLICY_URL = "http://www.h5-host.example/static/html/privacy.html";

    /**
     * 下载地址，分享时后接 "*邀请码*"
     */
    public final String FIR_URL = "http://www.h5-host.example/download";

    public final int LOGO_RES_ID = R.mipmap.ic_logo;

    /**
     * Only four fields have getters; the rest are read as public fields.
     */
    public String getWECHAT_APP_ID() {
        return WECHAT_APP_ID;
    }

    public String getPRIVACY_POLICY_URL() {
        return PRIVACY_POLICY_URL;
    }

    public String getFIR_URL() {
        return FIR_URL;
    }

    public int getLOGO_RES_ID() {
        return LOGO_RES_ID;
    }
}
