package com.huawei.hms.hatool;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Stand-in for the HiAnalytics tool kit's log facade (Huawei hatool's static logger, which the hatool
 * files name Logger): each level writes to the Android log; extra arguments fill the message's format.
 */
public final class Logger {
    private Logger() {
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

    public static void d(String tag, String message, Object... args) {
        Log.d(tag, text(message, args));
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, text(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, text(message, args));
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

    public static void log(String tag, String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void w(String tag, String message, Object... args) {
        Log.w(tag, text(message, args));
    }
}
