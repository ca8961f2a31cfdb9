/*
 * Uploads the cached analytics events for one app and channel, then clears two stored preference
 * entries for that pair. `run` logs a start message and checks once whether the cache is stale. If
 * it is, it swaps the `channel` field for `defaultCacheKey` before `CacheFileReader` loads the
 * events. The loaded map is keyed by combined strings, and each entry is split back into an app id
 * and channel and handed to an `EventUploader` with the task's `sessionKey`. A `finally` block
 * removes the preference entries whatever happened, and a stale run that gets past the early
 * return ends by regenerating the cached id.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * One instance holds a single appId/channel/sessionKey triple. Because `run` overwrites `channel`
 * when the cache is stale, running the same instance again keeps using `defaultCacheKey` instead
 * of the channel given to the constructor.
 */
public class EventReportTask implements Task2 {
    /**
     * Read once, when the object is created, from `AppContextHolder`. The same context serves the
     * staleness check, the cache load and the preference removals.
     */
    private Context context = AppContextHolder.getContext();
    private String appId;
    private String channel;
    /**
     * Passed unchanged to every `EventUploader` that `uploadEvents` creates. Nothing else in this
     * class reads it.
     */
    private String sessionKey;

    /**
     * Only stores the arguments and does no checking. Null values reach `loadCacheMaps` and
     * `appendSeparated` as they are.
     */
    public EventReportTask(String appId, String channel, String sessionKey) {
        this.appId = appId;
        this.channel = channel;
        this.sessionKey = sessionKey;
    }

    /**
     * Uploads one cache entry under the app id and channel encoded in its own key, not under this
     * task's fields, which the local names shadow here. If `splitToPair` returns the pair (x, y),
     * the events go to an uploader built with appId x and channel y, even when the task's `appId`
     * differs.
     */
    private void uploadEvents(String key, List<EventRecord> events) {
        Pair<String, String> pair = EventTypes.splitToPair(key);
        String appId = pair.first;
        String channel = pair.second;
        // Runs inside `run`'s loop. An exception thrown here ends the loop, so later entries in
        // the map are not uploaded during this run.
        new EventUploader(events, appId, channel, sessionKey).reportEvents();
    }

