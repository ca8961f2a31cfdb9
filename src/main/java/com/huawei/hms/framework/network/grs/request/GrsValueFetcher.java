/*
 * Returns one value from a JSON section kept in preference storage, and refreshes it through a
 * dispatcher when the value is missing or its stored timestamp has expired. fetchValue reads the
 * section text and turns it into a map with GrsClient2.parseJsonSection, then looks the value up.
 * It also reads a timestamp string and parses it into a long for ExpiryChecker. On the refresh
 * path it first merges a collector report into the fallback storage, then either blocks on
 * queryGrs and takes the value from the response, or starts queryGrsAsync and returns what storage
 * held. Every key, default, log text and the pattern is rebuilt at run time by the private
 * char-array helpers, each from an inline integer expression.
 */
package com.huawei.hms.framework.network.grs.request;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient2;
import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.cache.PreferencesCache;
import com.huawei.hms.framework.network.grs.cache2.ExpiryChecker;
import com.huawei.hms.framework.network.grs.report.GrsReportCollector;

import java.util.Map;

import org.json.JSONException;

/**
 * Get the GRS value.
 */
public class GrsValueFetcher {
    /**
     * Used only to build the GrsReportCollector on the refresh path.
     */
    private final Context context;

    /**
     * Passed with context to GrsReportCollector and not read anywhere else here.
     */
    private final GrsBaseInfo grsBaseInfo;

    /**
     * Supplies the primary storage, the fallback storage and the dispatcher; fetchValue asks it
     * for each of these on every call instead of keeping them in fields.
     */
    private final GrsCache cacheStore;

    /**
     * Stores the three references without checks, so a null cacheStore only surfaces as an
     * exception on the first fetchValue call.
     */
    public GrsValueFetcher(Context appContext, GrsCache cacheStore, GrsBaseInfo grsBaseInfo) {
        this.context = appContext;
        this.grsBaseInfo = grsBaseInfo;
        this.cacheStore = cacheStore;
    }

