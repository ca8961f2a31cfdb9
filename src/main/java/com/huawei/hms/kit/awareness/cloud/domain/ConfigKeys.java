/*
 * Holds the string constants used as configuration field names, plus a small fixed lookup table
 * from short keys to short values. The static initializer fills the table once with four pairs
 * whose strings are built character by character. After that the table is only read, through
 * isConfigKey and getConfigValue.
 */
package com.huawei.hms.kit.awareness.cloud.domain;

import android.util.ArrayMap;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;

public class ConfigKeys {

    /**
     * Apikey
     */
    public static final String apiKeyName = "apiKey";

    /**
     * App id key.
     */
    public static final String appIdKey = "appId";

    public static final String regionKey = "region";

    public static final String uidKey = "uid";

    /**
     * Package name key.
     */
    public static final String packageNameKey = "packageName";

    public static final String urlsKey = "urls";

    /**
     * Sdk version key.
     */
    public static final String sdkVersionKey = "sdkVersion";

    private ConfigKeys() {
    }

    /**
     * 是否是配置key
     */
    public static boolean isConfigKey(String key) {
        // Rules out keys that BarrierLists.isEmpty flags before consulting keyMap.
        return !BarrierLists.isEmpty(key) && keyMap.containsKey(key);
    }

    /**
     * 配置值
     */
    public static String getConfigValue(String key) {
        // A key that is not in the table yields a zero-length string rather than null, so callers
        // can use the result without a null check.
        String stringId = keyMap.get(key);
        if (stringId == null) {
            char[] value = new char[0x0];
            stringId = new String(value).intern();
        }

        return stringId;
    }

    /**
     * 配置状态
     */
    public static final String cfgStatusAction = "com.huawei.hms.kit.awareness.cfgStatus";

    /**
     * Declared before the static block because static initializers run in textual order; otherwise
     * the block would write into a map that does not exist yet.
     */
    private static final ArrayMap<String, String> keyMap = new ArrayMap<>();

    static {
        // Each pair builds and interns the key, then reuses the same array variable to build the
        // value before the put; reordering these steps would pair a value with the wrong key.
        char[] message = new char[0x2];
        message[0x1] = (char) (0x407b ^ 0x4035);
        message[0x0] = (char) (message[0x1] ^ 0xd);
        String key = new String(message).intern();

        message = new char[0x2];
        message[0x0] = (char) (0x1544 ^ 0x1527);
        message[0x1] = (char) (message[0x0] ^ 0xd);
        keyMap.put(key, new String(message).intern());

        message = new char[0x2];
        message[0x0] = (char) (0xffff8812 ^ 0xffff8856);
        message[0x1] = (char) (message[0x0] ^ 1);
        key = new String(message).intern();

        message = new char[0x1];
        message[0x0] = (char) (0xffff9e26 ^ 0xffff9e43);
        keyMap.put(key, new String(message).intern());

        message = new char[0x2];
        message[0x0] = (char) (0xffffbb17 ^ 0xffffbb45);
        message[0x1] = (char) (message[0x0] ^ 7);
        key = new String(message).intern();

        message = new char[0x2];
        message[0x0] = (char) (0x5b9f ^ 0x5bed);
        message[0x1] = (char) (message[0x0] ^ 7);
        keyMap.put(key, new String(message).intern());

        message = new char[0x2];
        message[0x0] = (char) (0xd69 ^ 0xd3a);
        message[0x1] = (char) (message[0x0] ^ 0x14);
        key = new String(message).intern();

        message = new char[0x1];
        message[0x0] = (char) (0xffffc965 ^ 0xffffc904);
        keyMap.put(key, new String(message).intern());
    }
}