    @Override
    public void run() {
        // Each slot is computed from a slot filled earlier, starting from one constant. The order
        // of the assignments therefore matters: a new char array starts all zeros, so moving a
        // line above the one it reads would XOR against zero and change the resulting string.
        char[] keyChars = new char[11];
        keyChars[0] = (char) (0x90e ^ 0x96d);
        keyChars[6] = (char) (keyChars[0] ^ 0x3c);
        keyChars[1] = (char) (keyChars[0] ^ 2);
        keyChars[7] = (char) (keyChars[0] ^ 0x15);
        keyChars[10] = (char) (keyChars[7] ^ 0x47);
        keyChars[2] = (char) (keyChars[1] ^ 2);
        keyChars[5] = (char) (keyChars[10] ^ 0x55);
        keyChars[4] = (char) (keyChars[6] ^ 0x3a);
        keyChars[9] = (char) (keyChars[2] ^ 0x3c);
        keyChars[8] = (char) (keyChars[5] ^ 0x56);
        keyChars[3] = (char) (keyChars[8] ^ 0x5a);
        // `intern` returns the pooled instance of the string. `firebaseKey` is only used in the
        // `finally` cleanup below.
        String firebaseKey = new String(keyChars).intern();

        // Built the same way as the key above; every slot depends on slot 2, which is assigned
        // first. The result is only used in the `finally` cleanup.
        char[] metaKeyChars = new char[9];
        metaKeyChars[2] = (char) (0xffffcf3e ^ 0xffffcf5f);
        metaKeyChars[0] = (char) (metaKeyChars[2] ^ 0x12);
        metaKeyChars[5] = (char) (metaKeyChars[0] ^ 5);
        metaKeyChars[6] = (char) (metaKeyChars[5] ^ 0x44);
        metaKeyChars[8] = (char) (metaKeyChars[2] ^ 0x50);
        metaKeyChars[4] = (char) (metaKeyChars[6] ^ 0x6d);
        metaKeyChars[3] = (char) (metaKeyChars[2] ^ 0x15);
        metaKeyChars[1] = (char) (metaKeyChars[2] ^ 0x15);
        metaKeyChars[7] = (char) (metaKeyChars[1] ^ 0x2b);
        String firebaseCacheMetaKey = new String(metaKeyChars).intern();

        // Twenty-six slots, all derived directly or indirectly from slot 16, which is set first.
        // The string is logged once at info level when `run` starts.
        char[] startChars = new char[26];
        startChars[16] = (char) (0x2568 ^ 0x2501);
        startChars[4] = (char) (startChars[16] ^ 0x1d);
        startChars[24] = (char) (startChars[4] ^ 0x1a);
        startChars[17] = (char) (startChars[4] ^ 7);
        startChars[9] = (char) (startChars[24] ^ 0x1c);
        startChars[15] = (char) (startChars[16] ^ 0x49);
        startChars[25] = (char) (startChars[16] ^ 0xe);
        startChars[3] = (char) (startChars[4] ^ 0x1a);
        startChars[20] = (char) (startChars[16] ^ 0x1c);
        startChars[14] = (char) (startChars[16] ^ 2);
        startChars[22] = (char) (startChars[25] ^ 9);
        startChars[0] = (char) (startChars[16] ^ 0xc);
        startChars[2] = (char) (startChars[4] ^ 0x11);
        startChars[21] = (char) (startChars[9] ^ 0x1c);
        startChars[19] = (char) (startChars[4] ^ 6);
        startChars[6] = (char) (startChars[21] ^ 0xb);
        startChars[5] = (char) (startChars[24] ^ 0x3c);
        startChars[1] = (char) (startChars[6] ^ 0x13);
        startChars[13] = (char) (startChars[25] ^ 0x14);
        startChars[23] = (char) (startChars[22] ^ 7);
        startChars[7] = (char) (startChars[5] ^ 0x22);
        startChars[18] = (char) (startChars[9] ^ 0x52);
        startChars[12] = (char) (startChars[15] ^ 0x41);
        startChars[8] = (char) (startChars[21] ^ 1);
        startChars[11] = (char) (startChars[3] ^ 0x3a);
        startChars[10] = (char) (startChars[1] ^ 2);
        String startMessage = new String(startChars).intern();

        // `tag` is the log tag for every `Logger` call in `run`, including those in the catch
        // blocks.
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0x59e7 ^ 0x5983);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        tagChars[0] = (char) (tagChars[4] ^ 0xc);
        tagChars[2] = (char) (tagChars[1] ^ 0x1e);
        tagChars[3] = (char) (tagChars[2] ^ 0x20);
        String tag = new String(tagChars).intern();

        Logger.info(tag, startMessage);

        // Evaluated once and reused at the end of `run`. This keeps the id regeneration tied to
        // the branch taken here, even if the cache state changes while events are uploading.
        final boolean isExpired = CacheStateUtils.isCacheStale(context);

        // `defaultCacheKey` has two roles. It replaces `channel` when the cache is stale, and the
        // `finally` block compares against it to choose between the two removal forms.
        char[] defaultKeyChars = new char[7];
        defaultKeyChars[6] = (char) (0x74d1 ^ 0x74b4);
        defaultKeyChars[4] = (char) (defaultKeyChars[6] ^ 0x1c);
        defaultKeyChars[0] = (char) (defaultKeyChars[6] ^ 4);
        defaultKeyChars[1] = (char) (defaultKeyChars[0] ^ 0xd);
        defaultKeyChars[2] = (char) (defaultKeyChars[0] ^ 0xd);
        defaultKeyChars[3] = (char) (defaultKeyChars[0] ^ 0x15);
        defaultKeyChars[5] = (char) (defaultKeyChars[4] ^ 9);
        final String defaultCacheKey = new String(defaultKeyChars).intern();

