/*
 * Collects an ordered list of barrier entries and an optional receiver, sends them across a
 * Parcel, then lets the consuming side query and drive them. Each put method first removes entries
 * with the same label or pending intent and then appends a new one, so the newest entry for a key
 * is always last. The Parcel constructor reads the list and then the receiver, the same order
 * writeToParcel writes them. Queries walk the list in order; those that need weight, priority,
 * registration or lifecycle calls skip entries whose barrier is not an AbstractBarrier, which
 * includes null barriers.
 */
package com.huawei.hms.kit.awareness.barrier.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArraySet;

import com.huawei.hms.kit.awareness.barrier.AwarenessBarrier;
import com.huawei.hms.kit.awareness.barrier.BarrierUpdateRequest;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.location.LocationBarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.common.BarrierReceiver;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Impl class of {@link BarrierUpdateRequest}.
 */
public final class BarrierUpdateRequestImpl extends BarrierUpdateRequest
        implements BarrierRequestSource {
    private static final String TAG = "BarrierUpdateRequestImpl";
    /**
     * Type codes stored in each entry: TYPE_BARRIER for entries carrying a barrier, TYPE_LABEL for
     * label-only or intent-only entries, and TYPE_CLEAR for the entry clearBarriers adds.
     * getEnabledBarriers and resumeAll select entries by TYPE_BARRIER.
     */
    public static final int TYPE_BARRIER = 1;
    public static final int TYPE_CLEAR = 3;
    public static final int TYPE_LABEL = 0;
    /**
     * Predicate passed to noneMatches; the int value is carried alongside the predicate and
     * noneMatches never reads it.
     */
    public static abstract class BarrierMatcher {

        /**
         * Returning true stops noneMatches at this entry and makes it return false.
         */
        public abstract boolean matches(BarrierEntry entry);

        int value;

        public final int getValue() {
            return value;
        }

        public final void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Order matters: getFirstBarrier reads index 0, checkAvailability reports the first failing
     * entry, and the parcel round trip keeps the order.
     */
    private final List<BarrierEntry> barriers = new ArrayList<>();
    private BarrierReceiver receiver;

    // Constructs an empty request.
    public BarrierUpdateRequestImpl() {
    }

    // Restores the request from a parcel.
    public BarrierUpdateRequestImpl(Parcel parcel) {
        // Must read in the same order writeToParcel writes: the entry list first, then the
        // receiver.
        parcel.readList(barriers, BarrierEntry.class.getClassLoader());
        receiver = parcel.readParcelable(BarrierReceiver.class.getClassLoader());
    }

    /**
     * Gives false for null, for any other Parcelable type, and for a request that fails validate,
     * such as an empty one.
     */
    public static boolean isBarrierUpdateRequest(Parcelable parcelable) {
        return parcelable instanceof BarrierUpdateRequestImpl
                && ((BarrierUpdateRequestImpl) parcelable).validate();
    }

    /**
     * Counts every entry, including label-only, intent-only and clear entries, not just barriers.
     */
    public int getBarrierCount() {
        return barriers.size();
    }

    @Override
    public int checkAvailability(Context context) {
        // Returns the first nonzero code in list order and skips the remaining entries; an empty
        // list yields 0.
        for (BarrierEntry entry : barriers) {
            int ret = entry.checkAvailability(context);
            if (ret != 0) {
                return ret;
            }
        }
        return 0;
    }

    // Adds an entry holding only a pendingIntent.
    public void putPendingIntent(PendingIntent pendingIntent) {
        // A null intent is ignored and the list stays unchanged.
        if (pendingIntent == null) {
            return;
        }
        // Remove old pendingIntent in previous requests.
        barriers.removeIf(e -> pendingIntent.equals(e.getPendingIntent()));
        // Example: calling this twice with the same intent leaves one intent-only entry, now at
        // the end of the list.
        barriers.add(BarrierEntry.create(null, TYPE_LABEL, null, pendingIntent));
    }

    // Sets the receiver.
    public void setReceiver(BarrierReceiver newReceiver) {
        // Null is accepted and is written to the parcel as is.
        receiver = newReceiver;
    }

    public void putLabel(String label) {
        // A null label is ignored and the list stays unchanged.
        if (label == null) {
            return;
        }
        // Remove old label in previous requests.
        barriers.removeIf(e -> label.equals(e.getLabel()));
        // Removal matches by label whatever the type, so putLabel("a") after putBarrier("a", b, p)
        // drops that barrier entry.
        barriers.add(BarrierEntry.create(label, TYPE_LABEL, null, null));
    }

    // Puts a barrier with a label into the request.
    public void putBarrier(String label, AwarenessBarrier barrier,
            PendingIntent pendingIntent) {
        // All three arguments are required; if any is null, the call logs an error through
        // LogUtil2 and returns without touching the list.
        if (label == null || barrier == null || pendingIntent == null) {
            // The log call is given no format arguments.
            Object[] args = new Object[0];
            // Log text is assembled at runtime.
            char[] tagChars = new char[24];
            tagChars[5] = (char) (0xffffbe21 ^ 0xffffbe44);
            tagChars[23] = (char) (tagChars[5] ^ 9);
            tagChars[8] = (char) (tagChars[23] ^ 0x1c);
            tagChars[21] = (char) (tagChars[23] ^ 1);
            tagChars[14] = (char) (tagChars[21] ^ 8);
            tagChars[2] = (char) (tagChars[23] ^ 0x1e);
            tagChars[17] = (char) (tagChars[21] ^ 8);
            tagChars[13] = (char) (tagChars[23] ^ 0x3e);
            tagChars[12] = (char) (tagChars[5] ^ 0);
            tagChars[18] = (char) (tagChars[14] ^ 0x16);
            tagChars[16] = (char) (tagChars[14] ^ 0x10);
            tagChars[4] = (char) (tagChars[2] ^ 0x1b);
            tagChars[10] = (char) (tagChars[21] ^ 0xc);
            tagChars[1] = (char) (tagChars[21] ^ 0xc);
            tagChars[15] = (char) (tagChars[10] ^ 0x10);
            tagChars[20] = (char) (tagChars[13] ^ 0x1b);
            tagChars[0] = (char) (tagChars[21] ^ 0x2f);
            tagChars[11] = (char) (tagChars[21] ^ 0x19);
            tagChars[3] = (char) (tagChars[5] ^ 0x17);
            tagChars[19] = (char) (tagChars[4] ^ 0x1d);
            tagChars[22] = (char) (tagChars[2] ^ 2);
            tagChars[6] = (char) (tagChars[23] ^ 0x1e);
            tagChars[9] = (char) (tagChars[0] ^ 0x26);
            tagChars[7] = (char) (tagChars[18] ^ 0x26);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[28] = (char) (0xffffd945 ^ 0xffffd933);
            messageChars[30] = (char) (messageChars[28] ^ 0x1a);
            messageChars[4] = (char) (messageChars[28] ^ 0x17);
            messageChars[15] = (char) (messageChars[30] ^ 1);
            messageChars[5] = (char) (messageChars[28] ^ 4);
            messageChars[0] = (char) (messageChars[4] ^ 0);
            messageChars[6] = (char) (messageChars[28] ^ 4);
            messageChars[32] = (char) (messageChars[28] ^ 0x12);
            messageChars[24] = (char) (messageChars[28] ^ 0x13);
            messageChars[20] = (char) (messageChars[30] ^ 0x1f);
            messageChars[14] = (char) (messageChars[30] ^ 0xd);
            messageChars[12] = (char) (messageChars[28] ^ 0x17);
            messageChars[31] = (char) (messageChars[0] ^ 8);
            messageChars[19] = (char) (messageChars[24] ^ 0x17);
            messageChars[9] = (char) (messageChars[32] ^ 0x16);
            messageChars[27] = (char) (messageChars[9] ^ 0x1c);
            messageChars[16] = (char) (messageChars[5] ^ 0x17);
            messageChars[3] = (char) (messageChars[16] ^ 0x27);
            messageChars[21] = (char) (messageChars[9] ^ 0x52);
            messageChars[29] = (char) (messageChars[4] ^ 0);
            messageChars[13] = (char) (messageChars[16] ^ 0x17);
            messageChars[7] = (char) (messageChars[6] ^ 0x1b);
            messageChars[8] = (char) (messageChars[7] ^ 0xc);
            messageChars[11] = (char) (messageChars[24] ^ 0x15);
            messageChars[26] = (char) (messageChars[21] ^ 0x49);
            messageChars[2] = (char) (messageChars[30] ^ 8);
            messageChars[22] = (char) (messageChars[21] ^ 0x41);
            messageChars[1] = (char) (messageChars[29] ^ 5);
            messageChars[10] = (char) (messageChars[11] ^ 0x50);
            messageChars[17] = (char) (messageChars[22] ^ 0x15);
            messageChars[23] = (char) (messageChars[16] ^ 0x17);
            messageChars[18] = (char) (messageChars[10] ^ 0x45);
            messageChars[25] = (char) (messageChars[8] ^ 0x45);
            // The request stays exactly as it was before this call.
            LogUtil2.error(tag, new String(messageChars).intern(), args);
            return;
        }
        // Note that one label can only has only ONE barrier.
        barriers.removeIf(e -> label.equals(e.getLabel()));
        // Example: putBarrier("x", b1, p1) followed by putBarrier("x", b2, p2) leaves only the b2
        // entry. Removal here is by label only, so p2 may still appear in other entries.
        barriers.add(BarrierEntry.create(label, TYPE_BARRIER, barrier, pendingIntent));
    }

    /**
     * Check whether any barrier in this request does not match.
     *
     * @param barrierMatcher test method.
     * @return TRUE if all barriers does not match, false otherwise.
     */
    public boolean noneMatches(BarrierMatcher barrierMatcher) {
        // Stops at the first match; an empty list returns true. getBarrierIds relies on a matcher
        // that always returns false so that every entry is visited.
        for (BarrierEntry entry : barriers) {
            if (barrierMatcher.matches(entry)) {
                return false;
            }
        }
        return true;
    }

    // Validates the request.
    public boolean validate() {
        // The emptiness check runs before the per-entry scan, so an empty list fails without
        // looping.
        boolean empty = BarrierLists.isEmpty(barriers);
        // Log text is assembled at runtime.
        char[] tagChars = new char[24];
        tagChars[14] = (char) (0xffff85a9 ^ 0xffff85cc);
        tagChars[4] = (char) (tagChars[14] ^ 0xc);
        tagChars[16] = (char) (tagChars[4] ^ 0x1c);
        tagChars[6] = (char) (tagChars[16] ^ 7);
        tagChars[5] = (char) (tagChars[6] ^ 0x17);
        tagChars[19] = (char) (tagChars[6] ^ 6);
        tagChars[3] = (char) (tagChars[6] ^ 0);
        tagChars[12] = (char) (tagChars[3] ^ 0x17);
        tagChars[0] = (char) (tagChars[6] ^ 0x30);
        tagChars[21] = (char) (tagChars[16] ^ 0x18);
        tagChars[2] = (char) (tagChars[6] ^ 0);
        tagChars[10] = (char) (tagChars[4] ^ 8);
        tagChars[15] = (char) (tagChars[10] ^ 0x10);
        tagChars[9] = (char) (tagChars[19] ^ 0x10);
        tagChars[13] = (char) (tagChars[5] ^ 0x37);
        tagChars[8] = (char) (tagChars[21] ^ 0x1d);
        tagChars[23] = (char) (tagChars[3] ^ 0x1e);
        tagChars[20] = (char) (tagChars[2] ^ 0x3b);
        tagChars[1] = (char) (tagChars[6] ^ 0x13);
        tagChars[7] = (char) (tagChars[21] ^ 0x38);
        tagChars[11] = (char) (tagChars[8] ^ 4);
        tagChars[18] = (char) (tagChars[11] ^ 7);
        tagChars[17] = (char) (tagChars[15] ^ 0x14);
        tagChars[22] = (char) (tagChars[3] ^ 2);
        String tag = new String(tagChars).intern();
        // An empty request fails validation after logging through formatMessage.
        if (empty) {
            char[] messageChars = new char[15];
            messageChars[9] = (char) (0x1c23 ^ 0x1c03);
            messageChars[0] = (char) (messageChars[9] ^ 0x4d);
            messageChars[7] = (char) (messageChars[9] ^ 0x49);
            messageChars[4] = (char) (messageChars[9] ^ 0x4d);
            messageChars[8] = (char) (messageChars[0] ^ 0x1e);
            messageChars[10] = (char) (messageChars[9] ^ 0x45);
            messageChars[2] = (char) (messageChars[10] ^ 0x11);
            messageChars[11] = (char) (messageChars[0] ^ 0);
            messageChars[3] = (char) (messageChars[10] ^ 0);
            messageChars[1] = (char) (messageChars[8] ^ 0x3a);
            messageChars[6] = (char) (messageChars[2] ^ 0x54);
            messageChars[14] = (char) (messageChars[9] ^ 0x59);
            messageChars[13] = (char) (messageChars[10] ^ 0x11);
            messageChars[5] = (char) (messageChars[14] ^ 0xa);
            messageChars[12] = (char) (messageChars[11] ^ 0x1d);
            LogUtil2.formatMessage(tag, new String(messageChars).intern());
            return false;
        }
        // Scans every entry for null; the first null entry is logged and fails validation.
        for (BarrierEntry e : barriers) {
            // All members should be non-null. Internal state or size are not checked.
            if (e == null) {
                char[] messageChars = new char[16];
                messageChars[13] = (char) (0x5d52 ^ 0x5d27);
                messageChars[15] = (char) (messageChars[13] ^ 0x19);
                messageChars[8] = (char) (messageChars[13] ^ 0x55);
                messageChars[11] = (char) (messageChars[15] ^ 0x4c);
                messageChars[6] = (char) (messageChars[13] ^ 0x10);
                messageChars[14] = (char) (messageChars[8] ^ 0x4c);
                messageChars[7] = (char) (messageChars[14] ^ 1);
                messageChars[0] = (char) (messageChars[14] ^ 3);
                messageChars[5] = (char) (messageChars[8] ^ 0x54);
                messageChars[9] = (char) (messageChars[5] ^ 0x1d);
                messageChars[2] = (char) (messageChars[11] ^ 0x45);
                messageChars[12] = (char) (messageChars[11] ^ 0x4e);
                messageChars[10] = (char) (messageChars[6] ^ 0x16);
                messageChars[1] = (char) (messageChars[0] ^ 1);
                messageChars[3] = (char) (messageChars[8] ^ 0);
                messageChars[4] = (char) (messageChars[7] ^ 4);
                LogUtil2.formatMessage(tag, new String(messageChars).intern());
                return false;
            }
        }
        // True means at least one entry and no null entries; what each entry holds is not
        // inspected.
        return true;
    }

    // Replaces all entries with a single clear entry.
    public void clearBarriers() {
        // Afterwards the list has exactly one entry: a TYPE_CLEAR entry with null label, barrier
        // and intent. Any later put call appends after it.
        barriers.clear();
        barriers.add(BarrierEntry.create(null, TYPE_CLEAR, null, null));
    }

    public BarrierReceiver getReceiver() {
        return receiver;
    }

    public int getTotalWeight() {
        // Only AbstractBarrier entries add weight; other entries add 0. Example: weights 2 and 3
        // plus a label entry give 5. An empty list gives 0, and the int sum wraps on overflow.
        int totalWeight = 0;
        for (BarrierEntry e : barriers) {
            AwarenessBarrier barrier = e.getBarrier();
            if (barrier instanceof AbstractBarrier) {
                totalWeight += ((AbstractBarrier) barrier).getWeight();
            }
        }
        return totalWeight;
    }

    public List<BarrierEntry> getEnabledBarriers() {
        // Builds a new list holding only TYPE_BARRIER entries in insertion order, so changing the
        // returned list does not change the request.
        return barriers.stream()
                .filter(e -> e.getType() == TYPE_BARRIER)
                .collect(Collectors.toList());
    }

    public void releaseAll() {
        // Releases the registration of every AbstractBarrier entry of any type code, unlike
        // resumeAll, which visits only TYPE_BARRIER entries.
        for (BarrierEntry entry : barriers) {
            AwarenessBarrier barrier = entry.getBarrier();
            if (!(barrier instanceof AbstractBarrier)) {
                continue;
            }
            ((AbstractBarrier) barrier).getRegistration().release();
        }
    }

    public boolean resumeAll() {
        boolean changed = false;
        for (BarrierEntry entry : barriers) {
            if (entry.getType() != TYPE_BARRIER) {
                continue;
            }
            AwarenessBarrier barrier = entry.getBarrier();
            if (!(barrier instanceof AbstractBarrier)) {
                continue;
            }
            AbstractBarrier absBarrier = (AbstractBarrier) barrier;
            // On each barrier, prepare is called before resume.
            absBarrier.prepare();
            absBarrier.resume();
            changed = true;
        }
        // True once at least one barrier was resumed; false if none qualified, including on an
        // empty list.
        return changed;
    }

    public BarrierEntry getFirstBarrier() {
        // Looks only at index 0 and returns null for an empty list or when BarrierLists treats
        // that entry as empty.
        if (BarrierLists.isEmpty(barriers)) {
            return null;
        }
        BarrierEntry entry = barriers.get(0);
        if (BarrierLists.isEmptyEntry(entry)) {
            return null;
        }
        return entry;
    }

    public Set<Integer> getBarrierIds() {
        // ArraySet drops ids shared by several barriers, so each id appears once.
        Set<Integer> ids = new ArraySet<>();
        // noneMatches works here as a for-each: the matcher always returns false, so every entry
        // is visited and the boolean result is ignored.
        this.noneMatches(
                new BarrierMatcher() {
                    @Override
                    public boolean matches(BarrierEntry entry) {
                        AwarenessBarrier barrier = entry.getBarrier();
                        if (barrier instanceof AbstractBarrier) {
                            AbstractBarrier absBarrier = (AbstractBarrier) barrier;
                            ids.addAll(absBarrier.getRegistration().getIds());
                        }
                        return false;
                    }
                });
        return ids;
    }

    public int getMaxPriority() {
        // Starting at 0 means negative priorities never win. Example: priorities -1 and 4 give 4;
        // only -1, or no AbstractBarrier at all, gives 0.
        int max = 0;
        for (BarrierEntry e : barriers) {
            AwarenessBarrier barrier = e.getBarrier();
            if (barrier instanceof AbstractBarrier) {
                int priority = ((AbstractBarrier) barrier).getPriority();
                if (max < priority) {
                    max = priority;
                }
            }
        }
        return max;
    }

    public boolean hasBarrierOfType() {
        // True as soon as any entry's barrier is a LocationBarrierCondition; no other barrier type
        // is checked.
        for (BarrierEntry e : barriers) {
            if (e.getBarrier() instanceof LocationBarrierCondition) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order, list then receiver, must match the Parcel constructor, so a change to
        // one needs the same change to the other.
        parcel.writeList(barriers);
        parcel.writeParcelable(receiver, flags);
    }
}
