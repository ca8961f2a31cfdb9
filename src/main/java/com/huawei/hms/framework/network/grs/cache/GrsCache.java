/*
 * Keeps parsed GRS configuration maps, one per parameter key, in a static map shared by every
 * instance and in a PreferencesCache, along with a per-instance expiry timestamp that decides when
 * to refresh. loadFromStorage seeds memory and the timestamp from storage and may start an
 * asynchronous query through the dispatcher. handleResponse later writes a query's result back
 * into storage and memory. getCachedValues serves lookups from memory only and reports freshness
 * through a GrsLoadResult. clearCache drops a key from memory and the timestamp map, writes a
 * reset value into storage and asks the dispatcher to drop its pending work for that key.
 */
package com.huawei.hms.framework.network.grs.cache;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient2;
import com.huawei.hms.framework.network.grs.cache2.ExpiryChecker;
import com.huawei.hms.framework.network.grs.request.GrsQueryExecutor;
import com.huawei.hms.framework.network.grs.request.KeyHolder;
import com.huawei.hms.framework.network.grs.report.GrsReportCollector;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps GRS service configurations in memory and in preferences storage.
 */
public class GrsCache {
    private static final String TAG = "a";

    /**
     * Primary store. The configuration JSON is kept under the parameter key itself, and related
     * values are kept under that key plus fixed suffixes.
     */
    private final PreferencesCache storage;

    /**
     * Never read or written directly in this class. It is only handed to dispatcher queries and
     * exposed through getFallbackStorage.
     */
    private final PreferencesCache fallbackStorage;

    private final GrsQueryExecutor dispatcher;

    /**
     * Per instance, keyed by parameter key, holding the parsed expiry value. A key that was never
     * loaded or was cleared returns null, and that null is what ExpiryChecker receives.
     */
    private final Map<String, Long> lastRequestTimes = new ConcurrentHashMap<>(16);

    /**
     * Static, so every instance shares it: a put or remove on one instance changes what all others
     * see. The outer key is the parameter key, the middle key is a service name, and the inner map
     * holds that service's string entries.
     */
    private static final Map<String, Map<String, Map<String, String>>> cache = new ConcurrentHashMap<>(16);

    public GrsCache(PreferencesCache storage, PreferencesCache fallbackStorage,
        GrsQueryExecutor dispatcher) {
        this.fallbackStorage = fallbackStorage;
        this.storage = storage;
        this.dispatcher = dispatcher;
        // Registration happens after all three fields are assigned, so the dispatcher finds them
        // set when it uses this instance afterward.
        dispatcher.setBaseInfo(this);
    }

