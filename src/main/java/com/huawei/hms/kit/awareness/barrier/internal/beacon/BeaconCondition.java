/*
 * Holds a beacon barrier condition that tracks which beacon filter identifiers are matched and
 * turns changes in that set into a barrier state. Callers add identifiers with addPendingFilter.
 * refreshFilters merges the pending set, plus the set that was pending before the last
 * resetPendingFilters while it is still young enough, into currentFilters, and the old current set
 * moves to previousFilters. getBarrierType compares current against previous according to the mode
 * stored in the BeaconParameter, and extends the expiry by five seconds when modes 0 or 1 fire.
 * Two permission methods return 0 or a numeric code after checking permission names built from
 * seeded character arrays, and the parcel code writes and reads the base state before the
 * parameter.
 */
package com.huawei.hms.kit.awareness.barrier.internal.beacon;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.ArraySet;

import com.huawei.hms.kit.awareness.barrier.internal.condition.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.BeaconParameter;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.util.HashUtils;
import com.huawei.hms.kit.awareness.barrier.internal.util.SetUtils;
import com.huawei.hms.kit.awareness.cloud.domain.ConfigChecker;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;
import com.huawei.hms.kit.awareness.cloud.domain.PermissionChecker;
import com.huawei.hms.kit.awareness.condition.BeaconFilterData;
import com.huawei.hms.kit.awareness.status.BeaconStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Barrier condition evaluated against the set of matched beacon filters.
 */
public class BeaconCondition extends AbstractBarrier implements AwarenessCondition {
    /**
     * Parcelable factory that Android uses to rebuild the condition from a Parcel. Both interface
     * methods forward to the helper methods below, so the private Parcel constructor is the only
     * path for unparcelling.
     */
    public static final Parcelable.Creator<BeaconCondition> CREATOR = new Parcelable.Creator<BeaconCondition>() {
        @Override
        public BeaconCondition createFromParcel(Parcel parcel) {
            // Delegates to fromParcel, which calls the private constructor that reads the base
            // barrier state first and then the BeaconParameter.
            return fromParcel(parcel);
        }

        @Override
        public BeaconCondition[] newArray(int size) {
            return arrayOf(size);
        }

        // Reads the parcel in the same order that writeToParcel wrote it. A change to either
        // method must be mirrored in the other, or the parameter would be read from the wrong
        // position.
        public BeaconCondition fromParcel(Parcel parcel) {
            return new BeaconCondition(parcel);
        }

        // Allocates an array of the requested length with every slot null, as
        // Parcelable.Creator.newArray requires.
        public BeaconCondition[] arrayOf(int size) {
            return new BeaconCondition[size];
        }
    };
    private static final String TAG = "BeaconCondition";
    /**
     * Expiry extension in milliseconds, passed to extendExpireTime whenever mode 0 or mode 1
     * reports state 1 in getBarrierType.
     */
    private static final long TIMEOUT_MS = 5000L;
    /**
     * Filter identifiers matched by the latest refreshFilters. It is replaced, never mutated in
     * place, so the object handed to previousFilters keeps its contents.
     */
    private Set<String> currentFilters = new ArraySet<>();
    /**
     * Set that was current before the last updateFilters call. Modes 0 and 1 of getBarrierType
     * compare it with currentFilters to detect identifiers that appeared or disappeared.
     */
    private Set<String> previousFilters = new ArraySet<>();
    /**
     * Identifiers collected through addPendingFilter since the last resetPendingFilters.
     * refreshFilters always includes all of them in the new current set.
     */
    private Set<String> pendingFilters = new ArraySet<>();
    /**
     * Set that was pending before the last resetPendingFilters. refreshFilters keeps its
     * identifiers only while the time since updateTime is at most maxAgeMs, which gives recently
     * seen beacons a grace period across a reset.
     */
    private Set<String> expiredFilters = new ArraySet<>();
    /**
     * Elapsed-realtime timestamp of construction or of the last resetPendingFilters.
     * SystemClock.elapsedRealtime counts from boot and keeps counting in deep sleep, so wall-clock
     * changes do not affect the age test in refreshFilters.
     */
    private long updateTime = SystemClock.elapsedRealtime();

    /**
     * Unparcelling constructor. super(parcel) must consume the base fields before this reads the
     * parameter. Field initializers run after the super call, so all four filter sets start empty
     * and updateTime is set to the time of unparcelling; none of these are carried in the parcel.
     */
    private BeaconCondition(Parcel parcel) {
        super(parcel);
        // Uses BeaconParameter's class loader so the Parcelable can be resolved, and stores the
        // result as the barrier session that getData later retrieves by class.
        setBarrierSession((BarrierData) parcel.readParcelable(BeaconParameter.class.getClassLoader()));
    }

    /**
     * Stores the converted filters and the mode as the session parameter. The mode chosen here
     * decides which branch getBarrierType takes.
     */
    private BeaconCondition(List<BeaconFilterData> beaconFilterData, int mode) {
        setBarrierSession(new BeaconParameter(beaconFilterData, mode));
    }

    /**
     * Factory that validates and copies the caller's filters before it builds a condition. Invalid
     * input never yields a half-built object: convertFilters or the count check below logs an
     * error and throws IllegalArgumentException. A null collection fails with a
     * NullPointerException from collection.size() inside convertFilters.
     */
    public static BeaconCondition create(Collection<BeaconStatus.Filter> filters, int mode) {
        List<BeaconFilterData> filterData = convertFilters(filters);
        // The condition is built only when HashUtils.countEnabled reports a count equal to the
        // list size. For example, three filters with a count of 3 pass, but a count of 2 goes on
        // to the error path.
        if (HashUtils.countEnabled(filterData) == filterData.size()) {
            return new BeaconCondition(filterData, mode);
        }
        // The log tag is assembled at run time. The first entry comes from a constant XOR, and
        // each later entry is derived from one that was set earlier, so the order of these
        // assignments matters.
        char[] tagChars = new char[15];
        tagChars[6] = (char) (0x7db7 ^ 0x7df4);
        tagChars[4] = (char) (tagChars[6] ^ 0x2c);
        tagChars[9] = (char) (tagChars[6] ^ 0x27);
        tagChars[12] = (char) (tagChars[4] ^ 6);
        tagChars[1] = (char) (tagChars[9] ^ 1);
        tagChars[0] = (char) (tagChars[4] ^ 0x2d);
        tagChars[13] = (char) (tagChars[1] ^ 0xa);
        tagChars[10] = (char) (tagChars[4] ^ 6);
        tagChars[2] = (char) (tagChars[0] ^ 0x23);
        tagChars[14] = (char) (tagChars[13] ^ 1);
        tagChars[5] = (char) (tagChars[0] ^ 0x2c);
        tagChars[11] = (char) (tagChars[4] ^ 0x1b);
        tagChars[3] = (char) (tagChars[5] ^ 0xd);
        tagChars[8] = (char) (tagChars[14] ^ 0);
        tagChars[7] = (char) (tagChars[1] ^ 0xa);
        // intern() returns the canonical String instance, so repeated failures reuse one tag
        // object instead of keeping a new copy each time.
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[23];
        messageChars[16] = (char) (0xffffba9d ^ 0xffffbafb);
        messageChars[6] = (char) (messageChars[16] ^ 0x12);
        messageChars[15] = (char) (messageChars[6] ^ 0x54);
        messageChars[17] = (char) (messageChars[6] ^ 0x15);
        messageChars[12] = (char) (messageChars[6] ^ 0x15);
        messageChars[3] = (char) (messageChars[12] ^ 0x17);
        messageChars[5] = (char) (messageChars[3] ^ 4);
        messageChars[21] = (char) (messageChars[15] ^ 0x44);
        messageChars[14] = (char) (messageChars[3] ^ 0x1e);
        messageChars[1] = (char) (messageChars[6] ^ 0x1b);
        messageChars[2] = (char) (messageChars[17] ^ 0xf);
        messageChars[7] = (char) (messageChars[12] ^ 0x41);
        messageChars[10] = (char) (messageChars[1] ^ 0x4f);
        messageChars[22] = (char) (messageChars[17] ^ 0x4f);
        messageChars[20] = (char) (messageChars[5] ^ 0x17);
        messageChars[19] = (char) (messageChars[22] ^ 0x42);
        messageChars[18] = (char) (messageChars[2] ^ 7);
        messageChars[11] = (char) (messageChars[15] ^ 0x48);
        messageChars[9] = (char) (messageChars[3] ^ 0x19);
        messageChars[13] = (char) (messageChars[3] ^ 5);
        messageChars[8] = (char) (messageChars[21] ^ 0x10);
        messageChars[0] = (char) (messageChars[12] ^ 2);
        messageChars[4] = (char) (messageChars[6] ^ 0x11);
        // The error is logged before the throw because the exception carries no message, so the
        // log line is the only record of why creation failed.
        LogUtil2.error(tag, new String(messageChars).intern(), new Object[0]);
        throw new IllegalArgumentException();
    }

