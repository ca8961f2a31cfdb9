/*
 * Keeps a single token in memory and in app preferences so later calls can reuse it until it
 * expires. Saving puts the plaintext token, with an expiry 55 minutes ahead, in a static volatile
 * holder. It then encrypts the token through KeyStoreCipher with a fresh random IV and writes the
 * ciphertext, expiry and IV as one JSON string through PrefsStore. Loading prefers the in-memory
 * holder; when that is null it reads and parses the JSON, rejects it if expired, decrypts it and
 * installs the result as the new holder, and failures end in an empty string rather than an
 * exception.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public entry points are saveToken and getToken; all state lives in the static field below and in
 * the preferences entry.
 */
public class NotifyTask {
    private static final String logTag = "q";
    /**
     * Shared across threads through volatile; null means nothing has been loaded or saved in this
     * process yet, which sends loadToken to preferences.
     */
    private static volatile CachedToken cachedToken = null;

    /**
     * Holds either a plaintext token with its expiry for the in-memory cache, or the encrypted
     * token, IV and expiry parsed back from preferences; the static methods here do the saving and
     * loading.
     */
    private static class CachedToken {
        /**
         * Delegates straight to persist, so saving always replaces the in-memory holder and,
         * unless encryption or JSON building fails, the stored JSON as well.
         */
        private static void save(Context context, String str) {
            persist(context, str);
        }

        /**
         * constructor
         */
        private CachedToken(String str) {
            // A missing expiry key yields 0 from optLong, and a parse failure leaves expiresAt at
            // its default 0; either way loadToken treats the entry as expired, because the current
            // time exceeds 0.
            try {
                JSONObject jsonObject = new JSONObject(str);
                char[] tokenKey = new char[5];
                // The three JSON key names are rebuilt at run time from XOR'd char constants; each
                // must equal the name persist writes under, or that field reads back empty.
                tokenKey[1] = (char) (0xfffffc34 ^ 0xfffffc5b);
                tokenKey[4] = (char) (tokenKey[1] ^ 1);
                tokenKey[3] = (char) (tokenKey[4] ^ 0xb);
                tokenKey[2] = (char) (tokenKey[3] ^ 0xe);
                tokenKey[0] = (char) (tokenKey[1] ^ 0x1b);
                this.encryptedToken = jsonObject.optString(
                    new String(tokenKey)
                        .intern());
                char[] expiryKey = new char[6];
                expiryKey[4] = (char) (0x6898 ^ 0x68f5);
                expiryKey[0] = (char) (expiryKey[4] ^ 8);
                expiryKey[3] = (char) (expiryKey[4] ^ 4);
                expiryKey[2] = (char) (expiryKey[3] ^ 0x1d);
                expiryKey[1] = (char) (expiryKey[3] ^ 0x11);
                expiryKey[5] = (char) (expiryKey[4] ^ 8);
                this.expiresAt = jsonObject.optLong(
                    new String(expiryKey)
                        .intern());
                char[] ivKey = new char[2];
                ivKey[1] = (char) (0xffff8f5f ^ 0xffff8f29);
                ivKey[0] = (char) (ivKey[1] ^ 0x1f);
                this.iv = jsonObject.optString(
                    new String(ivKey)
                        .intern());
            } catch (JSONException e) {
                // On malformed JSON the error is only logged, with the exception message appended;
                // the constructor still completes and returns an object with default fields.
                char[] message = new char[30];
                message[23] = (char) (0xffffbba5 ^ 0xffffbbc0);
                message[11] = (char) (message[23] ^ 0x11);
                message[25] = (char) (message[23] ^ 0x17);
                message[18] = (char) (message[25] ^ 0x13);
                message[2] = (char) (message[11] ^ 0x1d);
                message[0] = (char) (message[11] ^ 0x36);
                message[13] = (char) (message[2] ^ 2);
                message[5] = (char) (message[23] ^ 0x45);
                message[10] = (char) (message[5] ^ 0);
                message[16] = (char) (message[18] ^ 0x41);
                message[26] = (char) (message[18] ^ 0xe);
                message[24] = (char) (message[23] ^ 0x17);
                message[4] = (char) (message[16] ^ 0x44);
                message[15] = (char) (message[16] ^ 0x4e);
                message[8] = (char) (message[0] ^ 0x31);
                message[7] = (char) (message[0] ^ 0x2b);
                message[1] = (char) (message[2] ^ 0x1c);
                message[3] = (char) (message[0] ^ 0x2e);
                message[20] = (char) (message[26] ^ 7);
                message[14] = (char) (message[15] ^ 0xb);
                message[9] = (char) (message[1] ^ 0x1e);
                message[6] = (char) (message[0] ^ 0x30);
                message[29] = (char) (message[26] ^ 0x4f);
                message[19] = (char) (message[20] ^ 0xb);
                message[17] = (char) (message[16] ^ 0x43);
                message[12] = (char) (message[2] ^ 6);
                message[22] = (char) (message[17] ^ 0x43);
                message[28] = (char) (message[29] ^ 0xe);
                message[21] = (char) (message[7] ^ 0xc);
                message[27] = (char) (message[20] ^ 0x1a);
                Log.e(logTag, new String(message)
                    .intern() + e.getMessage());
            }
        }

