/*
 * Describes a barrier condition that holds during a window placed relative to a reference time
 * stamp chosen by an offset type. The factory stores the offset type and two millisecond offsets
 * in a private parcelable range held as the barrier session; at evaluation the stamp for that type
 * is taken from params and both offsets are added to it before the range is checked against the
 * current time. updateStatus is how params is refreshed: it accepts only a complete TimeInfo, then
 * re-runs start() and logs the result. In the parcel, parent state precedes the nested range, and
 * the Parcel constructor reads them in that order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.period;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.data.AbstractTimeRange;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.TimeInfo;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.TimeZone;

/**
 * Condition whose own data is a SunriseOffsetRange kept in the barrier session, and whose
 * evaluation also depends on the params time data inherited from the parent.
 */
public class InSunriseOrSunsetPeriodCondition extends TimeCondition {
    private static final String TYPE_NAME = "InSunriseOrSunsetPeriodCondition";

    /**
     * Android Parcelable hook used to rebuild this condition from a Parcel; it delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<InSunriseOrSunsetPeriodCondition> CREATOR =
            new Parcelable.Creator<InSunriseOrSunsetPeriodCondition>() {
                @Override
                public InSunriseOrSunsetPeriodCondition createFromParcel(Parcel in) {
                    return new InSunriseOrSunsetPeriodCondition(in);
                }

                @Override
                public InSunriseOrSunsetPeriodCondition[] newArray(int size) {
                    return new InSunriseOrSunsetPeriodCondition[size];
                }
            };

    /**
     * Holds offsets relative to a reference stamp rather than absolute instants, so getStartTime
     * and getEndTime return offsets; range type and flag are fixed at 0, and it has no time zone,
     * so setTimeZone is ignored.
     */
    private static final class SunriseOffsetRange extends AbstractTimeRange {
        public static final Parcelable.Creator<SunriseOffsetRange> CREATOR =
                new Parcelable.Creator<SunriseOffsetRange>() {
                    @Override
                    public SunriseOffsetRange createFromParcel(Parcel in) {
                        return new SunriseOffsetRange(in);
                    }

                    @Override
                    public SunriseOffsetRange[] newArray(int size) {
                        return new SunriseOffsetRange[size];
                    }
                };

        /**
         * Selects which stamp params supplies at evaluation; isInRange accepts only 0 or 1.
         */
        private final int offsetType;
        /**
         * Signed offsets in milliseconds, so a window may begin before the reference stamp, for
         * example a start of -1800000.
         */
        private final long startOffset;
        private final long endOffset;

        private SunriseOffsetRange(int offsetType, long startOffset, long endOffset) {
            this.offsetType = offsetType;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

        /**
         * Reads the int offset type and then the two longs, the exact order writeToParcel writes
         * them; reading out of order would misinterpret the bytes.
         */
        private SunriseOffsetRange(Parcel in) {
            this.offsetType = in.readInt();
            this.startOffset = in.readLong();
            this.endOffset = in.readLong();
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
            return this.offsetType;
        }

        @Override
        public long getStartTime() {
            return this.startOffset;
        }

        @Override
        public long getEndTime() {
            return endOffset;
        }

        /**
         * Checks are combined so that any failing rule yields false. For example type 0 with
         * offsets -3600000 and 3600000 passes; equal offsets fail, as does an offset of 90000000
         * or an offset type of 2.
         */
        @Override
        public boolean isInRange() {
            // offset type must be 0 or 1, offsets within one day and start before end
            return (offsetType != 0 && offsetType != 1)
                    || Math.abs(startOffset) > 86400000L
                    || Math.abs(endOffset) > 86400000L
                    || startOffset >= endOffset ? false : true;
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
            dest.writeInt(offsetType);
            dest.writeLong(startOffset);
            dest.writeLong(endOffset);
        }
    }

    /**
     * Stores the arguments without validation; bad offsets or types are reported only through
     * isInRange.
     */
    private InSunriseOrSunsetPeriodCondition(int offsetType, long startOffset, long endOffset) {
        super();
        setBarrierSession(new SunriseOffsetRange(offsetType, startOffset, endOffset));
    }

