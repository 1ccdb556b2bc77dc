/*
 * Persists one on/off setting under key RECOMMEND through SharedPreferencesUtil; isRecommend reads
 * false until saveRecommend has stored a value, and each later save overwrites it.
 */
package com.lanrotro.basicmodule.db.recommend;

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil;

/**
 * 推荐信息
 */
public class SpRecommend {
    private static final String recommend = "RECOMMEND";

    public static void saveRecommend(boolean value) {
        SharedPreferencesUtil.getInstance().setBoolean(recommend, value);
    }

    public static boolean isRecommend() {
        return SharedPreferencesUtil.getInstance().getBoolean(recommend, false);
    }
}