    public void loadFromStorage(GrsBaseInfo baseInfo, Context context) {
        // Every method builds the key with the same two true flags, so memory, storage and
        // timestamps all refer to the same entry.
        String grsParasKey = baseInfo.getGrsParasKey(true, true, context);
        // An empty string is the default when nothing is stored, and it is still passed to
        // parseGrsResponse below.
        String grsConfigJsonStr = storage.getString(grsParasKey, "");
        char[] keySuffix = new char[4];
        keySuffix[3] = (char) (0xffffa39a ^ 0xffffa3ff);
        keySuffix[2] = (char) (keySuffix[3] ^ 8);
        keySuffix[1] = (char) (keySuffix[3] ^ 0xc);
        keySuffix[0] = (char) (keySuffix[3] ^ 0x11);
        char[] defaultValue = {(char) (0xffffb701 ^ 0xffffb731)};
        // Reads a second stored value under the parameter key plus a four-character suffix,
        // falling back to a one-character default when that entry is absent.
        String cacheValue = storage.getString(grsParasKey + new String(keySuffix).intern(),
            new String(defaultValue).intern());

        // Stays 0 when the stored value is empty, fails the pattern check or fails to parse, and
        // that 0 becomes the key's timestamp.
        long expire = 0;
        char[] pattern = new char[3];
        pattern[0] = (char) (0xffffafa5 ^ 0xffffaff9);
        pattern[2] = (char) (pattern[0] ^ 0x77);
        pattern[1] = (char) (pattern[2] ^ 0x4f);
        // The pattern check runs before parsing, so many malformed values never reach parseLong.
        // The catch handles any value that passes the check yet still fails to parse.
        if (!TextUtils.isEmpty(cacheValue) && cacheValue.matches(new String(pattern).intern())) {
            try {
                expire = Long.parseLong(cacheValue);
            } catch (NumberFormatException e) {
                char[] warning = new char[68];
                warning[9] = (char) (0x62bd ^ 0x62cf);
                warning[3] = (char) (warning[9] ^ 4);
                warning[38] = (char) (warning[9] ^ 0x15);
                warning[23] = (char) (warning[3] ^ 0x1b);
                warning[65] = (char) (warning[23] ^ 2);
                warning[14] = (char) (warning[23] ^ 0xc);
                warning[34] = (char) (warning[23] ^ 0x4d);
                warning[24] = (char) (warning[38] ^ 0x47);
                warning[26] = (char) (warning[24] ^ 0x54);
                warning[37] = (char) (warning[9] ^ 0x1c);
                warning[12] = (char) (warning[3] ^ 0x17);
                warning[55] = (char) (warning[12] ^ 0xc);
                warning[19] = (char) (warning[65] ^ 0x4f);
                warning[46] = (char) (warning[14] ^ 0x2f);
                warning[60] = (char) (warning[9] ^ 0x11);
                warning[7] = (char) (warning[19] ^ 0);
                warning[53] = (char) (warning[34] ^ 0x4f);
                warning[1] = (char) (warning[23] ^ 2);
                warning[51] = (char) (warning[34] ^ 0x52);
                warning[66] = (char) (warning[1] ^ 1);
                warning[44] = (char) (warning[12] ^ 9);
                warning[5] = (char) (warning[12] ^ 0x13);
                warning[40] = (char) (warning[23] ^ 0xe);
                warning[6] = (char) (warning[34] ^ 0x54);
                warning[4] = (char) (warning[19] ^ 0x45);
                warning[10] = (char) (warning[53] ^ 3);
                warning[45] = (char) (warning[3] ^ 0x56);
                warning[41] = (char) (warning[45] ^ 0x41);
                warning[13] = (char) (warning[38] ^ 0x15);
                warning[25] = (char) (warning[5] ^ 0x21);
                warning[33] = (char) (warning[7] ^ 0x4f);
                warning[20] = (char) (warning[26] ^ 0x12);
                warning[43] = (char) (warning[14] ^ 2);
                warning[50] = (char) (warning[3] ^ 0x13);
                warning[35] = (char) (warning[4] ^ 0x29);
                warning[49] = (char) (warning[25] ^ 0x31);
                warning[59] = (char) (warning[55] ^ 0x15);
                warning[2] = (char) (warning[43] ^ 0xd);
                warning[61] = (char) (warning[41] ^ 4);
                warning[27] = (char) (warning[6] ^ 6);
                warning[36] = (char) (warning[59] ^ 0x17);
                warning[64] = (char) (warning[61] ^ 0xc);
                warning[48] = (char) (warning[12] ^ 0xc);
                warning[31] = (char) (warning[46] ^ 0x6e);
                warning[63] = (char) (warning[25] ^ 0x27);
                warning[52] = (char) (warning[46] ^ 8);
                warning[15] = (char) (warning[40] ^ 0xe);
                warning[11] = (char) (warning[24] ^ 0x70);
                warning[16] = (char) (warning[51] ^ 0x39);
                warning[47] = (char) (warning[11] ^ 0x25);
                warning[42] = (char) (warning[53] ^ 0x1b);
                warning[57] = (char) (warning[43] ^ 0x17);
                warning[29] = (char) (warning[20] ^ 8);
                warning[54] = (char) (warning[12] ^ 0x13);
                warning[28] = (char) (warning[64] ^ 0);
                warning[32] = (char) (warning[47] ^ 1);
                warning[8] = (char) (warning[3] ^ 3);
                warning[22] = (char) (warning[8] ^ 0x1a);
                warning[17] = (char) (warning[36] ^ 0xa);
                warning[39] = (char) (warning[8] ^ 0x55);
                warning[0] = (char) (warning[47] ^ 0x16);
                warning[18] = (char) (warning[33] ^ 0x16);
                warning[21] = (char) (warning[34] ^ 0x52);
                warning[67] = (char) (warning[14] ^ 0x4f);
                warning[56] = (char) (warning[31] ^ 0x41);
                warning[58] = (char) (warning[36] ^ 0x2a);
                warning[62] = (char) (warning[23] ^ 0x1d);
                warning[30] = (char) (warning[22] ^ 8);
                // Only a warning with the exception is logged. Loading continues with expire left
                // at 0.
                Logger.w(TAG, new String(warning).intern(), e);
            }
        }
        // Parsing and the put happen even when nothing was stored. The put replaces any earlier
        // entry for this key, including one written by another instance.
        Map<String, Map<String, String>> parsed = GrsClient2.parseGrsResponse(grsConfigJsonStr);
        cache.put(grsParasKey, parsed);
        char[] logPrefix = new char[15];
        logPrefix[10] = (char) (0xffffeb45 ^ 0xffffeb65);
        logPrefix[13] = (char) (logPrefix[10] ^ 0x1a);
        logPrefix[1] = (char) (logPrefix[13] ^ 0x5b);
        logPrefix[11] = (char) (logPrefix[10] ^ 0x49);
        logPrefix[0] = (char) (logPrefix[10] ^ 0x63);
        logPrefix[7] = (char) (logPrefix[1] ^ 8);
        logPrefix[6] = (char) (logPrefix[7] ^ 0x1a);
        logPrefix[4] = (char) (logPrefix[13] ^ 0x5f);
        logPrefix[12] = (char) (logPrefix[6] ^ 0);
        logPrefix[8] = (char) (logPrefix[11] ^ 0x13);
        logPrefix[9] = (char) (logPrefix[11] ^ 0xc);
        logPrefix[2] = (char) (logPrefix[12] ^ 0x10);
        logPrefix[14] = (char) (logPrefix[2] ^ 0x43);
        logPrefix[3] = (char) (logPrefix[1] ^ 9);
        logPrefix[5] = (char) (logPrefix[11] ^ 0x49);
        // The logged number is the size of the shared map, which counts parameter keys across all
        // instances and not only this one.
        Logger.i(TAG, new String(logPrefix).intern() + cache.size());
        // The timestamp must be stored before refreshIfStale, because that method reads it back
        // from this map rather than taking it as an argument.
        lastRequestTimes.put(grsParasKey, expire);
        refreshIfStale(baseInfo, grsParasKey, context);
    }

