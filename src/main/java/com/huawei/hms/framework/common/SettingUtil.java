/*
 * Reads an integer from the device's secure or system settings table and returns the caller's
 * default whenever the lookup throws a RuntimeException, so callers always get an int back rather
 * than an exception. Both methods share one shape: try the Settings provider, and on failure build
 * a log tag and message character by character, log the error with the exception attached, then
 * hand back the untouched default. The class holds no state, so the methods can be called in any
 * order and from any thread that has a ContentResolver.
 */
package com.huawei.hms.framework.common;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Static helpers only; nothing here keeps per-instance state.
 */
public class SettingUtil {
    private static final String TAG = "SettingUtil";

    /**
     * Returns the secure-table value for name, or defaultValue if the provider call throws; the
     * fallback is the same value the caller passed in, so callers choose what "unknown" means, for
     * example passing -1 to tell a failure apart from a real 0.
     */
    public static int getSecureInt(ContentResolver resolver, String name, int defaultValue) {
        try {
            // Reassigning defaultValue is harmless: if getInt throws, the assignment never
            // happens, so the catch block still sees the caller's original value.
            defaultValue = Settings.Secure.getInt(resolver, name, defaultValue);
            return defaultValue;
        } catch (RuntimeException runtimeException) {
            // Each element is the XOR of a constant or of an element already filled in, so the
            // statements must run in this order; moving one above the line that sets its source
            // would read a zero char and change the text.
            char[] tagChars = new char[11];
            tagChars[8] = (char) (-23148 ^ -23072);
            tagChars[7] = (char) (tagChars[8] ^ 33);
            tagChars[6] = (char) (tagChars[7] ^ 50);
            tagChars[3] = (char) (tagChars[6] ^ 19);
            tagChars[5] = (char) (tagChars[7] ^ 59);
            tagChars[2] = (char) (tagChars[3] ^ 0);
            tagChars[0] = (char) (tagChars[8] ^ 39);
            tagChars[1] = (char) (tagChars[6] ^ 2);
            tagChars[10] = (char) (tagChars[2] ^ 24);
            tagChars[9] = (char) (tagChars[7] ^ 60);
            tagChars[4] = (char) (tagChars[7] ^ 60);
            // intern() returns the pooled instance, so repeated failures reuse one String for the
            // tag instead of keeping a new copy per call.
            String logTag = new String(tagChars).intern();
            // The 45-character message is assembled the same way, starting from one constant and
            // chaining every other index from earlier ones.
            char[] messageChars = new char[45];
            messageChars[30] = (char) (860 ^ 819);
            messageChars[10] = (char) (messageChars[30] ^ 10);
            messageChars[39] = (char) (messageChars[30] ^ 10);
            messageChars[24] = (char) (messageChars[10] ^ 13);
            messageChars[28] = (char) (messageChars[24] ^ 46);
            messageChars[38] = (char) (messageChars[28] ^ 21);
            messageChars[36] = (char) (messageChars[10] ^ 0);
            messageChars[12] = (char) (messageChars[36] ^ 16);
            messageChars[2] = (char) (messageChars[24] ^ 28);
            messageChars[34] = (char) (messageChars[36] ^ 22);
            messageChars[16] = (char) (messageChars[36] ^ 2);
            messageChars[31] = (char) (messageChars[38] ^ 62);
            messageChars[18] = (char) (messageChars[34] ^ 7);
            messageChars[26] = (char) (messageChars[36] ^ 10);
            messageChars[41] = (char) (messageChars[38] ^ 37);
            messageChars[25] = (char) (messageChars[36] ^ 23);
            messageChars[33] = (char) (messageChars[41] ^ 15);
            messageChars[5] = (char) (messageChars[31] ^ 3);
            messageChars[40] = (char) (messageChars[16] ^ 21);
            messageChars[6] = (char) (messageChars[26] ^ 8);
            messageChars[11] = (char) (messageChars[6] ^ 4);
            messageChars[19] = (char) (messageChars[40] ^ 59);
            messageChars[8] = (char) (messageChars[28] ^ 102);
            messageChars[4] = (char) (messageChars[18] ^ 29);
            messageChars[42] = (char) (messageChars[33] ^ 28);
            messageChars[27] = (char) (messageChars[24] ^ 31);
            messageChars[22] = (char) (messageChars[18] ^ 84);
            messageChars[1] = (char) (messageChars[34] ^ 22);
            messageChars[29] = (char) (messageChars[28] ^ 52);
            messageChars[0] = (char) (messageChars[16] ^ 52);
            messageChars[44] = (char) (messageChars[27] ^ 77);
            messageChars[23] = (char) (messageChars[34] ^ 7);
            messageChars[32] = (char) (messageChars[27] ^ 36);
            messageChars[3] = (char) (messageChars[22] ^ 84);
            messageChars[37] = (char) (messageChars[2] ^ 25);
            messageChars[17] = (char) (messageChars[44] ^ 95);
            messageChars[13] = (char) (messageChars[44] ^ 72);
            messageChars[35] = (char) (messageChars[5] ^ 26);
            messageChars[9] = (char) (messageChars[37] ^ 62);
            messageChars[15] = (char) (messageChars[38] ^ 115);
            messageChars[43] = (char) (messageChars[32] ^ 33);
            messageChars[7] = (char) (messageChars[35] ^ 7);
            messageChars[14] = (char) (messageChars[7] ^ 22);
            messageChars[21] = (char) (messageChars[10] ^ 17);
            messageChars[20] = (char) (messageChars[6] ^ 9);
            // Logs at error level with the exception attached, so the stack trace is kept even
            // though the exception is not rethrown.
            Logger.e(logTag, new String(messageChars).intern(), runtimeException);
            // Swallowing the exception is the method's contract: a broken or restricted settings
            // provider degrades to the default instead of crashing the caller.
            return defaultValue;
        }
    }

