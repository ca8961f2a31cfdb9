/*
 * Wraps android.net.Uri query lookups so that any Exception they throw is logged instead of
 * reaching the caller. Each helper checks its inputs first. A null Uri, or a null or empty key
 * where one is taken, returns a fallback without touching the Uri. Otherwise the Uri's own result
 * is returned directly. If the Uri call throws, the message is logged at error level under TAG
 * with a per-method prefix, and the same fallback is returned. The fallbacks are a new empty
 * ArrayList, a new empty LinkedHashSet, the caller's default, or a zero-length string.
 */
package solretia;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SafeUri {
    private static final String EMPTY = "";
    /**
     * Log tag shared by all four catch blocks.
     */
    private static final String TAG = "SafeUri";

    /**
     * Private, so the class cannot be instantiated from outside; every helper is static.
     */
    private SafeUri() {
    }

    /**
     * Returns every value given for key, in URI order; for example, ?id=1&id=2 with key id gives
     * [1, 2]. On success the Uri's own list is returned. The local empty list is returned only for
     * a null uri, an empty key, or a thrown exception.
     */
    public static List<String> getQueryParameterList(Uri uri, String key) {
        ArrayList<String> list = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so an empty key is treated like a
        // missing one and never reaches the Uri.
        if (uri != null && !TextUtils.isEmpty(key)) {
            try {
                // Uri throws UnsupportedOperationException for an opaque, non-hierarchical URI;
                // the catch below turns that into the empty-list fallback.
                return uri.getQueryParameters(key);
            }
            catch (Exception e) {
                String tag = TAG;
                char[] chars = new char[20];
                chars[14] = (char)(31690 ^ 31678);
                chars[3] = (char)(chars[14] ^ 37);
                chars[16] = (char)(chars[3] ^ 35);
                chars[12] = (char)(chars[16] ^ 31);
                chars[0] = (char)(chars[12] ^ 10);
                chars[8] = (char)(chars[3] ^ 1);
                chars[2] = (char)(chars[0] ^ 19);
                chars[10] = (char)(chars[8] ^ 34);
                chars[17] = (char)(chars[10] ^ 1);
                chars[9] = (char)(chars[17] ^ 18);
                chars[4] = (char)(chars[17] ^ 6);
                chars[19] = (char)(chars[9] ^ 65);
                chars[11] = (char)(chars[10] ^ 19);
                chars[7] = (char)(chars[11] ^ 24);
                chars[18] = (char)(chars[19] ^ 26);
                chars[6] = (char)(chars[12] ^ 31);
                chars[15] = (char)(chars[2] ^ 17);
                chars[1] = (char)(chars[19] ^ 69);
                chars[5] = (char)(chars[14] ^ 17);
                chars[13] = (char)(chars[15] ^ 0);
                String prefix = new String(chars).intern();
                // If getMessage() is null, StringBuilder appends the text null, so the log line is
                // still written.
                StringBuilder message = new StringBuilder(prefix).append(e.getMessage());
                Log.e(tag, message.toString());
            }
        }
        return list;
    }

    /**
     * Takes no key, so only a null Uri skips the lookup. Names come back in first-appearance order
     * without duplicates; for example, ?a=1&b=2&a=3 gives a, b.
     */
    public static Set<String> getQueryParameterNames(Uri uri) {
        Set<String> set = new LinkedHashSet<>();
        if (uri == null) return set;
        try {
            return uri.getQueryParameterNames();
        }
        catch (Exception e) {
            String tag = TAG;
            char[] chars = new char[24];
            chars[23] = (char)(-6662 ^ -6694);
            chars[5] = (char)(chars[23] ^ 69);
            chars[20] = (char)(chars[23] ^ 69);
            chars[3] = (char)(chars[5] ^ 52);
            chars[4] = (char)(chars[3] ^ 36);
            chars[18] = (char)(chars[5] ^ 4);
            chars[22] = (char)(chars[18] ^ 91);
            chars[11] = (char)(chars[23] ^ 65);
            chars[15] = (char)(chars[3] ^ 52);
            chars[21] = (char)(chars[23] ^ 83);
            chars[7] = (char)(chars[4] ^ 12);
            chars[13] = (char)(chars[7] ^ 28);
            chars[8] = (char)(chars[15] ^ 53);
            chars[17] = (char)(chars[3] ^ 31);
            chars[10] = (char)(chars[17] ^ 60);
            chars[2] = (char)(chars[5] ^ 17);
            chars[6] = (char)(chars[5] ^ 23);
            chars[12] = (char)(chars[10] ^ 31);
            chars[19] = (char)(chars[6] ^ 31);
            chars[1] = (char)(chars[3] ^ 52);
            chars[16] = (char)(chars[18] ^ 19);
            chars[9] = (char)(chars[23] ^ 65);
            chars[0] = (char)(chars[13] ^ 2);
            chars[14] = (char)(chars[13] ^ 17);
            String prefix = new String(chars).intern();
            StringBuilder message = new StringBuilder(prefix).append(e.getMessage());
            Log.e(tag, message.toString());
        }
        return set;
    }

    /**
     * Uri returns defaultValue when the key is absent, false when the value is "false" or "0" in
     * any letter case, and true for any other value. For example, ?x=0 gives false and ?x=yes
     * gives true.
     */
    public static boolean getBooleanQueryParameter(Uri uri, String key, boolean defaultValue) {
        if (uri != null && !TextUtils.isEmpty(key)) {
            try {
                return uri.getBooleanQueryParameter(key, defaultValue);
            }
            catch (Exception e) {
                String tag = TAG;
                char[] chars = new char[26];
                chars[19] = (char)(6601 ^ 6564);
                chars[21] = (char)(chars[19] ^ 25);
                chars[22] = (char)(chars[21] ^ 17);
                chars[24] = (char)(chars[19] ^ 87);
                chars[2] = (char)(chars[21] ^ 0);
                chars[13] = (char)(chars[24] ^ 72);
                chars[14] = (char)(chars[21] ^ 13);
                chars[7] = (char)(chars[19] ^ 8);
                chars[9] = (char)(chars[13] ^ 28);
                chars[0] = (char)(chars[13] ^ 21);
                chars[17] = (char)(chars[21] ^ 6);
                chars[15] = (char)(chars[7] ^ 53);
                chars[12] = (char)(chars[21] ^ 17);
                chars[25] = (char)(chars[14] ^ 89);
                chars[3] = (char)(chars[19] ^ 47);
                chars[16] = (char)(chars[24] ^ 91);
                chars[18] = (char)(chars[2] ^ 21);
                chars[8] = (char)(chars[21] ^ 21);
                chars[4] = (char)(chars[12] ^ 10);
                chars[10] = (char)(chars[14] ^ 40);
                chars[5] = (char)(chars[14] ^ 22);
                chars[23] = (char)(chars[18] ^ 19);
                chars[20] = (char)(chars[15] ^ 53);
                chars[1] = (char)(chars[16] ^ 4);
                chars[6] = (char)(chars[8] ^ 13);
                chars[11] = (char)(chars[24] ^ 79);
                String prefix = new String(chars).intern();
                StringBuilder message = new StringBuilder(prefix).append(e.getMessage());
                Log.e(tag, message.toString());
            }
        }
        // Reached for a null uri, a null or empty key, or a thrown exception; the caller's default
        // comes back unchanged in each case.
        return defaultValue;
    }

    /**
     * On success, Uri.getQueryParameter's result is returned as is, and that result is null when
     * the key is absent. Callers can therefore get null from a lookup, but the zero-length
     * fallback for a null uri, an empty key or a thrown exception.
     */
    public static String getQueryParameter(Uri uri, String key) {
        char[] emptyChars = new char[0];
        // Interning a string built from an empty array yields the pooled zero-length string used
        // as the fallback.
        String fallback = new String(emptyChars).intern();
        if (uri != null && !TextUtils.isEmpty(key)) {
            try {
                return uri.getQueryParameter(key);
            }
            catch (Exception e) {
                String tag = TAG;
                char[] chars = new char[19];
                chars[7] = (char)(10858 ^ 10771);
                chars[12] = (char)(chars[7] ^ 20);
                chars[5] = (char)(chars[12] ^ 8);
                chars[13] = (char)(chars[7] ^ 28);
                chars[14] = (char)(chars[13] ^ 17);
                chars[8] = (char)(chars[14] ^ 36);
                chars[3] = (char)(chars[12] ^ 60);
                chars[15] = (char)(chars[7] ^ 28);
                chars[10] = (char)(chars[14] ^ 6);
                chars[17] = (char)(chars[10] ^ 72);
                chars[1] = (char)(chars[15] ^ 0);
                chars[2] = (char)(chars[15] ^ 17);
                chars[16] = (char)(chars[2] ^ 6);
                chars[18] = (char)(chars[5] ^ 69);
                chars[0] = (char)(chars[17] ^ 93);
                chars[9] = (char)(chars[18] ^ 65);
                chars[4] = (char)(chars[7] ^ 12);
                chars[6] = (char)(chars[4] ^ 7);
                chars[11] = (char)(chars[13] ^ 4);
                String prefix = new String(chars).intern();
                StringBuilder message = new StringBuilder(prefix).append(e.getMessage());
                Log.e(tag, message.toString());
            }
        }
        return fallback;
    }
}
