/*
 * Resolves an app id through a chain of fallbacks, reads a system property through
 * SystemPropUtils, tests whether a coordinate falls outside a fixed longitude/latitude box, and
 * checks a country code against four fixed two-letter codes. getAppId asks MapClientIdentify
 * first, then AgcCoreUtil with a 13-char key, then AGCUtils, and finally the app's manifest
 * meta-data, stopping at the first non-empty result. The keys, prefix, method and class names, log
 * tag and log message are built at runtime by XOR chains, either inline or through decodeCharsOne
 * and decodeCharsTwo. All methods are static and share no state.
 */
package com.huawei.hms.maps.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.common.util.AGCUtils;
import com.huawei.hms.framework.common.SystemPropUtils;
import com.huawei.hms.maps.MapClientIdentify;

public class MapClientUtil {
    /**
     * Last fallback of getAppId: reads a value from the application's manifest meta-data under a
     * key built by decodeCharsOne, and returns defaultAppId when the key is absent or the lookup
     * throws.
     */
    private static String getAppIdFromMetaData(Context context) {
        char[] emptyChars = new char[0];
        String defaultAppId = new String(emptyChars).intern();
        try {
            Context applicationContext = context.getApplicationContext();
            // getApplicationInfo throws NameNotFoundException for an unknown package, and metaData
            // is null when the manifest declares no meta-data, so the get call below then throws
            // NullPointerException; the catch block handles both cases.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The seed is a constant int expression, and decodeCharsOne derives all 27 key
            // characters from it, so changing the expression changes the whole key.
            char[] keyChars = decodeCharsOne((0x1b9850a8 ^ 0x2f70fab9) - 50);
            Object value = metaData.get(new String(keyChars).intern());
            if (value != null) {
                // String.valueOf also accepts non-String bundle values, so a numeric meta-data
                // value stored as an Integer comes back as its decimal text.
                String appId = String.valueOf(value);
                // The 6-char prefix built here is stripped by substring(6), which matches the
                // array length; a value made of those 6 chars followed by "12345" returns "12345",
                // and a value without the prefix is returned whole.
                char[] prefixChars = new char[6];
                prefixChars[4] = (char) (0xffff9e8c ^ 0xffff9ee8);
                prefixChars[0] = (char) (prefixChars[4] ^ 5);
                prefixChars[2] = (char) (prefixChars[4] ^ 20);
                prefixChars[5] = (char) (prefixChars[2] ^ 77);
                prefixChars[1] = (char) (prefixChars[5] ^ 77);
                prefixChars[3] = (char) (prefixChars[5] ^ 84);
                if (appId.startsWith(new String(prefixChars).intern())) {
                    appId = appId.substring(6);
                }
                return appId;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
        }
        return defaultAppId;
    }

    /**
     * Each source is consulted only while the result is still null or empty, so an earlier
     * non-empty value always wins and later sources are never queried.
     */
    public static String getAppId(Context context) {
        String appId = MapClientIdentify.getAppId();
        if (TextUtils.isEmpty(appId)) {
            // The 13-char key is assembled character by character, each char XORed from an earlier
            // one, so the assignment order must stay as written.
            char[] keyChars = new char[13];
            keyChars[5] = (char) (0xffffef09 ^ 0xffffef7d);
            keyChars[6] = (char) (keyChars[5] ^ 91);
            keyChars[3] = (char) (keyChars[5] ^ 17);
            keyChars[11] = (char) (keyChars[5] ^ 29);
            keyChars[2] = (char) (keyChars[5] ^ 29);
            keyChars[8] = (char) (keyChars[5] ^ 4);
            keyChars[0] = (char) (keyChars[2] ^ 10);
            keyChars[10] = (char) (keyChars[2] ^ 54);
            keyChars[1] = (char) (keyChars[11] ^ 5);
            keyChars[9] = (char) (keyChars[8] ^ 0);
            keyChars[12] = (char) (keyChars[5] ^ 16);
            keyChars[7] = (char) (keyChars[2] ^ 8);
            keyChars[4] = (char) (keyChars[1] ^ 2);
            appId = AgcCoreUtil.getString(context, new String(keyChars).intern());
        }
        // Second fallback, reached only when both MapClientIdentify and AgcCoreUtil gave nothing.
        if (TextUtils.isEmpty(appId)) {
            appId = AGCUtils.getAppId(context);
        }
        // When every source is empty, the result is whatever getAppIdFromMetaData returns,
        // including its defaultAppId.
        return TextUtils.isEmpty(appId) ? getAppIdFromMetaData(context) : appId;
    }

    /**
     * Passes a 3-char method name and a 27-char class name from decodeCharsTwo to
     * SystemPropUtils.getProperty along with the caller's property name and default. What gets
     * returned when the property is missing is decided by SystemPropUtils.
     */
    public static String getSystemProperties(String propertyName, String defaultValue) {
        char[] methodNameChars = new char[3];
        methodNameChars[2] = (char) (0x7b72 ^ 0x7b06);
        methodNameChars[0] = (char) (methodNameChars[2] ^ 19);
        methodNameChars[1] = (char) (methodNameChars[0] ^ 2);
        String methodName = new String(methodNameChars).intern();
        // Subtraction binds tighter than XOR, so the seed is (28 - 910908728) ^ 0xab1e4ba8,
        // computed in int arithmetic.
        char[] classNameChars = decodeCharsTwo(28 - 910908728 ^ 0xab1e4ba8);
        return SystemPropUtils.getProperty(methodName, propertyName, new String(classNameChars).intern(), defaultValue);
    }

    /**
     * 判断当前位置是否海外
     *
     * @param lng lng
     * @param lat lat
     * @return true，false
     */
    public static boolean isOutOfChina(double lng, double lat) {
        // All comparisons are strict, so a point exactly on a bound, such as lng 72.004, counts as
        // inside. Example: lng 116.4, lat 39.9 fails every test and gives false, while any
        // negative lat gives true.
        return lng < 72.004d || lng > 137.8347d || lat < 0.8293d || lat > 55.8271d;
    }

    /**
     * Returns true only for an exact, case-sensitive match with one of four 2-char codes; null or
     * empty input returns false without logging.
     */
    public static boolean validCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        char[] firstCodeChars = new char[2];
        firstCodeChars[0] = (char) (0xffffe511 ^ 0xffffe552);
        firstCodeChars[1] = (char) (firstCodeChars[0] ^ 13);
        if (countryCode.equals(new String(firstCodeChars).intern())) {
            return true;
        }
        char[] secondCodeChars = new char[2];
        secondCodeChars[1] = (char) (0x4559 ^ 0x451c);
        secondCodeChars[0] = (char) (secondCodeChars[1] ^ 1);
        if (countryCode.equals(new String(secondCodeChars).intern())) {
            return true;
        }
        char[] thirdCodeChars = new char[2];
        thirdCodeChars[1] = (char) (0xffffddef ^ 0xffffdda8);
        thirdCodeChars[0] = (char) (thirdCodeChars[1] ^ 20);
        if (countryCode.equals(new String(thirdCodeChars).intern())) {
            return true;
        }
        char[] fourthCodeChars = new char[2];
        fourthCodeChars[1] = (char) (0x6665 ^ 0x6630);
        fourthCodeChars[0] = (char) (fourthCodeChars[1] ^ 7);
        if (countryCode.equals(new String(fourthCodeChars).intern())) {
            return true;
        }
        // Reached only after every match failed: builds a 13-char tag and a 50-char message, logs
        // them at info level, then rejects the code.
        char[] tagChars = new char[13];
        tagChars[2] = (char) (0xffff9e2a ^ 0xffff9e5a);
        tagChars[12] = (char) (tagChars[2] ^ 28);
        tagChars[3] = (char) (tagChars[12] ^ 47);
        tagChars[0] = (char) (tagChars[12] ^ 33);
        tagChars[7] = (char) (tagChars[3] ^ 45);
        tagChars[6] = (char) (tagChars[3] ^ 38);
        tagChars[9] = (char) (tagChars[6] ^ 48);
        tagChars[4] = (char) (tagChars[2] ^ 28);
        tagChars[5] = (char) (tagChars[3] ^ 42);
        tagChars[11] = (char) (tagChars[6] ^ 12);
        tagChars[8] = (char) (tagChars[12] ^ 24);
        tagChars[1] = (char) (tagChars[2] ^ 17);
        tagChars[10] = (char) (tagChars[3] ^ 55);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[50];
        messageChars[16] = (char) (0xffffdfa7 ^ 0xffffdfd5);
        messageChars[36] = (char) (messageChars[16] ^ 22);
        messageChars[34] = (char) (messageChars[16] ^ 30);
        messageChars[19] = (char) (messageChars[36] ^ 5);
        messageChars[44] = (char) (messageChars[36] ^ 12389);
        messageChars[32] = (char) (messageChars[16] ^ 28);
        messageChars[2] = (char) (messageChars[36] ^ 18);
        messageChars[21] = (char) (messageChars[36] ^ 13);
        messageChars[28] = (char) (messageChars[21] ^ 12);
        messageChars[38] = (char) (messageChars[21] ^ 73);
        messageChars[30] = (char) (messageChars[21] ^ 73);
        messageChars[11] = (char) (messageChars[36] ^ 5);
        messageChars[22] = (char) (messageChars[2] ^ 18);
        messageChars[46] = (char) (messageChars[16] ^ 53);
        messageChars[42] = (char) (messageChars[44] ^ 12357);
        messageChars[41] = (char) (messageChars[28] ^ 12388);
        messageChars[14] = (char) (messageChars[28] ^ 17);
        messageChars[1] = (char) (messageChars[44] ^ 12399);
        messageChars[18] = (char) (messageChars[19] ^ 55);
        messageChars[7] = (char) (messageChars[14] ^ 84);
        messageChars[3] = (char) (messageChars[44] ^ 12384);
        messageChars[35] = (char) (messageChars[30] ^ 85);
        messageChars[15] = (char) (messageChars[35] ^ 16);
        messageChars[40] = (char) (messageChars[14] ^ 58);
        messageChars[24] = (char) (messageChars[16] ^ 4);
        messageChars[39] = (char) (messageChars[46] ^ 4);
        messageChars[43] = (char) (messageChars[22] ^ 33);
        messageChars[10] = (char) (messageChars[36] ^ 22);
        messageChars[23] = (char) (messageChars[36] ^ 68);
        messageChars[27] = (char) (messageChars[24] ^ 3);
        messageChars[20] = (char) (messageChars[27] ^ 25);
        messageChars[31] = (char) (messageChars[7] ^ 73);
        messageChars[8] = (char) (messageChars[22] ^ 20);
        messageChars[26] = (char) (messageChars[46] ^ 43);
        messageChars[29] = (char) (messageChars[24] ^ 5);
        messageChars[12] = (char) (messageChars[40] ^ 35);
        messageChars[13] = (char) (messageChars[31] ^ 12);
        messageChars[48] = (char) (messageChars[39] ^ 17);
        messageChars[45] = (char) (messageChars[8] ^ 35);
        messageChars[17] = (char) (messageChars[21] ^ 69);
        messageChars[25] = (char) (messageChars[38] ^ 65);
        messageChars[4] = (char) (messageChars[45] ^ 63);
        messageChars[0] = (char) (messageChars[41] ^ 12360);
        messageChars[47] = (char) (messageChars[24] ^ 12407);
        messageChars[33] = (char) (messageChars[39] ^ 32);
        messageChars[5] = (char) (messageChars[35] ^ 28);
        messageChars[37] = (char) (messageChars[22] ^ 1);
        messageChars[49] = (char) (messageChars[27] ^ 32);
        messageChars[9] = (char) (messageChars[40] ^ 47);
        messageChars[6] = (char) (messageChars[24] ^ 18);
        LogM.i(tag, new String(messageChars).intern());
        return false;
    }

