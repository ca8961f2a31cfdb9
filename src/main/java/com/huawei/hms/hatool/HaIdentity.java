/*
 * Static helpers that resolve an identifier for an app id and a store name. getPrimaryId prefers a
 * value stored through ParamChecker. If that is empty, it logs and falls back to a secure-setting
 * id kept in StringCache. getFallbackId accepts only four fixed store names, and all four use
 * loadOrCreateId. That method returns the ConfigAccessor name if there is one, or else a metadata
 * value saved once in the preference store. Any other store name logs a warning and yields an
 * empty string.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

public abstract class HaIdentity {

    /**
     * ParamChecker.getStoredValue is called again to return the value once it is known to be
     * non-empty.
     */
    public static String getPrimaryId(Context context, String appId, String store) {
        if (!TextUtils.isEmpty(ParamChecker.getStoredValue(appId, store))) {
            return ParamChecker.getStoredValue(appId, store);
        } else {
            char[] chars = new char[6];
            chars[1] = (char) (0x316d ^ 0x3100);
            chars[2] = (char) (chars[1] ^ 0x1e);
            chars[5] = (char) (chars[2] ^ 0x18);
            chars[0] = (char) (chars[2] ^ 0x1b);
            chars[3] = (char) (chars[2] ^ 0x20);
            chars[4] = (char) (chars[1] ^ 9);
            String tag = new String(chars).intern();
            char[] chars2 = new char[36];
            chars2[16] = (char) (0x2cb ^ 0x2bf);
            chars2[31] = (char) (chars2[16] ^ 0xd);
            chars2[13] = (char) (chars2[16] ^ 0x5d);
            chars2[12] = (char) (chars2[16] ^ 0x5c);
            chars2[19] = (char) (chars2[16] ^ 0x13);
            chars2[25] = (char) (chars2[31] ^ 0x1f);
            chars2[1] = (char) (chars2[19] ^ 2);
            chars2[23] = (char) (chars2[19] ^ 8);
            chars2[5] = (char) (chars2[12] ^ 0x4c);
            chars2[24] = (char) (chars2[1] ^ 0xb);
            chars2[20] = (char) (chars2[13] ^ 0x4c);
            chars2[8] = (char) (chars2[23] ^ 6);
            chars2[6] = (char) (chars2[5] ^ 0x16);
            chars2[28] = (char) (chars2[8] ^ 0x2b);
            chars2[34] = (char) (chars2[28] ^ 0x6a);
            chars2[11] = (char) (chars2[23] ^ 0xb);
            chars2[22] = (char) (chars2[8] ^ 0x2a);
            chars2[17] = (char) (chars2[24] ^ 1);
            chars2[2] = (char) (chars2[13] ^ 0x5d);
            chars2[10] = (char) (chars2[20] ^ 0x2c);
            chars2[33] = (char) (chars2[10] ^ 0x2c);
            chars2[3] = (char) (chars2[5] ^ 0x25);
            chars2[4] = (char) (chars2[10] ^ 0x27);
            chars2[18] = (char) (chars2[5] ^ 0x44);
            chars2[0] = (char) (chars2[25] ^ 1);
            chars2[29] = (char) (chars2[16] ^ 0xd);
            chars2[32] = (char) (chars2[22] ^ 0x33);
            chars2[9] = (char) (chars2[1] ^ 1);
            chars2[15] = (char) (chars2[5] ^ 0x44);
            chars2[35] = (char) (chars2[9] ^ 0x4d);
            chars2[27] = (char) (chars2[10] ^ 0x2e);
            chars2[26] = (char) (chars2[24] ^ 7);
            chars2[7] = (char) (chars2[27] ^ 8);
            chars2[30] = (char) (chars2[15] ^ 0x74);
            chars2[14] = (char) (chars2[5] ^ 0x5e);
            chars2[21] = (char) (chars2[11] ^ 0x10);
            // Logs a fixed message before using the secure-setting fallback.
            LogWriter.info(tag, new String(chars2).intern());
            return getStoredId(context, appId, store);
        }
    }

    /**
     * Compares store by calling store.equals, so a null store throws NullPointerException. All
     * four accepted names go to the same loadOrCreateId call, so they differ only in which names
     * are let through.
     */
    public static String getFallbackId(Context context, String appId, String store) {
        char[] chars;
        char[] chars2;
        char[] chars3;
        char[] chars4;
        char[] chars5;
        char[] chars6;
        chars = new char[4];
        chars[2] = (char) (0xffffa695 ^ 0xffffa6f0);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 0x1f);
        if (store.equals(new String(chars).intern())) {
            return loadOrCreateId(context, appId, store);
        }
        chars2 = new char[5];
        chars2[4] = (char) (0xffffa103 ^ 0xffffa177);
        chars2[1] = (char) (chars2[4] ^ 0x15);
        chars2[2] = (char) (chars2[4] ^ 0x1d);
        chars2[3] = (char) (chars2[1] ^ 0xf);
        chars2[0] = (char) (chars2[3] ^ 3);
        if (store.equals(new String(chars2).intern())) {
            return loadOrCreateId(context, appId, store);
        }
        chars3 = new char[11];
        chars3[8] = (char) (0xffffcfdd ^ 0xffffcfbc);
        chars3[1] = (char) (chars3[8] ^ 0x8);
        chars3[0] = (char) (chars3[1] ^ 0xd);
        chars3[7] = (char) (chars3[0] ^ 0x12);
        chars3[6] = (char) (chars3[7] ^ 0x1f);
        chars3[4] = (char) (chars3[8] ^ 0x11);
        chars3[3] = (char) (chars3[8] ^ 7);
        chars3[5] = (char) (chars3[0] ^ 0x16);
        chars3[10] = (char) (chars3[8] ^ 0x18);
        chars3[9] = (char) (chars3[0] ^ 7);
        chars3[2] = (char) (chars3[6] ^ 0xf);
        if (store.equals(new String(chars3).intern())) {
            return loadOrCreateId(context, appId, store);
        }
        chars4 = new char[6];
        chars4[2] = (char) (0xffff92c0 ^ 0xffff92a5);
        chars4[4] = (char) (chars4[2] ^ 0xb);
        chars4[0] = (char) (chars4[2] ^ 0x15);
        chars4[5] = (char) (chars4[2] ^ 0x16);
        chars4[1] = (char) (chars4[0] ^ 2);
        chars4[3] = (char) (chars4[4] ^ 0x7);
        if (store.equals(new String(chars4).intern())) {
            return loadOrCreateId(context, appId, store);
        }
        chars5 = new char[28];
        chars5[24] = (char) (0xffff84f8 ^ 0xffff8488);
        chars5[13] = (char) (chars5[24] ^ 0x50);
        chars5[26] = (char) (chars5[13] ^ 0x1a);
        chars5[25] = (char) (chars5[26] ^ 0x5f);
        chars5[18] = (char) (chars5[26] ^ 0x56);
        chars5[9] = (char) (chars5[25] ^ 9);
        chars5[7] = (char) (chars5[25] ^ 0xb);
        chars5[3] = (char) (chars5[18] ^ 0x2f);
        chars5[5] = (char) (chars5[18] ^ 0xd);
        chars5[17] = (char) (chars5[13] ^ 0x41);
        chars5[22] = (char) (chars5[3] ^ 0x37);
        chars5[1] = (char) (chars5[26] ^ 0x5f);
        chars5[4] = (char) (chars5[18] ^ 4);
        chars5[6] = (char) (chars5[24] ^ 0x1e);
        chars5[23] = (char) (chars5[25] ^ 0x1c);
        chars5[20] = (char) (chars5[6] ^ 0xa);
        chars5[16] = (char) (chars5[13] ^ 0x56);
        chars5[14] = (char) (chars5[23] ^ 0x30);
        chars5[10] = (char) (chars5[7] ^ 0x46);
        chars5[8] = (char) (chars5[3] ^ 0x26);
        chars5[21] = (char) (chars5[24] ^ 0x50);
        chars5[19] = (char) (chars5[18] ^ 5);
        chars5[27] = (char) (chars5[19] ^ 0x49);
        chars5[11] = (char) (chars5[8] ^ 0x4c);
        chars5[15] = (char) (chars5[17] ^ 0xf);
        chars5[0] = (char) (chars5[8] ^ 2);
        chars5[2] = (char) (chars5[13] ^ 0x54);
        chars5[12] = (char) (chars5[13] ^ 0x1a);
        // The warning text is a fixed prefix followed by the rejected store name.
        String message = new StringBuilder(new String(chars5).intern()).append(store).toString();
        chars6 = new char[6];
        chars6[4] = (char) (0xffffa4c7 ^ 0xffffa4a3);
        chars6[0] = (char) (chars6[4] ^ 0xc);
        chars6[5] = (char) (chars6[0] ^ 3);
        chars6[1] = (char) (chars6[4] ^ 9);
        chars6[3] = (char) (chars6[5] ^ 0x38);
        chars6[2] = (char) (chars6[1] ^ 0x1e);
        LogWriter.warn(new String(chars6).intern(), message);
        // Unknown store names get an empty string instead of an exception.
        return new String(new char[0]).intern();
    }

    /**
     * Returns an empty string when ParamChecker.isSupported refuses. The secure setting is read
     * and passed to setSecureId only while the cached id is empty. The result is always read back
     * from StringCache.getCachedId, not taken from the local encId.
     */
    private static String getStoredId(Context context, String appId, String store) {
        if (!ParamChecker.isSupported(appId, store)) {
            return new String(new char[0]).intern();
        }
        if (TextUtils.isEmpty(StringCache.getCachedId())) {
            String encId = SystemInfoUtil.getSecureSetting(context);
            ServiceLocator.getRegistry().getPreferences().setSecureId(encId);
        }
        return StringCache.getCachedId();
    }

    /**
     * A non-empty ConfigAccessor name takes priority. Otherwise the id is computed from metadata
     * and kept in the preference store.
     */
    private static String loadOrCreateId(Context context, String appId, String store) {
        if (!TextUtils.isEmpty(ConfigAccessor.getName(appId, store))) {
            return ConfigAccessor.getName(appId, store);
        } else {
            PreferenceStore preferenceStore = ServiceLocator.getRegistry().getPreferences();
            if (TextUtils.isEmpty(preferenceStore.getGeneratedId())) {
                String metaData = SystemInfoUtil.getMetaData(context);
                char[] chars = new char[7];
                chars[0] = (char) (0xffff98ee ^ 0xffff988d);
                chars[3] = (char) (chars[0] ^ 0xd);
                chars[2] = (char) (chars[0] ^ 2);
                chars[5] = (char) (chars[0] ^ 6);
                chars[1] = (char) (chars[2] ^ 9);
                chars[4] = (char) (chars[1] ^ 6);
                chars[6] = (char) (chars[2] ^ 0xd);
                // The metadata is kept only if ValueChecker accepts it within 0x100 (256)
                // characters. Otherwise an empty string is stored, so the check at 527 finds it
                // empty and re-reads metadata on the next call.
                if (!ValueChecker.isWithinLength(new String(chars).intern(), metaData, 0x100)) {
                    metaData = new String(new char[0]).intern();
                }
                // The value is written first and then returned by reading it back from the store.
                preferenceStore.setGeneratedId(metaData);
            }
            return preferenceStore.getGeneratedId();
        }
    }
}
