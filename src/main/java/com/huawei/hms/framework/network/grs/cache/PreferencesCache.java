/*
 * Wraps a named PLSharedPreferences store behind string accessors and resets that store when the
 * installed app version changes. The constructor builds a key from the given name and the package
 * name, then looks it up in a process-wide static map, so every PreferencesCache built with the
 * same name and package shares one store object. It then calls syncVersion, which compares the
 * version code saved in the store with the installed one and clears the store on a mismatch. Every
 * read and write locks on the shared store object, so separate wrappers over the same store
 * serialize with each other.
 */
package com.huawei.hms.framework.network.grs.cache;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * cache file
 *
 */
public class PreferencesCache {

    /**
     * Passed as the tag to every Logger call in this class.
     */
    private static final String TAG = "c";

    /**
     * The store this wrapper delegates to. Other wrappers built with the same name and package may
     * hold the same object, and it doubles as the lock in every accessor.
     */
    private final PLSharedPreferences prefs;

    /**
     * Process-wide registry from name-plus-package key to store, with initial capacity 16; the
     * concurrent map lets constructors on different threads read and insert entries without
     * corrupting it.
     */
    private static final Map<String, PLSharedPreferences> INSTANCE_CACHE = new ConcurrentHashMap<String, PLSharedPreferences>(16);

    /**
     * Opens the shared preferences for the given name and package, reusing a cached instance when present,
     * and clears them if the app version changed.
     *
     * @param context      the context
     * @param fineName the PreferencesCache name
     */
    public PreferencesCache(Context context, String fineName) {
        // Builds the debug log text at runtime: the first element comes from an XOR of two
        // constants, and each later element XORs an element assigned earlier, so the order of
        // these assignments matters.
        char[] chars = new char[31];
        chars[17] = (char) (0xfffff6c5 ^ 0xfffff6a6);
        chars[5] = (char) (chars[17] ^ 8);
        chars[13] = (char) (chars[5] ^ 0x19);
        chars[27] = (char) (chars[17] ^ 0x18);
        chars[14] = (char) (chars[17] ^ 0xc);
        chars[7] = (char) (chars[14] ^ 1);
        chars[11] = (char) (chars[14] ^ 0x4f);
        chars[8] = (char) (chars[13] ^ 0x13);
        chars[23] = (char) (chars[17] ^ 0x17);
        chars[12] = (char) (chars[13] ^ 0x14);
        chars[18] = (char) (chars[23] ^ 0x1b);
        chars[29] = (char) (chars[23] ^ 7);
        chars[28] = (char) (chars[17] ^ 0x46);
        chars[9] = (char) (chars[18] ^ 2);
        chars[22] = (char) (chars[11] ^ 0x58);
        chars[19] = (char) (chars[27] ^ 0x15);
        chars[15] = (char) (chars[13] ^ 0x1f);
        chars[21] = (char) (chars[29] ^ 0x16);
        chars[16] = (char) (chars[12] ^ 0x46);
        chars[20] = (char) (chars[29] ^ 7);
        chars[25] = (char) (chars[8] ^ 8);
        chars[6] = (char) (chars[15] ^ 0xa);
        chars[10] = (char) (chars[27] ^ 0x1e);
        chars[30] = (char) (chars[25] ^ 0x14);
        chars[4] = (char) (chars[22] ^ 8);
        chars[24] = (char) (chars[14] ^ 0x4f);
        chars[0] = (char) (chars[12] ^ 1);
        chars[26] = (char) (chars[8] ^ 0x12);
        chars[2] = (char) (chars[10] ^ 0x11);
        chars[1] = (char) (chars[30] ^ 0x18);
        chars[3] = (char) (chars[7] ^ 0x4e);
        // Logs the built text with the package name as its argument.
        Logger.d(TAG, new String(chars).intern(), context.getPackageName());

        // The key is fineName followed directly by the package name with no separator, e.g. "grs"
        // and "com.example" give "grscom.example". The first construction for a key creates and
        // registers the store; later ones reuse it.
        if (INSTANCE_CACHE.containsKey(fineName + context.getPackageName())) {
            prefs = INSTANCE_CACHE.get(fineName + context.getPackageName());
        } else {
            prefs = new PLSharedPreferences(context, fineName + context.getPackageName());
            INSTANCE_CACHE.put(fineName + context.getPackageName(), prefs);
        }
        // Runs on every construction, including when a cached store was reused, so a version
        // change seen here clears data that other wrappers on the same store wrote.
        syncVersion(context);
    }

