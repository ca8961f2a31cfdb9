/*
 * Sorts a list of event records into upload groups and sends each group to the reporting backend
 * in batches. reportEvents chooses the path by comparing the configured channel with a decoded
 * channel name. On that channel, records are split by their app id into four groups, and each
 * group is uploaded under its own decoded name. On any other channel, the whole list is uploaded
 * under the stored channel and app tag. uploadBatches slices a list into chunks, drops records
 * that have outlived a configured number of days, and hands each remaining chunk to a ReportTask2
 * with a fresh random event id.
 */
package com.huawei.hms.hatool;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class EventUploader {
    /**
     * Held by reference as passed to the constructor; reportEvents iterates it and, on the
     * non-split path, uploadBatches slices it with subList.
     */
    private List<EventRecord> events;
    private String appTag;
    private String channel;
    private String appId;

    public EventUploader(List<EventRecord> events, String appTag, String channel, String appId) {
        this.events = events;
        this.appTag = appTag;
        this.channel = channel;
        this.appId = appId;
    }

    /**
     * Entry point; does nothing when the list is empty, because every uploadBatches call returns
     * at once on an empty group.
     */
    public void reportEvents() {
        String channel = this.channel;
        // The key is an expression evaluated at call time; the decoded name is compared by value
        // with equals, so interning only shares the instance.
        String splitChannel = new String(decodeSplitChannel((0x5dc3b52a ^ 0x59f51b83) + 7)).intern();
        if (splitChannel.equals(channel)) {
            // On this channel the events are grouped by their tag and each group is uploaded on its own
            List<EventRecord> testTagEvents = new ArrayList<>();
            List<EventRecord> gatewayEvents = new ArrayList<>();
            List<EventRecord> stagEvents = new ArrayList<>();
            List<EventRecord> ptagEvents = new ArrayList<>();
            // Records are walked once, and each record lands in at most one of the four lists.
            Iterator<EventRecord> iterator = this.events.iterator();
            String testTag;
            String gateway;
            String stag;
            String ptag;

            // The four group names are assigned before the hasNext break, so they are definitely
            // assigned after the loop and usable by the uploadBatches calls even when the list is
            // empty.
            while (true) {
                boolean hasNext = iterator.hasNext();
                testTag = new String(decodeTestTag(-24 - 1844479236 ^ 0xbb469119)).intern();
                gateway = new String(decodeGateway(213276152 + 637442446 + 17)).intern();
                stag = new String(decodeStag(238152147 + 1543734681 + 55)).intern();
                ptag = new String(decodePtag(150914244 - -1600448566 + 48)).intern();
                if (!hasNext) {
                    break;
                }
                EventRecord eventRecord = iterator.next();
                String appId = eventRecord.getAppId();
                // A record with a null or empty app id, or one equal to ptag, goes to the ptag
                // group; otherwise it must match stag, gateway or testTag exactly, and any other
                // app id is dropped and never uploaded.
                if (!TextUtils.isEmpty(appId) && !ptag.equals(appId)) {
                    if (stag.equals(appId)) {
                        stagEvents.add(eventRecord);
                    } else if (gateway.equals(appId)) {
                        gatewayEvents.add(eventRecord);
                    } else if (testTag.equals(appId)) {
                        testTagEvents.add(eventRecord);
                    }
                } else {
                    ptagEvents.add(eventRecord);
                }
            }

            // Groups are uploaded one after another in this fixed order, with the group name
            // passed as userId and the decoded channel name as tag.
            this.uploadBatches(ptagEvents, ptag, splitChannel);
            this.uploadBatches(stagEvents, stag, splitChannel);
            this.uploadBatches(gatewayEvents, gateway, splitChannel);
            this.uploadBatches(testTagEvents, testTag, splitChannel);
        } else {
            // Off the split channel, the stored channel fills the userId slot and appTag fills the
            // tag slot, so the argument order differs from the split branch.
            this.uploadBatches(this.events, this.channel, this.appTag);
        }
    }

    /**
     * The userId and tag pair selects the expiry setting from ReportConfig and is passed on to
     * each ReportTask2; an empty list sends nothing and logs nothing.
     */
    private void uploadBatches(List<EventRecord> events, String userId, String tag) {
        if (events.isEmpty()) {
            return;
        }
        // Events are sent in batches of at most 500
        int batchCount = events.size() / 500 + 1;

        for (int i = 0; i < batchCount; ++i) {
            int begin = i * 500;
            int end = Math.min(events.size(), begin + 500);
            List<EventRecord> batchEvents = events.subList(begin, end);
            // Every occurrence of the one-character target in a fresh random UUID is replaced by
            // the replacement string, giving a distinct event id for each batch.
            String uid = new String(decodeReplaceTarget(-18 - 1276513025 ^ 0xdf2d1e81)).intern();
            String replacement = new String(decodeReplacement(236629910 + 1141095959 - 36)).intern();
            String eid = UUID.randomUUID().toString().replace(uid, replacement);
            long nowMS = System.currentTimeMillis();
            // The configured value is a number of days
            long expireTimeMS = ReportConfig.getType(tag, userId) * 86400000L;
            List<EventRecord> filteredEvents = new ArrayList<>();

            for (EventRecord tEvent : batchEvents) {
                // Only records that CacheStateUtils does not report as expired, measured against
                // one shared nowMS for the batch, are kept.
                if (!CacheStateUtils.isTimeExpired(tEvent.getEventTime(), nowMS, expireTimeMS)) {
                    filteredEvents.add(tEvent);
                }
            }

            // A batch whose records were all filtered out is not sent; a warning is logged
            // instead.
            if (filteredEvents.size() > 0) {
                ReportTask2 reportTask = new ReportTask2(tag, userId, this.appId, filteredEvents, eid);
                reportTask.report();
            } else {
                String str = new String(decodeLogTag(-24 - 1903704390 ^ 0xb5602331)).intern();
                String message = new String(decodeEmptyMessage(2058740718 - 73308959 - 24)).intern();
                Logger2.logWarn(str, message);
            }
        }

    }

    /**
     * Each decoder builds a fixed-length char array: one element is the key XORed with a constant,
     * and each other element is an earlier element XORed with a constant, so the assignment order
     * must be kept.
     */
    private static char[] decodeEmptyMessage(int key) {
        char[] chars = new char[25];
        chars[20] = (char)(18649 ^ key);
        chars[2] = (char)(chars[20] ^ 78);
        chars[18] = (char)(chars[2] ^ 72);
        chars[23] = (char)(chars[18] ^ 13);
        chars[16] = (char)(chars[23] ^ 17);
        chars[13] = (char)(chars[2] ^ 80);
        chars[0] = (char)(chars[23] ^ 43);
        chars[6] = (char)(chars[18] ^ 9);
        chars[9] = (char)(chars[0] ^ 33);
        chars[5] = (char)(chars[16] ^ 0);
        chars[17] = (char)(chars[0] ^ 110);
        chars[7] = (char)(chars[13] ^ 80);
        chars[12] = (char)(chars[16] ^ 17);
        chars[8] = (char)(chars[18] ^ 28);
        chars[14] = (char)(chars[13] ^ 31);
        chars[3] = (char)(chars[16] ^ 16);
        chars[1] = (char)(chars[16] ^ 27);
        chars[10] = (char)(chars[8] ^ 84);
        chars[15] = (char)(chars[6] ^ 19);
        chars[4] = (char)(chars[9] ^ 14);
        chars[21] = (char)(chars[16] ^ 16);
        chars[19] = (char)(chars[20] ^ 15);
        chars[22] = (char)(chars[2] ^ 76);
        chars[11] = (char)(chars[22] ^ 30);
        chars[24] = (char)(chars[21] ^ 22);
        return chars;
    }

    /**
     * Builds the 5-character stag group name from its key.
     */
    private static char[] decodeStag(int key) {
        char[] chars = new char[5];
        chars[1] = (char)(28610 ^ key);
        chars[0] = (char)(chars[1] ^ 12);
        chars[2] = (char)(chars[1] ^ 8);
        chars[4] = (char)(chars[2] ^ 29);
        chars[3] = (char)(chars[2] ^ 7);
        return chars;
    }

    /**
     * Builds the 4-character ptag group name, which also receives records with no app id.
     */
    private static char[] decodePtag(int key) {
        char[] chars = new char[4];
        chars[2] = (char)(44367 ^ key);
        chars[0] = (char)(chars[2] ^ 10);
        chars[3] = (char)(chars[2] ^ 23);
        chars[1] = (char)(chars[3] ^ 2);
        return chars;
    }

    /**
     * Builds the 6-character log tag used for the empty-batch warning.
     */
    private static char[] decodeLogTag(int key) {
        char[] chars = new char[6];
        chars[1] = (char)(-6658 ^ key);
        chars[0] = (char)(chars[1] ^ 5);
        chars[5] = (char)(chars[0] ^ 3);
        chars[2] = (char)(chars[5] ^ 24);
        chars[4] = (char)(chars[5] ^ 15);
        chars[3] = (char)(chars[2] ^ 32);
        return chars;
    }

    /**
     * Builds the single character removed from the UUID.
     */
    private static char[] decodeReplaceTarget(int key) {
        char[] chars = new char[]{(char)(-5567 ^ key)};
        return chars;
    }

    /**
     * Returns a zero-length array; the key is not read.
     */
    private static char[] decodeReplacement(int key) {
        char[] chars = new char[0];
        return chars;
    }

    /**
     * Builds the 6-character gateway group name.
     */
    private static char[] decodeGateway(int key) {
        char[] chars = new char[6];
        chars[3] = (char)(-4098 ^ key);
        chars[5] = (char)(chars[3] ^ 26);
        chars[0] = (char)(chars[5] ^ 3);
        chars[4] = (char)(chars[3] ^ 7);
        chars[2] = (char)(chars[0] ^ 21);
        chars[1] = (char)(chars[4] ^ 28);
        return chars;
    }

    /**
     * Builds the 11-character testTag group name.
     */
    private static char[] decodeTestTag(int key) {
        char[] chars = new char[11];
        chars[9] = (char)(-5218 ^ key);
        chars[10] = (char)(chars[9] ^ 26);
        chars[6] = (char)(chars[9] ^ 10);
        chars[1] = (char)(chars[6] ^ 0);
        chars[7] = (char)(chars[10] ^ 15);
        chars[0] = (char)(chars[6] ^ 13);
        chars[2] = (char)(chars[6] ^ 15);
        chars[3] = (char)(chars[1] ^ 15);
        chars[4] = (char)(chars[7] ^ 6);
        chars[8] = (char)(chars[0] ^ 5);
        chars[5] = (char)(chars[10] ^ 11);
        return chars;
    }

    /**
     * Builds the 19-character channel name that turns on per-group splitting.
     */
    private static char[] decodeSplitChannel(int key) {
        char[] chars = new char[19];
        chars[8] = (char)(44783 ^ key);
        chars[7] = (char)(chars[8] ^ 43);
        chars[10] = (char)(chars[8] ^ 48);
        chars[5] = (char)(chars[10] ^ 26);
        chars[11] = (char)(chars[5] ^ 27);
        chars[12] = (char)(chars[7] ^ 18);
        chars[15] = (char)(chars[10] ^ 48);
        chars[2] = (char)(chars[15] ^ 58);
        chars[13] = (char)(chars[12] ^ 15);
        chars[0] = (char)(chars[15] ^ 0);
        chars[14] = (char)(chars[10] ^ 8);
        chars[6] = (char)(chars[10] ^ 3);
        chars[3] = (char)(chars[0] ^ 57);
        chars[1] = (char)(chars[2] ^ 1);
        chars[4] = (char)(chars[14] ^ 6);
        chars[16] = (char)(chars[11] ^ 26);
        chars[9] = (char)(chars[2] ^ 6);
        chars[18] = (char)(chars[8] ^ 56);
        chars[17] = (char)(chars[10] ^ 14);
        return chars;
    }
}
