/*
 * Loads classes from dex files with a child-first order for most names. Class names beginning with
 * either of two prefixes built at runtime go straight to the standard parent-first lookup of
 * DexClassLoader. Any other name is first searched in this loader's own dex path through
 * findClass. If that misses, a warning with the name is logged and lookup falls back to the
 * parent-first path.
 */
package com.huawei.hms.feature.dynamic.loader;

import android.util.Log;

import dalvik.system.DexClassLoader;

public final class DexModuleClassLoader extends DexClassLoader {
    /**
     * Log tag used for the warning emitted when a child-first lookup misses.
     */
    public static final String TAG = "b";

    /**
     * Arguments pass through unchanged to DexClassLoader in its order: dex path, optimized
     * directory, native library search path and parent loader.
     */
    public DexModuleClassLoader(String str, String str2, String str3, ClassLoader classLoader) {
        super(str, str2, str3, classLoader);
    }

    // Names matching neither prefix are looked up here first, then fall back to the parent.
    @Override
    public Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // The first prefix is built at runtime from XOR arithmetic; names starting with it skip
        // the local search entirely.
        char[] firstPrefix = new char[5];
        firstPrefix[3] = (char) (0xffff9f0a ^ 0xffff9f6b);
        firstPrefix[0] = (char) (firstPrefix[3] ^ 0xb);
        firstPrefix[4] = (char) (firstPrefix[3] ^ 0x4f);
        firstPrefix[2] = (char) (firstPrefix[3] ^ 0x17);
        firstPrefix[1] = (char) (firstPrefix[2] ^ 0x17);
        if (!str.startsWith(new String(firstPrefix).intern())) {
            char[] secondPrefix = new char[8];
            secondPrefix[3] = (char) (0x46ee ^ 0x469c);
            secondPrefix[1] = (char) (secondPrefix[3] ^ 0x1c);
            secondPrefix[7] = (char) (secondPrefix[1] ^ 0x40);
            secondPrefix[6] = (char) (secondPrefix[3] ^ 0x16);
            secondPrefix[0] = (char) (secondPrefix[3] ^ 0x13);
            secondPrefix[5] = (char) (secondPrefix[7] ^ 0x47);
            secondPrefix[4] = (char) (secondPrefix[0] ^ 0xe);
            secondPrefix[2] = (char) (secondPrefix[3] ^ 0x16);
            // The second prefix is built the same way; only names matching neither prefix reach
            // the local findClass.
            if (!str.startsWith(new String(secondPrefix).intern())) {
                try {
                    // The resolve flag z is not applied on this path; a class found here is
                    // returned without going through super.loadClass.
                    return findClass(str);
                } catch (ClassNotFoundException e) {
                    // A miss is not fatal: the exception is swallowed and lookup continues through
                    // the parent-first path below.
                    char[] messageChars = new char[22];
                    messageChars[18] = (char) (0xffffffdb ^ 0xffffffba);
                    messageChars[11] = (char) (messageChars[18] ^ 0x41);
                    messageChars[13] = (char) (messageChars[11] ^ 0x48);
                    messageChars[9] = (char) (messageChars[13] ^ 6);
                    messageChars[10] = (char) (messageChars[13] ^ 0xc);
                    messageChars[8] = (char) (messageChars[9] ^ 7);
                    messageChars[20] = (char) (messageChars[8] ^ 0x1a);
                    messageChars[19] = (char) (messageChars[11] ^ 0x53);
                    messageChars[21] = (char) (messageChars[11] ^ 0x1a);
                    messageChars[4] = (char) (messageChars[10] ^ 0xb);
                    messageChars[16] = (char) (messageChars[8] ^ 0xa);
                    messageChars[1] = (char) (messageChars[16] ^ 2);
                    messageChars[3] = (char) (messageChars[18] ^ 0xf);
                    messageChars[17] = (char) (messageChars[1] ^ 0xd);
                    messageChars[5] = (char) (messageChars[10] ^ 0x10);
                    messageChars[15] = (char) (messageChars[17] ^ 0x4c);
                    messageChars[2] = (char) (messageChars[1] ^ 0xf);
                    messageChars[0] = (char) (messageChars[15] ^ 0x63);
                    messageChars[14] = (char) (messageChars[1] ^ 4);
                    messageChars[7] = (char) (messageChars[11] ^ 0x46);
                    messageChars[6] = (char) (messageChars[8] ^ 0x49);
                    messageChars[12] = (char) (messageChars[1] ^ 0x35);
                    StringBuilder sb = new StringBuilder(new String(messageChars).intern());
                    sb.append(str);
                    Log.w(TAG, sb.toString());
                }
            }
        }
        // Standard delegation: already-loaded check, then parent, then this loader. Reached for
        // prefixed names and for local misses.
        return super.loadClass(str, z);
    }
}