    /**
     * Starts a background query when ExpiryChecker reports the key's timestamp as expired with an
     * offset of 300000. The call returns at once and never waits for the result.
     */
    private void refreshIfStale(GrsBaseInfo baseInfo, String grsParasKey, Context context) {
        Long lastRequest = lastRequestTimes.get(grsParasKey);
        if (ExpiryChecker.isExpiredWithOffset(lastRequest, 300000L)) {
            GrsReportCollector collector = new GrsReportCollector(baseInfo, context);
            // Passes no service name, unlike refreshWithCallback. The nulls and -1 are forwarded
            // to the dispatcher unchanged.
            dispatcher.queryGrsAsync(collector, null, null, fallbackStorage, -1);
        }
    }

    /**
     * Sets the load result to 2 when the timestamp is already expired, and otherwise to 1. In the
     * second case it may also start a background query first. For example, a timestamp that is
     * expired returns 2 with no query, and one that is not expired but fails the offset check
     * queries and then returns 1.
     */
    private void refreshWithCallback(GrsBaseInfo baseInfo, GrsLoadResult loadResult, Context context,
        String serviceName) {
        String grsParasKey = baseInfo.getGrsParasKey(true, true, context);
        Long lastRequest = lastRequestTimes.get(grsParasKey);
        // Checked before the offset test, so expired data is reported as 2 and does not start a
        // refresh from this path.
        if (ExpiryChecker.isExpired(lastRequest)) {
            loadResult.setResult(2);
            return;
        }
        if (ExpiryChecker.isExpiredWithOffset(lastRequest, 300000L)) {
            GrsReportCollector collector = new GrsReportCollector(baseInfo, context);
            // Unlike refreshIfStale, forwards the requested service name with the query.
            dispatcher.queryGrsAsync(collector, null, serviceName, fallbackStorage, -1);
        }
        loadResult.setResult(1);
    }

