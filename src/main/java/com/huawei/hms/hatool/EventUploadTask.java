/*
 * Merges a batch of event records with events already cached for the same app and package. It
 * turns them into a JSON array of encrypted record objects and saves it to a preferences store.
 * The write is skipped when the store file is already too large or when the merged JSON is too
 * long. After a successful write, a related entry is removed from a second store. Log tags and
 * messages are assembled from character arrays at run time before each HiLog call.
 */
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each instance holds one batch. run uses and mutates the records list in place.
 */
public class EventUploadTask implements Task2 {
    private String appId;
    private String logTag;
    private String packageName;
    private List<EventRecord> records;

    /**
     * The list reference is stored, not copied. The later addAll grows the caller's list, so the
     * list passed in must support adding elements.
     */
    public EventUploadTask(List<EventRecord> _records, String _appId, String _logTag, String _packageName) {
        this.appId = _appId;
        this.logTag = _logTag;
        this.packageName = _packageName;
        this.records = _records;
    }

    @Override
    public void run() {
        // Shared log tag for every HiLog call in run.
        char[] tagChars = new char[6];
        tagChars[3] = (char) (0xe5e ^ 0xe0d);
        tagChars[2] = (char) (tagChars[3] ^ 32);
        tagChars[1] = (char) (tagChars[2] ^ 30);
        tagChars[5] = (char) (tagChars[3] ^ 56);
        tagChars[0] = (char) (tagChars[2] ^ 27);
        tagChars[4] = (char) (tagChars[3] ^ 55);
        String tag = new String(tagChars).intern();
        // A null or empty batch is logged and ignored without touching either store.
        if (this.records == null || this.records.size() == 0) {
            char[] cArr = new char[22];
            cArr[20] = (char) (0xfffff6d0 ^ 0xfffff6a4);
            cArr[18] = (char) (cArr[20] ^ 25);
            cArr[3] = (char) (cArr[18] ^ 1);
            cArr[11] = (char) (cArr[20] ^ 0);
            cArr[4] = (char) (cArr[11] ^ 17);
            cArr[13] = (char) (cArr[11] ^ 84);
            cArr[19] = (char) (cArr[11] ^ 4);
            cArr[10] = (char) (cArr[11] ^ 26);
            cArr[2] = (char) (cArr[20] ^ 29);
            cArr[14] = (char) (cArr[19] ^ 25);
            cArr[16] = (char) (cArr[19] ^ 80);
            cArr[21] = (char) (cArr[19] ^ 9);
            cArr[9] = (char) (cArr[2] ^ 12);
            cArr[12] = (char) (cArr[19] ^ 3);
            cArr[0] = (char) (cArr[11] ^ 18);
            cArr[5] = (char) (cArr[3] ^ 8);
            cArr[15] = (char) (cArr[19] ^ 3);
            cArr[6] = (char) (cArr[19] ^ 80);
            cArr[17] = (char) (cArr[6] ^ 69);
            cArr[7] = (char) (cArr[19] ^ 21);
            cArr[1] = (char) (cArr[16] ^ 65);
            cArr[8] = (char) (cArr[18] ^ 27);
            HiLog.i(tag, new String(cArr).intern());
            return;
        }
        // The store size limit is converted from megabytes to bytes in int arithmetic. For
        // example, 5 MB gives 5 × 1024 × 1024 = 5,242,880. Values of 2048 or more exceed the int
        // range and wrap.
        int maxStoreSizeMb = AppContextHolder.getMaxStoreSizeMb();
        Context ctx = AppContextHolder.getContext();
        int bytes = maxStoreSizeMb * 1024 * 1024;
        // The resulting name identifies both the file checked for size and the preferences store
        // read and written below.
        char[] cArr2 = new char[11];
        cArr2[2] = (char) (0xffffbb38 ^ 0xffffbb5b);
        cArr2[8] = (char) (cArr2[2] ^ 81);
        cArr2[1] = (char) (cArr2[2] ^ 2);
        cArr2[6] = (char) (cArr2[1] ^ 62);
        cArr2[9] = (char) (cArr2[8] ^ 109);
        cArr2[7] = (char) (cArr2[6] ^ 41);
        cArr2[4] = (char) (cArr2[9] ^ 58);
        cArr2[5] = (char) (cArr2[4] ^ 1);
        cArr2[0] = (char) (cArr2[7] ^ 21);
        cArr2[3] = (char) (cArr2[5] ^ 12);
        cArr2[10] = (char) (cArr2[5] ^ 85);
        String storeName = new String(cArr2).intern();
        // When the store file is over the limit, the batch is dropped with a warning that includes
        // logTag. The cached entry is left unchanged and reportCacheEvent is not called.
        if (CacheStateUtils.checkFileOversize(ctx, storeName, bytes)) {
            char[] cArr3 = new char[50];
            cArr3[49] = (char) (0xffffab97 ^ 0xffffabad);
            cArr3[22] = (char) (cArr3[49] ^ 121);
            cArr3[36] = (char) (cArr3[49] ^ 93);
            cArr3[10] = (char) (cArr3[22] ^ 42);
            cArr3[1] = (char) (cArr3[49] ^ 82);
            cArr3[15] = (char) (cArr3[10] ^ 26);
            cArr3[7] = (char) (cArr3[36] ^ 15);
            cArr3[16] = (char) (cArr3[22] ^ 99);
            cArr3[29] = (char) (cArr3[15] ^ 83);
            cArr3[0] = (char) (cArr3[10] ^ 61);
            cArr3[18] = (char) (cArr3[0] ^ 33);
            cArr3[17] = (char) (cArr3[7] ^ 14);
            cArr3[9] = (char) (cArr3[15] ^ 53);
            cArr3[48] = (char) (cArr3[7] ^ 44);
            cArr3[24] = (char) (cArr3[36] ^ 9);
            cArr3[47] = (char) (cArr3[48] ^ 13);
            cArr3[30] = (char) (cArr3[49] ^ 77);
            cArr3[38] = (char) (cArr3[7] ^ 12);
            cArr3[35] = (char) (cArr3[47] ^ 39);
            cArr3[40] = (char) (cArr3[24] ^ 26);
            cArr3[32] = (char) (cArr3[1] ^ 1);
            cArr3[26] = (char) (cArr3[10] ^ 7);
            cArr3[13] = (char) (cArr3[0] ^ 116);
            cArr3[28] = (char) (cArr3[22] ^ 55);
            cArr3[44] = (char) (cArr3[0] ^ 38);
            cArr3[19] = (char) (cArr3[44] ^ 30);
            cArr3[11] = (char) (cArr3[28] ^ 24);
            cArr3[27] = (char) (cArr3[15] ^ 28);
            cArr3[3] = (char) (cArr3[0] ^ 116);
            cArr3[45] = (char) (cArr3[30] ^ 18);
            cArr3[21] = (char) (cArr3[44] ^ 94);
            cArr3[43] = (char) (cArr3[24] ^ 78);
            cArr3[46] = (char) (cArr3[13] ^ 81);
            cArr3[12] = (char) (cArr3[38] ^ 1);
            cArr3[14] = (char) (cArr3[29] ^ 73);
            cArr3[37] = (char) (cArr3[12] ^ 69);
            cArr3[6] = (char) (cArr3[26] ^ 13);
            cArr3[42] = (char) (cArr3[13] ^ 1);
            cArr3[8] = (char) (cArr3[35] ^ 11);
            cArr3[5] = (char) (cArr3[30] ^ 22);
            cArr3[33] = (char) (cArr3[24] ^ 26);
            cArr3[2] = (char) (cArr3[29] ^ 69);
            cArr3[23] = (char) (cArr3[42] ^ 64);
            cArr3[41] = (char) (cArr3[16] ^ 65);
            cArr3[4] = (char) (cArr3[40] ^ 23);
            cArr3[25] = (char) (cArr3[32] ^ 73);
            cArr3[31] = (char) (cArr3[18] ^ 7);
            cArr3[20] = (char) (cArr3[5] ^ 13);
            cArr3[34] = (char) (cArr3[5] ^ 8);
            cArr3[39] = (char) (cArr3[49] ^ 91);
            String oversizeMessage = new String(cArr3).intern();
            HiLog.w(tag, oversizeMessage + this.logTag);
            return;
        }
        // The same key is used for the read and the later write, so the write replaces the merged
        // entry rather than adding a second one.
        String cacheKey = EventTypes.appendSeparated(this.appId, this.packageName);
        // Merge events already cached under the same key
        List<EventRecord> list = (List) CacheFileReader.readCacheEntry(AppContextHolder.getContext(), storeName, cacheKey).get(cacheKey);
        // Cached records are appended after the new ones, so new events come first in the JSON
        // array. A missing or empty cached list leaves the batch unchanged.
        if (!(list == null || list.size() == 0)) {
            this.records.addAll(list);
        }
        // A record whose encryption to JSON throws JSONException is logged and left out. The
        // remaining records are still serialized and saved.
        JSONArray eventArray = new JSONArray();
        for (EventRecord record : this.records) {
            try {
                eventArray.put(record.toEncryptedJsonObject());
            } catch (JSONException e) {
                char[] cArr4 = new char[19];
                cArr4[16] = (char) (0xffff9057 ^ 0xffff9025);
                cArr4[15] = (char) (cArr4[16] ^ 0);
                cArr4[14] = (char) (cArr4[16] ^ 23);
                cArr4[9] = (char) (cArr4[16] ^ 24);
                cArr4[4] = (char) (cArr4[9] ^ 30);
                cArr4[13] = (char) (cArr4[4] ^ 84);
                cArr4[0] = (char) (cArr4[4] ^ 17);
                cArr4[2] = (char) (cArr4[9] ^ 15);
                cArr4[8] = (char) (cArr4[13] ^ 0);
                cArr4[12] = (char) (cArr4[14] ^ 11);
                cArr4[1] = (char) (cArr4[16] ^ 4);
                cArr4[6] = (char) (cArr4[15] ^ 6);
                cArr4[17] = (char) (cArr4[16] ^ 29);
                cArr4[5] = (char) (cArr4[4] ^ 84);
                cArr4[11] = (char) (cArr4[12] ^ 1);
                cArr4[10] = (char) (cArr4[14] ^ 22);
                cArr4[3] = (char) (cArr4[6] ^ 26);
                cArr4[7] = (char) (cArr4[9] ^ 5);
                cArr4[18] = (char) (cArr4[6] ^ 6);
                HiLog.w(tag, new String(cArr4).intern());
            }
        }
        // The limit is checked against the string's char count, not its encoded byte size. With a
        // 1 MB limit, up to 1,048,576 chars are accepted.
        String eventJson = eventArray.toString();
        int maxEventsSizeMb = AppContextHolder.getMaxEventsSizeMb();
        // Drop the whole batch when it exceeds the configured limit
        if (eventJson.length() > maxEventsSizeMb * 1024 * 1024) {
            char[] cArr5 = new char[47];
            cArr5[28] = (char) (0xfffffe19 ^ 0xfffffe35);
            cArr5[25] = (char) (cArr5[28] ^ 67);
            cArr5[29] = (char) (cArr5[25] ^ 12);
            cArr5[18] = (char) (cArr5[28] ^ 95);
            cArr5[39] = (char) (cArr5[18] ^ 26);
            cArr5[11] = (char) (cArr5[18] ^ 83);
            cArr5[17] = (char) (cArr5[18] ^ 26);
            cArr5[1] = (char) (cArr5[11] ^ 72);
            cArr5[24] = (char) (cArr5[1] ^ 4);
            cArr5[42] = (char) (cArr5[24] ^ 2);
            cArr5[10] = (char) (cArr5[28] ^ 72);
            cArr5[37] = (char) (cArr5[1] ^ 31);
            cArr5[35] = (char) (cArr5[1] ^ 28);
            cArr5[15] = (char) (cArr5[39] ^ 8);
            cArr5[45] = (char) (cArr5[35] ^ 29);
            cArr5[33] = (char) (cArr5[28] ^ 66);
            cArr5[7] = (char) (cArr5[37] ^ 30);
            cArr5[30] = (char) (cArr5[17] ^ 8);
            cArr5[26] = (char) (cArr5[42] ^ 0);
            cArr5[8] = (char) (cArr5[18] ^ 31);
            cArr5[38] = (char) (cArr5[35] ^ 6);
            cArr5[32] = (char) (cArr5[26] ^ 78);
            cArr5[23] = (char) (cArr5[18] ^ 83);
            cArr5[12] = (char) (cArr5[45] ^ 13);
            cArr5[3] = (char) (cArr5[28] ^ 95);
            cArr5[41] = (char) (cArr5[25] ^ 6);
            cArr5[22] = (char) (cArr5[42] ^ 1);
            cArr5[20] = (char) (cArr5[35] ^ 0);
            cArr5[6] = (char) (cArr5[35] ^ 21);
            cArr5[21] = (char) (cArr5[6] ^ 14);
            cArr5[43] = (char) (cArr5[1] ^ 15);
            cArr5[5] = (char) (cArr5[23] ^ 70);
            cArr5[14] = (char) (cArr5[32] ^ 84);
            cArr5[0] = (char) (cArr5[8] ^ 24);
            cArr5[46] = (char) (cArr5[38] ^ 6);
            cArr5[2] = (char) (cArr5[11] ^ 73);
            cArr5[36] = (char) (cArr5[24] ^ 76);
            cArr5[31] = (char) (cArr5[5] ^ 8);
            cArr5[9] = (char) (cArr5[43] ^ 2);
            cArr5[44] = (char) (cArr5[7] ^ 73);
            cArr5[27] = (char) (cArr5[43] ^ 0);
            cArr5[19] = (char) (cArr5[45] ^ 73);
            cArr5[34] = (char) (cArr5[29] ^ 12);
            cArr5[13] = (char) (cArr5[41] ^ 8);
            cArr5[4] = (char) (cArr5[28] ^ 12);
            cArr5[40] = (char) (cArr5[31] ^ 26);
            cArr5[16] = (char) (cArr5[35] ^ 84);
            HiLog.w(tag, new String(cArr5).intern());
            // Clearing the list means a later run on this instance hits the empty-batch check and
            // returns. The previous cache entry stays as it was.
            this.records = null;
            return;
        }
        // Message logged with logTag just before a successful save.
        char[] cArr6 = new char[46];
        cArr6[24] = (char) (0x736a ^ 0x731e);
        cArr6[25] = (char) (cArr6[24] ^ 27);
        cArr6[26] = (char) (cArr6[24] ^ 84);
        cArr6[38] = (char) (cArr6[26] ^ 14);
        cArr6[0] = (char) (cArr6[26] ^ 68);
        cArr6[32] = (char) (cArr6[38] ^ 14);
        cArr6[9] = (char) (cArr6[32] ^ 0);
        cArr6[6] = (char) (cArr6[25] ^ 10);
        cArr6[45] = (char) (cArr6[32] ^ 26);
        cArr6[37] = (char) (cArr6[26] ^ 14);
        cArr6[4] = (char) (cArr6[0] ^ 68);
        cArr6[21] = (char) (cArr6[0] ^ 16);
        cArr6[7] = (char) (cArr6[38] ^ 64);
        cArr6[16] = (char) (cArr6[21] ^ 88);
        cArr6[8] = (char) (cArr6[4] ^ 68);
        cArr6[35] = (char) (cArr6[24] ^ 24);
        cArr6[31] = (char) (cArr6[0] ^ 1);
        cArr6[18] = (char) (cArr6[32] ^ 87);
        cArr6[19] = (char) (cArr6[32] ^ 82);
        cArr6[34] = (char) (cArr6[35] ^ 5);
        cArr6[40] = (char) (cArr6[0] ^ 22);
        cArr6[28] = (char) (cArr6[21] ^ 21);
        cArr6[43] = (char) (cArr6[38] ^ 103);
        cArr6[1] = (char) (cArr6[35] ^ 13);
        cArr6[13] = (char) (cArr6[16] ^ 64);
        cArr6[29] = (char) (cArr6[35] ^ 15);
        cArr6[36] = (char) (cArr6[19] ^ 23);
        cArr6[30] = (char) (cArr6[28] ^ 9);
        cArr6[15] = (char) (cArr6[36] ^ 1);
        cArr6[5] = (char) (cArr6[1] ^ 18);
        cArr6[2] = (char) (cArr6[0] ^ 16);
        cArr6[27] = (char) (cArr6[4] ^ 67);
        cArr6[11] = (char) (cArr6[4] ^ 65);
        cArr6[10] = (char) (cArr6[6] ^ 3);
        cArr6[3] = (char) (cArr6[28] ^ 0);
        cArr6[22] = (char) (cArr6[6] ^ 0);
        cArr6[33] = (char) (cArr6[27] ^ 5);
        cArr6[44] = (char) (cArr6[37] ^ 106);
        cArr6[17] = (char) (cArr6[2] ^ 84);
        cArr6[12] = (char) (cArr6[40] ^ 27);
        cArr6[23] = (char) (cArr6[30] ^ 72);
        cArr6[42] = (char) (cArr6[11] ^ 16);
        cArr6[14] = (char) (cArr6[26] ^ 69);
        cArr6[20] = (char) (cArr6[15] ^ 13);
        cArr6[39] = (char) (cArr6[33] ^ 72);
        cArr6[41] = (char) (cArr6[9] ^ 69);
        String savedMessage = new String(cArr6).intern();
        HiLog.i(tag, savedMessage + this.logTag);
        // The merged JSON replaces the old value at cacheKey. Earlier cached events survive
        // because they were folded into records above.
        SharedPrefsHelper.putString(AppContextHolder.getContext(), storeName, cacheKey, eventJson);
        // Runs only after the save succeeds. None of the early returns reach it.
        reportCacheEvent();
    }

