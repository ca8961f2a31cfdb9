/*
 * Decides whether the current time falls in one of eight numbered time categories, where the
 * number is stored as a parcelable attribute of the condition. Categories 1 to 4 are settled here
 * by comparing the current time with fixed offsets from the start of the day, taken in the time
 * zone of the stored time parameters. Categories 5 to 8 are answered by the state methods of those
 * parameters. setBarrierSession is where categories 1 to 4 take in new time parameters, which
 * getBarrierType then reads. The parcel constructor reads fields in the same order that
 * writeToParcel writes them.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.period;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.data.AbstractTimeRange;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.TimeInfo;
import com.huawei.hms.kit.awareness.barrier.internal.type.State;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.TimeZone;

/**
 * <p>判断当前时间是否属于某定义时长。</p>
 **/

public class InTimeCategoryCondition extends TimeCondition {
    private static final String NAME = "InTimeCategoryCondition";

    /**
     * Rebuilds a condition through the private parcel constructor, which reads the superclass
     * fields before the category.
     */
    public static final Parcelable.Creator<InTimeCategoryCondition> CREATOR = new Parcelable.Creator<InTimeCategoryCondition>() {
        public InTimeCategoryCondition createFromParcel(Parcel parcel) {
            return new InTimeCategoryCondition(parcel);
        }

        public InTimeCategoryCondition[] newArray(int size) {
            return new InTimeCategoryCondition[size];
        }
    };

    /**
     * Carries only the category number. The timestamp, duration, offset and minimum parts of
     * AbstractTimeRange are fixed at zero, the time zone at null, and setTimeZone ignores its
     * argument, so the outer condition takes its time zone from params instead.
     */
    private static final class TimeCategory extends AbstractTimeRange {
        public static final Parcelable.Creator<TimeCategory> CREATOR = new Parcelable.Creator<TimeCategory>() {
            public TimeCategory createFromParcel(Parcel parcel) {
                return new TimeCategory(parcel);
            }

            public TimeCategory[] newArray(int size) {
                return new TimeCategory[size];
            }
        };

        /**
         * Together with MAX_CATEGORY this forms the inclusive range that isValid accepts, and it
         * matches the cases that getBarrierType handles.
         */
        private static final int MIN_CATEGORY = 1;

        private static final int MAX_CATEGORY = 8;

        private final int value;

        /**
         * Stores the number without checking it. A value outside 1 to 8 is kept, isValid reports
         * it as false, and getBarrierType falls to its default branch.
         */
        private TimeCategory(int time_type) {
            value = time_type;
        }

        /**
         * Reads the single int that writeToParcel writes, so the two methods must stay in step.
         */
        private TimeCategory(Parcel parcel) {
            value = parcel.readInt();
        }

        @Override
        public int getValue() {
            return value;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public int getOffset() {
            return 0;
        }

        @Override
        public int getMinimum() {
            return 0;
        }

        @Override
        public void setTimeZone(TimeZone tz) {

        }

        @Override
        public TimeZone getTimeZone() {
            return null;
        }

        @Override
        public boolean isValid() {
            int method = value;
            // Both bounds are inclusive: 1 and 8 pass, while 0 and 9 fail.
            return MIN_CATEGORY <= method && method <= MAX_CATEGORY;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(value);
        }
    }

    /**
     * super(parcel) consumes the superclass fields first, then the category parcelable is read,
     * matching writeToParcel. The TimeCategory class loader lets the nested class be found when it
     * is unparceled.
     */
    private InTimeCategoryCondition(Parcel parcel) {
        super(parcel);
        setAttribute((BarrierData) parcel.readParcelable(TimeCategory.class.getClassLoader()));
    }

    /**
     * The category number is not validated here.
     */
    private InTimeCategoryCondition(int time_type) {
        setAttribute(new TimeCategory(time_type));
    }

    /**
     * 创建围栏实例。
     *
     * @param time_type 时间类型，比如上午、下午、傍晚等
     * @return InTimeCategoryCondition 围栏实例。
     */
    public static InTimeCategoryCondition create(int time_type) {
        // For example, create(2) yields a condition whose getBarrierType checks the window from 12
        // to 17 hours after the start of the day.
        return new InTimeCategoryCondition(time_type);
    }