    /**
     * 从缓存中获取本地key值
     */
    public Map<String, String> getCachedValues(GrsBaseInfo baseInfo, String serviceName,
        GrsLoadResult loadResult, Context context) {
        // Lookups are served from the shared map only. Storage is not consulted here, so a key
        // that loadFromStorage never loaded counts as missing.
        String grsParasKey = baseInfo.getGrsParasKey(true, true, context);
        Map<String, Map<String, String>> cacheValues = cache.get(grsParasKey);
        // An empty map is treated the same as a missing one.
        if (cacheValues == null || cacheValues.isEmpty()) {
            char[] logPrefix = new char[15];
            logPrefix[8] = (char) (0xf6b ^ 0xf11);
            logPrefix[7] = (char) (logPrefix[8] ^ 0x13);
            logPrefix[3] = (char) (logPrefix[8] ^ 0x12);
            logPrefix[2] = (char) (logPrefix[7] ^ 0xa);
            logPrefix[6] = (char) (logPrefix[8] ^ 9);
            logPrefix[10] = (char) (logPrefix[3] ^ 0x48);
            logPrefix[12] = (char) (logPrefix[8] ^ 9);
            logPrefix[9] = (char) (logPrefix[8] ^ 0x1f);
            logPrefix[14] = (char) (logPrefix[7] ^ 0x49);
            logPrefix[4] = (char) (logPrefix[14] ^ 0x45);
            logPrefix[13] = (char) (logPrefix[10] ^ 0x1a);
            logPrefix[5] = (char) (logPrefix[9] ^ 0x45);
            logPrefix[0] = (char) (logPrefix[13] ^ 0x79);
            logPrefix[1] = (char) (logPrefix[10] ^ 0x41);
            logPrefix[11] = (char) (logPrefix[10] ^ 0x49);
            Logger.i(TAG, new String(logPrefix).intern() + cache.size());
            // Returns a new mutable empty map. loadResult is left untouched and no refresh is
            // started on this path.
            return new HashMap<>();
        }
        // The refresh runs before the lookup, but any query it starts is asynchronous, so the
        // value returned below still comes from the current map.
        refreshWithCallback(baseInfo, loadResult, context, serviceName);
        // May return null. For example, with a loaded map holding only service "a", asking for "b"
        // gives null, while a parameter key with no map at all gives the empty map above.
        return cacheValues.get(serviceName);
    }