    /**
     * Fills a 27-char array whose root chars[5] is 0xffffa9aa XOR the seed, cast to char. Every
     * other entry is XORed from an already-set entry, so the output depends only on i and the
     * assignment order must be kept.
     */
    private static char[] decodeCharsOne(int i) {
        char[] chars = new char[27];
        chars[5] = (char) (0xffffa9aa ^ i);
        chars[16] = (char) (chars[5] ^ 25);
        chars[2] = (char) (chars[16] ^ 1);
        chars[12] = (char) (chars[5] ^ 24);
        chars[13] = (char) (chars[2] ^ 30);
        chars[9] = (char) (chars[2] ^ 4);
        chars[14] = (char) (chars[16] ^ 66);
        chars[10] = (char) (chars[13] ^ 93);
        chars[21] = (char) (chars[5] ^ 91);
        chars[11] = (char) (chars[10] ^ 70);
        chars[8] = (char) (chars[21] ^ 75);
        chars[19] = (char) (chars[14] ^ 64);
        chars[24] = (char) (chars[9] ^ 25);
        chars[23] = (char) (chars[5] ^ 5);
        chars[3] = (char) (chars[21] ^ 0);
        chars[22] = (char) (chars[3] ^ 79);
        chars[26] = (char) (chars[2] ^ 9);
        chars[25] = (char) (chars[5] ^ 28);
        chars[7] = (char) (chars[21] ^ 89);
        chars[6] = (char) (chars[2] ^ 12);
        chars[18] = (char) (chars[25] ^ 12);
        chars[1] = (char) (chars[7] ^ 24);
        chars[15] = (char) (chars[26] ^ 7);
        chars[20] = (char) (chars[25] ^ 29);
        chars[0] = (char) (chars[21] ^ 77);
        chars[17] = (char) (chars[0] ^ 10);
        chars[4] = (char) (chars[24] ^ 24);
        return chars;
    }

