/*
 * Builds a JSON configuration object from values kept in a SettingsStore, or from the
 * application's manifest meta-data when the store holds none of the five values it looks for, and
 * hands it out through a lazily created shared instance. loadConfig builds its keys, field names
 * and message texts at runtime from char arrays. It then reads the values and checks that a.a
 * accepts requiredValue and that urls and sdkVersion are present before it fills the config field.
 * getConfig returns that field and throws HHG while it is null, so a successful loadConfig must
 * come before any getConfig call. Each early return in loadConfig leaves config exactly as it was
 * before the call.
 */
package com.huawei.hms.kit.awareness.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.huawei.hms.kit.awareness.client.HHG;
import com.huawei.hms.kit.awareness.cloud.domain.a;

import solretia.AppComponent;
import solretia.SettingsStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps its own config field. getInstance hands out one shared instance, but the
 * package-private constructor still lets code in this package create others, each needing its own
 * loadConfig call.
 */
public class MetaDataConfigReader {
    private static final String TAG = "AGConnectConfigReader";
    /**
     * Assigned only in loadConfig's final JSON block, and set back to null there if building
     * fails. It stays null until then, and getConfig treats null as not loaded.
     */
    private JSONObject config;
    /**
     * The field is volatile so that a thread which sees a non-null reference in the unlocked first
     * check also sees a fully constructed object. Without it, double-checked locking can publish a
     * half-built instance.
     */
    private static volatile MetaDataConfigReader instance;