    /**
     * <p>根据当前时间，判断时长是否符合预期。</p>
     *
     * @return {@link State} 根据特征判断结果，返回匹配或不匹配或失效。
     */
    @Override
    public int getBarrierType() {
        // Although named oneDay, this holds the current time and is passed as the first argument
        // to every checkTimeRange call.
        long oneDay = TimeInfo.now();

        // Uses the time zone of params, so params must already be set, or the call on null throws.
        long cpCur = TimeInfo.startOfDay(params.getTimeZone());

        // These four constants are millisecond offsets: 21600000 is 6 hours, 43200000 is 12 hours,
        // 61200000 is 17 hours and 75600000 is 21 hours, matching the names timestamp6 to
        // timestamp21.
        long dayHours = 21600000;

        long minHours = 43200000;

        long maxHours = 61200000;

        long allDays = 75600000;

        // Each bound is the start of the day plus an offset. If the day starts at 0, timestamp12
        // is 43200000.
        long timestamp6 = cpCur + dayHours;

        long timestamp12 = cpCur + minHours;

        long timestamp17 = cpCur + maxHours;

        long timestamp21 = cpCur + allDays;

        switch (getCategory().getValue()) {
            //上午
            case 1:
                return checkTimeRange(oneDay, timestamp6, timestamp12);
            //下午
            case 2:
                return checkTimeRange(oneDay, timestamp12, timestamp17);
            //傍晚
            case 3:
                return checkTimeRange(oneDay, timestamp17, timestamp21);
            //夜晚
            case 4:
                // Category 4 is the complement of the 6-to-21 window, so it covers the time before
                // 6 hours as well as the time from 21 hours on. The window result is flipped by
                // State.not.
                return State.not(checkTimeRange(oneDay, timestamp6, timestamp21));
            case 5:
                // Category 5 passes the start state of params through unchanged, and category 8
                // returns its negation.
                return params.getStartState();
            case 6:
            case 7:
                // For categories 6 and 7, a state of 2 from params is returned as is. Otherwise
                // resolveState receives the category number itself together with the time zone.
                if (params.getState() == 2) {
                    return 2;
                }
                return params.resolveState(getCategory().getValue(), params.getTimeZone());
            case 8:
                return State.not(params.getStartState());
            //非上述8种场景
            default:
                // Numbers outside 1 to 8 return 2, the same value that categories 6 and 7 pass
                // through.
                return 2;
        }
    }