        /**
         * Used only by persist for a freshly saved token; encryptedToken and iv stay null here
         * because the in-memory copy needs no decryption.
         */
        private CachedToken(String _token, long _expiresAt) {
            this.token = _token;
            this.expiresAt = _expiresAt;
        }

        /**
         * Called after a successful decrypt so the parsed holder also carries the plaintext before
         * it becomes the shared holder.
         */
        private void setToken(String token) {
            this.token = token;
        }

        /**
         * Base64 text of the ciphertext; set only by the JSON constructor.
         */
        private String encryptedToken;
        /**
         * Base64 text of the random bytes used as IV, stored alongside the ciphertext because
         * decryption needs the same value.
         */
        private String iv;
        /**
         * Plaintext token; null in a parsed holder until setToken runs.
         */
        private String token;
        /**
         * Absolute expiry in epoch milliseconds, compared against System.currentTimeMillis().
         */
        private long expiresAt;

        /**
         * Order matters here: the in-memory holder is replaced first, so even when encryption or
         * JSON building fails, the token is still served from memory for the rest of the process,
         * just not restored after a restart.
         */
        private static void persist(Context context, String rawToken) {
            // the token is cached for 55 minutes
            long expiresAt = System.currentTimeMillis() + 3300000;

            // Saved at t = 1,000,000 ms, the entry expires at 4,300,000; loadToken still returns
            // it at exactly 4,300,000 because both expiry checks use a strict greater-than.
            cachedToken = new CachedToken(rawToken, expiresAt);

            // Twelve fresh random bytes per save serve as the IV; if the random source fails, the
            // array is empty and that is what gets encoded and passed on.
            byte[] key = ChannelCodec.fetchKeyBytes(12);
            // NO_WRAP keeps the Base64 on one line so it fits a JSON string value; 12 bytes encode
            // to 16 characters.
            String iv = Base64.encodeToString(key, Base64.NO_WRAP);
            byte[] tokenBytes = rawToken.getBytes(StandardCharsets.UTF_8);
            // The keystore alias is assembled from XOR'd char constants; the decrypt side in
            // loadToken must produce the identical alias, or stored tokens can never be read back.
            char[] cipherAlias = new char[17];
            cipherAlias[7] = (char) (0xffffbae5 ^ 0xffffba80);
            cipherAlias[14] = (char) (cipherAlias[7] ^ 6);
            cipherAlias[13] = (char) (cipherAlias[14] ^ 2);
            cipherAlias[10] = (char) (cipherAlias[14] ^ 7);
            cipherAlias[11] = (char) (cipherAlias[13] ^ 0xa);
            cipherAlias[15] = (char) (cipherAlias[13] ^ 9);
            cipherAlias[12] = (char) (cipherAlias[14] ^ 0x20);
            cipherAlias[6] = (char) (cipherAlias[10] ^ 0xf);
            cipherAlias[16] = (char) (cipherAlias[6] ^ 0xe);
            cipherAlias[5] = (char) (cipherAlias[16] ^ 0xa);
            cipherAlias[1] = (char) (cipherAlias[11] ^ 2);
            cipherAlias[0] = (char) (cipherAlias[14] ^ 0x11);
            cipherAlias[8] = (char) (cipherAlias[11] ^ 5);
            cipherAlias[4] = (char) (cipherAlias[16] ^ 0x31);
            cipherAlias[9] = (char) (cipherAlias[12] ^ 0x10);
            cipherAlias[3] = (char) (cipherAlias[5] ^ 4);
            cipherAlias[2] = (char) (cipherAlias[16] ^ 0x16);
            // The IV is passed as its Base64 text, not the raw bytes, so loadToken must hand back
            // the same text it stored.
            byte[] keyBytes = KeyStoreCipher.encrypt(
                new String(cipherAlias).intern(), iv,
                tokenBytes);

            // An empty result is treated as encryption failure: an error is logged and nothing is
            // written, so any earlier stored entry remains in preferences.
            if (keyBytes.length == 0) {
                char[] message = new char[59];
                message[46] = (char) (0x759d ^ 0x75f3);
                message[40] = (char) (message[46] ^ 0x4e);
                message[54] = (char) (message[46] ^ 0x1c);
                message[47] = (char) (message[40] ^ 0x43);
                message[10] = (char) (message[54] ^ 6);
                message[0] = (char) (message[54] ^ 0x21);
                message[22] = (char) (message[10] ^ 0x54);
                message[3] = (char) (message[46] ^ 0xb);
                message[42] = (char) (message[54] ^ 0x17);
                message[38] = (char) (message[47] ^ 0x11);
                message[35] = (char) (message[42] ^ 0x16);
                message[11] = (char) (message[38] ^ 0x1d);
                message[6] = (char) (message[47] ^ 0xa);
                message[52] = (char) (message[35] ^ 0x53);
                message[30] = (char) (message[54] ^ 0x52);
                message[20] = (char) (message[42] ^ 0x17);
                message[25] = (char) (message[54] ^ 0x16);
                message[8] = (char) (message[20] ^ 0x19);
                message[21] = (char) (message[30] ^ 0xe);
                message[2] = (char) (message[0] ^ 0x25);
                message[13] = (char) (message[2] ^ 0x13);
                message[12] = (char) (message[13] ^ 0xe);
                message[45] = (char) (message[54] ^ 0x17);
                message[18] = (char) (message[52] ^ 0x52);
                message[34] = (char) (message[18] ^ 0x52);
                message[48] = (char) (message[22] ^ 0x52);
                message[50] = (char) (message[47] ^ 0x13);
                message[7] = (char) (message[38] ^ 1);
                message[14] = (char) (message[10] ^ 0x1a);
                message[44] = (char) (message[10] ^ 0x54);
                message[51] = (char) (message[21] ^ 0x5a);
                message[53] = (char) (message[30] ^ 0x45);
                message[43] = (char) (message[18] ^ 1);
                message[23] = (char) (message[2] ^ 0x37);
                message[36] = (char) (message[23] ^ 0x35);
                message[27] = (char) (message[34] ^ 0x4f);
                message[28] = (char) (message[54] ^ 0x1b);
                message[16] = (char) (message[50] ^ 0x15);
                message[26] = (char) (message[10] ^ 6);
                message[57] = (char) (message[16] ^ 0x17);
                message[41] = (char) (message[28] ^ 8);
                message[24] = (char) (message[21] ^ 0x40);
                message[39] = (char) (message[51] ^ 0x11);
                message[17] = (char) (message[10] ^ 6);
                message[55] = (char) (message[30] ^ 0x52);
                message[4] = (char) (message[54] ^ 0x52);
                message[32] = (char) (message[52] ^ 0x45);
                message[15] = (char) (message[12] ^ 0x4b);
                message[37] = (char) (message[24] ^ 1);
                message[19] = (char) (message[55] ^ 0x1d);
                message[33] = (char) (message[4] ^ 0x59);
                message[1] = (char) (message[40] ^ 0x41);
                message[9] = (char) (message[32] ^ 0x45);
                message[29] = (char) (message[12] ^ 0xf);
                message[56] = (char) (message[33] ^ 0x16);
                message[5] = (char) (message[3] ^ 0x17);
                message[58] = (char) (message[24] ^ 0x40);
                message[31] = (char) (message[9] ^ 0x4b);
                message[49] = (char) (message[4] ^ 0x59);
                Log.e(
                    logTag,
                    new String(message)
                        .intern());
                return;
            }

            // The ciphertext is stored as one-line Base64 so the whole record is a plain JSON
            // string.
            String encodedToken = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
            try {
                // Record layout: encrypted token, expiry in milliseconds and IV text, each under a
                // key rebuilt from char constants that must match the names the JSON constructor
                // reads.
                JSONObject jsonObject = new JSONObject();
                char[] tokenKey = new char[5];
                tokenKey[1] = (char) (0xfffffa6d ^ 0xfffffa02);
                tokenKey[4] = (char) (tokenKey[1] ^ 1);
                tokenKey[2] = (char) (tokenKey[4] ^ 5);
                tokenKey[0] = (char) (tokenKey[1] ^ 0x1b);
                tokenKey[3] = (char) (tokenKey[0] ^ 0x11);
                jsonObject.put(
                    new String(tokenKey)
                        .intern(), encodedToken);
                char[] expiryKey = new char[6];
                expiryKey[0] = (char) (0xffff9960 ^ 0xffff9905);
                expiryKey[5] = (char) (expiryKey[0] ^ 0);
                expiryKey[3] = (char) (expiryKey[5] ^ 0xc);
                expiryKey[4] = (char) (expiryKey[5] ^ 8);
                expiryKey[1] = (char) (expiryKey[3] ^ 0x11);
                expiryKey[2] = (char) (expiryKey[5] ^ 0x11);
                jsonObject.put(
                    new String(expiryKey)
                        .intern(), expiresAt);
                char[] ivKey = new char[2];
                ivKey[0] = (char) (0x34ad ^ 0x34c4);
                ivKey[1] = (char) (ivKey[0] ^ 0x1f);
                jsonObject.put(
                    new String(ivKey)
                        .intern(), iv);
                // The record is written under one preferences key; loadToken reads a key it builds
                // separately, and the two must spell the same name for a restart to find the
                // token.
                PrefsStore prefsStore = PrefsStore.create(context);
                char[] prefsKey = new char[9];
                prefsKey[3] = (char) (0xffffb2b0 ^ 0xffffb2db);
                prefsKey[7] = (char) (prefsKey[3] ^ 0xe);
                prefsKey[2] = (char) (prefsKey[3] ^ 0x18);
                prefsKey[5] = (char) (prefsKey[3] ^ 4);
                prefsKey[6] = (char) (prefsKey[2] ^ 0x18);
                prefsKey[8] = (char) (prefsKey[2] ^ 0x1d);
                prefsKey[1] = (char) (prefsKey[8] ^ 7);
                prefsKey[4] = (char) (prefsKey[3] ^ 0x3f);
                prefsKey[0] = (char) (prefsKey[6] ^ 0x19);
                prefsStore.putValue(
                    new String(prefsKey).intern(), jsonObject.toString());
            } catch (JSONException e) {
                // A JSONException from put is logged with its message; the in-memory holder set
                // above stays valid.
                char[] message = new char[23];
                message[10] = (char) (0xffffac60 ^ 0xffffac14);
                message[11] = (char) (message[10] ^ 0x1b);
                message[21] = (char) (message[11] ^ 0x41);
                message[20] = (char) (message[10] ^ 6);
                message[4] = (char) (message[10] ^ 0x54);
                message[1] = (char) (message[4] ^ 0x41);
                message[7] = (char) (message[20] ^ 1);
                message[9] = (char) (message[11] ^ 0x4f);
                message[3] = (char) (message[9] ^ 0x45);
                message[0] = (char) (message[3] ^ 0x36);
                message[2] = (char) (message[9] ^ 0x56);
                message[19] = (char) (message[2] ^ 0x19);
                message[15] = (char) (message[7] ^ 0x53);
                message[22] = (char) (message[3] ^ 0x45);
                message[6] = (char) (message[15] ^ 0x49);
                message[18] = (char) (message[2] ^ 4);
                message[14] = (char) (message[21] ^ 0x40);
                message[13] = (char) (message[19] ^ 0xa);
                message[8] = (char) (message[21] ^ 0x45);
                message[17] = (char) (message[1] ^ 0x13);
                message[5] = (char) (message[15] ^ 0x52);
                message[16] = (char) (message[0] ^ 0x36);
                message[12] = (char) (message[22] ^ 0x4b);
                Log.e(logTag, new String(message)
                    .intern() + e.getMessage());
            }
        }

