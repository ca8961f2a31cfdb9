/*
 * Turns GRS JSON into nested string maps and looks up the address values of one service for a
 * GrsBaseInfo. parseGrsResponse splits a response into one inner map per top-level object, and
 * parseJsonSection pulls out a single named section. Both go through jsonObjectToMap, which turns
 * every member into a string. queryGrsData reads the baseInfo and cacheBackend set at
 * construction: it asks the cache first and falls back to the GrsManager registered for the
 * context's package. The remaining static helpers each rebuild a fixed-length char array from an
 * int seed by chained XOR steps.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.cache.GrsLoadResult;
import com.huawei.hms.framework.network.grs.cache.PreferencesCache;
import com.huawei.hms.framework.network.grs.config.GrsManager;
import com.huawei.hms.framework.network.grs.local.model.CountryCodeBean;
import com.huawei.hms.framework.network.grs.request.GrsQueryExecutor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the collaborators used for one GRS lookup. Its static members need no instance: one builds
 * a CountryCodeBean, two parse GRS JSON, and the rest build char arrays.
 */
public class GrsClient2 {
    /**
     * Log tag passed to every Logger call in this class, on both the parse paths and the query
     * paths.
     */
    private static final String TAG = "a";

    /**
     * Request description handed to the cache lookup and to the manager fallback in queryGrsData;
     * it is fixed for the life of the object.
     */
    private final GrsBaseInfo baseInfo;

    /**
     * Cache consulted first in queryGrsData. It is also passed on to GrsManager.queryValues, so
     * the fallback sees the same cache instance.
     */
    private GrsCache cacheBackend;

    private GrsQueryExecutor callback;

    private PreferencesCache cacheStore;

    /**
     * Stores the four collaborators as given, with no null checks. queryGrsData dereferences
     * cacheBackend directly, so a null there fails only when a query runs.
     */
    public GrsClient2(GrsBaseInfo baseInfo, GrsCache cacheBackend, GrsQueryExecutor callback,
        PreferencesCache cacheStore) {

        this.baseInfo = baseInfo;
        this.cacheBackend = cacheBackend;
        this.callback = callback;
        this.cacheStore = cacheStore;
    }

    /**
     * Plain static factory: it passes both arguments straight to the CountryCodeBean constructor
     * and returns the new bean.
     */
    public static CountryCodeBean createCountryCodeBean(Context context, boolean countryCodeSetByOuter) {
        return new com.huawei.hms.framework.network.grs.local.model.CountryCodeBean(context,
            countryCodeSetByOuter);
    }

