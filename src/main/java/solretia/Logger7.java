package solretia;

import android.util.Log;

/**
 * Static log front for the credential and trial code: messages go to the MessageLogger set with
 * setLogger (one for every user of this class), or to android's Log while none is set (no caller
 * says what happens before a logger is set: that fallback is a guess).
 */
public final class Logger7 {

    private static volatile MessageLogger logger;

    private Logger7() {
    }

    public static void setLogger(MessageLogger listener) {
        logger = listener;
    }

    public static void debug(String tag, String message) {
        MessageLogger l = logger;
        if (l != null) {
            l.logDebug(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        MessageLogger l = logger;
        if (l != null) {
            l.logInfo(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        MessageLogger l = logger;
        if (l != null) {
            l.logWarning(tag, message);
        } else {
            Log.w(tag, message);
        }
    }

    public static void error(String tag, String message) {
        MessageLogger l = logger;
        if (l != null) {
            l.logError(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    /** Error level; the message is a format string only when arguments are given. */
    public static void e(String tag, String message, Object... args) {
        error(tag, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