        /**
         * Two paths: with no holder in memory it rebuilds one from preferences, otherwise it
         * checks the holder's expiry. Every failure or expiry returns the empty string, and a
         * holder loaded from preferences is cached only after a non-empty decrypt.
         */
        private static String loadToken(Context context) {
            // Default result for every early return below.
            String token = "".intern();
            // The static field is read here and again below; a null means this process has not
            // saved or loaded a token yet.
            if (cachedToken == null) {
                PrefsStore prefsStore = PrefsStore.create(context);
                char[] prefsKey = new char[9];
                prefsKey[7] = (char) (0x22db ^ 0x22be);
                prefsKey[1] = (char) (prefsKey[7] ^ 0xc);
                prefsKey[2] = (char) (prefsKey[1] ^ 0x1a);
                prefsKey[8] = (char) (prefsKey[2] ^ 0x1d);
                prefsKey[5] = (char) (prefsKey[7] ^ 0xa);
                prefsKey[0] = (char) (prefsKey[8] ^ 0x1c);
                prefsKey[6] = (char) (prefsKey[0] ^ 0x19);
                prefsKey[3] = (char) (prefsKey[0] ^ 0x19);
                prefsKey[4] = (char) (prefsKey[1] ^ 0x3d);
                String cachedTokenPrefs = prefsStore.getValue(
                    new String(prefsKey).intern());
                // An absent or empty stored record ends the lookup with the empty default.
                if (!TextUtils.isEmpty(cachedTokenPrefs)) {
                    // This local shadows the static field, which is why the assignment below
                    // spells out NotifyTask.cachedToken.
                    CachedToken cachedToken = new CachedToken(cachedTokenPrefs);
                    // Expired or unparsable records (expiresAt 0) return empty without decrypting
                    // and without caching, so each later call rereads preferences until a new
                    // save.
                    if (System.currentTimeMillis() > cachedToken.expiresAt)
                        return token;

                    // The IV text and ciphertext must come from the same record persist wrote,
                    // since decryption depends on both.
                    String iv = cachedToken.iv;
                    // The stored Base64 ciphertext is turned back into bytes before decryption.
                    byte[] keyBytes = Base64Util.decodeBase64(cachedToken.encryptedToken);
                    char[] cipherAlias = new char[17];
                    cipherAlias[7] = (char) (0x535c ^ 0x5339);
                    cipherAlias[10] = (char) (cipherAlias[7] ^ 1);
                    cipherAlias[14] = (char) (cipherAlias[10] ^ 7);
                    cipherAlias[13] = (char) (cipherAlias[14] ^ 2);
                    cipherAlias[8] = (char) (cipherAlias[10] ^ 0xa);
                    cipherAlias[6] = (char) (cipherAlias[7] ^ 0xe);
                    cipherAlias[2] = (char) (cipherAlias[14] ^ 0x10);
                    cipherAlias[0] = (char) (cipherAlias[13] ^ 0x13);
                    cipherAlias[11] = (char) (cipherAlias[7] ^ 0xe);
                    cipherAlias[16] = (char) (cipherAlias[14] ^ 6);
                    cipherAlias[15] = (char) (cipherAlias[13] ^ 9);
                    cipherAlias[9] = (char) (cipherAlias[2] ^ 0x20);
                    cipherAlias[4] = (char) (cipherAlias[7] ^ 0x31);
                    cipherAlias[5] = (char) (cipherAlias[11] ^ 4);
                    cipherAlias[12] = (char) (cipherAlias[14] ^ 0x20);
                    cipherAlias[3] = (char) (cipherAlias[6] ^ 0);
                    cipherAlias[1] = (char) (cipherAlias[6] ^ 2);
                    byte[] tokenBytes = KeyStoreCipher.decrypt(
                        new String(cipherAlias).intern(), iv,
                        keyBytes);
                    // An empty result is treated as failure: no holder is cached and the empty
                    // default is returned.
                    if (tokenBytes.length != 0) {
                        // Decoded as UTF-8 to mirror the encoding used when saving.
                        token = new String(tokenBytes, StandardCharsets.UTF_8);
                        // This info message is built from char constants like the others and is
                        // logged only on a successful restore from preferences.
                        char[] message = new char[32];
                        message[11] = (char) (0x48af ^ 0x48dd);
                        message[13] = (char) (message[11] ^ 0x1f);
                        message[27] = (char) (message[11] ^ 0x11);
                        message[21] = (char) (message[11] ^ 0x1a);
                        message[29] = (char) (message[13] ^ 0x1e);
                        message[23] = (char) (message[11] ^ 0x52);
                        message[12] = (char) (message[23] ^ 0x4f);
                        message[7] = (char) (message[12] ^ 0xa);
                        message[5] = (char) (message[27] ^ 0xc);
                        message[2] = (char) (message[5] ^ 0x1b);
                        message[18] = (char) (message[12] ^ 0xc);
                        message[24] = (char) (message[12] ^ 0x1c);
                        message[4] = (char) (message[13] ^ 0x19);
                        message[16] = (char) (message[12] ^ 0x1f);
                        message[20] = (char) (message[27] ^ 0);
                        message[0] = (char) (message[11] ^ 0x35);
                        message[17] = (char) (message[13] ^ 0x4d);
                        message[30] = (char) (message[5] ^ 0x1c);
                        message[14] = (char) (message[11] ^ 0x52);
                        message[22] = (char) (message[2] ^ 0x11);
                        message[19] = (char) (message[22] ^ 4);
                        message[15] = (char) (message[0] ^ 0x34);
                        message[28] = (char) (message[12] ^ 0xa);
                        message[10] = (char) (message[27] ^ 5);
                        message[3] = (char) (message[5] ^ 0x4f);
                        message[26] = (char) (message[3] ^ 0x43);
                        message[1] = (char) (message[18] ^ 6);
                        message[6] = (char) (message[19] ^ 0xa);
                        message[9] = (char) (message[12] ^ 0x4f);
                        message[25] = (char) (message[21] ^ 0x1d);
                        message[8] = (char) (message[24] ^ 0x1d);
                        message[31] = (char) (message[12] ^ 0x41);
                        Log.i(
                            logTag,
                            new String(message)
                                .intern());
                        // The plaintext is attached before publishing, so other threads that read
                        // the volatile field never see this holder without its token.
                        cachedToken.setToken(token);
                        NotifyTask.cachedToken = cachedToken;
                    }
                }
                // Returns the decrypted token, or empty when decryption failed.
                return token;
            }

            // The in-memory holder is not cleared on expiry; it keeps returning empty until the
            // next save replaces it.
            if (System.currentTimeMillis() > cachedToken.expiresAt)
                return token;

            // Info log marking a hit on the in-memory holder, built from char constants.
            char[] message = new char[29];
            message[28] = (char) (0x4f19 ^ 0x4f37);
            message[25] = (char) (message[28] ^ 0x4b);
            message[27] = (char) (message[25] ^ 0x16);
            message[13] = (char) (message[28] ^ 0x43);
            message[5] = (char) (message[13] ^ 2);
            message[3] = (char) (message[13] ^ 0x4d);
            message[23] = (char) (message[13] ^ 0xe);
            message[9] = (char) (message[25] ^ 0x45);
            message[19] = (char) (message[13] ^ 8);
            message[0] = (char) (message[25] ^ 0x22);
            message[20] = (char) (message[9] ^ 0);
            message[11] = (char) (message[20] ^ 0x52);
            message[10] = (char) (message[27] ^ 0x15);
            message[6] = (char) (message[20] ^ 0x4b);
            message[12] = (char) (message[23] ^ 0xc);
            message[7] = (char) (message[23] ^ 6);
            message[22] = (char) (message[0] ^ 0x32);
            message[16] = (char) (message[28] ^ 0x4f);
            message[18] = (char) (message[19] ^ 0xd);
            message[2] = (char) (message[7] ^ 0x11);
            message[26] = (char) (message[25] ^ 0x16);
            message[1] = (char) (message[12] ^ 0xa);
            message[17] = (char) (message[26] ^ 0x10);
            message[21] = (char) (message[10] ^ 0x15);
            message[15] = (char) (message[11] ^ 0x11);
            message[14] = (char) (message[26] ^ 0x53);
            message[8] = (char) (message[6] ^ 5);
            message[24] = (char) (message[16] ^ 2);
            message[4] = (char) (message[8] ^ 0x1a);
            Log.i(
                logTag,
                new String(message)
                    .intern());
            // Returns the plaintext held in memory; for a holder set by persist this is exactly
            // the string passed to saveToken.
            return cachedToken.token;
        }
    }

    /**
     * Stores str as the current token; failures are only logged, so callers get no signal that
     * persisting failed.
     */
    public static void saveToken(Context context, String str) {
        CachedToken.save(context, str);
    }

    /**
     * Returns the cached token, or the empty string when none is stored, it has expired or it
     * cannot be decrypted.
     */
    public static String getToken(Context context) {
        return CachedToken.loadToken(context);
    }
}