    /**
     * Turns public filter objects into BeaconFilterData copies. It stops at the first element that
     * is not a BeaconFilterData or whose isValid() is false, so one bad element rejects the whole
     * collection.
     */
    private static List<BeaconFilterData> convertFilters(Collection<BeaconStatus.Filter> collection) {
        // The list is presized to the collection size, since each accepted element adds exactly
        // one entry.
        List<BeaconFilterData> list = new ArrayList<>(collection.size());
        for (BeaconStatus.Filter filter : collection) {
            // A null element fails the instanceof test and takes this branch, so nulls cause
            // IllegalArgumentException rather than a NullPointerException later on.
            if (!(filter instanceof BeaconFilterData) || !((BeaconFilterData) filter).isValid()) {
                // Builds the log tag and the error message from character arrays, as in create.
                // Only the first entry uses literal constants, and every other entry depends on
                // entries assigned before it.
                char[] tagChars = new char[15];
                tagChars[2] = (char) (0x7f86 ^ 0x7fe7);
                tagChars[11] = (char) (tagChars[2] ^ 0x15);
                tagChars[13] = (char) (tagChars[11] ^ 0x1b);
                tagChars[3] = (char) (tagChars[2] ^ 2);
                tagChars[14] = (char) (tagChars[2] ^ 0xf);
                tagChars[1] = (char) (tagChars[2] ^ 4);
                tagChars[10] = (char) (tagChars[14] ^ 7);
                tagChars[9] = (char) (tagChars[14] ^ 0xa);
                tagChars[0] = (char) (tagChars[1] ^ 0x27);
                tagChars[5] = (char) (tagChars[1] ^ 0xb);
                tagChars[12] = (char) (tagChars[10] ^ 0);
                tagChars[4] = (char) (tagChars[0] ^ 0x2d);
                tagChars[7] = (char) (tagChars[13] ^ 0);
                tagChars[6] = (char) (tagChars[4] ^ 0x2c);
                tagChars[8] = (char) (tagChars[11] ^ 0x1a);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[56];
                messageChars[49] = (char) (0xfffffc55 ^ 0xfffffc3b);
                messageChars[34] = (char) (messageChars[49] ^ 0x4e);
                messageChars[55] = (char) (messageChars[34] ^ 0xe);
                messageChars[41] = (char) (messageChars[55] ^ 0x5c);
                messageChars[43] = (char) (messageChars[41] ^ 0x1f);
                messageChars[25] = (char) (messageChars[41] ^ 0);
                messageChars[10] = (char) (messageChars[34] ^ 0x4e);
                messageChars[14] = (char) (messageChars[34] ^ 0x62);
                messageChars[48] = (char) (messageChars[14] ^ 0x2b);
                messageChars[37] = (char) (messageChars[14] ^ 0x27);
                messageChars[18] = (char) (messageChars[43] ^ 2);
                messageChars[21] = (char) (messageChars[43] ^ 4);
                messageChars[29] = (char) (messageChars[21] ^ 0x19);
                messageChars[3] = (char) (messageChars[41] ^ 6);
                messageChars[17] = (char) (messageChars[25] ^ 0x11);
                messageChars[53] = (char) (messageChars[37] ^ 0xc);
                messageChars[44] = (char) (messageChars[34] ^ 0);
                messageChars[40] = (char) (messageChars[41] ^ 0x13);
                messageChars[27] = (char) (messageChars[21] ^ 0x1d);
                messageChars[51] = (char) (messageChars[29] ^ 0x11);
                messageChars[50] = (char) (messageChars[40] ^ 0x17);
                messageChars[45] = (char) (messageChars[37] ^ 0xc);
                messageChars[12] = (char) (messageChars[45] ^ 0x1d);
                messageChars[5] = (char) (messageChars[37] ^ 0x17);
                messageChars[31] = (char) (messageChars[25] ^ 0x52);
                messageChars[32] = (char) (messageChars[37] ^ 0xa);
                messageChars[16] = (char) (messageChars[37] ^ 4);
                messageChars[13] = (char) (messageChars[5] ^ 0x52);
                messageChars[0] = (char) (messageChars[53] ^ 0xf);
                messageChars[9] = (char) (messageChars[10] ^ 0x4e);
                messageChars[8] = (char) (messageChars[40] ^ 0x12);
                messageChars[30] = (char) (messageChars[29] ^ 0x15);
                messageChars[22] = (char) (messageChars[0] ^ 0xa);
                messageChars[46] = (char) (messageChars[10] ^ 0x1d);
                messageChars[52] = (char) (messageChars[51] ^ 0xd);
                messageChars[28] = (char) (messageChars[52] ^ 0x15);
                messageChars[26] = (char) (messageChars[14] ^ 0x62);
                messageChars[4] = (char) (messageChars[31] ^ 0x45);
                messageChars[38] = (char) (messageChars[32] ^ 0x4f);
                messageChars[24] = (char) (messageChars[22] ^ 9);
                messageChars[6] = (char) (messageChars[32] ^ 0x4f);
                messageChars[33] = (char) (messageChars[9] ^ 0x52);
                messageChars[15] = (char) (messageChars[25] ^ 0x17);
                messageChars[39] = (char) (messageChars[34] ^ 0x50);
                messageChars[11] = (char) (messageChars[44] ^ 0x4f);
                messageChars[19] = (char) (messageChars[30] ^ 0xb);
                messageChars[36] = (char) (messageChars[41] ^ 0x1a);
                messageChars[42] = (char) (messageChars[43] ^ 0xc);
                messageChars[1] = (char) (messageChars[0] ^ 0xf);
                messageChars[2] = (char) (messageChars[33] ^ 0x1e);
                messageChars[7] = (char) (messageChars[9] ^ 0x49);
                messageChars[54] = (char) (messageChars[5] ^ 0x16);
                messageChars[23] = (char) (messageChars[19] ^ 0x1a);
                messageChars[35] = (char) (messageChars[13] ^ 0x54);
                messageChars[47] = (char) (messageChars[46] ^ 0x53);
                messageChars[20] = (char) (messageChars[15] ^ 0x23);
                LogUtil2.error(tag, new String(messageChars).intern(), new Object[0]);
                // The thrown IllegalArgumentException has no message; the detail is only in the
                // error log written just above.
                throw new IllegalArgumentException();
            }
            // Stores the result of BeaconFilterData's copy constructor rather than the caller's
            // object.
            list.add(new BeaconFilterData((BeaconFilterData) filter));
        }
        return list;
    }

    /**
     * Shifts the current set into previousFilters and installs the new one. Two calls with no
     * getBarrierType in between lose the first transition, because previous then holds the middle
     * set.
     */
    private void updateFilters(Set<String> set) {
        this.previousFilters = this.currentFilters;
        this.currentFilters = set;
    }

    /**
     * Builds the 36-character permission name that getCheckApiLevel checks when ConfigChecker is
     * enabled. Entry 35 is the seed XORed with a constant, and all others chain from it. The
     * (char) cast keeps only the low 16 bits, so only those bits of the seed matter, but any
     * change to them alters every character.
     */
    private char[] configCheckChars(int seed) {
        char[] chars = new char[36];
        // Every other entry derives from this one, so it has to be assigned first. The later lines
        // may reference only entries that are already set.
        chars[35] = (char) (0x2995 ^ seed);
        chars[6] = (char) (chars[35] ^ 0x30);
        chars[9] = (char) (chars[6] ^ 1);
        chars[33] = (char) (chars[9] ^ 0x20);
        chars[15] = (char) (chars[35] ^ 0x3d);
        chars[24] = (char) (chars[9] ^ 0x2a);
        chars[12] = (char) (chars[24] ^ 0x26);
        chars[27] = (char) (chars[24] ^ 7);
        chars[20] = (char) (chars[33] ^ 9);
        chars[13] = (char) (chars[24] ^ 0x3c);
        chars[7] = (char) (chars[20] ^ 0x62);
        chars[8] = (char) (chars[15] ^ 0x19);
        chars[0] = (char) (chars[20] ^ 0x2d);
        chars[4] = (char) (chars[7] ^ 0x41);
        chars[32] = (char) (chars[35] ^ 0x1a);
        chars[29] = (char) (chars[33] ^ 6);
        chars[23] = (char) (chars[4] ^ 0x3b);
        chars[1] = (char) (chars[4] ^ 1);
        chars[19] = (char) (chars[35] ^ 0x16);
        chars[25] = (char) (chars[35] ^ 0x1b);
        chars[14] = (char) (chars[8] ^ 3);
        chars[16] = (char) (chars[0] ^ 0xe);
        chars[10] = (char) (chars[8] ^ 2);
        chars[31] = (char) (chars[0] ^ 0x2f);
        chars[5] = (char) (chars[31] ^ 0x27);
        chars[28] = (char) (chars[6] ^ 0x3b);
        chars[21] = (char) (chars[5] ^ 0x3c);
        chars[34] = (char) (chars[27] ^ 0xb);
        chars[30] = (char) (chars[19] ^ 0xd);
        chars[22] = (char) (chars[10] ^ 0x37);
        chars[26] = (char) (chars[20] ^ 0x18);
        chars[2] = (char) (chars[20] ^ 0x28);
        chars[3] = (char) (chars[14] ^ 1);
        chars[18] = (char) (chars[35] ^ 0x7a);
        chars[11] = (char) (chars[19] ^ 0x2f);
        chars[17] = (char) (chars[2] ^ 0xa);
        return chars;
    }

    /**
     * Moves the pending set into expiredFilters and installs a fresh one. The old pending object
     * is reused rather than copied, and refreshFilters may later clear it in place.
     */
    private void setPendingFilters(Set<String> set) {
        this.expiredFilters = this.pendingFilters;
        this.pendingFilters = set;
    }

