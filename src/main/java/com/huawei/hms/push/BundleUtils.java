/*
 * Reads a single key from an Android Bundle with one of three accessors, which differ only in what
 * they return when the value is missing or the read fails. Each accessor wraps the read in a
 * try/catch. On any exception, including the NullPointerException from a null bundle, it logs at
 * info level through HMSLog and returns a fixed fallback instead of rethrowing. The log prefix and
 * tag are assembled at runtime from XOR'd char constants. No state is kept between calls.
 */
package com.huawei.hms.push;

import android.os.Bundle;

import com.huawei.hms.support.log.HMSLog;

public class BundleUtils {
    /**
     * Never returns null: a missing key and a failed read both yield a new zero-length array, so
     * callers can use length without a null check.
     */
    public static byte[] getByteArray(Bundle bundle, String key) {
        try {
            // With a null bundle this call throws NullPointerException, which lands in the catch
            // below rather than escaping.
            byte[] byteArray = bundle.getByteArray(key);
            if (byteArray == null) {
                return new byte[0];
            }
            return byteArray;
        } catch (Exception e) {
            // The 22-slot prefix is filled by chained XORs, where most slots derive from one
            // already written. Each source slot must be assigned before it is read, or it
            // contributes '\0' and the text changes.
            char[] prefixChars = new char[22];
            prefixChars[7] = (char) (0x7afa ^ 0x7abb);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x24);
            prefixChars[20] = (char) (prefixChars[7] ^ 0x2e);
            prefixChars[6] = (char) (prefixChars[20] ^ 0xa);
            prefixChars[11] = (char) (prefixChars[20] ^ 0x16);
            prefixChars[15] = (char) (prefixChars[20] ^ 0xc);
            prefixChars[2] = (char) (prefixChars[11] ^ 0xd);
            prefixChars[21] = (char) (prefixChars[11] ^ 0x17);
            prefixChars[10] = (char) (prefixChars[1] ^ 4);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x13);
            prefixChars[3] = (char) (prefixChars[15] ^ 0x21);
            prefixChars[13] = (char) (prefixChars[20] ^ 0xa);
            prefixChars[19] = (char) (prefixChars[7] ^ 0x28);
            prefixChars[16] = (char) (prefixChars[2] ^ 0x11);
            prefixChars[18] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[4] = (char) (prefixChars[2] ^ 0xd);
            prefixChars[9] = (char) (prefixChars[6] ^ 0x17);
            prefixChars[0] = (char) (prefixChars[20] ^ 8);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x13);
            prefixChars[17] = (char) (prefixChars[21] ^ 0x1e);
            prefixChars[14] = (char) (prefixChars[3] ^ 0x3a);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x43);
            String prefix = new String(prefixChars).intern();
            // If getMessage() returns null, string concatenation appends the four characters
            // "null", so the log line is never dropped.
            String message = prefix + e.getMessage();
            // The tag is built in the same chained-XOR style, but into 10 slots that are
            // independent of the prefix array.
            char[] tagChars = new char[10];
            tagChars[1] = (char) (0xa45 ^ 0xa30);
            tagChars[8] = (char) (tagChars[1] ^ 0x1c);
            tagChars[6] = (char) (tagChars[8] ^ 0x3c);
            tagChars[2] = (char) (tagChars[8] ^ 7);
            tagChars[7] = (char) (tagChars[6] ^ 0x21);
            tagChars[5] = (char) (tagChars[1] ^ 0x10);
            tagChars[9] = (char) (tagChars[2] ^ 2);
            tagChars[4] = (char) (tagChars[7] ^ 0x18);
            tagChars[3] = (char) (tagChars[1] ^ 0x11);
            tagChars[0] = (char) (tagChars[1] ^ 0x37);
            // The failure is only logged at info level. The exception itself is swallowed, so
            // callers see nothing but the fallback value.
            HMSLog.i(new String(tagChars).intern(), message);
            return new byte[0];
        }
    }

    /**
     * Returns Bundle.getString as-is, so an absent key gives null, and a failed read also gives
     * null, unlike getStringOrEmpty.
     */
    public static String getString(Bundle bundle, String key) {
        try {
            return bundle.getString(key);
        } catch (Exception e) {
            // The prefix here has 19 slots, with its own seed constant and XOR chain, separate
            // from those in getByteArray.
            char[] prefixChars = new char[19];
            prefixChars[10] = (char) (0x546b ^ 0x540e);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[13] = (char) (prefixChars[10] ^ 0);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x17);
            prefixChars[17] = (char) (prefixChars[5] ^ 0x1d);
            prefixChars[16] = (char) (prefixChars[10] ^ 0xc);
            prefixChars[18] = (char) (prefixChars[16] ^ 7);
            prefixChars[9] = (char) (prefixChars[18] ^ 0x4e);
            prefixChars[7] = (char) (prefixChars[13] ^ 0xb);
            prefixChars[15] = (char) (prefixChars[9] ^ 0x54);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x43);
            prefixChars[0] = (char) (prefixChars[10] ^ 2);
            prefixChars[11] = (char) (prefixChars[10] ^ 0x1d);
            prefixChars[2] = (char) (prefixChars[5] ^ 6);
            prefixChars[8] = (char) (prefixChars[13] ^ 2);
            prefixChars[3] = (char) (prefixChars[13] ^ 0x36);
            prefixChars[6] = (char) (prefixChars[12] ^ 0xa);
            prefixChars[1] = (char) (prefixChars[8] ^ 2);
            prefixChars[14] = (char) (prefixChars[9] ^ 0x50);
            String prefix = new String(prefixChars).intern();
            String message = prefix + e.getMessage();
            char[] tagChars = new char[10];
            tagChars[4] = (char) (0x63aa ^ 0x63c6);
            tagChars[5] = (char) (tagChars[4] ^ 9);
            tagChars[3] = (char) (tagChars[5] ^ 1);
            tagChars[0] = (char) (tagChars[4] ^ 0x2e);
            tagChars[1] = (char) (tagChars[5] ^ 0x10);
            tagChars[7] = (char) (tagChars[0] ^ 0x36);
            tagChars[2] = (char) (tagChars[0] ^ 0x2c);
            tagChars[9] = (char) (tagChars[4] ^ 0);
            tagChars[8] = (char) (tagChars[0] ^ 0x2b);
            tagChars[6] = (char) (tagChars[7] ^ 0x21);
            HMSLog.i(new String(tagChars).intern(), message);
            // Callers of getString must null-check, because both the missing-key path and this
            // failure path give null.
            return null;
        }
    }

    public static String getStringOrEmpty(Bundle bundle, String key) {
        // The zero-length fallback is made before the try so the null-result path and the
        // exception path return the same interned instance.
        String empty = new String(new char[0]).intern();
        try {
            String string = bundle.getString(key);
            // The only path that returns the bundle's own value; a stored null is replaced by the
            // fallback, so the result is never null.
            return string == null ? empty : string;
        } catch (Exception e) {
            char[] prefixChars = new char[19];
            prefixChars[13] = (char) (0x4285 ^ 0x42e0);
            prefixChars[3] = (char) (prefixChars[13] ^ 0x36);
            prefixChars[11] = (char) (prefixChars[3] ^ 0x2b);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x3d);
            prefixChars[16] = (char) (prefixChars[11] ^ 0x11);
            prefixChars[10] = (char) (prefixChars[11] ^ 0x1d);
            prefixChars[8] = (char) (prefixChars[13] ^ 2);
            prefixChars[18] = (char) (prefixChars[8] ^ 9);
            prefixChars[0] = (char) (prefixChars[18] ^ 9);
            prefixChars[15] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[6] = (char) (prefixChars[11] ^ 0x11);
            prefixChars[4] = (char) (prefixChars[16] ^ 0x1d);
            prefixChars[17] = (char) (prefixChars[7] ^ 1);
            prefixChars[9] = (char) (prefixChars[16] ^ 0x49);
            prefixChars[1] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[4] ^ 4);
            prefixChars[12] = (char) (prefixChars[13] ^ 6);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x52);
            prefixChars[2] = (char) (prefixChars[6] ^ 0x1d);
            String prefix = new String(prefixChars).intern();
            String message = prefix + e.getMessage();
            char[] tagChars = new char[10];
            tagChars[3] = (char) (0x6760 ^ 0x6704);
            tagChars[4] = (char) (tagChars[3] ^ 8);
            tagChars[6] = (char) (tagChars[3] ^ 0x31);
            tagChars[0] = (char) (tagChars[4] ^ 0x2e);
            tagChars[1] = (char) (tagChars[4] ^ 0x19);
            tagChars[5] = (char) (tagChars[0] ^ 0x27);
            tagChars[9] = (char) (tagChars[5] ^ 9);
            tagChars[2] = (char) (tagChars[0] ^ 0x2c);
            tagChars[7] = (char) (tagChars[6] ^ 0x21);
            tagChars[8] = (char) (tagChars[9] ^ 5);
            HMSLog.i(new String(tagChars).intern(), message);
            // Failure gives the same zero-length fallback as a missing key, so callers cannot tell
            // the two cases apart.
            return empty;
        }
    }
}
