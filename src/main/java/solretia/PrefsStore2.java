/*
 * Wraps one named SharedPreferences file in device-protected storage with typed getters and
 * setters; every write goes through one shared Editor and is applied at once.
 */
package solretia;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore2 {
    /**
     * Created once in the constructor and reused; apply updates memory immediately and writes to
     * disk in the background.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;

    /**
     * Uses device-protected storage, so values can be read before the user unlocks the device.
     * MODE_PRIVATE keeps the file private to the app.
     */
    public PrefsStore2(Context context, String name) {
        if (sp == null) {
            sp = context.createDeviceProtectedStorageContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }

    public void clear() {
        // Removes every key in this file, not only those written through this object.
        editor.clear().apply();
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * Getters return defValue when the key is absent.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
