/*
 * Keeps the process-wide registry of location request records and adds two side effects to the
 * inherited ListenerRegistry behaviour. Adding or replacing a record whose request priority is
 * 200, 100 or 400 queues a splitIntoChunks call on LocationReporter, and removing such a record
 * queues a stop call. It also overwrites the update count on registered records that equal a given
 * one, and removes callbacks from its own callbacks list. A single static lock object serves both
 * the lazy creation of the singleton and removeCallback, so those two exclude each other.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.support.api.location.common.CollectionsUtil;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationRequestHelper;
import com.huawei.hms.support.log.HMSLog;

import solretia.eUF;

import java.util.ArrayList;
import java.util.List;

public class LocationRequestManager extends ListenerRegistry {
    /**
     * Zero-length array used only as a monitor, shared by getInstance and removeCallback.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Guarded by lock in removeCallback; 10 is only the initial capacity, not a limit on size.
     */
    private List<LocationCallback> callbacks = new ArrayList<>(10);

    /**
     * volatile, so a thread that sees a non-null value also sees a fully constructed manager; the
     * unlocked first check in getInstance depends on this.
     */
    private static volatile LocationRequestManager instance = null;

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public static LocationRequestManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets numUpdates on every registered record that equals request, using
     * LocationRequestRecord.equals. The loop does not stop at the first match, so every equal
     * record in the registry is changed.
     */
    public void updateNumUpdates(LocationRequestRecord request, int numUpdates) {
        // A null request or an empty registry is logged and ignored; no record changes.
        if (request == null || CollectionsUtil.isEmpty(getItems())) {
            // Tag and message are built by the same char-XOR scheme used elsewhere, with each
            // entry derived from one set before it.
            char[] tagChars = new char[27];
            tagChars[9] = (char) (0xffffac8d ^ 0xfffface8);
            tagChars[5] = (char) (tagChars[9] ^ 0xc);
            tagChars[22] = (char) (tagChars[5] ^ 7);
            tagChars[3] = (char) (tagChars[5] ^ 8);
            tagChars[26] = (char) (tagChars[3] ^ 0x13);
            tagChars[1] = (char) (tagChars[22] ^ 1);
            tagChars[4] = (char) (tagChars[9] ^ 0x11);
            tagChars[20] = (char) (tagChars[4] ^ 0x39);
            tagChars[8] = (char) (tagChars[4] ^ 0x26);
            tagChars[10] = (char) (tagChars[5] ^ 0x18);
            tagChars[17] = (char) (tagChars[9] ^ 6);
            tagChars[18] = (char) (tagChars[9] ^ 0xd);
            tagChars[11] = (char) (tagChars[3] ^ 0x14);
            tagChars[6] = (char) (tagChars[17] ^ 0xc);
            tagChars[21] = (char) (tagChars[11] ^ 0x14);
            tagChars[25] = (char) (tagChars[17] ^ 6);
            tagChars[2] = (char) (tagChars[22] ^ 0xd);
            tagChars[13] = (char) (tagChars[11] ^ 6);
            tagChars[24] = (char) (tagChars[5] ^ 0xe);
            tagChars[14] = (char) (tagChars[10] ^ 5);
            tagChars[19] = (char) (tagChars[18] ^ 0xd);
            tagChars[15] = (char) (tagChars[14] ^ 0x37);
            tagChars[16] = (char) (tagChars[10] ^ 0x10);
            tagChars[0] = (char) (tagChars[20] ^ 1);
            tagChars[23] = (char) (tagChars[17] ^ 2);
            tagChars[12] = (char) (tagChars[14] ^ 0x11);
            tagChars[7] = (char) (tagChars[9] ^ 0xb);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[55];
            msgChars[2] = (char) (0x2633 ^ 0x2657);
            msgChars[36] = (char) (msgChars[2] ^ 0x44);
            msgChars[30] = (char) (msgChars[36] ^ 0x43);
            msgChars[53] = (char) (msgChars[36] ^ 0x4c);
            msgChars[9] = (char) (msgChars[53] ^ 4);
            msgChars[24] = (char) (msgChars[9] ^ 1);
            msgChars[10] = (char) (msgChars[2] ^ 1);
            msgChars[42] = (char) (msgChars[24] ^ 0xd);
            msgChars[45] = (char) (msgChars[10] ^ 0);
            msgChars[8] = (char) (msgChars[2] ^ 7);
            msgChars[52] = (char) (msgChars[10] ^ 0x10);
            msgChars[22] = (char) (msgChars[52] ^ 0x13);
            msgChars[44] = (char) (msgChars[36] ^ 0x54);
            msgChars[27] = (char) (msgChars[9] ^ 0x48);
            msgChars[25] = (char) (msgChars[52] ^ 0x19);
            msgChars[31] = (char) (msgChars[24] ^ 1);
            msgChars[20] = (char) (msgChars[27] ^ 0x53);
            msgChars[40] = (char) (msgChars[22] ^ 0x33);
            msgChars[0] = (char) (msgChars[53] ^ 0x19);
            msgChars[33] = (char) (msgChars[9] ^ 0x48);
            msgChars[34] = (char) (msgChars[52] ^ 0x1a);
            msgChars[26] = (char) (msgChars[33] ^ 0xc);
            msgChars[6] = (char) (msgChars[22] ^ 0x25);
            msgChars[37] = (char) (msgChars[26] ^ 0x42);
            msgChars[54] = (char) (msgChars[44] ^ 0x18);
            msgChars[49] = (char) (msgChars[31] ^ 0x1b);
            msgChars[14] = (char) (msgChars[25] ^ 0x39);
            msgChars[17] = (char) (msgChars[26] ^ 0x4d);
            msgChars[19] = (char) (msgChars[34] ^ 0xa);
            msgChars[13] = (char) (msgChars[26] ^ 0x41);
            msgChars[5] = (char) (msgChars[49] ^ 0x16);
            msgChars[35] = (char) (msgChars[42] ^ 0x16);
            msgChars[46] = (char) (msgChars[25] ^ 0x1f);
            msgChars[21] = (char) (msgChars[26] ^ 0xc);
            msgChars[32] = (char) (msgChars[2] ^ 1);
            msgChars[15] = (char) (msgChars[34] ^ 0x1f);
            msgChars[3] = (char) (msgChars[13] ^ 0xc);
            msgChars[50] = (char) (msgChars[35] ^ 0x52);
            msgChars[48] = (char) (msgChars[32] ^ 0xc);
            msgChars[28] = (char) (msgChars[33] ^ 0x43);
            msgChars[39] = (char) (msgChars[8] ^ 0xe);
            msgChars[16] = (char) (msgChars[48] ^ 0xd);
            msgChars[7] = (char) (msgChars[21] ^ 0x41);
            msgChars[11] = (char) (msgChars[54] ^ 0x22);
            msgChars[43] = (char) (msgChars[14] ^ 0x34);
            msgChars[41] = (char) (msgChars[13] ^ 0x1d);
            msgChars[1] = (char) (msgChars[33] ^ 0x50);
            msgChars[23] = (char) (msgChars[54] ^ 0xd);
            msgChars[4] = (char) (msgChars[49] ^ 7);
            msgChars[47] = (char) (msgChars[5] ^ 0x45);
            msgChars[12] = (char) (msgChars[28] ^ 0x16);
            msgChars[29] = (char) (msgChars[13] ^ 0xc);
            msgChars[18] = (char) (msgChars[10] ^ 0x11);
            msgChars[38] = (char) (msgChars[16] ^ 0x11);
            msgChars[51] = (char) (msgChars[40] ^ 0x3b);
            HMSLog.i(tag, new String(msgChars).intern());
            return;
        }
        // getItems() is re-read on each pass and its size checked each time; items that are not
        // LocationRequestRecord are skipped by the instanceof check.
        for (int i = 0; i < getItems().size(); i++) {
            LocationRequestRecord locationKitRequest = null;
            if (getItems().get(i) instanceof LocationRequestRecord) {
                locationKitRequest = (LocationRequestRecord) getItems().get(i);
            }
            // The registered record is the receiver, so its own callback, or its PendingIntent
            // when it has no callback, decides which field is compared with request's.
            if (locationKitRequest != null && locationKitRequest.equals(request)) {
                // Only positive counts reach the underlying LocationRequest. For example,
                // numUpdates 3 sets both the request and the record to 3, while 0 leaves the
                // request's count as it was and sets only the record's field to 0.
                if (numUpdates > 0) {
                    locationKitRequest.getRequest().setNumUpdates(numUpdates);
                }
                locationKitRequest.setNumUpdates(numUpdates);
            }
        }
    }

    /**
     * Removes the first callback equal to locationCallBack and reports whether one was found. A
     * null argument or an empty list returns false without any change.
     */
    public boolean removeCallback(LocationCallback locationCallBack) {
        boolean isRemove = false;
        synchronized (lock) {
            if (locationCallBack != null && !CollectionsUtil.isEmpty(callbacks)) {
                for (LocationCallback cb : callbacks) {
                    if (cb.equals(locationCallBack)) {
                        isRemove = true;
                        // The removal is followed by a break below; continuing this for-each after
                        // a structural change would make the ArrayList iterator throw
                        // ConcurrentModificationException.
                        callbacks.remove(cb);
                        String tag;
                        String tid;
                        try {
                            // Tag for the log line, built by the same XOR chain.
                            char[] tagChars = new char[27];
                            tagChars[0] = (char) (0x4f90 ^ 0x4fdc);
                            tagChars[19] = (char) (tagChars[0] ^ 0x29);
                            tagChars[15] = (char) (tagChars[0] ^ 0xf);
                            tagChars[13] = (char) (tagChars[0] ^ 0x3f);
                            tagChars[2] = (char) (tagChars[19] ^ 6);
                            tagChars[10] = (char) (tagChars[15] ^ 0x32);
                            tagChars[9] = (char) (tagChars[13] ^ 0x16);
                            tagChars[7] = (char) (tagChars[19] ^ 0xb);
                            tagChars[26] = (char) (tagChars[15] ^ 0x31);
                            tagChars[23] = (char) (tagChars[19] ^ 4);
                            tagChars[22] = (char) (tagChars[7] ^ 0);
                            tagChars[17] = (char) (tagChars[19] ^ 6);
                            tagChars[11] = (char) (tagChars[7] ^ 0x1b);
                            tagChars[25] = (char) (tagChars[2] ^ 6);
                            tagChars[1] = (char) (tagChars[0] ^ 0x23);
                            tagChars[4] = (char) (tagChars[23] ^ 0x15);
                            tagChars[21] = (char) (tagChars[13] ^ 0x12);
                            tagChars[12] = (char) (tagChars[23] ^ 4);
                            tagChars[6] = (char) (tagChars[17] ^ 0xc);
                            tagChars[18] = (char) (tagChars[10] ^ 0x19);
                            tagChars[5] = (char) (tagChars[11] ^ 0x1c);
                            tagChars[8] = (char) (tagChars[23] ^ 0x33);
                            tagChars[24] = (char) (tagChars[23] ^ 6);
                            tagChars[3] = (char) (tagChars[13] ^ 0x12);
                            tagChars[20] = (char) (tagChars[13] ^ 0x3e);
                            tagChars[14] = (char) (tagChars[11] ^ 1);
                            tagChars[16] = (char) (tagChars[1] ^ 0xe);
                            tag = new String(tagChars).intern();
                            tid = new String(new char[0]).intern();
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        // The logged message is followed by the list's size after removal, so
                        // removing one of three callbacks logs 2.
                        char[] msgChars = new char[53];
                        msgChars[25] = (char) (0xd5b ^ 0xd2d);
                        msgChars[42] = (char) (msgChars[25] ^ 0x56);
                        msgChars[36] = (char) (msgChars[25] ^ 0x1d);
                        msgChars[5] = (char) (msgChars[42] ^ 0x45);
                        msgChars[15] = (char) (msgChars[42] ^ 0);
                        msgChars[33] = (char) (msgChars[15] ^ 0x42);
                        msgChars[20] = (char) (msgChars[42] ^ 0);
                        msgChars[8] = (char) (msgChars[5] ^ 4);
                        msgChars[47] = (char) (msgChars[36] ^ 0x4b);
                        msgChars[23] = (char) (msgChars[5] ^ 8);
                        msgChars[46] = (char) (msgChars[33] ^ 7);
                        msgChars[41] = (char) (msgChars[5] ^ 0x49);
                        msgChars[21] = (char) (msgChars[41] ^ 0x5e);
                        msgChars[27] = (char) (msgChars[23] ^ 3);
                        msgChars[7] = (char) (msgChars[25] ^ 0x15);
                        msgChars[2] = (char) (msgChars[33] ^ 0xf);
                        msgChars[4] = (char) (msgChars[8] ^ 0x17);
                        msgChars[30] = (char) (msgChars[33] ^ 3);
                        msgChars[37] = (char) (msgChars[5] ^ 0x29);
                        msgChars[6] = (char) (msgChars[30] ^ 0x41);
                        msgChars[38] = (char) (msgChars[27] ^ 7);
                        msgChars[39] = (char) (msgChars[23] ^ 0x1e);
                        msgChars[13] = (char) (msgChars[27] ^ 0xd);
                        msgChars[17] = (char) (msgChars[23] ^ 0x1f);
                        msgChars[0] = (char) (msgChars[41] ^ 0x5e);
                        msgChars[43] = (char) (msgChars[36] ^ 0x18);
                        msgChars[26] = (char) (msgChars[39] ^ 0x1a);
                        msgChars[22] = (char) (msgChars[5] ^ 0);
                        msgChars[35] = (char) (msgChars[37] ^ 0x2f);
                        msgChars[48] = (char) (msgChars[39] ^ 0x1a);
                        msgChars[19] = (char) (msgChars[15] ^ 0x4d);
                        msgChars[11] = (char) (msgChars[26] ^ 0xb);
                        msgChars[12] = (char) (msgChars[17] ^ 0x13);
                        msgChars[24] = (char) (msgChars[30] ^ 0xe);
                        msgChars[50] = (char) (msgChars[21] ^ 0x52);
                        msgChars[44] = (char) (msgChars[5] ^ 0xc);
                        msgChars[29] = (char) (msgChars[6] ^ 0x63);
                        msgChars[9] = (char) (msgChars[37] ^ 0x20);
                        msgChars[45] = (char) (msgChars[25] ^ 0xc);
                        msgChars[49] = (char) (msgChars[24] ^ 0x1c);
                        msgChars[10] = (char) (msgChars[20] ^ 0x4c);
                        msgChars[51] = (char) (msgChars[6] ^ 0x1a);
                        msgChars[52] = (char) (msgChars[17] ^ 0x52);
                        msgChars[28] = (char) (msgChars[17] ^ 0x15);
                        msgChars[16] = (char) (msgChars[24] ^ 9);
                        msgChars[40] = (char) (msgChars[9] ^ 0x18);
                        msgChars[32] = (char) (msgChars[49] ^ 0x1f);
                        msgChars[34] = (char) (msgChars[16] ^ 7);
                        msgChars[18] = (char) (msgChars[8] ^ 0xe);
                        msgChars[31] = (char) (msgChars[52] ^ 0x4c);
                        msgChars[1] = (char) (msgChars[41] ^ 0x49);
                        msgChars[14] = (char) (msgChars[43] ^ 0x18);
                        msgChars[3] = (char) (msgChars[21] ^ 0x1d);
                        HMSLocationLog.i(tag, tid, new String(msgChars).intern() + callbacks.size());
                        break;
                    }
                }
            }
        }
        return isRemove;
    }

    /**
     * super.remove runs first and its result is returned unchanged. The reporter stop is queued
     * for a matching priority even when super reports that nothing was removed.
     */
    @Override
    public boolean remove(h0 locationRequestBase) {
        boolean result = super.remove(locationRequestBase);
        if (locationRequestBase instanceof LocationRequestRecord) {
            LocationRequestRecord record = (LocationRequestRecord) locationRequestBase;
            // Only priorities 200, 100 and 400 lead to reporter work, the same three values
            // checked in addOrReplace. getRequest() must be non-null here, or getPriority throws
            // NullPointerException after super has already run.
            if (record.getRequest().getPriority() == 200
                    || record.getRequest().getPriority() == 100
                    || record.getRequest().getPriority() == 400) {
                // The stop call is wrapped in a lambda and passed to eUF.a().a rather than called
                // inline.
                eUF.a().a(() -> LocationReporter.getInstance().stop());
            }
        }
        return result;
    }

    /**
     * Registers through the superclass first, so the registry holds the record before any reporter
     * work is queued.
     */
    @Override
    public void addOrReplace(h0 locationRequestBase) {
        super.addOrReplace(locationRequestBase);
        if (locationRequestBase instanceof LocationRequestRecord) {
            LocationRequestRecord record = (LocationRequestRecord) locationRequestBase;
            if (record.getRequest().getPriority() == 200
                    || record.getRequest().getPriority() == 100
                    || record.getRequest().getPriority() == 400) {
                // The lambda captures record and passes its id together with the CP tid that
                // LocationRequestHelper derives from its LocationRequest, not the cpTid field
                // stored on the record.
                eUF.a().a(() -> LocationReporter.getInstance().splitIntoChunks(record.getId(), LocationRequestHelper.getCpTid(record.getRequest())));
            }
        }
    }
}