    MetaDataConfigReader() {
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check, made under the class lock, stops two threads that both saw null from creating
     * two instances.
     */
    static MetaDataConfigReader getInstance() {
        if (instance == null) {
            synchronized (MetaDataConfigReader.class) {
                if (instance == null) {
                    instance = new MetaDataConfigReader();
                }
            }
        }
        return instance;
    }

    /**
     * Fills a 27-char array from a single seed. Index 10 comes from the seed, and each later
     * assignment XORs an element already set above it with a small constant, so one seed fixes the
     * whole array and reordering the statements would change it. Each (char) cast keeps only the
     * low 16 bits of the int result, so the high bits of the 0xfffff026 constant and of the seed
     * have no effect.
     */
    private char[] metaDataKeyChars(int seed) {
        char[] chars = new char[27];
        chars[10] = (char) (0xfffff026 ^ seed);
        chars[22] = (char) (chars[10] ^ 0x4f);
        chars[18] = (char) (chars[22] ^ 4);
        chars[24] = (char) (chars[18] ^ 0x15);
        chars[17] = (char) (chars[18] ^ 0xc);
        chars[2] = (char) (chars[10] ^ 0x43);
        chars[5] = (char) (chars[22] ^ 0x14);
        chars[25] = (char) (chars[5] ^ 0x1c);
        chars[3] = (char) (chars[24] ^ 0x5e);
        chars[13] = (char) (chars[17] ^ 0x1a);
        chars[11] = (char) (chars[22] ^ 9);
        chars[21] = (char) (chars[22] ^ 0x4f);
        chars[8] = (char) (chars[10] ^ 0x4b);
        chars[19] = (char) (chars[22] ^ 0xf);
        chars[0] = (char) (chars[10] ^ 0x4d);
        chars[14] = (char) (chars[22] ^ 0x4f);
        chars[9] = (char) (chars[18] ^ 0xc);
        chars[1] = (char) (chars[24] ^ 0x1f);
        chars[6] = (char) (chars[18] ^ 4);
        chars[15] = (char) (chars[2] ^ 0xe);
        chars[20] = (char) (chars[11] ^ 0x1c);
        chars[4] = (char) (chars[20] ^ 0x1c);
        chars[12] = (char) (chars[25] ^ 4);
        chars[7] = (char) (chars[22] ^ 0x16);
        chars[16] = (char) (chars[18] ^ 9);
        chars[26] = (char) (chars[11] ^ 0xc);
        chars[23] = (char) (chars[5] ^ 5);
        return chars;
    }

    /**
     * Uses the same chaining scheme as metaDataKeyChars but over 9 chars, seeded through index 3,
     * and only the low 16 bits of seed matter. Its only caller is loadConfig, which uses the
     * result as the value of fixedField.
     */
    private char[] fieldValueChars(int seed) {
        char[] chars = new char[9];
        chars[3] = (char) (0xffffae61 ^ seed);
        chars[8] = (char) (chars[3] ^ 0x1c);
        chars[0] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[8] ^ 1);
        chars[2] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[8] ^ 2);
        chars[5] = (char) (chars[6] ^ 0x1d);
        chars[7] = (char) (chars[8] ^ 2);
        chars[1] = (char) (chars[6] ^ 0x1d);
        return chars;
    }

    /**
     * Null is the single test for "not loaded". A config that was assigned but then failed is
     * reset to null in loadConfig, so it counts as not loaded as well.
     */
    private boolean isConfigLoaded() {
        return config != null;
    }

    /**
     * 加载配置
     */
    void loadConfig(Context context) {
        // The steps run in this order: read five values from the store; if all five are null,
        // replace them from manifest meta-data; validate requiredValue, urls and sdkVersion; build
        // config. Each failure path passes a message to c.d and returns without touching config.
        // The one exception is the JSONException path, which clears config.
        SettingsStore store = AppComponent.getInstance().getConfig();
        // Builds the store key for appId in a 31-char array. Index 8 starts from the XOR of two
        // constants whose high 16 bits are equal and cancel, and every other index chains from one
        // already set. An XOR with 0, as for indices 11, 30 and 2, copies a char unchanged.
        char[] appIdKeyChars = new char[31];
        appIdKeyChars[8] = (char) (0xffff8a29 ^ 0xffff8a48);
        appIdKeyChars[26] = (char) (appIdKeyChars[8] ^ 0x13);
        appIdKeyChars[7] = (char) (appIdKeyChars[8] ^ 0x4e);
        appIdKeyChars[19] = (char) (appIdKeyChars[8] ^ 0xe);
        appIdKeyChars[12] = (char) (appIdKeyChars[26] ^ 0xb);
        appIdKeyChars[4] = (char) (appIdKeyChars[26] ^ 0x1b);
        appIdKeyChars[20] = (char) (appIdKeyChars[4] ^ 5);
        appIdKeyChars[6] = (char) (appIdKeyChars[19] ^ 0xa);
        appIdKeyChars[24] = (char) (appIdKeyChars[12] ^ 0xd);
        appIdKeyChars[3] = (char) (appIdKeyChars[19] ^ 0x19);
        appIdKeyChars[17] = (char) (appIdKeyChars[8] ^ 0x4e);
        appIdKeyChars[11] = (char) (appIdKeyChars[20] ^ 0);
        appIdKeyChars[0] = (char) (appIdKeyChars[7] ^ 0x5c);
        appIdKeyChars[15] = (char) (appIdKeyChars[0] ^ 0x10);
        appIdKeyChars[14] = (char) (appIdKeyChars[26] ^ 0x1b);
        appIdKeyChars[30] = (char) (appIdKeyChars[20] ^ 0);
        appIdKeyChars[27] = (char) (appIdKeyChars[8] ^ 0x3e);
        appIdKeyChars[28] = (char) (appIdKeyChars[27] ^ 0x2a);
        appIdKeyChars[18] = (char) (appIdKeyChars[12] ^ 0x1a);
        appIdKeyChars[13] = (char) (appIdKeyChars[18] ^ 0x17);
        appIdKeyChars[1] = (char) (appIdKeyChars[17] ^ 0x4a);
        appIdKeyChars[2] = (char) (appIdKeyChars[26] ^ 0);
        appIdKeyChars[5] = (char) (appIdKeyChars[11] ^ 0xf);
        appIdKeyChars[10] = (char) (appIdKeyChars[1] ^ 4);
        appIdKeyChars[16] = (char) (appIdKeyChars[30] ^ 0x1f);
        appIdKeyChars[9] = (char) (appIdKeyChars[30] ^ 2);
        appIdKeyChars[23] = (char) (appIdKeyChars[7] ^ 0x4c);
        appIdKeyChars[21] = (char) (appIdKeyChars[3] ^ 0x1a);
        appIdKeyChars[29] = (char) (appIdKeyChars[16] ^ 1);
        appIdKeyChars[22] = (char) (appIdKeyChars[18] ^ 6);
        appIdKeyChars[25] = (char) (appIdKeyChars[30] ^ 3);
        // intern() gives the pooled instance of the built key text. A missing entry shows up as
        // null here, and the fallback test below compares all five lookups with null.
        String appId = store.getString(new String(appIdKeyChars).intern());
        char[] sdkVersionKeyChars = new char[13];
        sdkVersionKeyChars[7] = (char) (0xffffea3c ^ 0xffffea5d);
        sdkVersionKeyChars[6] = (char) (sdkVersionKeyChars[7] ^ 0x4e);
        sdkVersionKeyChars[8] = (char) (sdkVersionKeyChars[7] ^ 0x11);
        sdkVersionKeyChars[9] = (char) (sdkVersionKeyChars[7] ^ 0x11);
        sdkVersionKeyChars[4] = (char) (sdkVersionKeyChars[9] ^ 0x1e);
        sdkVersionKeyChars[2] = (char) (sdkVersionKeyChars[6] ^ 0x46);
        sdkVersionKeyChars[1] = (char) (sdkVersionKeyChars[8] ^ 0x1c);
        sdkVersionKeyChars[10] = (char) (sdkVersionKeyChars[4] ^ 0x31);
        sdkVersionKeyChars[12] = (char) (sdkVersionKeyChars[4] ^ 0xa);
        sdkVersionKeyChars[0] = (char) (sdkVersionKeyChars[7] ^ 2);
        sdkVersionKeyChars[3] = (char) (sdkVersionKeyChars[12] ^ 1);
        sdkVersionKeyChars[11] = (char) (sdkVersionKeyChars[9] ^ 0x19);
        sdkVersionKeyChars[5] = (char) (sdkVersionKeyChars[8] ^ 4);
        // sdkVersion has to end up non-null, either from this lookup or from meta-data, or the
        // validation step returns before any config is built.
        String sdkVersion = store.getString(new String(sdkVersionKeyChars).intern());
        char[] urlsStoreKeyChars = new char[19];
        urlsStoreKeyChars[17] = (char) (0xffffdce1 ^ 0xffffdc8c);
        urlsStoreKeyChars[15] = (char) (urlsStoreKeyChars[17] ^ 3);
        urlsStoreKeyChars[5] = (char) (urlsStoreKeyChars[15] ^ 0x1a);
        urlsStoreKeyChars[14] = (char) (urlsStoreKeyChars[5] ^ 0x2b);
        urlsStoreKeyChars[1] = (char) (urlsStoreKeyChars[17] ^ 1);
        urlsStoreKeyChars[16] = (char) (urlsStoreKeyChars[17] ^ 0xc);
        urlsStoreKeyChars[3] = (char) (urlsStoreKeyChars[17] ^ 8);
        urlsStoreKeyChars[13] = (char) (urlsStoreKeyChars[3] ^ 0);
        urlsStoreKeyChars[11] = (char) (urlsStoreKeyChars[5] ^ 0x15);
        urlsStoreKeyChars[8] = (char) (urlsStoreKeyChars[3] ^ 4);
        urlsStoreKeyChars[18] = (char) (urlsStoreKeyChars[5] ^ 0x11);
        urlsStoreKeyChars[12] = (char) (urlsStoreKeyChars[1] ^ 0xb);
        urlsStoreKeyChars[0] = (char) (urlsStoreKeyChars[5] ^ 0x17);
        urlsStoreKeyChars[2] = (char) (urlsStoreKeyChars[1] ^ 5);
        urlsStoreKeyChars[4] = (char) (urlsStoreKeyChars[2] ^ 7);
        urlsStoreKeyChars[6] = (char) (urlsStoreKeyChars[14] ^ 0x70);
        urlsStoreKeyChars[7] = (char) (urlsStoreKeyChars[5] ^ 4);
        urlsStoreKeyChars[10] = (char) (urlsStoreKeyChars[7] ^ 0x1b);
        urlsStoreKeyChars[9] = (char) (urlsStoreKeyChars[6] ^ 0x4c);
        // urls is read through urlsStoreKeyChars, a different array from urlsKey. urlsKey is used
        // only for the meta-data lookup and as the JSON field name.
        String urls = store.getString(new String(urlsStoreKeyChars).intern());
        char[] cfgStatusKeyChars = new char[14];
        cfgStatusKeyChars[9] = (char) (0xffff9932 ^ 0xffff995b);
        cfgStatusKeyChars[0] = (char) (cfgStatusKeyChars[9] ^ 0xa);
        cfgStatusKeyChars[5] = (char) (cfgStatusKeyChars[0] ^ 0x17);
        cfgStatusKeyChars[4] = (char) (cfgStatusKeyChars[0] ^ 0xd);
        cfgStatusKeyChars[7] = (char) (cfgStatusKeyChars[9] ^ 8);
        cfgStatusKeyChars[3] = (char) (cfgStatusKeyChars[5] ^ 0x11);
        cfgStatusKeyChars[12] = (char) (cfgStatusKeyChars[7] ^ 4);
        cfgStatusKeyChars[8] = (char) (cfgStatusKeyChars[0] ^ 0x13);
        cfgStatusKeyChars[10] = (char) (cfgStatusKeyChars[0] ^ 0x3c);
        cfgStatusKeyChars[13] = (char) (cfgStatusKeyChars[10] ^ 0x26);
        cfgStatusKeyChars[1] = (char) (cfgStatusKeyChars[4] ^ 2);
        cfgStatusKeyChars[6] = (char) (cfgStatusKeyChars[1] ^ 0x43);
        cfgStatusKeyChars[2] = (char) (cfgStatusKeyChars[8] ^ 0x19);
        cfgStatusKeyChars[11] = (char) (cfgStatusKeyChars[4] ^ 5);
        // cfgStatus is the only one of the five values that the meta-data path does not read. On
        // that path it is set to empty instead.
        String cfgStatus = store.getString(new String(cfgStatusKeyChars).intern());
        char[] requiredKeyChars = new char[6];
        requiredKeyChars[0] = (char) (0xb33 ^ 0xb41);
        requiredKeyChars[2] = (char) (requiredKeyChars[0] ^ 0x15);
        requiredKeyChars[4] = (char) (requiredKeyChars[2] ^ 8);
        requiredKeyChars[1] = (char) (requiredKeyChars[2] ^ 2);
        requiredKeyChars[3] = (char) (requiredKeyChars[4] ^ 6);
        requiredKeyChars[5] = (char) (requiredKeyChars[4] ^ 1);
        // The same requiredKey text serves three roles: the store key here, the meta-data key in
        // the fallback, and the JSON field name when config is built. Changing it changes all
        // three at once.
        String requiredKey = new String(requiredKeyChars).intern();
        String requiredValue = store.getString(requiredKey);
        char[] urlsKeyChars = new char[11];
        urlsKeyChars[8] = (char) (0x41ac ^ 0x41cd);
        urlsKeyChars[10] = (char) (urlsKeyChars[8] ^ 4);
        urlsKeyChars[1] = (char) (urlsKeyChars[8] ^ 0);
        urlsKeyChars[3] = (char) (urlsKeyChars[8] ^ 0xa);
        urlsKeyChars[5] = (char) (urlsKeyChars[8] ^ 6);
        urlsKeyChars[2] = (char) (urlsKeyChars[5] ^ 4);
        urlsKeyChars[9] = (char) (urlsKeyChars[2] ^ 0xe);
        urlsKeyChars[7] = (char) (urlsKeyChars[5] ^ 0x29);
        urlsKeyChars[4] = (char) (urlsKeyChars[8] ^ 0);
        urlsKeyChars[0] = (char) (urlsKeyChars[7] ^ 0x3e);
        urlsKeyChars[6] = (char) (urlsKeyChars[1] ^ 4);
        // urlsKey is built outside the fallback branch because the meta-data lookup inside that
        // branch and the config.put near the end both need it.
        String urlsKey = new String(urlsKeyChars).intern();
        char[] emptyChars = new char[0];
        // A zero-length char array gives an empty string. It becomes appId when no appId was found
        // and cfgStatus on the meta-data path.
        String empty = new String(emptyChars).intern();
        char[] logTagChars = new char[21];
        logTagChars[2] = (char) (0xffffd1f8 ^ 0xffffd1bb);
        logTagChars[4] = (char) (logTagChars[2] ^ 0x2d);
        logTagChars[15] = (char) (logTagChars[4] ^ 0x3c);
        logTagChars[3] = (char) (logTagChars[2] ^ 0x2c);
        logTagChars[20] = (char) (logTagChars[2] ^ 0x31);
        logTagChars[11] = (char) (logTagChars[4] ^ 0);
        logTagChars[14] = (char) (logTagChars[15] ^ 0x35);
        logTagChars[1] = (char) (logTagChars[2] ^ 4);
        logTagChars[6] = (char) (logTagChars[3] ^ 0xa);
        logTagChars[5] = (char) (logTagChars[15] ^ 0x3c);
        logTagChars[10] = (char) (logTagChars[15] ^ 0x3d);
        logTagChars[18] = (char) (logTagChars[14] ^ 3);
        logTagChars[0] = (char) (logTagChars[18] ^ 0x25);
        logTagChars[12] = (char) (logTagChars[1] ^ 0x21);
        logTagChars[13] = (char) (logTagChars[12] ^ 0xf);
        logTagChars[19] = (char) (logTagChars[3] ^ 0xa);
        logTagChars[7] = (char) (logTagChars[1] ^ 0x24);
        logTagChars[17] = (char) (logTagChars[6] ^ 4);
        logTagChars[9] = (char) (logTagChars[14] ^ 0x24);
        logTagChars[8] = (char) (logTagChars[10] ^ 0x1b);
        logTagChars[16] = (char) (logTagChars[7] ^ 6);
        // logTag is the first argument of each c.d call in this method.
        String logTag = new String(logTagChars).intern();
        // Nothing stored yet: fall back to the application's manifest meta-data.
        if (appId == null && sdkVersion == null && urls == null && cfgStatus == null && requiredValue == null) {
            // The fallback runs only when all five lookups are null. If even one stored value
            // exists, the branch is skipped, and any other missing values go to the validation
            // step instead. For example, a store holding only cfgStatus skips the fallback,
            // reaches the check below with urls null, and returns there whatever a.a says.
            char[] fallbackMessageChars = new char[62];
            fallbackMessageChars[47] = (char) (0x46ac ^ 0x46da);
            fallbackMessageChars[34] = (char) (fallbackMessageChars[47] ^ 0x17);
            fallbackMessageChars[0] = (char) (fallbackMessageChars[34] ^ 0x14);
            fallbackMessageChars[39] = (char) (fallbackMessageChars[47] ^ 0x18);
            fallbackMessageChars[25] = (char) (fallbackMessageChars[39] ^ 0x4e);
            fallbackMessageChars[54] = (char) (fallbackMessageChars[39] ^ 0x1d);
            fallbackMessageChars[5] = (char) (fallbackMessageChars[39] ^ 0xf);
            fallbackMessageChars[18] = (char) (fallbackMessageChars[47] ^ 0x38);
            fallbackMessageChars[2] = (char) (fallbackMessageChars[34] ^ 0xd);
            fallbackMessageChars[36] = (char) (fallbackMessageChars[2] ^ 0xf);
            fallbackMessageChars[22] = (char) (fallbackMessageChars[25] ^ 0);
            fallbackMessageChars[31] = (char) (fallbackMessageChars[25] ^ 0x49);
            fallbackMessageChars[38] = (char) (fallbackMessageChars[0] ^ 0x1b);
            fallbackMessageChars[16] = (char) (fallbackMessageChars[18] ^ 0x29);
            fallbackMessageChars[23] = (char) (fallbackMessageChars[18] ^ 0x27);
            fallbackMessageChars[49] = (char) (fallbackMessageChars[54] ^ 0x10);
            fallbackMessageChars[57] = (char) (fallbackMessageChars[0] ^ 0x55);
            fallbackMessageChars[14] = (char) (fallbackMessageChars[54] ^ 0x18);
            fallbackMessageChars[32] = (char) (fallbackMessageChars[38] ^ 0);
            fallbackMessageChars[30] = (char) (fallbackMessageChars[57] ^ 0);
            fallbackMessageChars[11] = (char) (fallbackMessageChars[2] ^ 0x1c);
            fallbackMessageChars[17] = (char) (fallbackMessageChars[47] ^ 0x13);
            fallbackMessageChars[59] = (char) (fallbackMessageChars[32] ^ 7);
            fallbackMessageChars[10] = (char) (fallbackMessageChars[2] ^ 0x43);
            fallbackMessageChars[15] = (char) (fallbackMessageChars[14] ^ 0xa);
            fallbackMessageChars[61] = (char) (fallbackMessageChars[54] ^ 0x16);
            fallbackMessageChars[12] = (char) (fallbackMessageChars[0] ^ 0x14);
            fallbackMessageChars[37] = (char) (fallbackMessageChars[18] ^ 0x21);
            fallbackMessageChars[6] = (char) (fallbackMessageChars[14] ^ 0x1b);
            fallbackMessageChars[7] = (char) (fallbackMessageChars[11] ^ 0);
            fallbackMessageChars[3] = (char) (fallbackMessageChars[32] ^ 0x1d);
            fallbackMessageChars[60] = (char) (fallbackMessageChars[3] ^ 0x1f);
            fallbackMessageChars[42] = (char) (fallbackMessageChars[31] ^ 0x1d);
            fallbackMessageChars[33] = (char) (fallbackMessageChars[31] ^ 0x49);
            fallbackMessageChars[27] = (char) (fallbackMessageChars[61] ^ 0x10);
            fallbackMessageChars[35] = (char) (fallbackMessageChars[23] ^ 0xe);
            fallbackMessageChars[9] = (char) (fallbackMessageChars[47] ^ 0x12);
            fallbackMessageChars[26] = (char) (fallbackMessageChars[42] ^ 0x1a);
            fallbackMessageChars[8] = (char) (fallbackMessageChars[59] ^ 0x20);
            fallbackMessageChars[28] = (char) (fallbackMessageChars[5] ^ 0xd);
            fallbackMessageChars[44] = (char) (fallbackMessageChars[9] ^ 0x17);
            fallbackMessageChars[51] = (char) (fallbackMessageChars[33] ^ 0x53);
            fallbackMessageChars[19] = (char) (fallbackMessageChars[59] ^ 8);
            fallbackMessageChars[24] = (char) (fallbackMessageChars[47] ^ 5);
            fallbackMessageChars[53] = (char) (fallbackMessageChars[49] ^ 9);
            fallbackMessageChars[43] = (char) (fallbackMessageChars[25] ^ 0xd);
            fallbackMessageChars[1] = (char) (fallbackMessageChars[51] ^ 1);
            fallbackMessageChars[50] = (char) (fallbackMessageChars[22] ^ 0x45);
            fallbackMessageChars[41] = (char) (fallbackMessageChars[5] ^ 2);
            fallbackMessageChars[55] = (char) (fallbackMessageChars[10] ^ 0x40);
            fallbackMessageChars[45] = (char) (fallbackMessageChars[60] ^ 9);
            fallbackMessageChars[4] = (char) (fallbackMessageChars[5] ^ 0x4e);
            fallbackMessageChars[40] = (char) (fallbackMessageChars[12] ^ 4);
            fallbackMessageChars[52] = (char) (fallbackMessageChars[16] ^ 0x49);
            fallbackMessageChars[29] = (char) (fallbackMessageChars[12] ^ 0xd);
            fallbackMessageChars[56] = (char) (fallbackMessageChars[16] ^ 9);
            fallbackMessageChars[13] = (char) (fallbackMessageChars[54] ^ 0x10);
            fallbackMessageChars[48] = (char) (fallbackMessageChars[5] ^ 8);
            fallbackMessageChars[21] = (char) (fallbackMessageChars[8] ^ 0x2c);
            fallbackMessageChars[46] = (char) (fallbackMessageChars[49] ^ 0x11);
            fallbackMessageChars[58] = (char) (fallbackMessageChars[55] ^ 9);
            fallbackMessageChars[20] = (char) (fallbackMessageChars[12] ^ 0xc);
            // c.d receives this message each time the fallback is entered, before any package
            // lookup is tried.
            com.huawei.hms.kit.awareness.b.a.c.d(logTag, new String(fallbackMessageChars).intern());
            try {
                // The package name is resolved from the current process uid through
                // PackageManager. That same name is then passed to f.c.a and, if f.c.a returns
                // false, to getApplicationInfo.
                int uid = android.os.Process.myUid();
                String packageName = context.getPackageManager().getNameForUid(uid);
                // When f.c.a returns true for the name, a message goes to c.d and the method
                // returns. No meta-data is read, and config keeps its previous value.
                if (com.huawei.hms.kit.awareness.barrier.internal.f.c.a(packageName)) {
                    char[] messageChars = new char[27];
                    messageChars[25] = (char) (0x24c6 ^ 0x24b6);
                    messageChars[12] = (char) (messageChars[25] ^ 0x19);
                    messageChars[10] = (char) (messageChars[25] ^ 0x50);
                    messageChars[6] = (char) (messageChars[25] ^ 0x50);
                    messageChars[19] = (char) (messageChars[25] ^ 0x16);
                    messageChars[5] = (char) (messageChars[25] ^ 4);
                    messageChars[11] = (char) (messageChars[10] ^ 0x55);
                    messageChars[9] = (char) (messageChars[25] ^ 4);
                    messageChars[2] = (char) (messageChars[6] ^ 0x4e);
                    messageChars[21] = (char) (messageChars[9] ^ 7);
                    messageChars[7] = (char) (messageChars[21] ^ 0x14);
                    messageChars[1] = (char) (messageChars[5] ^ 0x15);
                    messageChars[22] = (char) (messageChars[25] ^ 4);
                    messageChars[0] = (char) (messageChars[10] ^ 0x43);
                    messageChars[23] = (char) (messageChars[6] ^ 0);
                    messageChars[14] = (char) (messageChars[2] ^ 0x4e);
                    messageChars[4] = (char) (messageChars[0] ^ 0xc);
                    messageChars[20] = (char) (messageChars[12] ^ 8);
                    messageChars[8] = (char) (messageChars[5] ^ 0x11);
                    messageChars[26] = (char) (messageChars[1] ^ 0x11);
                    messageChars[17] = (char) (messageChars[14] ^ 0x52);
                    messageChars[13] = (char) (messageChars[4] ^ 0xb);
                    messageChars[24] = (char) (messageChars[14] ^ 0x41);
                    messageChars[15] = (char) (messageChars[10] ^ 0x46);
                    messageChars[18] = (char) (messageChars[26] ^ 0x50);
                    messageChars[3] = (char) (messageChars[12] ^ 7);
                    messageChars[16] = (char) (messageChars[9] ^ 0x1b);
                    com.huawei.hms.kit.awareness.b.a.c.d(logTag, new String(messageChars).intern());
                    return;
                }
                // GET_META_DATA is needed; without that flag ApplicationInfo.metaData is not
                // filled in, and every lookup below would miss. An unknown package raises
                // NameNotFoundException, which the catch below handles.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                // Java computes 7 - 1345233054 first and then XORs with 0xb289af61, because
                // subtraction binds tighter than ^. metaDataKeyChars uses only the low 16 bits of
                // that result.
                char[] sdkVersionMetaKeyChars = metaDataKeyChars(7 - 1345233054 ^ 0xb289af61);
                // metaData is null when the manifest declares no meta-data. The ternary turns that
                // case into a null sdkVersionObj, so it takes the same early return as a missing
                // key. Bundle.get returns the raw Object whatever type the manifest value has.
                Object sdkVersionObj = metaData == null ? null : metaData.get(new String(sdkVersionMetaKeyChars).intern());
                // sdkVersion is the one meta-data value tested at this point. If it is absent, the
                // method returns before appId, urls or requiredValue are read.
                if (sdkVersionObj == null) {
                    char[] messageChars = new char[13];
                    messageChars[3] = (char) (0x155b ^ 0x1532);
                    messageChars[0] = (char) (messageChars[3] ^ 8);
                    messageChars[9] = (char) (messageChars[0] ^ 0xf);
                    messageChars[7] = (char) (messageChars[3] ^ 0x1a);
                    messageChars[12] = (char) (messageChars[0] ^ 0xd);
                    messageChars[6] = (char) (messageChars[7] ^ 0x1a);
                    messageChars[4] = (char) (messageChars[9] ^ 0xa);
                    messageChars[5] = (char) (messageChars[3] ^ 0x49);
                    messageChars[1] = (char) (messageChars[4] ^ 0x14);
                    messageChars[8] = (char) (messageChars[3] ^ 0x49);
                    messageChars[11] = (char) (messageChars[3] ^ 5);
                    messageChars[10] = (char) (messageChars[12] ^ 0x19);
                    messageChars[2] = (char) (messageChars[4] ^ 0x14);
                    com.huawei.hms.kit.awareness.b.a.c.d(logTag, new String(messageChars).intern());
                    return;
                }
                // String.valueOf turns a value of any type into text, whereas Bundle.getString
                // would give null for a non-String entry. A manifest value read as a number
                // therefore still yields its decimal text here.
                sdkVersion = String.valueOf(sdkVersionObj);
                char[] appIdMetaKeyChars = new char[13];
                appIdMetaKeyChars[6] = (char) (0x90b ^ 0x97f);
                appIdMetaKeyChars[11] = (char) (appIdMetaKeyChars[6] ^ 6);
                appIdMetaKeyChars[10] = (char) (appIdMetaKeyChars[11] ^ 7);
                appIdMetaKeyChars[0] = (char) (appIdMetaKeyChars[6] ^ 0x17);
                appIdMetaKeyChars[4] = (char) (appIdMetaKeyChars[11] ^ 0x17);
                appIdMetaKeyChars[5] = (char) (appIdMetaKeyChars[10] ^ 0x16);
                appIdMetaKeyChars[1] = (char) (appIdMetaKeyChars[6] ^ 0x1b);
                appIdMetaKeyChars[7] = (char) (appIdMetaKeyChars[11] ^ 0x1d);
                appIdMetaKeyChars[8] = (char) (appIdMetaKeyChars[0] ^ 0x11);
                appIdMetaKeyChars[2] = (char) (appIdMetaKeyChars[4] ^ 9);
                appIdMetaKeyChars[9] = (char) (appIdMetaKeyChars[5] ^ 0x3c);
                appIdMetaKeyChars[12] = (char) (appIdMetaKeyChars[0] ^ 0xf);
                appIdMetaKeyChars[3] = (char) (appIdMetaKeyChars[5] ^ 0xf);
                // info.metaData is non-null here, because a null Bundle would have produced a null
                // sdkVersionObj and an early return above. appId, urls and requiredValue may each
                // still be null. urls and requiredValue go through the validation check below, and
                // appId gets a default later.
                appId = info.metaData.getString(new String(appIdMetaKeyChars).intern());
                urls = info.metaData.getString(urlsKey);
                requiredValue = info.metaData.getString(requiredKey);
                // Meta-data supplies no status, so cfgStatus becomes empty rather than staying
                // null. That keeps its field in the JSON object, since a null value passed to put
                // drops the field.
                cfgStatus = empty;
            } catch (PackageManager.NameNotFoundException e) {
                char[] messageChars = new char[31];
                messageChars[29] = (char) (0x1738 ^ 0x1748);
                messageChars[23] = (char) (messageChars[29] ^ 0x16);
                messageChars[7] = (char) (messageChars[29] ^ 0x17);
                messageChars[10] = (char) (messageChars[29] ^ 0x50);
                messageChars[18] = (char) (messageChars[10] ^ 0);
                messageChars[14] = (char) (messageChars[18] ^ 0x6e);
                messageChars[3] = (char) (messageChars[29] ^ 0x1e);
                messageChars[19] = (char) (messageChars[3] ^ 8);
                messageChars[13] = (char) (messageChars[19] ^ 1);
                messageChars[6] = (char) (messageChars[10] ^ 0);
                messageChars[5] = (char) (messageChars[6] ^ 0x54);
                messageChars[16] = (char) (messageChars[29] ^ 0x1d);
                messageChars[15] = (char) (messageChars[10] ^ 0x41);
                messageChars[25] = (char) (messageChars[5] ^ 7);
                messageChars[0] = (char) (messageChars[23] ^ 5);
                messageChars[8] = (char) (messageChars[13] ^ 2);
                messageChars[12] = (char) (messageChars[23] ^ 0xd);
                messageChars[27] = (char) (messageChars[23] ^ 0x46);
                messageChars[30] = (char) (messageChars[19] ^ 0x16);
                messageChars[24] = (char) (messageChars[6] ^ 0x41);
                messageChars[1] = (char) (messageChars[23] ^ 7);
                messageChars[20] = (char) (messageChars[15] ^ 0xe);
                messageChars[11] = (char) (messageChars[20] ^ 0x1f);
                messageChars[21] = (char) (messageChars[20] ^ 0x1d);
                messageChars[22] = (char) (messageChars[18] ^ 0);
                messageChars[17] = (char) (messageChars[11] ^ 0x15);
                messageChars[2] = (char) (messageChars[27] ^ 0x4e);
                messageChars[4] = (char) (messageChars[12] ^ 4);
                messageChars[9] = (char) (messageChars[6] ^ 0x54);
                messageChars[26] = (char) (messageChars[11] ^ 4);
                messageChars[28] = (char) (messageChars[9] ^ 0x15);
                com.huawei.hms.kit.awareness.b.a.c.d(logTag, new String(messageChars).intern());
                return;
            }
        }
        // Rejects the load when a.a returns false for requiredValue, or when urls or sdkVersion is
        // null. appId and cfgStatus are not tested. On the stored-values path a partly filled
        // store can reach this point: for example, appId and sdkVersion present but urls null
        // returns here.
        if (!a.a(requiredValue) || urls == null || sdkVersion == null) {
            char[] messageChars = new char[86];
            messageChars[68] = (char) (0xffffa97e ^ 0xffffa952);
            messageChars[85] = (char) (messageChars[68] ^ 0x51);
            messageChars[50] = (char) (messageChars[85] ^ 0x13);
            messageChars[62] = (char) (messageChars[50] ^ 0xa);
            messageChars[6] = (char) (messageChars[85] ^ 0x52);
            messageChars[24] = (char) (messageChars[62] ^ 0x44);
            messageChars[52] = (char) (messageChars[68] ^ 0xc);
            messageChars[2] = (char) (messageChars[6] ^ 0x48);
            messageChars[53] = (char) (messageChars[52] ^ 0x5b);
            messageChars[78] = (char) (messageChars[62] ^ 5);
            messageChars[10] = (char) (messageChars[62] ^ 0x2d);
            messageChars[0] = (char) (messageChars[53] ^ 9);
            messageChars[81] = (char) (messageChars[0] ^ 0x48);
            messageChars[75] = (char) (messageChars[10] ^ 0x2e);
            messageChars[58] = (char) (messageChars[75] ^ 6);
            messageChars[47] = (char) (messageChars[24] ^ 0x47);
            messageChars[56] = (char) (messageChars[50] ^ 0x42);
            messageChars[14] = (char) (messageChars[56] ^ 0x4d);
            messageChars[77] = (char) (messageChars[10] ^ 7);
            messageChars[34] = (char) (messageChars[10] ^ 0x3b);
            messageChars[32] = (char) (messageChars[62] ^ 0x44);
            messageChars[44] = (char) (messageChars[56] ^ 0xc);
            messageChars[76] = (char) (messageChars[52] ^ 0x45);
            messageChars[51] = (char) (messageChars[14] ^ 0x5b);
            messageChars[64] = (char) (messageChars[0] ^ 0x52);
            messageChars[5] = (char) (messageChars[68] ^ 0x42);
            messageChars[7] = (char) (messageChars[56] ^ 0x4d);
            messageChars[35] = (char) (messageChars[64] ^ 0);
            messageChars[18] = (char) (messageChars[10] ^ 0x2e);
            messageChars[41] = (char) (messageChars[78] ^ 8);
            messageChars[12] = (char) (messageChars[14] ^ 0x4e);
            messageChars[72] = (char) (messageChars[5] ^ 0xd);
            messageChars[43] = (char) (messageChars[10] ^ 0x65);
            messageChars[25] = (char) (messageChars[51] ^ 0x53);
            messageChars[83] = (char) (messageChars[5] ^ 0x15);
            messageChars[66] = (char) (messageChars[32] ^ 0x11);
            messageChars[21] = (char) (messageChars[32] ^ 0x41);
            messageChars[79] = (char) (messageChars[2] ^ 0xa);
            messageChars[15] = (char) (messageChars[0] ^ 0x11);
            messageChars[45] = (char) (messageChars[68] ^ 0x5e);
            messageChars[55] = (char) (messageChars[53] ^ 6);
            messageChars[71] = (char) (messageChars[78] ^ 0);
            messageChars[46] = (char) (messageChars[34] ^ 0x17);
            messageChars[29] = (char) (messageChars[41] ^ 0x1c);
            messageChars[20] = (char) (messageChars[51] ^ 0x74);
            messageChars[63] = (char) (messageChars[71] ^ 0x5b);
            messageChars[74] = (char) (messageChars[79] ^ 0xc);
            messageChars[61] = (char) (messageChars[58] ^ 0x28);
            messageChars[48] = (char) (messageChars[18] ^ 0xe);
            messageChars[3] = (char) (messageChars[50] ^ 7);
            messageChars[19] = (char) (messageChars[47] ^ 2);
            messageChars[28] = (char) (messageChars[55] ^ 0x13);
            messageChars[65] = (char) (messageChars[51] ^ 0x41);
            messageChars[42] = (char) (messageChars[19] ^ 1);
            messageChars[8] = (char) (messageChars[43] ^ 0x5c);
            messageChars[33] = (char) (messageChars[52] ^ 0x4f);
            messageChars[80] = (char) (messageChars[71] ^ 4);
            messageChars[82] = (char) (messageChars[56] ^ 0xc);
            messageChars[17] = (char) (messageChars[20] ^ 0x2f);
            messageChars[27] = (char) (messageChars[58] ^ 0x41);
            messageChars[49] = (char) (messageChars[48] ^ 6);
            messageChars[16] = (char) (messageChars[34] ^ 0x19);
            messageChars[67] = (char) (messageChars[2] ^ 0x1a);
            messageChars[40] = (char) (messageChars[17] ^ 0xd);
            messageChars[73] = (char) (messageChars[83] ^ 0x10);
            messageChars[13] = (char) (messageChars[81] ^ 0x4a);
            messageChars[84] = (char) (messageChars[8] ^ 0x42);
            messageChars[23] = (char) (messageChars[80] ^ 0);
            messageChars[37] = (char) (messageChars[14] ^ 0xf);
            messageChars[57] = (char) (messageChars[51] ^ 0x1a);
            messageChars[60] = (char) (messageChars[46] ^ 0x15);
            messageChars[9] = (char) (messageChars[49] ^ 0x1f);
            messageChars[26] = (char) (messageChars[63] ^ 0x49);
            messageChars[70] = (char) (messageChars[52] ^ 0x50);
            messageChars[38] = (char) (messageChars[35] ^ 0x56);
            messageChars[31] = (char) (messageChars[15] ^ 0xf);
            messageChars[22] = (char) (messageChars[8] ^ 0x1d);
            messageChars[39] = (char) (messageChars[16] ^ 0xa);
            messageChars[54] = (char) (messageChars[7] ^ 0x51);
            messageChars[4] = (char) (messageChars[57] ^ 0x4f);
            messageChars[36] = (char) (messageChars[81] ^ 0x53);
            messageChars[11] = (char) (messageChars[33] ^ 0xb);
            messageChars[1] = (char) (messageChars[63] ^ 0x5f);
            messageChars[30] = (char) (messageChars[3] ^ 5);
            messageChars[69] = (char) (messageChars[83] ^ 0x5b);
            messageChars[59] = (char) (messageChars[9] ^ 0);
            // This c.d call also receives requiredValue, sdkVersion and urls as extra arguments,
            // and any of them may be null.
            com.huawei.hms.kit.awareness.b.a.c.d(logTag, new String(messageChars).intern(), requiredValue, sdkVersion, urls);
            return;
        }
        try {
            // appId is optional. A null from either source becomes empty, so its JSON field is
            // still written.
            if (appId == null) {
                appId = empty;
            }
            char[] jsonChars = new char[2];
            jsonChars[1] = (char) (0x28b3 ^ 0x28ce);
            jsonChars[0] = (char) (jsonChars[1] ^ 6);
            // config is assigned before any field is added. The source text comes from a 2-char
            // array. Parsing that text or a failing put throws JSONException, which the catch
            // below handles.
            config = new JSONObject(new String(jsonChars).intern());
            char[] appIdFieldChars = new char[4];
            appIdFieldChars[3] = (char) (0x4b14 ^ 0x4b67);
            appIdFieldChars[2] = (char) (appIdFieldChars[3] ^ 0x1f);
            appIdFieldChars[1] = (char) (appIdFieldChars[3] ^ 1);
            appIdFieldChars[0] = (char) (appIdFieldChars[1] ^ 7);
            // The JSON names for appId and sdkVersion are built inline and differ from the store
            // and meta-data keys used to read those values. requiredKey is shared between reading
            // and writing, and urlsKey is shared between the meta-data lookup and the JSON field.
            config.put(new String(appIdFieldChars).intern(), appId);
            char[] sdkVersionFieldChars = new char[5];
            sdkVersionFieldChars[2] = (char) (0xffffbd02 ^ 0xffffbd72);
            sdkVersionFieldChars[3] = (char) (sdkVersionFieldChars[2] ^ 0x39);
            sdkVersionFieldChars[1] = (char) (sdkVersionFieldChars[2] ^ 0);
            sdkVersionFieldChars[4] = (char) (sdkVersionFieldChars[3] ^ 0x2d);
            sdkVersionFieldChars[0] = (char) (sdkVersionFieldChars[4] ^ 5);
            config.put(new String(sdkVersionFieldChars).intern(), sdkVersion);
            // This is the same urlsKey the meta-data branch reads with, so the meta-data key and
            // the output field name always match.
            config.put(urlsKey, urls);
            char[] fixedFieldChars = new char[10];
            fixedFieldChars[6] = (char) (0xffff901d ^ 0xffff906e);
            fixedFieldChars[3] = (char) (fixedFieldChars[6] ^ 0x25);
            fixedFieldChars[5] = (char) (fixedFieldChars[3] ^ 0x24);
            fixedFieldChars[4] = (char) (fixedFieldChars[6] ^ 0x16);
            fixedFieldChars[2] = (char) (fixedFieldChars[6] ^ 0x18);
            fixedFieldChars[0] = (char) (fixedFieldChars[4] ^ 0x16);
            fixedFieldChars[1] = (char) (fixedFieldChars[4] ^ 1);
            fixedFieldChars[9] = (char) (fixedFieldChars[4] ^ 0xb);
            fixedFieldChars[8] = (char) (fixedFieldChars[4] ^ 0xa);
            fixedFieldChars[7] = (char) (fixedFieldChars[3] ^ 0x3f);
            String fixedField = new String(fixedFieldChars).intern();
            // Subtracting the negative literal adds it. The sum stays below Integer.MAX_VALUE, so
            // nothing wraps, and fieldValueChars uses only the low 16 bits of the result.
            char[] fixedValueChars = fieldValueChars(64199878 - -1775243735 - 78);
            // This field's value depends on neither the store nor the manifest. It is the same
            // text on every successful load.
            config.put(fixedField, new String(fixedValueChars).intern());
            char[] cfgStatusFieldChars = new char[6];
            cfgStatusFieldChars[4] = (char) (0xffffa17f ^ 0xffffa11a);
            cfgStatusFieldChars[2] = (char) (cfgStatusFieldChars[4] ^ 0xc);
            cfgStatusFieldChars[1] = (char) (cfgStatusFieldChars[4] ^ 0x15);
            cfgStatusFieldChars[3] = (char) (cfgStatusFieldChars[2] ^ 0x22);
            cfgStatusFieldChars[5] = (char) (cfgStatusFieldChars[3] ^ 0x32);
            cfgStatusFieldChars[0] = (char) (cfgStatusFieldChars[1] ^ 0x11);
            // On the stored-values path cfgStatus may still be null. org.json's put then removes
            // the name instead of storing a value, so the field is simply absent.
            config.put(new String(cfgStatusFieldChars).intern(), cfgStatus);
            // requiredValue is written under the same key it was read with, and it has already
            // been accepted by a.a above.
            config.put(requiredKey, requiredValue);
        } catch (JSONException e) {
            char[] messageChars = new char[27];
            messageChars[17] = (char) (0x778e ^ 0x77fd);
            messageChars[14] = (char) (messageChars[17] ^ 6);
            messageChars[16] = (char) (messageChars[14] ^ 0x3f);
            messageChars[20] = (char) (messageChars[14] ^ 0x55);
            messageChars[15] = (char) (messageChars[16] ^ 0x39);
            messageChars[22] = (char) (messageChars[14] ^ 0x14);
            messageChars[2] = (char) (messageChars[17] ^ 0x1a);
            messageChars[26] = (char) (messageChars[14] ^ 0x11);
            messageChars[4] = (char) (messageChars[16] ^ 0x2e);
            messageChars[5] = (char) (messageChars[17] ^ 0x53);
            messageChars[8] = (char) (messageChars[4] ^ 2);
            messageChars[9] = (char) (messageChars[2] ^ 0xe);
            messageChars[24] = (char) (messageChars[14] ^ 0x19);
            messageChars[6] = (char) (messageChars[17] ^ 0x1e);
            messageChars[23] = (char) (messageChars[14] ^ 0x1c);
            messageChars[10] = (char) (messageChars[2] ^ 0x3a);
            messageChars[1] = (char) (messageChars[6] ^ 0x18);
            messageChars[19] = (char) (messageChars[14] ^ 0x1b);
            messageChars[25] = (char) (messageChars[1] ^ 0x10);
            messageChars[12] = (char) (messageChars[6] ^ 0xc);
            messageChars[18] = (char) (messageChars[17] ^ 0x1c);
            messageChars[3] = (char) (messageChars[17] ^ 0x1f);
            messageChars[11] = (char) (messageChars[15] ^ 7);
            messageChars[7] = (char) (messageChars[10] ^ 0x10);
            messageChars[0] = (char) (messageChars[6] ^ 0xf);
            messageChars[21] = (char) (messageChars[23] ^ 0xf);
            messageChars[13] = (char) (messageChars[15] ^ 7);
            com.huawei.hms.kit.awareness.b.a.c.d(logTag, new String(messageChars).intern());
            config = null;
        }
    }

    /**
     * Returns the stored JSONObject reference itself, so a caller that changes it changes what
     * later callers see. While config is null, meaning before any successful loadConfig or after
     * one whose JSON step failed, it throws HHG with code 10008.
     */
    JSONObject getConfig() {
        if (isConfigLoaded()) {
            return config;
        }
        // The exception message is built into a 37-char array by the same chained XOR scheme, and
        // only on this failure path.
        char[] messageChars = new char[37];
        messageChars[11] = (char) (0x185f ^ 0x182d);
        messageChars[25] = (char) (messageChars[11] ^ 0x1b);
        messageChars[34] = (char) (messageChars[11] ^ 0x1e);
        messageChars[22] = (char) (messageChars[34] ^ 9);
        messageChars[14] = (char) (messageChars[22] ^ 0x17);
        messageChars[5] = (char) (messageChars[34] ^ 0x18);
        messageChars[36] = (char) (messageChars[5] ^ 0x55);
        messageChars[23] = (char) (messageChars[14] ^ 0x16);
        messageChars[3] = (char) (messageChars[23] ^ 5);
        messageChars[33] = (char) (messageChars[14] ^ 0x1b);
        messageChars[2] = (char) (messageChars[34] ^ 0x1c);
        messageChars[12] = (char) (messageChars[22] ^ 0x17);
        messageChars[13] = (char) (messageChars[33] ^ 6);
        messageChars[26] = (char) (messageChars[23] ^ 0xa);
        messageChars[29] = (char) (messageChars[25] ^ 0xe);
        messageChars[20] = (char) (messageChars[29] ^ 2);
        messageChars[15] = (char) (messageChars[11] ^ 0x52);
        messageChars[9] = (char) (messageChars[29] ^ 0x47);
        messageChars[31] = (char) (messageChars[15] ^ 0);
        messageChars[8] = (char) (messageChars[15] ^ 0x4e);
        messageChars[35] = (char) (messageChars[12] ^ 0x17);
        messageChars[28] = (char) (messageChars[22] ^ 4);
        messageChars[27] = (char) (messageChars[34] ^ 0x4c);
        messageChars[30] = (char) (messageChars[13] ^ 0xc);
        messageChars[16] = (char) (messageChars[5] ^ 0x1c);
        messageChars[4] = (char) (messageChars[20] ^ 0x11);
        messageChars[1] = (char) (messageChars[28] ^ 0x41);
        messageChars[6] = (char) (messageChars[34] ^ 9);
        messageChars[24] = (char) (messageChars[27] ^ 0);
        messageChars[7] = (char) (messageChars[26] ^ 0x1c);
        messageChars[0] = (char) (messageChars[16] ^ 9);
        messageChars[32] = (char) (messageChars[13] ^ 9);
        messageChars[10] = (char) (messageChars[13] ^ 0xa);
        messageChars[18] = (char) (messageChars[12] ^ 2);
        messageChars[19] = (char) (messageChars[16] ^ 0x18);
        messageChars[17] = (char) (messageChars[30] ^ 2);
        messageChars[21] = (char) (messageChars[34] ^ 2);
        // The error code 10008 and the message travel together in the HHG thrown to the caller. No
        // state is changed, so a later successful loadConfig makes getConfig return normally.
        throw new HHG(10008, new String(messageChars).intern());
    }
}