    /**
     * Returns the stored value when it is present and not expired. Otherwise, with isSyncRequest
     * true, it returns the value parsed from the query response, or keeps the stored value when
     * queryGrs returns null. With isSyncRequest false it starts the async query and returns the
     * stored value at once. The result can be null when the key is absent from the parsed map, so
     * callers must handle null.
     */
    public String fetchValue(boolean isSyncRequest) {
        PreferencesCache preferencesCache = cacheStore.getStorage();
        // Each string is rebuilt by a helper from a seed, and intern() returns the pooled
        // instance, so repeated calls share one String object for each distinct text.
        String key = new String(decodeChars7(1531236000 - 301596033 - 29)).intern();
        // The same default is reused for the fallback read below, so both stores yield identical
        // text when their key is absent.
        String defValue = new String(decodeChars6((0x394543c7 ^ 0x797d8f8a) - 23)).intern();
        String cacheJson = preferencesCache.getString(key, defValue);
        String cache = new String(decodeChars2((0x118f5082 ^ 0x3912e175) - 21)).intern();
        // This one string plays three roles: the section name for parsing here, the service name
        // on the collector, and the section name for the sync query. Changing it changes all three
        // together.
        Map<String, String> cacheMap = GrsClient2.parseJsonSection(cacheJson, cache);
        String cacheKey = new String(decodeChars5((0x32d45042 ^ 0x58351a30) - 122)).intern();
        // Map.get yields null when the key is missing. StringBuilder.append then writes the text
        // null into the log message instead of failing.
        String cachedValue = cacheMap.get(cacheKey);
        // Binary minus binds tighter than ^, so this seed is (87 - 431969437) ^ 0xca4c5369. The
        // other mixed minus-and-XOR seeds below group the same way.
        String charstream = new String(decodeChars11(87 - 431969437 ^ 0xca4c5369)).intern();
        String msg = new StringBuilder(charstream).append(cachedValue).toString();
        // This text is the log tag for every Logger call in the method.
        String charstream1 = new String(decodeChars4(1117289070 + 998480899 - 88)).intern();
        Logger.i(charstream1, msg);
        PreferencesCache timeStampcache = cacheStore.getStorage();
        String key3 = new String(decodeChars12(1433861411 - 119670806 - 18)).intern();
        String defValue3 = new String(decodeChars13(836690372 + 1001083196 + 67)).intern();
        String timeStamp = timeStampcache.getString(key3, defValue3);
        // Stays 0 when the stored text is empty, fails the pattern or fails to parse.
        // ExpiryChecker.isExpired then decides what a timestamp of 0 means.
        long lastCachedTimeStamp = 0;
        // isEmpty is tested first, so matches is never called on a null string. The pattern
        // filters the text before Long.parseLong sees it.
        if (!TextUtils.isEmpty(timeStamp) && timeStamp.matches(new String(decodeChars9(308716767 + 1491267721 - 64)).intern())) {
            try {
                // The catch is still reached when text the pattern accepts is outside what
                // parseLong can take. That case keeps the 0 set above.
                lastCachedTimeStamp = Long.parseLong(timeStamp);
            } catch (NumberFormatException parseError) {
                // The exception is logged and the method carries on with a timestamp of 0.
                Logger.w(charstream1, new String(decodeChars14(83 - 645135185 ^ 0xf988f456)).intern(), parseError);
            }
        }
        // The tests are joined with ||, so an empty value refreshes without consulting the
        // timestamp. Example: a null cachedValue with a recent timestamp still enters. A present
        // value with lastCachedTimeStamp 0 enters only if isExpired(0) is true.
        if (TextUtils.isEmpty(cachedValue) || ExpiryChecker.isExpired(lastCachedTimeStamp)) {
            // The collector is created before the fallback merge and is then passed to the query,
            // so the report written to storage comes from this same object.
            GrsReportCollector queryCollector = new GrsReportCollector(grsBaseInfo, context);
            queryCollector.addServiceName(cache);
            // Obtain fallbackCache.
            PreferencesCache fallbackCache = cacheStore.getFallbackStorage();
            // When getFallbackStorage returns null, the merge is skipped and null is handed on to
            // whichever query runs.
            if (fallbackCache != null) {
                String fallbackKey = new String(decodeChars3(95 - 1385366867 ^ 0xae1fa0d7)).intern();
                // The fallback read uses its own key but shares the default used for the primary
                // read.
                String fallbackJson = fallbackCache.getString(fallbackKey, defValue);
                // Stays null if merge throws. The isEmpty test below treats that the same as an
                // empty result.
                String mergeReport = null;
                try {
                    mergeReport = JsonArrayMerger.merge(fallbackJson, queryCollector.getReport());
                } catch (JSONException e) {
                    // The exception message passes through anonymizeMessage before it reaches the
                    // log, and is handed over as an argument array for the warning text.
                    Object[] options = new Object[]{StringUtils.anonymizeMessage(e.getMessage())};
                    String mergeWarning = new String(decodeChars15(-101 - 1057248794 ^ 0x9d275a93)).intern();
                    Logger.w(charstream1, mergeWarning, options);
                }
                // Writes back only a non-empty merge result, so a failed or empty merge leaves the
                // stored fallback entry unchanged.
                if (!TextUtils.isEmpty(mergeReport)) {
                    fallbackCache.putString(fallbackKey, mergeReport);
                }
            }
            // The sync branch blocks on the dispatcher. The async branch returns straight away
            // with the value read from storage.
            if (isSyncRequest) {
                // Receives the collector, the section name, the possibly null fallback storage and
                // -1. A null response leaves cachedValue as it was read from storage.
                KeyHolder grsresponse = cacheStore.getDispatcher().queryGrs(queryCollector, cache, fallbackCache, -1);
                if (grsresponse != null) {
                    // The response body is parsed with the same section name and key as the stored
                    // JSON, so both are expected to share one layout.
                    String jsonBody = grsresponse.getResult();
                    Map<String, String> responseMap = GrsClient2.parseJsonSection(jsonBody, cache);
                    // Replaces cachedValue even when the key is missing from the response map, so
                    // a non-null response without the key yields null.
                    cachedValue = responseMap.get(cacheKey);
                }
                String resultPrefix = new String(decodeChars8(-119 - 2030642074 ^ 0x83f4bcc5)).intern();
                String msg2 = new StringBuilder(resultPrefix).append(cachedValue).toString();
                // Logged whether or not the query answered, so the message shows the value this
                // call actually returns.
                Logger.i(charstream1, msg2);
            } else {
                Logger.i(charstream1, new String(decodeChars1((0x1b9b3c5a ^ 0x5b38d14c) - 69)).intern());
                // Passes null as the second argument and a separately built string where the sync
                // call passes cache. Its outcome is not awaited and does not change the value
                // returned below.
                cacheStore.getDispatcher().queryGrsAsync(queryCollector, null, new String(decodeChars10(521735048 - -320400325 + 96)).intern(), fallbackCache, -1);
            }
        }
        return cachedValue;
    }