    /**
     * The parent reads its fields first, then the nested range is read with SunriseOffsetRange's
     * class loader so its CREATOR can be located.
     */
    private InSunriseOrSunsetPeriodCondition(Parcel in) {
        super(in);
        setBarrierSession(in.readParcelable(SunriseOffsetRange.class.getClassLoader()));
    }

    /**
     * Creates a {@link InSunriseOrSunsetPeriodCondition} barrier instance.
     *
     * @param offsetType Offset type.
     * @param startOffset Start offset, added to the time stamp of the offset type.
     * @param endOffset End offset, added to the time stamp of the offset type.
     * @return A barrier instance of {@link InSunriseOrSunsetPeriodCondition}.
     */
    public static InSunriseOrSunsetPeriodCondition of(int offsetType, long startOffset, long endOffset) {
        return new InSunriseOrSunsetPeriodCondition(offsetType, startOffset, endOffset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the session object typed as SunriseOffsetRange; getBarrierType reads the offset type
     * and both offsets through it.
     */
    public final SunriseOffsetRange getRange() {
        return getBarrierSession(SunriseOffsetRange.class);
    }

    /**
     * Same range object, exposed through the generic BarrierData type.
     */
    @Override
    public BarrierData getRangeData() {
        return getRange();
    }

    @Override
    public int getBarrierType() {
        // Looks up the reference stamp for the stored offset type; this happens before the
        // readiness test, so the range is read even when the condition is not ready.
        long today = params.getTimeStamp(getRange().getOffsetType());
        // A stamp of 0 is treated like not being ready: either case logs and returns the fixed
        // value 2 without checking the clock.
        if (today == 0 || !isReady()) {
            // Empty argument array, so the log call carries only the built tag and message.
            Object[] args = new Object[0];
            // Log tag and message are built from encoded characters
            char[] tagChars = new char[32];
            tagChars[6] = (char) (0xffff9d1d ^ 0xffff9d74);
            tagChars[8] = (char) (tagChars[6] ^ 0xc);
            tagChars[23] = (char) (tagChars[8] ^ 0x26);
            tagChars[18] = (char) (tagChars[23] ^ 0x26);
            tagChars[28] = (char) (tagChars[18] ^ 0x11);
            tagChars[12] = (char) (tagChars[28] ^ 1);
            tagChars[30] = (char) (tagChars[28] ^ 0x1b);
            tagChars[29] = (char) (tagChars[12] ^ 0x1c);
            tagChars[1] = (char) (tagChars[18] ^ 0xb);
            tagChars[27] = (char) (tagChars[29] ^ 0);
            tagChars[16] = (char) (tagChars[30] ^ 0x1b);
            tagChars[25] = (char) (tagChars[12] ^ 0x1b);
            tagChars[31] = (char) (tagChars[27] ^ 7);
            tagChars[3] = (char) (tagChars[30] ^ 0x1a);
            tagChars[17] = (char) (tagChars[29] ^ 0x39);
            tagChars[21] = (char) (tagChars[3] ^ 0x1a);
            tagChars[20] = (char) (tagChars[12] ^ 0x1c);
            tagChars[26] = (char) (tagChars[8] ^ 1);
            tagChars[0] = (char) (tagChars[17] ^ 0x19);
            tagChars[7] = (char) (tagChars[27] ^ 0x1a);
            tagChars[15] = (char) (tagChars[29] ^ 0xc);
            tagChars[11] = (char) (tagChars[23] ^ 0x10);
            tagChars[2] = (char) (tagChars[1] ^ 0x3d);
            tagChars[10] = (char) (tagChars[12] ^ 7);
            tagChars[13] = (char) (tagChars[20] ^ 7);
            tagChars[9] = (char) (tagChars[16] ^ 0x3b);
            tagChars[4] = (char) (tagChars[16] ^ 0x1a);
            tagChars[5] = (char) (tagChars[16] ^ 6);
            tagChars[22] = (char) (tagChars[10] ^ 0x16);
            tagChars[19] = (char) (tagChars[7] ^ 1);
            tagChars[24] = (char) (tagChars[0] ^ 0x26);
            tagChars[14] = (char) (tagChars[31] ^ 0x1d);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[28];
            messageChars[11] = (char) (0x7df2 ^ 0x7d97);
            messageChars[12] = (char) (messageChars[11] ^ 0x17);
            messageChars[19] = (char) (messageChars[12] ^ 0x1b);
            messageChars[15] = (char) (messageChars[19] ^ 8);
            messageChars[20] = (char) (messageChars[12] ^ 0x1e);
            messageChars[0] = (char) (messageChars[11] ^ 0x31);
            messageChars[23] = (char) (messageChars[0] ^ 0x33);
            messageChars[9] = (char) (messageChars[0] ^ 0x31);
            messageChars[3] = (char) (messageChars[19] ^ 0x49);
            messageChars[17] = (char) (messageChars[23] ^ 2);
            messageChars[13] = (char) (messageChars[9] ^ 0x16);
            messageChars[18] = (char) (messageChars[12] ^ 0x52);
            messageChars[1] = (char) (messageChars[11] ^ 0xd);
            messageChars[5] = (char) (messageChars[18] ^ 0x41);
            messageChars[8] = (char) (messageChars[3] ^ 0x4d);
            messageChars[16] = (char) (messageChars[0] ^ 0x26);
            messageChars[26] = (char) (messageChars[11] ^ 0x44);
            messageChars[25] = (char) (messageChars[26] ^ 0x4d);
            messageChars[21] = (char) (messageChars[23] ^ 0xb);
            messageChars[24] = (char) (messageChars[12] ^ 0x13);
            messageChars[22] = (char) (messageChars[5] ^ 4);
            messageChars[6] = (char) (messageChars[5] ^ 0x13);
            messageChars[4] = (char) (messageChars[25] ^ 0x1c);
            messageChars[14] = (char) (messageChars[8] ^ 0x4d);
            messageChars[27] = (char) (messageChars[0] ^ 0x74);
            messageChars[7] = (char) (messageChars[21] ^ 0xd);
            messageChars[2] = (char) (messageChars[13] ^ 0x16);
            messageChars[10] = (char) (messageChars[17] ^ 0x11);
            LogUtil2.verbose(tag, new String(messageChars).intern(), args);
            return 2;
        }
        // Both bounds become absolute by adding the offsets to the stamp: with a stamp of 1000000
        // and offsets -600000 and 600000, the window checked is 400000 to 1600000.
        return checkTimeRange(TimeInfo.now(), today + getRange().getStartTime(), today + getRange().getEndTime());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state first, then the range, matching the order the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(getRange(), flags);
    }

    /**
     * Takes new time data only from a TimeInfo that reports itself complete; any other condition,
     * or an incomplete TimeInfo, leaves params unchanged, yet start() still runs.
     */
    @Override
    public void updateStatus(BarrierCondition condition) {
        if (condition instanceof TimeInfo) {
            final TimeInfo timeInfo = (TimeInfo) condition;
            if (timeInfo.isComplete()) {
                this.params = timeInfo;
            }
        }
        // Re-evaluates using whatever params now holds; the returned value is used here only to
        // build the log line.
        int barrierType = start();
        // Log tag and message prefix are built from encoded characters
        char[] prefixChars = new char[32];
        prefixChars[18] = (char) (0xffffb894 ^ 0xffffb8b4);
        prefixChars[22] = (char) (prefixChars[18] ^ 0x43);
        prefixChars[8] = (char) (prefixChars[22] ^ 0xa);
        prefixChars[19] = (char) (prefixChars[22] ^ 0);
        prefixChars[20] = (char) (prefixChars[18] ^ 0x48);
        prefixChars[1] = (char) (prefixChars[18] ^ 0x4f);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x2a);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x43);
        prefixChars[10] = (char) (prefixChars[1] ^ 6);
        prefixChars[31] = (char) (prefixChars[19] ^ 0x59);
        prefixChars[15] = (char) (prefixChars[4] ^ 0x26);
        prefixChars[5] = (char) (prefixChars[16] ^ 0xc);
        prefixChars[0] = (char) (prefixChars[16] ^ 0x11);
        prefixChars[23] = (char) (prefixChars[16] ^ 8);
        prefixChars[2] = (char) (prefixChars[5] ^ 0);
        prefixChars[27] = (char) (prefixChars[19] ^ 0x10);
        prefixChars[29] = (char) (prefixChars[2] ^ 3);
        prefixChars[6] = (char) (prefixChars[5] ^ 1);
        prefixChars[28] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[3] = (char) (prefixChars[0] ^ 6);
        prefixChars[26] = (char) (prefixChars[9] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[24] = (char) (prefixChars[20] ^ 0x48);
        prefixChars[21] = (char) (prefixChars[27] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[26] ^ 0xd);
        prefixChars[12] = (char) (prefixChars[27] ^ 0x1d);
        prefixChars[30] = (char) (prefixChars[12] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x1d);
        prefixChars[17] = (char) (prefixChars[5] ^ 4);
        prefixChars[13] = (char) (prefixChars[16] ^ 0x20);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x1c);
        String prefix = new String(prefixChars).intern();
        // The log message is the built prefix followed by the decimal form of the start() result.
        String message = new StringBuilder(prefix).append(barrierType).toString();
        // No format arguments are passed; the result is already embedded in the message text.
        Object[] args = new Object[0];
        char[] tagChars = new char[32];
        tagChars[27] = (char) (0x6344 ^ 0x632d);
        tagChars[0] = (char) (tagChars[27] ^ 0x20);
        tagChars[10] = (char) (tagChars[0] ^ 0x3b);
        tagChars[11] = (char) (tagChars[27] ^ 0x3a);
        tagChars[7] = (char) (tagChars[0] ^ 0x3a);
        tagChars[14] = (char) (tagChars[0] ^ 0x3a);
        tagChars[15] = (char) (tagChars[0] ^ 0x2c);
        tagChars[8] = (char) (tagChars[7] ^ 0x16);
        tagChars[16] = (char) (tagChars[14] ^ 7);
        tagChars[6] = (char) (tagChars[14] ^ 0x1a);
        tagChars[21] = (char) (tagChars[15] ^ 0xa);
        tagChars[2] = (char) (tagChars[8] ^ 0x36);
        tagChars[12] = (char) (tagChars[14] ^ 6);
        tagChars[18] = (char) (tagChars[2] ^ 0x36);
        tagChars[1] = (char) (tagChars[6] ^ 7);
        tagChars[29] = (char) (tagChars[0] ^ 0x20);
        tagChars[30] = (char) (tagChars[12] ^ 0x1a);
        tagChars[5] = (char) (tagChars[10] ^ 0);
        tagChars[28] = (char) (tagChars[16] ^ 0);
        tagChars[13] = (char) (tagChars[27] ^ 7);
        tagChars[20] = (char) (tagChars[27] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 0x1c);
        tagChars[31] = (char) (tagChars[12] ^ 0x1b);
        tagChars[19] = (char) (tagChars[4] ^ 0x1c);
        tagChars[17] = (char) (tagChars[29] ^ 0x39);
        tagChars[24] = (char) (tagChars[21] ^ 0);
        tagChars[26] = (char) (tagChars[4] ^ 0xa);
        tagChars[23] = (char) (tagChars[6] ^ 0x2a);
        tagChars[3] = (char) (tagChars[27] ^ 0x1c);
        tagChars[9] = (char) (tagChars[31] ^ 0x21);
        tagChars[25] = (char) (tagChars[11] ^ 0x3d);
        tagChars[22] = (char) (tagChars[28] ^ 0x10);
        // The separately built tag is interned and the composed message is written at verbose
        // level.
        LogUtil2.verbose(new String(tagChars).intern(), message, args);
    }
}
