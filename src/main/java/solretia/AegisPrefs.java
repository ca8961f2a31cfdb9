/*
 * Static helpers for typed reads and writes of one shared SharedPreferences instance kept in
 * device-protected storage. Every getter, setter and remover goes through getPrefs, which builds
 * that instance the first time it is needed and caches it for later calls. Writes go through
 * apply(), so the in-memory values change at once and the disk write happens asynchronously.
 */
package solretia;

import android.content.Context;
import android.content.SharedPreferences;

public class AegisPrefs
{
    /**
     * Created on the first getPrefs call and then reused for the life of the process.
     */
    private static SharedPreferences sharedPrefs;

    private static final String prefsName = "aegis";

    /**
     * Returns defaultValue when the key is missing; a value stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static long getLong2(String key, long defaultValue, Context context)
    {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static int getInt2(String key, int defaultValue, Context context)
    {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static String getString2(String key, String defaultValue, Context context)
    {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void removeValue(String key, Context context)
    {
        getPrefs(context).edit().remove(key).apply();
    }

    public static void clear2(Context context)
    {
        getPrefs(context).edit().clear().apply();
    }

    public static void putLong2(String key, long value, Context context)
    {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putInt2(String key, int value, Context context)
    {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putString2(String key, String value, Context context)
    {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * synchronized so that two threads making the first call at the same moment still end up with
     * a single instance.
     */
    public static synchronized SharedPreferences getPrefs(Context context)
    {
        if (sharedPrefs == null)
        {
            // Requires API 24
            Context appContext = context.createDeviceProtectedStorageContext();
            // The file name is put together character by character at run time instead of being
            // written as a literal.
            char[] nameChars = new char[5];
            nameChars[1] = (char) (0x1daf ^ 0x1dca);
            nameChars[2] = (char) (nameChars[1] ^ 2);
            nameChars[4] = (char) (nameChars[2] ^ 0x14);
            nameChars[0] = (char) (nameChars[1] ^ 4);
            nameChars[3] = (char) (nameChars[2] ^ 0xe);
            // MODE_PRIVATE keeps the file readable only by this app's user id.
            sharedPrefs = appContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE);
        }

        return sharedPrefs;
    }
}
