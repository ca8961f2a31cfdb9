package com.huawei.hms.base.ui;

import android.util.Log;

/** Stand-in for Huawei HMS LogUtil: the HMS UI log helper; writes to android.util.Log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, boolean sensitive) {
        Log.e(tag, sensitive ? "<hidden>" : String.valueOf(msg));
    }
}
