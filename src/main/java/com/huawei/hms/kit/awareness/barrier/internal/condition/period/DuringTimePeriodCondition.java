/*
 * Describes a barrier condition that holds between two absolute times. The static factory stores
 * the start and end in a private parcelable range object held as the condition's barrier session,
 * and getBarrierType later reads them back to compare against the current time. Parcel writing and
 * reading mirror each other: the parent's state comes first, then the range as a nested
 * parcelable, so the Parcel constructor must consume them in that same order. When the condition
 * is not ready, evaluation logs both bounds and returns a fixed code instead of checking the time.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.period;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.data.AbstractTimeRange;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.condition.TimeInfo;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.TimeZone;

/**
 * Condition whose only own data is a DuringTimeRange kept in the barrier session; both
 * constructors are private, so instances come only from of() or from CREATOR.
 */
public class DuringTimePeriodCondition extends TimeCondition {
    private static final String TYPE_NAME = "DuringTimePeriodCondition";

    /**
     * Required by the Android Parcelable contract so the framework can rebuild this condition from
     * a Parcel; each call delegates to the private Parcel constructor.
     */
    public static final Parcelable.Creator<DuringTimePeriodCondition> CREATOR =
            new Parcelable.Creator<DuringTimePeriodCondition>() {
                @Override
                public DuringTimePeriodCondition createFromParcel(Parcel in) {
                    return new DuringTimePeriodCondition(in);
                }

                @Override
                public DuringTimePeriodCondition[] newArray(int size) {
                    return new DuringTimePeriodCondition[size];
                }
            };

    /**
     * Immutable pair of absolute start and end times; range type, range flag and offset type are
     * all fixed at 0, and it carries no time zone, so setTimeZone does nothing and getTimeZone
     * returns null.
     */
    private static final class DuringTimeRange extends AbstractTimeRange {
        public static final Parcelable.Creator<DuringTimeRange> CREATOR =
                new Parcelable.Creator<DuringTimeRange>() {
                    @Override
                    public DuringTimeRange createFromParcel(Parcel in) {
                        return new DuringTimeRange(in);
                    }

                    @Override
                    public DuringTimeRange[] newArray(int size) {
                        return new DuringTimeRange[size];
                    }
                };

        /**
         * Absolute bounds exactly as passed to of(); nothing here converts or clamps them.
         */
        private final long startTime;
        private final long endTime;

        private DuringTimeRange(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Reads start then end, the same order writeToParcel writes them; swapping either side
         * would silently swap the bounds.
         */
        private DuringTimeRange(Parcel in) {
            this.startTime = in.readLong();
            this.endTime = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int getRangeType() {
            return 0;
        }

        @Override
        public int getRangeFlag() {
            return 0;
        }

        @Override
        public int getOffsetType() {
            return 0;
        }

        @Override
        public long getStartTime() {
            return this.startTime;
        }

        @Override
        public long getEndTime() {
            return this.endTime;
        }

        /**
         * Valid only when start is non-negative and not after end; equal bounds pass. For example
         * start 100 with end 100 is accepted, while start 200 with end 100, or start -1, is
         * rejected.
         */
        @Override
        public boolean isInRange() {
            return startTime >= 0 && startTime <= endTime;
        }

        @Override
        public TimeZone getTimeZone() {
            return null;
        }

        @Override
        public void setTimeZone(TimeZone timeZone) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(startTime);
            dest.writeLong(endTime);
        }
    }

    /**
     * Stores the bounds unvalidated; a reversed or negative range is flagged only by isInRange.
     */
    private DuringTimePeriodCondition(long startTime, long endTime) {
        super();
        setBarrierSession(new DuringTimeRange(startTime, endTime));
    }

    /**
     * super(in) must run first so the parent consumes its own fields before the nested range is
     * read, matching writeToParcel; passing DuringTimeRange's class loader lets readParcelable
     * locate the nested class and its CREATOR.
     */
    private DuringTimePeriodCondition(Parcel in) {
        super(in);
        setBarrierSession(in.readParcelable(DuringTimeRange.class.getClassLoader()));
    }

    /**
     * Both API level hooks report 0 for this condition, whatever context is passed.
     */
    @Override
    public int getRequiredApiLevel(Context context) {
        return 0;
    }

    @Override
    public int getCheckApiLevel(Context context) {
        return 0;
    }

