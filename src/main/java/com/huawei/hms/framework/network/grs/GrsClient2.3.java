/*
 * Resolves a string value for a service name and URL name by trying three sources in turn: the map
 * from queryGrsData, then the service string from getServiceValue, then the per-package lookup
 * reached through com.huawei.hms.framework.network.grs.f.b. getGrsValue drives this order and
 * calls getServiceValue only when the first source is not both cache-backed and non-empty. Both
 * methods read the shared fields baseInfo and cacheBackend, and getServiceValue also passes
 * cacheStore to callback. The private static builders each turn one int into a fixed-length char
 * array, and two of them supply log format strings.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.request.g;

import java.util.Map;

public class GrsClient2 {

    private static final String  TAG = GrsClient2.class.getSimpleName();

    /**
     * Identifies the request: getServiceValue passes it to the report object and builds the cache
     * key from it, and getGrsValue passes it to the fallback lookup.
     */
    private final GrsBaseInfo    baseInfo;

    /**
     * Handed unchanged to callback.a on every getServiceValue call; this class never reads it
     * itself.
     */
    private com.huawei.hms.framework.network.grs.e.c cacheStore;

    /**
     * Used twice: getServiceValue reads a stored string through it, and getGrsValue passes it to
     * the fallback lookup.
     */
    private com.huawei.hms.framework.network.grs.e.a cacheBackend;

    private g                    callback;

    /**
     * Returns the service string for serviceName in one of three ways: the empty string when
     * callback.a gives null, a string read through cacheBackend when the result's m() is true, and
     * otherwise the result's j(). appendHeadersFlag is only forwarded to callback.a.
     */
    public String getServiceValue(Context context, String serviceName, int appendHeadersFlag) {
        // A new report object is built for every call from baseInfo and the caller's context, so
        // nothing carries over between calls.
        com.huawei.hms.framework.network.grs.g.j.c grsReport =
            new com.huawei.hms.framework.network.grs.g.j.c(baseInfo, context);
        com.huawei.hms.framework.network.grs.g.d grsQueryResult =
            this.callback.a(grsReport, serviceName, cacheStore, appendHeadersFlag);

        // The empty interned string is both the null-result return value and the default handed to
        // the cache read below.
        String result = new String(new char[0]).intern();

        if (grsQueryResult == null) {
            return result;
        } else if (grsQueryResult.m()) {
            // The key comes from baseInfo.getGrsParasKey(true, true, context), so a different
            // context can give a different key. If nothing is stored, the default passed here, the
            // empty string, may be what comes back.
            String cachedStr = this.cacheBackend.a()
                .a(baseInfo.getGrsParasKey(true, true, context), result);
            return cachedStr;
        }
        return grsQueryResult.j();
    }

    /**
     * Returns the first non-empty value found among the queryGrsData map (but only when it is
     * cache-backed), the parsed service string, and the fallback lookup. Otherwise it returns
     * whatever the last source gave, which can be empty or null.
     */
    public String getGrsValue(String serviceName, String urlName, Context context, int appendHeadersFlag) {
        // Starts empty and is filled by queryGrsData. Its a() is read only after that call, so
        // moving the read earlier would give a different answer.
        com.huawei.hms.framework.network.grs.e.b loadResult = new com.huawei.hms.framework.network.grs.e.b();
        Map<String, String> urlNames = queryGrsData(serviceName, loadResult, context);
        // Becomes the candidate answer. It can be returned later even when it did not come from
        // cache.
        String defaultValue = urlNames.get(urlName);
        boolean isFromCache = loadResult.a();

        // The same format string is used by both logs that report defaultValue as the answer: the
        // early return and the final return.
        String mark = new String(decodeResultLogFormat(929232963 + 245179788 - 63)).intern();

        String grsServiceValue;
        // Example: if loadResult.a() is true and the map holds "v" for urlName, "v" is returned
        // here and no server query happens. If it is true but the value is empty, the code still
        // falls through to getServiceValue.
        if (isFromCache && !TextUtils.isEmpty(defaultValue)) {
            // The value is passed through StringUtils.anonymizeMessage before logging; the raw
            // value is never written to the log.
            Logger.i(TAG, mark, serviceName, urlName, StringUtils.anonymizeMessage(defaultValue));
            return defaultValue;
        }
        grsServiceValue = getServiceValue(context, serviceName, appendHeadersFlag);

        // The service string is parsed for the section named serviceName, and the entry for
        // urlName is taken from it. A value found here takes priority over a non-empty
        // defaultValue that did not come from cache.
        String grsValue = parseJsonSection(grsServiceValue, serviceName).get(urlName);

        if (!TextUtils.isEmpty(grsValue)) {
            // The (char) casts in the builder keep only the low 16 bits of each XOR, so a negative
            // argument or constant still yields valid chars.
            Logger.i(TAG, new String(buildKeyTable2(137590753 - 34393484 + 38)).intern(), serviceName, urlName,
                StringUtils.anonymizeMessage(grsValue));
            return grsValue;
        }
        // When the map held a non-empty value but the server gave nothing usable, this block is
        // skipped. Example: isFromCache is false, defaultValue is "v", and the parsed lookup is
        // empty, so "v" is returned.
        if (TextUtils.isEmpty(defaultValue)) {
            // The error is logged only when the server did return something that lacked urlName.
            // An empty server string skips this log and goes straight to the fallback.
            if (!TextUtils.isEmpty(grsServiceValue)) {
                Logger.e(TAG, new String(decodeEmptyServerValueLogFormat(0 - 931959342 ^ 0x8a945f7f)).intern(),
                    serviceName, urlName);
            }
            Logger.i(TAG, new String(decodeFallbackLogFormat(2038106197 - 1225944214 + 60)).intern());
            // The fallback instance is chosen by the app's package name and receives cacheBackend
            // and baseInfo, so it shares the same cache source as getServiceValue.
            defaultValue = com.huawei.hms.framework.network.grs.f.b.a(context.getPackageName())
                .a(context, this.cacheBackend, baseInfo, serviceName, urlName, true);
            // This only logs. The null or empty result is still returned below.
            if (defaultValue == null || defaultValue.isEmpty()) {
                Logger.e(TAG, new String(buildKeyTable3((0x2dff4852 ^ 0x3ed202a2) - 31)).intern(), serviceName,
                    urlName);
            }
        }
        // Reached both from a non-empty non-cache map value and from the fallback path. The log
        // reads the same in either case.
        Logger.i(TAG, mark, serviceName, urlName, StringUtils.anonymizeMessage(defaultValue));
        return defaultValue;
    }

    // Builds an obfuscated string from the given key.
    private static char[] buildKeyTable1(final int keyIndex) {
        char[] result = new char[52];
        result[11] = (char) (keyIndex ^ 346);
        result[7] = (char) (result[11] ^ 0);
        result[28] = (char) (result[11] ^ 28);
        result[16] = (char) (result[11] ^ 64);
        result[40] = (char) (result[7] ^ 75);
        result[45] = (char) (result[16] ^ 92);
        result[50] = (char) (result[11] ^ 75);
        result[26] = (char) (result[16] ^ 93);
        result[9] = (char) (result[16] ^ 99);
        result[21] = (char) (result[16] ^ 105);
        result[0] = (char) (result[28] ^ 53);
        result[49] = (char) (result[21] ^ 103);
        result[1] = (char) (result[49] ^ 82);
        result[2] = (char) (result[49] ^ 83);
        result[19] = (char) (result[45] ^ 28);
        result[42] = (char) (result[28] ^ 47);
        result[18] = (char) (result[9] ^ 52);
        result[13] = (char) (result[16] ^ 73);
        result[6] = (char) (result[19] ^ 11);
        result[25] = (char) (result[6] ^ 23);
        result[32] = (char) (result[26] ^ 33);
        result[51] = (char) (result[50] ^ 86);
        result[5] = (char) (result[19] ^ 7);
        result[44] = (char) (result[50] ^ 112);
        result[33] = (char) (result[32] ^ 55);
        result[41] = (char) (result[9] ^ 62);
        result[29] = (char) (result[6] ^ 9);
        result[47] = (char) (result[49] ^ 83);
        result[17] = (char) (result[26] ^ 18);
        result[14] = (char) (result[11] ^ 11);
        result[12] = (char) (result[7] ^ 15);
        result[15] = (char) (result[44] ^ 39);
        result[37] = (char) (result[5] ^ 7);
        result[35] = (char) (result[26] ^ 6);
        result[8] = (char) (result[21] ^ 51);
        result[43] = (char) (result[8] ^ 84);
        result[3] = (char) (result[35] ^ 54);
        result[20] = (char) (result[28] ^ 17);
        result[10] = (char) (result[3] ^ 34);
        result[46] = (char) (result[7] ^ 2);
        result[36] = (char) (result[43] ^ 82);
        result[34] = (char) (result[28] ^ 6);
        result[24] = (char) (result[14] ^ 34);
        result[48] = (char) (result[3] ^ 121);
        result[27] = (char) (result[11] ^ 59);
        result[22] = (char) (result[12] ^ 4);
        result[23] = (char) (result[45] ^ 6);
        result[4] = (char) (result[1] ^ 30);
        result[39] = (char) (result[1] ^ 41);
        result[30] = (char) (result[0] ^ 52);
        // A negative constant is XORed here. The (char) cast keeps the low 16 bits, so the result
        // is still a valid char.
        result[31] = (char) (result[21] ^ -163);
        result[38] = (char) (result[34] ^ 84);

        return result;
    }

    /**
     * Builds a 94-char array the same way as the first builder, seeded by XORing keyIndex with a
     * negative constant. getGrsValue uses the result as the format string for the log written when
     * the parsed service string supplies the value.
     */
    private static char[] buildKeyTable2(final int keyIndex) {
        char[] result = new char[94];
        // This entry has to be set first, because the next lines read it directly or through
        // entries derived from it.
        result[29] = (char) (keyIndex ^ -21951);
        result[87] = (char) (result[29] ^ 111);
        result[70] = (char) (result[87] ^ 117);
        result[44] = (char) (result[29] ^ 121);
        result[23] = (char) (result[44] ^ 4);
        result[88] = (char) (result[70] ^ 82);
        result[38] = (char) (result[88] ^ 82);
        result[11] = (char) (result[38] ^ 78);
        result[43] = (char) (result[87] ^ 117);
        result[21] = (char) (result[23] ^ 34);
        result[56] = (char) (result[88] ^ 23);
        result[47] = (char) (result[88] ^ 0);
        result[54] = (char) (result[21] ^ 9);
        result[80] = (char) (result[21] ^ 22);
        result[74] = (char) (result[43] ^ 85);
        result[63] = (char) (result[70] ^ 115);
        result[78] = (char) (result[44] ^ 24);
        result[90] = (char) (result[23] ^ 125);
        result[8] = (char) (result[43] ^ 84);
        result[71] = (char) (result[38] ^ 114);
        result[25] = (char) (result[74] ^ 6);
        result[85] = (char) (result[78] ^ 6);
        result[72] = (char) (result[78] ^ 62);
        result[7] = (char) (result[38] ^ 78);
        result[82] = (char) (result[87] ^ 14);
        result[36] = (char) (result[90] ^ 104);
        result[45] = (char) (result[56] ^ 16);
        result[15] = (char) (result[45] ^ 7);
        result[60] = (char) (result[36] ^ 0);
        result[12] = (char) (result[80] ^ 18);
        result[20] = (char) (result[12] ^ 38);
        result[24] = (char) (result[43] ^ 82);
        result[76] = (char) (result[21] ^ 11);
        result[13] = (char) (result[25] ^ 20);
        result[22] = (char) (result[87] ^ 33);
        result[6] = (char) (result[63] ^ 54);
        result[37] = (char) (result[25] ^ 63);
        result[55] = (char) (result[43] ^ 76);
        result[17] = (char) (result[82] ^ 40);
        result[67] = (char) (result[44] ^ 38);
        result[4] = (char) (result[24] ^ 30);
        result[61] = (char) (result[36] ^ 1);
        result[1] = (char) (result[54] ^ 30);
        result[32] = (char) (result[13] ^ 2);
        result[93] = (char) (result[78] ^ 40);
        result[52] = (char) (result[61] ^ 16);
        result[73] = (char) (result[38] ^ 84);
        result[30] = (char) (result[52] ^ 99);
        result[35] = (char) (result[25] ^ 38);
        result[79] = (char) (result[11] ^ 75);
        result[64] = (char) (result[1] ^ 23);
        result[65] = (char) (result[22] ^ 6);
        result[19] = (char) (result[80] ^ 29);
        result[86] = (char) (result[82] ^ 123);
        result[2] = (char) (result[85] ^ 46);
        result[83] = (char) (result[93] ^ 86);
        result[53] = (char) (result[90] ^ 91);
        result[0] = (char) (result[37] ^ 11);
        result[42] = (char) (result[20] ^ 42);
        result[26] = (char) (result[11] ^ 59);
        result[50] = (char) (result[13] ^ 19);
        result[46] = (char) (result[43] ^ 82);
        result[77] = (char) (result[63] ^ 115);
        result[57] = (char) (result[90] ^ 94);
        result[10] = (char) (result[15] ^ 19);
        result[9] = (char) (result[17] ^ 62);
        result[51] = (char) (result[61] ^ 115);
        result[75] = (char) (result[15] ^ 0);
        result[69] = (char) (result[70] ^ 12);
        result[27] = (char) (result[42] ^ 31);
        result[92] = (char) (result[50] ^ 81);
        result[3] = (char) (result[56] ^ 38);
        result[48] = (char) (result[22] ^ 17);
        result[41] = (char) (result[23] ^ 40);
        result[40] = (char) (result[27] ^ 0);
        result[62] = (char) (result[46] ^ 82);
        result[89] = (char) (result[7] ^ 2);
        result[49] = (char) (result[0] ^ 41);
        result[66] = (char) (result[73] ^ 2);
        result[68] = (char) (result[55] ^ 30);
        result[14] = (char) (result[80] ^ 22);
        result[81] = (char) (result[80] ^ 46);
        result[16] = (char) (result[62] ^ 14);
        result[34] = (char) (result[77] ^ 0);
        result[91] = (char) (result[16] ^ 14);
        result[59] = (char) (result[85] ^ 26);
        result[28] = (char) (result[76] ^ 2);
        result[33] = (char) (result[61] ^ 39);
        result[58] = (char) (result[70] ^ 0);
        result[31] = (char) (result[33] ^ 51);
        result[84] = (char) (result[1] ^ 1);
        result[39] = (char) (result[58] ^ 70);
        result[18] = (char) (result[37] ^ 53);
        result[5] = (char) (result[80] ^ 26);

        return result;
    }

    /**
     * Builds a 99-char array seeded from keyIndex, with each later entry XORed from an entry set
     * earlier. getGrsValue uses it as the format string for the error logged when the fallback
     * lookup also returns null or empty.
     */
    private static char[] buildKeyTable3(final int keyIndex) {
        char[] result = new char[99];
        // Every later line reads this seed entry directly or through a chain of earlier entries,
        // so it must stay the first assignment.
        result[59] = (char) (keyIndex ^ 19126);
        result[2] = (char) (result[59] ^ 2);
        result[1] = (char) (result[2] ^ 13);
        result[91] = (char) (result[2] ^ 69);
        result[98] = (char) (result[59] ^ 20);
        result[4] = (char) (result[59] ^ 20);
        result[67] = (char) (result[59] ^ 71);
        result[85] = (char) (result[59] ^ 11);
        result[74] = (char) (result[85] ^ 24);
        result[58] = (char) (result[67] ^ 73);
        result[66] = (char) (result[67] ^ 78);
        result[8] = (char) (result[4] ^ 26);
        result[37] = (char) (result[91] ^ 85);
        result[40] = (char) (result[85] ^ 8);
        result[44] = (char) (result[59] ^ 71);
        result[97] = (char) (result[85] ^ 0);
        result[89] = (char) (result[58] ^ 1);
        result[62] = (char) (result[58] ^ 8);
        result[79] = (char) (result[91] ^ 86);
        result[83] = (char) (result[97] ^ 76);
        result[86] = (char) (result[85] ^ 0);
        result[72] = (char) (result[86] ^ 31);
        result[92] = (char) (result[59] ^ 3);
        result[23] = (char) (result[83] ^ 0);
        result[81] = (char) (result[4] ^ 18);
        result[94] = (char) (result[58] ^ 29);
        result[10] = (char) (result[37] ^ 16);
        result[39] = (char) (result[74] ^ 17);
        result[34] = (char) (result[74] ^ 18);
        result[31] = (char) (result[67] ^ 67);
        result[32] = (char) (result[37] ^ 26);
        result[17] = (char) (result[40] ^ 23);
        result[90] = (char) (result[74] ^ 17);
        result[7] = (char) (result[91] ^ 86);
        result[11] = (char) (result[85] ^ 34);
        result[65] = (char) (result[91] ^ 79);
        result[18] = (char) (result[81] ^ 60);
        result[46] = (char) (result[62] ^ 9);
        result[55] = (char) (result[58] ^ 6);
        result[88] = (char) (result[67] ^ 84);
        result[3] = (char) (result[79] ^ 86);
        result[15] = (char) (result[97] ^ 55);
        result[70] = (char) (result[8] ^ 5);
        result[87] = (char) (result[70] ^ 76);
        result[52] = (char) (result[44] ^ 110);
        result[13] = (char) (result[15] ^ 54);
        result[14] = (char) (result[66] ^ 11);
        result[82] = (char) (result[52] ^ 34);
        result[6] = (char) (result[79] ^ 4);
        result[84] = (char) (result[1] ^ 9);
        result[19] = (char) (result[66] ^ 53);
        result[48] = (char) (result[92] ^ 68);
        result[25] = (char) (result[84] ^ 18);
        result[21] = (char) (result[62] ^ 18);
        result[47] = (char) (result[8] ^ 12);
        result[56] = (char) (result[88] ^ 26);
        result[12] = (char) (result[55] ^ 14);
        result[45] = (char) (result[4] ^ 7);
        result[41] = (char) (result[8] ^ 73);
        result[75] = (char) (result[90] ^ 10);
        result[35] = (char) (result[15] ^ 50);
        result[77] = (char) (result[84] ^ 19);
        result[80] = (char) (result[83] ^ 69);
        result[93] = (char) (result[37] ^ 16);
        result[24] = (char) (result[98] ^ 26);
        result[60] = (char) (result[25] ^ 6);
        result[27] = (char) (result[58] ^ 7);
        result[63] = (char) (result[67] ^ 84);
        result[69] = (char) (result[8] ^ 0);
        result[30] = (char) (result[25] ^ 83);
        result[50] = (char) (result[17] ^ 32);
        result[68] = (char) (result[88] ^ 18);
        result[57] = (char) (result[86] ^ 10);
        result[71] = (char) (result[65] ^ 10);
        result[29] = (char) (result[11] ^ 58);
        result[26] = (char) (result[13] ^ 77);
        result[20] = (char) (result[94] ^ 81);
        result[61] = (char) (result[58] ^ 27);
        result[9] = (char) (result[94] ^ 23);
        result[49] = (char) (result[48] ^ 106);
        result[16] = (char) (result[60] ^ 80);
        result[22] = (char) (result[16] ^ 120);
        result[43] = (char) (result[74] ^ 26);
        result[5] = (char) (result[47] ^ 0);
        result[33] = (char) (result[90] ^ 11);
        result[38] = (char) (result[72] ^ 1);
        result[64] = (char) (result[15] ^ 50);
        result[28] = (char) (result[22] ^ 50);
        result[42] = (char) (result[21] ^ 26);
        result[76] = (char) (result[22] ^ 125);
        result[96] = (char) (result[11] ^ 39);
        result[54] = (char) (result[98] ^ 16);
        result[51] = (char) (result[35] ^ 38);
        result[53] = (char) (result[58] ^ 73);
        result[95] = (char) (result[53] ^ 65);
        result[73] = (char) (result[58] ^ 73);
        result[0] = (char) (result[9] ^ 55);
        result[78] = (char) (result[38] ^ 23);
        result[36] = (char) (result[85] ^ 11);

        return result;
    }

}
