package com.huawei.hms.maps.utils;

import android.util.Log;

/** Stand-in for Huawei Maps' logger LogM: writes to the Android log. */
public final class LogM {
    private LogM() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