    /**
     * 设置时间类型相关的参数。
     *
     * @param attribute 属性
     */
    @Override
    public void setBarrierSession(BarrierCondition attribute) {
        // Categories 1 to 4 handle the session here. Categories 5 to 8 hand it to the superclass.
        // Any other number leaves everything unchanged.
        switch (getCategory().getValue()) {
            case 1:
            case 2:
            case 3:
            case 4:
                //更新时间参数
                if (attribute instanceof TimeInfo) {
                    TimeInfo timeInfo = (TimeInfo) attribute;
                    if (timeInfo.isComplete()) {
                        params = timeInfo;
                    }
                }
                int conditionId = getConditionId();
                // The prefix and tag strings are built at runtime through XOR chains. Each element
                // derives from one set earlier, so reordering these assignments changes the
                // resulting text.
                char[] chars = new char[32];
                chars[12] = (char) (0x57d5 ^ 0x57bb);
                chars[22] = (char) (chars[12] ^ 0xd);
                chars[4] = (char) (chars[22] ^ 0x20);
                chars[28] = (char) (chars[4] ^ 0x36);
                chars[0] = (char) (chars[28] ^ 7);
                chars[27] = (char) (chars[28] ^ 6);
                chars[1] = (char) (chars[0] ^ 0x1d);
                chars[29] = (char) (chars[0] ^ 0x1e);
                chars[23] = (char) (chars[4] ^ 0x28);
                chars[21] = (char) (chars[1] ^ 0xa);
                chars[24] = (char) (chars[4] ^ 0x63);
                chars[20] = (char) (chars[4] ^ 0x2b);
                chars[7] = (char) (chars[23] ^ 0xf);
                chars[19] = (char) (chars[23] ^ 8);
                chars[26] = (char) (chars[7] ^ 1);
                chars[11] = (char) (chars[7] ^ 0xb);
                chars[15] = (char) (chars[23] ^ 0xe);
                chars[31] = (char) (chars[22] ^ 0x59);
                chars[5] = (char) (chars[4] ^ 0x2c);
                chars[2] = (char) (chars[12] ^ 1);
                chars[16] = (char) (chars[1] ^ 0xc);
                chars[3] = (char) (chars[2] ^ 0x1b);
                chars[25] = (char) (chars[11] ^ 0x1d);
                chars[9] = (char) (chars[19] ^ 0x17);
                chars[14] = (char) (chars[7] ^ 0xc);
                chars[8] = (char) (chars[24] ^ 0x49);
                chars[6] = (char) (chars[28] ^ 0x1b);
                chars[10] = (char) (chars[14] ^ 1);
                chars[18] = (char) (chars[9] ^ 0x54);
                chars[30] = (char) (chars[1] ^ 0x1b);
                chars[13] = (char) (chars[1] ^ 0x2c);
                chars[17] = (char) (chars[25] ^ 0x19);
                String prefix = new String(chars).intern();
                // The logged message is the prefix followed by the condition id in decimal.
                String message = prefix.concat(String.valueOf(conditionId));
                Object[] args = new Object[0];
                char[] tagChars = new char[23];
                tagChars[6] = (char) (0x5aeb ^ 0x5aa8);
                tagChars[8] = (char) (tagChars[6] ^ 0x37);
                tagChars[16] = (char) (tagChars[8] ^ 0x1a);
                tagChars[7] = (char) (tagChars[16] ^ 0xf);
                tagChars[2] = (char) (tagChars[6] ^ 0x17);
                tagChars[20] = (char) (tagChars[16] ^ 7);
                tagChars[10] = (char) (tagChars[16] ^ 9);
                tagChars[4] = (char) (tagChars[20] ^ 4);
                tagChars[9] = (char) (tagChars[6] ^ 0x26);
                tagChars[17] = (char) (tagChars[2] ^ 0x30);
                tagChars[11] = (char) (tagChars[8] ^ 0x1b);
                tagChars[13] = (char) (tagChars[17] ^ 0x1d);
                tagChars[18] = (char) (tagChars[16] ^ 7);
                tagChars[19] = (char) (tagChars[6] ^ 0x37);
                tagChars[14] = (char) (tagChars[4] ^ 0x2e);
                tagChars[15] = (char) (tagChars[10] ^ 8);
                tagChars[5] = (char) (tagChars[16] ^ 0xb);
                tagChars[22] = (char) (tagChars[14] ^ 0x2d);
                tagChars[0] = (char) (tagChars[16] ^ 0x27);
                tagChars[3] = (char) (tagChars[9] ^ 0xc);
                tagChars[1] = (char) (tagChars[13] ^ 0x17);
                tagChars[12] = (char) (tagChars[4] ^ 0x1f);
                tagChars[21] = (char) (tagChars[2] ^ 0x3b);
                // Logs at verbose level with an empty argument array.
                LogUtil2.verbose(new String(tagChars).intern(), message, args);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // The superclass alone decides how categories 5 to 8 take the session.
                super.setBarrierSession(attribute);
                break;

            default:
                break;
        }
    }