    /**
     * Creates a {@link DuringTimePeriodCondition} for the range from the start time to the end time.
     *
     * @param startTime Start time of the range.
     * @param endTime End time of the range.
     * @return A barrier instance of {@link DuringTimePeriodCondition}.
     */
    public static DuringTimePeriodCondition of(long startTime, long endTime) {
        return new DuringTimePeriodCondition(startTime, endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fetches the session object typed as DuringTimeRange; every bound read below goes through
     * this.
     */
    public final DuringTimeRange getRange() {
        return getBarrierSession(DuringTimeRange.class);
    }

    @Override
    public BarrierData getRangeData() {
        return getRange();
    }

    @Override
    public int getBarrierType() {
        // When not ready, the bounds are logged and the fixed value 2 is returned without
        // consulting the clock.
        if (!isReady()) {
            // Bounds are boxed into an argument array that goes to the verbose log alongside the
            // built message.
            Object[] args = {getRange().getStartTime(), getRange().getEndTime()};
            // Log tag and message are built from encoded characters
            char[] tagChars = new char[25];
            tagChars[21] = (char) (0xffffc12f ^ 0xffffc15b);
            tagChars[22] = (char) (tagChars[21] ^ 0x1d);
            tagChars[10] = (char) (tagChars[22] ^ 0x39);
            tagChars[15] = (char) (tagChars[22] ^ 0xd);
            tagChars[4] = (char) (tagChars[15] ^ 0xa);
            tagChars[9] = (char) (tagChars[21] ^ 0x11);
            tagChars[8] = (char) (tagChars[4] ^ 3);
            tagChars[7] = (char) (tagChars[22] ^ 0);
            tagChars[16] = (char) (tagChars[21] ^ 0x37);
            tagChars[23] = (char) (tagChars[15] ^ 0xb);
            tagChars[13] = (char) (tagChars[8] ^ 4);
            tagChars[24] = (char) (tagChars[7] ^ 7);
            tagChars[1] = (char) (tagChars[23] ^ 0x1a);
            tagChars[3] = (char) (tagChars[8] ^ 4);
            tagChars[2] = (char) (tagChars[16] ^ 0x31);
            tagChars[12] = (char) (tagChars[4] ^ 0x1c);
            tagChars[14] = (char) (tagChars[16] ^ 0x2c);
            tagChars[5] = (char) (tagChars[10] ^ 0x37);
            tagChars[20] = (char) (tagChars[12] ^ 0x1b);
            tagChars[6] = (char) (tagChars[5] ^ 0x33);
            tagChars[11] = (char) (tagChars[16] ^ 0x26);
            tagChars[0] = (char) (tagChars[4] ^ 0x2a);
            tagChars[18] = (char) (tagChars[10] ^ 0x3e);
            tagChars[17] = (char) (tagChars[21] ^ 0x1b);
            tagChars[19] = (char) (tagChars[24] ^ 0xa);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[49];
            messageChars[35] = (char) (0xffffe686 ^ 0xffffe6cb);
            messageChars[42] = (char) (messageChars[35] ^ 0x24);
            messageChars[16] = (char) (messageChars[42] ^ 0x49);
            messageChars[5] = (char) (messageChars[42] ^ 0x1d);
            messageChars[6] = (char) (messageChars[42] ^ 0x3d);
            messageChars[15] = (char) (messageChars[5] ^ 7);
            messageChars[10] = (char) (messageChars[16] ^ 0x6d);
            messageChars[13] = (char) (messageChars[6] ^ 0x38);
            messageChars[3] = (char) (messageChars[13] ^ 0xd);
            messageChars[38] = (char) (messageChars[13] ^ 0);
            messageChars[32] = (char) (messageChars[15] ^ 0x1a);
            messageChars[34] = (char) (messageChars[42] ^ 0xc);
            messageChars[39] = (char) (messageChars[10] ^ 0x24);
            messageChars[12] = (char) (messageChars[35] ^ 0x21);
            messageChars[37] = (char) (messageChars[42] ^ 5);
            messageChars[2] = (char) (messageChars[42] ^ 0x1d);
            messageChars[11] = (char) (messageChars[32] ^ 0);
            messageChars[0] = (char) (messageChars[10] ^ 0x20);
            messageChars[30] = (char) (messageChars[37] ^ 0x1c);
            messageChars[22] = (char) (messageChars[42] ^ 0x59);
            messageChars[18] = (char) (messageChars[42] ^ 0x1a);
            messageChars[45] = (char) (messageChars[22] ^ 0x10);
            messageChars[46] = (char) (messageChars[5] ^ 0xf);
            messageChars[23] = (char) (messageChars[35] ^ 0x30);
            messageChars[41] = (char) (messageChars[0] ^ 0x4d);
            messageChars[31] = (char) (messageChars[10] ^ 0x19);
            messageChars[7] = (char) (messageChars[0] ^ 4);
            messageChars[26] = (char) (messageChars[15] ^ 0x1e);
            messageChars[17] = (char) (messageChars[11] ^ 0);
            messageChars[25] = (char) (messageChars[41] ^ 0);
            messageChars[8] = (char) (messageChars[23] ^ 0x10);
            messageChars[20] = (char) (messageChars[0] ^ 0x4d);
            messageChars[28] = (char) (messageChars[18] ^ 7);
            messageChars[24] = (char) (messageChars[30] ^ 0x5c);
            messageChars[4] = (char) (messageChars[30] ^ 2);
            messageChars[43] = (char) (messageChars[46] ^ 8);
            messageChars[48] = (char) (messageChars[6] ^ 0x29);
            messageChars[29] = (char) (messageChars[8] ^ 2);
            messageChars[1] = (char) (messageChars[8] ^ 0x3e);
            messageChars[27] = (char) (messageChars[4] ^ 0x21);
            messageChars[19] = (char) (messageChars[24] ^ 0x16);
            messageChars[44] = (char) (messageChars[32] ^ 0x53);
            messageChars[36] = (char) (messageChars[26] ^ 4);
            messageChars[47] = (char) (messageChars[4] ^ 0x43);
            messageChars[14] = (char) (messageChars[35] ^ 0x24);
            messageChars[9] = (char) (messageChars[8] ^ 8);
            messageChars[40] = (char) (messageChars[15] ^ 0);
            messageChars[21] = (char) (messageChars[27] ^ 0x28);
            messageChars[33] = (char) (messageChars[14] ^ 4);
            // The interned tag and message are logged with the bounds as arguments before the
            // fixed code is returned.
            LogUtil2.verbose(tag, new String(messageChars).intern(), args);
            return 2;
        }
        // Otherwise compares the current TimeInfo against the stored absolute bounds directly,
        // with no reference time stamp added, unlike InSunriseOrSunsetPeriodCondition.
        return checkTimeRange(TimeInfo.now(), getRange().getStartTime(), getRange().getEndTime());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state is written before the range so the Parcel constructor can read them back in
        // the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(getRange(), flags);
    }
}
