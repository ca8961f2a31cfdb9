package com.huawei.hms.hatool;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Stand-in for the HiAnalytics tool kit's log facade (Huawei hatool's static logger, which the hatool
 * files name Logger2): each level writes to the Android log; extra arguments fill the message's format.
 */
public final class Logger2 {
    private Logger2() {
    }

    private static String text(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            return String.format(Locale.ROOT, message, args);
        } catch (IllegalFormatException e) {
            return message;
        }
    }

    public static void c(String tag, String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void d(String tag, String message, Object... args) {
        Log.d(tag, text(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.w(tag, text(message, args));
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, text(message, args));
    }

    public static void i(String tag, String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void logDebug(String tag, String message, Object... args) {
        Log.d(tag, text(message, args));
    }

    public static void logFormat(String tag, String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void logInfo(String tag, String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void logWarn(String tag, String message, Object... args) {
        Log.w(tag, text(message, args));
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(tag, text(message, args));
    }
}
