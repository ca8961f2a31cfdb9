package solretia;

import android.util.Log;

/** Log of the crypto helpers: each level goes to android.util.Log under the given tag. */
public final class Logger5 {

    private Logger5() {
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Failures caught inside a helper; written at error level. */
    public static void a(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