    /**
     * Maps each top-level key whose value is a JSON object to that object's members as strings.
     * For example, {"svcA":{"k":"v"},"n":5} gives {svcA={k=v}}, because "n" holds a number rather
     * than an object and is skipped.
     */
    public static Map<String, Map<String, String>> parseGrsResponse(String content) {
        // A ConcurrentHashMap rejects null keys and values. Keys reach it only after the non-empty
        // check below, and inner maps are never null, so the puts cannot fail on null.
        Map<String, Map<String, String>> result = new ConcurrentHashMap<String, Map<String, String>>(16);

        // Null or empty content is not treated as an error: it logs at verbose level and returns
        // the empty map. Callers therefore always get a non-null map.
        if (TextUtils.isEmpty(content)) {
            // The log text is assembled at run time into a 29-char array. Each entry is derived by
            // XOR from one already set, so the assignments must keep this order: reordering them
            // would read slots that are still zero.
            char[] chars = new char[29];
            chars[27] = (char) (0xffffd80c ^ 0xffffd860);
            chars[25] = (char) (chars[27] ^ 0x19);
            chars[13] = (char) (chars[25] ^ 0x1a);
            chars[17] = (char) (chars[13] ^ 3);
            chars[24] = (char) (chars[27] ^ 2);
            chars[10] = (char) (chars[27] ^ 0x4c);
            chars[19] = (char) (chars[10] ^ 0x45);
            chars[5] = (char) (chars[25] ^ 0xd);
            chars[15] = (char) (chars[24] ^ 0x38);
            chars[6] = (char) (chars[5] ^ 8);
            chars[18] = (char) (chars[19] ^ 0x10);
            chars[26] = (char) (chars[6] ^ 0x1c);
            chars[14] = (char) (chars[13] ^ 1);
            chars[3] = (char) (chars[24] ^ 0x1e);
            chars[9] = (char) (chars[25] ^ 0x10);
            chars[1] = (char) (chars[19] ^ 0x16);
            chars[23] = (char) (chars[9] ^ 0x45);
            chars[28] = (char) (chars[27] ^ 0x42);
            chars[8] = (char) (chars[14] ^ 0x1c);
            chars[4] = (char) (chars[5] ^ 0x3d);
            chars[11] = (char) (chars[1] ^ 0x19);
            chars[0] = (char) (chars[24] ^ 7);
            chars[7] = (char) (chars[26] ^ 5);
            chars[20] = (char) (chars[19] ^ 0x45);
            chars[2] = (char) (chars[14] ^ 0x3d);
            chars[21] = (char) (chars[14] ^ 7);
            chars[22] = (char) (chars[17] ^ 0x1f);
            chars[16] = (char) (chars[15] ^ 0x37);
            chars[12] = (char) (chars[8] ^ 1);
            Logger.v(TAG, new String(chars).intern());
            return result;
        }

        // A syntax error in the content, or a failure while reading members, ends parsing early.
        // Entries already put into result stay in the returned map, so the result may be partial
        // rather than empty.
        try {
            JSONObject jObject = new JSONObject(content);
            Iterator<String> iter = jObject.keys();
            // Iteration follows JSONObject.keys(), so the order in which entries are inserted is
            // whatever that iterator yields. Order does not matter for the map itself.
            for (; iter.hasNext();) {
                String key = iter.next();
                // optJSONObject gives null when a value is not a JSON object. Such an entry is
                // skipped and the loop goes on with the remaining keys.
                JSONObject jAdrObj = jObject.optJSONObject(key);
                // An empty key is dropped even when its value is an object. This also keeps the
                // key valid for the concurrent map.
                if (!TextUtils.isEmpty(key) && jAdrObj != null) {
                    result.put(key, jsonObjectToMap(jAdrObj));
                }
            }
        } catch (JSONException e) {
            // The warning text is built the same way as the empty-content message: a 44-char array
            // filled by XOR steps that depend on earlier entries.
            char[] chars = new char[44];
            chars[22] = (char) (0xffff8243 ^ 0xffff8236);
            chars[43] = (char) (chars[22] ^ 6);
            chars[2] = (char) (chars[22] ^ 1);
            chars[41] = (char) (chars[43] ^ 0x53);
            chars[42] = (char) (chars[2] ^ 0x51);
            chars[32] = (char) (chars[41] ^ 0x58);
            chars[8] = (char) (chars[41] ^ 0x43);
            chars[36] = (char) (chars[41] ^ 0x54);
            chars[1] = (char) (chars[32] ^ 0x1d);
            chars[9] = (char) (chars[32] ^ 0x1d);
            chars[0] = (char) (chars[9] ^ 2);
            chars[33] = (char) (chars[36] ^ 0x17);
            chars[11] = (char) (chars[9] ^ 0x30);
            chars[40] = (char) (chars[22] ^ 0x4f);
            chars[28] = (char) (chars[22] ^ 0x26);
            chars[30] = (char) (chars[0] ^ 0x29);
            chars[21] = (char) (chars[1] ^ 6);
            chars[31] = (char) (chars[9] ^ 0x20);
            chars[6] = (char) (chars[32] ^ 0xe);
            chars[25] = (char) (chars[36] ^ 0x15);
            chars[18] = (char) (chars[1] ^ 0x45);
            chars[5] = (char) (chars[0] ^ 0x15);
            chars[23] = (char) (chars[0] ^ 0x15);
            chars[39] = (char) (chars[2] ^ 0x1a);
            chars[4] = (char) (chars[36] ^ 0x11);
            chars[35] = (char) (chars[42] ^ 0x55);
            chars[13] = (char) (chars[42] ^ 0x49);
            chars[10] = (char) (chars[5] ^ 1);
            chars[17] = (char) (chars[21] ^ 0x13);
            chars[20] = (char) (chars[11] ^ 0x36);
            chars[16] = (char) (chars[43] ^ 0x12);
            chars[29] = (char) (chars[33] ^ 0x2c);
            chars[14] = (char) (chars[16] ^ 0x12);
            chars[7] = (char) (chars[35] ^ 0x19);
            chars[34] = (char) (chars[17] ^ 0x15);
            chars[19] = (char) (chars[4] ^ 0xa);
            chars[24] = (char) (chars[14] ^ 0x53);
            chars[12] = (char) (chars[11] ^ 0x27);
            chars[15] = (char) (chars[24] ^ 0x6d);
            chars[37] = (char) (chars[4] ^ 0xc);
            chars[26] = (char) (chars[12] ^ 0x52);
            chars[3] = (char) (chars[41] ^ 0x73);
            chars[38] = (char) (chars[8] ^ 0xc);
            chars[27] = (char) (chars[3] ^ 0x19);
            // The exception message goes through StringUtils.anonymizeMessage before logging, so
            // any raw content quoted in the parse error is passed through that helper rather than
            // written as is.
            Logger.w(TAG, new String(chars).intern(), StringUtils.anonymizeMessage(e.getMessage()));
        }

        // This return is reached both after a full parse and after a caught JSONException.
        return result;
    }

