package solretia;

import android.util.Log;

/**
 * Log of the location and download SDK code: each level goes to android.util.Log under the given
 * tag. The boolean of the three-argument forms marks a message that may hold personal data; such a
 * message is written without its text.
 */
public final class Logger4 {
    private Logger4() {
    }

    private static String text(Object msg, boolean sensitive) {
        return sensitive ? "<sensitive message hidden>" : String.valueOf(msg);
    }

    public static void verbose(String tag, Object msg) {
        Log.v(tag, text(msg, false));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, text(msg, false));
    }

    public static void debug(String tag, Object msg, boolean sensitive) {
        Log.d(tag, text(msg, sensitive));
    }

    public static void d(String tag, Object msg) {
        debug(tag, msg);
    }

    public static void d(String tag, Object msg, boolean sensitive) {
        debug(tag, msg, sensitive);
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, text(msg, false));
    }

    public static void info(String tag, Object msg, boolean sensitive) {
        Log.i(tag, text(msg, sensitive));
    }

    public static void log(String tag, Object msg) {
        info(tag, msg);
    }

    public static void log(String tag, Object msg, boolean sensitive) {
        info(tag, msg, sensitive);
    }

    public static void logEvent(String tag, Object msg) {
        info(tag, msg);
    }

    public static void a(String tag, Object msg) {
        info(tag, msg);
    }

    public static void warn(String tag, Object msg) {
        Log.w(tag, text(msg, false));
    }

    public static void warn(String tag, Object msg, boolean sensitive) {
        Log.w(tag, text(msg, sensitive));
    }

    public static void w(String tag, Object msg) {
        warn(tag, msg);
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, text(msg, false));
    }

    public static void error(String tag, Object msg, boolean sensitive) {
        Log.e(tag, text(msg, sensitive));
    }

    public static void error(String tag, Object msg, Throwable t) {
        Log.e(tag, text(msg, false), t);
    }

    public static void logError(String tag, Object msg) {
        error(tag, msg);
    }

    public static void logError(String tag, Object msg, boolean sensitive) {
        error(tag, msg, sensitive);
    }

    public static void c(String tag, Object msg) {
        error(tag, msg);
    }
}
