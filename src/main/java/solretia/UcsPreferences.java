/*
 * Reads and writes one SharedPreferences file in device-protected storage. The file is opened on
 * the first getPrefs call and cached in a static field, so later calls reuse it whatever Context
 * they pass. Typed getters return the caller's alternative when the key is missing. Writes use
 * apply, which updates memory at once and persists in the background. removeByPrefix batches its
 * removals into one edit. The file name is computed once in the static initializer.
 */
package solretia;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

public class UcsPreferences {
    private static final String SDK_NAME = "ucs.sdk";
    private static final String PREFS_NAME;
    private static SharedPreferences prefs;

    public static int getInt3(String name, int alternative, Context context) {
        // Returns alternative when the key is absent.
        return getPrefs(context).getInt(name, alternative);
    }
    public static void clear5(Context context) {
        // Removes every key in the file, including ones written outside these helpers.
        getPrefs(context).edit().clear().apply();
    }
    public static void putLong4(String name, long value, Context context) {
        getPrefs(context).edit().putLong(name, value).apply();
    }

    public static void putString3(String name, String value, Context context) {
        getPrefs(context).edit().putString(name, value).apply();
    }
    public static void remove5(String name, Context context) {
        getPrefs(context).edit().remove(name).apply();
    }

    /**
     * Synchronized so that only one thread creates the cached instance; once it is set, the
     * context argument is ignored.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            Context deviceContext;
            // Device-protected storage stays readable before the user unlocks the device, unlike
            // default credential storage.
            deviceContext = context.createDeviceProtectedStorageContext();
            prefs = deviceContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }
    public static long getLong3(String name, long alternative, Context context) {
        return getPrefs(context).getLong(name, alternative);
    }
    public static String getString3(String name, String alternative, Context context) {
        return getPrefs(context).getString(name, alternative);
    }
    public static void putInt4(String name, int value, Context context) {
        getPrefs(context).edit().putInt(name, value).apply();
    }
    public static void removeByPrefix(String prefix, Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Matching keys are found in a snapshot of all entries. They are then removed through one
        // editor, so one apply covers them all.
        Map<String, ?> items = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();

        for (String key : items.keySet()) {
            // An empty prefix matches every key, so it clears the whole file.
            if (key.startsWith(prefix))
                editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Every character derives from chars[1], which comes from XORing a constant with seed, so the
     * result depends only on seed.
     */
    private static char[] charsFromSeed(int seed) {
        char[] chars = new char[7];
        chars[1] = (char) (0xffffeebe ^ seed);
        chars[4] = (char) (chars[1]  ^ 0x0010);
        chars[2] = (char) (chars[1]  ^ 0x0010);
        chars[6] = (char) (chars[1]  ^ 0x0008);
        chars[5] = (char) (chars[2]  ^ 0x0017);
        chars[0] = (char) (chars[6]  ^ 0x001e);
        chars[3] = (char) (chars[2]  ^ 0x005d);
        return chars;

    }
    public static boolean isEmpty(String prefsKey, Context context) {
        // A missing key returns the zero-length fallback, which TextUtils.isEmpty reports as
        // empty, as it does a stored empty string.
        return TextUtils.isEmpty(UcsPreferences.getString3(prefsKey, new String(new char[0]).intern(), context));
    }
    static {
        // PREFS_NAME is final and set here once, before any static method can open the file.
        char[] chars = charsFromSeed( (0x57c26e93^0x67ad8006) + 72);
        String keyStorage  = new String(chars).intern();
        PREFS_NAME = keyStorage;
    }

}
