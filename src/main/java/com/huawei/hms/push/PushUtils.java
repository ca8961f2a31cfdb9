/*
 * Runs static checks used before push features: whether this device's push environment is present,
 * the installed version code of one fixed package, EMUI SDK level thresholds, a lookup in a config
 * store, and a validity test for incoming message JSON. isPushAvailable is the entry point for the
 * environment check. Under a shared lock it calls checkPushEnvironment at most once, which
 * combines a reflective file lookup (checkPushFileExists) with a direct File.isFile test, and it
 * caches the outcome in sdkCheckState for every later call. Each log tag, message and reflected
 * name is rebuilt at run time from a char array filled by a chain of XOR steps, and
 * decodeClassName and decodePackageName hold two of these chains behind an int seed. Exceptions
 * from reflection, the package lookup and the file checks are logged through HMSLog and become
 * false or -1 instead of reaching the caller.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.support.log.HMSLog;

import solretia.ConfigStore4;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds only static members and is never instantiated here. The two static fields below are shared
 * process-wide state for the cached environment check.
 */
public abstract class PushUtils {
    // -1 = not checked yet, 0 = unavailable, 1 = available
    private static int sdkCheckState = -1;
    /**
     * Monitor for the check-and-set of sdkCheckState in isPushAvailable, so that concurrent first
     * callers run checkPushEnvironment once and the rest wait for its result.
     */
    private static final Object lock = new Object();

