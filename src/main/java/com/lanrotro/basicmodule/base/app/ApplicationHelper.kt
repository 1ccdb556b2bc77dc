/*
 * Sets up process-wide state at start-up. initApplication runs its steps in a fixed order: it
 * picks the APP value from the package name, loads and starts ARouter, sets up KLog and the
 * default SmartRefreshLayout header, pre-initialises Umeng, then calls initSDK. initApp runs
 * first, so ConfigManager.app is already set before any later step reads
 * ConfigManager.getInstance(). initSDK is public and starts its SDKs only once SpFirst.isKnow() is
 * true. initAttachBaseContext is a separate entry point for the attachBaseContext phase.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.APP
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.advertisement.utils.UuidHelper
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.utils.NeverCrash
import com.lanrotro.basicmodule.utils.VersionUtils
import com.lanrotro.log.KLog
import com.lanrotro.umeng.UmengHelper
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.umcrash.UMCrash

/**
 * Holds no state of its own; every setting it makes is written into the managers and SDKs it
 * configures.
 */
object ApplicationHelper {

    /**
     * 全局初始化
     */
    fun initApplication(application: Application) {

        // 初始化Application
        initApp()

        // 路由
        initRouter(application)

        // Log
        initLog()

        // SmartRefreshLayout
        initSmartRefreshLayout()

        // 预初始化SDK
        preInitSDK(application)

        // 初始化SDK
        initSDK(application)
    }

    /**
     * Maps the package name to an APP value and writes it to both ConfigManager.app and
     * AdConfigManager.app, so the two managers always agree; for example "com.sw.app92" sets both
     * to APP.SkinTycoon.
     */
    private fun initApp() {
        // A null package name, or one not listed below, leaves both managers' app unchanged.
        VersionUtils.getPackName()?.let {
            when (it) {
                "com.sw.app30" -> {
                    ConfigManager.app = APP.HeHeBox
                    AdConfigManager.app = APP.HeHeBox
                }
                "com.sw.app82" -> {
                    ConfigManager.app = APP.SkinChangeKing
                    AdConfigManager.app = APP.SkinChangeKing
                }
                "com.sw.app88" -> {
                    ConfigManager.app = APP.HappyGlory
                    AdConfigManager.app = APP.HappyGlory
                }
                "com.sw.app92" -> {
                    ConfigManager.app = APP.SkinTycoon
                    AdConfigManager.app = APP.SkinTycoon
                }
                "com.sw.app93" -> {
                    ConfigManager.app = APP.ChouDuoDuo
                    AdConfigManager.app = APP.ChouDuoDuo
                }
                "com.sw.app94" -> {
                    ConfigManager.app = APP.JiangDuoDuo
                    AdConfigManager.app = APP.JiangDuoDuo
                }
                "com.sw.app99" -> {
                    ConfigManager.app = APP.AllNationalCollarSkin
                    AdConfigManager.app = APP.AllNationalCollarSkin
                }
                "com.sw.app4" -> {
                    ConfigManager.app = APP.WelfareCamp
                    AdConfigManager.app = APP.WelfareCamp
                }
                "com.sw.app103" -> {
                    ConfigManager.app = APP.V10Player
                    AdConfigManager.app = APP.V10Player
                }
                "com.sw.app104" -> {
                    ConfigManager.app = APP.StarClub
                    AdConfigManager.app = APP.StarClub
                }
                "com.sw.app134" -> {
                    ConfigManager.app = APP.SuperLuckyStar
                    AdConfigManager.app = APP.SuperLuckyStar
                }
                "com.sw.app139" -> {
                    ConfigManager.app = APP.HeHeBoxHuaWei
                    AdConfigManager.app = APP.HeHeBoxHuaWei
                }
                "com.sw.app144" -> {
                    ConfigManager.app = APP.SkinChangeKingHuaWei
                    AdConfigManager.app = APP.SkinChangeKingHuaWei
                }
                "com.sw.app148" -> {
                    ConfigManager.app = APP.WishingStarHuaWei
                    AdConfigManager.app = APP.WishingStarHuaWei
                }
                else -> {}
            }
        }
    }

