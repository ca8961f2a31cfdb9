/*
 * Thin static wrappers around android.util.Log at verbose, info, warning and error levels, each
 * passing the caller's tag through buildTag before logging; ignore takes the same arguments and
 * drops them.
 */
package solretia;

import android.util.Log;

public class SecurityLog {
    private static final String PREFIX = "SecurityComp10200303: ";

    public static void verbose(String tag, String message) {
        tag = buildTag(tag);
        Log.v(tag, message);
    }

    public static void info(String tag, String message) {
        tag = buildTag(tag);
        Log.i(tag, message);
    }

    public static void warning(String tag, String message) {
        tag = buildTag(tag);
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        tag = buildTag(tag);
        Log.e(tag, message);
    }

    /**
     * Same as error, but passes cause so Log also records its stack trace.
     */
    public static void errorWithThrowable(
        String tag, String message, Throwable cause) {
        tag = buildTag(tag);
        Log.e(tag, message, cause);
    }

    /**
     * Empty body, so calls routed here produce no log output at any level.
     */
    public static void ignore(String tag, String message) {
    }

    /**
     * Returns a 22-character prefix followed by the caller's tag; string concatenation turns a
     * null tag into "null". The prefix comes from an XOR chain seeded at slot 21 and is rebuilt on
     * every log call.
     */
    private static String buildTag(String tag) {
        char[] chars = new char[22];
        chars[21] = (char) (0x2f23 ^ 0x2f03);
        chars[18] = (char) (chars[21] ^ 0x10);
        chars[12] = (char) (chars[21] ^ 0x11);
        chars[17] = (char) (chars[18] ^ 3);
        chars[19] = (char) (chars[18] ^ 3);
        chars[1] = (char) (chars[18] ^ 0x55);
        chars[6] = (char) (chars[17] ^ 0x47);
        chars[10] = (char) (chars[19] ^ 0x5e);
        chars[15] = (char) (chars[6] ^ 0x44);
        chars[0] = (char) (chars[1] ^ 0x36);
        chars[14] = (char) (chars[19] ^ 1);
        chars[16] = (char) (chars[12] ^ 1);
        chars[20] = (char) (chars[17] ^ 9);
        chars[7] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[21] ^ 0x63);
        chars[5] = (char) (chars[6] ^ 0x1d);
        chars[13] = (char) (chars[20] ^ 0xa);
        chars[4] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[18] ^ 0x5f);
        chars[11] = (char) (chars[18] ^ 0x40);
        chars[3] = (char) (chars[18] ^ 0x45);
        chars[2] = (char) (chars[0] ^ 0x30);
        return new String(chars).intern() + tag;
    }
}