    /**
     * Returns true when either the reflective lookup in checkPushFileExists finds an existing file
     * or a fixed path names a regular file. Any Exception raised on the way is logged with its
     * toString and turned into false. Within this class it is called only from isPushAvailable,
     * while lock is held and sdkCheckState is still -1.
     */
    private static boolean checkPushEnvironment(Context context) {
        // The slots are filled in a fixed order because each character after the first is the XOR
        // of one already set and a constant. Moving a line above the one it reads would XOR
        // against an unset slot, which holds char 0, and silently change the text.
        char[] prefixChars = new char[19];
        // In this pair of int constants the high bits cancel under XOR, and the char cast then
        // keeps the low 16 bits. This first slot seeds every other character in the array.
        prefixChars[8] = (char) (0x7e56 ^ 0x7e3b);
        prefixChars[9] = (char) (prefixChars[8] ^ 8);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x1f);
        prefixChars[0] = (char) (prefixChars[8] ^ 8);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x1d);
        prefixChars[17] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[7] = (char) (prefixChars[0] ^ 4);
        prefixChars[15] = (char) (prefixChars[9] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x1b);
        prefixChars[4] = (char) (prefixChars[6] ^ 6);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[3] ^ 1);
        prefixChars[5] = (char) (prefixChars[9] ^ 0x23);
        prefixChars[11] = (char) (prefixChars[7] ^ 0xe);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x31);
        prefixChars[16] = (char) (prefixChars[12] ^ 1);
        prefixChars[2] = (char) (prefixChars[13] ^ 2);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x35);
        // intern returns the canonical pooled instance for this text, so repeated calls share one
        // String instead of keeping separate copies.
        String prefix = new String(prefixChars).intern();
        // Appends the cached state as a number. From the only call site, which runs while the
        // state is unset, this logs -1.
        String message = new StringBuilder(prefix).append(sdkCheckState).toString();
        // Log tag shared by the debug message above, the success message and the error message in
        // the catch block.
        char[] tagChars = new char[7];
        tagChars[1] = (char) (0x175b ^ 0x1734);
        tagChars[3] = (char) (tagChars[1] ^ 2);
        tagChars[5] = (char) (tagChars[1] ^ 0x1a);
        tagChars[2] = (char) (tagChars[5] ^ 0x18);
        tagChars[6] = (char) (tagChars[5] ^ 0x1b);
        tagChars[4] = (char) (tagChars[1] ^ 0x29);
        tagChars[0] = (char) (tagChars[5] ^ 0x36);
        String tag = new String(tagChars).intern();
        // Emitted before any file work, so the log shows the check was entered even when it later
        // fails.
        HMSLog.d(tag, message);
        // Everything inside this try, including the nested reflective check, is covered by the
        // catch below. Runtime exceptions that checkPushFileExists does not catch itself, such as
        // a ClassCastException or an unboxing NullPointerException, therefore end here as false
        // rather than escaping to isPushAvailable.
        try {
            // A 28-character absolute path is built the same way as the strings above, starting
            // from slot 24. Slot 6 and slot 18 copy other slots through an XOR with 0.
            char[] pathChars = new char[28];
            pathChars[24] = (char) (0xffff8e58 ^ 0xffff8e76);
            pathChars[23] = (char) (pathChars[24] ^ 0x46);
            pathChars[25] = (char) (pathChars[24] ^ 0x44);
            pathChars[3] = (char) (pathChars[25] ^ 0x19);
            pathChars[7] = (char) (pathChars[24] ^ 1);
            pathChars[2] = (char) (pathChars[25] ^ 0x13);
            pathChars[11] = (char) (pathChars[25] ^ 7);
            pathChars[12] = (char) (pathChars[7] ^ 0x4a);
            pathChars[21] = (char) (pathChars[11] ^ 0x18);
            pathChars[19] = (char) (pathChars[12] ^ 0x12);
            pathChars[8] = (char) (pathChars[11] ^ 0xb);
            pathChars[6] = (char) (pathChars[11] ^ 0);
            pathChars[10] = (char) (pathChars[7] ^ 0x4e);
            pathChars[0] = (char) (pathChars[6] ^ 0x42);
            pathChars[16] = (char) (pathChars[0] ^ 0x44);
            pathChars[22] = (char) (pathChars[21] ^ 6);
            pathChars[15] = (char) (pathChars[7] ^ 0x5d);
            pathChars[5] = (char) (pathChars[3] ^ 0x16);
            pathChars[18] = (char) (pathChars[23] ^ 0);
            pathChars[9] = (char) (pathChars[22] ^ 1);
            pathChars[26] = (char) (pathChars[8] ^ 7);
            pathChars[13] = (char) (pathChars[0] ^ 0x58);
            pathChars[20] = (char) (pathChars[10] ^ 0x11);
            pathChars[1] = (char) (pathChars[24] ^ 0x5d);
            pathChars[4] = (char) (pathChars[10] ^ 0x15);
            pathChars[14] = (char) (pathChars[21] ^ 0x1a);
            pathChars[17] = (char) (pathChars[26] ^ 0x4e);
            pathChars[27] = (char) (pathChars[17] ^ 0x5d);
            // Constructing a File does not touch the file system. The disk is queried only by
            // isFile below, and only when the reflective check has already failed.
            File file = new File(new String(pathChars).intern());
            boolean checkPushFileExists = checkPushFileExists();
            // Success message, logged only when one of the two checks passes. It is built even on
            // the failure path, where it is not used.
            char[] foundChars = new char[21];
            foundChars[16] = (char) (0xffffb6a6 ^ 0xffffb6c3);
            foundChars[1] = (char) (foundChars[16] ^ 0x10);
            foundChars[19] = (char) (foundChars[16] ^ 0x16);
            foundChars[8] = (char) (foundChars[16] ^ 0x23);
            foundChars[2] = (char) (foundChars[19] ^ 0);
            foundChars[4] = (char) (foundChars[8] ^ 0x66);
            foundChars[12] = (char) (foundChars[2] ^ 0x53);
            foundChars[10] = (char) (foundChars[19] ^ 0x1f);
            foundChars[13] = (char) (foundChars[8] ^ 0x2f);
            foundChars[9] = (char) (foundChars[19] ^ 0x1a);
            foundChars[7] = (char) (foundChars[1] ^ 7);
            foundChars[6] = (char) (foundChars[8] ^ 0x27);
            foundChars[15] = (char) (foundChars[10] ^ 0x4c);
            foundChars[14] = (char) (foundChars[15] ^ 0x53);
            foundChars[11] = (char) (foundChars[16] ^ 0);
            foundChars[5] = (char) (foundChars[12] ^ 0x4a);
            foundChars[17] = (char) (foundChars[16] ^ 0x1d);
            foundChars[3] = (char) (foundChars[17] ^ 0x10);
            foundChars[0] = (char) (foundChars[15] ^ 0x50);
            foundChars[20] = (char) (foundChars[7] ^ 6);
            foundChars[18] = (char) (foundChars[1] ^ 0x1c);
            String foundMessage = new String(foundChars).intern();
            // Either source is enough. Because checkPushFileExists has already run, the
            // short-circuit OR only decides whether isFile is consulted, and isFile is false both
            // for a missing path and for a directory.
            if (checkPushFileExists || file.isFile()) {
                HMSLog.d(tag, foundMessage);
                return true;
            }
            // Neither check found the file, and this path returns without logging, unlike the
            // exception path.
            return false;
        } catch (Exception e) {
            // Prefix for the error line, which is followed by the exception's toString so that the
            // class and message of the failure are both recorded.
            char[] errorChars = new char[36];
            errorChars[27] = (char) (0x147c ^ 0x140c);
            errorChars[11] = (char) (errorChars[27] ^ 3);
            errorChars[31] = (char) (errorChars[11] ^ 0x1d);
            errorChars[26] = (char) (errorChars[11] ^ 0x16);
            errorChars[13] = (char) (errorChars[27] ^ 0x1f);
            errorChars[24] = (char) (errorChars[13] ^ 0x17);
            errorChars[19] = (char) (errorChars[13] ^ 3);
            errorChars[33] = (char) (errorChars[27] ^ 0x15);
            errorChars[34] = (char) (errorChars[11] ^ 0x4e);
            errorChars[28] = (char) (errorChars[34] ^ 0x49);
            errorChars[30] = (char) (errorChars[11] ^ 0x1c);
            errorChars[7] = (char) (errorChars[30] ^ 0x4f);
            errorChars[21] = (char) (errorChars[34] ^ 0x1d);
            errorChars[22] = (char) (errorChars[31] ^ 0x42);
            errorChars[10] = (char) (errorChars[13] ^ 0x1d);
            errorChars[1] = (char) (errorChars[19] ^ 9);
            errorChars[9] = (char) (errorChars[1] ^ 0);
            errorChars[12] = (char) (errorChars[31] ^ 7);
            errorChars[25] = (char) (errorChars[31] ^ 0xd);
            errorChars[5] = (char) (errorChars[12] ^ 0x19);
            errorChars[35] = (char) (errorChars[27] ^ 0x50);
            errorChars[4] = (char) (errorChars[5] ^ 0x31);
            errorChars[3] = (char) (errorChars[21] ^ 0);
            errorChars[20] = (char) (errorChars[11] ^ 0x17);
            errorChars[17] = (char) (errorChars[20] ^ 5);
            errorChars[6] = (char) (errorChars[4] ^ 0x2a);
            errorChars[15] = (char) (errorChars[11] ^ 0x53);
            errorChars[0] = (char) (errorChars[11] ^ 0x14);
            errorChars[23] = (char) (errorChars[31] ^ 0x2b);
            errorChars[8] = (char) (errorChars[15] ^ 0x56);
            errorChars[29] = (char) (errorChars[8] ^ 0x1f);
            errorChars[16] = (char) (errorChars[30] ^ 9);
            errorChars[2] = (char) (errorChars[28] ^ 0);
            errorChars[14] = (char) (errorChars[9] ^ 0xb);
            errorChars[32] = (char) (errorChars[17] ^ 0x41);
            errorChars[18] = (char) (errorChars[16] ^ 0xf);
            String errorPrefix = new String(errorChars).intern();
            HMSLog.e(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
            return false;
        }
    }

    /**
     * Asks PackageManager for one fixed package and returns its versionCode widened to long. Any
     * Exception, such as the package not being installed, is logged under a fixed message and
     * gives -1L, so callers can tell a failed lookup from a real code. The exception's own details
     * are not logged here.
     */
    public static long getPackageVersionCode(Context context) {
        long versionCode;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The argument is a constant expression. decodePackageName XORs it into its first
            // character, and every other character derives from that one, so changing this
            // expression changes the whole package name.
            char[] packageChars = decodePackageName((0x6fd1916 ^ 0x4c90e931) - 26);
            // Only versionCode is read from the result.
            versionCode = packageManager.getPackageInfo(new String(packageChars).intern(), PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (Exception e) {
            // Same seven-character tag construction as in the other methods, but started from slot
            // 6 with different constants. The tag text itself is rebuilt separately in each
            // method.
            char[] tagChars = new char[7];
            tagChars[6] = (char) (0x3d8b ^ 0x3de5);
            tagChars[0] = (char) (tagChars[6] ^ 0x2d);
            tagChars[5] = (char) (tagChars[0] ^ 0x36);
            tagChars[2] = (char) (tagChars[0] ^ 0x2e);
            tagChars[3] = (char) (tagChars[5] ^ 0x18);
            tagChars[1] = (char) (tagChars[6] ^ 1);
            tagChars[4] = (char) (tagChars[3] ^ 0x2b);
            String tag = new String(tagChars).intern();
            // A 24-character error message built from slot 19. It carries no detail from the
            // caught exception.
            char[] errorChars = new char[24];
            errorChars[19] = (char) (0xffff8d15 ^ 0xffff8d70);
            errorChars[9] = (char) (errorChars[19] ^ 0x17);
            errorChars[10] = (char) (errorChars[9] ^ 1);
            errorChars[8] = (char) (errorChars[9] ^ 0x17);
            errorChars[15] = (char) (errorChars[8] ^ 0xa);
            errorChars[17] = (char) (errorChars[10] ^ 0x16);
            errorChars[11] = (char) (errorChars[9] ^ 0x1b);
            errorChars[18] = (char) (errorChars[19] ^ 0x45);
            errorChars[5] = (char) (errorChars[17] ^ 6);
            errorChars[20] = (char) (errorChars[15] ^ 0x1d);
            errorChars[4] = (char) (errorChars[15] ^ 1);
            errorChars[7] = (char) (errorChars[10] ^ 5);
            errorChars[23] = (char) (errorChars[20] ^ 0);
            errorChars[22] = (char) (errorChars[23] ^ 0x1d);
            errorChars[3] = (char) (errorChars[18] ^ 0);
            errorChars[16] = (char) (errorChars[10] ^ 0x17);
            errorChars[0] = (char) (errorChars[11] ^ 0xe);
            errorChars[21] = (char) (errorChars[10] ^ 1);
            errorChars[2] = (char) (errorChars[11] ^ 0x1d);
            errorChars[13] = (char) (errorChars[4] ^ 0);
            errorChars[12] = (char) (errorChars[11] ^ 6);
            errorChars[14] = (char) (errorChars[15] ^ 0x2c);
            errorChars[6] = (char) (errorChars[5] ^ 0x43);
            errorChars[1] = (char) (errorChars[8] ^ 0);
            HMSLog.e(tag, new String(errorChars).intern());
            // The sentinel is assigned only here, so a return of -1L always means the lookup
            // threw.
            versionCode = -1L;
        }
        return versionCode;
    }

    /**
     * True only for EMUI SDK levels strictly below 19: level 18 gives true and level 19 gives
     * false. Levels 19 and 20 are neither old here nor at least 21 in isEmuiAtLeast21.
     */
    public static boolean isOldEmui() {
        return HwBuildEx.VERSION.EMUI_SDK_INT < 19;
    }

    /**
     * Returns the cached environment result, computing it once on the first call. The first caller
     * runs checkPushEnvironment while holding lock and stores 1 or 0. Every later call only reads
     * the cache, including calls after a false result, because nothing in this class resets
     * sdkCheckState to -1.
     */
    public static boolean isPushAvailable(Context context) {
        // Debug prefix for this entry point, built in the same dependent order as the other
        // arrays, starting from slot 4.
        char[] prefixChars = new char[19];
        prefixChars[4] = (char) (0x7a94 ^ 0x7ae0);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x32);
        prefixChars[10] = (char) (prefixChars[11] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[4] ^ 6);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x2b);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x1e);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[11] ^ 0xe);
        prefixChars[17] = (char) (prefixChars[7] ^ 9);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x33);
        prefixChars[13] = (char) (prefixChars[11] ^ 4);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x55);
        prefixChars[12] = (char) (prefixChars[3] ^ 1);
        prefixChars[9] = (char) (prefixChars[3] ^ 0x16);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x49);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x1d);
        String prefix = new String(prefixChars).intern();
        // The state is read here without the lock, so under concurrent first calls this log can
        // show -1 even though the synchronized block below then finds a value set by another
        // thread.
        String message = new StringBuilder(prefix).append(sdkCheckState).toString();
        char[] tagChars = new char[7];
        tagChars[0] = (char) (0x33d5 ^ 0x3396);
        tagChars[3] = (char) (tagChars[0] ^ 0x2e);
        tagChars[4] = (char) (tagChars[3] ^ 0x2b);
        tagChars[5] = (char) (tagChars[0] ^ 0x36);
        tagChars[6] = (char) (tagChars[0] ^ 0x2d);
        tagChars[1] = (char) (tagChars[5] ^ 0x1a);
        tagChars[2] = (char) (tagChars[3] ^ 0);
        // The tag array is assigned in a different order from the other methods. Slot 0 is set
        // first and every other slot is derived from it.
        HMSLog.d(new String(tagChars).intern(), message);
        // Holding lock across both the read and the write makes the check-then-set atomic. Without
        // it, two threads could both see -1 and each run the file and reflection checks.
        synchronized (lock) {
            // A cached value short-circuits: 1 returns true and 0 returns false, without touching
            // the file system.
            if (-1 != sdkCheckState) {
                if (1 == sdkCheckState) {
                    return true;
                }
                return false;
            }
            // The outcome is stored before returning, so a failing environment is remembered as 0
            // just like a passing one is remembered as 1.
            if (checkPushEnvironment(context)) {
                sdkCheckState = 1;
            } else {
                sdkCheckState = 0;
            }
            // Re-reads the field just written. The result equals the checkPushEnvironment result,
            // because the branch above maps true to 1 and false to 0.
            return 1 == sdkCheckState;
        }
    }

    /**
     * Returns the string that the ConfigStore4 instance for this context holds under one fixed
     * 17-character key. What comes back when the key is absent is decided by ConfigStore4, not
     * here.
     */
    public static String getPushConfigValue(Context context) {
        ConfigStore4 store = ConfigStore4.getInstance(context);
        // The key is rebuilt from slot 6 on every call, so the store is always queried with the
        // same text.
        char[] keyChars = new char[17];
        keyChars[6] = (char) (0xffffe294 ^ 0xffffe2bb);
        keyChars[9] = (char) (keyChars[6] ^ 0x40);
        keyChars[2] = (char) (keyChars[9] ^ 6);
        keyChars[5] = (char) (keyChars[2] ^ 0x1d);
        keyChars[4] = (char) (keyChars[6] ^ 0x41);
        keyChars[13] = (char) (keyChars[6] ^ 0x5b);
        keyChars[3] = (char) (keyChars[6] ^ 0x4a);
        keyChars[15] = (char) (keyChars[6] ^ 0x46);
        keyChars[12] = (char) (keyChars[2] ^ 0xa);
        keyChars[16] = (char) (keyChars[4] ^ 0xa);
        keyChars[14] = (char) (keyChars[4] ^ 0x31);
        keyChars[1] = (char) (keyChars[4] ^ 2);
        keyChars[11] = (char) (keyChars[16] ^ 1);
        keyChars[8] = (char) (keyChars[4] ^ 0x1c);
        keyChars[0] = (char) (keyChars[15] ^ 0xa);
        keyChars[7] = (char) (keyChars[0] ^ 0x13);
        keyChars[10] = (char) (keyChars[4] ^ 4);
        return store.getString(new String(keyChars).intern());
    }

    /**
     * True for EMUI SDK level 21 and above: 20 gives false and 21 gives true.
     */
    public static boolean isEmuiAtLeast21() {
        return HwBuildEx.VERSION.EMUI_SDK_INT >= 21;
    }

    /**
     * Loads a class by name, reads one of its static int fields, and calls a static method on it
     * that takes a String and that int and returns a File. It returns true only when that File is
     * non-null and exists. Each reflective failure type has its own catch with a distinct log
     * message and then falls through to false. Exceptions outside those catches, such as
     * ClassCastException, propagate to the caller.
     */
    private static boolean checkPushFileExists() {
        // Tag for every log line in this method, built once before the try so that each catch
        // block can use it.
        char[] tagChars = new char[7];
        tagChars[1] = (char) (0xffffa5fd ^ 0xffffa592);
        tagChars[2] = (char) (tagChars[1] ^ 2);
        tagChars[6] = (char) (tagChars[1] ^ 1);
        tagChars[5] = (char) (tagChars[1] ^ 0x1a);
        tagChars[0] = (char) (tagChars[2] ^ 0x2e);
        tagChars[3] = (char) (tagChars[0] ^ 0x2e);
        tagChars[4] = (char) (tagChars[3] ^ 0x2b);
        String tag = new String(tagChars).intern();
        try {
            // Constant seed for decodeClassName, and the class name it yields depends entirely on
            // this value.
            char[] classNameChars = decodeClassName(1802032502 - 1188841234 - 52);
            // Throws ClassNotFoundException when the named class is not on this runtime's class
            // path, which is handled by the first catch below.
            Class<?> targetClass = Class.forName(new String(classNameChars).intern());
            // The name of the static int field is rebuilt from slot 12. Slot 0 copies slot 10
            // through an XOR with 0.
            char[] fieldNameChars = new char[16];
            fieldNameChars[12] = (char) (0xfffff9cd ^ 0xfffff983);
            fieldNameChars[13] = (char) (fieldNameChars[12] ^ 8);
            fieldNameChars[5] = (char) (fieldNameChars[12] ^ 0x1a);
            fieldNameChars[3] = (char) (fieldNameChars[13] ^ 0x12);
            fieldNameChars[7] = (char) (fieldNameChars[5] ^ 4);
            fieldNameChars[11] = (char) (fieldNameChars[5] ^ 0x1b);
            fieldNameChars[14] = (char) (fieldNameChars[3] ^ 0x1d);
            fieldNameChars[8] = (char) (fieldNameChars[14] ^ 0xc);
            fieldNameChars[6] = (char) (fieldNameChars[7] ^ 9);
            fieldNameChars[9] = (char) (fieldNameChars[5] ^ 0xb);
            fieldNameChars[15] = (char) (fieldNameChars[12] ^ 9);
            fieldNameChars[10] = (char) (fieldNameChars[13] ^ 5);
            fieldNameChars[0] = (char) (fieldNameChars[10] ^ 0);
            fieldNameChars[2] = (char) (fieldNameChars[5] ^ 7);
            fieldNameChars[4] = (char) (fieldNameChars[14] ^ 0x16);
            fieldNameChars[1] = (char) (fieldNameChars[0] ^ 0x16);
            // getDeclaredField looks only at fields declared by targetClass itself, not inherited
            // ones. Passing targetClass as the receiver works for a static field because Field.get
            // ignores the receiver then. The cast unboxes an Integer, so a null value would throw
            // NullPointerException and a non-Integer value would throw ClassCastException, and
            // neither of these is caught in this method.
            int intValue = (Integer) targetClass.getDeclaredField(new String(fieldNameChars).intern()).get(targetClass);
            // The method name is rebuilt from slot 5. Slots 0, 1, 2, 4, 6, 7 and 8 lead back to it
            // through slot 8, and slots 3 and 9 through slot 9.
            char[] methodNameChars = new char[10];
            methodNameChars[5] = (char) (0xea4 ^ 0xec3);
            methodNameChars[9] = (char) (methodNameChars[5] ^ 2);
            methodNameChars[8] = (char) (methodNameChars[5] ^ 0xb);
            methodNameChars[6] = (char) (methodNameChars[5] ^ 0x21);
            methodNameChars[2] = (char) (methodNameChars[8] ^ 0x18);
            methodNameChars[1] = (char) (methodNameChars[2] ^ 0x11);
            methodNameChars[7] = (char) (methodNameChars[2] ^ 0x1d);
            methodNameChars[0] = (char) (methodNameChars[2] ^ 0x13);
            methodNameChars[4] = (char) (methodNameChars[2] ^ 0x12);
            methodNameChars[3] = (char) (methodNameChars[9] ^ 0x26);
            // The parameter types must match exactly, String then primitive int. A method taking
            // Integer instead of int would not match and would raise NoSuchMethodException.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodNameChars).intern(), String.class, int.class);
            // invoke takes its arguments as an Object array in parameter order: slot 0 holds the
            // String and slot 1 holds the boxed int, which reflection unboxes to match the int
            // parameter.
            Object[] arguments = new Object[2];
            char[] argumentChars = new char[15];
            argumentChars[14] = (char) (0xffffcc8f ^ 0xffffccfd);
            argumentChars[6] = (char) (argumentChars[14] ^ 5);
            argumentChars[3] = (char) (argumentChars[14] ^ 1);
            argumentChars[2] = (char) (argumentChars[6] ^ 5);
            argumentChars[4] = (char) (argumentChars[2] ^ 0x5d);
            argumentChars[13] = (char) (argumentChars[6] ^ 0x16);
            argumentChars[5] = (char) (argumentChars[2] ^ 0x1a);
            argumentChars[10] = (char) (argumentChars[6] ^ 0x1f);
            argumentChars[12] = (char) (argumentChars[10] ^ 2);
            argumentChars[0] = (char) (argumentChars[10] ^ 2);
            argumentChars[7] = (char) (argumentChars[13] ^ 0x11);
            argumentChars[8] = (char) (argumentChars[7] ^ 5);
            argumentChars[1] = (char) (argumentChars[5] ^ 9);
            argumentChars[9] = (char) (argumentChars[6] ^ 4);
            argumentChars[11] = (char) (argumentChars[8] ^ 0x5b);
            // A 15-character argument string built from slot 14. Slots 0 and 12 both come from
            // slot 10 XOR 2, so they hold the same character.
            arguments[0] = new String(argumentChars).intern();
            // Autoboxed to Integer, so it can sit in the Object array.
            arguments[1] = intValue;
            // The receiver is ignored for a static method. Anything the target method throws
            // arrives wrapped in InvocationTargetException, and a non-File return value makes the
            // cast throw ClassCastException, which escapes this method.
            File file = (File) declaredMethod.invoke(targetClass, arguments);
            // The null check comes first so that exists is never called on a null result. A
            // non-null File that does not exist falls through to false without any log line.
            if (file != null && file.exists()) {
                // Success message, logged just before returning true. Slots 8 and 18 both come
                // from slot 4 XOR 0x50, and slot 23 copies slot 18.
                char[] foundChars = new char[32];
                foundChars[7] = (char) (0x5a99 ^ 0x5af1);
                foundChars[20] = (char) (foundChars[7] ^ 9);
                foundChars[4] = (char) (foundChars[20] ^ 0x11);
                foundChars[2] = (char) (foundChars[7] ^ 0x1c);
                foundChars[6] = (char) (foundChars[2] ^ 7);
                foundChars[21] = (char) (foundChars[6] ^ 7);
                foundChars[28] = (char) (foundChars[6] ^ 0x16);
                foundChars[24] = (char) (foundChars[2] ^ 7);
                foundChars[13] = (char) (foundChars[7] ^ 0x48);
                foundChars[27] = (char) (foundChars[2] ^ 0x17);
                foundChars[12] = (char) (foundChars[24] ^ 7);
                foundChars[9] = (char) (foundChars[21] ^ 0x17);
                foundChars[16] = (char) (foundChars[7] ^ 4);
                foundChars[10] = (char) (foundChars[2] ^ 1);
                foundChars[19] = (char) (foundChars[12] ^ 4);
                foundChars[26] = (char) (foundChars[10] ^ 0x16);
                foundChars[0] = (char) (foundChars[9] ^ 4);
                foundChars[29] = (char) (foundChars[7] ^ 0x1b);
                foundChars[11] = (char) (foundChars[2] ^ 7);
                foundChars[22] = (char) (foundChars[9] ^ 0xb);
                foundChars[14] = (char) (foundChars[6] ^ 0x35);
                foundChars[3] = (char) (foundChars[6] ^ 0x53);
                foundChars[8] = (char) (foundChars[4] ^ 0x50);
                foundChars[18] = (char) (foundChars[4] ^ 0x50);
                foundChars[5] = (char) (foundChars[21] ^ 1);
                foundChars[30] = (char) (foundChars[9] ^ 0x10);
                foundChars[17] = (char) (foundChars[29] ^ 0x16);
                foundChars[1] = (char) (foundChars[7] ^ 0xd);
                foundChars[15] = (char) (foundChars[19] ^ 0x19);
                foundChars[23] = (char) (foundChars[18] ^ 0);
                foundChars[25] = (char) (foundChars[27] ^ 0x16);
                foundChars[31] = (char) (foundChars[9] ^ 0x4d);
                HMSLog.d(tag, new String(foundChars).intern());
                return true;
            }
        } catch (ClassNotFoundException e) {
            // The class is missing. The message is logged without the exception details, and
            // control drops to return false.
            char[] errorChars = new char[38];
            errorChars[17] = (char) (0xffffd799 ^ 0xffffd7f5);
            errorChars[33] = (char) (errorChars[17] ^ 0x1c);
            errorChars[4] = (char) (errorChars[33] ^ 0x17);
            errorChars[0] = (char) (errorChars[4] ^ 0x2f);
            errorChars[6] = (char) (errorChars[0] ^ 0x21);
            errorChars[36] = (char) (errorChars[4] ^ 8);
            errorChars[26] = (char) (errorChars[6] ^ 0x1c);
            errorChars[32] = (char) (errorChars[33] ^ 0x15);
            errorChars[37] = (char) (errorChars[33] ^ 0x1e);
            errorChars[12] = (char) (errorChars[0] ^ 0x21);
            errorChars[13] = (char) (errorChars[4] ^ 4);
            errorChars[20] = (char) (errorChars[36] ^ 0x1c);
            errorChars[31] = (char) (errorChars[20] ^ 0x10);
            errorChars[1] = (char) (errorChars[4] ^ 0x10);
            errorChars[21] = (char) (errorChars[36] ^ 0x21);
            errorChars[15] = (char) (errorChars[31] ^ 0x43);
            errorChars[16] = (char) (errorChars[36] ^ 0x2c);
            errorChars[14] = (char) (errorChars[0] ^ 0x31);
            errorChars[27] = (char) (errorChars[37] ^ 0);
            errorChars[34] = (char) (errorChars[21] ^ 0x3a);
            errorChars[11] = (char) (errorChars[33] ^ 0x1c);
            errorChars[25] = (char) (errorChars[27] ^ 1);
            errorChars[29] = (char) (errorChars[1] ^ 0x32);
            errorChars[19] = (char) (errorChars[16] ^ 0x30);
            errorChars[9] = (char) (errorChars[27] ^ 0x3e);
            errorChars[10] = (char) (errorChars[14] ^ 0x16);
            errorChars[2] = (char) (errorChars[11] ^ 0x2f);
            errorChars[5] = (char) (errorChars[16] ^ 5);
            errorChars[35] = (char) (errorChars[10] ^ 6);
            errorChars[30] = (char) (errorChars[31] ^ 0x1b);
            errorChars[7] = (char) (errorChars[15] ^ 0x4c);
            errorChars[3] = (char) (errorChars[35] ^ 0xf);
            errorChars[18] = (char) (errorChars[29] ^ 0x24);
            errorChars[28] = (char) (errorChars[10] ^ 0xb);
            errorChars[24] = (char) (errorChars[32] ^ 0x23);
            errorChars[8] = (char) (errorChars[14] ^ 0x1c);
            errorChars[22] = (char) (errorChars[15] ^ 0x4f);
            errorChars[23] = (char) (errorChars[28] ^ 0x10);
            HMSLog.e(tag, new String(errorChars).intern());
        } catch (SecurityException e) {
            // SecurityException can come from getDeclaredField or getDeclaredMethod when
            // reflective access is refused. It is logged and the method returns false.
            char[] errorChars = new char[40];
            errorChars[20] = (char) (0x10c1 ^ 0x10a9);
            errorChars[17] = (char) (errorChars[20] ^ 0x18);
            errorChars[7] = (char) (errorChars[17] ^ 5);
            errorChars[26] = (char) (errorChars[20] ^ 0x1a);
            errorChars[30] = (char) (errorChars[20] ^ 0x2d);
            errorChars[2] = (char) (errorChars[17] ^ 0x15);
            errorChars[36] = (char) (errorChars[17] ^ 0x19);
            errorChars[31] = (char) (errorChars[2] ^ 0x1d);
            errorChars[24] = (char) (errorChars[2] ^ 6);
            errorChars[11] = (char) (errorChars[36] ^ 0xc);
            errorChars[37] = (char) (errorChars[17] ^ 0x1f);
            errorChars[33] = (char) (errorChars[11] ^ 0);
            errorChars[10] = (char) (errorChars[36] ^ 0x49);
            errorChars[15] = (char) (errorChars[7] ^ 1);
            errorChars[38] = (char) (errorChars[24] ^ 0xd);
            errorChars[34] = (char) (errorChars[2] ^ 0x15);
            errorChars[25] = (char) (errorChars[30] ^ 0x30);
            errorChars[39] = (char) (errorChars[37] ^ 0x41);
            errorChars[29] = (char) (errorChars[25] ^ 0xc);
            errorChars[1] = (char) (errorChars[37] ^ 7);
            errorChars[16] = (char) (errorChars[34] ^ 0x50);
            errorChars[6] = (char) (errorChars[30] ^ 0x26);
            errorChars[22] = (char) (errorChars[1] ^ 0x3b);
            errorChars[19] = (char) (errorChars[36] ^ 0x1a);
            errorChars[4] = (char) (errorChars[20] ^ 3);
            errorChars[18] = (char) (errorChars[24] ^ 0x16);
            errorChars[0] = (char) (errorChars[18] ^ 0x16);
            errorChars[32] = (char) (errorChars[17] ^ 0x13);
            errorChars[13] = (char) (errorChars[24] ^ 0xa);
            errorChars[27] = (char) (errorChars[7] ^ 0x1c);
            errorChars[8] = (char) (errorChars[10] ^ 0x53);
            errorChars[21] = (char) (errorChars[31] ^ 0x58);
            errorChars[12] = (char) (errorChars[31] ^ 0);
            errorChars[35] = (char) (errorChars[37] ^ 0x1b);
            errorChars[9] = (char) (errorChars[6] ^ 0x17);
            errorChars[23] = (char) (errorChars[4] ^ 0xe);
            errorChars[14] = (char) (errorChars[37] ^ 0x1c);
            errorChars[28] = (char) (errorChars[21] ^ 0x54);
            errorChars[5] = (char) (errorChars[0] ^ 0x43);
            errorChars[3] = (char) (errorChars[31] ^ 0x1b);
            HMSLog.e(tag, new String(errorChars).intern());
        } catch (NoSuchFieldException e) {
            // The class loaded but does not declare the expected field under that name. Logged,
            // then false.
            char[] errorChars = new char[43];
            errorChars[13] = (char) (0xd0d ^ 0xd64);
            errorChars[24] = (char) (errorChars[13] ^ 0x3a);
            errorChars[42] = (char) (errorChars[13] ^ 0x47);
            errorChars[25] = (char) (errorChars[42] ^ 0x5b);
            errorChars[19] = (char) (errorChars[42] ^ 0x5d);
            errorChars[29] = (char) (errorChars[25] ^ 0x1c);
            errorChars[6] = (char) (errorChars[13] ^ 0xa);
            errorChars[2] = (char) (errorChars[25] ^ 0x10);
            errorChars[11] = (char) (errorChars[13] ^ 0xc);
            errorChars[16] = (char) (errorChars[13] ^ 0x49);
            errorChars[9] = (char) (errorChars[42] ^ 0x5a);
            errorChars[34] = (char) (errorChars[13] ^ 0x11);
            errorChars[8] = (char) (errorChars[2] ^ 0x16);
            errorChars[40] = (char) (errorChars[8] ^ 0x1c);
            errorChars[3] = (char) (errorChars[13] ^ 0xa);
            errorChars[1] = (char) (errorChars[11] ^ 0xd);
            errorChars[30] = (char) (errorChars[3] ^ 6);
            errorChars[31] = (char) (errorChars[40] ^ 3);
            errorChars[18] = (char) (errorChars[6] ^ 0x16);
            errorChars[37] = (char) (errorChars[8] ^ 3);
            errorChars[39] = (char) (errorChars[16] ^ 0x49);
            errorChars[36] = (char) (errorChars[3] ^ 6);
            errorChars[33] = (char) (errorChars[40] ^ 0x2a);
            errorChars[32] = (char) (errorChars[40] ^ 0xb);
            errorChars[28] = (char) (errorChars[37] ^ 0x36);
            errorChars[35] = (char) (errorChars[18] ^ 0x16);
            errorChars[26] = (char) (errorChars[19] ^ 0x10);
            errorChars[41] = (char) (errorChars[16] ^ 0x4e);
            errorChars[10] = (char) (errorChars[42] ^ 0xe);
            errorChars[0] = (char) (errorChars[36] ^ 6);
            errorChars[15] = (char) (errorChars[3] ^ 0x17);
            errorChars[12] = (char) (errorChars[29] ^ 0x11);
            errorChars[17] = (char) (errorChars[31] ^ 0x1c);
            errorChars[21] = (char) (errorChars[19] ^ 0x53);
            errorChars[7] = (char) (errorChars[2] ^ 0x10);
            errorChars[4] = (char) (errorChars[30] ^ 0xe);
            errorChars[14] = (char) (errorChars[10] ^ 0x53);
            errorChars[38] = (char) (errorChars[3] ^ 0x17);
            errorChars[5] = (char) (errorChars[10] ^ 0);
            errorChars[20] = (char) (errorChars[28] ^ 0x2e);
            errorChars[27] = (char) (errorChars[42] ^ 0x46);
            errorChars[22] = (char) (errorChars[24] ^ 0x1d);
            errorChars[23] = (char) (errorChars[19] ^ 0x1c);
            HMSLog.e(tag, new String(errorChars).intern());
        } catch (NoSuchMethodException e) {
            // No declared method matches the name with exactly (String, int) parameters. Logged,
            // then false.
            char[] errorChars = new char[44];
            errorChars[31] = (char) (0xffffada0 ^ 0xffffadc8);
            errorChars[17] = (char) (errorChars[31] ^ 0x18);
            errorChars[41] = (char) (errorChars[17] ^ 0x1f);
            errorChars[40] = (char) (errorChars[31] ^ 1);
            errorChars[39] = (char) (errorChars[40] ^ 0x1d);
            errorChars[35] = (char) (errorChars[40] ^ 0x11);
            errorChars[3] = (char) (errorChars[41] ^ 0xc);
            errorChars[12] = (char) (errorChars[17] ^ 8);
            errorChars[0] = (char) (errorChars[41] ^ 0xc);
            errorChars[16] = (char) (errorChars[41] ^ 0x4f);
            errorChars[15] = (char) (errorChars[40] ^ 0x1d);
            errorChars[33] = (char) (errorChars[0] ^ 7);
            errorChars[4] = (char) (errorChars[39] ^ 0x1f);
            errorChars[38] = (char) (errorChars[17] ^ 0);
            errorChars[36] = (char) (errorChars[41] ^ 0xc);
            errorChars[43] = (char) (errorChars[4] ^ 0x45);
            errorChars[20] = (char) (errorChars[41] ^ 7);
            errorChars[34] = (char) (errorChars[15] ^ 0x31);
            errorChars[5] = (char) (errorChars[15] ^ 0x54);
            errorChars[32] = (char) (errorChars[34] ^ 0x2a);
            errorChars[25] = (char) (errorChars[3] ^ 0x16);
            errorChars[22] = (char) (errorChars[0] ^ 0x2d);
            errorChars[18] = (char) (errorChars[22] ^ 0x3b);
            errorChars[42] = (char) (errorChars[39] ^ 0x1a);
            errorChars[9] = (char) (errorChars[34] ^ 0x31);
            errorChars[30] = (char) (errorChars[15] ^ 0);
            errorChars[23] = (char) (errorChars[5] ^ 0x4f);
            errorChars[11] = (char) (errorChars[17] ^ 0x15);
            errorChars[19] = (char) (errorChars[33] ^ 0x17);
            errorChars[13] = (char) (errorChars[0] ^ 0xa);
            errorChars[1] = (char) (errorChars[0] ^ 0xb);
            errorChars[6] = (char) (errorChars[13] ^ 0xa);
            errorChars[7] = (char) (errorChars[39] ^ 1);
            errorChars[21] = (char) (errorChars[11] ^ 0x45);
            errorChars[14] = (char) (errorChars[15] ^ 7);
            errorChars[24] = (char) (errorChars[31] ^ 0x3b);
            errorChars[2] = (char) (errorChars[21] ^ 0x45);
            errorChars[10] = (char) (errorChars[43] ^ 0xe);
            errorChars[8] = (char) (errorChars[43] ^ 0x5d);
            errorChars[26] = (char) (errorChars[32] ^ 0xc);
            errorChars[37] = (char) (errorChars[17] ^ 0x15);
            errorChars[28] = (char) (errorChars[8] ^ 0x3e);
            errorChars[29] = (char) (errorChars[9] ^ 0x11);
            errorChars[27] = (char) (errorChars[22] ^ 0x26);
            HMSLog.e(tag, new String(errorChars).intern());
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException comes from Field.get or Method.invoke, for example when the
            // receiver or argument types do not fit a non-static member. Logged, then false.
            char[] errorChars = new char[47];
            errorChars[13] = (char) (0x5d7e ^ 0x5d17);
            errorChars[26] = (char) (errorChars[13] ^ 0xe);
            errorChars[24] = (char) (errorChars[13] ^ 5);
            errorChars[17] = (char) (errorChars[26] ^ 0x17);
            errorChars[45] = (char) (errorChars[13] ^ 7);
            errorChars[22] = (char) (errorChars[24] ^ 0x25);
            errorChars[31] = (char) (errorChars[22] ^ 0x2e);
            errorChars[19] = (char) (errorChars[13] ^ 0x1a);
            errorChars[12] = (char) (errorChars[17] ^ 8);
            errorChars[28] = (char) (errorChars[22] ^ 0x25);
            errorChars[1] = (char) (errorChars[19] ^ 0x1b);
            errorChars[41] = (char) (errorChars[26] ^ 0x17);
            errorChars[11] = (char) (errorChars[26] ^ 2);
            errorChars[3] = (char) (errorChars[12] ^ 0x1b);
            errorChars[32] = (char) (errorChars[3] ^ 0x16);
            errorChars[16] = (char) (errorChars[12] ^ 0x58);
            errorChars[15] = (char) (errorChars[19] ^ 7);
            errorChars[33] = (char) (errorChars[31] ^ 0xa);
            errorChars[8] = (char) (errorChars[24] ^ 0x1f);
            errorChars[35] = (char) (errorChars[31] ^ 9);
            errorChars[6] = (char) (errorChars[31] ^ 4);
            errorChars[38] = (char) (errorChars[17] ^ 8);
            errorChars[27] = (char) (errorChars[41] ^ 0x11);
            errorChars[30] = (char) (errorChars[6] ^ 0x11);
            errorChars[25] = (char) (errorChars[24] ^ 9);
            errorChars[9] = (char) (errorChars[31] ^ 0x13);
            errorChars[46] = (char) (errorChars[16] ^ 0xe);
            errorChars[39] = (char) (errorChars[41] ^ 0x13);
            errorChars[29] = (char) (errorChars[30] ^ 0x33);
            errorChars[37] = (char) (errorChars[11] ^ 0x20);
            errorChars[0] = (char) (errorChars[28] ^ 0xf);
            errorChars[23] = (char) (errorChars[9] ^ 0x18);
            errorChars[14] = (char) (errorChars[37] ^ 0x36);
            errorChars[44] = (char) (errorChars[31] ^ 8);
            errorChars[21] = (char) (errorChars[23] ^ 0x4c);
            errorChars[42] = (char) (errorChars[22] ^ 0x3d);
            errorChars[40] = (char) (errorChars[25] ^ 0);
            errorChars[4] = (char) (errorChars[22] ^ 0x22);
            errorChars[5] = (char) (errorChars[23] ^ 0x4c);
            errorChars[20] = (char) (errorChars[30] ^ 0x1a);
            errorChars[10] = (char) (errorChars[33] ^ 0x4d);
            errorChars[34] = (char) (errorChars[21] ^ 0x45);
            errorChars[7] = (char) (errorChars[28] ^ 0x19);
            errorChars[36] = (char) (errorChars[38] ^ 0xc);
            errorChars[43] = (char) (errorChars[4] ^ 2);
            errorChars[2] = (char) (errorChars[31] ^ 2);
            errorChars[18] = (char) (errorChars[34] ^ 0x10);
            HMSLog.e(tag, new String(errorChars).intern());
        } catch (IllegalAccessException e) {
            // IllegalAccessException means the field or method is not accessible from here, since
            // setAccessible is never called. Logged, then false.
            char[] errorChars = new char[45];
            errorChars[0] = (char) (0x30fe ^ 0x309d);
            errorChars[43] = (char) (errorChars[0] ^ 0xd);
            errorChars[15] = (char) (errorChars[43] ^ 0x1a);
            errorChars[22] = (char) (errorChars[43] ^ 0x27);
            errorChars[29] = (char) (errorChars[22] ^ 8);
            errorChars[33] = (char) (errorChars[43] ^ 0x1d);
            errorChars[26] = (char) (errorChars[0] ^ 4);
            errorChars[1] = (char) (errorChars[0] ^ 0xb);
            errorChars[44] = (char) (errorChars[43] ^ 0x40);
            errorChars[41] = (char) (errorChars[43] ^ 7);
            errorChars[30] = (char) (errorChars[29] ^ 0x22);
            errorChars[12] = (char) (errorChars[15] ^ 0xc);
            errorChars[38] = (char) (errorChars[33] ^ 0x16);
            errorChars[8] = (char) (errorChars[30] ^ 0x10);
            errorChars[13] = (char) (errorChars[26] ^ 0xe);
            errorChars[36] = (char) (errorChars[1] ^ 0x10);
            errorChars[23] = (char) (errorChars[38] ^ 9);
            errorChars[3] = (char) (errorChars[22] ^ 0x2a);
            errorChars[34] = (char) (errorChars[8] ^ 0);
            errorChars[4] = (char) (errorChars[3] ^ 8);
            errorChars[7] = (char) (errorChars[36] ^ 0xd);
            errorChars[18] = (char) (errorChars[1] ^ 0x1d);
            errorChars[6] = (char) (errorChars[7] ^ 0x16);
            errorChars[5] = (char) (errorChars[1] ^ 0x48);
            errorChars[40] = (char) (errorChars[36] ^ 0xc);
            errorChars[37] = (char) (errorChars[8] ^ 0x10);
            errorChars[2] = (char) (errorChars[1] ^ 0xd);
            errorChars[19] = (char) (errorChars[12] ^ 0xb);
            errorChars[35] = (char) (errorChars[41] ^ 0x2c);
            errorChars[21] = (char) (errorChars[43] ^ 0x4e);
            errorChars[14] = (char) (errorChars[6] ^ 0x10);
            errorChars[31] = (char) (errorChars[12] ^ 0x1b);
            errorChars[24] = (char) (errorChars[40] ^ 0x18);
            errorChars[39] = (char) (errorChars[18] ^ 5);
            errorChars[17] = (char) (errorChars[4] ^ 0x1b);
            errorChars[27] = (char) (errorChars[40] ^ 0x15);
            errorChars[9] = (char) (errorChars[3] ^ 0x17);
            errorChars[11] = (char) (errorChars[8] ^ 0x16);
            errorChars[32] = (char) (errorChars[0] ^ 6);
            errorChars[28] = (char) (errorChars[12] ^ 0x14);
            errorChars[16] = (char) (errorChars[8] ^ 0x53);
            errorChars[10] = (char) (errorChars[6] ^ 0x43);
            errorChars[42] = (char) (errorChars[2] ^ 0xa);
            errorChars[20] = (char) (errorChars[41] ^ 1);
            errorChars[25] = (char) (errorChars[40] ^ 0x11);
            HMSLog.e(tag, new String(errorChars).intern());
        } catch (InvocationTargetException e) {
            // The target method itself threw. Its cause is not logged, only this fixed message,
            // and the method then returns false.
            char[] errorChars = new char[48];
            errorChars[19] = (char) (0x6b55 ^ 0x6b26);
            errorChars[24] = (char) (errorChars[19] ^ 5);
            errorChars[5] = (char) (errorChars[19] ^ 0x53);
            errorChars[40] = (char) (errorChars[5] ^ 0x43);
            errorChars[43] = (char) (errorChars[19] ^ 7);
            errorChars[4] = (char) (errorChars[43] ^ 0x1f);
            errorChars[37] = (char) (errorChars[19] ^ 7);
            errorChars[32] = (char) (errorChars[19] ^ 0x27);
            errorChars[17] = (char) (errorChars[37] ^ 4);
            errorChars[29] = (char) (errorChars[17] ^ 0x19);
            errorChars[22] = (char) (errorChars[43] ^ 0x3d);
            errorChars[36] = (char) (errorChars[19] ^ 0x16);
            errorChars[23] = (char) (errorChars[4] ^ 5);
            errorChars[25] = (char) (errorChars[4] ^ 4);
            errorChars[1] = (char) (errorChars[25] ^ 7);
            errorChars[45] = (char) (errorChars[32] ^ 0x3b);
            errorChars[28] = (char) (errorChars[32] ^ 0x20);
            errorChars[8] = (char) (errorChars[1] ^ 0x1b);
            errorChars[0] = (char) (errorChars[29] ^ 0xa);
            errorChars[14] = (char) (errorChars[23] ^ 0x1d);
            errorChars[26] = (char) (errorChars[24] ^ 0x15);
            errorChars[15] = (char) (errorChars[25] ^ 0x1b);
            errorChars[39] = (char) (errorChars[25] ^ 0x17);
            errorChars[11] = (char) (errorChars[5] ^ 0x45);
            errorChars[12] = (char) (errorChars[29] ^ 0x11);
            errorChars[7] = (char) (errorChars[32] ^ 0x21);
            errorChars[46] = (char) (errorChars[4] ^ 5);
            errorChars[35] = (char) (errorChars[29] ^ 0xe);
            errorChars[34] = (char) (errorChars[17] ^ 2);
            errorChars[6] = (char) (errorChars[25] ^ 0xc);
            errorChars[13] = (char) (errorChars[28] ^ 0x1d);
            errorChars[47] = (char) (errorChars[26] ^ 0x4d);
            errorChars[3] = (char) (errorChars[6] ^ 0);
            errorChars[21] = (char) (errorChars[36] ^ 0x45);
            errorChars[20] = (char) (errorChars[39] ^ 0x10);
            errorChars[41] = (char) (errorChars[28] ^ 0x11);
            errorChars[10] = (char) (errorChars[22] ^ 0x69);
            errorChars[44] = (char) (errorChars[25] ^ 6);
            errorChars[27] = (char) (errorChars[20] ^ 9);
            errorChars[2] = (char) (errorChars[10] ^ 0x45);
            errorChars[42] = (char) (errorChars[7] ^ 5);
            errorChars[30] = (char) (errorChars[27] ^ 0xe);
            errorChars[33] = (char) (errorChars[46] ^ 0xf);
            errorChars[18] = (char) (errorChars[33] ^ 0x14);
            errorChars[31] = (char) (errorChars[30] ^ 1);
            errorChars[9] = (char) (errorChars[46] ^ 0x1a);
            errorChars[16] = (char) (errorChars[6] ^ 0x43);
            errorChars[38] = (char) (errorChars[35] ^ 0x22);
            HMSLog.e(tag, new String(errorChars).intern());
        }
        return false;
    }

    /**
     * True when the first object is null, or when the string is empty and the second object is
     * null as well. TextUtils.isEmpty treats null and "" alike. For example, a non-null first
     * object with str null and a null second object gives true, the same objects with str "x" give
     * false, and a non-null second object with str empty also gives false.
     */
    public static boolean isPushMessageInvalid(JSONObject jSONObject, JSONObject jSONObject2, String str) {
        return jSONObject == null || (TextUtils.isEmpty(str) && jSONObject2 == null);
    }

    /**
     * Returns a new 27-character array. Only slot 10 mixes in the seed. Every other slot is
     * reached from slot 10 through a chain of XORs with constants, so each slot equals slot 10 XOR
     * a fixed value. Flipping one bit in the seed's low 16 bits therefore flips that bit in all 27
     * characters, while bits above 16 are dropped by the char cast.
     */
    private static char[] decodeClassName(int seed) {
        char[] chars = new char[27];
        // The constant's upper 16 bits are discarded by the char cast, so only the low half of
        // both the constant and the seed reaches this character.
        chars[10] = (char) (0xffff8e44 ^ seed);
        chars[4] = (char) (chars[10] ^ 0x11);
        chars[14] = (char) (chars[4] ^ 0x26);
        chars[21] = (char) (chars[14] ^ 0x13);
        chars[11] = (char) (chars[4] ^ 0x4b);
        chars[2] = (char) (chars[10] ^ 0x15);
        chars[18] = (char) (chars[10] ^ 0x1d);
        chars[26] = (char) (chars[14] ^ 0x3a);
        chars[5] = (char) (chars[2] ^ 8);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[25] = (char) (chars[14] ^ 0x20);
        chars[13] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[18] ^ 1);
        chars[9] = (char) (chars[14] ^ 0x30);
        chars[12] = (char) (chars[18] ^ 0x21);
        chars[1] = (char) (chars[21] ^ 0x25);
        chars[8] = (char) (chars[25] ^ 0x16);
        chars[6] = (char) (chars[13] ^ 0x59);
        chars[16] = (char) (chars[13] ^ 0x10);
        chars[17] = (char) (chars[18] ^ 0x2f);
        chars[15] = (char) (chars[16] ^ 1);
        chars[7] = (char) (chars[21] ^ 0x33);
        chars[22] = (char) (chars[14] ^ 0x2c);
        chars[19] = (char) (chars[11] ^ 0x42);
        chars[24] = (char) (chars[19] ^ 5);
        chars[20] = (char) (chars[25] ^ 6);
        chars[23] = (char) (chars[4] ^ 9);
        // The array is freshly allocated on each call, so callers can wrap it in a String without
        // affecting later calls.
        return chars;
    }

    /**
     * Returns a new 28-character array built like decodeClassName. Slot 8 is the only one that
     * mixes in the seed, and each of the other 27 slots equals slot 8 XOR a fixed constant through
     * its chain. A seed that differs in its low 16 bits changes every character, and bits above 16
     * have no effect.
     */
    private static char[] decodePackageName(int seed) {
        char[] chars = new char[28];
        // The char cast keeps only the low 16 bits of constant XOR seed, which makes this slot the
        // root of the whole chain.
        chars[8] = (char) (0xfffff068 ^ seed);
        chars[21] = (char) (chars[8] ^ 0x16);
        chars[17] = (char) (chars[8] ^ 1);
        chars[14] = (char) (chars[8] ^ 0x17);
        chars[3] = (char) (chars[17] ^ 0x4a);
        chars[25] = (char) (chars[17] ^ 1);
        chars[2] = (char) (chars[8] ^ 8);
        chars[26] = (char) (chars[17] ^ 0xa);
        chars[20] = (char) (chars[2] ^ 0x18);
        chars[19] = (char) (chars[20] ^ 5);
        chars[4] = (char) (chars[25] ^ 0xd);
        chars[6] = (char) (chars[21] ^ 0x12);
        chars[12] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[8] ^ 0xc);
        chars[0] = (char) (chars[14] ^ 0x11);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[16] = (char) (chars[0] ^ 0xa);
        chars[24] = (char) (chars[0] ^ 4);
        chars[13] = (char) (chars[19] ^ 0x14);
        chars[18] = (char) (chars[0] ^ 0x4d);
        chars[7] = (char) (chars[25] ^ 0x12);
        chars[22] = (char) (chars[16] ^ 1);
        chars[1] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[25] ^ 0x4b);
        chars[15] = (char) (chars[26] ^ 1);
        chars[11] = (char) (chars[7] ^ 0x16);
        chars[27] = (char) (chars[12] ^ 0x1a);
        chars[23] = (char) (chars[6] ^ 0);
        // Slot 23 is copied from slot 6 by an XOR with 0 in the line above, so the two characters
        // always match.
        return chars;
    }
}