    @Override
    public void reportCondition() {
        int time_type = getCategory().getValue();

        switch (time_type) {
            case 1:
            case 2:
            case 3:
            case 4:
                int conditionId = getConditionId();
                // Uses the same runtime XOR scheme as setBarrierSession, but with its own start
                // values, so its prefix and tag differ from that method's.
                char[] chars = new char[32];
                chars[16] = (char) (0x7383 ^ 0x73e0);
                chars[30] = (char) (chars[16] ^ 0x17);
                chars[12] = (char) (chars[16] ^ 0xd);
                chars[0] = (char) (chars[16] ^ 0x11);
                chars[11] = (char) (chars[12] ^ 1);
                chars[19] = (char) (chars[11] ^ 0xc);
                chars[20] = (char) (chars[11] ^ 7);
                chars[8] = (char) (chars[0] ^ 0x1b);
                chars[4] = (char) (chars[19] ^ 0x20);
                chars[23] = (char) (chars[30] ^ 0x1f);
                chars[1] = (char) (chars[11] ^ 0);
                chars[9] = (char) (chars[1] ^ 0x1b);
                chars[17] = (char) (chars[16] ^ 8);
                chars[22] = (char) (chars[1] ^ 0xc);
                chars[13] = (char) (chars[8] ^ 0x2a);
                chars[27] = (char) (chars[11] ^ 0x1c);
                chars[5] = (char) (chars[0] ^ 0x1d);
                chars[31] = (char) (chars[22] ^ 0x59);
                chars[14] = (char) (chars[16] ^ 0xb);
                chars[24] = (char) (chars[12] ^ 0x4e);
                chars[25] = (char) (chars[19] ^ 0x11);
                chars[7] = (char) (chars[31] ^ 0x5e);
                chars[10] = (char) (chars[16] ^ 0xa);
                chars[15] = (char) (chars[1] ^ 0xa);
                chars[6] = (char) (chars[8] ^ 7);
                chars[3] = (char) (chars[14] ^ 0x1c);
                chars[21] = (char) (chars[24] ^ 0x45);
                chars[18] = (char) (chars[14] ^ 0x48);
                chars[28] = (char) (chars[12] ^ 0x1b);
                chars[29] = (char) (chars[15] ^ 9);
                chars[2] = (char) (chars[12] ^ 1);
                chars[26] = (char) (chars[29] ^ 9);
                String prefix = new String(chars).intern();
                // As in setBarrierSession, the condition id is appended to the prefix.
                String message = prefix.concat(String.valueOf(conditionId));
                Object[] args = new Object[0];
                char[] tagChars = new char[23];
                tagChars[21] = (char) (0x2952 ^ 0x293d);
                tagChars[3] = (char) (tagChars[21] ^ 6);
                tagChars[19] = (char) (tagChars[3] ^ 0x1d);
                tagChars[1] = (char) (tagChars[21] ^ 1);
                tagChars[2] = (char) (tagChars[3] ^ 0x3d);
                tagChars[5] = (char) (tagChars[1] ^ 0xb);
                tagChars[9] = (char) (tagChars[5] ^ 0);
                tagChars[20] = (char) (tagChars[3] ^ 0);
                tagChars[14] = (char) (tagChars[19] ^ 0x37);
                tagChars[12] = (char) (tagChars[2] ^ 0x26);
                tagChars[18] = (char) (tagChars[19] ^ 0x1d);
                tagChars[13] = (char) (tagChars[3] ^ 0x10);
                tagChars[22] = (char) (tagChars[19] ^ 0x1a);
                tagChars[10] = (char) (tagChars[14] ^ 0x24);
                tagChars[17] = (char) (tagChars[1] ^ 0xa);
                tagChars[6] = (char) (tagChars[22] ^ 0x2d);
                tagChars[15] = (char) (tagChars[10] ^ 8);
                tagChars[0] = (char) (tagChars[15] ^ 0x26);
                tagChars[8] = (char) (tagChars[19] ^ 0);
                tagChars[16] = (char) (tagChars[20] ^ 7);
                tagChars[7] = (char) (tagChars[1] ^ 0xf);
                tagChars[4] = (char) (tagChars[7] ^ 0xc);
                tagChars[11] = (char) (tagChars[8] ^ 0x1b);
                LogUtil2.verbose(new String(tagChars).intern(), message, args);
                break;
            default:
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BarrierData getAttribute() {
        return getCategory();
    }

    public final TimeCategory getCategory() {
        // Looks up the attribute by its class, the same object that setAttribute stored in either
        // constructor.
        return getAttributeOf(TimeCategory.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first and the category second. The parcel constructor relies on
        // this order.
        super.writeToParcel(dest, flags);

        dest.writeParcelable(getCategory(), flags);
    }
}