    /**
     * 清除缓存
     */
    public void clearCache(GrsBaseInfo baseInfo, Context context) {
        // Builds the same key used by loadFromStorage and handleResponse, so the entry dropped
        // here is the one they filled.
        String grsParasKey = baseInfo.getGrsParasKey(true, true, context);
        char[] suffixChars = new char[4];
        suffixChars[2] = (char) (0xffff8be4 ^ 0xffff8b89);
        suffixChars[1] = (char) (suffixChars[2] ^ 4);
        suffixChars[0] = (char) (suffixChars[2] ^ 0x19);
        suffixChars[3] = (char) (suffixChars[0] ^ 0x11);
        String keySuffix = new String(suffixChars).intern();
        char[] resetValue = {(char) (0x595f ^ 0x596f)};
        // Writes a reset value under the key plus a four-character suffix. The configuration JSON
        // stored under the bare key is left in place, so a later loadFromStorage parses it again.
        storage.putString(grsParasKey + keySuffix, new String(resetValue).intern());
        // After removal, lastRequestTimes.get returns null for this key until it is loaded or a
        // response arrives.
        lastRequestTimes.remove(grsParasKey);
        // The removal is from the static map, so every instance loses this key and getCachedValues
        // returns an empty map for it.
        cache.remove(grsParasKey);
        char[] logPrefix = new char[15];
        logPrefix[14] = (char) (0x1829 ^ 0x1809);
        logPrefix[0] = (char) (logPrefix[14] ^ 0x63);
        logPrefix[3] = (char) (logPrefix[0] ^ 0x2b);
        logPrefix[12] = (char) (logPrefix[14] ^ 0x53);
        logPrefix[10] = (char) (logPrefix[3] ^ 0x48);
        logPrefix[13] = (char) (logPrefix[0] ^ 0x79);
        logPrefix[5] = (char) (logPrefix[0] ^ 0x63);
        logPrefix[11] = (char) (logPrefix[3] ^ 1);
        logPrefix[9] = (char) (logPrefix[3] ^ 0xd);
        logPrefix[8] = (char) (logPrefix[13] ^ 0x40);
        logPrefix[7] = (char) (logPrefix[0] ^ 0x2a);
        logPrefix[2] = (char) (logPrefix[13] ^ 0x59);
        logPrefix[4] = (char) (logPrefix[2] ^ 6);
        logPrefix[1] = (char) (logPrefix[11] ^ 8);
        logPrefix[6] = (char) (logPrefix[14] ^ 0x53);
        Logger.i(TAG, new String(logPrefix).intern() + cache.size());
        // Uses the same parameter key so the dispatcher can find and drop any query it still holds
        // for this entry.
        dispatcher.removePendingFuture(grsParasKey);
    }

