/*
 * Wraps shared preferences for the user: the whole UserInfoBean is stored as one JSON string, and
 * login means its token is non-empty. The video counter and coin value are guarded by checkLogin,
 * so while logged out reads return 0 and writes are dropped.
 */
package com.lanrotro.basicmodule.db.user

import android.text.TextUtils
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import kotlin.jvm.JvmStatic

/**
 * 用户表
 */
object SpUser {
    /**
     * 用户信息
     */
    private const val USER_INFO = "USER_INFO"

    /**
     * 用户金币
     */
    private const val USER_COIN = "USER_COIN"

    /**
     * 获取用户信息
     *
     * @return [UserInfoBean]
     */
    @JvmStatic
    fun getUserInfo(): UserInfoBean {
        val json = SharedPreferencesUtil.getInstance().getString(USER_INFO, "")

        // An empty or absent JSON string falls back to a new UserInfoBean instead of being parsed.
        return if (!TextUtils.isEmpty(json)) {
            GsonUtils.fromJson(json, UserInfoBean::class.java)
        } else {
            UserInfoBean()
        }
    }

    /**
     * 保存用户信息
     *
     * @param userInfoBean 用户信息[UserInfoBean]
     */
    @JvmStatic
    fun saveUserInfo(userInfoBean: UserInfoBean) {
        SharedPreferencesUtil.getInstance().setString(USER_INFO, GsonUtils.toJson(userInfoBean))
    }

    fun checkLogin(): Boolean {
        return !TextUtils.isEmpty(getUserInfo().token)
    }

    /**
     * 清空用户信息
     */
    fun clear() {
        // Only USER_INFO is removed; the coin and video counter stay stored, but getCoin and
        // getMineVideosTimes return 0 once checkLogin fails.
        SharedPreferencesUtil.getInstance().remove(USER_INFO)
    }

    /**
     * 我的视频增加次数
     */
    fun addMineVideosTimes() {
        if (!checkLogin()) return
        val oldTimes = SharedPreferencesUtil.getInstance().getInt("videos_red_times")
        SharedPreferencesUtil.getInstance().setInt("videos_red_times", oldTimes + 1)
    }

    /**
     * 我的视频次数
     *
     * @return [Int]
     */
    fun getMineVideosTimes(): Int {
        if (!checkLogin()) return 0
        return SharedPreferencesUtil.getInstance().getInt("videos_red_times")
    }

    /**
     * 设置用户积分
     *
     * @param coin 积分
     */
    fun setCoin(coin: Float) {
        if (!checkLogin()) return
        SharedPreferencesUtil.getInstance().setFloat(USER_COIN, coin)
    }

    /**
     * 获取用户积分
     *
     * @return [Float] 积分
     */
    fun getCoin(): Float {
        if (!checkLogin()) return 0F
        return SharedPreferencesUtil.getInstance().getFloat(USER_COIN)
    }
}
