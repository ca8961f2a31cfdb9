package solretia;

import android.util.Log;

import java.util.Locale;

/** Error log of the security utilities: the message, filled with args when there are any, under the caller's tag. */
public final class Log2 {

    private Log2() {
    }

    public static void log(String tag, String message, Object... args) {
        Log.e(tag, args.length == 0 ? message : String.format(Locale.ROOT, message, args));
    }
}