    /**
     * 处理json和属性resp保存和更新
     */
    public void handleResponse(GrsBaseInfo baseInfo, KeyHolder response, Context context,
        GrsReportCollector collector) {
        // A status of 2 only logs a warning and returns. Storage, the shared map and the
        // timestamps keep their previous values.
        if (response.getResultStatus() == 2) {
            char[] warning = new char[31];
            warning[15] = (char) (0xffffbbfd ^ 0xffffbb92);
            warning[27] = (char) (warning[15] ^ 6);
            warning[16] = (char) (warning[15] ^ 2);
            warning[1] = (char) (warning[16] ^ 0x1d);
            warning[22] = (char) (warning[27] ^ 0xc);
            warning[30] = (char) (warning[16] ^ 9);
            warning[7] = (char) (warning[22] ^ 6);
            warning[3] = (char) (warning[16] ^ 0xc);
            warning[19] = (char) (warning[30] ^ 1);
            warning[9] = (char) (warning[1] ^ 0x13);
            warning[12] = (char) (warning[19] ^ 0x45);
            warning[28] = (char) (warning[19] ^ 9);
            warning[24] = (char) (warning[3] ^ 0x41);
            warning[18] = (char) (warning[16] ^ 0x1e);
            warning[26] = (char) (warning[7] ^ 2);
            warning[23] = (char) (warning[27] ^ 0x1b);
            warning[17] = (char) (warning[27] ^ 0x49);
            warning[25] = (char) (warning[26] ^ 7);
            warning[4] = (char) (warning[3] ^ 0x15);
            warning[13] = (char) (warning[12] ^ 0x46);
            warning[14] = (char) (warning[30] ^ 0x16);
            warning[0] = (char) (warning[12] ^ 0x55);
            warning[21] = (char) (warning[18] ^ 5);
            warning[6] = (char) (warning[28] ^ 0x4c);
            warning[29] = (char) (warning[14] ^ 0x17);
            warning[20] = (char) (warning[27] ^ 0x1b);
            warning[8] = (char) (warning[15] ^ 0xe);
            warning[10] = (char) (warning[13] ^ 0xe);
            warning[5] = (char) (warning[29] ^ 0);
            warning[11] = (char) (warning[19] ^ 0);
            warning[2] = (char) (warning[21] ^ 0x12);
            Logger.w(TAG, new String(warning).intern());
            return;
        }
        // An empty service-name list selects the parameter-key path, which updates storage, the
        // shared map and the timestamp. Any other list writes storage only.
        if (collector.getServiceNames().size() == 0) {
            String grsParasKey = baseInfo.getGrsParasKey(true, true, context);
            String cacheConfig;
            // A not-modified response carries no new configuration, so the JSON already in storage
            // is parsed again to refresh memory.
            if (response.isNotModified()) {
                cacheConfig = storage.getString(grsParasKey, "");
                cache.put(grsParasKey, GrsClient2.parseGrsResponse(cacheConfig));
            } else {
                // The new JSON is written to storage before the shared map is updated. Both
                // receive the same getResult value.
                storage.putString(grsParasKey, response.getResult());
                cache.put(grsParasKey, GrsClient2.parseGrsResponse(response.getResult()));
            }
            // The response tag is stored only when present. The expiry time below is always written, even
            // when null or empty.
            if (!TextUtils.isEmpty(response.getResponseTag())) {
                char[] cacheKeySuffix = new char[4];
                cacheKeySuffix[0] = (char) (0xffffc469 ^ 0xffffc42c);
                cacheKeySuffix[3] = (char) (cacheKeySuffix[0] ^ 0x22);
                cacheKeySuffix[2] = (char) (cacheKeySuffix[0] ^ 0x24);
                cacheKeySuffix[1] = (char) (cacheKeySuffix[2] ^ 0x35);
                storage.putString(grsParasKey + new String(cacheKeySuffix).intern(), response.getResponseTag());
            }
            char[] etagSuffix = new char[4];
            etagSuffix[1] = (char) (0x456c ^ 0x4505);
            etagSuffix[2] = (char) (etagSuffix[1] ^ 4);
            etagSuffix[3] = (char) (etagSuffix[2] ^ 8);
            etagSuffix[0] = (char) (etagSuffix[3] ^ 0x11);
            storage.putString(grsParasKey + new String(etagSuffix).intern(), response.getCacheExpireTime());
            // The expiry time must be numeric here because it becomes this key's timestamp.
            // Long.parseLong throws NumberFormatException on anything else, and by then the
            // storage writes above are already done.
            lastRequestTimes.put(grsParasKey, Long.parseLong(response.getCacheExpireTime()));
        } else {
            // A query for named services writes the config and expiry time under fixed keys that do not
            // include the parameter key. This path leaves the shared cache and the timestamps
            // unchanged.
            String primaryConfig = response.getResult();
            char[] configKey = new char[16];
            configKey[5] = (char) (0x131c ^ 0x135f);
            configKey[8] = (char) (configKey[5] ^ 0x2d);
            configKey[6] = (char) (configKey[5] ^ 0x2c);
            configKey[11] = (char) (configKey[5] ^ 0x3a);
            configKey[1] = (char) (configKey[6] ^ 0xa);
            configKey[12] = (char) (configKey[5] ^ 0);
            configKey[9] = (char) (configKey[8] ^ 0x1a);
            configKey[7] = (char) (configKey[5] ^ 0x36);
            configKey[15] = (char) (configKey[5] ^ 0x26);
            configKey[10] = (char) (configKey[1] ^ 0x17);
            configKey[3] = (char) (configKey[6] ^ 6);
            configKey[0] = (char) (configKey[9] ^ 0x13);
            configKey[2] = (char) (configKey[10] ^ 0x1d);
            configKey[13] = (char) (configKey[9] ^ 0x1b);
            configKey[14] = (char) (configKey[11] ^ 0x1d);
            configKey[4] = (char) (configKey[9] ^ 4);
            // The key is fixed and does not depend on the parameter key, so each named-service
            // response overwrites the one before it.
            storage.putString(new String(configKey).intern(), primaryConfig);
            String eTag = response.getCacheExpireTime();
            char[] etagKey = new char[20];
            etagKey[2] = (char) (0x7872 ^ 0x781d);
            etagKey[4] = (char) (etagKey[2] ^ 0x1f);
            etagKey[19] = (char) (etagKey[4] ^ 0x15);
            etagKey[17] = (char) (etagKey[4] ^ 0x19);
            etagKey[10] = (char) (etagKey[4] ^ 2);
            etagKey[3] = (char) (etagKey[19] ^ 0xc);
            etagKey[6] = (char) (etagKey[3] ^ 6);
            etagKey[7] = (char) (etagKey[10] ^ 7);
            etagKey[14] = (char) (etagKey[17] ^ 0xd);
            etagKey[16] = (char) (etagKey[6] ^ 0x1b);
            etagKey[12] = (char) (etagKey[4] ^ 0x33);
            etagKey[9] = (char) (etagKey[19] ^ 0x11);
            etagKey[5] = (char) (etagKey[6] ^ 0x2c);
            etagKey[18] = (char) (etagKey[2] ^ 2);
            etagKey[11] = (char) (etagKey[2] ^ 0x16);
            etagKey[13] = (char) (etagKey[5] ^ 0x2c);
            etagKey[15] = (char) (etagKey[4] ^ 0x15);
            etagKey[8] = (char) (etagKey[5] ^ 0x2d);
            etagKey[0] = (char) (etagKey[7] ^ 0x12);
            etagKey[1] = (char) (etagKey[14] ^ 1);
            // Like the configuration key above, this key is fixed, so the most recent
            // named-service response's expiry value replaces any earlier one.
            storage.putString(new String(etagKey).intern(), eTag);
        }
        char[] logPrefix = new char[15];
        logPrefix[10] = (char) (0x2975 ^ 0x2955);
        logPrefix[11] = (char) (logPrefix[10] ^ 0x49);
        logPrefix[9] = (char) (logPrefix[10] ^ 0x45);
        logPrefix[7] = (char) (logPrefix[9] ^ 0xc);
        logPrefix[0] = (char) (logPrefix[11] ^ 0x2a);
        logPrefix[4] = (char) (logPrefix[11] ^ 0xc);
        logPrefix[1] = (char) (logPrefix[9] ^ 4);
        logPrefix[13] = (char) (logPrefix[1] ^ 0x5b);
        logPrefix[8] = (char) (logPrefix[7] ^ 0x13);
        logPrefix[12] = (char) (logPrefix[10] ^ 0x53);
        logPrefix[5] = (char) (logPrefix[0] ^ 0x63);
        logPrefix[2] = (char) (logPrefix[1] ^ 2);
        logPrefix[14] = (char) (logPrefix[12] ^ 0x53);
        logPrefix[3] = (char) (logPrefix[8] ^ 0x12);
        logPrefix[6] = (char) (logPrefix[0] ^ 0x30);
        // Logged after either path, but skipped when status 2 returned early. The number is the
        // shared map's size across all instances.
        Logger.i(TAG, new String(logPrefix).intern() + cache.size());
    }

    /**
     * Returns the same dispatcher given to the constructor, which this instance registered itself
     * with.
     */
    public GrsQueryExecutor getDispatcher() {
        return dispatcher;
    }

    /**
     * Returns the primary store that holds the configuration JSON and the suffixed entries written
     * by this class.
     */
    public PreferencesCache getStorage() {
        return storage;
    }

    /**
     * Returns the store that this class passes only to dispatcher queries.
     */
    public PreferencesCache getFallbackStorage() {
        return fallbackStorage;
    }
}
