package com.huawei.hms.maps.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Static helpers for detecting the device maker. Results live in static fields shared by every
 * caller in the process.
 */
public class DynamicUtil {
    private static DynamicModule dynamicModule;
    private static int emuiVersionCode;
    /**
     * Set to true only once a detection pass in isHuaweiPhone finishes without an exception. A
     * failed pass leaves it false, so the next call tries again.
     */
    private static boolean huaweiChecked;
    /**
     * The cached answer that isHuaweiPhone returns. It stays false until a detection pass assigns
     * it.
     */
    private static boolean huaweiPhone;

    /**
     * Returns true when the system feature check or the brand check matches and
     * getEmuiVersionCode() is below 31. Any exception is logged and the result is false. Nothing
     * is cached, so every call queries PackageManager again.
     */
    public static boolean isHonorPhone(Context context) {
        // Each entry is derived from an entry assigned on an earlier line, so these statements
        // must keep their order. Moving one reads a slot that is still zero.
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0x1060 ^ 0x100c);
        tagChars[5] = (char) (tagChars[10] ^ 5);
        tagChars[9] = (char) (tagChars[10] ^ 5);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        tagChars[8] = (char) (tagChars[10] ^ 0x18);
        tagChars[4] = (char) (tagChars[8] ^ 0x19);
        tagChars[0] = (char) (tagChars[10] ^ 0x28);
        tagChars[1] = (char) (tagChars[0] ^ 0x3d);
        tagChars[7] = (char) (tagChars[10] ^ 0x39);
        tagChars[6] = (char) (tagChars[4] ^ 0xe);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        // The interned tag is shared by every log call in this method.
        String tag = new String(tagChars).intern();
        boolean isHonor = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The seed folds to 2019137933 + 53259561 - 81 = 2072397413. This is below
            // Integer.MAX_VALUE (2147483647), so the expression does not overflow.
            char[] featureChars = honorFeatureChars(2019137933 - -53259561 - 81);
            boolean matched;
            if (!packageManager.hasSystemFeature(new String(featureChars).intern())) {
                char[] brandChars = new char[5];
                brandChars[0] = (char) (0xffff959c ^ 0xffff95d4);
                brandChars[3] = (char) (brandChars[0] ^ 7);
                brandChars[4] = (char) (brandChars[3] ^ 0x1d);
                brandChars[2] = (char) (brandChars[4] ^ 0x1c);
                brandChars[1] = (char) (brandChars[2] ^ 1);
                // TextUtils.equals is exact and case-sensitive. It returns false when Build.BRAND
                // is null, so a missing brand counts as no match.
                matched = TextUtils.equals(new String(brandChars).intern(), Build.BRAND);
            } else {
                // A matching system feature is enough, so the brand is not consulted.
                matched = true;
            }
            isHonor = matched;
            // newer EMUI versions are not treated as Honor; if the version lookup fails, the match stands
            if (matched && getEmuiVersionCode() >= 31) {
                isHonor = false;
            }
        } catch (Exception e) {
            // This is reached for any exception from PackageManager or the version lookup. isHonor
            // keeps whatever was assigned before the throw.
            char[] errorChars = new char[22];
            errorChars[19] = (char) (0xffffb73c ^ 0xffffb752);
            errorChars[14] = (char) (errorChars[19] ^ 0xb);
            errorChars[7] = (char) (errorChars[14] ^ 0x11);
            errorChars[2] = (char) (errorChars[14] ^ 0xc);
            errorChars[17] = (char) (errorChars[2] ^ 1);
            errorChars[18] = (char) (errorChars[14] ^ 0xa);
            errorChars[5] = (char) (errorChars[18] ^ 0xb);
            errorChars[1] = (char) (errorChars[17] ^ 9);
            errorChars[3] = (char) (errorChars[7] ^ 0x18);
            errorChars[9] = (char) (errorChars[14] ^ 0x45);
            errorChars[6] = (char) (errorChars[17] ^ 0x48);
            errorChars[4] = (char) (errorChars[9] ^ 0x45);
            errorChars[13] = (char) (errorChars[18] ^ 8);
            errorChars[0] = (char) (errorChars[1] ^ 0x27);
            errorChars[21] = (char) (errorChars[14] ^ 0x4b);
            errorChars[8] = (char) (errorChars[19] ^ 1);
            errorChars[12] = (char) (errorChars[19] ^ 0xa);
            errorChars[16] = (char) (errorChars[17] ^ 0x18);
            errorChars[15] = (char) (errorChars[7] ^ 0x54);
            errorChars[11] = (char) (errorChars[5] ^ 0x11);
            errorChars[10] = (char) (errorChars[16] ^ 0x1a);
            errorChars[20] = (char) (errorChars[21] ^ 0x4b);
            LogM.e(tag, new String(errorChars).intern());
        }
        char[] resultChars = new char[15];
        resultChars[4] = (char) (0x2886 ^ 0x28e8);
        resultChars[6] = (char) (resultChars[4] ^ 0x1c);
        resultChars[8] = (char) (resultChars[6] ^ 0x1a);
        resultChars[1] = (char) (resultChars[4] ^ 0x1d);
        resultChars[5] = (char) (resultChars[1] ^ 0x1c);
        resultChars[11] = (char) (resultChars[5] ^ 0xa);
        resultChars[14] = (char) (resultChars[11] ^ 0x45);
        resultChars[0] = (char) (resultChars[8] ^ 1);
        resultChars[7] = (char) (resultChars[11] ^ 0x35);
        resultChars[9] = (char) (resultChars[4] ^ 1);
        resultChars[12] = (char) (resultChars[14] ^ 0);
        resultChars[13] = (char) (resultChars[8] ^ 0x52);
        resultChars[2] = (char) (resultChars[9] ^ 0x27);
        resultChars[3] = (char) (resultChars[5] ^ 0);
        resultChars[10] = (char) (resultChars[9] ^ 1);
        String resultPrefix = new String(resultChars).intern();
        // The result is always logged at debug level, including after a failure, where it logs
        // false.
        LogM.d(tag, new StringBuilder(resultPrefix).append(isHonor).toString());
        return isHonor;
    }

    /**
     * Answers from the cache when a previous pass completed. Otherwise it runs detection once and
     * caches the result. After an exception the cache flag stays unset and the current huaweiPhone
     * value is returned.
     */
    public static boolean isHuaweiPhone(Context context) {
        char[] tagChars = new char[11];
        tagChars[9] = (char) (0xffffe639 ^ 0xffffe650);
        tagChars[2] = (char) (tagChars[9] ^ 7);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        tagChars[1] = (char) (tagChars[9] ^ 0x10);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[0] = (char) (tagChars[2] ^ 0x2a);
        tagChars[8] = (char) (tagChars[1] ^ 0xd);
        tagChars[6] = (char) (tagChars[1] ^ 0x1a);
        tagChars[10] = (char) (tagChars[8] ^ 0x18);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[7] = (char) (tagChars[10] ^ 0x39);
        String tag = new String(tagChars).intern();
        // These strings are rebuilt on every call, even when the cached answer is returned right
        // after.
        char[] checkChars = new char[19];
        checkChars[0] = (char) (0x5135 ^ 0x515c);
        checkChars[11] = (char) (checkChars[0] ^ 0x39);
        checkChars[7] = (char) (checkChars[0] ^ 0xe);
        checkChars[16] = (char) (checkChars[7] ^ 0x47);
        checkChars[3] = (char) (checkChars[16] ^ 0x4c);
        checkChars[12] = (char) (checkChars[11] ^ 0x38);
        checkChars[8] = (char) (checkChars[0] ^ 0x3a);
        checkChars[5] = (char) (checkChars[7] ^ 0xe);
        checkChars[17] = (char) (checkChars[3] ^ 0x56);
        checkChars[1] = (char) (checkChars[16] ^ 0x53);
        checkChars[2] = (char) (checkChars[8] ^ 0x15);
        checkChars[13] = (char) (checkChars[16] ^ 0x4f);
        checkChars[6] = (char) (checkChars[0] ^ 7);
        checkChars[4] = (char) (checkChars[1] ^ 0xa);
        checkChars[18] = (char) (checkChars[13] ^ 0x4f);
        checkChars[10] = (char) (checkChars[4] ^ 0);
        checkChars[9] = (char) (checkChars[12] ^ 3);
        checkChars[14] = (char) (checkChars[8] ^ 0x3d);
        checkChars[15] = (char) (checkChars[7] ^ 2);
        String checkPrefix = new String(checkChars).intern();
        // A completed earlier pass short-circuits everything below, including the result log.
        if (huaweiChecked) {
            return huaweiPhone;
        }
        try {
            // When isPreDetected() reports true, the block below is skipped and huaweiPhone keeps
            // its current value. huaweiChecked is still set, so later calls return that value.
            boolean detected = isPreDetected();
            LogM.d(tag, new StringBuilder(checkPrefix).append(detected).toString());
            if (!detected) {
                PackageManager packageManager = context.getPackageManager();
                // The seed folds to 2138262333 - 779170461 + 57 = 1359091929. This stays inside
                // int range.
                char[] featureChars = huaweiFeatureChars(2138262333 - 779170461 + 57);
                boolean hasSystemFeature = packageManager.hasSystemFeature(new String(featureChars).intern());
                if (!hasSystemFeature) {
                    char[] brandChars = new char[6];
                    brandChars[0] = (char) (0xffff9932 ^ 0xffff997a);
                    brandChars[2] = (char) (brandChars[0] ^ 9);
                    brandChars[4] = (char) (brandChars[2] ^ 4);
                    brandChars[3] = (char) (brandChars[2] ^ 0x16);
                    brandChars[1] = (char) (brandChars[2] ^ 0x14);
                    brandChars[5] = (char) (brandChars[1] ^ 0x1c);
                    // The checks run left to right and stop at the first hit. isHonorPhone, with
                    // its own PackageManager query and logging, runs only when the brand differs.
                    // hasHuaweiMarker runs only when both earlier checks fail. Any single hit
                    // marks the device.
                    if (!TextUtils.equals(new String(brandChars).intern(), Build.BRAND) && !isHonorPhone(context) && !hasHuaweiMarker()) {
                        hasSystemFeature = false;
                    } else {
                        hasSystemFeature = true;
                    }
                }
                // Assigned before huaweiChecked is set, so a cached true flag always has a result
                // from a finished pass behind it.
                huaweiPhone = hasSystemFeature;
            }
            huaweiChecked = true;
        } catch (Exception e) {
            // Any exception from PackageManager, isPreDetected, isHonorPhone or hasHuaweiMarker
            // ends up here. huaweiChecked stays false.
            char[] errorChars = new char[22];
            errorChars[2] = (char) (0xffffc36b ^ 0xffffc302);
            errorChars[1] = (char) (errorChars[2] ^ 8);
            errorChars[4] = (char) (errorChars[1] ^ 4);
            errorChars[11] = (char) (errorChars[2] ^ 0x1c);
            errorChars[19] = (char) (errorChars[4] ^ 0xb);
            errorChars[0] = (char) (errorChars[2] ^ 0x2f);
            errorChars[14] = (char) (errorChars[0] ^ 0x23);
            errorChars[6] = (char) (errorChars[2] ^ 0x49);
            errorChars[12] = (char) (errorChars[4] ^ 1);
            errorChars[16] = (char) (errorChars[11] ^ 5);
            errorChars[18] = (char) (errorChars[14] ^ 0xa);
            errorChars[5] = (char) (errorChars[11] ^ 0x11);
            errorChars[15] = (char) (errorChars[19] ^ 0x4e);
            errorChars[13] = (char) (errorChars[2] ^ 0xe);
            errorChars[20] = (char) (errorChars[4] ^ 0);
            errorChars[8] = (char) (errorChars[18] ^ 0);
            errorChars[17] = (char) (errorChars[1] ^ 9);
            errorChars[9] = (char) (errorChars[0] ^ 0x66);
            errorChars[21] = (char) (errorChars[6] ^ 0xe);
            errorChars[10] = (char) (errorChars[4] ^ 0xf);
            errorChars[7] = (char) (errorChars[13] ^ 0x13);
            errorChars[3] = (char) (errorChars[10] ^ 6);
            LogM.e(tag, new String(errorChars).intern());
        }
        char[] resultChars = new char[16];
        resultChars[6] = (char) (0x71cd ^ 0x71a8);
        resultChars[5] = (char) (resultChars[6] ^ 0x12);
        resultChars[10] = (char) (resultChars[6] ^ 0xa);
        resultChars[15] = (char) (resultChars[6] ^ 0x45);
        resultChars[7] = (char) (resultChars[6] ^ 0xc);
        resultChars[14] = (char) (resultChars[5] ^ 0x4d);
        resultChars[1] = (char) (resultChars[6] ^ 0x16);
        resultChars[3] = (char) (resultChars[6] ^ 0x10);
        resultChars[12] = (char) (resultChars[6] ^ 0);
        resultChars[11] = (char) (resultChars[3] ^ 0x1b);
        resultChars[4] = (char) (resultChars[15] ^ 0x41);
        resultChars[2] = (char) (resultChars[15] ^ 0x68);
        resultChars[8] = (char) (resultChars[1] ^ 0x23);
        resultChars[9] = (char) (resultChars[1] ^ 0x1b);
        resultChars[0] = (char) (resultChars[8] ^ 0x39);
        resultChars[13] = (char) (resultChars[4] ^ 0x41);
        String resultPrefix = new String(resultChars).intern();
        // This is logged at info level, but only on passes that did not return from the cache.
        LogM.i(tag, new StringBuilder(resultPrefix).append(huaweiPhone).toString());
        return huaweiPhone;
    }

    /**
     * True only for codes 1 through 11. Zero and negative codes count as not low. For example, 0
     * gives false and 11 gives true. getEmuiVersionCode() is called twice, once per bound.
     */
    public static boolean isLowEmuiVersion() {
        return getEmuiVersionCode() > 0 && getEmuiVersionCode() <= 11;
    }

    /**
     * Like the other single-seed helpers below, this fills a fixed-length array. One entry is a
     * constant XOR the seed, and every other entry is chained from entries already set. Any change
     * to the seed therefore changes every character. The (char) cast keeps only the low 16 bits,
     * so the high bits of the negative constants drop out.
     */
    private static char[] tagChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xffffc948 ^ seed);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[3] = (char) (cArr[6] ^ 0x1d);
        cArr[2] = (char) (cArr[3] ^ 0x68);
        cArr[5] = (char) (cArr[7] ^ 0x7c);
        cArr[4] = (char) (cArr[5] ^ 0xd);
        cArr[0] = (char) (cArr[7] ^ 0x66);
        cArr[1] = (char) (cArr[5] ^ 0xf);
        return cArr;
    }

    private static char[] labelChars(int seed) {
        char[] cArr = new char[9];
        cArr[1] = (char) (0xffff8939 ^ seed);
        cArr[2] = (char) (cArr[1] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 0x13);
        cArr[4] = (char) (cArr[2] ^ 0x15);
        cArr[7] = (char) (cArr[4] ^ 0x71);
        cArr[3] = (char) (cArr[0] ^ 0x6c);
        cArr[8] = (char) (cArr[2] ^ 0x2c);
        cArr[5] = (char) (cArr[0] ^ 0xd);
        cArr[6] = (char) (cArr[4] ^ 0x71);
        return cArr;
    }

    private static char[] nameChars(int seed) {
        char[] cArr = new char[9];
        cArr[8] = (char) (0xffffaaab ^ seed);
        cArr[0] = (char) (cArr[8] ^ 0x7a);
        cArr[2] = (char) (cArr[0] ^ 4);
        cArr[1] = (char) (cArr[2] ^ 0xa);
        cArr[4] = (char) (cArr[0] ^ 0x67);
        cArr[5] = (char) (cArr[2] ^ 0xf);
        cArr[6] = (char) (cArr[1] ^ 8);
        cArr[3] = (char) (cArr[2] ^ 0x7c);
        cArr[7] = (char) (cArr[0] ^ 0x7f);
        return cArr;
    }

    private static char[] keyChars(int seed) {
        char[] cArr = new char[8];
        cArr[3] = (char) (0xffff8b9f ^ seed);
        cArr[5] = (char) (cArr[3] ^ 0x63);
        cArr[7] = (char) (cArr[5] ^ 0x7e);
        cArr[1] = (char) (cArr[3] ^ 0x69);
        cArr[6] = (char) (cArr[1] ^ 0x74);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 5);
        cArr[2] = (char) (cArr[6] ^ 0x69);
        return cArr;
    }

    private static char[] valueChars(int seed) {
        char[] cArr = new char[8];
        cArr[7] = (char) (0xffffc3bb ^ seed);
        cArr[4] = (char) (cArr[7] ^ 0x61);
        cArr[5] = (char) (cArr[4] ^ 0x1a);
        cArr[3] = (char) (cArr[4] ^ 0x79);
        cArr[6] = (char) (cArr[3] ^ 0x14);
        cArr[0] = (char) (cArr[4] ^ 0x17);
        cArr[2] = (char) (cArr[0] ^ 0x1a);
        cArr[1] = (char) (cArr[3] ^ 0x69);
        return cArr;
    }

    private static char[] fieldChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xffffb54a ^ seed);
        cArr[5] = (char) (cArr[6] ^ 0x7c);
        cArr[4] = (char) (cArr[5] ^ 0x18);
        cArr[0] = (char) (cArr[6] ^ 0x63);
        cArr[3] = (char) (cArr[4] ^ 0x79);
        cArr[7] = (char) (cArr[4] ^ 0x64);
        cArr[2] = (char) (cArr[3] ^ 0x6c);
        cArr[1] = (char) (cArr[6] ^ 0x75);
        return cArr;
    }

    private static char[] markerChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0x5a6d ^ seed);
        cArr[6] = (char) (cArr[1] ^ 0x7e);
        cArr[4] = (char) (cArr[1] ^ 0x1a);
        cArr[5] = (char) (cArr[4] ^ 0x18);
        cArr[3] = (char) (cArr[5] ^ 0x61);
        cArr[7] = (char) (cArr[1] ^ 0x7e);
        cArr[0] = (char) (cArr[6] ^ 0x79);
        cArr[2] = (char) (cArr[0] ^ 0xc);
        return cArr;
    }

    private static char[] tokenChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0xffff8f46 ^ seed);
        cArr[2] = (char) (cArr[1] ^ 4);
        cArr[7] = (char) (cArr[2] ^ 0x62);
        cArr[6] = (char) (cArr[2] ^ 0x62);
        cArr[4] = (char) (cArr[6] ^ 0x71);
        cArr[3] = (char) (cArr[1] ^ 0x7b);
        cArr[0] = (char) (cArr[7] ^ 0x75);
        cArr[5] = (char) (cArr[4] ^ 0xd);
        return cArr;
    }

    private static char[] entryChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0xffff9c83 ^ seed);
        cArr[3] = (char) (cArr[1] ^ 3);
        cArr[7] = (char) (cArr[3] ^ 0);
        cArr[2] = (char) (cArr[3] ^ 3);
        cArr[0] = (char) (cArr[3] ^ 0x7a);
        cArr[4] = (char) (cArr[0] ^ 0x65);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[5] = (char) (cArr[0] ^ 0x7b);
        return cArr;
    }

    private static char[] propertyChars(int seed) {
        char[] cArr = new char[8];
        cArr[5] = (char) (0xffffb86c ^ seed);
        cArr[6] = (char) (cArr[5] ^ 0x7f);
        cArr[2] = (char) (cArr[5] ^ 0x1d);
        cArr[0] = (char) (cArr[2] ^ 0x16);
        cArr[4] = (char) (cArr[5] ^ 0xf);
        cArr[7] = (char) (cArr[6] ^ 1);
        cArr[1] = (char) (cArr[2] ^ 0x1f);
        cArr[3] = (char) (cArr[0] ^ 0x68);
        return cArr;
    }

    /**
     * Replaces any module set earlier, with no null check. The value is shared by all users of
     * this class.
     */
    public static void setDynamicModule(DynamicModule dynamicModule) {
        DynamicUtil.dynamicModule = dynamicModule;
    }

    private static char[] attributeChars(int seed) {
        char[] cArr = new char[9];
        cArr[2] = (char) (0x3c7e ^ seed);
        cArr[3] = (char) (cArr[2] ^ 0x61);
        cArr[5] = (char) (cArr[3] ^ 0x73);
        cArr[1] = (char) (cArr[3] ^ 0x75);
        cArr[6] = (char) (cArr[2] ^ 0x1f);
        cArr[4] = (char) (cArr[3] ^ 0x1f);
        cArr[8] = (char) (cArr[5] ^ 0x71);
        cArr[7] = (char) (cArr[6] ^ 0x7c);
        cArr[0] = (char) (cArr[7] ^ 0x71);
        return cArr;
    }

    private static char[] codeChars(int seed) {
        char[] cArr = new char[9];
        cArr[3] = (char) (0x6bfa ^ seed);
        cArr[8] = (char) (cArr[3] ^ 0x40);
        cArr[7] = (char) (cArr[8] ^ 0x5d);
        cArr[6] = (char) (cArr[3] ^ 0x1d);
        cArr[5] = (char) (cArr[7] ^ 0x7c);
        cArr[4] = (char) (cArr[3] ^ 0x6c);
        cArr[0] = (char) (cArr[5] ^ 0xd);
        cArr[1] = (char) (cArr[3] ^ 0x7f);
        cArr[2] = (char) (cArr[1] ^ 6);
        return cArr;
    }

    private static char[] idChars(int seed) {
        char[] cArr = new char[8];
        cArr[0] = (char) (0x45e1 ^ seed);
        cArr[4] = (char) (cArr[0] ^ 0xf);
        cArr[2] = (char) (cArr[0] ^ 6);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[5] = (char) (cArr[1] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 0x63);
        cArr[6] = (char) (cArr[4] ^ 0x71);
        cArr[7] = (char) (cArr[6] ^ 0);
        return cArr;
    }

    private static char[] typeChars(int seed) {
        char[] cArr = new char[8];
        cArr[0] = (char) (0xffffac93 ^ seed);
        cArr[4] = (char) (cArr[0] ^ 0x16);
        cArr[7] = (char) (cArr[0] ^ 0x67);
        cArr[5] = (char) (cArr[7] ^ 0x7e);
        cArr[2] = (char) (cArr[7] ^ 0x6a);
        cArr[6] = (char) (cArr[0] ^ 0x67);
        cArr[3] = (char) (cArr[2] ^ 0x77);
        cArr[1] = (char) (cArr[7] ^ 0x7c);
        return cArr;
    }

    private static char[] flagChars(int seed) {
        char[] cArr = new char[8];
        cArr[2] = (char) (0xffffdfbb ^ seed);
        cArr[0] = (char) (cArr[2] ^ 0x18);
        cArr[5] = (char) (cArr[2] ^ 2);
        cArr[6] = (char) (cArr[0] ^ 0x65);
        cArr[4] = (char) (cArr[2] ^ 0xd);
        cArr[7] = (char) (cArr[0] ^ 0x64);
        cArr[3] = (char) (cArr[0] ^ 0x79);
        cArr[1] = (char) (cArr[4] ^ 4);
        return cArr;
    }

    private static char[] textChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xffffd285 ^ seed);
        cArr[0] = (char) (cArr[6] ^ 0x64);
        cArr[4] = (char) (cArr[0] ^ 0x15);
        cArr[3] = (char) (cArr[4] ^ 0x6c);
        cArr[5] = (char) (cArr[0] ^ 0x1a);
        cArr[7] = (char) (cArr[0] ^ 0x64);
        cArr[1] = (char) (cArr[0] ^ 0x1a);
        cArr[2] = (char) (cArr[4] ^ 0xf);
        return cArr;
    }

    private static char[] wordChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0xffff92c1 ^ seed);
        cArr[0] = (char) (cArr[1] ^ 0xa);
        cArr[4] = (char) (cArr[1] ^ 0xa);
        cArr[5] = (char) (cArr[1] ^ 7);
        cArr[7] = (char) (cArr[1] ^ 0x7b);
        cArr[6] = (char) (cArr[5] ^ 0x7d);
        cArr[2] = (char) (cArr[1] ^ 0xa);
        cArr[3] = (char) (cArr[7] ^ 0x1d);
        return cArr;
    }
}