        // In the stale case the load below is queried with `defaultCacheKey` as the channel, and
        // the `finally` cleanup takes its first branch.
        if (isExpired) {
            char[] logChars = new char[40];
            logChars[30] = (char) (0x5cf0 ^ 0x5c84);
            logChars[4] = (char) (logChars[30] ^ 0x3f);
            logChars[25] = (char) (logChars[4] ^ 0x39);
            logChars[1] = (char) (logChars[25] ^ 0x1d);
            logChars[13] = (char) (logChars[25] ^ 0x14);
            logChars[27] = (char) (logChars[25] ^ 2);
            logChars[23] = (char) (logChars[25] ^ 0x1c);
            logChars[9] = (char) (logChars[25] ^ 1);
            logChars[16] = (char) (logChars[1] ^ 0x1c);
            logChars[2] = (char) (logChars[1] ^ 0x1d);
            logChars[17] = (char) (logChars[16] ^ 0x1b);
            logChars[3] = (char) (logChars[25] ^ 0x19);
            logChars[29] = (char) (logChars[17] ^ 0x1a);
            logChars[7] = (char) (logChars[23] ^ 0x4e);
            logChars[35] = (char) (logChars[7] ^ 0);
            logChars[21] = (char) (logChars[4] ^ 0x2c);
            logChars[24] = (char) (logChars[27] ^ 0x50);
            logChars[18] = (char) (logChars[21] ^ 0x4b);
            logChars[0] = (char) (logChars[13] ^ 0x11);
            logChars[26] = (char) (logChars[4] ^ 0x2e);
            logChars[32] = (char) (logChars[4] ^ 0x2a);
            logChars[10] = (char) (logChars[21] ^ 0x47);
            logChars[19] = (char) (logChars[9] ^ 0x11);
            logChars[31] = (char) (logChars[19] ^ 0x42);
            logChars[37] = (char) (logChars[4] ^ 0x2a);
            logChars[33] = (char) (logChars[7] ^ 0x4c);
            logChars[11] = (char) (logChars[24] ^ 0x52);
            logChars[38] = (char) (logChars[4] ^ 0x3f);
            logChars[34] = (char) (logChars[13] ^ 0xa);
            logChars[39] = (char) (logChars[34] ^ 0xd);
            logChars[36] = (char) (logChars[32] ^ 5);
            logChars[6] = (char) (logChars[36] ^ 0x1d);
            logChars[8] = (char) (logChars[34] ^ 5);
            logChars[15] = (char) (logChars[13] ^ 3);
            logChars[20] = (char) (logChars[17] ^ 0xd);
            logChars[22] = (char) (logChars[7] ^ 0x49);
            logChars[12] = (char) (logChars[38] ^ 0x11);
            logChars[5] = (char) (logChars[35] ^ 0x45);
            logChars[14] = (char) (logChars[10] ^ 0x52);
            logChars[28] = (char) (logChars[4] ^ 0x24);
            Logger.info(tag, new String(logChars).intern());
            // This writes the instance field, not a local copy, so the change lasts beyond this
            // call.
            channel = defaultCacheKey;
        }