    /**
     * Same scheme as decodeCharsOne, but the root is chars[25] = 59689 ^ i, and the 27 chars
     * become the class name used by getSystemProperties.
     */
    private static char[] decodeCharsTwo(int i) {
        char[] chars = new char[27];
        chars[25] = (char) (59689 ^ i);
        chars[15] = (char) (chars[25] ^ 0);
        chars[23] = (char) (chars[25] ^ 17);
        chars[24] = (char) (chars[23] ^ 29);
        chars[19] = (char) (chars[15] ^ 10);
        chars[6] = (char) (chars[19] ^ 11);
        chars[3] = (char) (chars[6] ^ 22);
        chars[0] = (char) (chars[24] ^ 8);
        chars[13] = (char) (chars[0] ^ 18);
        chars[17] = (char) (chars[6] ^ 52);
        chars[10] = (char) (chars[25] ^ 75);
        chars[20] = (char) (chars[10] ^ 94);
        chars[7] = (char) (chars[0] ^ 79);
        chars[9] = (char) (chars[0] ^ 18);
        chars[14] = (char) (chars[20] ^ 4);
        chars[8] = (char) (chars[14] ^ 27);
        chars[22] = (char) (chars[24] ^ 27);
        chars[5] = (char) (chars[13] ^ 26);
        chars[11] = (char) (chars[3] ^ 33);
        chars[18] = (char) (chars[5] ^ 27);
        chars[2] = (char) (chars[9] ^ 23);
        chars[1] = (char) (chars[2] ^ 10);
        chars[16] = (char) (chars[6] ^ 9);
        chars[4] = (char) (chars[8] ^ 0);
        chars[12] = (char) (chars[17] ^ 41);
        chars[21] = (char) (chars[17] ^ 53);
        chars[26] = (char) (chars[15] ^ 22);
        return chars;
    }
}