    /**
     * 初始化SDK
     * @param context
     */
    fun initSDK(context: Context) {
        // Runs only when SpFirst.isKnow() returns true; if it is false, none of these SDKs start,
        // and starting them takes a later call to initSDK.
        if (SpFirst.isKnow()) {
            // Umeng
            UmengHelper.init(context, ConfigManager.getInstance().UMENG_ID)
            // QQ and WeChat sharing each receive their own id and key from ConfigManager, together
            // with the package name.
            UmengHelper.initQq(ConfigManager.getInstance().QQ_APP_ID, ConfigManager.getInstance().QQ_APP_KEY, VersionUtils.getPackName())
            UmengHelper.initWechat(ConfigManager.getInstance().WECHAT_APP_ID, ConfigManager.getInstance().WECHAT_APP_SECRET, VersionUtils.getPackName())

            // Bugly
            initBugly(context)

            // 广告SDK
            AdManage.getInstance()?.init(context)

            // UMCrash
            NeverCrash.getInstance()
                .setDebugMode(AdConfig.IS_DEBUG)
                .setMainCrashHandler { thread, e ->
                    // 主线程中的崩溃将回调到此处
                    // 使用 'UmengException' 来记录异常
                    UMCrash.generateCustomLog(e, "UmengException")
                    // A crash NeverCrash catches is reported twice: once as a custom Umeng log
                    // tagged "UmengException" and once to Bugly as a caught exception; the handler
                    // for other threads below does the same.
                    CrashReport.postCatchedException(e)
                }
                .setUncaughtCrashHandler { thread, e ->
                    // 其他线程中的崩溃将回调到此处
                    // 使用 'UmengException' 来记录异常
                    UMCrash.generateCustomLog(e, "UmengException")
                    CrashReport.postCatchedException(e)
                }
                .register(BaseApplication.instance)
        }
    }

    /**
     * 预初始化SDK
     * @param context
     */
    private fun preInitSDK(context: Context) {
        // Umeng
        UmengHelper.preInit(context, ConfigManager.getInstance().UMENG_ID, ChannelHelper.getChannel(context))
    }

    /**
     * 初始化Bugly
     * @param context
     */
    private fun initBugly(context: Context) {
        // The strategy tags Bugly reports with the same channel that Umeng pre-init uses, and with
        // the Android ID as the device ID.
        val strategy = CrashReport.UserStrategy(context)
        strategy.appChannel = ChannelHelper.getChannel(context) //设置渠道
        strategy.deviceID = UuidHelper.getAndroidId(context) //设置设备ID

        // Bugly is given the application context even if an Activity context is passed in, and its
        // debug flag follows Config.isDebug().
        Bugly.init(context.applicationContext, ConfigManager.getInstance().BUGLY_ID, Config.isDebug(), strategy)
    }

    /**
     * attachBaseContext
     */
    fun initAttachBaseContext(context: Context?) {
        // Multidex
        initMultiDex(context)
    }

    /**
     * 安装Tinker
     */
    private fun installTinker(context: Context) {
        // Hands the context to Bugly's Beta module to install Tinker.
        Beta.installTinker(context)
    }

    /**
     * 路由
     */
    private fun initRouter(application: Application) {
        // ARouter logging, debug mode and stack-trace printing are switched on only in debug
        // builds, and before init runs.
        if (Config.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // The route tables are loaded by hand, as no dex scan lists them, and before init,
        // which looks up arouter's own interceptor service.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        `ARouter$$Root$$app`().loadInto(groups)
        // Each group name is registered with an instance of its group class, built through its
        // no-argument constructor; because app's root is loaded after arouterapi's, a group name
        // present in both keeps app's class.
        groups.forEach { (group, table) -> LogisticsCenter.addRouteGroupDynamic(group, table.getConstructor().newInstance()) }
        ARouter.init(application)
    }

    /**
     * KLog
     */
    private fun initLog() {
        // KLog is initialised with the debug flag from Config and a fixed tag.
        KLog.init(Config.isDebug(), "SILAS")
    }

    /**
     * 初始化 SmartRefreshLayout.
     */
    private fun initSmartRefreshLayout() {
        // Sets a global default: every SmartRefreshLayout without its own header gets a
        // ClassicsHeader with transparent and red colours that does not show the last refresh
        // time.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.transparent, R.color.red_E20707)
            ClassicsHeader(context).setEnableLastTime(false)
        }
    }

    /**
     * Multidex
     * @param context
     */
    private fun initMultiDex(context: Context?) {
        // Installs MultiDex using the possibly null base context passed in from attachBaseContext.
        MultiDex.install(context)
    }
}