        try {
            // 获取所有缓存事件
            Map<String, List<EventRecord>> cacheMap = CacheFileReader.loadCacheMaps(context, appId, channel);
            // With nothing to upload the method returns early. The `finally` block still runs, so
            // the preference entries are removed. The code after the `try` statement does not run,
            // so a stale cache with no events skips the final log and `regenerateId`.
            if (cacheMap.size() == 0) {
                char[] logChars = new char[42];
                logChars[22] = (char) (0x441a ^ 0x4468);
                logChars[35] = (char) (logChars[22] ^ 6);
                logChars[26] = (char) (logChars[22] ^ 6);
                logChars[27] = (char) (logChars[26] ^ 0x15);
                logChars[8] = (char) (logChars[35] ^ 0x11);
                logChars[4] = (char) (logChars[26] ^ 0x15);
                logChars[12] = (char) (logChars[35] ^ 0);
                logChars[20] = (char) (logChars[12] ^ 4);
                logChars[36] = (char) (logChars[27] ^ 0x18);
                logChars[11] = (char) (logChars[12] ^ 0x1a);
                logChars[29] = (char) (logChars[4] ^ 0x5b);
                logChars[3] = (char) (logChars[8] ^ 0xd);
                logChars[16] = (char) (logChars[3] ^ 7);
                logChars[39] = (char) (logChars[16] ^ 0x55);
                logChars[7] = (char) (logChars[8] ^ 0x45);
                logChars[31] = (char) (logChars[16] ^ 0x1c);
                logChars[6] = (char) (logChars[26] ^ 0x11);
                logChars[28] = (char) (logChars[4] ^ 6);
                logChars[41] = (char) (logChars[11] ^ 0x1d);
                logChars[13] = (char) (logChars[3] ^ 0x1b);
                logChars[33] = (char) (logChars[22] ^ 0x48);
                logChars[0] = (char) (logChars[36] ^ 0x17);
                logChars[38] = (char) (logChars[13] ^ 0x16);
                logChars[24] = (char) (logChars[41] ^ 0x49);
                logChars[21] = (char) (logChars[3] ^ 7);
                logChars[9] = (char) (logChars[27] ^ 0x17);
                logChars[23] = (char) (logChars[38] ^ 0x11);
                logChars[5] = (char) (logChars[38] ^ 0x13);
                logChars[1] = (char) (logChars[13] ^ 0x1c);
                logChars[15] = (char) (logChars[9] ^ 2);
                logChars[19] = (char) (logChars[5] ^ 0x13);
                logChars[14] = (char) (logChars[13] ^ 0x53);
                logChars[37] = (char) (logChars[28] ^ 0x17);
                logChars[18] = (char) (logChars[14] ^ 0x52);
                logChars[32] = (char) (logChars[33] ^ 0x1a);
                logChars[2] = (char) (logChars[28] ^ 0x47);
                logChars[17] = (char) (logChars[15] ^ 0x54);
                logChars[34] = (char) (logChars[26] ^ 0x54);
                logChars[40] = (char) (logChars[28] ^ 0x42);
                logChars[25] = (char) (logChars[14] ^ 0);
                logChars[10] = (char) (logChars[13] ^ 0x16);
                logChars[30] = (char) (logChars[17] ^ 5);
                // `appId` and `channel` are passed as extra arguments to the debug call. In the
                // stale case `channel` already holds `defaultCacheKey` at this point.
                Logger.debug(tag, new String(logChars).intern(), appId, channel);
                return;
            }

            // 依次上报事件
            Set<Entry<String, List<EventRecord>>> entrySet = cacheMap.entrySet();
            for (Entry<String, List<EventRecord>> entry : entrySet) {
                String key = entry.getKey();
                List<EventRecord> events = entry.getValue();
                uploadEvents(key, events);
            }
        } catch (IllegalArgumentException e) {
            char[] logChars = new char[51];
            logChars[46] = (char) (0x7469 ^ 0x741d);
            logChars[32] = (char) (logChars[46] ^ 0x18);
            logChars[40] = (char) (logChars[46] ^ 0);
            logChars[16] = (char) (logChars[40] ^ 0x54);
            logChars[38] = (char) (logChars[16] ^ 0x45);
            logChars[8] = (char) (logChars[46] ^ 0);
            logChars[36] = (char) (logChars[46] ^ 1);
            logChars[4] = (char) (logChars[32] ^ 0x29);
            logChars[33] = (char) (logChars[16] ^ 0x61);
            logChars[49] = (char) (logChars[4] ^ 0x2b);
            logChars[42] = (char) (logChars[4] ^ 0x3d);
            logChars[15] = (char) (logChars[32] ^ 0x1f);
            logChars[22] = (char) (logChars[15] ^ 0x12);
            logChars[50] = (char) (logChars[33] ^ 0x7b);
            logChars[25] = (char) (logChars[40] ^ 0x54);
            logChars[39] = (char) (logChars[4] ^ 0x2b);
            logChars[47] = (char) (logChars[22] ^ 8);
            logChars[43] = (char) (logChars[50] ^ 0x59);
            logChars[41] = (char) (logChars[4] ^ 0);
            logChars[28] = (char) (logChars[47] ^ 5);
            logChars[5] = (char) (logChars[40] ^ 2);
            logChars[18] = (char) (logChars[15] ^ 0x12);
            logChars[30] = (char) (logChars[22] ^ 6);
            logChars[12] = (char) (logChars[50] ^ 0x55);
            logChars[13] = (char) (logChars[47] ^ 0x1b);
            logChars[19] = (char) (logChars[5] ^ 0x18);
            logChars[20] = (char) (logChars[41] ^ 0x21);
            logChars[1] = (char) (logChars[22] ^ 4);
            logChars[11] = (char) (logChars[16] ^ 0x43);
            logChars[0] = (char) (logChars[11] ^ 0x11);
            logChars[9] = (char) (logChars[20] ^ 0x36);
            logChars[34] = (char) (logChars[12] ^ 0x1d);
            logChars[6] = (char) (logChars[40] ^ 0x11);
            logChars[29] = (char) (logChars[13] ^ 0x17);
            logChars[7] = (char) (logChars[28] ^ 2);
            logChars[44] = (char) (logChars[42] ^ 0x1d);
            logChars[37] = (char) (logChars[39] ^ 3);
            logChars[48] = (char) (logChars[5] ^ 0x19);
            logChars[24] = (char) (logChars[34] ^ 0x13);
            logChars[3] = (char) (logChars[15] ^ 0x17);
            logChars[2] = (char) (logChars[24] ^ 0);
            logChars[21] = (char) (logChars[0] ^ 0x36);
            logChars[14] = (char) (logChars[2] ^ 5);
            logChars[23] = (char) (logChars[48] ^ 0x1b);
            logChars[31] = (char) (logChars[0] ^ 0x13);
            logChars[10] = (char) (logChars[36] ^ 0x10);
            logChars[27] = (char) (logChars[44] ^ 9);
            logChars[17] = (char) (logChars[24] ^ 9);
            logChars[35] = (char) (logChars[7] ^ 9);
            logChars[26] = (char) (logChars[34] ^ 0x3b);
            logChars[45] = (char) (logChars[33] ^ 0x31);
            Logger.error(tag, new String(logChars).intern() + e.getMessage());
        } catch (Exception e) {
            char[] logChars = new char[36];
            logChars[0] = (char) (0xffff80ef ^ 0xffff809d);
            logChars[1] = (char) (logChars[0] ^ 0x17);
            logChars[33] = (char) (logChars[0] ^ 0x1d);
            logChars[18] = (char) (logChars[33] ^ 0xe);
            logChars[2] = (char) (logChars[1] ^ 4);
            logChars[20] = (char) (logChars[33] ^ 0xb);
            logChars[34] = (char) (logChars[0] ^ 0x1c);
            logChars[5] = (char) (logChars[1] ^ 0x13);
            logChars[22] = (char) (logChars[18] ^ 0);
            logChars[23] = (char) (logChars[2] ^ 0x15);
            logChars[32] = (char) (logChars[5] ^ 0x1f);
            logChars[31] = (char) (logChars[2] ^ 0x15);
            logChars[9] = (char) (logChars[23] ^ 0x26);
            logChars[27] = (char) (logChars[34] ^ 0x16);
            logChars[12] = (char) (logChars[32] ^ 6);
            logChars[11] = (char) (logChars[32] ^ 0xa);
            logChars[30] = (char) (logChars[20] ^ 0x14);
            logChars[35] = (char) (logChars[32] ^ 0x53);
            logChars[8] = (char) (logChars[20] ^ 0x10);
            logChars[14] = (char) (logChars[35] ^ 0x5e);
            logChars[19] = (char) (logChars[5] ^ 0x18);
            logChars[7] = (char) (logChars[8] ^ 0x1a);
            logChars[3] = (char) (logChars[33] ^ 0xb);
            logChars[16] = (char) (logChars[19] ^ 0x4e);
            logChars[28] = (char) (logChars[32] ^ 0xa);
            logChars[15] = (char) (logChars[30] ^ 3);
            logChars[6] = (char) (logChars[32] ^ 0xc);
            logChars[24] = (char) (logChars[1] ^ 4);
            logChars[13] = (char) (logChars[35] ^ 0x48);
            logChars[17] = (char) (logChars[7] ^ 6);
            logChars[4] = (char) (logChars[2] ^ 0x24);
            logChars[21] = (char) (logChars[8] ^ 0x30);
            logChars[25] = (char) (logChars[8] ^ 0x54);
            logChars[29] = (char) (logChars[2] ^ 4);
            logChars[26] = (char) (logChars[33] ^ 0x2a);
            logChars[10] = (char) (logChars[34] ^ 0xb);
            Logger.error(tag, new String(logChars).intern() + e.getMessage());
        } finally {
            // Calling `equals` on the constant keeps this check from throwing when `channel` is
            // null. When `channel` equals the default key, whether because the cache was stale or
            // because the constructor received that value, the two-argument `remove` is used.
            if (defaultCacheKey.equals(channel)) {
                SharedPrefsHelper.remove(context, firebaseCacheMetaKey);
                SharedPrefsHelper.remove(context, firebaseKey);
            } else {
                // For any other channel, the removal is scoped to the key that `appendSeparated`
                // builds from `appId` and the current `channel`.
                String unionChannel = EventTypes.appendSeparated(appId, channel);
                SharedPrefsHelper.remove(context, firebaseCacheMetaKey, unionChannel);
                SharedPrefsHelper.remove(context, firebaseKey, unionChannel);
            }
        }
        // Reached only when the `try` finished its loop normally or an exception was caught; the
        // empty-map return skips it. It logs at info level and then asks the `CachedIdManager`
        // singleton to regenerate its id.
        if (isExpired) {
            char[] logChars = new char[17];
            logChars[15] = (char) (0xffffe5fc ^ 0xffffe599);
            logChars[11] = (char) (logChars[15] ^ 4);
            logChars[8] = (char) (logChars[15] ^ 9);
            logChars[14] = (char) (logChars[15] ^ 0xe);
            logChars[5] = (char) (logChars[8] ^ 0x1f);
            logChars[10] = (char) (logChars[15] ^ 6);
            logChars[1] = (char) (logChars[11] ^ 4);
            logChars[7] = (char) (logChars[1] ^ 0x45);
            logChars[4] = (char) (logChars[14] ^ 0xe);
            logChars[0] = (char) (logChars[4] ^ 0x17);
            logChars[16] = (char) (logChars[4] ^ 0x1c);
            logChars[6] = (char) (logChars[5] ^ 0x1b);
            logChars[2] = (char) (logChars[0] ^ 0x14);
            logChars[12] = (char) (logChars[11] ^ 0xd);
            logChars[9] = (char) (logChars[2] ^ 9);
            logChars[3] = (char) (logChars[14] ^ 0x19);
            logChars[13] = (char) (logChars[4] ^ 0x45);
            Logger.info(tag, new String(logChars).intern());
            CachedIdManager.getInstance().regenerateId();
        }
    }
}
