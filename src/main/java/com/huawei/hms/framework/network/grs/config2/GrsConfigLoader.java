/*
 * Reads a brand-specific JSON asset once, turns one nested object inside it into a GrsAppConfig
 * and keeps the result in a static field for the rest of the process. loadConfig asks GrsApp for a
 * brand string, appends a file name built by keyCharsFromSeedB, and hands that name to
 * AssetFileReader. The text is parsed with org.json, and the keys for the nested object, its
 * array, its string and its int are each assembled at run time from XOR-chained char arrays.
 * Callers are serialized on lock, so once one parse succeeds every later call returns the same
 * object, while a failed parse leaves the cache null and the next call tries again.
 */
package com.huawei.hms.framework.network.grs.config2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.cache2.AssetFileReader;
import com.huawei.hms.framework.network.grs.report.GrsAppConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrsConfigLoader {

    private static final String TAG;

    /**
     * Monitor for the check-then-parse sequence on cachedConfig; without it two threads could both
     * see null and parse and assign at the same time.
     */
    private static final Object lock = new Object();

    /**
     * Null until a parse completes with every key present; nothing resets it afterwards, so a
     * changed asset is not reread within the same process.
     */
    private static GrsAppConfig cachedConfig = null;

    /**
     * Returns the cached config, or null when the asset text is empty or the JSON lacks a required
     * key. The method is static synchronized and also locks lock, so a caller holds both the class
     * monitor and lock for the whole parse.
     */
    public static synchronized GrsAppConfig loadConfig(Context context) {
        synchronized (lock) {
            if (cachedConfig != null) {
                return cachedConfig;
            }

            // The brand is looked up with a one-character argument and becomes the prefix of the
            // asset name; the file read is the brand followed by the key from keyCharsFromSeedB.
            String brand = GrsApp.getInstance().getBrand(new String(new char[]{(char) (0xCDA ^ 0xCF5)}).intern());
            // The seed is plain int arithmetic fixed at compile time and stays inside int range;
            // inside the helper the char cast keeps only the low 16 bits of the XOR result.
            char[] chars = keyCharsFromSeedB(1980314731 - -136399509 - 43);
            String keyChar = new String(chars).intern();
            String content = AssetFileReader.readFileContent(brand + keyChar, context);
            // Null or empty content returns null without touching the cache, so every later call
            // repeats the read.
            if (TextUtils.isEmpty(content)) {
                return null;
            }

            JSONObject json = null;
            try {
                // Malformed text throws JSONException here and falls through to the catch below,
                // after which the still-null cache is returned.
                json = new JSONObject(content);
                // Assembles the 10-character name of the nested object that holds all settings;
                // each slot is an XOR of a slot already set, so these assignments only work in
                // this order.
                char[] chars1 = new char[10];
                chars1[6] = (char) (0x469E ^ 0x46EC);
                chars1[0] = (char) (chars1[6] ^ 21);
                chars1[1] = (char) (chars1[0] ^ 21);
                chars1[2] = (char) (chars1[1] ^ 1);
                chars1[3] = (char) (chars1[0] ^ 56);
                chars1[9] = (char) (chars1[2] ^ 1);
                chars1[8] = (char) (chars1[3] ^ 58);
                chars1[5] = (char) (chars1[2] ^ 22);
                chars1[7] = (char) (chars1[9] ^ 4);
                chars1[4] = (char) (chars1[2] ^ 0);
                // getJSONObject throws JSONException when the key is absent or its value is not an
                // object, which also ends in the catch.
                JSONObject businessConfig = json.getJSONObject(new String(chars1).intern());
                // Name of the array inside the nested object, built the same way from one seeded
                // slot.
                char[] chars2 = new char[12];
                chars2[7] = (char) (0x6B5C ^ 0x6B39);
                chars2[9] = (char) (chars2[7] ^ 16);
                chars2[4] = (char) (chars2[7] ^ 7);
                chars2[2] = (char) (chars2[9] ^ 6);
                chars2[8] = (char) (chars2[4] ^ 61);
                chars2[1] = (char) (chars2[8] ^ 45);
                chars2[3] = (char) (chars2[7] ^ 58);
                chars2[10] = (char) (chars2[2] ^ 1);
                chars2[11] = (char) (chars2[7] ^ 9);
                chars2[6] = (char) (chars2[8] ^ 44);
                chars2[0] = (char) (chars2[6] ^ 20);
                chars2[5] = (char) (chars2[0] ^ 6);
                JSONArray serviceIndexMapArray = businessConfig.getJSONArray(new String(chars2).intern());
                List<String> serviceIndexMap = null;
                // An empty array leaves serviceIndexMap null rather than an empty list, so
                // consumers must read null as no entries.
                if (serviceIndexMapArray != null && serviceIndexMapArray.length() > 0) {
                    serviceIndexMap = new ArrayList<>();
                    for (int i = 0; i < serviceIndexMapArray.length(); i++) {
                        // Each element is stored through toString, so numbers and nested JSON
                        // become text; for example [1,"a"] is stored as "1" and "a".
                        serviceIndexMap.add(serviceIndexMapArray.get(i).toString());
                    }
                }
                // The cache is set only after the remaining keys are read. If a later key is
                // missing, nothing is cached and the next call reparses.
                GrsAppConfig config = new GrsAppConfig();
                config.setServiceIndexMap(serviceIndexMap);
                // Key for the region entry comes from keyCharsFromSeedA; its seed evaluates to
                // 1851572833 - 1665021323 + 116 = 186551626.
                char[] chars3 = keyCharsFromSeedA(1851572833 - 1665021323 + 116);
                String keyServiceRegionChar = new String(chars3).intern();
                // getString throws when the key is absent and hands back a non-string value in
                // string form, so the stored region map is always text.
                String serviceRegionMap = businessConfig.getString(keyServiceRegionChar);
                config.setServiceRegionMap(serviceRegionMap);
                // Key for the expiry number, another fixed XOR chain rooted at slot 13.
                char[] chars4 = new char[17];
                chars4[13] = (char) (0x706E ^ 0x700B);
                chars4[16] = (char) (chars4[13] ^ 17);
                chars4[3] = (char) (chars4[16] ^ 43);
                chars4[6] = (char) (chars4[3] ^ 58);
                chars4[15] = (char) (chars4[3] ^ 42);
                chars4[4] = (char) (chars4[13] ^ 20);
                chars4[11] = (char) (chars4[15] ^ 28);
                chars4[8] = (char) (chars4[6] ^ 28);
                chars4[7] = (char) (chars4[11] ^ 27);
                chars4[1] = (char) (chars4[6] ^ 23);
                chars4[5] = (char) (chars4[3] ^ 42);
                chars4[0] = (char) (chars4[15] ^ 18);
                chars4[14] = (char) (chars4[3] ^ 48);
                chars4[10] = (char) (chars4[0] ^ 19);
                chars4[9] = (char) (chars4[7] ^ 45);
                chars4[2] = (char) (chars4[7] ^ 1);
                chars4[12] = (char) (chars4[5] ^ 24);
                String keyConfigExpireChar = new String(chars4).intern();
                // A missing or non-integer value throws JSONException and nothing is cached.
                int expire = businessConfig.getInt(keyConfigExpireChar);
                config.setExpire(expire);
                // Assigned only here, after every setter has run, so callers never receive a
                // partly filled object.
                cachedConfig = config;
            } catch (JSONException e) {
                // The warning text is built from a 40-character XOR chain and logged with the
                // exception message after StringUtils.anonymizeMessage.
                String message;
                try {
                    char[] chars5 = new char[40];
                    chars5[15] = (char) (0x2BBC ^ 0x2BD2);
                    chars5[2] = (char) (chars5[15] ^ 26);
                    chars5[31] = (char) (chars5[2] ^ 4);
                    chars5[37] = (char) (chars5[2] ^ 84);
                    chars5[19] = (char) (chars5[37] ^ 84);
                    chars5[35] = (char) (chars5[31] ^ 30);
                    chars5[29] = (char) (chars5[19] ^ 23);
                    chars5[17] = (char) (chars5[15] ^ 13);
                    chars5[27] = (char) (chars5[2] ^ 49);
                    chars5[11] = (char) (chars5[37] ^ 82);
                    chars5[0] = (char) (chars5[29] ^ 4);
                    chars5[12] = (char) (chars5[37] ^ 98);
                    chars5[5] = (char) (chars5[29] ^ 16);
                    chars5[1] = (char) (chars5[15] ^ 11);
                    chars5[26] = (char) (chars5[29] ^ 45);
                    chars5[24] = (char) (chars5[2] ^ 39);
                    chars5[22] = (char) (chars5[12] ^ 98);
                    chars5[33] = (char) (chars5[26] ^ 39);
                    chars5[21] = (char) (chars5[22] ^ 72);
                    chars5[3] = (char) (chars5[0] ^ 32);
                    chars5[16] = (char) (chars5[26] ^ 110);
                    chars5[10] = (char) (chars5[33] ^ 12);
                    chars5[38] = (char) (chars5[16] ^ 5);
                    chars5[13] = (char) (chars5[24] ^ 54);
                    chars5[25] = (char) (chars5[16] ^ 111);
                    chars5[6] = (char) (chars5[15] ^ 61);
                    chars5[20] = (char) (chars5[13] ^ 6);
                    chars5[7] = (char) (chars5[38] ^ 64);
                    chars5[39] = (char) (chars5[13] ^ 22);
                    chars5[36] = (char) (chars5[16] ^ 26);
                    chars5[8] = (char) (chars5[26] ^ 60);
                    chars5[23] = (char) (chars5[10] ^ 47);
                    chars5[30] = (char) (chars5[10] ^ 0);
                    chars5[34] = (char) (chars5[26] ^ 33);
                    chars5[32] = (char) (chars5[22] ^ 84);
                    chars5[4] = (char) (chars5[38] ^ 87);
                    chars5[9] = (char) (chars5[38] ^ 83);
                    chars5[28] = (char) (chars5[36] ^ 66);
                    chars5[18] = (char) (chars5[2] ^ 21);
                    chars5[14] = (char) (chars5[24] ^ 50);
                    message = new String(chars5).intern();
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }
                // The exception is logged and swallowed; the caller learns of the failure only
                // through the null return.
                Logger.w(TAG, message, StringUtils.anonymizeMessage(e.getMessage()));
            }

            // This is null when parsing failed, and the fully filled object otherwise.
            return cachedConfig;
        }
    }

    static {
        TAG = "a";
    }

    // Builds the characters of an encoded string from the given seed.
    private static char[] keyCharsFromSeedA(int keyCharsByteKey) {
        // Fills a 22-character array for the region key; the result depends only on the seed, so
        // the same seed always yields the same characters.
        char[] chars = new char[22];
        // Slot 1 is the only one that reads the seed; every later line XORs a slot filled above
        // it, so moving a line before its source would read a zero char.
        chars[1] = (char) (keyCharsByteKey ^ 0xFFFF8D38);
        chars[10] = (char) (chars[1] ^ 23);
        chars[13] = (char) (chars[1] ^ 2);
        chars[14] = (char) (chars[13] ^ 31);
        chars[15] = (char) (chars[1] ^ 27);
        chars[5] = (char) (chars[15] ^ 28);
        chars[9] = (char) (chars[10] ^ 58);
        chars[16] = (char) (chars[15] ^ 7);
        chars[12] = (char) (chars[14] ^ 11);
        chars[8] = (char) (chars[14] ^ 22);
        chars[6] = (char) (chars[13] ^ 21);
        chars[20] = (char) (chars[8] ^ 87);
        chars[2] = (char) (chars[13] ^ 3);
        chars[21] = (char) (chars[5] ^ 69);
        chars[0] = (char) (chars[5] ^ 18);
        chars[19] = (char) (chars[6] ^ 87);
        chars[11] = (char) (chars[16] ^ 0);
        chars[7] = (char) (chars[0] ^ 21);
        chars[4] = (char) (chars[12] ^ 21);
        chars[17] = (char) (chars[1] ^ 6);
        chars[18] = (char) (chars[21] ^ 111);
        chars[3] = (char) (chars[19] ^ 109);
        return chars;
    }

    // Builds the characters of an encoded string from the given seed.
    private static char[] keyCharsFromSeedB(int keyCharsByteKey) {
        // Fills a 26-character array for the asset file name, deterministic in the seed like the
        // region helper.
        char[] chars = new char[26];
        // Slot 3 is the only seeded slot and the char cast drops all but the low 16 bits; the
        // remaining slots chain from it and from each other in this order.
        chars[3] = (char) (keyCharsByteKey ^ 0x7E8A);
        chars[8] = (char) (chars[3] ^ 44);
        chars[9] = (char) (chars[8] ^ 22);
        chars[20] = (char) (chars[8] ^ 20);
        chars[19] = (char) (chars[8] ^ 26);
        chars[5] = (char) (chars[3] ^ 59);
        chars[2] = (char) (chars[5] ^ 23);
        chars[15] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[2] ^ 24);
        chars[17] = (char) (chars[3] ^ 49);
        chars[14] = (char) (chars[8] ^ 44);
        chars[0] = (char) (chars[9] ^ 2);
        chars[23] = (char) (chars[8] ^ 0);
        chars[24] = (char) (chars[20] ^ 8);
        chars[25] = (char) (chars[14] ^ 49);
        chars[7] = (char) (chars[9] ^ 58);
        chars[21] = (char) (chars[3] ^ 113);
        chars[13] = (char) (chars[20] ^ 21);
        chars[1] = (char) (chars[20] ^ 21);
        chars[4] = (char) (chars[5] ^ 23);
        chars[10] = (char) (chars[9] ^ 23);
        chars[22] = (char) (chars[10] ^ 24);
        chars[12] = (char) (chars[22] ^ 15);
        chars[11] = (char) (chars[14] ^ 41);
        chars[16] = (char) (chars[14] ^ 48);
        chars[18] = (char) (chars[20] ^ 1);
        return chars;
    }

}
