/*
 * Persists one on/off setting under key NOTICE through SharedPreferencesUtil; isNotice reads false
 * until saveNotice has stored a value.
 */
package com.lanrotro.basicmodule.db.notice;

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil;

/**
 * 消息通知
 */
public class SpNotice {
    private static final String NOTICE = "NOTICE";

    public static void saveNotice(boolean value) {
        SharedPreferencesUtil.getInstance().setBoolean(NOTICE, value);
    }

    public static boolean isNotice() {
        return SharedPreferencesUtil.getInstance().getBoolean(NOTICE, false);
    }
}