    /**
     * Builds a 40-char array from seed. The first entry mixes seed with a long constant: the int
     * is widened with sign extension, XORed, and then the (char) cast keeps the low 16 bits. Each
     * later entry XORs an entry already written with a small constant, so every entry equals that
     * first char XOR a fixed mask. The lines must stay in dependency order.
     */
    private static char[] decodeChars1(int seed) {
        char[] chars=new char[40];
        chars[35] = (char) (seed ^ 4294962344l);
        chars[23] = (char) (chars[35] ^ 30);
        chars[3] = (char) (chars[23] ^ 9);
        chars[7] = (char) (chars[35] ^ 28);
        chars[13] = (char) (chars[35] ^ 89);
        chars[31] = (char) (chars[3] ^ 27);
        chars[21] = (char) (chars[7] ^ 28);
        chars[5] = (char) (chars[7] ^ 69);
        chars[15] = (char) (chars[5] ^ 79);
        chars[1] = (char) (chars[21] ^ 10);
        chars[12] = (char) (chars[7] ^ 17);
        chars[8] = (char) (chars[5] ^ 81);
        chars[19] = (char) (chars[31] ^ 16);
        chars[2] = (char) (chars[31] ^ 12);
        chars[26] = (char) (chars[8] ^ 24);
        chars[37] = (char) (chars[31] ^ 26);
        chars[25] = (char) (chars[12] ^ 27);
        chars[32] = (char) (chars[25] ^ 1);
        chars[18] = (char) (chars[15] ^ 26);
        chars[20] = (char) (chars[12] ^ 6);
        chars[38] = (char) (chars[37] ^ 11);
        chars[39] = (char) (chars[3] ^ 11);
        chars[14] = (char) (chars[12] ^ 0);
        chars[33] = (char) (chars[20] ^ 6);
        chars[36] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[39] ^ 0);
        chars[22] = (char) (chars[20] ^ 82);
        chars[11] = (char) (chars[31] ^ 6);
        chars[28] = (char) (chars[5] ^ 14);
        chars[29] = (char) (chars[11] ^ 16);
        chars[4] = (char) (chars[15] ^ 12);
        chars[24] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[10] ^ 4);
        chars[9] = (char) (chars[22] ^ 85);
        chars[16] = (char) (chars[15] ^ 79);
        chars[30] = (char) (chars[39] ^ 10);
        chars[17] = (char) (chars[12] ^ 5);
        chars[34] = (char) (chars[14] ^ 6);
        chars[27] = (char) (chars[32] ^ 30);
        chars[6] = (char) (chars[13] ^ 82);
        return chars;
    }

    /**
     * Uses the same scheme with 17 entries seeded at index 7. Because every step is an XOR with a
     * constant, flipping bit 0 of the seed flips bit 0 of all 17 characters.
     */
    private static char[] decodeChars2(int seed) {
        char[] chars=new char[17];
        chars[7] = (char) (seed ^ 4294947213l);
        chars[0] = (char) (chars[7] ^ 8);
        chars[3] = (char) (chars[7] ^ 6);
        chars[6] = (char) (chars[7] ^ 12);
        chars[1] = (char) (chars[0] ^ 2);
        chars[10] = (char) (chars[6] ^ 23);
        chars[16] = (char) (chars[3] ^ 12);
        chars[13] = (char) (chars[16] ^ 6);
        chars[2] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[3] ^ 28);
        chars[9] = (char) (chars[0] ^ 9);
        chars[12] = (char) (chars[8] ^ 12);
        chars[5] = (char) (chars[2] ^ 65);
        chars[4] = (char) (chars[1] ^ 21);
        chars[15] = (char) (chars[10] ^ 16);
        chars[14] = (char) (chars[0] ^ 8);
        chars[11] = (char) (chars[9] ^ 28);
        return chars;
    }

    /**
     * Eight entries seeded at index 1. Every other entry is index 1 XOR a fixed mask, reached in
     * at most two steps; index 2, for example, goes through index 3.
     */
    private static char[] decodeChars3(int seed) {
        char[] chars=new char[8];
        chars[1] = (char) (seed ^ 23486l);
        chars[4] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[1] ^ 22);
        chars[6] = (char) (chars[4] ^ 12);
        chars[7] = (char) (chars[4] ^ 26);
        chars[3] = (char) (chars[1] ^ 19);
        chars[2] = (char) (chars[3] ^ 4);
        chars[5] = (char) (chars[4] ^ 10);
        return chars;
    }

    /**
     * Twelve entries seeded at index 9. The result is the log tag used throughout fetchValue, so
     * changing this seed expression changes the tag on every message.
     */
    private static char[] decodeChars4(int seed) {
        char[] chars=new char[12];
        chars[9] = (char) (seed ^ 5741l);
        chars[7] = (char) (chars[9] ^ 1);
        chars[0] = (char) (chars[7] ^ 50);
        chars[10] = (char) (chars[9] ^ 6);
        chars[1] = (char) (chars[0] ^ 34);
        chars[3] = (char) (chars[9] ^ 29);
        chars[6] = (char) (chars[1] ^ 10);
        chars[11] = (char) (chars[0] ^ 62);
        chars[4] = (char) (chars[0] ^ 55);
        chars[5] = (char) (chars[7] ^ 54);
        chars[8] = (char) (chars[11] ^ 23);
        chars[2] = (char) (chars[7] ^ 26);
        return chars;
    }

    /**
     * Four entries seeded at index 1. The result is the key looked up both in the stored section
     * map and in the response map.
     */
    private static char[] decodeChars5(int seed) {
        char[] chars=new char[4];
        chars[1] = (char) (seed ^ 18871l);
        chars[3] = (char) (chars[1] ^ 27);
        chars[0] = (char) (chars[1] ^ 29);
        chars[2] = (char) (chars[3] ^ 27);
        return chars;
    }

    /**
     * Ignores seed and returns a zero-length array, so the default built from it has no
     * characters.
     */
    private static char[] decodeChars6(int seed) {
        return new char[0];
    }

    /**
     * Sixteen entries seeded at index 7. The result is the key for the primary storage read.
     */
    private static char[] decodeChars7(int seed) {
        char[] chars=new char[16];
        chars[7] = (char) (seed ^ 4294955383l);
        chars[13] = (char) (chars[7] ^ 26);
        chars[15] = (char) (chars[7] ^ 16);
        chars[4] = (char) (chars[13] ^ 31);
        chars[8] = (char) (chars[7] ^ 27);
        chars[6] = (char) (chars[8] ^ 1);
        chars[1] = (char) (chars[8] ^ 11);
        chars[11] = (char) (chars[13] ^ 22);
        chars[14] = (char) (chars[4] ^ 20);
        chars[9] = (char) (chars[6] ^ 27);
        chars[10] = (char) (chars[14] ^ 22);
        chars[3] = (char) (chars[10] ^ 27);
        chars[5] = (char) (chars[15] ^ 38);
        chars[0] = (char) (chars[10] ^ 21);
        chars[2] = (char) (chars[4] ^ 31);
        chars[12] = (char) (chars[13] ^ 44);
        return chars;
    }

    /**
     * Forty-three entries seeded at index 19. The result is the prefix of the log line written
     * after the sync query.
     */
    private static char[] decodeChars8(int seed) {
        char[] chars=new char[43];
        chars[19] = (char) (seed ^ 26456l);
        chars[21] = (char) (chars[19] ^ 82);
        chars[42] = (char) (chars[19] ^ 72);
        chars[34] = (char) (chars[42] ^ 67);
        chars[22] = (char) (chars[42] ^ 93);
        chars[6] = (char) (chars[21] ^ 69);
        chars[15] = (char) (chars[34] ^ 89);
        chars[27] = (char) (chars[42] ^ 20);
        chars[20] = (char) (chars[15] ^ 89);
        chars[1] = (char) (chars[21] ^ 89);
        chars[17] = (char) (chars[19] ^ 7);
        chars[11] = (char) (chars[42] ^ 78);
        chars[37] = (char) (chars[15] ^ 68);
        chars[26] = (char) (chars[11] ^ 4);
        chars[8] = (char) (chars[42] ^ 79);
        chars[4] = (char) (chars[17] ^ 85);
        chars[36] = (char) (chars[6] ^ 10);
        chars[0] = (char) (chars[36] ^ 28);
        chars[14] = (char) (chars[8] ^ 26);
        chars[40] = (char) (chars[27] ^ 71);
        chars[9] = (char) (chars[4] ^ 69);
        chars[18] = (char) (chars[6] ^ 0);
        chars[31] = (char) (chars[21] ^ 78);
        chars[25] = (char) (chars[1] ^ 16);
        chars[41] = (char) (chars[31] ^ 29);
        chars[33] = (char) (chars[6] ^ 23);
        chars[38] = (char) (chars[42] ^ 95);
        chars[30] = (char) (chars[14] ^ 26);
        chars[13] = (char) (chars[22] ^ 19);
        chars[35] = (char) (chars[25] ^ 10);
        chars[16] = (char) (chars[20] ^ 8);
        chars[24] = (char) (chars[33] ^ 29);
        chars[7] = (char) (chars[41] ^ 2);
        chars[3] = (char) (chars[18] ^ 6);
        chars[12] = (char) (chars[35] ^ 67);
        chars[5] = (char) (chars[15] ^ 82);
        chars[32] = (char) (chars[31] ^ 26);
        chars[29] = (char) (chars[41] ^ 28);
        chars[28] = (char) (chars[25] ^ 10);
        chars[10] = (char) (chars[36] ^ 28);
        chars[23] = (char) (chars[42] ^ 95);
        chars[39] = (char) (chars[8] ^ 85);
        chars[2] = (char) (chars[39] ^ 78);
        return chars;
    }

    /**
     * Three entries chained 0, then 1, then 2. The text is the pattern matched against the
     * timestamp string before parsing.
     */
    private static char[] decodeChars9(int seed) {
        char[] chars=new char[3];
        chars[0] = (char) (seed ^ 38260l);
        chars[1] = (char) (chars[0] ^ 56);
        chars[2] = (char) (chars[1] ^ 79);
        return chars;
    }

    /**
     * Seventeen entries seeded at index 6. The result is the section argument for queryGrsAsync.
     * An XOR with 0 copies an entry, so indexes 2, 7 and 14 hold the same char, as do indexes 1
     * and 16.
     */
    private static char[] decodeChars10(int seed) {
        char[] chars=new char[17];
        chars[6] = (char) (seed ^ 4294965198l);
        chars[11] = (char) (chars[6] ^ 17);
        chars[14] = (char) (chars[6] ^ 12);
        chars[2] = (char) (chars[14] ^ 0);
        chars[5] = (char) (chars[2] ^ 65);
        chars[8] = (char) (chars[2] ^ 26);
        chars[7] = (char) (chars[6] ^ 12);
        chars[9] = (char) (chars[8] ^ 27);
        chars[15] = (char) (chars[8] ^ 17);
        chars[13] = (char) (chars[15] ^ 7);
        chars[16] = (char) (chars[7] ^ 10);
        chars[10] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[8] ^ 5);
        chars[0] = (char) (chars[14] ^ 8);
        chars[3] = (char) (chars[5] ^ 71);
        chars[1] = (char) (chars[7] ^ 10);
        chars[12] = (char) (chars[4] ^ 9);
        return chars;
    }

    /**
     * Seventeen entries seeded at index 2. The result is the prefix of the first log message, the
     * one that shows the stored value.
     */
    private static char[] decodeChars11(int seed) {
        char[] chars=new char[17];
        chars[2] = (char) (seed ^ 4294965436l);
        chars[10] = (char) (chars[2] ^ 29);
        chars[14] = (char) (chars[2] ^ 28);
        chars[3] = (char) (chars[2] ^ 38);
        chars[11] = (char) (chars[3] ^ 48);
        chars[0] = (char) (chars[11] ^ 30);
        chars[7] = (char) (chars[10] ^ 7);
        chars[5] = (char) (chars[11] ^ 58);
        chars[15] = (char) (chars[5] ^ 121);
        chars[16] = (char) (chars[5] ^ 99);
        chars[4] = (char) (chars[14] ^ 3);
        chars[12] = (char) (chars[0] ^ 71);
        chars[1] = (char) (chars[15] ^ 95);
        chars[13] = (char) (chars[7] ^ 28);
        chars[6] = (char) (chars[11] ^ 22);
        chars[9] = (char) (chars[12] ^ 84);
        chars[8] = (char) (chars[2] ^ 1);
        return chars;
    }

    /**
     * Twenty entries seeded at index 6. The result is the storage key for the timestamp string;
     * index 17 copies index 3 through an XOR with 0.
     */
    private static char[] decodeChars12(int seed) {
        char[] chars=new char[20];
        chars[6] = (char) (seed ^ 4294964372l);
        chars[16] = (char) (chars[6] ^ 27);
        chars[11] = (char) (chars[16] ^ 13);
        chars[3] = (char) (chars[11] ^ 16);
        chars[4] = (char) (chars[6] ^ 31);
        chars[13] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[11] ^ 30);
        chars[1] = (char) (chars[11] ^ 28);
        chars[14] = (char) (chars[4] ^ 20);
        chars[2] = (char) (chars[4] ^ 31);
        chars[5] = (char) (chars[2] ^ 44);
        chars[8] = (char) (chars[4] ^ 30);
        chars[10] = (char) (chars[13] ^ 29);
        chars[18] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[16] ^ 1);
        chars[12] = (char) (chars[2] ^ 44);
        chars[19] = (char) (chars[7] ^ 16);
        chars[15] = (char) (chars[12] ^ 38);
        chars[17] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * A single entry: the low 16 bits of seed XOR a constant. The result is the default for the
     * timestamp read.
     */
    private static char[] decodeChars13(int seed) {
        char[] chars=new char[1];
        chars[0] = (char) (seed ^ 13171l);
        return chars;
    }

    /**
     * Sixty-eight entries seeded at index 53. The result is the warning text logged when parseLong
     * fails. Indexes 12 and 14 are both index 5 XOR 19, so they hold the same char.
     */
    private static char[] decodeChars14(int seed) {
        char[] chars=new char[68];
        chars[53] = (char) (seed ^ 4294963515l);
        chars[41] = (char) (chars[53] ^ 14);
        chars[36] = (char) (chars[41] ^ 14);
        chars[37] = (char) (chars[41] ^ 15);
        chars[5] = (char) (chars[36] ^ 29);
        chars[62] = (char) (chars[41] ^ 17);
        chars[25] = (char) (chars[5] ^ 33);
        chars[51] = (char) (chars[53] ^ 29);
        chars[59] = (char) (chars[62] ^ 8);
        chars[30] = (char) (chars[25] ^ 52);
        chars[19] = (char) (chars[37] ^ 78);
        chars[3] = (char) (chars[41] ^ 23);
        chars[31] = (char) (chars[37] ^ 78);
        chars[63] = (char) (chars[37] ^ 26);
        chars[23] = (char) (chars[31] ^ 77);
        chars[38] = (char) (chars[51] ^ 21);
        chars[39] = (char) (chars[23] ^ 77);
        chars[1] = (char) (chars[36] ^ 0);
        chars[54] = (char) (chars[19] ^ 82);
        chars[6] = (char) (chars[39] ^ 84);
        chars[17] = (char) (chars[63] ^ 17);
        chars[32] = (char) (chars[51] ^ 6);
        chars[55] = (char) (chars[19] ^ 77);
        chars[18] = (char) (chars[1] ^ 22);
        chars[11] = (char) (chars[32] ^ 36);
        chars[61] = (char) (chars[31] ^ 69);
        chars[57] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[37] ^ 28);
        chars[50] = (char) (chars[6] ^ 17);
        chars[2] = (char) (chars[59] ^ 22);
        chars[12] = (char) (chars[5] ^ 19);
        chars[65] = (char) (chars[23] ^ 2);
        chars[46] = (char) (chars[23] ^ 35);
        chars[15] = (char) (chars[51] ^ 31);
        chars[49] = (char) (chars[5] ^ 16);
        chars[56] = (char) (chars[59] ^ 25);
        chars[7] = (char) (chars[62] ^ 80);
        chars[10] = (char) (chars[19] ^ 76);
        chars[47] = (char) (chars[54] ^ 7);
        chars[48] = (char) (chars[55] ^ 0);
        chars[29] = (char) (chars[48] ^ 3);
        chars[67] = (char) (chars[1] ^ 65);
        chars[14] = (char) (chars[5] ^ 19);
        chars[22] = (char) (chars[10] ^ 3);
        chars[44] = (char) (chars[53] ^ 7);
        chars[52] = (char) (chars[44] ^ 46);
        chars[34] = (char) (chars[63] ^ 84);
        chars[64] = (char) (chars[65] ^ 6);
        chars[24] = (char) (chars[46] ^ 110);
        chars[43] = (char) (chars[53] ^ 12);
        chars[26] = (char) (chars[29] ^ 26);
        chars[20] = (char) (chars[50] ^ 3);
        chars[45] = (char) (chars[3] ^ 86);
        chars[35] = (char) (chars[62] ^ 60);
        chars[9] = (char) (chars[37] ^ 28);
        chars[16] = (char) (chars[46] ^ 5);
        chars[8] = (char) (chars[1] ^ 26);
        chars[40] = (char) (chars[2] ^ 13);
        chars[28] = (char) (chars[31] ^ 73);
        chars[4] = (char) (chars[56] ^ 4);
        chars[66] = (char) (chars[63] ^ 26);
        chars[21] = (char) (chars[15] ^ 31);
        chars[33] = (char) (chars[59] ^ 23);
        chars[42] = (char) (chars[48] ^ 25);
        chars[58] = (char) (chars[55] ^ 40);
        chars[27] = (char) (chars[49] ^ 16);
        chars[0] = (char) (chars[16] ^ 40);
        chars[60] = (char) (chars[41] ^ 2);
        return chars;
    }

    /**
     * Fifty-five entries seeded at index 43. The result is the warning text logged when the merge
     * throws. Indexes 4, 17, 23 and 45 hold one char because 45 and 17 copy 4 through XOR 0, and
     * 23 and 4 share one mask from index 24.
     */
    private static char[] decodeChars15(int seed) {
        char[] chars=new char[55];
        chars[43] = (char) (seed ^ 4294964074l);
        chars[24] = (char) (chars[43] ^ 10);
        chars[54] = (char) (chars[43] ^ 11);
        chars[25] = (char) (chars[24] ^ 4);
        chars[23] = (char) (chars[24] ^ 23);
        chars[7] = (char) (chars[54] ^ 3);
        chars[1] = (char) (chars[25] ^ 19);
        chars[4] = (char) (chars[24] ^ 23);
        chars[21] = (char) (chars[24] ^ 82);
        chars[45] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[21] ^ 85);
        chars[29] = (char) (chars[23] ^ 22);
        chars[44] = (char) (chars[1] ^ 6);
        chars[17] = (char) (chars[45] ^ 0);
        chars[2] = (char) (chars[23] ^ 17);
        chars[31] = (char) (chars[43] ^ 23);
        chars[41] = (char) (chars[45] ^ 11);
        chars[27] = (char) (chars[23] ^ 6);
        chars[26] = (char) (chars[17] ^ 12);
        chars[30] = (char) (chars[41] ^ 78);
        chars[15] = (char) (chars[1] ^ 69);
        chars[8] = (char) (chars[23] ^ 38);
        chars[52] = (char) (chars[7] ^ 80);
        chars[12] = (char) (chars[54] ^ 7);
        chars[40] = (char) (chars[10] ^ 26);
        chars[34] = (char) (chars[30] ^ 85);
        chars[53] = (char) (chars[1] ^ 64);
        chars[6] = (char) (chars[40] ^ 6);
        chars[39] = (char) (chars[45] ^ 22);
        chars[13] = (char) (chars[8] ^ 49);
        chars[46] = (char) (chars[41] ^ 30);
        chars[9] = (char) (chars[45] ^ 10);
        chars[48] = (char) (chars[8] ^ 42);
        chars[38] = (char) (chars[1] ^ 15);
        chars[35] = (char) (chars[7] ^ 2);
        chars[32] = (char) (chars[27] ^ 0);
        chars[20] = (char) (chars[41] ^ 11);
        chars[19] = (char) (chars[29] ^ 20);
        chars[42] = (char) (chars[25] ^ 51);
        chars[5] = (char) (chars[15] ^ 79);
        chars[28] = (char) (chars[53] ^ 64);
        chars[0] = (char) (chars[28] ^ 2);
        chars[36] = (char) (chars[43] ^ 29);
        chars[11] = (char) (chars[28] ^ 11);
        chars[16] = (char) (chars[53] ^ 72);
        chars[50] = (char) (chars[36] ^ 11);
        chars[18] = (char) (chars[45] ^ 23);
        chars[14] = (char) (chars[52] ^ 89);
        chars[3] = (char) (chars[11] ^ 41);
        chars[37] = (char) (chars[12] ^ 84);
        chars[33] = (char) (chars[4] ^ 6);
        chars[47] = (char) (chars[23] ^ 17);
        chars[51] = (char) (chars[13] ^ 92);
        chars[22] = (char) (chars[32] ^ 16);
        chars[49] = (char) (chars[7] ^ 31);
        return chars;
    }
}
