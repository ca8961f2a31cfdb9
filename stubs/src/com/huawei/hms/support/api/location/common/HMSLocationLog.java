package com.huawei.hms.support.api.location.common;

import android.util.Log;

/** Stand-in for Huawei HMS HMSLocationLog: the location kit log; each line carries the transaction id and goes to android.util.Log. */
public final class HMSLocationLog {
    private HMSLocationLog() {
    }

    private static String line(String tid, String msg) {
        return "[" + tid + "] " + msg;
    }

    public static void d(String tag, String tid, String msg) {
        Log.d(tag, line(tid, msg));
    }

    public static void i(String tag, String tid, String msg) {
        Log.i(tag, line(tid, msg));
    }

    public static void w(String tag, String tid, String msg) {
        Log.w(tag, line(tid, msg));
    }

    public static void e(String tag, String tid, String msg) {
        Log.e(tag, line(tid, msg));
    }
}
