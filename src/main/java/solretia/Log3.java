/*
 * Static helpers that forward info, warning and error messages to Android's Log under one fixed
 * tag; the private constructor prevents instances.
 */
package solretia;

import android.util.Log;

public final class Log3 {
    static final boolean DEBUG = false;
    private static final String TAG = "StartupLogger";

    private Log3() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