    /**
     * Reads the installed version code, compares it with the one stored in the store, and on a
     * mismatch clears the store and records the new code. It returns early and keeps the store
     * unchanged when the package cannot be found.
     */
    private void syncVersion(Context context) {
        // Builds an info message the same way, element by element from earlier elements.
        char[] chars = new char[42];
        chars[26] = (char) (0xffffdf70 ^ 0xffffdf04);
        chars[38] = (char) (chars[26] ^ 0x54);
        chars[35] = (char) (chars[38] ^ 0x67);
        chars[25] = (char) (chars[35] ^ 0x3f);
        chars[19] = (char) (chars[25] ^ 8);
        chars[12] = (char) (chars[38] ^ 0x52);
        chars[8] = (char) (chars[35] ^ 0x28);
        chars[29] = (char) (chars[12] ^ 0x52);
        chars[30] = (char) (chars[19] ^ 0x16);
        chars[34] = (char) (chars[30] ^ 0x46);
        chars[9] = (char) (chars[34] ^ 0x4c);
        chars[11] = (char) (chars[35] ^ 0x22);
        chars[37] = (char) (chars[19] ^ 0x23);
        chars[10] = (char) (chars[12] ^ 0x16);
        chars[36] = (char) (chars[29] ^ 0x72);
        chars[3] = (char) (chars[10] ^ 0x10);
        chars[40] = (char) (chars[11] ^ 0x16);
        chars[7] = (char) (chars[34] ^ 0x68);
        chars[32] = (char) (chars[38] ^ 0x4f);
        chars[13] = (char) (chars[29] ^ 0xe);
        chars[5] = (char) (chars[19] ^ 8);
        chars[24] = (char) (chars[26] ^ 0x11);
        chars[16] = (char) (chars[10] ^ 0x10);
        chars[41] = (char) (chars[12] ^ 0x48);
        chars[6] = (char) (chars[38] ^ 0x54);
        chars[20] = (char) (chars[16] ^ 0x37);
        chars[22] = (char) (chars[26] ^ 0x1a);
        chars[17] = (char) (chars[11] ^ 0x24);
        chars[23] = (char) (chars[32] ^ 0x1b);
        chars[0] = (char) (chars[41] ^ 0x79);
        chars[4] = (char) (chars[13] ^ 0x4b);
        chars[18] = (char) (chars[30] ^ 0x16);
        chars[21] = (char) (chars[12] ^ 0x1d);
        chars[33] = (char) (chars[17] ^ 0x2c);
        chars[39] = (char) (chars[20] ^ 0x2a);
        chars[27] = (char) (chars[18] ^ 0x58);
        chars[28] = (char) (chars[35] ^ 0x6e);
        chars[14] = (char) (chars[35] ^ 0x20);
        chars[31] = (char) (chars[23] ^ 6);
        chars[2] = (char) (chars[28] ^ 0x47);
        chars[15] = (char) (chars[38] ^ 0x45);
        chars[1] = (char) (chars[21] ^ 0);
        // Appends the held application context through string concatenation, which gives "null"
        // when none is set.
        Logger.i(TAG, new String(chars).intern() + ContextHolder.getAppContext());
        // Prefers the application context from ContextHolder when it is set; otherwise the context
        // passed to the constructor is used for the package lookup.
        if(ContextHolder.getAppContext() != null){
            context = ContextHolder.getAppContext();
        }
        String tnow;
        try {
            // The int versionCode becomes its decimal string, e.g. 120 gives "120", so it can be
            // compared with the string kept in the store.
            tnow = Long.toString(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Package lookup failed: builds a warning message, logs it, and returns before any
            // read or write, so the store keeps its current contents.
            char[] warnChars = new char[54];
            warnChars[9] = (char) (0x36a9 ^ 0x36cc);
            warnChars[34] = (char) (warnChars[9] ^ 4);
            warnChars[24] = (char) (warnChars[34] ^ 0xf);
            warnChars[36] = (char) (warnChars[24] ^ 0xb);
            warnChars[17] = (char) (warnChars[36] ^ 4);
            warnChars[16] = (char) (warnChars[24] ^ 8);
            warnChars[45] = (char) (warnChars[34] ^ 0x24);
            warnChars[25] = (char) (warnChars[9] ^ 1);
            warnChars[15] = (char) (warnChars[36] ^ 0x45);
            warnChars[48] = (char) (warnChars[9] ^ 0);
            warnChars[10] = (char) (warnChars[45] ^ 0x37);
            warnChars[29] = (char) (warnChars[24] ^ 0x1a);
            warnChars[40] = (char) (warnChars[25] ^ 0x22);
            warnChars[42] = (char) (warnChars[17] ^ 0x14);
            warnChars[11] = (char) (warnChars[29] ^ 7);
            warnChars[26] = (char) (warnChars[16] ^ 0x46);
            warnChars[33] = (char) (warnChars[24] ^ 0x20);
            warnChars[20] = (char) (warnChars[25] ^ 1);
            warnChars[49] = (char) (warnChars[25] ^ 0x14);
            warnChars[47] = (char) (warnChars[29] ^ 0x17);
            warnChars[6] = (char) (warnChars[36] ^ 0x15);
            warnChars[19] = (char) (warnChars[26] ^ 0x4c);
            warnChars[27] = (char) (warnChars[48] ^ 6);
            warnChars[0] = (char) (warnChars[16] ^ 1);
            warnChars[41] = (char) (warnChars[6] ^ 0x1f);
            warnChars[50] = (char) (warnChars[25] ^ 0x10);
            warnChars[5] = (char) (warnChars[34] ^ 0x11);
            warnChars[35] = (char) (warnChars[17] ^ 0xc);
            warnChars[22] = (char) (warnChars[11] ^ 0x53);
            warnChars[2] = (char) (warnChars[22] ^ 0x54);
            warnChars[37] = (char) (warnChars[20] ^ 0x2b);
            warnChars[39] = (char) (warnChars[19] ^ 0x18);
            warnChars[1] = (char) (warnChars[6] ^ 0x15);
            warnChars[51] = (char) (warnChars[5] ^ 0x19);
            warnChars[53] = (char) (warnChars[45] ^ 0x2b);
            warnChars[8] = (char) (warnChars[29] ^ 2);
            warnChars[7] = (char) (warnChars[19] ^ 0x4c);
            warnChars[14] = (char) (warnChars[34] ^ 0xf);
            warnChars[43] = (char) (warnChars[1] ^ 0xb);
            warnChars[32] = (char) (warnChars[19] ^ 0x4c);
            warnChars[44] = (char) (warnChars[8] ^ 0x12);
            warnChars[12] = (char) (warnChars[33] ^ 0x27);
            warnChars[21] = (char) (warnChars[20] ^ 1);
            warnChars[30] = (char) (warnChars[15] ^ 0x43);
            warnChars[13] = (char) (warnChars[47] ^ 0xc);
            warnChars[38] = (char) (warnChars[24] ^ 1);
            warnChars[46] = (char) (warnChars[49] ^ 8);
            warnChars[28] = (char) (warnChars[11] ^ 0x12);
            warnChars[23] = (char) (warnChars[41] ^ 0xe);
            warnChars[52] = (char) (warnChars[14] ^ 1);
            warnChars[31] = (char) (warnChars[45] ^ 0x2d);
            warnChars[3] = (char) (warnChars[32] ^ 0);
            warnChars[4] = (char) (warnChars[26] ^ 0x41);
            warnChars[18] = (char) (warnChars[47] ^ 0xa);
            Logger.w(TAG, new String(warnChars).intern());
            return;
        }

        // Builds the key the version code is stored under. It lives in the same store as caller
        // data, so the clear() below also removes it, which is why it is written back right after.
        char[] keyChars = new char[7];
        keyChars[3] = (char) (0xffff85f5 ^ 0xffff8586);
        keyChars[2] = (char) (keyChars[3] ^ 1);
        keyChars[4] = (char) (keyChars[2] ^ 0x1b);
        keyChars[1] = (char) (keyChars[3] ^ 0x16);
        keyChars[6] = (char) (keyChars[3] ^ 0x1d);
        keyChars[0] = (char) (keyChars[6] ^ 0x18);
        keyChars[5] = (char) (keyChars[1] ^ 0xa);
        final String COMMON_VERSION_KEY = new String(keyChars).intern();
        // A missing key yields "", which never equals a decimal version string. A fresh store
        // therefore always takes the mismatch path once, clearing an already empty store and
        // recording the version.
        String cached = getString(COMMON_VERSION_KEY, "");
        if (!tnow.equals(cached)) {
            // Builds the info message that reports the stored and installed version codes.
            char[] mismatchChars = new char[56];
            mismatchChars[44] = (char) (0xfffff859 ^ 0xfffff879);
            mismatchChars[34] = (char) (mismatchChars[44] ^ 0x53);
            mismatchChars[19] = (char) (mismatchChars[44] ^ 1);
            mismatchChars[5] = (char) (mismatchChars[34] ^ 0x16);
            mismatchChars[10] = (char) (mismatchChars[5] ^ 0xb);
            mismatchChars[39] = (char) (mismatchChars[44] ^ 0x44);
            mismatchChars[43] = (char) (mismatchChars[34] ^ 4);
            mismatchChars[16] = (char) (mismatchChars[39] ^ 3);
            mismatchChars[15] = (char) (mismatchChars[19] ^ 0x4f);
            mismatchChars[21] = (char) (mismatchChars[34] ^ 0x1c);
            mismatchChars[54] = (char) (mismatchChars[39] ^ 0x17);
            mismatchChars[27] = (char) (mismatchChars[16] ^ 0x15);
            mismatchChars[24] = (char) (mismatchChars[19] ^ 1);
            mismatchChars[14] = (char) (mismatchChars[10] ^ 0xf);
            mismatchChars[49] = (char) (mismatchChars[27] ^ 0x1b);
            mismatchChars[17] = (char) (mismatchChars[16] ^ 2);
            mismatchChars[3] = (char) (mismatchChars[34] ^ 0x53);
            mismatchChars[11] = (char) (mismatchChars[39] ^ 0x44);
            mismatchChars[33] = (char) (mismatchChars[17] ^ 0x40);
            mismatchChars[9] = (char) (mismatchChars[17] ^ 0xa);
            mismatchChars[35] = (char) (mismatchChars[27] ^ 0xf);
            mismatchChars[51] = (char) (mismatchChars[21] ^ 1);
            mismatchChars[22] = (char) (mismatchChars[10] ^ 2);
            mismatchChars[13] = (char) (mismatchChars[24] ^ 0x48);
            mismatchChars[53] = (char) (mismatchChars[13] ^ 0x4d);
            mismatchChars[29] = (char) (mismatchChars[35] ^ 0x14);
            mismatchChars[32] = (char) (mismatchChars[10] ^ 0x15);
            mismatchChars[8] = (char) (mismatchChars[54] ^ 0x1a);
            mismatchChars[18] = (char) (mismatchChars[13] ^ 0xc);
            mismatchChars[40] = (char) (mismatchChars[32] ^ 0x5b);
            mismatchChars[25] = (char) (mismatchChars[22] ^ 0x1a);
            mismatchChars[52] = (char) (mismatchChars[17] ^ 0x1e);
            mismatchChars[12] = (char) (mismatchChars[24] ^ 0x43);
            mismatchChars[0] = (char) (mismatchChars[3] ^ 0x41);
            mismatchChars[26] = (char) (mismatchChars[33] ^ 0x40);
            mismatchChars[20] = (char) (mismatchChars[5] ^ 0x45);
            mismatchChars[55] = (char) (mismatchChars[54] ^ 0xe);
            mismatchChars[1] = (char) (mismatchChars[49] ^ 0x19);
            mismatchChars[42] = (char) (mismatchChars[35] ^ 0x18);
            mismatchChars[45] = (char) (mismatchChars[14] ^ 0x17);
            mismatchChars[38] = (char) (mismatchChars[8] ^ 7);
            mismatchChars[4] = (char) (mismatchChars[27] ^ 4);
            mismatchChars[28] = (char) (mismatchChars[29] ^ 0x1a);
            mismatchChars[37] = (char) (mismatchChars[27] ^ 0x13);
            mismatchChars[36] = (char) (mismatchChars[45] ^ 0x56);
            mismatchChars[23] = (char) (mismatchChars[29] ^ 0xd);
            mismatchChars[46] = (char) (mismatchChars[51] ^ 0xb);
            mismatchChars[2] = (char) (mismatchChars[33] ^ 0x55);
            mismatchChars[48] = (char) (mismatchChars[39] ^ 0x17);
            mismatchChars[41] = (char) (mismatchChars[53] ^ 0x4b);
            mismatchChars[50] = (char) (mismatchChars[32] ^ 0x14);
            mismatchChars[6] = (char) (mismatchChars[26] ^ 0x17);
            mismatchChars[31] = (char) (mismatchChars[25] ^ 0x18);
            mismatchChars[30] = (char) (mismatchChars[5] ^ 0xa);
            mismatchChars[7] = (char) (mismatchChars[22] ^ 0x1f);
            mismatchChars[47] = (char) (mismatchChars[38] ^ 0x1c);
            // Logs the cached value and the installed value, in that order, as message arguments.
            Logger.i(TAG, new String(mismatchChars).intern(),
                cached, tnow);
            // Clear must come before the put; in the other order the freshly written version would
            // be erased, and every construction would see a mismatch and clear again.
            clear();
            putString(COMMON_VERSION_KEY, tnow);
        }
    }

    /**
     * @param key          the search key
     * @param defaultValue the value returned when nothing is found
     * @return return the founded value
     */
    public String getString(String key, String defaultValue) {
        // With no store there is nothing to read, so the caller's default is returned as is.
        if (prefs == null) {
            return defaultValue;
        }
        // Locks on the store object rather than on this wrapper, so reads serialize with writes
        // made through any wrapper that shares the store.
        synchronized (prefs) {
            return prefs.getString(key, defaultValue);
        }
    }

    /**
     * @return all the value in the prefs.
     */
    public Map<String, ?> getAll() {
        // A new, empty, mutable map is built on each call, so callers get a map they may change
        // even when there is no store.
        if (prefs == null) {
            return new HashMap<String, Object>();
        }
        synchronized (prefs) {
            // The returned map is used by the caller after the lock is released, so later reads of
            // it are not covered by this lock.
            return prefs.getAll();
        }
    }

    /**
     * delete the value by the key.
     *
     * @param key the key
     */
    public void remove(String key) {
        // Without a store, removal is a silent no-op.
        if (prefs == null) {
            return;
        }
        synchronized (prefs) {
            // Locked on the shared store so a removal does not interleave with writes from other
            // wrappers over the same store.
            prefs.remove(key);
        }
    }

    /**
     * clear the prefs
     */
    public void clear() {
        // Without a store, clearing is a silent no-op.
        if (prefs == null) {
            return;
        }
        synchronized (prefs) {
            // Also removes the stored version code, so the next construction over this store finds
            // "" and takes the mismatch path, clearing again before the version is recorded.
            prefs.clear();
        }
    }

    /**
     * @param key   the key
     * @param value the value
     */
    public void putString(String key, String value) {
        // Without a store, the value is dropped without any error.
        if (prefs == null) {
            return;
        }
        synchronized (prefs) {
            // Locked on the shared store so this write does not interleave with a clear or other
            // writes made through another wrapper.
            prefs.putString(key, value);
        }
    }
}
