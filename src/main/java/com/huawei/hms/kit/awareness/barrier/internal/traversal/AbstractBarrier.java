/*
 * Defines the base for awareness barriers: each instance carries an id, a status object, a bound
 * record, an optional session and an expire time, and offers permission checks, parceling and
 * lifecycle calls. Start, stop, unregister, register state and record binding are all passed to
 * BarrierStates. Events leave through the record's event sink: reportStart sends code 8,
 * reportStop sends the value of getMinApiLevel, and notifyLabelEvent sends the label with code
 * 102. Parceling writes only the class name, which CREATOR uses to find a class loader before
 * rebuilding the concrete subclass. Permission checks read the caller package and owner id from
 * whatever record is bound at the time, which starts as the NoOpBarrierManager instance.
 */
package com.huawei.hms.kit.awareness.barrier.internal.traversal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.AwarenessBarrier;
import com.huawei.hms.kit.awareness.barrier.BarrierStatus;
import com.huawei.hms.kit.awareness.barrier.internal.condition.TimeInfo;
import com.huawei.hms.kit.awareness.barrier.internal.contract.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.state.BarrierStatusFactory;
import com.huawei.hms.kit.awareness.barrier.internal.noop.NoOpBarrierManager;
import com.huawei.hms.kit.awareness.barrier.internal.util.StringUtil;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import androidx.core.content.PermissionChecker;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractBarrier extends AwarenessBarrier implements AwarenessCondition {
    /**
     * Shared by every instance; incrementAndGet makes the first barrier's id "1" and the next "2",
     * and the atomic counter keeps ids distinct when barriers are built on several threads.
     */
    private static final AtomicLong ID_COUNTER = new AtomicLong();
    /**
     * Public thresholds: every one is 24 except _1 and _11, which are 28, and _15, which is 29.
     */
    public static final int MIN_API_LEVEL_1 = 28;
    public static final int MIN_API_LEVEL_2 = 24;
    public static final int MIN_API_LEVEL_3 = 24;
    public static final int MIN_API_LEVEL_4 = 24;
    public static final int MIN_API_LEVEL_5 = 24;
    public static final int MIN_API_LEVEL_6 = 24;
    public static final int MIN_API_LEVEL_7 = 24;
    public static final int MIN_API_LEVEL_8 = 24;
    public static final int MIN_API_LEVEL_9 = 24;
    public static final int MIN_API_LEVEL_10 = 24;
    public static final int MIN_API_LEVEL_11 = 28;
    public static final int MIN_API_LEVEL_12 = 24;
    public static final int MIN_API_LEVEL_13 = 24;
    public static final int MIN_API_LEVEL_14 = 24;
    public static final int MIN_API_LEVEL_15 = 29;
    public static final int MIN_API_LEVEL_16 = 24;
    // Resolves the concrete subclass from the class name written first by writeToParcel.
    public static final Parcelable.Creator<AbstractBarrier> CREATOR = new Parcelable.Creator<AbstractBarrier>() {
        // Class.forName is used only to find the loader that owns the named class. On
        // ClassNotFoundException an error is logged and null is returned, so readFromParcel
        // returns null instead of throwing.
        private ClassLoader loadClassLoader(String className) {
            try {
                return Class.forName(className).getClassLoader();
            } catch (ClassNotFoundException e) {
                // The message prefix and the log tag are assembled one char at a time at runtime.
                // The class name is appended after the prefix.
                char[] prefixChars = new char[15];
                prefixChars[13] = (char) (0x168a ^ 0x16b0);
                prefixChars[6] = (char) (prefixChars[13] ^ 0x55);
                prefixChars[9] = (char) (prefixChars[6] ^ 0);
                prefixChars[10] = (char) (prefixChars[6] ^ 0x1a);
                prefixChars[7] = (char) (prefixChars[10] ^ 1);
                prefixChars[8] = (char) (prefixChars[9] ^ 0x29);
                prefixChars[4] = (char) (prefixChars[13] ^ 0x49);
                prefixChars[3] = (char) (prefixChars[7] ^ 7);
                prefixChars[0] = (char) (prefixChars[3] ^ 0x30);
                prefixChars[1] = (char) (prefixChars[3] ^ 0x1f);
                prefixChars[5] = (char) (prefixChars[10] ^ 0x3b);
                prefixChars[12] = (char) (prefixChars[0] ^ 0x27);
                prefixChars[14] = (char) (prefixChars[4] ^ 0x53);
                prefixChars[2] = (char) (prefixChars[10] ^ 0x14);
                prefixChars[11] = (char) (prefixChars[14] ^ 0x4e);
                String message = new String(prefixChars).intern() + className;
                char[] tagChars = new char[9];
                tagChars[6] = (char) (0xffffc60c ^ 0xffffc665);
                tagChars[0] = (char) (tagChars[6] ^ 0x2a);
                tagChars[7] = (char) (tagChars[0] ^ 0x2c);
                tagChars[3] = (char) (tagChars[6] ^ 0xd);
                tagChars[5] = (char) (tagChars[3] ^ 0x10);
                tagChars[8] = (char) (tagChars[6] ^ 7);
                tagChars[4] = (char) (tagChars[3] ^ 0xd);
                tagChars[2] = (char) (tagChars[0] ^ 0x2d);
                tagChars[1] = (char) (tagChars[0] ^ 0x2c);
                LogUtil2.error(new String(tagChars).intern(), message, new Object[0]);
                return null;
            }
        }

        public AbstractBarrier readFromParcel(Parcel parcel) {
            // The position is saved before the name is read because readParcelable must read that
            // same string again.
            int dataPosition = parcel.dataPosition();
            ClassLoader loadClassLoader = loadClassLoader(parcel.readString());
            // If the class cannot be found, the result is null and the parcel is left just past
            // the name string.
            if (loadClassLoader == null) {
                return null;
            }
            // After rewinding, readParcelable reads the class name as its header and uses the
            // given loader to find that class's CREATOR. That CREATOR builds the object, and its
            // Parcel constructor reads the name again.
            parcel.setDataPosition(dataPosition);
            return (AbstractBarrier) parcel.readParcelable(loadClassLoader);
        }

        public AbstractBarrier[] newArrayOf(int i) {
            return new AbstractBarrier[i];
        }

        @Override // android.os.Parcelable.Creator
        public AbstractBarrier createFromParcel(Parcel parcel) {
            // Can return null when the class named in the parcel cannot be loaded.
            return readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AbstractBarrier[] newArray(int i) {
            return newArrayOf(i);
        }
    };
    private static final String CONDITION_TAG = "Condition";
    /**
     * Assigned in both constructors, including the Parcel one. writeToParcel does not write the
     * id, so an unparceled barrier gets a new id from the counter rather than the id it had when
     * it was written.
     */
    private final String barrierId = Long.toString(ID_COUNTER.incrementAndGet());
    /**
     * Set only through setBarrierSession and read back, typed, through getBarrierSession.
     */
    private BarrierData barrierSession;
    BarrierStatus barrierStatus = BarrierStatusFactory.create();
    /**
     * Starts as the NoOpBarrierManager instance, so getBarrierLabel, the event reports and the
     * permission checks have a record to read before setBarrierRecord is called.
     */
    BarrierRecord barrierRecord = NoOpBarrierManager.getInstance();
    /**
     * Volatile, so a value written by extendExpireTime or setExpireTime on one thread is visible
     * to getExpireTime on another. It starts at the construction time.
     */
    public volatile long expireTime = TimeInfo.now();

    public abstract int getBarrierType();

    public abstract int getCheckApiLevel(Context context);

    /**
     * The default is null, not an empty list, so callers must handle null for barriers that have
     * no children.
     */
    public List<AbstractBarrier> getChildBarriers() {
        return null;
    }

    public int getDefaultStatus() {
        return 0;
    }

    public int getDefaultVersion() {
        return 1;
    }

    public int getFallbackVersion() {
        return 1;
    }

    public abstract int getMinApiLevel();

    public abstract int getPackageName();

    public abstract int getRequiredApiLevel(Context context);

    /**
     * When this returns false, start returns 2 and applies no state.
     */
    public boolean isAvailable() {
        return true;
    }

    public abstract boolean isSupported();

    public AbstractBarrier() {
    }

    public AbstractBarrier(Parcel parcel) {
        // Consumes the class-name string that writeToParcel wrote first. A subclass constructor
        // must call this before reading its own fields, or those reads will begin at the name.
        parcel.readString();
    }

    // Builds a string compared against the requested permission in hasPermission.
    private char[] buildPackageCheckAltChars(int seed) {
        char[] cs = new char[41];
        // Every entry is derived from the seed or from an entry set earlier, so the assignments
        // must keep their order. A different seed changes every char.
        cs[20] = (char) (0xffffe06b ^ seed);
        cs[16] = (char) (cs[20] ^ 0x2c);
        cs[26] = (char) (cs[20] ^ 0);
        cs[18] = (char) (cs[26] ^ 0x6d);
        cs[7] = (char) (cs[16] ^ 0x41);
        cs[5] = (char) (cs[20] ^ 0x2a);
        cs[23] = (char) (cs[26] ^ 0x10);
        cs[12] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[16] ^ 0);
        cs[35] = (char) (cs[26] ^ 0);
        cs[27] = (char) (cs[23] ^ 0x1c);
        cs[19] = (char) (cs[4] ^ 0x2e);
        cs[11] = (char) (cs[7] ^ 0x43);
        cs[33] = (char) (cs[4] ^ 0x23);
        cs[28] = (char) (cs[33] ^ 0xd);
        cs[32] = (char) (cs[35] ^ 0x1c);
        cs[30] = (char) (cs[20] ^ 0x10);
        cs[1] = (char) (cs[26] ^ 0x2d);
        cs[29] = (char) (cs[33] ^ 0x1e);
        cs[3] = (char) (cs[4] ^ 0x1d);
        cs[38] = (char) (cs[28] ^ 8);
        cs[39] = (char) (cs[18] ^ 0x61);
        cs[15] = (char) (cs[38] ^ 0x20);
        cs[14] = (char) (cs[18] ^ 0x5d);
        cs[31] = (char) (cs[20] ^ 6);
        cs[8] = (char) (cs[14] ^ 3);
        cs[37] = (char) (cs[16] ^ 0x3b);
        cs[22] = (char) (cs[27] ^ 0xa);
        cs[0] = (char) (cs[35] ^ 0x22);
        cs[10] = (char) (cs[27] ^ 0x3d);
        cs[40] = (char) (cs[30] ^ 0x1d);
        cs[36] = (char) (cs[22] ^ 4);
        cs[24] = (char) (cs[0] ^ 0x32);
        cs[2] = (char) (cs[10] ^ 0x16);
        cs[9] = (char) (cs[32] ^ 0x3a);
        cs[34] = (char) (cs[32] ^ 0x10);
        cs[25] = (char) (cs[4] ^ 0x30);
        cs[13] = (char) (cs[10] ^ 1);
        cs[21] = (char) (cs[30] ^ 0x10);
        cs[17] = (char) (cs[24] ^ 0x3d);
        cs[6] = (char) (cs[7] ^ 0x4a);
        return cs;
    }

    // Builds a string compared against the requested permission in checkGrantedPermission.
    private char[] buildSelfCheckChars(int seed) {
        char[] cs = new char[39];
        // As in the other builders, the seed drives every char, and each entry depends on an entry
        // already set.
        cs[8] = (char) (0xffffda95 ^ seed);
        cs[32] = (char) (cs[8] ^ 0x3f);
        cs[21] = (char) (cs[32] ^ 0xc);
        cs[25] = (char) (cs[21] ^ 0x1c);
        cs[38] = (char) (cs[32] ^ 1);
        cs[33] = (char) (cs[32] ^ 0xc);
        cs[30] = (char) (cs[21] ^ 0x1c);
        cs[17] = (char) (cs[25] ^ 0x31);
        cs[18] = (char) (cs[30] ^ 0x71);
        cs[22] = (char) (cs[33] ^ 6);
        cs[28] = (char) (cs[38] ^ 0);
        cs[3] = (char) (cs[38] ^ 0x3c);
        cs[2] = (char) (cs[32] ^ 0x2b);
        cs[26] = (char) (cs[30] ^ 0x19);
        cs[35] = (char) (cs[38] ^ 0x1a);
        cs[37] = (char) (cs[32] ^ 0);
        cs[36] = (char) (cs[8] ^ 0x39);
        cs[9] = (char) (cs[37] ^ 0x2a);
        cs[12] = (char) (cs[18] ^ 0x47);
        cs[11] = (char) (cs[3] ^ 0x1f);
        cs[1] = (char) (cs[30] ^ 0x31);
        cs[15] = (char) (cs[9] ^ 0xc);
        cs[0] = (char) (cs[15] ^ 8);
        cs[14] = (char) (cs[8] ^ 3);
        cs[7] = (char) (cs[33] ^ 0x6d);
        cs[24] = (char) (cs[9] ^ 0x36);
        cs[16] = (char) (cs[32] ^ 0x20);
        cs[10] = (char) (cs[35] ^ 0x26);
        cs[19] = (char) (cs[2] ^ 0x25);
        cs[29] = (char) (cs[18] ^ 0x6b);
        cs[20] = (char) (cs[16] ^ 0x2c);
        cs[27] = (char) (cs[12] ^ 0x20);
        cs[6] = (char) (cs[26] ^ 0x22);
        cs[23] = (char) (cs[37] ^ 0x1c);
        cs[4] = (char) (cs[30] ^ 0x30);
        cs[31] = (char) (cs[3] ^ 0x3e);
        cs[5] = (char) (cs[28] ^ 0x27);
        cs[34] = (char) (cs[12] ^ 0x28);
        cs[13] = (char) (cs[19] ^ 0x32);
        return cs;
    }

    // Builds a string compared against the requested permission in checkGrantedPermission.
    private char[] buildSelfCheckAltChars(int seed) {
        char[] cs = new char[41];
        // Entries depend on earlier ones, so the order of these assignments must stay as it is.
        cs[36] = (char) (0x7ee0 ^ seed);
        cs[3] = (char) (cs[36] ^ 0x33);
        cs[7] = (char) (cs[3] ^ 0x5c);
        cs[34] = (char) (cs[3] ^ 0x3d);
        cs[17] = (char) (cs[36] ^ 0x2f);
        cs[0] = (char) (cs[3] ^ 0x13);
        cs[22] = (char) (cs[7] ^ 0x6b);
        cs[1] = (char) (cs[22] ^ 0x2b);
        cs[39] = (char) (cs[0] ^ 0x2e);
        cs[40] = (char) (cs[34] ^ 1);
        cs[12] = (char) (cs[7] ^ 0x47);
        cs[30] = (char) (cs[22] ^ 0x16);
        cs[10] = (char) (cs[39] ^ 0x3d);
        cs[25] = (char) (cs[12] ^ 0x36);
        cs[13] = (char) (cs[40] ^ 0x3d);
        cs[33] = (char) (cs[36] ^ 0xd);
        cs[8] = (char) (cs[34] ^ 0x3f);
        cs[23] = (char) (cs[12] ^ 0x3a);
        cs[28] = (char) (cs[12] ^ 0x28);
        cs[14] = (char) (cs[22] ^ 0x36);
        cs[21] = (char) (cs[30] ^ 0x10);
        cs[2] = (char) (cs[33] ^ 0x28);
        cs[15] = (char) (cs[21] ^ 0x2a);
        cs[4] = (char) (cs[22] ^ 0x2a);
        cs[24] = (char) (cs[3] ^ 0x21);
        cs[27] = (char) (cs[33] ^ 3);
        cs[16] = (char) (cs[23] ^ 0x3c);
        cs[26] = (char) (cs[4] ^ 0x2c);
        cs[37] = (char) (cs[30] ^ 7);
        cs[18] = (char) (cs[13] ^ 0x5d);
        cs[29] = (char) (cs[22] ^ 0x17);
        cs[35] = (char) (cs[36] ^ 2);
        cs[20] = (char) (cs[22] ^ 6);
        cs[5] = (char) (cs[1] ^ 7);
        cs[9] = (char) (cs[5] ^ 0xc);
        cs[31] = (char) (cs[29] ^ 0x17);
        cs[6] = (char) (cs[39] ^ 0x2b);
        cs[32] = (char) (cs[18] ^ 0x71);
        cs[38] = (char) (cs[25] ^ 0x16);
        cs[11] = (char) (cs[31] ^ 0x28);
        cs[19] = (char) (cs[20] ^ 2);
        return cs;
    }

    // Builds a string compared against the requested permission in hasPermission.
    private char[] buildPackageCheckChars(int seed) {
        char[] cs = new char[39];
        // The seed sets the first entry, and every later entry is derived from one already set.
        cs[14] = (char) (0xffff8072 ^ seed);
        cs[19] = (char) (cs[14] ^ 0x32);
        cs[24] = (char) (cs[19] ^ 0x12);
        cs[27] = (char) (cs[14] ^ 0x3a);
        cs[28] = (char) (cs[19] ^ 0xf);
        cs[30] = (char) (cs[28] ^ 0x11);
        cs[26] = (char) (cs[19] ^ 7);
        cs[11] = (char) (cs[30] ^ 0x32);
        cs[20] = (char) (cs[24] ^ 0x10);
        cs[29] = (char) (cs[28] ^ 0xb);
        cs[22] = (char) (cs[26] ^ 3);
        cs[2] = (char) (cs[19] ^ 0x25);
        cs[16] = (char) (cs[24] ^ 0x3c);
        cs[36] = (char) (cs[29] ^ 0xc);
        cs[7] = (char) (cs[29] ^ 0x6b);
        cs[34] = (char) (cs[19] ^ 0);
        cs[38] = (char) (cs[34] ^ 0xf);
        cs[25] = (char) (cs[7] ^ 0x71);
        cs[10] = (char) (cs[27] ^ 0x3b);
        cs[31] = (char) (cs[7] ^ 0x62);
        cs[32] = (char) (cs[36] ^ 6);
        cs[18] = (char) (cs[27] ^ 0x67);
        cs[8] = (char) (cs[10] ^ 2);
        cs[12] = (char) (cs[24] ^ 0x3a);
        cs[37] = (char) (cs[24] ^ 0x1c);
        cs[4] = (char) (cs[31] ^ 0x23);
        cs[35] = (char) (cs[36] ^ 0x1d);
        cs[21] = (char) (cs[35] ^ 0x17);
        cs[33] = (char) (cs[37] ^ 0xc);
        cs[9] = (char) (cs[16] ^ 0xa);
        cs[23] = (char) (cs[37] ^ 0x1c);
        cs[15] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[33] ^ 0x31);
        cs[5] = (char) (cs[24] ^ 0x3a);
        cs[1] = (char) (cs[12] ^ 7);
        cs[13] = (char) (cs[4] ^ 0x1c);
        cs[17] = (char) (cs[7] ^ 0x40);
        cs[0] = (char) (cs[10] ^ 0x13);
        return cs;
    }

    public final String getRecordOwnerId() {
        // Reads from the current record, which before binding is the NoOpBarrierManager instance.
        return getRecord().getOwnerId();
    }

    public final void notifyLabelEvent() {
        // Sends the record's label with event code 102, not the barrier itself.
        this.barrierRecord.getEventSink().onLabelEvent(getBarrierLabel(), 102);
    }

    public final <T extends BarrierData> T getBarrierSession(Class<T> cls) {
        // Class.cast returns null when no session has been set and throws ClassCastException when
        // the session is not of the requested type.
        return cls.cast(this.barrierSession);
    }

    public final void extendExpireTime(long delay) {
        // For example, if now is 1000 and delay is 500, expireTime becomes 1500. The time is
        // stored before reportStart so that listeners reacting to event 8 read the new value.
        this.expireTime = TimeInfo.now() + delay;
        reportStart();
        // The verbose log receives the label and the new expire time as arguments.
        Object[] args = {getBarrierLabel(), Long.valueOf(this.expireTime)};
        char[] tagChars = new char[9];
        tagChars[4] = (char) (0x72d0 ^ 0x72b9);
        tagChars[6] = (char) (tagChars[4] ^ 0);
        tagChars[7] = (char) (tagChars[4] ^ 6);
        tagChars[0] = (char) (tagChars[4] ^ 0x2a);
        tagChars[8] = (char) (tagChars[0] ^ 0x2d);
        tagChars[2] = (char) (tagChars[0] ^ 0x2d);
        tagChars[5] = (char) (tagChars[2] ^ 0x1a);
        tagChars[1] = (char) (tagChars[2] ^ 1);
        tagChars[3] = (char) (tagChars[2] ^ 0xa);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[27];
        messageChars[7] = (char) (0x4818 ^ 0x4822);
        messageChars[25] = (char) (messageChars[7] ^ 0xb);
        messageChars[5] = (char) (messageChars[25] ^ 0x54);
        messageChars[18] = (char) (messageChars[25] ^ 0x65);
        messageChars[17] = (char) (messageChars[5] ^ 0x11);
        messageChars[2] = (char) (messageChars[5] ^ 0x17);
        messageChars[19] = (char) (messageChars[2] ^ 0x1b);
        messageChars[3] = (char) (messageChars[25] ^ 0x43);
        messageChars[11] = (char) (messageChars[7] ^ 0x47);
        messageChars[10] = (char) (messageChars[2] ^ 0x42);
        messageChars[21] = (char) (messageChars[10] ^ 0x55);
        messageChars[12] = (char) (messageChars[7] ^ 0x16);
        messageChars[9] = (char) (messageChars[2] ^ 9);
        messageChars[16] = (char) (messageChars[7] ^ 0x42);
        messageChars[23] = (char) (messageChars[5] ^ 0x45);
        messageChars[0] = (char) (messageChars[2] ^ 0x10);
        messageChars[1] = (char) (messageChars[23] ^ 0x41);
        messageChars[6] = (char) (messageChars[12] ^ 0x5e);
        messageChars[14] = (char) (messageChars[12] ^ 0x42);
        messageChars[8] = (char) (messageChars[18] ^ 0x74);
        messageChars[22] = (char) (messageChars[12] ^ 0x16);
        messageChars[4] = (char) (messageChars[19] ^ 0);
        messageChars[20] = (char) (messageChars[12] ^ 0x41);
        messageChars[24] = (char) (messageChars[22] ^ 0x41);
        messageChars[26] = (char) (messageChars[8] ^ 0x5d);
        messageChars[15] = (char) (messageChars[9] ^ 0x1e);
        messageChars[13] = (char) (messageChars[14] ^ 0x4e);
        LogUtil2.verbose(tag, new String(messageChars).intern(), args);
    }

    @Override
    public final void setStatusCode(int i) {
        // Updates the status on the record; the barrierStatus field returned by getStatus is not
        // touched here.
        getRecord().updateStatus(i);
    }

    public final void setBarrierRecord(BarrierRecord barrierRecord) {
        // Goes through BarrierStates instead of assigning the field directly, so any binding steps
        // kept there also run.
        BarrierStates.bindRecord(this, barrierRecord);
    }

    public final void setBarrierSession(BarrierData barrierData) {
        this.barrierSession = barrierData;
    }

    public final boolean checkGrantedPermission(Context context, String permission) {
        // Whatever the owner id is and whether or not the permission matches either built string,
        // the result is whether PermissionChecker reports that this app itself holds the
        // permission (0 means granted).
        if (!StringUtil.isEmpty(getRecord().getOwnerId())
                || (!new String(buildSelfCheckChars((0x2c430ff2 ^ 0x126d4c0) - 77)).intern().equals(permission)
                && !new String(buildSelfCheckAltChars(1668282606 - -203720145 - 30)).intern().equals(permission))) {
            return PermissionChecker.checkSelfPermission(context, permission) == 0;
        }
        return PermissionChecker.checkSelfPermission(context, permission) == 0;
    }

    public final boolean checkPackagePermission(Context context, String permission) {
        // With no caller package recorded, the result is false and no package lookup is made.
        String packageName = getRecord().getCallerPackage();
        if (StringUtil.isEmpty(packageName)) {
            return false;
        }
        // Asks the package manager whether the recorded caller package holds the permission; 0 is
        // PackageManager.PERMISSION_GRANTED.
        return context.getPackageManager().checkPermission(permission, packageName) == 0;
    }

    /**
     * The order matters. No caller package means false. An owner id means a package-manager check.
     * A match with one of two built strings also means a package-manager check. Everything else
     * goes to PermissionChecker with the caller package.
     */
    public final boolean hasPermission(Context context, String permission) {
        String packageName = getRecord().getCallerPackage();
        if (StringUtil.isEmpty(packageName)) {
            return false;
        }
        // Worked case: for caller package "p" with a non-empty owner id, any permission is checked
        // only through the package manager for "p", and the string comparisons below are skipped.
        if (!StringUtil.isEmpty(getRecord().getOwnerId())) {
            return context.getPackageManager().checkPermission(permission, packageName) == 0;
        }
        // The built strings are compared with equals, so only an exact match routes to the
        // package-manager check.
        if (new String(buildPackageCheckChars(257387045 + 131405321 - 45)).intern().equals(permission)
                || new String(buildPackageCheckAltChars((0xdf178b5 ^ 0x33598b0) + 35)).intern().equals(permission)) {
            return context.getPackageManager().checkPermission(permission, packageName) == 0;
        }
        // PermissionChecker.checkCallingPermission checks the calling process's permission
        // together with its app-op for the given package name. 0 means granted.
        return PermissionChecker.checkCallingPermission(context, permission, packageName) == 0;
    }

    public final boolean checkSelfPermission(Context context, String permission) {
        // Calls Context.checkSelfPermission directly, so unlike PermissionChecker no app-op state
        // is taken into account.
        return context.checkSelfPermission(permission) == 0;
    }

    public final String getBarrierId() {
        return this.barrierId;
    }

    public final String getBarrierLabel() {
        // The label comes from the bound record, so it changes when a different record is bound.
        return this.barrierRecord.getLabel();
    }

    public final BarrierStatus getStatus() {
        // The same object is created at construction and returned here. setStatusCode does not
        // replace it.
        return this.barrierStatus;
    }

    @Override
    public final BarrierRecord getRecord() {
        return this.barrierRecord;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isReady() {
        // Readiness comes entirely from the condition state supplied through AwarenessCondition.
        return getConditionState().isReady();
    }

    public final int start() {
        // An unavailable barrier returns 2 without changing state. Otherwise the barrier type is
        // applied as the state and returned; for example, type 5 leads to applyState(this, 5) and
        // a return value of 5.
        if (!isAvailable()) {
            return 2;
        }
        int barrierType = getBarrierType();
        BarrierStates.applyState(this, barrierType);
        return barrierType;
    }

    public final void stop() {
        // State 0 is applied, whatever type start applied before.
        BarrierStates.applyState(this, 0);
    }

    public final void unregister() {
        BarrierStates.unregister(this);
    }

    public final int getRegisterState() {
        return BarrierStates.getRegisterState(this);
    }

    public final void reportStart() {
        // Event code 8 is also sent by extendExpireTime after it sets the new expire time.
        this.barrierRecord.getEventSink().onBarrierEvent(this, 8);
    }

    public final void reportStop() {
        // The value from getMinApiLevel is sent as the event code, so each subclass decides which
        // code its stop reports.
        this.barrierRecord.getEventSink().onBarrierEvent(this, getMinApiLevel());
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Only the class name is written, not the id, session, expire time or record. A subclass
        // that overrides this must call super first so that CREATOR and the Parcel constructor
        // find the name at the start of its data.
        parcel.writeString(getClass().getName());
    }
}