    /**
     * The key/value pairs of one top-level section of a GRS config (a service's addresses by
     * key). Empty when the content is empty, is not JSON or has no such section.
     */
    public static Map<String, String> parseJsonSection(String content, String section) {
        // A plain HashMap here, unlike the concurrent maps in parseGrsResponse, and a new instance
        // on every call, so callers may modify it.
        Map<String, String> result = new HashMap<String, String>(16);
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        try {
            JSONObject jObject = new JSONObject(content);
            // With content {"s":{"a":"1"}} and section "s", the result is {a=1}. A missing section
            // leaves the map empty without raising an exception.
            if (jObject.has(section)) {
                // getJSONObject throws when the section exists but is not an object, for example
                // {"s":"x"}. The catch below then logs the error and returns the empty map.
                result.putAll(jsonObjectToMap(jObject.getJSONObject(section)));
            }
        } catch (JSONException e) {
            // Unlike parseGrsResponse, this warning logs only the anonymized exception message,
            // with no extra text.
            Logger.w(TAG, StringUtils.anonymizeMessage(e.getMessage()));
        }
        return result;
    }

    /** A JSON object's members as strings, keyed by name. */
    private static Map<String, String> jsonObjectToMap(JSONObject jObject) throws JSONException {
        // The result is a fresh ConcurrentHashMap, so both parse methods can hand the inner maps
        // out without sharing them with the JSONObject.
        Map<String, String> result = new ConcurrentHashMap<String, String>(16);
        Iterator<String> iter = jObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            // Every value is stored as its toString form. A number 5 becomes "5", a nested object
            // or array becomes its JSON text, and JSONObject.NULL becomes "null". No value is ever
            // null, which the concurrent map requires.
            result.put(key, jObject.get(key).toString());
        }
        return result;
    }

    /**
     * Returns the cached values for a service when the cache has any; otherwise it returns what
     * the package's GrsManager reports. Its result is never null: a null from the manager becomes
     * an empty HashMap.
     */
    private Map<String, String> queryGrsData(String service, GrsLoadResult loadResult, Context context) {
        GrsManager grsManager = null;
        Map<String, String> result = null;

        // Check if cacheBackend exists and holds valid value
        result = cacheBackend.getCachedValues(baseInfo, service, loadResult, context);
        // A non-empty cached map short-circuits the lookup. An empty cached map counts as a miss,
        // so it triggers the manager query just as null does.
        if (result != null && !result.isEmpty()) {
            // A 60-char info message is filled by dependent XOR steps and logged before the cached
            // map is returned.
            char[] chars = new char[60];
            chars[9] = (char) (0x5632 ^ 0x567f);
            chars[7] = (char) (chars[9] ^ 0x23);
            chars[44] = (char) (chars[7] ^ 0x29);
            chars[49] = (char) (chars[7] ^ 0xb);
            chars[8] = (char) (chars[49] ^ 0x11);
            chars[19] = (char) (chars[8] ^ 0);
            chars[39] = (char) (chars[8] ^ 0x12);
            chars[22] = (char) (chars[9] ^ 0x21);
            chars[48] = (char) (chars[9] ^ 0x1e);
            chars[12] = (char) (chars[49] ^ 4);
            chars[0] = (char) (chars[7] ^ 0x29);
            chars[41] = (char) (chars[9] ^ 0x22);
            chars[58] = (char) (chars[39] ^ 0xe);
            chars[11] = (char) (chars[49] ^ 0xb);
            chars[38] = (char) (chars[19] ^ 0x54);
            chars[4] = (char) (chars[22] ^ 0);
            chars[13] = (char) (chars[11] ^ 9);
            chars[34] = (char) (chars[13] ^ 0x47);
            chars[15] = (char) (chars[12] ^ 0x13);
            chars[42] = (char) (chars[22] ^ 1);
            chars[45] = (char) (chars[15] ^ 0x20);
            chars[55] = (char) (chars[11] ^ 0x2d);
            chars[30] = (char) (chars[49] ^ 0x45);
            chars[35] = (char) (chars[12] ^ 0x34);
            chars[24] = (char) (chars[49] ^ 0x29);
            chars[29] = (char) (chars[38] ^ 0x1a);
            chars[37] = (char) (chars[12] ^ 0x2d);
            chars[31] = (char) (chars[55] ^ 4);
            chars[10] = (char) (chars[38] ^ 0x41);
            chars[32] = (char) (chars[7] ^ 0xb);
            chars[5] = (char) (chars[45] ^ 0x3b);
            chars[20] = (char) (chars[4] ^ 0x39);
            chars[26] = (char) (chars[42] ^ 0xe);
            chars[51] = (char) (chars[8] ^ 2);
            chars[27] = (char) (chars[58] ^ 9);
            chars[23] = (char) (chars[49] ^ 0x16);
            chars[25] = (char) (chars[0] ^ 0x28);
            chars[6] = (char) (chars[9] ^ 0x28);
            chars[53] = (char) (chars[25] ^ 0x1d);
            chars[47] = (char) (chars[4] ^ 0x4c);
            chars[21] = (char) (chars[37] ^ 0x3e);
            chars[3] = (char) (chars[29] ^ 0x79);
            chars[56] = (char) (chars[34] ^ 0x41);
            chars[50] = (char) (chars[25] ^ 0x1d);
            chars[52] = (char) (chars[29] ^ 0x5f);
            chars[1] = (char) (chars[23] ^ 1);
            chars[17] = (char) (chars[56] ^ 6);
            chars[43] = (char) (chars[27] ^ 0x41);
            chars[36] = (char) (chars[34] ^ 0x72);
            chars[40] = (char) (chars[13] ^ 0x15);
            chars[57] = (char) (chars[25] ^ 0xc);
            chars[18] = (char) (chars[17] ^ 2);
            chars[54] = (char) (chars[36] ^ 0x72);
            chars[2] = (char) (chars[50] ^ 1);
            chars[16] = (char) (chars[44] ^ 0x69);
            chars[33] = (char) (chars[6] ^ 0x11);
            chars[28] = (char) (chars[7] ^ 2);
            chars[46] = (char) (chars[49] ^ 0x36);
            chars[14] = (char) (chars[49] ^ 0);
            chars[59] = (char) (chars[35] ^ 0x30);
            // Logged at info level only on the cache-hit path; the fallback path logs its own
            // message below.
            Logger.i(TAG, new String(chars).intern());
            return result;
        }

        // result == null || result.isEmpty()
        // Fall back to the manager registered for this package
        grsManager = GrsManager.getByPackageName(context.getPackageName());
        // The package name selects the manager, so two apps that share this code query separate
        // managers. The false flag and the shared cacheBackend go straight to queryValues.
        result = grsManager.queryValues(context, cacheBackend, baseInfo, service, false);

        // A second info message, 59 chars, is built the same way. It is logged after the fallback
        // query whatever that query returned.
        char[] chars = new char[59];
        chars[24] = (char) (0x3425 ^ 0x3469);
        chars[52] = (char) (chars[24] ^ 3);
        chars[7] = (char) (chars[52] ^ 0x21);
        chars[37] = (char) (chars[7] ^ 0x22);
        chars[9] = (char) (chars[24] ^ 1);
        chars[8] = (char) (chars[37] ^ 0x38);
        chars[23] = (char) (chars[24] ^ 0x3f);
        chars[2] = (char) (chars[7] ^ 0x1d);
        chars[20] = (char) (chars[23] ^ 0x26);
        chars[54] = (char) (chars[52] ^ 0x6f);
        chars[25] = (char) (chars[9] ^ 0x22);
        chars[57] = (char) (chars[9] ^ 0x21);
        chars[29] = (char) (chars[37] ^ 0x76);
        chars[3] = (char) (chars[25] ^ 0x2c);
        chars[34] = (char) (chars[2] ^ 0x53);
        chars[43] = (char) (chars[24] ^ 0x6c);
        chars[44] = (char) (chars[7] ^ 0x22);
        chars[18] = (char) (chars[29] ^ 0x5f);
        chars[19] = (char) (chars[2] ^ 7);
        chars[17] = (char) (chars[52] ^ 0x28);
        chars[1] = (char) (chars[34] ^ 0x52);
        chars[56] = (char) (chars[23] ^ 0x1a);
        chars[32] = (char) (chars[29] ^ 0x5f);
        chars[55] = (char) (chars[7] ^ 0x28);
        chars[48] = (char) (chars[44] ^ 0x20);
        chars[15] = (char) (chars[44] ^ 0x3e);
        chars[35] = (char) (chars[20] ^ 0);
        chars[4] = (char) (chars[3] ^ 0x2f);
        chars[6] = (char) (chars[44] ^ 0x29);
        chars[58] = (char) (chars[18] ^ 0);
        chars[50] = (char) (chars[19] ^ 0x3e);
        chars[36] = (char) (chars[6] ^ 0x37);
        chars[28] = (char) (chars[1] ^ 0x1e);
        chars[13] = (char) (chars[17] ^ 0);
        chars[14] = (char) (chars[34] ^ 0x45);
        chars[16] = (char) (chars[3] ^ 0x6d);
        chars[51] = (char) (chars[56] ^ 0x3a);
        chars[38] = (char) (chars[1] ^ 0x52);
        chars[27] = (char) (chars[34] ^ 0x41);
        chars[40] = (char) (chars[50] ^ 0x38);
        chars[22] = (char) (chars[50] ^ 0x26);
        chars[45] = (char) (chars[9] ^ 0x22);
        chars[53] = (char) (chars[51] ^ 0x1d);
        chars[47] = (char) (chars[23] ^ 0x12);
        chars[33] = (char) (chars[47] ^ 0x15);
        chars[0] = (char) (chars[22] ^ 0x2b);
        chars[5] = (char) (chars[36] ^ 0x3b);
        chars[11] = (char) (chars[44] ^ 0x22);
        chars[30] = (char) (chars[40] ^ 0x52);
        chars[49] = (char) (chars[30] ^ 0);
        chars[10] = (char) (chars[36] ^ 0x33);
        chars[42] = (char) (chars[32] ^ 8);
        chars[31] = (char) (chars[5] ^ 0x2e);
        chars[46] = (char) (chars[56] ^ 0xa);
        chars[41] = (char) (chars[52] ^ 0x20);
        chars[39] = (char) (chars[45] ^ 9);
        chars[12] = (char) (chars[52] ^ 0x2e);
        chars[26] = (char) (chars[52] ^ 0x2c);
        chars[21] = (char) (chars[53] ^ 0x3c);
        Logger.i(TAG, new String(chars).intern());

        // Normalizes a null answer to a fresh empty map, so callers never need a null check. A
        // non-null map from the manager is returned unchanged.
        return result == null ? new HashMap<String, String>() : result;
    }

    /**
     * Fills a 57-char array from seed. Slot 55 is derived first, and every other slot is XORed
     * from a slot already filled, so one seed fixes the whole array.
     */
    private static char[] unscrambleChars57(int seed) {
        char[] key = new char[57];
        // The cast to char keeps only the low 16 bits of 0x553 ^ seed, so seeds that differ only
        // above bit 15 give identical arrays.
        key[55] = (char) (0x553 ^ seed);
        key[49] = (char) (key[55] ^ 29);
        key[37] = (char) (key[55] ^ 26);
        key[8] = (char) (key[55] ^ 0x00);
        key[15] = (char) (key[37] ^ 28);
        key[19] = (char) (key[37] ^ 0x00);
        key[24] = (char) (key[49] ^ 46);
        key[50] = (char) (key[8] ^ 7);
        key[20] = (char) (key[50] ^ 16);
        key[47] = (char) (key[55] ^ 7);
        key[22] = (char) (key[15] ^ 23);
        key[51] = (char) (key[20] ^ 67);
        key[13] = (char) (key[15] ^ 21);
        key[1] = (char) (key[47] ^ 1);
        key[30] = (char) (key[1] ^ 1);
        key[23] = (char) (key[50] ^ 7);
        key[44] = (char) (key[23] ^ 33);
        key[42] = (char) (key[22] ^ 56);
        key[6] = (char) (key[51] ^ 69);
        key[40] = (char) (key[30] ^ 86);
        key[5] = (char) (key[51] ^ 73);
        key[26] = (char) (key[47] ^ 0x00);
        key[43] = (char) (key[5] ^ 73);
        // The XOR with a long constant yields a long, which the char cast truncates to 16 bits.
        // 4294967145L is 0xFFFFFF69, so this equals key[30] ^ 0xFF69 in the low 16 bits.
        key[31] = (char) (key[30] ^ 4294967145L);
        key[25] = (char) (key[49] ^ 27);
        key[14] = (char) (key[8] ^ 17);
        key[28] = (char) (key[49] ^ 27);
        key[34] = (char) (key[23] ^ 0x00);
        key[7] = (char) (key[49] ^ 7);
        key[56] = (char) (key[49] ^ 16);
        key[16] = (char) (key[42] ^ 115);
        key[41] = (char) (key[19] ^ 29);
        key[35] = (char) (key[14] ^ 16);
        key[29] = (char) (key[41] ^ 31);
        key[0] = (char) (key[28] ^ 53);
        key[54] = (char) (key[15] ^ 2);
        key[21] = (char) (key[25] ^ 53);
        key[32] = (char) (key[29] ^ 62);
        key[4] = (char) (key[5] ^ 5);
        key[11] = (char) (key[13] ^ 9);
        key[46] = (char) (key[47] ^ 31);
        key[39] = (char) (key[31] ^ 4294967105L);
        key[18] = (char) (key[24] ^ 62);
        key[27] = (char) (key[50] ^ 38);
        key[38] = (char) (key[50] ^ 83);
        key[48] = (char) (key[7] ^ 78);
        key[17] = (char) (key[19] ^ 15);
        key[2] = (char) (key[54] ^ 3);
        key[10] = (char) (key[8] ^ 21);
        key[53] = (char) (key[55] ^ 25);
        key[33] = (char) (key[48] ^ 69);
        key[36] = (char) (key[25] ^ 0x00);
        key[12] = (char) (key[40] ^ 68);
        key[9] = (char) (key[17] ^ 44);
        key[3] = (char) (key[4] ^ 47);
        key[52] = (char) (key[1] ^ 55);
        key[45] = (char) (key[4] ^ 30);
        return key;
    }

    /**
     * Fills a 59-char array from seed. Slot 15 is taken from the seed, and every other slot comes
     * by XOR from an earlier slot.
     */
    private static char[] unscrambleChars59(int seed) {
        char[] key = new char[59];
        // The same 16-bit truncation applies: only the low half of 0x5485 ^ seed is kept.
        key[15] = (char) (0x5485 ^ seed);
        key[43] = (char) (key[15] ^ 87);
        key[17] = (char) (key[15] ^ 19);
        key[47] = (char) (key[43] ^ 112);
        key[12] = (char) (key[43] ^ 68);
        key[45] = (char) (key[47] ^ 8);
        key[5] = (char) (key[15] ^ 27);
        key[0] = (char) (key[15] ^ 53);
        key[27] = (char) (key[47] ^ 0x00);
        key[24] = (char) (key[43] ^ 98);
        key[19] = (char) (key[12] ^ 15);
        key[9] = (char) (key[27] ^ 24);
        key[1] = (char) (key[43] ^ 87);
        key[10] = (char) (key[43] ^ 68);
        key[46] = (char) (key[45] ^ 125);
        key[33] = (char) (key[1] ^ 6);
        key[8] = (char) (key[10] ^ 21);
        key[25] = (char) (key[15] ^ 0x00);
        key[34] = (char) (key[33] ^ 1);
        key[58] = (char) (key[0] ^ 62);
        key[29] = (char) (key[46] ^ 76);
        key[4] = (char) (key[17] ^ 13);
        key[13] = (char) (key[8] ^ 19);
        key[36] = (char) (key[8] ^ 26);
        // 4294967144L is 0xFFFFFF68, so after the char cast this is key[25] ^ 0xFF68. The higher
        // bits of the long are discarded.
        key[30] = (char) (key[25] ^ 4294967144L);
        key[21] = (char) (key[45] ^ 26);
        key[23] = (char) (key[46] ^ 84);
        key[53] = (char) (key[24] ^ 103);
        key[16] = (char) (key[12] ^ 79);
        key[40] = (char) (key[17] ^ 18);
        key[52] = (char) (key[16] ^ 93);
        key[22] = (char) (key[19] ^ 11);
        key[18] = (char) (key[29] ^ 21);
        key[38] = (char) (key[13] ^ 60);
        key[39] = (char) (key[10] ^ 68);
        key[55] = (char) (key[15] ^ 31);
        key[14] = (char) (key[34] ^ 16);
        key[32] = (char) (key[16] ^ 75);
        key[56] = (char) (key[22] ^ 21);
        key[42] = (char) (key[58] ^ 34);
        key[28] = (char) (key[10] ^ 19);
        key[54] = (char) (key[22] ^ 32);
        key[57] = (char) (key[55] ^ 25);
        key[6] = (char) (key[52] ^ 22);
        key[49] = (char) (key[53] ^ 76);
        key[51] = (char) (key[0] ^ 0x2E);
        key[2] = (char) (key[18] ^ 10);
        key[26] = (char) (key[55] ^ 30);
        key[37] = (char) (key[42] ^ 123);
        key[48] = (char) (key[16] ^ 92);
        key[7] = (char) (key[30] ^ 4294967156L);
        key[20] = (char) (key[56] ^ 19);
        key[31] = (char) (key[1] ^ 32);
        key[11] = (char) (key[48] ^ 28);
        key[41] = (char) (key[42] ^ 6);
        key[3] = (char) (key[16] ^ 109);
        key[50] = (char) (key[32] ^ 69);
        key[44] = (char) (key[9] ^ 62);
        key[35] = (char) (key[46] ^ 82);
        return key;
    }

    /**
     * Fills an 18-char array from seed. Slot 5 is set first, and each later slot is XORed from a
     * filled one.
     */
    private static char[] unscrambleChars18(int seed) {
        char[] key = new char[18];
        // The char cast keeps the low 16 bits of 0x1067 ^ seed; everything else in the array
        // follows from this value.
        key[5] = (char) (0x1067 ^ seed);
        key[9] = (char) (key[5] ^ 22);
        key[0] = (char) (key[5] ^ 4);
        key[11] = (char) (key[0] ^ 19);
        key[4] = (char) (key[11] ^ 53);
        key[2] = (char) (key[0] ^ 15);
        key[8] = (char) (key[0] ^ 19);
        key[10] = (char) (key[11] ^ 39);
        key[6] = (char) (key[11] ^ 6);
        key[14] = (char) (key[9] ^ 73);
        key[13] = (char) (key[10] ^ 38);
        key[16] = (char) (key[4] ^ 98);
        key[15] = (char) (key[13] ^ 83);
        key[7] = (char) (key[10] ^ 18);
        key[1] = (char) (key[10] ^ 44);
        key[12] = (char) (key[0] ^ 13);
        key[3] = (char) (key[9] ^ 16);
        key[17] = (char) (key[13] ^ 0x00);
        return key;
    }

    /**
     * Fills a 60-char array from seed, starting at slot 1. Every other slot is derived by XOR from
     * a slot set before it.
     */
    private static char[] unscrambleChars60(int seed) {
        char[] key = new char[60];
        // The constant's upper 16 bits are all ones, but the char cast drops them. Slot 1 becomes
        // 0x9B89 XOR the low 16 bits of seed.
        key[1] = (char) (0xffff9b89 ^ seed);
        key[31] = (char) (key[1] ^ 53);
        key[10] = (char) (key[1] ^ 19);
        key[16] = (char) (key[10] ^ 79);
        key[20] = (char) (key[16] ^ 105);
        key[21] = (char) (key[16] ^ 75);
        key[45] = (char) (key[20] ^ 40);
        key[27] = (char) (key[21] ^ 23);
        key[13] = (char) (key[10] ^ 6);
        key[53] = (char) (key[20] ^ 9);
        key[52] = (char) (key[21] ^ 42);
        key[6] = (char) (key[31] ^ 34);
        key[19] = (char) (key[52] ^ 33);
        key[12] = (char) (key[13] ^ 6);
        key[55] = (char) (key[6] ^ 35);
        key[48] = (char) (key[13] ^ 11);
        key[14] = (char) (key[31] ^ 34);
        key[40] = (char) (key[31] ^ 53);
        key[59] = (char) (key[1] ^ 92);
        key[25] = (char) (key[14] ^ 22);
        key[56] = (char) (key[59] ^ 71);
        key[35] = (char) (key[16] ^ 123);
        key[11] = (char) (key[21] ^ 11);
        key[36] = (char) (key[14] ^ 55);
        key[39] = (char) (key[16] ^ 72);
        key[42] = (char) (key[45] ^ 2);
        key[37] = (char) (key[40] ^ 62);
        key[0] = (char) (key[10] ^ 38);
        key[30] = (char) (key[6] ^ 69);
        key[49] = (char) (key[40] ^ 82);
        key[57] = (char) (key[31] ^ 43);
        key[29] = (char) (key[27] ^ 72);
        key[32] = (char) (key[19] ^ 11);
        key[18] = (char) (key[21] ^ 28);
        key[7] = (char) (key[11] ^ 0x00);
        key[51] = (char) (key[1] ^ 33);
        key[44] = (char) (key[30] ^ 108);
        key[8] = (char) (key[7] ^ 26);
        key[22] = (char) (key[56] ^ 29);
        key[58] = (char) (key[57] ^ 9);
        key[47] = (char) (key[8] ^ 21);
        key[33] = (char) (key[22] ^ 0x00);
        key[5] = (char) (key[29] ^ 83);
        key[3] = (char) (key[48] ^ 47);
        key[43] = (char) (key[20] ^ 103);
        key[50] = (char) (key[6] ^ 47);
        key[26] = (char) (key[42] ^ 56);
        key[46] = (char) (key[55] ^ 37);
        key[24] = (char) (key[29] ^ 72);
        key[28] = (char) (key[10] ^ 13);
        key[38] = (char) (key[20] ^ 103);
        key[41] = (char) (key[31] ^ 40);
        key[54] = (char) (key[37] ^ 108);
        key[4] = (char) (key[31] ^ 43);
        key[2] = (char) (key[50] ^ 57);
        key[17] = (char) (key[6] ^ 22);
        key[23] = (char) (key[36] ^ 21);
        key[9] = (char) (key[20] ^ 10);
        key[15] = (char) (key[33] ^ 6);
        key[34] = (char) (key[0] ^ 103);
        return key;
    }

    /**
     * Fills a 54-char array from seed, starting at slot 35. Each following slot is XORed from one
     * already filled.
     */
    private static char[] unscrambleChars54(int seed) {
        char[] key = new char[54];
        // Only the low 16 bits of 0x1DE2 ^ seed survive the cast. Slot 15 copies this value
        // through an XOR with zero.
        key[35] = (char) (0x1de2 ^ seed);
        key[15] = (char) (key[35] ^ 0x00);
        key[45] = (char) (key[15] ^ 47);
        key[22] = (char) (key[45] ^ 41);
        key[21] = (char) (key[22] ^ 17);
        key[42] = (char) (key[45] ^ 6);
        key[9] = (char) (key[35] ^ 63);
        key[29] = (char) (key[9] ^ 119);
        key[8] = (char) (key[22] ^ 0x00);
        key[48] = (char) (key[22] ^ 6);
        key[13] = (char) (key[45] ^ 58);
        key[1] = (char) (key[8] ^ 6);
        key[47] = (char) (key[35] ^ 39);
        key[7] = (char) (key[8] ^ 26);
        key[23] = (char) (key[1] ^ 53);
        key[38] = (char) (key[7] ^ 53);
        key[3] = (char) (key[9] ^ 14);
        key[18] = (char) (key[45] ^ 36);
        key[26] = (char) (key[42] ^ 14);
        key[25] = (char) (key[18] ^ 10);
        key[12] = (char) (key[23] ^ 38);
        key[32] = (char) (key[21] ^ 0x00);
        key[11] = (char) (key[3] ^ 45);
        key[16] = (char) (key[38] ^ 117);
        key[50] = (char) (key[23] ^ 125);
        key[20] = (char) (key[1] ^ 53);
        key[10] = (char) (key[25] ^ 18);
        key[37] = (char) (key[35] ^ 82);
        key[6] = (char) (key[7] ^ 11);
        key[24] = (char) (key[35] ^ 0x00);
        key[39] = (char) (key[42] ^ 126);
        key[44] = (char) (key[8] ^ 7);
        key[4] = (char) (key[1] ^ 30);
        key[51] = (char) (key[22] ^ 84);
        key[2] = (char) (key[6] ^ 22);
        key[46] = (char) (key[45] ^ 125);
        key[28] = (char) (key[3] ^ 47);
        key[33] = (char) (key[24] ^ 6);
        key[30] = (char) (key[29] ^ 26);
        key[41] = (char) (key[10] ^ 60);
        key[14] = (char) (key[35] ^ 23);
        key[31] = (char) (key[10] ^ 51);
        key[0] = (char) (key[10] ^ 38);
        key[53] = (char) (key[10] ^ 18);
        key[52] = (char) (key[38] ^ 126);
        key[34] = (char) (key[53] ^ 6);
        key[49] = (char) (key[7] ^ 2);
        key[36] = (char) (key[22] ^ 26);
        key[19] = (char) (key[18] ^ 23);
        key[5] = (char) (key[36] ^ 7);
        key[27] = (char) (key[48] ^ 0x00);
        key[17] = (char) (key[15] ^ 1);
        key[40] = (char) (key[20] ^ 52);
        key[43] = (char) (key[7] ^ 75);
        return key;
    }

    /**
     * Fills a second 54-char array from seed, starting at slot 30. Several of its steps XOR with
     * long constants whose upper bits the char cast discards.
     */
    private static char[] unscrambleMaskedChars54(int seed) {
        char[] key = new char[54];
        // As with the 60-char helper, the upper ones of 0xffff8bde are dropped by the cast. Slot
        // 30 becomes 0x8BDE XOR the low 16 bits of seed.
        key[30] = (char) (0xffff8bde ^ seed);
        // 4294967158L is 0xFFFFFF76. After truncation this gives key[30] ^ 0xFF76, and the
        // following long-constant steps reduce the same way.
        key[49] = (char) (key[30] ^ 4294967158L);
        key[32] = (char) (key[30] ^ 4294967167L);
        key[35] = (char) (key[32] ^ 23);
        key[48] = (char) (key[30] ^ 4294967144L);
        key[2] = (char) (key[35] ^ 1);
        key[15] = (char) (key[30] ^ 4294967144L);
        key[42] = (char) (key[15] ^ 41);
        key[44] = (char) (key[48] ^ 1);
        key[50] = (char) (key[2] ^ 73);
        key[45] = (char) (key[35] ^ 47);
        key[14] = (char) (key[45] ^ 56);
        key[24] = (char) (key[30] ^ 4294967133L);
        key[21] = (char) (key[2] ^ 52);
        key[13] = (char) (key[21] ^ 32);
        key[20] = (char) (key[32] ^ 6);
        key[31] = (char) (key[15] ^ 32);
        key[37] = (char) (key[21] ^ 103);
        key[53] = (char) (key[24] ^ 52);
        key[26] = (char) (key[13] ^ 20);
        key[23] = (char) (key[30] ^ 4294967150L);
        key[17] = (char) (key[21] ^ 38);
        key[29] = (char) (key[31] ^ 62);
        key[7] = (char) (key[31] ^ 60);
        key[9] = (char) (key[49] ^ 33);
        key[33] = (char) (key[45] ^ 41);
        key[4] = (char) (key[7] ^ 2);
        key[25] = (char) (key[35] ^ 0x00);
        key[39] = (char) (key[32] ^ 64);
        key[40] = (char) (key[31] ^ 33);
        key[46] = (char) (key[4] ^ 76);
        key[47] = (char) (key[53] ^ 38);
        key[41] = (char) (key[26] ^ 46);
        key[0] = (char) (key[46] ^ 103);
        key[38] = (char) (key[9] ^ 22);
        key[8] = (char) (key[38] ^ 47);
        key[10] = (char) (key[9] ^ 44);
        key[3] = (char) (key[2] ^ 48);
        key[36] = (char) (key[9] ^ 35);
        key[19] = (char) (key[46] ^ 78);
        key[52] = (char) (key[9] ^ 104);
        key[34] = (char) (key[52] ^ 80);
        key[18] = (char) (key[7] ^ 23);
        key[11] = (char) (key[35] ^ 28);
        key[5] = (char) (key[18] ^ 16);
        key[28] = (char) (key[15] ^ 0x00);
        key[43] = (char) (key[21] ^ 98);
        key[6] = (char) (key[26] ^ 22);
        key[51] = (char) (key[3] ^ 99);
        key[22] = (char) (key[26] ^ 22);
        key[16] = (char) (key[4] ^ 66);
        key[12] = (char) (key[37] ^ 65);
        key[1] = (char) (key[41] ^ 47);
        key[27] = (char) (key[17] ^ 52);
        return key;
    }
}
