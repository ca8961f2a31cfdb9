/*
 * Reads cached analytics event records out of named key-value caches and turns each stored JSON
 * array string into a list of EventRecord objects, keyed by event type. loadCacheMaps is the main
 * entry point. It builds two cache names, then either reads a single tag entry from each cache
 * through readCacheEntry or loads every allowed key of each cache through loadFilteredCache, and
 * finally merges the two results. Both paths end in parseEventArray, which adds a key to the
 * result map only when the stored text is a non-empty JSON array. The class keeps no state: every
 * method is static and each call builds its own maps.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class CacheFileReader {
    /**
     * Returns null when context is null. Otherwise it keeps only keys found in
     * EventTypes.expandKeys and parses their string values into event lists.
     */
    public static Map<String, List<EventRecord>> loadFilteredCache(Context context, String cacheName) {
        // A null context yields null rather than an empty map, unlike readCacheEntry and
        // parseCacheMap, which always return a map.
        if (context == null) {
            return null;
        }

        // The raw map holds every key of the named cache, with values of any type; it is filtered
        // in place next, so the parse step only sees the keys that survive retainAllowedKeys.
        Map<String, ?> rawCache = SharedPrefsHelper.getAll2(context, cacheName);

        // Filtering must run before parsing, because removing keys from rawCache afterwards would
        // not remove the event lists already built for disallowed keys.
        retainAllowedKeys(rawCache);

        return parseCacheMap(rawCache);
    }

    /**
     * Returns the merged events of two caches for one caller. With a non-empty bundleId and a
     * sharedIdHash that differs from a fixed string, only the entry under the combined tag is read
     * from each cache. Otherwise every allowed key of both caches is loaded, after an info line is
     * logged. Either way, the second cache's lists win on duplicate keys when merged.
     */
    public static Map<String, List<EventRecord>> loadCacheMaps(Context context, String bundleId,
                                                               String sharedIdHash) {
        // the constant strings below are assembled at runtime from XOR-encoded chars
        char[] idChars = new char[7];
        idChars[3] = (char) (0x71f4 ^ 0x7180);
        idChars[1] = (char) (idChars[3] ^ 0x18);
        idChars[0] = (char) (idChars[1] ^ 0xd);
        idChars[6] = (char) (idChars[0] ^ 4);
        idChars[4] = (char) (idChars[0] ^ 0x18);
        idChars[2] = (char) (idChars[1] ^ 0);
        idChars[5] = (char) (idChars[3] ^ 4);
        // True only when sharedIdHash equals the fixed seven-character string assembled above; a
        // null sharedIdHash gives false, since equals is called on the built string.
        boolean equals = new String(idChars).intern().equals(sharedIdHash);

        char[] secondaryNameChars = new char[11];
        secondaryNameChars[6] = (char) (0xffffa3fd ^ 0xffffa3a2);
        secondaryNameChars[4] = (char) (secondaryNameChars[6] ^ 0x3a);
        secondaryNameChars[10] = (char) (secondaryNameChars[4] ^ 0x54);
        secondaryNameChars[8] = (char) (secondaryNameChars[4] ^ 0x57);
        secondaryNameChars[7] = (char) (secondaryNameChars[10] ^ 0x47);
        secondaryNameChars[3] = (char) (secondaryNameChars[4] ^ 0xd);
        secondaryNameChars[5] = (char) (secondaryNameChars[7] ^ 0x12);
        secondaryNameChars[1] = (char) (secondaryNameChars[4] ^ 4);
        secondaryNameChars[0] = (char) (secondaryNameChars[3] ^ 0xb);
        secondaryNameChars[9] = (char) (secondaryNameChars[10] ^ 0x6e);
        secondaryNameChars[2] = (char) (secondaryNameChars[6] ^ 0x3c);
        // Name of the second cache read below; its lists override those of the primary cache for
        // any shared key in mergeCacheMaps.
        String secondaryCacheName = new String(secondaryNameChars).intern();

        char[] primaryNameChars = new char[9];
        primaryNameChars[0] = (char) (0x1ad4 ^ 0x1aa7);
        primaryNameChars[6] = (char) (primaryNameChars[0] ^ 0x41);
        primaryNameChars[3] = (char) (primaryNameChars[6] ^ 0x46);
        primaryNameChars[4] = (char) (primaryNameChars[6] ^ 0x6d);
        primaryNameChars[7] = (char) (primaryNameChars[0] ^ 0x2c);
        primaryNameChars[5] = (char) (primaryNameChars[6] ^ 0x44);
        primaryNameChars[1] = (char) (primaryNameChars[6] ^ 0x46);
        primaryNameChars[8] = (char) (primaryNameChars[6] ^ 3);
        primaryNameChars[2] = (char) (primaryNameChars[0] ^ 0x12);
        // Name of the first cache read below; its map is passed as the first argument to
        // mergeCacheMaps.
        String primaryCacheName = new String(primaryNameChars).intern();

        Map<String, List<EventRecord>> eventMap1;
        Map<String, List<EventRecord>> eventMap2;
        // Picks the narrow read, which needs both a non-matching hash and a bundleId that is
        // neither null nor empty. For example, an empty bundleId falls through to the full load
        // even when the hash differs.
        if (!equals && !TextUtils.isEmpty(bundleId)) {
            // The tag is used as the lookup key in both caches and as the key of the returned
            // entry, so on this path the merged map holds at most this one key.
            String tag = EventTypes.appendSeparated(bundleId, sharedIdHash);

            // Each read returns a new map that has the tag key only when the stored value is a
            // non-empty JSON array; a missing entry gives an empty map.
            eventMap1 = readCacheEntry(context, primaryCacheName, tag);
            eventMap2 = readCacheEntry(context, secondaryCacheName, tag);
        } else {
            char[] logTagChars = new char[6];
            logTagChars[4] = (char) (0xffff8ad1 ^ 0xffff8ab5);
            logTagChars[3] = (char) (logTagChars[4] ^ 0x37);
            logTagChars[5] = (char) (logTagChars[4] ^ 0xf);
            logTagChars[0] = (char) (logTagChars[5] ^ 3);
            logTagChars[2] = (char) (logTagChars[5] ^ 0x18);
            logTagChars[1] = (char) (logTagChars[4] ^ 9);
            String logTag = new String(logTagChars).intern();

            char[] logMsgChars = new char[22];
            logMsgChars[0] = (char) (0x2998 ^ 0x29ea);
            logMsgChars[9] = (char) (logMsgChars[0] ^ 0x17);
            logMsgChars[19] = (char) (logMsgChars[0] ^ 0);
            logMsgChars[4] = (char) (logMsgChars[9] ^ 0x45);
            logMsgChars[21] = (char) (logMsgChars[4] ^ 0x53);
            logMsgChars[2] = (char) (logMsgChars[0] ^ 0x13);
            logMsgChars[7] = (char) (logMsgChars[19] ^ 0x1e);
            logMsgChars[16] = (char) (logMsgChars[19] ^ 0x17);
            logMsgChars[15] = (char) (logMsgChars[7] ^ 0x1e);
            logMsgChars[13] = (char) (logMsgChars[21] ^ 7);
            logMsgChars[1] = (char) (logMsgChars[9] ^ 0);
            logMsgChars[17] = (char) (logMsgChars[2] ^ 2);
            logMsgChars[5] = (char) (logMsgChars[15] ^ 0x13);
            logMsgChars[11] = (char) (logMsgChars[2] ^ 4);
            logMsgChars[14] = (char) (logMsgChars[5] ^ 0x41);
            logMsgChars[12] = (char) (logMsgChars[17] ^ 0xd);
            logMsgChars[20] = (char) (logMsgChars[9] ^ 1);
            logMsgChars[18] = (char) (logMsgChars[9] ^ 0xa);
            logMsgChars[10] = (char) (logMsgChars[5] ^ 0x17);
            logMsgChars[8] = (char) (logMsgChars[1] ^ 0x45);
            logMsgChars[6] = (char) (logMsgChars[9] ^ 9);
            logMsgChars[3] = (char) (logMsgChars[14] ^ 0x44);
            // Logs a fixed info message under a fixed tag before the full load of both caches.
            Logger2.i(logTag, new String(logMsgChars).intern());

            // Each full load keeps only keys allowed by EventTypes.expandKeys and parses every
            // remaining string value.
            eventMap1 = loadFilteredCache(context, primaryCacheName);
            eventMap2 = loadFilteredCache(context, secondaryCacheName);
        }
        return mergeCacheMaps(eventMap1, eventMap2);
    }

    /**
     * Builds a new map from each String-valued entry. Entries of any other type, such as numbers
     * or booleans, are skipped without logging, and string entries that are empty or unparsable
     * add no key.
     */
    private static Map<String, List<EventRecord>> parseCacheMap(Map<String, ?> rawCache) {
        Map<String, List<EventRecord>> eventMap = new HashMap<>();
        for (Map.Entry<String, ?> cacheEntry : rawCache.entrySet()) {
            String eventType = cacheEntry.getKey();
            Object eventData = cacheEntry.getValue();
            if ((eventData instanceof String)) {
                String eventJson = (String) eventData;
                // parseEventArray writes into eventMap itself, so keys are added only for values
                // that parse into a non-empty array.
                parseEventArray(eventType, eventJson, eventMap);
            }
        }
        return eventMap;
    }

    /**
     * Merges two event maps. When one side is empty, the other is returned as the same instance,
     * not a copy; when both have keys, a new map is built.
     */
    private static Map<String, List<EventRecord>> mergeCacheMaps(
            Map<String, List<EventRecord>> eventMap1, Map<String, List<EventRecord>> eventMap2) {
        if (eventMap1.size() == 0 && eventMap2.size() == 0) {
            // When both inputs are empty, a fresh map is returned rather than either input.
            return new HashMap<>();
        }

        if (eventMap1.size() == 0) {
            return eventMap2;
        }

        if (eventMap2.size() == 0) {
            return eventMap1;
        }

        // Starts from a copy of the first map; putAll then replaces whole lists on duplicate keys
        // rather than concatenating them. Example: {A:[r1]} merged with {A:[r2], B:[r3]} gives
        // {A:[r2], B:[r3]}, so r1 is dropped.
        Map<String, List<EventRecord>> mergedMap = new HashMap<>(eventMap1);
        mergedMap.putAll(eventMap2);
        return mergedMap;
    }

    /**
     * Parses eventJson as a JSON array of objects and stores the resulting list under eventType in
     * eventMap, replacing any list already there. Null, empty, malformed or zero-length input
     * leaves eventMap untouched; single bad elements are logged and skipped.
     */
    private static void parseEventArray(String eventType, String eventJson,
                                        Map<String, List<EventRecord>> eventMap) {
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0x6423 ^ 0x6447);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        tagChars[3] = (char) (tagChars[4] ^ 0x37);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        tagChars[0] = (char) (tagChars[1] ^ 5);
        // Fixed log tag used for both error messages below.
        String logTag = new String(tagChars).intern();

        // Allocated up front, but only stored once the array parses and has at least one element.
        List<EventRecord> eventRecordList = new ArrayList<EventRecord>();
        JSONArray jsonArray;
        try {
            // TextUtils.isEmpty covers both null and zero-length text, so JSONArray never receives
            // null here.
            if (TextUtils.isEmpty(eventJson)) {
                return;
            }
            jsonArray = new JSONArray(eventJson);
        } catch (JSONException e) {
            char[] parseErrorChars = new char[57];
            parseErrorChars[53] = (char) (0xffffc081 ^ 0xffffc0e4);
            parseErrorChars[30] = (char) (parseErrorChars[53] ^ 0x2f);
            parseErrorChars[19] = (char) (parseErrorChars[53] ^ 0x45);
            parseErrorChars[29] = (char) (parseErrorChars[19] ^ 0xc);
            parseErrorChars[37] = (char) (parseErrorChars[30] ^ 0x29);
            parseErrorChars[21] = (char) (parseErrorChars[29] ^ 0x7f);
            parseErrorChars[33] = (char) (parseErrorChars[19] ^ 0x6e);
            parseErrorChars[28] = (char) (parseErrorChars[53] ^ 0x1c);
            parseErrorChars[47] = (char) (parseErrorChars[30] ^ 0x39);
            parseErrorChars[52] = (char) (parseErrorChars[33] ^ 0x3e);
            parseErrorChars[8] = (char) (parseErrorChars[53] ^ 0xb);
            parseErrorChars[26] = (char) (parseErrorChars[52] ^ 2);
            parseErrorChars[0] = (char) (parseErrorChars[28] ^ 0x2e);
            parseErrorChars[54] = (char) (parseErrorChars[8] ^ 0);
            parseErrorChars[12] = (char) (parseErrorChars[8] ^ 0x1a);
            parseErrorChars[36] = (char) (parseErrorChars[30] ^ 0x32);
            parseErrorChars[40] = (char) (parseErrorChars[52] ^ 4);
            parseErrorChars[46] = (char) (parseErrorChars[21] ^ 0x32);
            parseErrorChars[5] = (char) (parseErrorChars[28] ^ 0x1c);
            parseErrorChars[7] = (char) (parseErrorChars[26] ^ 0x17);
            parseErrorChars[10] = (char) (parseErrorChars[46] ^ 0x12);
            parseErrorChars[16] = (char) (parseErrorChars[53] ^ 0x45);
            parseErrorChars[2] = (char) (parseErrorChars[21] ^ 0x36);
            parseErrorChars[50] = (char) (parseErrorChars[52] ^ 0x11);
            parseErrorChars[44] = (char) (parseErrorChars[10] ^ 0x53);
            parseErrorChars[11] = (char) (parseErrorChars[54] ^ 0x4e);
            parseErrorChars[23] = (char) (parseErrorChars[19] ^ 0x6e);
            parseErrorChars[55] = (char) (parseErrorChars[0] ^ 0x32);
            parseErrorChars[32] = (char) (parseErrorChars[12] ^ 0x3b);
            parseErrorChars[15] = (char) (parseErrorChars[23] ^ 0x20);
            parseErrorChars[17] = (char) (parseErrorChars[37] ^ 0x17);
            parseErrorChars[41] = (char) (parseErrorChars[2] ^ 0xc);
            parseErrorChars[20] = (char) (parseErrorChars[11] ^ 0x6a);
            parseErrorChars[51] = (char) (parseErrorChars[29] ^ 0x5c);
            parseErrorChars[14] = (char) (parseErrorChars[41] ^ 0x1b);
            parseErrorChars[39] = (char) (parseErrorChars[51] ^ 0);
            parseErrorChars[34] = (char) (parseErrorChars[32] ^ 0x6f);
            parseErrorChars[43] = (char) (parseErrorChars[19] ^ 0x4e);
            parseErrorChars[3] = (char) (parseErrorChars[16] ^ 0x4e);
            parseErrorChars[22] = (char) (parseErrorChars[26] ^ 0x3d);
            parseErrorChars[27] = (char) (parseErrorChars[16] ^ 0x41);
            parseErrorChars[35] = (char) (parseErrorChars[8] ^ 0x2b);
            parseErrorChars[4] = (char) (parseErrorChars[15] ^ 0x4e);
            parseErrorChars[25] = (char) (parseErrorChars[0] ^ 0x25);
            parseErrorChars[38] = (char) (parseErrorChars[33] ^ 0x2b);
            parseErrorChars[42] = (char) (parseErrorChars[30] ^ 0x25);
            parseErrorChars[24] = (char) (parseErrorChars[16] ^ 0x61);
            parseErrorChars[13] = (char) (parseErrorChars[14] ^ 7);
            parseErrorChars[48] = (char) (parseErrorChars[38] ^ 0x45);
            parseErrorChars[1] = (char) (parseErrorChars[21] ^ 0x3b);
            parseErrorChars[18] = (char) (parseErrorChars[29] ^ 0x43);
            parseErrorChars[45] = (char) (parseErrorChars[44] ^ 0x48);
            parseErrorChars[56] = (char) (parseErrorChars[8] ^ 0xa);
            parseErrorChars[6] = (char) (parseErrorChars[44] ^ 0x56);
            parseErrorChars[49] = (char) (parseErrorChars[20] ^ 0x22);
            parseErrorChars[9] = (char) (parseErrorChars[16] ^ 0x54);
            parseErrorChars[31] = (char) (parseErrorChars[26] ^ 0x21);
            Logger2.e(logTag, new String(parseErrorChars).intern());
            return;
        }

        // An empty array adds no key, so a stored "[]" looks the same to callers as a missing
        // entry.
        if (jsonArray.length() == 0) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // Creating a new record for each element keeps a partly filled record from a failed
            // element out of the list.
            EventRecord eventRecord = new EventRecord();
            try {
                // getJSONObject throws JSONException for an element that is not an object, such as
                // a number, and fromJsonObject may throw it as well; either way the record is not
                // added.
                eventRecord.fromJsonObject(jsonArray.getJSONObject(i));
                eventRecordList.add(eventRecord);
            } catch (JSONException e) {
                char[] itemErrorChars = new char[70];
                itemErrorChars[69] = (char) (0x63ba ^ 0x63de);
                itemErrorChars[36] = (char) (itemErrorChars[69] ^ 0);
                itemErrorChars[15] = (char) (itemErrorChars[36] ^ 0xc);
                itemErrorChars[58] = (char) (itemErrorChars[69] ^ 0x20);
                itemErrorChars[42] = (char) (itemErrorChars[58] ^ 0x2b);
                itemErrorChars[33] = (char) (itemErrorChars[36] ^ 0x10);
                itemErrorChars[11] = (char) (itemErrorChars[69] ^ 0xd);
                itemErrorChars[0] = (char) (itemErrorChars[36] ^ 0x2e);
                itemErrorChars[60] = (char) (itemErrorChars[42] ^ 0x1b);
                itemErrorChars[19] = (char) (itemErrorChars[33] ^ 0x11);
                itemErrorChars[38] = (char) (itemErrorChars[58] ^ 0x30);
                itemErrorChars[9] = (char) (itemErrorChars[69] ^ 0x14);
                itemErrorChars[18] = (char) (itemErrorChars[38] ^ 4);
                itemErrorChars[45] = (char) (itemErrorChars[0] ^ 0x38);
                itemErrorChars[35] = (char) (itemErrorChars[19] ^ 0x45);
                itemErrorChars[1] = (char) (itemErrorChars[58] ^ 0x17);
                itemErrorChars[67] = (char) (itemErrorChars[18] ^ 0x1f);
                itemErrorChars[54] = (char) (itemErrorChars[18] ^ 2);
                itemErrorChars[7] = (char) (itemErrorChars[67] ^ 0xc);
                itemErrorChars[53] = (char) (itemErrorChars[19] ^ 0x45);
                itemErrorChars[43] = (char) (itemErrorChars[19] ^ 0x17);
                itemErrorChars[52] = (char) (itemErrorChars[33] ^ 0x59);
                itemErrorChars[37] = (char) (itemErrorChars[60] ^ 0x15);
                itemErrorChars[10] = (char) (itemErrorChars[18] ^ 4);
                itemErrorChars[46] = (char) (itemErrorChars[69] ^ 1);
                itemErrorChars[17] = (char) (itemErrorChars[67] ^ 0x1f);
                itemErrorChars[41] = (char) (itemErrorChars[17] ^ 0x16);
                itemErrorChars[16] = (char) (itemErrorChars[7] ^ 2);
                itemErrorChars[20] = (char) (itemErrorChars[33] ^ 0x1a);
                itemErrorChars[44] = (char) (itemErrorChars[45] ^ 0x52);
                itemErrorChars[24] = (char) (itemErrorChars[15] ^ 0x1f);
                itemErrorChars[48] = (char) (itemErrorChars[54] ^ 0x1d);
                itemErrorChars[26] = (char) (itemErrorChars[17] ^ 0x15);
                itemErrorChars[68] = (char) (itemErrorChars[17] ^ 2);
                itemErrorChars[5] = (char) (itemErrorChars[1] ^ 0x16);
                itemErrorChars[2] = (char) (itemErrorChars[41] ^ 0x29);
                itemErrorChars[47] = (char) (itemErrorChars[54] ^ 2);
                itemErrorChars[56] = (char) (itemErrorChars[10] ^ 0x15);
                itemErrorChars[34] = (char) (itemErrorChars[53] ^ 0x45);
                itemErrorChars[14] = (char) (itemErrorChars[69] ^ 0x44);
                itemErrorChars[27] = (char) (itemErrorChars[16] ^ 0xf);
                itemErrorChars[29] = (char) (itemErrorChars[15] ^ 0xb);
                itemErrorChars[49] = (char) (itemErrorChars[15] ^ 0x1a);
                itemErrorChars[50] = (char) (itemErrorChars[60] ^ 0);
                itemErrorChars[25] = (char) (itemErrorChars[46] ^ 0xd);
                itemErrorChars[13] = (char) (itemErrorChars[54] ^ 0x1c);
                itemErrorChars[22] = (char) (itemErrorChars[1] ^ 0x37);
                itemErrorChars[23] = (char) (itemErrorChars[26] ^ 0x45);
                itemErrorChars[6] = (char) (itemErrorChars[56] ^ 0x19);
                itemErrorChars[21] = (char) (itemErrorChars[49] ^ 0x17);
                itemErrorChars[28] = (char) (itemErrorChars[10] ^ 0x54);
                itemErrorChars[39] = (char) (itemErrorChars[38] ^ 0x15);
                itemErrorChars[30] = (char) (itemErrorChars[2] ^ 0x3d);
                itemErrorChars[4] = (char) (itemErrorChars[26] ^ 0x45);
                itemErrorChars[55] = (char) (itemErrorChars[47] ^ 0x15);
                itemErrorChars[61] = (char) (itemErrorChars[22] ^ 5);
                itemErrorChars[62] = (char) (itemErrorChars[36] ^ 0x30);
                itemErrorChars[63] = (char) (itemErrorChars[56] ^ 0xe);
                itemErrorChars[51] = (char) (itemErrorChars[38] ^ 0x54);
                itemErrorChars[66] = (char) (itemErrorChars[35] ^ 0x43);
                itemErrorChars[3] = (char) (itemErrorChars[43] ^ 0x3c);
                itemErrorChars[57] = (char) (itemErrorChars[14] ^ 0x44);
                itemErrorChars[32] = (char) (itemErrorChars[44] ^ 0x41);
                itemErrorChars[8] = (char) (itemErrorChars[51] ^ 0x45);
                itemErrorChars[59] = (char) (itemErrorChars[34] ^ 4);
                itemErrorChars[64] = (char) (itemErrorChars[51] ^ 0x72);
                itemErrorChars[40] = (char) (itemErrorChars[38] ^ 0x54);
                itemErrorChars[12] = (char) (itemErrorChars[49] ^ 0x1d);
                itemErrorChars[65] = (char) (itemErrorChars[29] ^ 6);
                itemErrorChars[31] = (char) (itemErrorChars[43] ^ 0x17);
                Logger2.e(logTag, new String(itemErrorChars).intern());
            }
        }

        // Reached for any non-empty array, so the key is stored even when every element failed and
        // the list is empty.
        eventMap.put(eventType, eventRecordList);
    }

    /**
     * Reads one entry, keyed by eventType, from the named cache and returns a new map holding at
     * most that key. eventType serves both as the stored key and as the key of the returned entry.
     */
    public static Map<String, List<EventRecord>> readCacheEntry(Context context,
                                                                String cacheName, String eventType) {
        char[] emptyChars = new char[0];
        // A zero-length default, so a missing entry makes parseEventArray return early and the
        // result stays empty.
        String defValue = new String(emptyChars).intern();

        String eventJson = SharedPrefsHelper.getString(context, cacheName, eventType, defValue);

        Map<String, List<EventRecord>> eventMap = new HashMap<>();
        parseEventArray(eventType, eventJson, eventMap);
        return eventMap;
    }

    /**
     * Removes from map, in place, every entry whose key is not in the set that
     * EventTypes.expandKeys returns for the application context from AppContextHolder, not for the
     * context passed to loadFilteredCache.
     */
    private static void retainAllowedKeys(Map<String, ?> map) {
        Iterator<?> it = map.entrySet().iterator();
        // The allowed set is computed once before the loop rather than once per entry.
        Set<String> allowedKeys = EventTypes.expandKeys(AppContextHolder.getAppContext());
        while (it.hasNext()) {

            // The cast is unchecked; only the key is read, so the value type does not matter.
            Map.Entry<String, ?> entry = (Map.Entry<String, ?>) it.next();
            if (!allowedKeys.contains(entry.getKey())) {
                // Removal goes through the iterator so the entry set can shrink during the loop
                // without a ConcurrentModificationException; this requires a map whose entry-set
                // iterator supports remove.
                it.remove();
            }
        }
    }
}
