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
 * Resolves the values for one service from its cache or, when that has nothing, from the
 * GrsManager of the calling package. It also parses raw JSON responses into nested maps.
 */
public class GrsClient2 {
    private static final String TAG = "a";

    private final GrsBaseInfo baseInfo;

    private GrsCache cacheBackend;

    private GrsQueryExecutor callback;

    private PreferencesCache cacheStore;

    /**
     * Stores the references as given, with no null checks. Only baseInfo is final; the other three
     * fields can be reassigned.
     */
    public GrsClient2(GrsBaseInfo baseInfo, GrsCache cacheBackend, GrsQueryExecutor callback,
        PreferencesCache cacheStore) {

        this.baseInfo = baseInfo;
        this.cacheBackend = cacheBackend;
        this.callback = callback;
        this.cacheStore = cacheStore;
    }

    /**
     * Thin factory: countryCodeSetByOuter is passed unchanged to the CountryCodeBean constructor.
     */
    public static CountryCodeBean createCountryCodeBean(Context context, boolean countryCodeSetByOuter) {
        CountryCodeBean result = new com.huawei.hms.framework.network.grs.local.model.CountryCodeBean(context,
            countryCodeSetByOuter);
        return result;
    }

    /**
     * Turns a JSON object whose values are JSON objects into a map keyed by the top-level names.
     * Null or empty content gives an empty map, never null. The result is a ConcurrentHashMap,
     * which rejects null keys and values.
     */
    public static Map<String, Map<String, String>> parseGrsResponse(String content) {
        // The 16 only sizes the initial table. It is not a limit on the number of entries.
        Map<String, Map<String, String>> result = new ConcurrentHashMap<String, Map<String, String>>(16);

        // TextUtils.isEmpty is true for both null and "", so the JSONObject constructor never gets
        // null.
        if (TextUtils.isEmpty(content)) {
            // The log message is assembled from this array at runtime. The returned map is the
            // same empty map whether or not logging is enabled.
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

        try {
            JSONObject jObject = new JSONObject(content);
            Iterator<String> iter = jObject.keys();
            for (; iter.hasNext();) {
                String key = iter.next();
                // getJSONObject throws JSONException when a value is not a JSON object. That ends
                // the whole loop, so the caller gets only the entries put before the bad one, not
                // an error. It runs before the key check, so a bad value under an empty key also
                // aborts the loop.
                JSONObject jAdrObj = jObject.getJSONObject(key);
                if (!TextUtils.isEmpty(key)) {
                    result.put(key, jsonObjectToMap(jAdrObj));
                }
            }
        } catch (JSONException e) {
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
            // The exception text goes through StringUtils.anonymizeMessage before it is logged.
            // Parsing stops here and result keeps whatever was added before the failure.
            Logger.w(TAG, new String(chars).intern(), StringUtils.anonymizeMessage(e.getMessage()));
        }

        return result;
    }

    /**
     * The key/value pairs of one top-level section of a GRS config (a service's addresses by
     * key). Empty when the content is empty, is not JSON or has no such section.
     */
    public static Map<String, String> parseJsonSection(String content, String section) {
        Map<String, String> result = new HashMap<String, String>(16);
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        try {
            JSONObject jObject = new JSONObject(content);
            if (jObject.has(section)) {
                result.putAll(jsonObjectToMap(jObject.getJSONObject(section)));
            }
        } catch (JSONException e) {
            Logger.w(TAG, StringUtils.anonymizeMessage(e.getMessage()));
        }
        return result;
    }

    /** A JSON object's members as strings, keyed by name. */
    private static Map<String, String> jsonObjectToMap(JSONObject jObject) throws JSONException {
        Map<String, String> result = new ConcurrentHashMap<String, String>(16);
        Iterator<String> iter = jObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            result.put(key, jObject.get(key).toString());
        }
        return result;
    }

    /**
     * Looks up the values for one service, cache first and then the package's manager. Needs a
     * non-null context and cacheBackend, since both are dereferenced without checks.
     */
    private Map<String, String> queryGrsData(String service, GrsLoadResult loadResult, Context context) {
        GrsManager grsManager = null;
        Map<String, String> result = null;

        // Check if cacheBackend exists and holds valid value
        result = cacheBackend.getCachedValues(baseInfo, service, loadResult, context);
        // An empty map counts as a miss, the same as null, so an empty cache entry always falls
        // through to the manager query.
        if (result != null && !result.isEmpty()) {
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
            Logger.i(TAG, new String(chars).intern());
            return result;
        }

        // result == null || result.isEmpty()
        // Fall back to the manager registered for this package
        grsManager = GrsManager.getByPackageName(context.getPackageName());
        result = grsManager.queryValues(context, cacheBackend, baseInfo, service, false);

        // This message is logged after every fallback, whether or not queryValues returned
        // anything.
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

        // This method never returns null. A null from queryValues becomes a new empty HashMap. A
        // cache hit returns the map from getCachedValues as it came.
        return result == null ? new HashMap<String, String>() : result;
    }

}