    /**
     * Removes one key from a second preferences store, whose name is built below.
     */
    private void reportCacheEvent() {
        String[] strArr = new String[1];
        // The single key combines appId, packageName and logTag, unlike cacheKey, which uses only
        // appId and packageName.
        strArr[0] = EventTypes.joinParts(this.appId, this.packageName, this.logTag);
        Context ctx = AppContextHolder.getContext();
        char[] cArr = new char[12];
        cArr[5] = (char) (0x5845 ^ 0x5835);
        cArr[3] = (char) (cArr[5] ^ 27);
        cArr[4] = (char) (cArr[5] ^ 5);
        cArr[9] = (char) (cArr[4] ^ 16);
        cArr[1] = (char) (cArr[9] ^ 4);
        cArr[10] = (char) (cArr[3] ^ 5);
        cArr[8] = (char) (cArr[5] ^ 6);
        cArr[7] = (char) (cArr[1] ^ 4);
        cArr[2] = (char) (cArr[4] ^ 22);
        cArr[11] = (char) (cArr[5] ^ 4);
        cArr[0] = (char) (cArr[8] ^ 20);
        cArr[6] = (char) (cArr[10] ^ 49);
        SharedPrefsHelper.remove(ctx, new String(cArr).intern(), strArr);
    }
}
