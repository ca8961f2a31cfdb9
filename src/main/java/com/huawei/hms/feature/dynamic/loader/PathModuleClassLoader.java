/*
 * Loads classes from an APK or jar path with a child-first order for most names. Names beginning
 * with either of two prefixes built at runtime skip straight to the standard parent-first lookup
 * of PathClassLoader. Any other name is first searched on this loader's own path through
 * findClass. A miss is logged as a warning with the class name, then lookup falls back to the
 * parent-first path.
 */
package com.huawei.hms.feature.dynamic.loader;

import android.util.Log;

import dalvik.system.PathClassLoader;

public final class PathModuleClassLoader extends PathClassLoader {
    /**
     * Log tag for the warning written when the local lookup of a name fails.
     */
    public static final String TAG = "a";

    /**
     * Passes the class path and parent loader to PathClassLoader unchanged; no native library path
     * is given here.
     */
    public PathModuleClassLoader(String str, ClassLoader classLoader) {
        super(str, classLoader);
    }

    // Names matching neither prefix are looked up here first, then fall back to the parent.
    @Override
    public Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // The first prefix is assembled at runtime by XOR from a seed character; matching names
        // are never searched locally first.
        char[] firstPrefix = new char[5];
        firstPrefix[3] = (char) (0xffff9fee ^ 0xffff9f8f);
        firstPrefix[4] = (char) (firstPrefix[3] ^ 0x4f);
        firstPrefix[0] = (char) (firstPrefix[4] ^ 0x44);
        firstPrefix[1] = (char) (firstPrefix[3] ^ 0);
        firstPrefix[2] = (char) (firstPrefix[3] ^ 0x17);
        if (!str.startsWith(new String(firstPrefix).intern())) {
            char[] secondPrefix = new char[8];
            secondPrefix[1] = (char) (0xffffa145 ^ 0xffffa12b);
            secondPrefix[3] = (char) (secondPrefix[1] ^ 0x1c);
            secondPrefix[2] = (char) (secondPrefix[1] ^ 0xa);
            secondPrefix[7] = (char) (secondPrefix[1] ^ 0x40);
            secondPrefix[5] = (char) (secondPrefix[1] ^ 7);
            secondPrefix[6] = (char) (secondPrefix[7] ^ 0x4a);
            secondPrefix[0] = (char) (secondPrefix[7] ^ 0x4f);
            secondPrefix[4] = (char) (secondPrefix[1] ^ 1);
            // Names that match neither prefix are tried against this loader's own path before the
            // parent.
            if (!str.startsWith(new String(secondPrefix).intern())) {
                try {
                    // When findClass succeeds the class returns at once, without the resolve flag
                    // z being consulted.
                    return findClass(str);
                } catch (ClassNotFoundException e) {
                    // The ClassNotFoundException is caught, and a runtime-built message is
                    // prefixed to the class name and logged instead of thrown.
                    char[] messageChars = new char[22];
                    messageChars[16] = (char) (0x77ea ^ 0x7789);
                    messageChars[8] = (char) (messageChars[16] ^ 0xa);
                    messageChars[12] = (char) (messageChars[8] ^ 0x3d);
                    messageChars[4] = (char) (messageChars[8] ^ 6);
                    messageChars[13] = (char) (messageChars[16] ^ 0xb);
                    messageChars[1] = (char) (messageChars[12] ^ 0x35);
                    messageChars[2] = (char) (messageChars[8] ^ 7);
                    messageChars[9] = (char) (messageChars[8] ^ 7);
                    messageChars[15] = (char) (messageChars[9] ^ 0x4e);
                    messageChars[17] = (char) (messageChars[12] ^ 0x38);
                    messageChars[19] = (char) (messageChars[4] ^ 0x1c);
                    messageChars[6] = (char) (messageChars[8] ^ 0x49);
                    messageChars[0] = (char) (messageChars[13] ^ 0x2b);
                    messageChars[5] = (char) (messageChars[1] ^ 0x15);
                    messageChars[18] = (char) (messageChars[16] ^ 2);
                    messageChars[21] = (char) (messageChars[5] ^ 0x4e);
                    messageChars[11] = (char) (messageChars[18] ^ 0x41);
                    messageChars[7] = (char) (messageChars[17] ^ 0xa);
                    messageChars[3] = (char) (messageChars[11] ^ 0x4e);
                    messageChars[20] = (char) (messageChars[0] ^ 0x30);
                    messageChars[14] = (char) (messageChars[11] ^ 0x45);
                    messageChars[10] = (char) (messageChars[6] ^ 0x44);
                    StringBuilder sb = new StringBuilder(new String(messageChars).intern());
                    sb.append(str);
                    Log.w(TAG, sb.toString());
                }
            }
        }
        // Parent-first fallback; this still throws ClassNotFoundException if neither the parent
        // nor this loader can supply the class.
        return super.loadClass(str, z);
    }
}
