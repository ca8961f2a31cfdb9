/*
 * Wraps Android SharedPreferences so that each logical store name maps to a private preferences
 * file whose name is built by getPreferenceName from a fixed prefix, the store name, the app
 * package and an optional configured suffix. The putLong, putString, getString, getLong and remove
 * methods first check the context and names, and on bad input log a warning or error with strings
 * assembled at runtime from char arrays, then return the caller's default or do nothing. Otherwise
 * they open the file through getPreferences and read, write or delete keys, persisting each write
 * with a synchronous commit. The only shared state is the preferences file itself, so calls need
 * no particular order, but they reach the same file only while the configured suffix stays the
 * same.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

/**
 * Has no fields and only static methods, so each call re-resolves the file name and reopens the
 * preferences rather than caching a handle between calls.
 */
public class SharedPrefsHelper {
    /**
     * MODE_PRIVATE keeps the file readable only by this app. Because the name passes through
     * getPreferenceName, a store name of "a" here never opens a file literally called "a".
     */
    private static SharedPreferences getPreferences(Context context, String str) {
        return context.getSharedPreferences(getPreferenceName(context, str), Context.MODE_PRIVATE);
    }

    /**
     * Stores j under key str2 in the store named str. A null context, or a null or empty store
     * name or key, is logged as a warning and nothing is written.
     */
    public static void putLong(Context context, String str, String str2, long j) {
        // Builds the six-character log tag: one seed element comes from XOR-ing two constants, and
        // every other element is derived from an element assigned earlier, so the statements must
        // stay in this order. The other methods build their tags and messages the same way.
        char[] cArr = new char[6];
        // fill cArr
        cArr[0] = (char) (0xffffc6e8 ^ 0xffffc680);
        cArr[2] = (char) (cArr[0] ^ 27);
        cArr[5] = (char) (cArr[0] ^ 3);
        cArr[3] = (char) (cArr[2] ^ ' ');
        cArr[1] = (char) (cArr[3] ^ '>');
        cArr[4] = (char) (cArr[1] ^ 9);
        String intern = new String(cArr).intern();
        // TextUtils.isEmpty treats null and "" alike, so both count as a missing store name or
        // key.
        if (context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            // The 49-character warning text is built only on this rejected path, so valid calls
            // never pay for it.
            char[] cArr2 = new char[49];
            // fill cArr2
            cArr2[0] = (char) (0x58fa ^ 0x5899);
            cArr2[11] = (char) (cArr2[0] ^ '\r');
            cArr2[6] = (char) (cArr2[0] ^ 23);
            cArr2[7] = (char) (cArr2[0] ^ 67);
            cArr2[9] = (char) (cArr2[0] ^ 16);
            cArr2[24] = (char) (cArr2[7] ^ 69);
            cArr2[42] = (char) (cArr2[6] ^ 7);
            cArr2[22] = (char) (cArr2[42] ^ 18);
            cArr2[16] = (char) (cArr2[0] ^ '\f');
            cArr2[12] = (char) (cArr2[24] ^ 16);
            cArr2[5] = (char) (cArr2[9] ^ 11);
            cArr2[48] = (char) (cArr2[0] ^ 26);
            cArr2[30] = (char) (cArr2[11] ^ 23);
            cArr2[23] = (char) (cArr2[11] ^ 3);
            cArr2[37] = (char) (cArr2[9] ^ 24);
            cArr2[39] = (char) (cArr2[12] ^ '\f');
            cArr2[26] = (char) (cArr2[6] ^ 17);
            cArr2[27] = (char) (cArr2[48] ^ 20);
            cArr2[46] = (char) (cArr2[37] ^ 27);
            cArr2[2] = (char) (cArr2[12] ^ 27);
            cArr2[43] = (char) (cArr2[30] ^ 89);
            cArr2[10] = (char) (cArr2[24] ^ 69);
            cArr2[29] = (char) (cArr2[12] ^ 1);
            cArr2[32] = (char) (cArr2[24] ^ 10);
            cArr2[41] = (char) (cArr2[48] ^ 16);
            cArr2[19] = (char) (cArr2[12] ^ 6);
            cArr2[13] = (char) (cArr2[9] ^ 31);
            cArr2[17] = (char) (cArr2[43] ^ 82);
            cArr2[33] = (char) (cArr2[0] ^ 17);
            cArr2[14] = (char) (cArr2[23] ^ 1);
            cArr2[28] = (char) (cArr2[26] ^ 21);
            cArr2[18] = (char) (cArr2[43] ^ 0);
            cArr2[45] = (char) (cArr2[43] ^ 77);
            cArr2[20] = (char) (cArr2[46] ^ 0);
            cArr2[1] = (char) (cArr2[23] ^ 2);
            cArr2[3] = (char) (cArr2[19] ^ 7);
            cArr2[40] = (char) (cArr2[16] ^ 79);
            cArr2[44] = (char) (cArr2[22] ^ 4);
            cArr2[15] = (char) (cArr2[42] ^ 83);
            cArr2[25] = (char) (cArr2[27] ^ 77);
            cArr2[21] = (char) (cArr2[40] ^ 110);
            cArr2[35] = (char) (cArr2[29] ^ 7);
            cArr2[4] = (char) (cArr2[33] ^ 23);
            cArr2[31] = (char) (cArr2[39] ^ 89);
            cArr2[47] = (char) (cArr2[24] ^ 17);
            cArr2[8] = (char) (cArr2[37] ^ 2);
            cArr2[38] = (char) (cArr2[24] ^ 0);
            cArr2[34] = (char) (cArr2[12] ^ 85);
            cArr2[36] = (char) (cArr2[14] ^ 28);
            LogWriter.warn(intern, new String(cArr2).intern());
            return;
        }
        // The null check means nothing is written, and nothing is logged, if no preferences object
        // comes back.
        SharedPreferences preferences = getPreferences(context, str);
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            // commit writes synchronously and returns a success flag, which is ignored here. Once
            // it returns, getLong on the same store and key reads j.
            edit.putLong(str2, j);
            edit.commit();
        }
    }

    /**
     * Returns the string stored under key str2 in store str, or the caller's default str3 when the
     * input is rejected, no preferences are returned, or the key is absent.
     */
    public static String getString(Context context, String str, String str2, String str3) {
        char[] cArr = new char[6];
        // fill cArr
        cArr[2] = (char) (0x76c0 ^ 0x76b3);
        cArr[0] = (char) (cArr[2] ^ 27);
        cArr[4] = (char) (cArr[0] ^ 12);
        cArr[3] = (char) (cArr[2] ^ 32);
        cArr[5] = (char) (cArr[2] ^ 24);
        cArr[1] = (char) (cArr[3] ^ 62);
        String intern = new String(cArr).intern();
        // Same validation as putLong. On failure, str3 is returned unchanged after the warning, so
        // callers cannot tell bad input from a missing key.
        if (context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            char[] cArr2 = new char[49];
            // fill cArr2
            cArr2[33] = (char) (0x336e ^ 0x331c);
            cArr2[11] = (char) (cArr2[33] ^ 28);
            cArr2[42] = (char) (cArr2[11] ^ 29);
            cArr2[29] = (char) (cArr2[42] ^ 7);
            cArr2[22] = (char) (cArr2[29] ^ 21);
            cArr2[37] = (char) (cArr2[11] ^ 5);
            cArr2[18] = (char) (cArr2[11] ^ 78);
            cArr2[6] = (char) (cArr2[22] ^ 21);
            cArr2[27] = (char) (cArr2[33] ^ 31);
            cArr2[41] = (char) (cArr2[33] ^ 27);
            cArr2[0] = (char) (cArr2[37] ^ 8);
            cArr2[19] = (char) (cArr2[41] ^ 26);
            cArr2[35] = (char) (cArr2[33] ^ 1);
            cArr2[7] = (char) (cArr2[33] ^ 82);
            cArr2[15] = (char) (cArr2[37] ^ 75);
            cArr2[17] = (char) (cArr2[6] ^ 6);
            cArr2[13] = (char) (cArr2[6] ^ 24);
            cArr2[38] = (char) (cArr2[33] ^ 23);
            cArr2[28] = (char) (cArr2[33] ^ 2);
            cArr2[8] = (char) (cArr2[18] ^ 73);
            cArr2[48] = (char) (cArr2[38] ^ 28);
            cArr2[4] = (char) (cArr2[17] ^ 23);
            cArr2[23] = (char) (cArr2[35] ^ 30);
            cArr2[21] = (char) (cArr2[18] ^ 110);
            cArr2[43] = (char) (cArr2[18] ^ 0);
            cArr2[44] = (char) (cArr2[21] ^ 43);
            cArr2[20] = (char) (cArr2[13] ^ 28);
            cArr2[2] = (char) (cArr2[11] ^ 0);
            cArr2[25] = (char) (cArr2[21] ^ 110);
            cArr2[39] = (char) (cArr2[29] ^ 13);
            cArr2[14] = (char) (cArr2[19] ^ 31);
            cArr2[9] = (char) (cArr2[29] ^ 7);
            cArr2[26] = (char) (cArr2[13] ^ 9);
            cArr2[1] = (char) (cArr2[17] ^ 29);
            cArr2[12] = (char) (cArr2[27] ^ 24);
            cArr2[10] = (char) (cArr2[28] ^ 80);
            cArr2[46] = (char) (cArr2[21] ^ 62);
            cArr2[45] = (char) (cArr2[4] ^ 8);
            cArr2[16] = (char) (cArr2[7] ^ 79);
            cArr2[30] = (char) (cArr2[26] ^ 28);
            cArr2[34] = (char) (cArr2[46] ^ 80);
            cArr2[32] = (char) (cArr2[13] ^ 3);
            cArr2[3] = (char) (cArr2[7] ^ 84);
            cArr2[40] = (char) (cArr2[10] ^ 0);
            cArr2[24] = (char) (cArr2[4] ^ 0);
            cArr2[31] = (char) (cArr2[48] ^ 89);
            cArr2[36] = (char) (cArr2[27] ^ 29);
            cArr2[5] = (char) (cArr2[15] ^ 88);
            cArr2[47] = (char) (cArr2[24] ^ 17);
            LogWriter.warn(intern, new String(cArr2).intern());
            return str3;
        }
        SharedPreferences preferences = getPreferences(context, str);
        // SharedPreferences.getString throws ClassCastException if the key holds a non-string
        // value, for example one written by putLong. The default only covers an absent key.
        return preferences != null ? preferences.getString(str2, str3) : str3;
    }

    /**
     * Writes str3 under key str2. Only the context, store name and key are validated, not the
     * value. On Android, putting a null string value removes the key.
     */
    public static void putString(Context context, String str, String str2, String str3) {
        char[] cArr = new char[6];
        // fill cArr
        cArr[0] = (char) (0x6f7c ^ 0x6f14);
        cArr[3] = (char) (cArr[0] ^ 59);
        cArr[2] = (char) (cArr[0] ^ 27);
        cArr[4] = (char) (cArr[2] ^ 23);
        cArr[5] = (char) (cArr[0] ^ 3);
        cArr[1] = (char) (cArr[0] ^ 5);
        String intern = new String(cArr).intern();
        // Rejected input here is logged through LogWriter.error, where the other methods use
        // LogWriter.warn.
        if (context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            char[] cArr2 = new char[49];
            // fill cArr2
            cArr2[43] = (char) (0x713f ^ 0x711f);
            cArr2[31] = (char) (cArr2[43] ^ 0);
            cArr2[1] = (char) (cArr2[43] ^ 79);
            cArr2[14] = (char) (cArr2[31] ^ 76);
            cArr2[48] = (char) (cArr2[31] ^ 89);
            cArr2[4] = (char) (cArr2[31] ^ 69);
            cArr2[27] = (char) (cArr2[4] ^ 8);
            cArr2[17] = (char) (cArr2[1] ^ 29);
            cArr2[47] = (char) (cArr2[31] ^ 84);
            cArr2[46] = (char) (cArr2[1] ^ 31);
            cArr2[5] = (char) (cArr2[17] ^ 10);
            cArr2[16] = (char) (cArr2[14] ^ 3);
            cArr2[0] = (char) (cArr2[4] ^ 6);
            cArr2[22] = (char) (cArr2[5] ^ 25);
            cArr2[15] = (char) (cArr2[4] ^ 69);
            cArr2[29] = (char) (cArr2[46] ^ 4);
            cArr2[45] = (char) (cArr2[15] ^ 77);
            cArr2[3] = (char) (cArr2[45] ^ 25);
            cArr2[35] = (char) (cArr2[15] ^ 83);
            cArr2[6] = (char) (cArr2[45] ^ 25);
            cArr2[7] = (char) (cArr2[14] ^ 76);
            cArr2[33] = (char) (cArr2[15] ^ 82);
            cArr2[12] = (char) (cArr2[31] ^ 85);
            cArr2[28] = (char) (cArr2[48] ^ 9);
            cArr2[40] = (char) (cArr2[47] ^ 84);
            cArr2[10] = (char) (cArr2[27] ^ 77);
            cArr2[18] = (char) (cArr2[48] ^ 89);
            cArr2[25] = (char) (cArr2[40] ^ 0);
            cArr2[38] = (char) (cArr2[16] ^ 10);
            cArr2[44] = (char) (cArr2[16] ^ 10);
            cArr2[34] = (char) (cArr2[48] ^ 89);
            cArr2[32] = (char) (cArr2[27] ^ 2);
            cArr2[24] = (char) (cArr2[7] ^ 69);
            cArr2[30] = (char) (cArr2[25] ^ 89);
            cArr2[8] = (char) (cArr2[10] ^ 73);
            cArr2[36] = (char) (cArr2[18] ^ 80);
            cArr2[39] = (char) (cArr2[35] ^ 10);
            cArr2[41] = (char) (cArr2[7] ^ 73);
            cArr2[2] = (char) (cArr2[7] ^ 78);
            cArr2[19] = (char) (cArr2[25] ^ 83);
            cArr2[23] = (char) (cArr2[43] ^ 77);
            cArr2[37] = (char) (cArr2[43] ^ 75);
            cArr2[21] = (char) (cArr2[14] ^ 34);
            cArr2[9] = (char) (cArr2[25] ^ 83);
            cArr2[26] = (char) (cArr2[9] ^ 22);
            cArr2[13] = (char) (cArr2[41] ^ 5);
            cArr2[20] = (char) (cArr2[25] ^ 80);
            cArr2[42] = (char) (cArr2[20] ^ 3);
            cArr2[11] = (char) (cArr2[35] ^ 29);
            LogWriter.error(intern, new String(cArr2).intern());
            return;
        }
        SharedPreferences preferences = getPreferences(context, str);
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            // The write is staged on a fresh editor and persisted by the synchronous commit below.
            // The commit result is discarded.
            edit.putString(str2, str3);
            edit.commit();
        }
    }

    /**
     * Mirror of getString for long values: j is the default returned on rejected input, absent
     * preferences or an absent key.
     */
    public static long getLong(Context context, String str, String str2, long j) {
        char[] cArr = new char[6];
        // fill cArr
        cArr[1] = (char) (0x2a58 ^ 0x2a35);
        cArr[0] = (char) (cArr[1] ^ 5);
        cArr[2] = (char) (cArr[0] ^ 27);
        cArr[5] = (char) (cArr[1] ^ 6);
        cArr[4] = (char) (cArr[1] ^ 9);
        cArr[3] = (char) (cArr[1] ^ 62);
        String intern = new String(cArr).intern();
        if (context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            char[] cArr2 = new char[49];
            // fill cArr2
            cArr2[33] = (char) (0xffffaedd ^ 0xffffaeaf);
            cArr2[35] = (char) (cArr2[33] ^ 1);
            cArr2[2] = (char) (cArr2[33] ^ 28);
            cArr2[7] = (char) (cArr2[33] ^ 82);
            cArr2[37] = (char) (cArr2[7] ^ 75);
            cArr2[34] = (char) (cArr2[35] ^ 83);
            cArr2[38] = (char) (cArr2[33] ^ 23);
            cArr2[21] = (char) (cArr2[2] ^ 32);
            cArr2[20] = (char) (cArr2[37] ^ 27);
            cArr2[4] = (char) (cArr2[33] ^ 23);
            cArr2[46] = (char) (cArr2[37] ^ 27);
            cArr2[44] = (char) (cArr2[7] ^ 69);
            cArr2[27] = (char) (cArr2[33] ^ 31);
            cArr2[45] = (char) (cArr2[20] ^ 29);
            cArr2[1] = (char) (cArr2[4] ^ 10);
            cArr2[43] = (char) (cArr2[2] ^ 78);
            cArr2[15] = (char) (cArr2[34] ^ 0);
            cArr2[42] = (char) (cArr2[2] ^ 29);
            cArr2[13] = (char) (cArr2[4] ^ 9);
            cArr2[10] = (char) (cArr2[35] ^ 83);
            cArr2[5] = (char) (cArr2[21] ^ 54);
            cArr2[48] = (char) (cArr2[42] ^ 10);
            cArr2[31] = (char) (cArr2[46] ^ 80);
            cArr2[39] = (char) (cArr2[43] ^ 89);
            cArr2[30] = (char) (cArr2[5] ^ 1);
            cArr2[6] = (char) (cArr2[33] ^ 6);
            cArr2[19] = (char) (cArr2[31] ^ 83);
            cArr2[14] = (char) (cArr2[1] ^ 3);
            cArr2[26] = (char) (cArr2[33] ^ 23);
            cArr2[11] = (char) (cArr2[39] ^ 23);
            cArr2[47] = (char) (cArr2[35] ^ 7);
            cArr2[17] = (char) (cArr2[21] ^ 60);
            cArr2[8] = (char) (cArr2[45] ^ 4);
            cArr2[36] = (char) (cArr2[44] ^ 21);
            cArr2[40] = (char) (cArr2[10] ^ 0);
            cArr2[23] = (char) (cArr2[45] ^ 0);
            cArr2[25] = (char) (cArr2[19] ^ 83);
            cArr2[9] = (char) (cArr2[14] ^ 31);
            cArr2[0] = (char) (cArr2[9] ^ 16);
            cArr2[18] = (char) (cArr2[17] ^ 82);
            cArr2[24] = (char) (cArr2[39] ^ 28);
            cArr2[22] = (char) (cArr2[10] ^ 65);
            cArr2[32] = (char) (cArr2[42] ^ 28);
            cArr2[12] = (char) (cArr2[20] ^ 5);
            cArr2[29] = (char) (cArr2[30] ^ 13);
            cArr2[41] = (char) (cArr2[6] ^ 29);
            cArr2[28] = (char) (cArr2[0] ^ 19);
            cArr2[16] = (char) (cArr2[18] ^ 79);
            cArr2[3] = (char) (cArr2[24] ^ 17);
            LogWriter.warn(intern, new String(cArr2).intern());
            return j;
        }
        SharedPreferences preferences = getPreferences(context, str);
        // If the key was written as a string, for example via putString, SharedPreferences.getLong
        // throws ClassCastException instead of returning j.
        return preferences != null ? preferences.getLong(str2, j) : j;
    }

    /**
     * Deletes keys from store str. Passing no keys clears the whole store, listed keys are removed
     * one by one, and an explicit null array only logs a warning. Example: remove(ctx, "s") clears
     * "s", while remove(ctx, "s", "a", "b") removes just "a" and "b" where present.
     */
    public static void remove(Context context, String str, String... strArr) {
        char[] cArr = new char[6];
        // fill cArr
        cArr[0] = (char) (0xffffb7cb ^ 0xffffb7a3);
        cArr[1] = (char) (cArr[0] ^ 5);
        cArr[3] = (char) (cArr[0] ^ 59);
        cArr[2] = (char) (cArr[0] ^ 27);
        cArr[4] = (char) (cArr[2] ^ 23);
        cArr[5] = (char) (cArr[0] ^ 3);
        String intern = new String(cArr).intern();
        // Only the context and store name are checked here. The key array is checked in the
        // branches below, each with its own message.
        if (context == null || TextUtils.isEmpty(str)) {
            // Warning text for a missing context or store name, 43 characters long.
            char[] cArr2 = new char[43];
            // fill cArr2
            cArr2[25] = (char) (0xffff8d71 ^ 0xffff8d03);
            cArr2[18] = (char) (cArr2[25] ^ 23);
            cArr2[14] = (char) (cArr2[18] ^ 4);
            cArr2[36] = (char) (cArr2[25] ^ 94);
            cArr2[39] = (char) (cArr2[25] ^ 28);
            cArr2[27] = (char) (cArr2[39] ^ 28);
            cArr2[28] = (char) (cArr2[18] ^ 75);
            cArr2[13] = (char) (cArr2[39] ^ 30);
            cArr2[30] = (char) (cArr2[36] ^ 67);
            cArr2[10] = (char) (cArr2[28] ^ 7);
            cArr2[12] = (char) (cArr2[36] ^ 12);
            cArr2[3] = (char) (cArr2[12] ^ 65);
            cArr2[37] = (char) (cArr2[14] ^ 18);
            cArr2[5] = (char) (cArr2[30] ^ 43);
            cArr2[20] = (char) (cArr2[37] ^ 22);
            cArr2[22] = (char) (cArr2[12] ^ 0);
            cArr2[26] = (char) (cArr2[3] ^ 14);
            cArr2[4] = (char) (cArr2[20] ^ 23);
            cArr2[23] = (char) (cArr2[18] ^ 0);
            cArr2[41] = (char) (cArr2[23] ^ 8);
            cArr2[1] = (char) (cArr2[30] ^ 3);
            cArr2[35] = (char) (cArr2[4] ^ 6);
            cArr2[2] = (char) (cArr2[5] ^ 33);
            cArr2[21] = (char) (cArr2[23] ^ 23);
            cArr2[16] = (char) (cArr2[13] ^ 17);
            cArr2[40] = (char) (cArr2[26] ^ 14);
            cArr2[38] = (char) (cArr2[25] ^ 2);
            cArr2[31] = (char) (cArr2[26] ^ 1);
            cArr2[8] = (char) (cArr2[16] ^ 0);
            cArr2[11] = (char) (cArr2[12] ^ 26);
            cArr2[29] = (char) (cArr2[10] ^ 74);
            cArr2[42] = (char) (cArr2[38] ^ 21);
            cArr2[19] = (char) (cArr2[18] ^ 17);
            cArr2[34] = (char) (cArr2[30] ^ 23);
            cArr2[6] = (char) (cArr2[13] ^ 17);
            cArr2[24] = (char) (cArr2[31] ^ 28);
            cArr2[9] = (char) (cArr2[38] ^ 88);
            cArr2[0] = (char) (cArr2[29] ^ 0);
            cArr2[17] = (char) (cArr2[42] ^ 8);
            cArr2[33] = (char) (cArr2[13] ^ 21);
            cArr2[15] = (char) (cArr2[21] ^ 0);
            cArr2[32] = (char) (cArr2[25] ^ 6);
            cArr2[7] = (char) (cArr2[4] ^ 6);
            LogWriter.warn(intern, new String(cArr2).intern());
        } else if (strArr != null) {
            SharedPreferences preferences = getPreferences(context, str);
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                // An empty key array means "everything": clear drops every key in this store, and
                // commit persists it.
                if (strArr.length == 0) {
                    edit.clear();
                    edit.commit();
                } else {
                    // Each present key is removed and committed on its own. If a key is listed
                    // twice, the first pass removes and commits it, so contains is false on the
                    // second pass and that entry is skipped. Absent keys cause no write.
                    for (String str2 : strArr) {
                        if (preferences.contains(str2)) {
                            edit.remove(str2);
                            edit.commit();
                        }
                    }
                }
            }
        } else {
            // Warning text for an explicit null key array, 52 characters long.
            char[] cArr3 = new char[52];
            // fill cArr3
            cArr3[19] = (char) (0x28c2 ^ 0x28a3);
            cArr3[27] = (char) (cArr3[19] ^ 14);
            cArr3[6] = (char) (cArr3[27] ^ 14);
            cArr3[0] = (char) (cArr3[27] ^ 12);
            cArr3[42] = (char) (cArr3[0] ^ 26);
            cArr3[8] = (char) (cArr3[27] ^ 14);
            cArr3[44] = (char) (cArr3[6] ^ 65);
            cArr3[46] = (char) (cArr3[6] ^ 18);
            cArr3[28] = (char) (cArr3[19] ^ 65);
            cArr3[49] = (char) (cArr3[28] ^ 85);
            cArr3[35] = (char) (cArr3[28] ^ 69);
            cArr3[45] = (char) (cArr3[49] ^ 28);
            cArr3[11] = (char) (cArr3[19] ^ 91);
            cArr3[31] = (char) (cArr3[0] ^ 67);
            cArr3[10] = (char) (cArr3[0] ^ 74);
            cArr3[43] = (char) (cArr3[44] ^ 83);
            cArr3[4] = (char) (cArr3[19] ^ 19);
            cArr3[32] = (char) (cArr3[0] ^ 7);
            cArr3[24] = (char) (cArr3[0] ^ 7);
            cArr3[36] = (char) (cArr3[35] ^ 17);
            cArr3[25] = (char) (cArr3[24] ^ 68);
            cArr3[16] = (char) (cArr3[31] ^ 68);
            cArr3[40] = (char) (cArr3[45] ^ 2);
            cArr3[13] = (char) (cArr3[31] ^ 110);
            cArr3[48] = (char) (cArr3[4] ^ 28);
            cArr3[5] = (char) (cArr3[44] ^ 100);
            cArr3[29] = (char) (cArr3[28] ^ 66);
            cArr3[22] = (char) (cArr3[25] ^ 69);
            cArr3[12] = (char) (cArr3[35] ^ 69);
            cArr3[34] = (char) (cArr3[28] ^ 76);
            cArr3[30] = (char) (cArr3[12] ^ 69);
            cArr3[17] = (char) (cArr3[13] ^ 47);
            cArr3[41] = (char) (cArr3[46] ^ 22);
            cArr3[23] = (char) (cArr3[48] ^ 11);
            cArr3[7] = (char) (cArr3[27] ^ 27);
            cArr3[50] = (char) (cArr3[24] ^ 8);
            cArr3[37] = (char) (cArr3[17] ^ 4);
            cArr3[39] = (char) (cArr3[42] ^ 85);
            cArr3[9] = (char) (cArr3[45] ^ 65);
            cArr3[20] = (char) (cArr3[37] ^ 69);
            cArr3[33] = (char) (cArr3[13] ^ 43);
            cArr3[14] = (char) (cArr3[24] ^ 11);
            cArr3[15] = (char) (cArr3[11] ^ 26);
            cArr3[1] = (char) (cArr3[13] ^ 34);
            cArr3[47] = (char) (cArr3[41] ^ 69);
            cArr3[3] = (char) (cArr3[27] ^ 14);
            cArr3[21] = (char) (cArr3[44] ^ 78);
            cArr3[2] = (char) (cArr3[4] ^ 23);
            cArr3[51] = (char) (cArr3[48] ^ 2);
            cArr3[26] = (char) (cArr3[12] ^ 84);
            cArr3[18] = (char) (cArr3[30] ^ 17);
            cArr3[38] = (char) (cArr3[16] ^ 0);
            LogWriter.warn(intern, new String(cArr3).intern());
        }
    }

    /**
     * Unlike the other accessors, this does no validation and calls getPreferences directly.
     * Values keep their stored types, so entries from putLong come back as Long and entries from
     * putString as String. Android's getAll result is not meant to be modified.
     */
    public static Map<String, ?> getAll(Context context, String str) {
        return getPreferences(context, str).getAll();
    }

    /**
     * Derives the preferences file name for store str. The result always includes the package
     * name, so the same store name used by different packages gives different names, and a
     * configured value adds a further suffix when present.
     */
    public static String getPreferenceName(Context context, String str) {
        String packageName = context.getPackageName();
        // Builds a 15-character string that, together with the 4-character string below, is passed
        // to ConfigAccessor.getName to look up the optional suffix.
        char[] cArr = new char[15];
        // fill cArr
        cArr[5] = (char) (0xffffbf71 ^ 0xffffbf12);
        cArr[12] = (char) (cArr[5] ^ 23);
        cArr[9] = (char) (cArr[5] ^ 10);
        cArr[8] = (char) (cArr[5] ^ 5);
        cArr[7] = (char) (cArr[9] ^ 7);
        cArr[2] = (char) (cArr[5] ^ 14);
        cArr[1] = (char) (cArr[2] ^ 5);
        cArr[14] = (char) (cArr[7] ^ 9);
        cArr[4] = (char) (cArr[2] ^ 50);
        cArr[13] = (char) (cArr[1] ^ 9);
        cArr[6] = (char) (cArr[7] ^ 1);
        cArr[11] = (char) (cArr[4] ^ 0);
        cArr[0] = (char) (cArr[6] ^ 48);
        cArr[10] = (char) (cArr[6] ^ 8);
        cArr[3] = (char) (cArr[9] ^ 26);
        String intern = new String(cArr).intern();
        char[] cArr2 = new char[4];
        cArr2[3] = (char) (0xffffa30a ^ 0xffffa378);
        cArr2[1] = (char) (cArr2[3] ^ 2);
        cArr2[0] = (char) (cArr2[3] ^ 29);
        cArr2[2] = (char) (cArr2[1] ^ 21);
        // The lookup runs on every call, so a change in the configured value sends later reads and
        // writes to a different file than earlier ones.
        String configValue = ConfigAccessor.getName(intern, new String(cArr2).intern());
        // A null or empty configured value both select the shorter name without the suffix.
        boolean empty = TextUtils.isEmpty(configValue);
        // Builds the 4-character prefix that starts every preferences file name.
        char[] cArr3 = new char[4];
        cArr3[3] = (char) (0xffffdb42 ^ 0xffffdb1d);
        cArr3[1] = (char) (cArr3[3] ^ 50);
        cArr3[0] = (char) (cArr3[3] ^ 55);
        cArr3[2] = (char) (cArr3[1] ^ 30);
        String prefix = new String(cArr3).intern();
        // Builds the one-character separator. For store "ev" and package "com.example.app" the
        // name is the prefix, "ev", the separator and "com.example.app". A non-empty configured
        // value then adds the separator and that value, so the name grows by one plus its length.
        char[] cArr4 = {(char) (0xffffed4b ^ 0xffffed14)};
        String separator = new String(cArr4).intern();
        // the configured value, when present, is appended as a further suffix
        return (empty ? new StringBuilder(prefix).append(str).append(separator).append(packageName)
                : new StringBuilder(prefix).append(str).append(separator).append(packageName).append(separator).append(configValue)).toString();
    }
}
