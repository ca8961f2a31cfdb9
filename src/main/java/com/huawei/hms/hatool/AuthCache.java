/*
 * Keeps one cache, shared by the whole process, that holds an encrypted token, its random salt and
 * the time it was written. refresh gets a token from ConfigSyncHelper for an app id and region. If
 * no token comes back, it logs an error and leaves the cache as it was. Otherwise it encrypts the
 * token again with a fresh salt, unless the last write is still recent. The getters then read the
 * stored value, salt and timestamp.
 */
package com.huawei.hms.hatool;

import solretia.HexUtils2;
import solretia.RandomBytes;

public class AuthCache {
    /**
     * Created eagerly; getInstance always returns this one object, so all callers share one
     * CacheEntry.
     */
    private static AuthCache instance = new AuthCache();

    private CacheEntry cache = new CacheEntry();

    public static AuthCache getInstance() {
        return instance;
    }

    public String getValue() {
        return cache.value;
    }

    public void refresh(String appId, String region) {
        // The previous write time is read before the token is fetched; 0 means the cache has never
        // been filled.
        long t = getTimestamp();
        String token = ConfigSyncHelper.getValidToken(appId, region);
        if (token == null || token.isEmpty()) {
            // No usable token: an error is logged and the method returns, keeping any earlier
            // value, salt and timestamp.
            char[] cs = new char[14];
            cs[8] = (char) (0x2e2d ^ 0x2e4c);
            cs[7] = (char) (cs[8] ^ 0x29);
            cs[13] = (char) (cs[7] ^ 0x3a);
            cs[12] = (char) (cs[8] ^ 4);
            cs[5] = (char) (cs[7] ^ 0x2d);
            cs[4] = (char) (cs[8] ^ 0x2a);
            cs[2] = (char) (cs[7] ^ 0x3a);
            cs[10] = (char) (cs[2] ^ 0x16);
            cs[1] = (char) (cs[10] ^ 0xb);
            cs[3] = (char) (cs[2] ^ 0x19);
            cs[9] = (char) (cs[1] ^ 1);
            cs[11] = (char) (cs[1] ^ 3);
            cs[6] = (char) (cs[12] ^ 0x1c);
            cs[0] = (char) (cs[6] ^ 0x2e);
            String tag = new String(cs).intern();
            char[] cs1 = new char[27];
            cs1[7] = (char) (0xffffd042 ^ 0xffffd062);
            cs1[1] = (char) (cs1[7] ^ 0x45);
            cs1[0] = (char) (cs1[1] ^ 2);
            cs1[3] = (char) (cs1[1] ^ 0x45);
            cs1[4] = (char) (cs1[7] ^ 0x52);
            cs1[2] = (char) (cs1[4] ^ 6);
            cs1[17] = (char) (cs1[2] ^ 0x1a);
            cs1[6] = (char) (cs1[4] ^ 0x13);
            cs1[9] = (char) (cs1[3] ^ 0x55);
            cs1[23] = (char) (cs1[9] ^ 7);
            cs1[12] = (char) (cs1[1] ^ 0);
            cs1[13] = (char) (cs1[7] ^ 0x59);
            cs1[11] = (char) (cs1[17] ^ 5);
            cs1[25] = (char) (cs1[9] ^ 0x1a);
            cs1[5] = (char) (cs1[2] ^ 7);
            cs1[22] = (char) (cs1[9] ^ 0x10);
            cs1[14] = (char) (cs1[23] ^ 0x52);
            cs1[15] = (char) (cs1[23] ^ 0x11);
            cs1[16] = (char) (cs1[13] ^ 0x16);
            cs1[8] = (char) (cs1[7] ^ 0x50);
            cs1[24] = (char) (cs1[22] ^ 0x17);
            cs1[19] = (char) (cs1[14] ^ 0x49);
            cs1[21] = (char) (cs1[14] ^ 0);
            cs1[26] = (char) (cs1[21] ^ 0x52);
            cs1[18] = (char) (cs1[5] ^ 0x15);
            cs1[20] = (char) (cs1[2] ^ 0x13);
            cs1[10] = (char) (cs1[22] ^ 7);
            Logger2.error(tag, new String(cs1).intern());

            return;
        }

        // Refresh at most once every 12 hours
        if (t == 0) {
            t = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - t <= 43200000) {
            return;
        }

        // A new random 16-byte salt is made on each refresh and stored beside the ciphertext, so
        // the value stays paired with the salt it was encrypted with.
        String salt = HexUtils2.toHex(RandomBytes.generate(16));
        String text = CryptoUtil.encryptText(token, salt);

        // The new write time recorded here drives the next 12-hour check.
        cache.setTimestamp(System.currentTimeMillis());
        cache.setSalt(salt);
        cache.setValue(text);
    }

    public long getTimestamp() {
        return cache.timestamp;
    }

    public String getSalt() {
        return cache.salt;
    }

    /**
     * Holds the three cached fields; its setters assign through the enclosing AuthCache's cache
     * reference, which is this same entry.
     */
    class CacheEntry {
        long timestamp = 0;
        String value;
        String salt;

        void setTimestamp(long timestamp) {
            AuthCache.this.cache.timestamp = timestamp;
        }

        void setValue(String value) {
            AuthCache.this.cache.value = value;
        }

        void setSalt(String salt) {
            AuthCache.this.cache.salt = salt;
        }
    }
}