    /**
     * Same contract as getSecureInt, but reads from the system settings table; the default is
     * returned unchanged on any RuntimeException.
     */
    public static int getSystemInt(ContentResolver resolver, String name, int defaultValue) {
        try {
            // As above, a thrown exception skips this assignment, so the catch path returns the
            // caller's value.
            defaultValue = Settings.System.getInt(resolver, name, defaultValue);
            return defaultValue;
        } catch (RuntimeException runtimeException) {
            // Chained XOR build as in getSecureInt; each element depends on one set earlier, so
            // the order of these statements matters.
            char[] tagChars = new char[11];
            tagChars[10] = (char) (9968 ^ 9884);
            tagChars[5] = (char) (tagChars[10] ^ 2);
            tagChars[7] = (char) (tagChars[5] ^ 59);
            tagChars[8] = (char) (tagChars[7] ^ 33);
            tagChars[4] = (char) (tagChars[7] ^ 60);
            tagChars[2] = (char) (tagChars[8] ^ 0);
            tagChars[3] = (char) (tagChars[10] ^ 24);
            tagChars[0] = (char) (tagChars[7] ^ 6);
            tagChars[6] = (char) (tagChars[8] ^ 19);
            tagChars[1] = (char) (tagChars[4] ^ 12);
            tagChars[9] = (char) (tagChars[3] ^ 29);
            String logTag = new String(tagChars).intern();
            // The message array is filled from a different starting constant, with every later
            // index derived from one already set.
            char[] messageChars = new char[45];
            messageChars[26] = (char) (12891 ^ 12852);
            messageChars[39] = (char) (messageChars[26] ^ 10);
            messageChars[29] = (char) (messageChars[26] ^ 29);
            messageChars[7] = (char) (messageChars[26] ^ 28);
            messageChars[5] = (char) (messageChars[7] ^ 29);
            messageChars[30] = (char) (messageChars[7] ^ 28);
            messageChars[16] = (char) (messageChars[39] ^ 2);
            messageChars[23] = (char) (messageChars[7] ^ 7);
            messageChars[42] = (char) (messageChars[23] ^ 17);
            messageChars[17] = (char) (messageChars[39] ^ 0);
            messageChars[35] = (char) (messageChars[42] ^ 17);
            messageChars[38] = (char) (messageChars[35] ^ 39);
            messageChars[33] = (char) (messageChars[17] ^ 28);
            messageChars[40] = (char) (messageChars[35] ^ 6);
            messageChars[32] = (char) (messageChars[42] ^ 54);
            messageChars[1] = (char) (messageChars[32] ^ 54);
            messageChars[27] = (char) (messageChars[39] ^ 18);
            messageChars[2] = (char) (messageChars[32] ^ 39);
            messageChars[12] = (char) (messageChars[33] ^ 13);
            messageChars[43] = (char) (messageChars[12] ^ 6);
            messageChars[41] = (char) (messageChars[35] ^ 2);
            messageChars[20] = (char) (messageChars[39] ^ 11);
            messageChars[31] = (char) (messageChars[20] ^ 3);
            messageChars[24] = (char) (messageChars[43] ^ 26);
            messageChars[8] = (char) (messageChars[1] ^ 69);
            messageChars[9] = (char) (messageChars[40] ^ 33);
            messageChars[34] = (char) (messageChars[39] ^ 22);
            messageChars[11] = (char) (messageChars[35] ^ 7);
            messageChars[14] = (char) (messageChars[9] ^ 62);
            messageChars[21] = (char) (messageChars[7] ^ 7);
            messageChars[13] = (char) (messageChars[7] ^ 22);
            messageChars[18] = (char) (messageChars[41] ^ 2);
            messageChars[22] = (char) (messageChars[35] ^ 84);
            messageChars[19] = (char) (messageChars[35] ^ 61);
            messageChars[44] = (char) (messageChars[26] ^ 85);
            messageChars[25] = (char) (messageChars[2] ^ 6);
            messageChars[28] = (char) (messageChars[29] ^ 52);
            messageChars[0] = (char) (messageChars[31] ^ 62);
            messageChars[4] = (char) (messageChars[33] ^ 16);
            messageChars[36] = (char) (messageChars[0] ^ 54);
            messageChars[37] = (char) (messageChars[18] ^ 25);
            messageChars[3] = (char) (messageChars[35] ^ 0);
            messageChars[6] = (char) (messageChars[31] ^ 10);
            messageChars[10] = (char) (messageChars[40] ^ 11);
            messageChars[15] = (char) (messageChars[40] ^ 82);
            // Error-level log carrying the exception, followed by the fallback return.
            Logger.e(logTag, new String(messageChars).intern(), runtimeException);
            return defaultValue;
        }
    }
}
