/*
 * Wraps android.util.Log in overloads for the debug, info, warn and error levels. Calls with
 * nothing to log are skipped, message text is optionally masked, and any Throwable is replaced by
 * a copy chain whose messages are masked. Message masking goes from formatMsg into makeSensitive,
 * which turns every second character matching SENSITIVE_PATTERN into '*'; the two-message
 * overloads log the first part as given and mask only the second. Throwables pass through
 * toSerializableThrowable, which copies each cause level into a ThrowableWrapper, keeps its stack
 * trace and masks its message at even indices. The only shared state is the static compiled
 * pattern.
 */
package solretia;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class LogUtil3 {

    /**
     * The single replacement character used by both makeSensitive and appendEvenSpecialChars.
     */
    private static final char MASK_CHAR = '*';
    /**
     * Used as the modulus in both maskers: makeSensitive masks the 2nd, 4th and later matching
     * characters, while appendEvenSpecialChars masks indices 0, 2, 4 and so on.
     */
    private static final int MASK_STEP = 2;
    /**
     * Compiled once in the static block, then matched against one-character strings, so it decides
     * per character whether that character is counted for masking.
     */
    private static final Pattern SENSITIVE_PATTERN;

    static {
        // Assembles the 22-character pattern source by chained XOR steps, where later elements
        // read earlier ones, so the order must stay; the char casts drop the high bits of the
        // sign-extended constants such as 0xffff9fe4.
        char[] chars = new char[22];
        chars[2] = (char) (0x507 ^ 0x52a);
        chars[11] = (char) (chars[2] ^ 0x6c);
        chars[9] = (char) (chars[2] ^ 0x57);
        chars[7] = (char) (chars[11] ^ 0x20);
        chars[8] = (char) (chars[9] ^ 0x57);
        chars[19] = (char) (chars[11] ^ 0xffff9fe4);
        chars[10] = (char) (chars[19] ^ 0xffff9fd9);
        chars[13] = (char) (chars[7] ^ 0x3b);
        chars[3] = (char) (chars[10] ^ 0x45);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[5] = (char) (chars[7] ^ 0x4b);
        chars[14] = (char) (chars[10] ^ 0x21);
        chars[15] = (char) (chars[19] ^ 0xffff9f8f);
        chars[17] = (char) (chars[1] ^ 0x4e30);
        chars[12] = (char) (chars[14] ^ 0x70);
        chars[21] = (char) (chars[8] ^ 7);
        chars[16] = (char) (chars[1] ^ 0x6b);
        chars[4] = (char) (chars[17] ^ 0x4e5d);
        chars[0] = (char) (chars[15] ^ 0x71);
        chars[18] = (char) (chars[1] ^ 0x1d);
        chars[20] = (char) (chars[1] ^ 0x6d);
        chars[6] = (char) (chars[4] ^ 6);
        SENSITIVE_PATTERN = Pattern.compile(new String(chars).intern());
    }

    /**
     * Null or empty input is returned as is, and a one-character input always becomes "*" whether
     * or not it matches; longer input masks every second matching character, so if all of "abcd"
     * matched, count would run 1 to 4 and give "a*c*".
     */
    private static String makeSensitive(String sensitive) {
        if (TextUtils.isEmpty(sensitive)) {
            return sensitive;
        }
        int size = sensitive.length();
        if (1 == size) {
            return String.valueOf(MASK_CHAR);
        }
        StringBuilder sb = new StringBuilder(size);
        int count = 1;
        for (int i = 0; i < size; i++) {
            char currentChar = sensitive.charAt(i);
            boolean sensitiveMatched = SENSITIVE_PATTERN.matcher(String.valueOf(currentChar)).matches();
            // count++ runs only for matching characters, so non-matching ones neither get masked
            // nor shift which matching character is masked next.
            char appendChar = sensitiveMatched ? count++ % MASK_STEP == 0 ? MASK_CHAR : currentChar : currentChar;
            sb.append(appendChar);
        }
        return sb.toString();
    }

    /**
     * A null or empty message gives an empty string; the 512 capacity is only the builder's
     * starting size.
     */
    private static String formatMsg(String msg, boolean makeSensitive) {
        StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(msg)) {
            if (makeSensitive) {
                sb.append(makeSensitive(msg));
            } else {
                sb.append(msg);
            }
        }
        return sb.toString();
    }

    public static void logDebug(String tag, String msg, Throwable thr) {
        // Skips only when there is neither text nor a throwable, so a throwable alone is still
        // logged, with an empty message.
        if (TextUtils.isEmpty(msg) && null == thr) {
            return;
        }
        Log.d(tag, formatMsg(msg, false), toSerializableThrowable(thr));
    }

    public static void logInfo(String tag, String msg, Throwable thr) {
    	if (TextUtils.isEmpty(msg) && null == thr) {
    		return;
    	}
    	Log.i(tag, formatMsg(msg, false), toSerializableThrowable(thr));
    }

    public static void logWarn(String tag, String msg, Throwable thr) {
    	if (TextUtils.isEmpty(msg) && null == thr) {
    		return;
    	}
    	Log.w(tag, formatMsg(msg, false), toSerializableThrowable(thr));
    }

    public static void logError(String tag, String msg, Throwable thr) {
    	if (TextUtils.isEmpty(msg) && null == thr) {
    		return;
    	}
    	Log.e(tag, formatMsg(msg, false), toSerializableThrowable(thr));
    }

    /**
     * Returns null for null; otherwise each level of the cause chain gets its own
     * ThrowableWrapper, linked through setCause, so the copy has the same depth and stack traces
     * as the original, with masked messages.
     */
    public static Throwable toSerializableThrowable(Throwable th) {
        if (null == th) {
            return null;
        }
        ThrowableWrapper serializableThrowable = new ThrowableWrapper(th);
        serializableThrowable.setStackTrace(th.getStackTrace());
        serializableThrowable.setMessage(appendEvenSpecialChars(th.getMessage()));
        ThrowableWrapper parentSerializableThrowable = serializableThrowable;
        Throwable parentThrowable = th.getCause();
        while (null != parentThrowable) {
            ThrowableWrapper newSerializableThrowable = new ThrowableWrapper(parentThrowable);
            newSerializableThrowable.setStackTrace(parentThrowable.getStackTrace());
            newSerializableThrowable.setMessage(appendEvenSpecialChars(parentThrowable.getMessage()));
            parentSerializableThrowable.setCause(newSerializableThrowable);
            parentSerializableThrowable = newSerializableThrowable;
            parentThrowable = parentThrowable.getCause();
        }
        return serializableThrowable;
    }

    /**
     * The two-argument overloads never mask and skip null or empty messages.
     */
    public static void logDebug(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(tag, formatMsg(msg, false));
    }

    public static void logError(String tag, String msg) {
    	if (TextUtils.isEmpty(msg)) {
    		return;
    	}
    	Log.e(tag, formatMsg(msg, false));
    }

    public static void logWarn(String tag, String msg) {
    	if (TextUtils.isEmpty(msg)) {
    		return;
    	}
    	Log.w(tag, formatMsg(msg, false));
    }

    public static void logInfo(String tag, String msg) {
    	if (TextUtils.isEmpty(msg)) {
    		return;
    	}
    	Log.i(tag, formatMsg(msg, false));
    }

    /**
     * The flag decides whether the text goes through makeSensitive before it is logged.
     */
    public static void logDebug(String tag, String msg, boolean makeSensitive) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(tag, formatMsg(msg, makeSensitive));
    }

    public static void logInfo(String tag, String msg, boolean makeSensitive) {
    	if (TextUtils.isEmpty(msg)) {
    		return;
    	}
    	Log.i(tag, formatMsg(msg, makeSensitive));
    }

    public static void logWarn(String tag, String msg, boolean makeSensitive) {
    	if (TextUtils.isEmpty(msg)) {
    		return;
    	}
    	Log.w(tag, formatMsg(msg, makeSensitive));
    }

    public static void logError(String tag, String msg, boolean makeSensitive) {
    	if (TextUtils.isEmpty(msg)) {
    		return;
    	}
    	Log.e(tag, formatMsg(msg, makeSensitive));
    }

    /**
     * Like the other levels of this overload, this one logs when either msg or thr is present.
     */
    public static void logDebug(String tag, String msg, Throwable thr, boolean makeSensitive) {
        if (TextUtils.isEmpty(msg) && null == thr) {
            return;
        }
        Log.d(tag, formatMsg(msg, makeSensitive), toSerializableThrowable(thr));
    }

    public static void logInfo(String tag, String msg, Throwable thr, boolean makeSensitive) {
    	if (TextUtils.isEmpty(msg) && null == thr) {
    		return;
    	}
    	Log.i(tag, formatMsg(msg, makeSensitive), toSerializableThrowable(thr));
    }

    public static void logWarn(String tag, String msg, Throwable thr, boolean makeSensitive) {
    	if (TextUtils.isEmpty(msg) && null == thr) {
    		return;
    	}
    	Log.w(tag, formatMsg(msg, makeSensitive), toSerializableThrowable(thr));
    }

    public static void logError(String tag, String msg, Throwable thr, boolean makeSensitive) {
    	if (TextUtils.isEmpty(msg) && null == thr) {
    		return;
    	}
    	Log.e(tag, formatMsg(msg, makeSensitive), toSerializableThrowable(thr));
    }

    /**
     * Masks indices 0, 2, 4 and so on regardless of content, so "error" becomes "*r*o*"; null or
     * empty input comes back unchanged, so a null message stays null.
     */
    private static String appendEvenSpecialChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] resultChars = str.toCharArray();
        for (int i = 0; i < resultChars.length; i++) {
            if (i % MASK_STEP == 0) {
                resultChars[i] = MASK_CHAR;
            }
        }
        return new String(resultChars);
    }

    /**
     * msg1 is appended as given and msg2 masked, with no separator, so a label and a value run
     * straight together.
     */
    private static String formatMsg(String msg1, String msg2) {
        StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(msg1)) {
            sb.append(msg1);
        }
        if (!TextUtils.isEmpty(msg2)) {
            sb.append(makeSensitive(msg2));
        }
        return sb.toString();
    }

    public static void logDebug(String tag, String msg1, String msg2) {
        // Skips only when both parts are empty, so either one alone is logged.
        if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
            return;
        }
        Log.d(tag, formatMsg(msg1, msg2));
    }

    public static void logError(String tag, String msg1, String msg2) {
    	if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
    		return;
    	}
    	Log.e(tag, formatMsg(msg1, msg2));
    }

    public static void logWarn(String tag, String msg1, String msg2) {
    	if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
    		return;
    	}
    	Log.w(tag, formatMsg(msg1, msg2));
    }

    public static void logInfo(String tag, String msg1, String msg2) {
    	if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
    		return;
    	}
    	Log.i(tag, formatMsg(msg1, msg2));
    }

    /**
     * Unlike the three-argument throwable overloads, these skip when both message parts are empty
     * even if a throwable is given, so that throwable is then not logged.
     */
    public static void logDebug(String tag, String msg1, String msg2, Throwable thr) {
        if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
            return;
        }
        Log.d(tag, formatMsg(msg1, msg2), toSerializableThrowable(thr));
    }

    public static void logInfo(String tag, String msg1, String msg2, Throwable thr) {
    	if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
    		return;
    	}
    	Log.i(tag, formatMsg(msg1, msg2), toSerializableThrowable(thr));
    }

    public static void logWarn(String tag, String msg1, String msg2, Throwable thr) {
    	if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
    		return;
    	}
    	Log.w(tag, formatMsg(msg1, msg2), toSerializableThrowable(thr));
    }

    public static void logError(String tag, String msg1, String msg2, Throwable thr) {
    	if (TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2)) {
    		return;
    	}
    	Log.e(tag, formatMsg(msg1, msg2), toSerializableThrowable(thr));
    }
}
