// Stand-in for the Umeng SDK (not served by any registry): crash logs are accepted and dropped.
package com.umeng.umcrash;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
    }
}