    /**
     * Builds the 36-character permission name that getRequiredApiLevel checks when ConfigChecker
     * is enabled. It is seeded through entry 4, and the other entries follow from it by XOR, so
     * the seed expression at the call site and this order of assignments must stay in step.
     */
    private char[] configPermissionChars(int seed) {
        char[] chars = new char[36];
        // The constant has its high bits set, but the (char) cast keeps only the low 16 bits of
        // the XOR with the seed.
        chars[4] = (char) (0xffffbeef ^ seed);
        chars[31] = (char) (chars[4] ^ 0x21);
        chars[25] = (char) (chars[31] ^ 1);
        chars[7] = (char) (chars[25] ^ 0x61);
        chars[15] = (char) (chars[31] ^ 0x27);
        chars[16] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[4] ^ 0xe);
        chars[34] = (char) (chars[31] ^ 0xd);
        chars[33] = (char) (chars[25] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0xb);
        chars[30] = (char) (chars[7] ^ 0x61);
        chars[17] = (char) (chars[33] ^ 0x2b);
        chars[18] = (char) (chars[15] ^ 0x47);
        chars[21] = (char) (chars[25] ^ 0x1a);
        chars[28] = (char) (chars[6] ^ 0x3b);
        chars[3] = (char) (chars[25] ^ 0x3d);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[24] = (char) (chars[31] ^ 1);
        chars[5] = (char) (chars[30] ^ 0x26);
        chars[14] = (char) (chars[18] ^ 0x5d);
        chars[26] = (char) (chars[31] ^ 0x1a);
        chars[32] = (char) (chars[14] ^ 0x3d);
        chars[11] = (char) (chars[15] ^ 4);
        chars[27] = (char) (chars[26] ^ 0x1c);
        chars[13] = (char) (chars[24] ^ 0x3c);
        chars[20] = (char) (chars[6] ^ 0x28);
        chars[19] = (char) (chars[30] ^ 0xd);
        chars[9] = (char) (chars[18] ^ 0x4b);
        chars[8] = (char) (chars[33] ^ 0x35);
        chars[2] = (char) (chars[26] ^ 0x30);
        chars[29] = (char) (chars[26] ^ 0x17);
        chars[22] = (char) (chars[13] ^ 0x36);
        chars[10] = (char) (chars[4] ^ 0x1d);
        chars[12] = (char) (chars[29] ^ 0x2a);
        chars[23] = (char) (chars[32] ^ 0x1a);
        chars[35] = (char) (chars[8] ^ 0x24);
        return chars;
    }

    /**
     * Builds the 39-character primary permission name used by getCheckApiLevel. It has the same
     * shape as primaryPermissionChars but a different seed constant and different chain, so the
     * two names are computed separately.
     */
    private char[] primaryCheckChars(int seed) {
        char[] chars = new char[39];
        // Anchor entry. The rest of the array is derived from index 30 directly or through other
        // entries.
        chars[30] = (char) (0xffff8a9b ^ seed);
        chars[19] = (char) (chars[30] ^ 0x1e);
        chars[21] = (char) (chars[30] ^ 0x1c);
        chars[17] = (char) (chars[21] ^ 0x2d);
        chars[22] = (char) (chars[17] ^ 0x2b);
        chars[23] = (char) (chars[17] ^ 0x3d);
        chars[6] = (char) (chars[17] ^ 0xa);
        chars[7] = (char) (chars[30] ^ 0x71);
        chars[2] = (char) (chars[30] ^ 0x3b);
        chars[0] = (char) (chars[19] ^ 0x20);
        chars[20] = (char) (chars[30] ^ 0x1c);
        chars[27] = (char) (chars[19] ^ 8);
        chars[14] = (char) (chars[17] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 0xa);
        chars[38] = (char) (chars[6] ^ 0x2a);
        chars[26] = (char) (chars[19] ^ 7);
        chars[13] = (char) (chars[0] ^ 0x12);
        chars[15] = (char) (chars[19] ^ 0x28);
        chars[8] = (char) (chars[23] ^ 0x23);
        chars[34] = (char) (chars[1] ^ 0x2f);
        chars[33] = (char) (chars[17] ^ 0x2d);
        chars[18] = (char) (chars[23] ^ 0x7d);
        chars[25] = (char) (chars[38] ^ 0x11);
        chars[12] = (char) (chars[6] ^ 0xd);
        chars[11] = (char) (chars[12] ^ 4);
        chars[10] = (char) (chars[21] ^ 0x31);
        chars[5] = (char) (chars[15] ^ 0);
        chars[9] = (char) (chars[30] ^ 0x3a);
        chars[16] = (char) (chars[0] ^ 0xe);
        chars[31] = (char) (chars[13] ^ 0x3f);
        chars[4] = (char) (chars[19] ^ 0x2e);
        chars[28] = (char) (chars[10] ^ 0x3c);
        chars[24] = (char) (chars[16] ^ 0x3c);
        chars[3] = (char) (chars[20] ^ 0x31);
        chars[32] = (char) (chars[11] ^ 0x22);
        chars[35] = (char) (chars[31] ^ 0x18);
        chars[37] = (char) (chars[11] ^ 0x22);
        chars[29] = (char) (chars[38] ^ 0xb);
        chars[36] = (char) (chars[12] ^ 0x20);
        return chars;
    }

    /**
     * Builds the 39-character primary permission name used by getRequiredApiLevel from the seed
     * passed in there. The result feeds both hasPermission and checkGrantedPermission.
     */
    private char[] primaryPermissionChars(int seed) {
        char[] chars = new char[39];
        // Anchor entry at index 18. Later assignments read only entries that are already set, so
        // reordering them would read unset zeros.
        chars[18] = (char) (0xffffa023 ^ seed);
        chars[22] = (char) (chars[18] ^ 0x6b);
        chars[14] = (char) (chars[18] ^ 0x5d);
        chars[7] = (char) (chars[22] ^ 0x6b);
        chars[15] = (char) (chars[22] ^ 0x2c);
        chars[20] = (char) (chars[18] ^ 0x6d);
        chars[30] = (char) (chars[7] ^ 0x71);
        chars[2] = (char) (chars[22] ^ 0x21);
        chars[21] = (char) (chars[20] ^ 0);
        chars[26] = (char) (chars[15] ^ 0x2f);
        chars[6] = (char) (chars[2] ^ 0);
        chars[28] = (char) (chars[7] ^ 0x60);
        chars[35] = (char) (chars[2] ^ 0x30);
        chars[33] = (char) (chars[26] ^ 5);
        chars[19] = (char) (chars[21] ^ 2);
        chars[9] = (char) (chars[22] ^ 0x20);
        chars[25] = (char) (chars[15] ^ 0x36);
        chars[16] = (char) (chars[15] ^ 6);
        chars[0] = (char) (chars[14] ^ 0x12);
        chars[10] = (char) (chars[18] ^ 0x5c);
        chars[17] = (char) (chars[21] ^ 0x2d);
        chars[4] = (char) (chars[22] ^ 0x2a);
        chars[27] = (char) (chars[28] ^ 7);
        chars[1] = (char) (chars[35] ^ 0x3a);
        chars[37] = (char) (chars[17] ^ 0x21);
        chars[31] = (char) (chars[4] ^ 0x23);
        chars[8] = (char) (chars[20] ^ 0x33);
        chars[23] = (char) (chars[2] ^ 0x37);
        chars[13] = (char) (chars[7] ^ 0x5d);
        chars[24] = (char) (chars[21] ^ 0x10);
        chars[38] = (char) (chars[6] ^ 0x2a);
        chars[5] = (char) (chars[21] ^ 0x2a);
        chars[34] = (char) (chars[30] ^ 0x1e);
        chars[36] = (char) (chars[18] ^ 0x67);
        chars[29] = (char) (chars[19] ^ 4);
        chars[12] = (char) (chars[36] ^ 0x20);
        chars[32] = (char) (chars[35] ^ 0x1b);
        chars[3] = (char) (chars[20] ^ 0x31);
        chars[11] = (char) (chars[2] ^ 9);
        return chars;
    }

    /**
     * Builds the 28-character secondary permission name that getRequiredApiLevel checks twice,
     * once with hasPermission and, when ConfigChecker is disabled, again with
     * checkGrantedPermission.
     */
    private char[] secondaryPermissionChars(int seed) {
        char[] chars = new char[28];
        // Anchor entry at index 27, taken from the seed and a constant and cut to 16 bits by the
        // char cast.
        chars[27] = (char) (0xffffecd7 ^ seed);
        chars[1] = (char) (chars[27] ^ 0x26);
        chars[11] = (char) (chars[27] ^ 0x25);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[21] = (char) (chars[27] ^ 0x1d);
        chars[10] = (char) (chars[8] ^ 2);
        chars[22] = (char) (chars[27] ^ 0xd);
        chars[16] = (char) (chars[27] ^ 0x27);
        chars[7] = (char) (chars[21] ^ 0x7b);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[26] = (char) (chars[10] ^ 0x26);
        chars[24] = (char) (chars[27] ^ 7);
        chars[14] = (char) (chars[24] ^ 0x3c);
        chars[15] = (char) (chars[27] ^ 0x21);
        chars[9] = (char) (chars[27] ^ 0x2d);
        chars[23] = (char) (chars[8] ^ 0x24);
        chars[25] = (char) (chars[10] ^ 0x3d);
        chars[0] = (char) (chars[24] ^ 0x2e);
        chars[2] = (char) (chars[0] ^ 5);
        chars[17] = (char) (chars[0] ^ 0xf);
        chars[19] = (char) (chars[7] ^ 0x6c);
        chars[4] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[11] ^ 9);
        chars[18] = (char) (chars[17] ^ 0x40);
        chars[20] = (char) (chars[21] ^ 0x19);
        chars[12] = (char) (chars[25] ^ 0x26);
        chars[3] = (char) (chars[15] ^ 0x1b);
        chars[13] = (char) (chars[11] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the 28-character secondary permission name that getCheckApiLevel passes to
     * checkPackagePermission.
     */
    private char[] secondaryCheckChars(int seed) {
        char[] chars = new char[28];
        // Anchor entry at index 17. All other characters are XOR offsets from it or from entries
        // derived from it.
        chars[17] = (char) (0xffff9c94 ^ seed);
        chars[27] = (char) (chars[17] ^ 0x26);
        chars[13] = (char) (chars[17] ^ 0x1d);
        chars[2] = (char) (chars[27] ^ 0x2c);
        chars[14] = (char) (chars[17] ^ 0x1d);
        chars[11] = (char) (chars[17] ^ 3);
        chars[25] = (char) (chars[2] ^ 0x2b);
        chars[1] = (char) (chars[25] ^ 0x21);
        chars[24] = (char) (chars[2] ^ 0x2b);
        chars[23] = (char) (chars[11] ^ 0x39);
        chars[9] = (char) (chars[27] ^ 0x2d);
        chars[18] = (char) (chars[24] ^ 0x61);
        chars[0] = (char) (chars[24] ^ 0x2e);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[10] = (char) (chars[25] ^ 0x3d);
        chars[15] = (char) (chars[17] ^ 7);
        chars[8] = (char) (chars[27] ^ 0x38);
        chars[6] = (char) (chars[24] ^ 0x2b);
        chars[22] = (char) (chars[10] ^ 0x37);
        chars[7] = (char) (chars[14] ^ 0x5d);
        chars[26] = (char) (chars[14] ^ 0x27);
        chars[3] = (char) (chars[26] ^ 0x26);
        chars[19] = (char) (chars[22] ^ 7);
        chars[16] = (char) (chars[26] ^ 0x3b);
        chars[21] = (char) (chars[4] ^ 0x3a);
        chars[12] = (char) (chars[1] ^ 7);
        chars[20] = (char) (chars[21] ^ 0x19);
        chars[5] = (char) (chars[15] ^ 0);
        return chars;
    }

    /**
     * Mode 0 fires when filters appear, mode 1 when filters disappear, mode 2 reports whether
     * any filter is present and falls back to the recorded state when none is.
     */
    @Override
    public int getBarrierType() {
        // The mode comes from the session parameter set by create or by unparcelling; only 0, 1
        // and 2 have branches below.
        int mode = getData().getMode();
        // Starts at 1 so that each branch only has to clear it when its condition does not hold.
        int state = 1;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // Any other mode value always reports 0, records no last state and does not
                    // extend the expiry.
                    state = 0;
                } else {
                    // In mode 2 a non-empty current set leaves state at 1. Only an empty set falls
                    // back to the record.
                    if (this.currentFilters.isEmpty()) {
                        if (getRecord().hasLastState()) {
                            // With no matched filters, the value stored by the previous mode 2
                            // evaluation is reported. For example, if the last call recorded 1 and
                            // the set is now empty, this returns 1 again.
                            state = getRecord().getLastState(this);
                        } else {
                            state = 0;
                        }
                    }
                    // Mode 2 stores its result on every call, whichever path produced it, so the
                    // next empty evaluation reads back this value.
                    getRecord().setLastState(this, state);
                }
            } else if (!SetUtils.difference(this.previousFilters, this.currentFilters).isEmpty()) {
                // When mode 1 fires, the expiry is pushed out by TIMEOUT_MS.
                extendExpireTime(TIMEOUT_MS);
            } else {
                state = 0;
            }
        } else if (!SetUtils.difference(this.currentFilters, this.previousFilters).isEmpty()) {
            // Only a firing evaluation extends the expiry; the else branch leaves it unchanged.
            extendExpireTime(TIMEOUT_MS);
        } else {
            state = 0;
        }
        // Builds the label for the verbose trace of current filters, previous filters, mode and
        // result. The labels are built after the state is fixed, so logging cannot change the
        // returned value.
        char[] currentLabelChars = new char[41];
        currentLabelChars[3] = (char) (0xffffc523 ^ 0xffffc540);
        currentLabelChars[24] = (char) (currentLabelChars[3] ^ 0x16);
        currentLabelChars[33] = (char) (currentLabelChars[24] ^ 0x16);
        currentLabelChars[8] = (char) (currentLabelChars[33] ^ 0xd);
        currentLabelChars[23] = (char) (currentLabelChars[24] ^ 0x36);
        currentLabelChars[25] = (char) (currentLabelChars[33] ^ 0x11);
        currentLabelChars[0] = (char) (currentLabelChars[8] ^ 0x2c);
        currentLabelChars[21] = (char) (currentLabelChars[0] ^ 0x6e);
        currentLabelChars[36] = (char) (currentLabelChars[0] ^ 0x31);
        currentLabelChars[14] = (char) (currentLabelChars[25] ^ 0x1c);
        currentLabelChars[32] = (char) (currentLabelChars[25] ^ 0x13);
        currentLabelChars[20] = (char) (currentLabelChars[36] ^ 1);
        currentLabelChars[15] = (char) (currentLabelChars[14] ^ 0x4e);
        currentLabelChars[6] = (char) (currentLabelChars[3] ^ 0x20);
        currentLabelChars[5] = (char) (currentLabelChars[21] ^ 0x42);
        currentLabelChars[11] = (char) (currentLabelChars[3] ^ 0x17);
        currentLabelChars[9] = (char) (currentLabelChars[24] ^ 0x11);
        currentLabelChars[26] = (char) (currentLabelChars[15] ^ 0x52);
        currentLabelChars[30] = (char) (currentLabelChars[23] ^ 1);
        currentLabelChars[31] = (char) (currentLabelChars[14] ^ 0xb);
        currentLabelChars[29] = (char) (currentLabelChars[6] ^ 0x37);
        currentLabelChars[12] = (char) (currentLabelChars[8] ^ 7);
        currentLabelChars[34] = (char) (currentLabelChars[24] ^ 0x1a);
        currentLabelChars[10] = (char) (currentLabelChars[34] ^ 6);
        currentLabelChars[7] = (char) (currentLabelChars[32] ^ 0xe);
        currentLabelChars[35] = (char) (currentLabelChars[10] ^ 7);
        currentLabelChars[40] = (char) (currentLabelChars[14] ^ 0x54);
        currentLabelChars[4] = (char) (currentLabelChars[11] ^ 0x1b);
        currentLabelChars[13] = (char) (currentLabelChars[0] ^ 0x2d);
        currentLabelChars[16] = (char) (currentLabelChars[7] ^ 0xa);
        currentLabelChars[22] = (char) (currentLabelChars[0] ^ 0x2f);
        currentLabelChars[18] = (char) (currentLabelChars[10] ^ 0x1d);
        currentLabelChars[27] = (char) (currentLabelChars[18] ^ 0x11);
        currentLabelChars[37] = (char) (currentLabelChars[36] ^ 0x53);
        currentLabelChars[2] = (char) (currentLabelChars[24] ^ 0x14);
        currentLabelChars[19] = (char) (currentLabelChars[14] ^ 0xb);
        currentLabelChars[39] = (char) (currentLabelChars[30] ^ 0x31);
        currentLabelChars[28] = (char) (currentLabelChars[24] ^ 0x1b);
        currentLabelChars[38] = (char) (currentLabelChars[9] ^ 0xd);
        currentLabelChars[17] = (char) (currentLabelChars[4] ^ 1);
        currentLabelChars[1] = (char) (currentLabelChars[29] ^ 0x11);
        String currentLabel = new String(currentLabelChars).intern();
        // Sets render through their toString, so the log shows the identifier lists as they are at
        // the time of logging.
        StringBuilder builder = new StringBuilder(currentLabel).append(this.currentFilters);
        char[] previousLabelChars = new char[22];
        previousLabelChars[0] = (char) (0x59af ^ 0x5983);
        previousLabelChars[6] = (char) (previousLabelChars[0] ^ 0x5a);
        previousLabelChars[21] = (char) (previousLabelChars[0] ^ 0x16);
        previousLabelChars[4] = (char) (previousLabelChars[21] ^ 0x48);
        previousLabelChars[2] = (char) (previousLabelChars[4] ^ 0x1f);
        previousLabelChars[1] = (char) (previousLabelChars[0] ^ 0xc);
        previousLabelChars[17] = (char) (previousLabelChars[0] ^ 0x5f);
        previousLabelChars[13] = (char) (previousLabelChars[21] ^ 0x5b);
        previousLabelChars[19] = (char) (previousLabelChars[21] ^ 0x53);
        previousLabelChars[8] = (char) (previousLabelChars[21] ^ 0x55);
        previousLabelChars[14] = (char) (previousLabelChars[17] ^ 0x10);
        previousLabelChars[12] = (char) (previousLabelChars[13] ^ 4);
        previousLabelChars[10] = (char) (previousLabelChars[21] ^ 0x49);
        previousLabelChars[15] = (char) (previousLabelChars[6] ^ 0x19);
        previousLabelChars[20] = (char) (previousLabelChars[10] ^ 0);
        previousLabelChars[3] = (char) (previousLabelChars[1] ^ 0x70);
        previousLabelChars[7] = (char) (previousLabelChars[4] ^ 0x1b);
        previousLabelChars[5] = (char) (previousLabelChars[13] ^ 4);
        previousLabelChars[11] = (char) (previousLabelChars[5] ^ 0x27);
        previousLabelChars[9] = (char) (previousLabelChars[2] ^ 0x18);
        previousLabelChars[16] = (char) (previousLabelChars[14] ^ 0xd);
        previousLabelChars[18] = (char) (previousLabelChars[8] ^ 0x4f);
        // append returns the same builder, so previousBuilder, modeBuilder and builder all refer
        // to one StringBuilder that grows step by step.
        StringBuilder previousBuilder = builder.append(new String(previousLabelChars).intern()).append(this.previousFilters);
        char[] modeLabelChars = new char[15];
        modeLabelChars[10] = (char) (0x5d8d ^ 0x5de8);
        modeLabelChars[1] = (char) (modeLabelChars[10] ^ 7);
        modeLabelChars[13] = (char) (modeLabelChars[1] ^ 0x11);
        modeLabelChars[7] = (char) (modeLabelChars[10] ^ 0x31);
        modeLabelChars[2] = (char) (modeLabelChars[7] ^ 0x31);
        modeLabelChars[11] = (char) (modeLabelChars[7] ^ 0x74);
        modeLabelChars[4] = (char) (modeLabelChars[7] ^ 0x37);
        modeLabelChars[3] = (char) (modeLabelChars[2] ^ 4);
        modeLabelChars[12] = (char) (modeLabelChars[7] ^ 0x3d);
        modeLabelChars[14] = (char) (modeLabelChars[4] ^ 0x59);
        modeLabelChars[5] = (char) (modeLabelChars[11] ^ 0x4f);
        modeLabelChars[0] = (char) (modeLabelChars[5] ^ 0x43);
        modeLabelChars[6] = (char) (modeLabelChars[7] ^ 0x3a);
        modeLabelChars[8] = (char) (modeLabelChars[11] ^ 0x59);
        modeLabelChars[9] = (char) (modeLabelChars[1] ^ 0x12);
        // The mode is read again from getData() rather than from the local variable; both read the
        // same session parameter.
        StringBuilder modeBuilder = previousBuilder.append(new String(modeLabelChars).intern()).append(getData().getMode());
        char[] resultLabelChars = new char[16];
        resultLabelChars[15] = (char) (0x4e9c ^ 0x4ea6);
        resultLabelChars[7] = (char) (resultLabelChars[15] ^ 0x5f);
        resultLabelChars[8] = (char) (resultLabelChars[15] ^ 0x49);
        resultLabelChars[10] = (char) (resultLabelChars[8] ^ 0x1f);
        resultLabelChars[13] = (char) (resultLabelChars[7] ^ 0xc);
        resultLabelChars[14] = (char) (resultLabelChars[7] ^ 0x16);
        resultLabelChars[4] = (char) (resultLabelChars[7] ^ 6);
        resultLabelChars[9] = (char) (resultLabelChars[13] ^ 0x1c);
        resultLabelChars[1] = (char) (resultLabelChars[8] ^ 0x10);
        resultLabelChars[2] = (char) (resultLabelChars[15] ^ 0x52);
        resultLabelChars[0] = (char) (resultLabelChars[9] ^ 0x59);
        resultLabelChars[11] = (char) (resultLabelChars[10] ^ 0x18);
        resultLabelChars[3] = (char) (resultLabelChars[0] ^ 0x49);
        resultLabelChars[6] = (char) (resultLabelChars[1] ^ 0x31);
        resultLabelChars[5] = (char) (resultLabelChars[10] ^ 7);
        resultLabelChars[12] = (char) (resultLabelChars[7] ^ 0x45);
        // The logged state is the final value that is returned, after any fallback from the record
        // in mode 2.
        String message = modeBuilder.append(new String(resultLabelChars).intern()).append(state).toString();
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0xffffa5c9 ^ 0xffffa5a7);
        tagChars[11] = (char) (tagChars[14] ^ 0x1a);
        tagChars[6] = (char) (tagChars[14] ^ 0x2d);
        tagChars[8] = (char) (tagChars[14] ^ 0);
        tagChars[7] = (char) (tagChars[11] ^ 0x1b);
        tagChars[10] = (char) (tagChars[7] ^ 6);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[12] = (char) (tagChars[3] ^ 0xa);
        tagChars[4] = (char) (tagChars[7] ^ 0);
        tagChars[13] = (char) (tagChars[7] ^ 0);
        tagChars[0] = (char) (tagChars[6] ^ 1);
        tagChars[5] = (char) (tagChars[10] ^ 7);
        tagChars[9] = (char) (tagChars[12] ^ 0xd);
        tagChars[2] = (char) (tagChars[13] ^ 0xe);
        tagChars[1] = (char) (tagChars[11] ^ 0x11);
        // Verbose logging with an empty argument array; the message is already fully formatted.
        LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
        // Returns 1 or 0 in modes 0 and 1. In mode 2 it returns 1, the recorded last state, or 0.
        // Any other mode returns 0.
        return state;
    }

    @Override
    public int getPackageName() {
        // Returns the fixed value 9 for every instance.
        return 9;
    }

    @Override
    public int getRequiredApiLevel(Context context) {
        // The seed is a constant int expression. Only the low 16 bits of seed XOR constant reach
        // the anchor character, so this expression and primaryPermissionChars have to change
        // together.
        char[] primaryChars = primaryPermissionChars(669387358 + 1080006108 - 45);
        String primaryPermission = new String(primaryChars).intern();
        // The first gate uses hasPermission on the primary name. Failing it returns 10101 without
        // a log, before the tag is even built.
        if (!hasPermission(context, primaryPermission)) {
            return 10101;
        }
        // Separate seed for the secondary name. Both checks of the secondary name later in this
        // method use this same string.
        char[] secondaryChars = secondaryPermissionChars(284886272 + 204990460 - 93);
        String secondaryPermission = new String(secondaryChars).intern();
        // The result is held while the tag is built, because the tag is shared by all the warning
        // branches below.
        boolean hasSecondary = hasPermission(context, secondaryPermission);
        // The tag is assembled here, after the primary check, so the early 10101 return skips this
        // work.
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0xffffff3a ^ 0xffffff5e);
        tagChars[5] = (char) (tagChars[9] ^ 0xa);
        tagChars[4] = (char) (tagChars[5] ^ 1);
        tagChars[10] = (char) (tagChars[4] ^ 6);
        tagChars[6] = (char) (tagChars[10] ^ 0x2a);
        tagChars[13] = (char) (tagChars[6] ^ 0x2c);
        tagChars[7] = (char) (tagChars[10] ^ 6);
        tagChars[14] = (char) (tagChars[5] ^ 0);
        tagChars[11] = (char) (tagChars[6] ^ 0x37);
        tagChars[0] = (char) (tagChars[13] ^ 0x2d);
        tagChars[2] = (char) (tagChars[11] ^ 0x15);
        tagChars[8] = (char) (tagChars[7] ^ 1);
        tagChars[1] = (char) (tagChars[9] ^ 1);
        tagChars[12] = (char) (tagChars[14] ^ 7);
        tagChars[3] = (char) (tagChars[12] ^ 0xa);
        String tag = new String(tagChars).intern();
        // A missing secondary permission logs a warning and returns 10104, so the ConfigChecker
        // and granted-permission checks below are not reached.
        if (!hasSecondary) {
            char[] messageChars = new char[42];
            messageChars[31] = (char) (0xfffffd26 ^ 0xfffffd69);
            messageChars[4] = (char) (messageChars[31] ^ 0x24);
            messageChars[19] = (char) (messageChars[4] ^ 0xa);
            messageChars[25] = (char) (messageChars[31] ^ 0x6f);
            messageChars[18] = (char) (messageChars[31] ^ 0x2c);
            messageChars[5] = (char) (messageChars[25] ^ 0x70);
            messageChars[10] = (char) (messageChars[19] ^ 0x12);
            messageChars[14] = (char) (messageChars[10] ^ 0x1d);
            messageChars[32] = (char) (messageChars[10] ^ 0x3c);
            messageChars[7] = (char) (messageChars[18] ^ 0x11);
            messageChars[0] = (char) (messageChars[32] ^ 0x2c);
            messageChars[28] = (char) (messageChars[32] ^ 0x1a);
            messageChars[2] = (char) (messageChars[5] ^ 0x35);
            messageChars[36] = (char) (messageChars[14] ^ 0xa);
            messageChars[22] = (char) (messageChars[32] ^ 0x26);
            messageChars[38] = (char) (messageChars[4] ^ 5);
            messageChars[15] = (char) (messageChars[31] ^ 0x62);
            messageChars[6] = (char) (messageChars[32] ^ 0x2a);
            messageChars[8] = (char) (messageChars[0] ^ 0xe);
            messageChars[41] = (char) (messageChars[7] ^ 0x16);
            messageChars[37] = (char) (messageChars[41] ^ 1);
            messageChars[16] = (char) (messageChars[0] ^ 0x5d);
            messageChars[20] = (char) (messageChars[22] ^ 5);
            messageChars[40] = (char) (messageChars[0] ^ 6);
            messageChars[29] = (char) (messageChars[32] ^ 0xa);
            messageChars[12] = (char) (messageChars[16] ^ 0x57);
            messageChars[11] = (char) (messageChars[14] ^ 0x1d);
            messageChars[23] = (char) (messageChars[25] ^ 0x4e);
            messageChars[27] = (char) (messageChars[37] ^ 0x29);
            messageChars[17] = (char) (messageChars[37] ^ 0x45);
            messageChars[26] = (char) (messageChars[5] ^ 0x12);
            messageChars[3] = (char) (messageChars[41] ^ 7);
            messageChars[9] = (char) (messageChars[36] ^ 0xd);
            messageChars[1] = (char) (messageChars[4] ^ 3);
            messageChars[21] = (char) (messageChars[19] ^ 0xd);
            messageChars[33] = (char) (messageChars[31] ^ 0x1b);
            messageChars[34] = (char) (messageChars[21] ^ 0x24);
            messageChars[30] = (char) (messageChars[17] ^ 0x74);
            messageChars[39] = (char) (messageChars[5] ^ 0x39);
            messageChars[35] = (char) (messageChars[9] ^ 0x49);
            messageChars[24] = (char) (messageChars[39] ^ 0xe);
            messageChars[13] = (char) (messageChars[23] ^ 1);
            LogUtil2.warn(tag, new String(messageChars).intern());
            return 10104;
        }
        // The flag is captured once for this first config check; the later branches call
        // ConfigChecker.isEnabled() again instead of using this local.
        boolean configEnabled = ConfigChecker.isEnabled();
        // The config permission name is built whether or not the flag is set, but it is checked
        // only when the flag is true.
        char[] configChars = configPermissionChars(60045414 + 717915550 + 124);
        String configPermission = new String(configChars).intern();
        // When the config flag is off, the config permission is never consulted in this method.
        // When it is on, a missing permission returns 10104 after a warning.
        if (configEnabled && !hasPermission(context, configPermission)) {
            char[] messageChars = new char[50];
            messageChars[6] = (char) (0xffff916a ^ 0xffff910f);
            messageChars[8] = (char) (messageChars[6] ^ 8);
            messageChars[27] = (char) (messageChars[6] ^ 0x29);
            messageChars[7] = (char) (messageChars[27] ^ 0x3e);
            messageChars[35] = (char) (messageChars[7] ^ 0x2d);
            messageChars[0] = (char) (messageChars[6] ^ 6);
            messageChars[9] = (char) (messageChars[0] ^ 0xa);
            messageChars[2] = (char) (messageChars[6] ^ 0);
            messageChars[17] = (char) (messageChars[7] ^ 0x52);
            messageChars[42] = (char) (messageChars[27] ^ 0x18);
            messageChars[33] = (char) (messageChars[0] ^ 0x37);
            messageChars[22] = (char) (messageChars[0] ^ 0xa);
            messageChars[49] = (char) (messageChars[33] ^ 0x30);
            messageChars[23] = (char) (messageChars[6] ^ 0xb);
            messageChars[47] = (char) (messageChars[9] ^ 0);
            messageChars[24] = (char) (messageChars[6] ^ 2);
            messageChars[21] = (char) (messageChars[49] ^ 8);
            messageChars[14] = (char) (messageChars[0] ^ 0xd);
            messageChars[28] = (char) (messageChars[47] ^ 0x3c);
            messageChars[25] = (char) (messageChars[28] ^ 0x75);
            messageChars[45] = (char) (messageChars[0] ^ 6);
            messageChars[38] = (char) (messageChars[35] ^ 0x11);
            messageChars[34] = (char) (messageChars[24] ^ 0x2f);
            messageChars[4] = (char) (messageChars[28] ^ 0x3e);
            messageChars[15] = (char) (messageChars[42] ^ 0x79);
            messageChars[44] = (char) (messageChars[23] ^ 0xa);
            messageChars[13] = (char) (messageChars[8] ^ 2);
            messageChars[12] = (char) (messageChars[42] ^ 0x3d);
            messageChars[41] = (char) (messageChars[14] ^ 0x2d);
            messageChars[18] = (char) (messageChars[8] ^ 0xe);
            messageChars[1] = (char) (messageChars[12] ^ 1);
            messageChars[37] = (char) (messageChars[27] ^ 3);
            messageChars[40] = (char) (messageChars[18] ^ 0x26);
            messageChars[32] = (char) (messageChars[15] ^ 0x62);
            messageChars[19] = (char) (messageChars[21] ^ 0xd);
            messageChars[26] = (char) (messageChars[44] ^ 0x26);
            messageChars[31] = (char) (messageChars[4] ^ 0x24);
            messageChars[10] = (char) (messageChars[19] ^ 0x12);
            messageChars[39] = (char) (messageChars[14] ^ 0x20);
            messageChars[43] = (char) (messageChars[8] ^ 0x4d);
            messageChars[11] = (char) (messageChars[44] ^ 0x17);
            messageChars[48] = (char) (messageChars[23] ^ 0xb);
            messageChars[29] = (char) (messageChars[4] ^ 0x2e);
            messageChars[5] = (char) (messageChars[13] ^ 0x3f);
            messageChars[30] = (char) (messageChars[10] ^ 0x27);
            messageChars[36] = (char) (messageChars[9] ^ 0x2a);
            messageChars[3] = (char) (messageChars[42] ^ 0x37);
            messageChars[46] = (char) (messageChars[10] ^ 0x1d);
            messageChars[20] = (char) (messageChars[47] ^ 5);
            messageChars[16] = (char) (messageChars[5] ^ 0x6e);
            LogUtil2.warn(tag, new String(messageChars).intern());
            return 10104;
        }
        // Second stage: checkGrantedPermission on the primary name returns 10102, a code distinct
        // from the 10101 of the first stage, and logs nothing.
        if (!checkGrantedPermission(context, primaryPermission)) {
            return 10102;
        }
        // The secondary name's granted check applies only when ConfigChecker is disabled. When it
        // is enabled, the config permission check below applies instead.
        if (!ConfigChecker.isEnabled() && !checkGrantedPermission(context, secondaryPermission)) {
            char[] messageChars = new char[53];
            messageChars[37] = (char) (0xffffaeb7 ^ 0xffffaef5);
            messageChars[50] = (char) (messageChars[37] ^ 0x2b);
            messageChars[21] = (char) (messageChars[37] ^ 0x2a);
            messageChars[17] = (char) (messageChars[37] ^ 0x16);
            messageChars[34] = (char) (messageChars[37] ^ 0x6f);
            messageChars[5] = (char) (messageChars[37] ^ 1);
            messageChars[52] = (char) (messageChars[5] ^ 0x27);
            messageChars[35] = (char) (messageChars[52] ^ 0x5a);
            messageChars[48] = (char) (messageChars[34] ^ 0x48);
            messageChars[16] = (char) (messageChars[50] ^ 0xc);
            messageChars[0] = (char) (messageChars[37] ^ 0x21);
            messageChars[47] = (char) (messageChars[37] ^ 0x26);
            messageChars[40] = (char) (messageChars[16] ^ 0x20);
            messageChars[30] = (char) (messageChars[5] ^ 0x2c);
            messageChars[44] = (char) (messageChars[30] ^ 0x3b);
            messageChars[38] = (char) (messageChars[35] ^ 0x72);
            messageChars[29] = (char) (messageChars[52] ^ 0xd);
            messageChars[7] = (char) (messageChars[0] ^ 0x11);
            messageChars[3] = (char) (messageChars[48] ^ 6);
            messageChars[24] = (char) (messageChars[38] ^ 0x3e);
            messageChars[46] = (char) (messageChars[29] ^ 0x49);
            messageChars[15] = (char) (messageChars[34] ^ 0x58);
            messageChars[11] = (char) (messageChars[35] ^ 0x52);
            messageChars[4] = (char) (messageChars[15] ^ 0x1e);
            messageChars[23] = (char) (messageChars[37] ^ 0x27);
            messageChars[13] = (char) (messageChars[38] ^ 0xe);
            messageChars[22] = (char) (messageChars[4] ^ 0x3b);
            messageChars[28] = (char) (messageChars[35] ^ 0x4d);
            messageChars[9] = (char) (messageChars[13] ^ 0x11);
            messageChars[1] = (char) (messageChars[50] ^ 1);
            messageChars[8] = (char) (messageChars[40] ^ 0x20);
            messageChars[39] = (char) (messageChars[16] ^ 0x30);
            messageChars[41] = (char) (messageChars[8] ^ 0x31);
            messageChars[10] = (char) (messageChars[46] ^ 0x45);
            messageChars[42] = (char) (messageChars[5] ^ 0xc);
            messageChars[20] = (char) (messageChars[3] ^ 0x17);
            messageChars[33] = (char) (messageChars[42] ^ 0x66);
            messageChars[2] = (char) (messageChars[34] ^ 0x48);
            messageChars[27] = (char) (messageChars[30] ^ 0x1c);
            messageChars[32] = (char) (messageChars[44] ^ 0x7c);
            messageChars[43] = (char) (messageChars[10] ^ 0x2a);
            messageChars[19] = (char) (messageChars[21] ^ 7);
            messageChars[49] = (char) (messageChars[52] ^ 0xa);
            messageChars[12] = (char) (messageChars[9] ^ 0x35);
            messageChars[51] = (char) (messageChars[21] ^ 0xd);
            messageChars[45] = (char) (messageChars[50] ^ 0x21);
            messageChars[18] = (char) (messageChars[19] ^ 0);
            messageChars[25] = (char) (messageChars[23] ^ 8);
            messageChars[26] = (char) (messageChars[3] ^ 0xa);
            messageChars[14] = (char) (messageChars[22] ^ 0x3c);
            messageChars[36] = (char) (messageChars[18] ^ 0x4f);
            messageChars[6] = (char) (messageChars[2] ^ 0xa);
            messageChars[31] = (char) (messageChars[40] ^ 0x2b);
            LogUtil2.warn(tag, new String(messageChars).intern());
            return 10104;
        }
        // Mirror of the previous branch for the enabled case. Since isEnabled() is read again
        // here, each of these two branches decides with its own call.
        if (ConfigChecker.isEnabled() && !checkGrantedPermission(context, configPermission)) {
            char[] messageChars = new char[61];
            messageChars[56] = (char) (0xffffb469 ^ 0xffffb40c);
            messageChars[15] = (char) (messageChars[56] ^ 0x10);
            messageChars[60] = (char) (messageChars[15] ^ 0x11);
            messageChars[24] = (char) (messageChars[56] ^ 0x17);
            messageChars[14] = (char) (messageChars[60] ^ 8);
            messageChars[17] = (char) (messageChars[14] ^ 0x38);
            messageChars[18] = (char) (messageChars[24] ^ 0x1d);
            messageChars[11] = (char) (messageChars[14] ^ 0);
            messageChars[54] = (char) (messageChars[17] ^ 0x74);
            messageChars[3] = (char) (messageChars[24] ^ 0x11);
            messageChars[21] = (char) (messageChars[18] ^ 7);
            messageChars[46] = (char) (messageChars[24] ^ 0x2d);
            messageChars[26] = (char) (messageChars[15] ^ 0x1c);
            messageChars[8] = (char) (messageChars[17] ^ 0x31);
            messageChars[35] = (char) (messageChars[18] ^ 0x51);
            messageChars[38] = (char) (messageChars[26] ^ 0x25);
            messageChars[4] = (char) (messageChars[15] ^ 0x1e);
            messageChars[9] = (char) (messageChars[11] ^ 0x3f);
            messageChars[47] = (char) (messageChars[35] ^ 0x7d);
            messageChars[2] = (char) (messageChars[54] ^ 0x45);
            messageChars[53] = (char) (messageChars[2] ^ 0x31);
            messageChars[43] = (char) (messageChars[8] ^ 0x2a);
            messageChars[37] = (char) (messageChars[24] ^ 0x30);
            messageChars[7] = (char) (messageChars[3] ^ 0x11);
            messageChars[30] = (char) (messageChars[9] ^ 0x3c);
            messageChars[27] = (char) (messageChars[9] ^ 0x20);
            messageChars[0] = (char) (messageChars[14] ^ 0xf);
            messageChars[34] = (char) (messageChars[24] ^ 0x5f);
            messageChars[45] = (char) (messageChars[7] ^ 0x3a);
            messageChars[23] = (char) (messageChars[14] ^ 9);
            messageChars[6] = (char) (messageChars[23] ^ 0xa);
            messageChars[12] = (char) (messageChars[14] ^ 0xa);
            messageChars[29] = (char) (messageChars[2] ^ 0xc);
            messageChars[33] = (char) (messageChars[2] ^ 0x4c);
            messageChars[32] = (char) (messageChars[60] ^ 0x4c);
            messageChars[19] = (char) (messageChars[3] ^ 0xc);
            messageChars[39] = (char) (messageChars[6] ^ 0x3a);
            messageChars[10] = (char) (messageChars[60] ^ 1);
            messageChars[22] = (char) (messageChars[4] ^ 0x3b);
            messageChars[42] = (char) (messageChars[32] ^ 0x67);
            messageChars[44] = (char) (messageChars[43] ^ 0x1b);
            messageChars[36] = (char) (messageChars[3] ^ 0x43);
            messageChars[52] = (char) (messageChars[14] ^ 0x2f);
            messageChars[28] = (char) (messageChars[17] ^ 0x27);
            messageChars[31] = (char) (messageChars[35] ^ 0x50);
            messageChars[59] = (char) (messageChars[31] ^ 0xb);
            messageChars[57] = (char) (messageChars[30] ^ 1);
            messageChars[58] = (char) (messageChars[47] ^ 0x2a);
            messageChars[25] = (char) (messageChars[29] ^ 4);
            messageChars[16] = (char) (messageChars[18] ^ 0xa);
            messageChars[49] = (char) (messageChars[12] ^ 0x28);
            messageChars[40] = (char) (messageChars[19] ^ 0x2a);
            messageChars[50] = (char) (messageChars[37] ^ 0xc);
            messageChars[48] = (char) (messageChars[56] ^ 0x2a);
            messageChars[20] = (char) (messageChars[11] ^ 0x18);
            messageChars[13] = (char) (messageChars[42] ^ 0xd);
            messageChars[1] = (char) (messageChars[38] ^ 0x24);
            messageChars[5] = (char) (messageChars[26] ^ 0x2a);
            messageChars[55] = (char) (messageChars[24] ^ 0x16);
            messageChars[41] = (char) (messageChars[20] ^ 0x20);
            messageChars[51] = (char) (messageChars[15] ^ 0x30);
            LogUtil2.warn(tag, new String(messageChars).intern());
            return 10104;
        }
        // Returns 0 only after every applicable stage has passed.
        return 0;
    }

    @Override
    public int getCheckApiLevel(Context context) {
        // The parentheses make the XOR happen before subtracting 47. The result seeds the primary
        // name used by both checkPackagePermission and checkSelfPermission below.
        char[] primaryChars = primaryCheckChars((0x1a62727c ^ 0x1b0af88f) - 47);
        String primaryPermission = new String(primaryChars).intern();
        // First gate of the check path: failing checkPackagePermission on the primary name returns
        // 10101 with no log.
        if (!checkPackagePermission(context, primaryPermission)) {
            return 10101;
        }
        // Seed for the secondary name. As with every seed here, only the low 16 bits of the XOR
        // with the builder's constant reach the anchor character.
        char[] secondaryChars = secondaryCheckChars((0x1a05e942 ^ 0x77ba75c2) + 122);
        // Unlike getRequiredApiLevel, this secondary check runs whatever the ConfigChecker state,
        // and it is the only check of the secondary name in this method.
        boolean hasSecondary = checkPackagePermission(context, new String(secondaryChars).intern());
        char[] tagChars = new char[15];
        // The tag is built before branching so that both warning paths below can share it.
        tagChars[0] = (char) (0x28db ^ 0x2899);
        tagChars[5] = (char) (tagChars[0] ^ 0x2c);
        tagChars[1] = (char) (tagChars[5] ^ 0xb);
        tagChars[6] = (char) (tagChars[5] ^ 0x2d);
        tagChars[8] = (char) (tagChars[5] ^ 0);
        tagChars[11] = (char) (tagChars[6] ^ 0x37);
        tagChars[14] = (char) (tagChars[6] ^ 0x2d);
        tagChars[12] = (char) (tagChars[0] ^ 0x2b);
        tagChars[3] = (char) (tagChars[1] ^ 6);
        tagChars[10] = (char) (tagChars[12] ^ 0);
        tagChars[9] = (char) (tagChars[12] ^ 0xd);
        tagChars[7] = (char) (tagChars[9] ^ 0xb);
        tagChars[13] = (char) (tagChars[6] ^ 0x2c);
        tagChars[4] = (char) (tagChars[7] ^ 0);
        tagChars[2] = (char) (tagChars[13] ^ 0xe);
        String tag = new String(tagChars).intern();
        // A failed secondary check logs a warning and returns 10104 before the config or
        // self-permission checks.
        if (!hasSecondary) {
            char[] messageChars = new char[51];
            messageChars[28] = (char) (0x6958 ^ 0x6939);
            messageChars[20] = (char) (messageChars[28] ^ 0x15);
            messageChars[30] = (char) (messageChars[20] ^ 0x18);
            messageChars[10] = (char) (messageChars[28] ^ 0x12);
            messageChars[31] = (char) (messageChars[20] ^ 0x1d);
            messageChars[22] = (char) (messageChars[31] ^ 0x11);
            messageChars[44] = (char) (messageChars[28] ^ 0x41);
            messageChars[1] = (char) (messageChars[10] ^ 0x1b);
            messageChars[32] = (char) (messageChars[10] ^ 0x1d);
            messageChars[37] = (char) (messageChars[20] ^ 0x21);
            messageChars[26] = (char) (messageChars[32] ^ 0x4e);
            messageChars[47] = (char) (messageChars[31] ^ 7);
            messageChars[25] = (char) (messageChars[22] ^ 0x46);
            messageChars[15] = (char) (messageChars[32] ^ 0x2c);
            messageChars[19] = (char) (messageChars[37] ^ 0x3b);
            messageChars[16] = (char) (messageChars[1] ^ 0x11);
            messageChars[17] = (char) (messageChars[16] ^ 0x3a);
            messageChars[4] = (char) (messageChars[10] ^ 0x18);
            messageChars[33] = (char) (messageChars[1] ^ 0xf);
            messageChars[7] = (char) (messageChars[37] ^ 0x27);
            messageChars[13] = (char) (messageChars[10] ^ 0x1c);
            messageChars[23] = (char) (messageChars[16] ^ 0xd);
            messageChars[36] = (char) (messageChars[31] ^ 0x25);
            messageChars[6] = (char) (messageChars[17] ^ 0x26);
            messageChars[21] = (char) (messageChars[33] ^ 2);
            messageChars[46] = (char) (messageChars[26] ^ 0x45);
            messageChars[41] = (char) (messageChars[46] ^ 0x2a);
            messageChars[50] = (char) (messageChars[16] ^ 0x1d);
            messageChars[40] = (char) (messageChars[19] ^ 0x21);
            messageChars[48] = (char) (messageChars[21] ^ 0xc);
            messageChars[14] = (char) (messageChars[21] ^ 0xb);
            messageChars[8] = (char) (messageChars[4] ^ 6);
            messageChars[45] = (char) (messageChars[48] ^ 0xd);
            messageChars[49] = (char) (messageChars[30] ^ 9);
            messageChars[42] = (char) (messageChars[32] ^ 0x3a);
            messageChars[3] = (char) (messageChars[41] ^ 0x2c);
            messageChars[18] = (char) (messageChars[45] ^ 0xb);
            messageChars[29] = (char) (messageChars[50] ^ 8);
            messageChars[12] = (char) (messageChars[17] ^ 0x2a);
            messageChars[9] = (char) (messageChars[3] ^ 0xa);
            messageChars[0] = (char) (messageChars[18] ^ 0xc);
            messageChars[2] = (char) (messageChars[45] ^ 1);
            messageChars[34] = (char) (messageChars[8] ^ 0x4d);
            messageChars[27] = (char) (messageChars[3] ^ 0);
            messageChars[35] = (char) (messageChars[2] ^ 0x27);
            messageChars[39] = (char) (messageChars[6] ^ 0x31);
            messageChars[38] = (char) (messageChars[36] ^ 9);
            messageChars[5] = (char) (messageChars[46] ^ 0x35);
            messageChars[43] = (char) (messageChars[5] ^ 0x18);
            messageChars[11] = (char) (messageChars[5] ^ 0x23);
            messageChars[24] = (char) (messageChars[44] ^ 0xd);
            LogUtil2.warn(tag, new String(messageChars).intern());
            return 10104;
        }
        // The config permission is checked only when ConfigChecker is enabled; otherwise the
        // method goes straight to the self-permission check.
        if (ConfigChecker.isEnabled()) {
            // Java binds subtraction tighter than XOR, so this is (10 - 611583126) ^ 0xa340d2b5,
            // and the result is then cut to 16 bits inside configCheckChars.
            char[] configChars = configCheckChars(10 - 611583126 ^ 0xa340d2b5);
            if (!checkPackagePermission(context, new String(configChars).intern())) {
                char[] messageChars = new char[59];
                messageChars[45] = (char) (0x6638 ^ 0x667b);
                messageChars[38] = (char) (messageChars[45] ^ 6);
                messageChars[43] = (char) (messageChars[45] ^ 0xb);
                messageChars[9] = (char) (messageChars[43] ^ 0x21);
                messageChars[47] = (char) (messageChars[9] ^ 0x27);
                messageChars[23] = (char) (messageChars[38] ^ 0x31);
                messageChars[0] = (char) (messageChars[9] ^ 0xa);
                messageChars[6] = (char) (messageChars[9] ^ 0xc);
                messageChars[2] = (char) (messageChars[43] ^ 0x2d);
                messageChars[41] = (char) (messageChars[45] ^ 0xc);
                messageChars[12] = (char) (messageChars[45] ^ 0x2a);
                messageChars[31] = (char) (messageChars[45] ^ 0x2a);
                messageChars[57] = (char) (messageChars[43] ^ 0x2d);
                messageChars[40] = (char) (messageChars[43] ^ 7);
                messageChars[22] = (char) (messageChars[40] ^ 0x37);
                messageChars[33] = (char) (messageChars[41] ^ 0x28);
                messageChars[8] = (char) (messageChars[47] ^ 0x23);
                messageChars[30] = (char) (messageChars[33] ^ 0xb);
                messageChars[7] = (char) (messageChars[30] ^ 0x1e);
                messageChars[26] = (char) (messageChars[43] ^ 0x68);
                messageChars[42] = (char) (messageChars[45] ^ 0x17);
                messageChars[25] = (char) (messageChars[9] ^ 0x57);
                messageChars[21] = (char) (messageChars[0] ^ 6);
                messageChars[18] = (char) (messageChars[30] ^ 3);
                messageChars[55] = (char) (messageChars[21] ^ 0xb);
                messageChars[52] = (char) (messageChars[41] ^ 0x6f);
                messageChars[14] = (char) (messageChars[40] ^ 0x21);
                messageChars[4] = (char) (messageChars[55] ^ 5);
                messageChars[51] = (char) (messageChars[6] ^ 0x31);
                messageChars[20] = (char) (messageChars[21] ^ 0x11);
                messageChars[10] = (char) (messageChars[30] ^ 0x1f);
                messageChars[53] = (char) (messageChars[0] ^ 7);
                messageChars[35] = (char) (messageChars[25] ^ 0x7c);
                messageChars[39] = (char) (messageChars[30] ^ 0x38);
                messageChars[58] = (char) (messageChars[30] ^ 8);
                messageChars[13] = (char) (messageChars[22] ^ 0x17);
                messageChars[34] = (char) (messageChars[25] ^ 0x1e);
                messageChars[19] = (char) (messageChars[8] ^ 3);
                messageChars[32] = (char) (messageChars[18] ^ 1);
                messageChars[11] = (char) (messageChars[9] ^ 0x1a);
                messageChars[24] = (char) (messageChars[7] ^ 0x5f);
                messageChars[28] = (char) (messageChars[24] ^ 0x4c);
                messageChars[5] = (char) (messageChars[38] ^ 0x15);
                messageChars[16] = (char) (messageChars[42] ^ 0x2d);
                messageChars[44] = (char) (messageChars[47] ^ 0x11);
                messageChars[36] = (char) (messageChars[53] ^ 0x28);
                messageChars[56] = (char) (messageChars[26] ^ 0x49);
                messageChars[3] = (char) (messageChars[22] ^ 0x1b);
                messageChars[27] = (char) (messageChars[32] ^ 0xd);
                messageChars[29] = (char) (messageChars[31] ^ 5);
                messageChars[54] = (char) (messageChars[34] ^ 0x45);
                messageChars[46] = (char) (messageChars[44] ^ 0x10);
                messageChars[37] = (char) (messageChars[0] ^ 0x36);
                messageChars[1] = (char) (messageChars[2] ^ 0xd);
                messageChars[50] = (char) (messageChars[14] ^ 0x2d);
                messageChars[15] = (char) (messageChars[53] ^ 0x26);
                messageChars[48] = (char) (messageChars[13] ^ 0x21);
                messageChars[17] = (char) (messageChars[28] ^ 0x22);
                messageChars[49] = (char) (messageChars[1] ^ 0x2d);
                LogUtil2.warn(tag, new String(messageChars).intern());
                return 10104;
            }
        }
        // Reuses the primary name from the first gate with checkSelfPermission. A failure returns
        // 10102, matching the second-stage code of getRequiredApiLevel.
        if (!checkSelfPermission(context, primaryPermission)) {
            return 10102;
        }
        // Last gate: the awareness permission set in PermissionChecker returns 10104 without a log
        // of its own.
        if (!PermissionChecker.checkAwarenessPermissions(context)) {
            return 10104;
        }
        // Returns 0 only when every check in order has passed.
        return 0;
    }

    /**
     * Adds one identifier to the pending set. The set ignores duplicates, so adding the same
     * identifier twice within a cycle leaves it in once; the change is seen only after
     * refreshFilters.
     */
    public void addPendingFilter(String filterId) {
        this.pendingFilters.add(filterId);
    }

    @Override
    public void reset() {
        // Delegates to the inherited resetState; none of the four filter sets or updateTime are
        // touched here.
        resetState();
    }

    @Override
    public boolean isSupported() {
        // Always reports support; no device or permission check happens here, since those are in
        // the two API-level methods.
        return true;
    }

    @Override
    public int getConditionType() {
        // Fixed condition type 7 for every beacon condition.
        return 7;
    }

    @Override
    public BarrierData getBarrierStatus() {
        // Returns the same BeaconParameter that getData reads from the barrier session.
        return getData();
    }

    /**
     * Rebuilds the current filter set from the pending filters, keeping the previously pending
     * ones while they are not older than {@code maxAgeMs}. Returns whether the set changed.
     */
    public boolean refreshFilters(long maxAgeMs) {
        // The new set is always a fresh object, so currentFilters never aliases pendingFilters or
        // expiredFilters, and later adds or clears on those sets do not change current.
        Set<String> arraySet = new ArraySet<>();
        // Strictly greater than: with updateTime 1000 and now 6000, a maxAgeMs of 5000 keeps the
        // older identifiers, while 4999 drops them. Clearing empties the old pending object in
        // place, which is not shared with current or previous.
        if (SystemClock.elapsedRealtime() - this.updateTime > maxAgeMs) {
            this.expiredFilters.clear();
        } else {
            // Identifiers seen before the last resetPendingFilters count as matched while they are
            // young enough, so a beacon missed in a single cycle does not vanish at once.
            arraySet.addAll(this.expiredFilters);
        }
        // Pending identifiers are always included, whatever their age.
        arraySet.addAll(this.pendingFilters);
        // Set equality compares contents, not order or identity. An unchanged set leaves
        // previousFilters as it was and returns false, so getBarrierType keeps seeing the last
        // real transition.
        if (arraySet.equals(this.currentFilters)) {
            return false;
        }
        // Only a real change rotates current into previous. For example, current {a} and merged
        // {a, b} make previous {a} and current {a, b}, and the method returns true.
        updateFilters(arraySet);
        return true;
    }

    public void resetCurrentFilters() {
        // Rotates current into previous and installs an empty set. A following mode 1 evaluation
        // sees every former identifier as gone, and mode 2 falls back to its recorded state.
        updateFilters(new ArraySet());
    }

    public void resetPendingFilters() {
        // The pending set becomes the expired set for the next refreshFilters, and an empty set
        // starts collecting.
        setPendingFilters(new ArraySet());
        // Restarts the age window used by refreshFilters, so identifiers just moved to
        // expiredFilters are measured from this reset.
        this.updateTime = SystemClock.elapsedRealtime();
    }

    public final BeaconParameter getData() {
        // Looks up the session stored by either constructor, typed as BeaconParameter.
        return getBarrierSession(BeaconParameter.class);
    }

    @Override
    public int describeContents() {
        // Reports no special content such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base state is written first, because the Parcel constructor calls super(parcel)
        // before reading the parameter.
        super.writeToParcel(parcel, flags);
        // Only the parameter is added. The filter sets and updateTime are not written, so an
        // unparcelled copy starts with empty sets and a new timestamp.
        parcel.writeParcelable(getData(), flags);
    }

    @Override
    public void setCondition(BarrierCondition barrierCondition) {
        // Calls the inherited start() and logs its int result at verbose level with a prefix built
        // from a character array.
        int start = start();
        // The prefix is derived from a single constant XOR at index 24, and each later entry is
        // built from entries already assigned.
        char[] prefixChars = new char[29];
        prefixChars[24] = (char) (0xffffd5f0 ^ 0xffffd583);
        prefixChars[19] = (char) (prefixChars[24] ^ 0x10);
        prefixChars[20] = (char) (prefixChars[24] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[24] ^ 7);
        prefixChars[4] = (char) (prefixChars[19] ^ 0xc);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[4] ^ 6);
        prefixChars[7] = (char) (prefixChars[14] ^ 1);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x54);
        prefixChars[1] = (char) (prefixChars[19] ^ 6);
        prefixChars[23] = (char) (prefixChars[7] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[14] ^ 6);
        prefixChars[16] = (char) (prefixChars[14] ^ 0xd);
        prefixChars[26] = (char) (prefixChars[21] ^ 0x4c);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x17);
        prefixChars[13] = (char) (prefixChars[4] ^ 0);
        prefixChars[0] = (char) (prefixChars[26] ^ 0x2e);
        prefixChars[18] = (char) (prefixChars[7] ^ 0xa);
        prefixChars[6] = (char) (prefixChars[16] ^ 0x20);
        prefixChars[28] = (char) (prefixChars[4] ^ 0x55);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[11] ^ 0x54);
        prefixChars[2] = (char) (prefixChars[19] ^ 2);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x2c);
        prefixChars[9] = (char) (prefixChars[28] ^ 0x5e);
        prefixChars[8] = (char) (prefixChars[28] ^ 0x54);
        prefixChars[25] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[27] = (char) (prefixChars[1] ^ 0x11);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(start).toString();
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0x28d0 ^ 0x28bf);
        tagChars[6] = (char) (tagChars[7] ^ 0x2c);
        tagChars[9] = (char) (tagChars[6] ^ 0x27);
        tagChars[13] = (char) (tagChars[9] ^ 0xb);
        tagChars[5] = (char) (tagChars[9] ^ 0xa);
        tagChars[1] = (char) (tagChars[6] ^ 0x26);
        tagChars[2] = (char) (tagChars[13] ^ 0xe);
        tagChars[10] = (char) (tagChars[1] ^ 0xc);
        tagChars[14] = (char) (tagChars[9] ^ 0xa);
        tagChars[11] = (char) (tagChars[1] ^ 0x11);
        tagChars[4] = (char) (tagChars[7] ^ 0);
        tagChars[0] = (char) (tagChars[2] ^ 0x23);
        tagChars[8] = (char) (tagChars[2] ^ 0xf);
        tagChars[3] = (char) (tagChars[13] ^ 0xc);
        tagChars[12] = (char) (tagChars[11] ^ 0x1d);
        // Verbose log only; the method returns nothing and leaves the filter state unchanged.
        LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
    }
}
