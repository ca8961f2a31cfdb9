/*
 * Records a day-scoped time condition: a start state, an end state, the instant they were recorded
 * and a three-entry list of times. It answers whether that record still applies to the current
 * day. Day comparisons go through isSameDay, which needs a TimeZone. getTimeZone derives that zone
 * from the third list entry, getZone derives it from a separately set zoneMillis, and both fall
 * back to the device default. The object crosses process boundaries as a Parcelable, and
 * writeToParcel and the private Parcel constructor share one field order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import solretia.SensorType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class TimeInfo extends BarrierCondition implements Parcelable {
    /**
     * Both states start at STATE_DEFAULT (2), which lies inside the 0..2 range isValid accepts.
     * resolveState reads that value as "no end state recorded".
     */
    private int startState = STATE_DEFAULT;
    private int endState = STATE_DEFAULT;
    /**
     * The instant the states were recorded, in wall-clock milliseconds. resolveState, equals and
     * isSameDayAsNow compare it against another instant by calendar day.
     */
    private long timestamp;
    /**
     * Treated as complete only when it holds exactly three entries. Entries 0 and 1 are read
     * through getTimeStamp, and entry 2 is the end time used to pick the zone.
     */
    private List<Long> timeStamps = new ArrayList<>();
    /**
     * UNSET_TIME (-1) makes getZone fall back to the device default zone.
     */
    private long zoneMillis = UNSET_TIME;

    public TimeInfo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. readList appends into the fresh
     * empty list, so the size-3 guard in setTimeStamps is bypassed here. zoneMillis is not in the
     * parcel, so a restored object keeps UNSET_TIME.
     */
    private TimeInfo(Parcel in) {
        startState = in.readInt();
        endState = in.readInt();
        timestamp = in.readLong();
        in.readList(timeStamps, Long.class.getClassLoader());
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Gets today's date in the given zone, then resets hour, minute, second and millisecond to
     * zero. The result is the epoch millisecond of local midnight in that zone.
     */
    public static long startOfDay(TimeZone zone) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(zone);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        c.set(year, month, dayOfMonth, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Adds each instant's zone offset and integer-divides by 86,400,000 to get a local day number;
     * the values named ...Seconds hold those day numbers. Both numbers must match, and the
     * instants must also be less than one day apart. With offset 0: 0 and 86,399,999 both fall on
     * day 0, so the result is true. For 0 and 86,400,000 the day numbers are 0 and 1, so the
     * result is false.
     */
    private static boolean isSameDay(long oneDay, long otherDay, TimeZone zone) {
        final long dayUnit = 24 * 3600 * 1000L;
        long oneDaySeconds = (oneDay + zone.getOffset(oneDay)) / dayUnit;
        long otherDaySeconds = (otherDay + zone.getOffset(otherDay)) / dayUnit;
        return Math.abs(oneDay - otherDay) < dayUnit && oneDaySeconds == otherDaySeconds;
    }

    /**
     * The long is narrowed to int, keeping its low 32 bits, and passed to getAvailableIDs as a raw
     * UTC offset in milliseconds. The first matching ID is chosen; for example, 3,600,000 picks
     * the first zone whose raw offset is one hour. When no ID matches, the device default is
     * returned.
     */
    public static TimeZone timeZoneAt(long mills) {
        TimeZone result = TimeZone.getDefault();
        try {
            String[] timeZoneList = TimeZone.getAvailableIDs((int) mills);
            if (!BarrierLists.isEmpty(timeZoneList) && timeZoneList[0] != null) {
                result = TimeZone.getTimeZone(timeZoneList[0]);
            }
        } catch (Exception e) {
            char[] messageChars = new char[40];
            messageChars[20] = (char) (0xfffff535 ^ 0xfffff550);
            messageChars[23] = (char) (messageChars[20] ^ 0x16);
            messageChars[21] = (char) (messageChars[23] ^ 0x1a);
            messageChars[9] = (char) (messageChars[20] ^ 2);
            messageChars[28] = (char) (messageChars[20] ^ 0xa);
            messageChars[35] = (char) (messageChars[9] ^ 0x17);
            messageChars[3] = (char) (messageChars[20] ^ 0);
            messageChars[10] = (char) (messageChars[20] ^ 0);
            messageChars[27] = (char) (messageChars[28] ^ 0x1d);
            messageChars[22] = (char) (messageChars[20] ^ 1);
            messageChars[14] = (char) (messageChars[27] ^ 0x13);
            messageChars[17] = (char) (messageChars[22] ^ 5);
            messageChars[0] = (char) (messageChars[27] ^ 6);
            messageChars[15] = (char) (messageChars[35] ^ 0x19);
            messageChars[39] = (char) (messageChars[23] ^ 0x1d);
            messageChars[4] = (char) (messageChars[22] ^ 0x1e);
            messageChars[30] = (char) (messageChars[10] ^ 0x45);
            messageChars[31] = (char) (messageChars[14] ^ 0x24);
            messageChars[1] = (char) (messageChars[27] ^ 0x1b);
            messageChars[19] = (char) (messageChars[39] ^ 2);
            messageChars[7] = (char) (messageChars[0] ^ 0x11);
            messageChars[33] = (char) (messageChars[28] ^ 0xc);
            messageChars[29] = (char) (messageChars[0] ^ 3);
            messageChars[12] = (char) (messageChars[17] ^ 0);
            messageChars[26] = (char) (messageChars[29] ^ 0x1f);
            messageChars[34] = (char) (messageChars[20] ^ 0);
            messageChars[37] = (char) (messageChars[23] ^ 0x1a);
            messageChars[16] = (char) (messageChars[4] ^ 0x16);
            messageChars[8] = (char) (messageChars[10] ^ 0x45);
            messageChars[32] = (char) (messageChars[37] ^ 0x11);
            messageChars[18] = (char) (messageChars[20] ^ 7);
            messageChars[5] = (char) (messageChars[19] ^ 3);
            messageChars[13] = (char) (messageChars[1] ^ 0x1f);
            messageChars[25] = (char) (messageChars[31] ^ 0x31);
            messageChars[6] = (char) (messageChars[3] ^ 0xb);
            messageChars[38] = (char) (messageChars[27] ^ 0x1d);
            messageChars[2] = (char) (messageChars[37] ^ 4);
            messageChars[11] = (char) (messageChars[19] ^ 0x18);
            messageChars[24] = (char) (messageChars[33] ^ 0x43);
            messageChars[36] = (char) (messageChars[8] ^ 0x54);
            String message = new String(messageChars).intern();
            char[] tagChars = new char[8];
            tagChars[7] = (char) (0xffff897e ^ 0xffff8911);
            tagChars[5] = (char) (tagChars[7] ^ 1);
            tagChars[3] = (char) (tagChars[7] ^ 0xa);
            tagChars[0] = (char) (tagChars[7] ^ 0x3b);
            tagChars[4] = (char) (tagChars[7] ^ 0x26);
            tagChars[6] = (char) (tagChars[3] ^ 3);
            tagChars[2] = (char) (tagChars[3] ^ 8);
            tagChars[1] = (char) (tagChars[0] ^ 0x3d);
            LogUtil2.d(new String(tagChars).intern(), message, new Object[0]);
        }

        return result;
    }

    /**
     * Milliseconds since boot on a monotonic clock that keeps counting during sleep. WeatherInfo
     * measures data age against this clock.
     */
    public static long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Only states 6 and 7 are resolved, and only when an end state is set and timestamp falls on
     * the same local day as now in the given zone. State 6 inverts the end state: 0 gives 1, and 1
     * gives 0. State 7 returns the end state as is. Every other case returns STATE_DEFAULT (2).
     * For example, state 6 with endState 0 recorded earlier today gives 1, and the same call on
     * the next day gives 2.
     */
    public int resolveState(int awarenessState, TimeZone zone) {
        long now = now();
        switch (awarenessState) {
            case 6:
                if (endState != STATE_DEFAULT && isSameDay(timestamp, now, zone)) {
                    return endState == 0 ? 1 : 0;
                }

                return STATE_DEFAULT;
            case 7:
                if (endState != STATE_DEFAULT && isSameDay(timestamp, now, zone)) {
                    return endState;
                }

                return STATE_DEFAULT;
            default:
                return STATE_DEFAULT;
        }
    }

    public void setStartState(int state) {
        this.startState = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEndState(int state) {
        this.endState = state;
    }

    public void setZoneMillis(long zoneMillis) {
        this.zoneMillis = zoneMillis;
    }

    /**
     * A null list or one whose size is not 3 is ignored, and the previous list stays. An accepted
     * list is stored by reference, so later changes by the caller show through here.
     */
    public void setTimeStamps(List<Long> timeStamps) {
        if (timeStamps != null && timeStamps.size() == 3) {
            this.timeStamps = timeStamps;
        }
    }

    public boolean isComplete() {
        return timeStamps.size() == 3;
    }

    /**
     * Only indices 0 and 1 are served. Index 2 is reachable through getEndTime. An incomplete list
     * or any other index gives 0.
     */
    public long getTimeStamp(int index) {
        if (isComplete() && (index == 0 || index == 1)) {
            return timeStamps.get(index);
        } else {
            return 0L;
        }
    }

    /**
     * Requires the three-entry list and both states in 0..2. Because the default state is 2, a
     * fresh object becomes valid as soon as a three-entry list is set.
     */
    @Override
    public final boolean isValid() {
        return timeStamps.size() == 3
                && startState >= MODE_NONE
                && startState <= STATE_UNKNOWN
                && endState >= MODE_NONE
                && endState <= STATE_UNKNOWN;
    }

    @Override
    public SensorType getType() {
        return SensorType.TIME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The third entry, or 0 when the list does not hold three entries. getTimeZone passes it to
     * timeZoneAt.
     */
    public long getEndTime() {
        if (isComplete()) {
            return timeStamps.get(2);
        } else {
            return 0L;
        }
    }

    /**
     * Timestamps only need to fall on the same local day, judged in the zone derived from this
     * object's end time, not the other object's. zoneMillis is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        if (obj instanceof TimeInfo) {
            final TimeInfo that = (TimeInfo) obj;
            TimeZone zone = getTimeZone();

            return isSameDay(this.timestamp, that.timestamp, zone)
                    && Objects.equals(this.timeStamps, that.timeStamps)
                    && this.startState == that.startState
                    && this.endState == that.endState;
        }
        return false;
    }

    public int getEndState() {
        return endState;
    }

    /**
     * Hashes only the states and the list. timestamp is left out because equal objects may hold
     * different timestamps from the same day.
     */
    @Override
    public int hashCode() {
        return Objects.hash(startState, endState, timeStamps);
    }

    /**
     * Uses the end time, not zoneMillis, to choose the zone. It falls back to the default zone
     * until a three-entry list is set.
     */
    public TimeZone getTimeZone() {
        if (timeStamps.size() != 3) {
            return TimeZone.getDefault();
        }
        return timeZoneAt(getEndTime());
    }

    public int getStartState() {
        return startState;
    }

    /**
     * Independent of getTimeZone. The zone comes from zoneMillis through timeZoneAt, or is the
     * default while zoneMillis is still UNSET_TIME.
     */
    public TimeZone getZone() {
        if (this.zoneMillis == UNSET_TIME) {
            return TimeZone.getDefault();
        }
        return timeZoneAt(this.zoneMillis);
    }

    /**
     * Judges "today" in the zone from getTimeZone, not getZone.
     */
    public boolean isSameDayAsNow() {
        return isSameDay(timestamp, now(), getTimeZone());
    }

    /**
     * Joins fixed labels with startState, endState, timeStamps, timestamp and zoneMillis in that
     * order, then closes with '}'.
     */
    @Override
    public String toString() {
        char[] firstLabel = new char[20];
        firstLabel[15] = (char) (0x6395 ^ 0x63fc);
        firstLabel[8] = (char) (firstLabel[15] ^ 0x12);
        firstLabel[3] = (char) (firstLabel[15] ^ 0xc);
        firstLabel[6] = (char) (firstLabel[8] ^ 0x1d);
        firstLabel[18] = (char) (firstLabel[8] ^ 2);
        firstLabel[19] = (char) (firstLabel[6] ^ 0x5b);
        firstLabel[7] = (char) (firstLabel[15] ^ 6);
        firstLabel[0] = (char) (firstLabel[19] ^ 0x69);
        firstLabel[10] = (char) (firstLabel[3] ^ 0x2c);
        firstLabel[2] = (char) (firstLabel[0] ^ 0x39);
        firstLabel[1] = (char) (firstLabel[3] ^ 0xc);
        firstLabel[9] = (char) (firstLabel[8] ^ 0x16);
        firstLabel[5] = (char) (firstLabel[10] ^ 0x27);
        firstLabel[11] = (char) (firstLabel[3] ^ 0x16);
        firstLabel[14] = (char) (firstLabel[6] ^ 0xa);
        firstLabel[13] = (char) (firstLabel[10] ^ 0x26);
        firstLabel[4] = (char) (firstLabel[1] ^ 0x20);
        firstLabel[17] = (char) (firstLabel[8] ^ 0x1a);
        firstLabel[12] = (char) (firstLabel[6] ^ 0x2e);
        firstLabel[16] = (char) (firstLabel[8] ^ 0x1f);
        StringBuilder builder = new StringBuilder(new String(firstLabel).intern()).append(startState);

        char[] secondLabel = new char[13];
        secondLabel[12] = (char) (0xffffed60 ^ 0xffffed5d);
        secondLabel[7] = (char) (secondLabel[12] ^ 0x58);
        secondLabel[0] = (char) (secondLabel[12] ^ 0x11);
        secondLabel[6] = (char) (secondLabel[7] ^ 0);
        secondLabel[8] = (char) (secondLabel[12] ^ 0x56);
        secondLabel[4] = (char) (secondLabel[12] ^ 0x4e);
        secondLabel[10] = (char) (secondLabel[12] ^ 0x53);
        secondLabel[3] = (char) (secondLabel[10] ^ 0x27);
        secondLabel[11] = (char) (secondLabel[8] ^ 0xf);
        secondLabel[1] = (char) (secondLabel[10] ^ 0x4e);
        secondLabel[2] = (char) (secondLabel[12] ^ 0x50);
        secondLabel[5] = (char) (secondLabel[10] ^ 0x39);
        secondLabel[9] = (char) (secondLabel[4] ^ 0x16);
        builder.append(new String(secondLabel).intern()).append(endState);

        char[] thirdLabel = new char[16];
        thirdLabel[0] = (char) (0x22ac ^ 0x2280);
        thirdLabel[4] = (char) (thirdLabel[0] ^ 0x59);
        thirdLabel[12] = (char) (thirdLabel[0] ^ 0x4d);
        thirdLabel[9] = (char) (thirdLabel[12] ^ 4);
        thirdLabel[2] = (char) (thirdLabel[12] ^ 0xc);
        thirdLabel[6] = (char) (thirdLabel[9] ^ 0x31);
        thirdLabel[7] = (char) (thirdLabel[12] ^ 8);
        thirdLabel[13] = (char) (thirdLabel[4] ^ 1);
        thirdLabel[11] = (char) (thirdLabel[12] ^ 0x15);
        thirdLabel[5] = (char) (thirdLabel[13] ^ 0x1a);
        thirdLabel[8] = (char) (thirdLabel[7] ^ 4);
        thirdLabel[1] = (char) (thirdLabel[0] ^ 0xc);
        thirdLabel[14] = (char) (thirdLabel[9] ^ 0);
        thirdLabel[15] = (char) (thirdLabel[9] ^ 0x58);
        thirdLabel[10] = (char) (thirdLabel[6] ^ 7);
        thirdLabel[3] = (char) (thirdLabel[10] ^ 0);
        builder.append(new String(thirdLabel).intern()).append(timeStamps);

        char[] fourthLabel = new char[30];
        fourthLabel[27] = (char) (0x1db9 ^ 0x1dcc);
        fourthLabel[26] = (char) (fourthLabel[27] ^ 0x1a);
        fourthLabel[12] = (char) (fourthLabel[27] ^ 0x21);
        fourthLabel[28] = (char) (fourthLabel[27] ^ 0x11);
        fourthLabel[29] = (char) (fourthLabel[26] ^ 0x52);
        fourthLabel[21] = (char) (fourthLabel[28] ^ 0x16);
        fourthLabel[13] = (char) (fourthLabel[26] ^ 6);
        fourthLabel[17] = (char) (fourthLabel[12] ^ 0x3a);
        fourthLabel[3] = (char) (fourthLabel[12] ^ 0);
        fourthLabel[14] = (char) (fourthLabel[3] ^ 0x39);
        fourthLabel[2] = (char) (fourthLabel[14] ^ 0);
        fourthLabel[9] = (char) (fourthLabel[21] ^ 0x35);
        fourthLabel[7] = (char) (fourthLabel[28] ^ 0x2b);
        fourthLabel[24] = (char) (fourthLabel[9] ^ 4);
        fourthLabel[19] = (char) (fourthLabel[24] ^ 0x2c);
        fourthLabel[18] = (char) (fourthLabel[3] ^ 0x32);
        fourthLabel[15] = (char) (fourthLabel[28] ^ 1);
        fourthLabel[10] = (char) (fourthLabel[3] ^ 0x31);
        fourthLabel[25] = (char) (fourthLabel[26] ^ 3);
        fourthLabel[20] = (char) (fourthLabel[2] ^ 0x2b);
        fourthLabel[16] = (char) (fourthLabel[26] ^ 0x26);
        fourthLabel[23] = (char) (fourthLabel[17] ^ 3);
        fourthLabel[11] = (char) (fourthLabel[12] ^ 0x20);
        fourthLabel[22] = (char) (fourthLabel[19] ^ 0);
        fourthLabel[6] = (char) (fourthLabel[16] ^ 0x2c);
        fourthLabel[5] = (char) (fourthLabel[14] ^ 0);
        fourthLabel[0] = (char) (fourthLabel[7] ^ 0x63);
        fourthLabel[1] = (char) (fourthLabel[19] ^ 0x4f);
        fourthLabel[8] = (char) (fourthLabel[28] ^ 2);
        fourthLabel[4] = (char) (fourthLabel[1] ^ 0x49);
        builder.append(new String(fourthLabel).intern()).append(timestamp);

        char[] fifthLabel = new char[23];
        fifthLabel[17] = (char) (0x19b ^ 0x1c8);
        fifthLabel[1] = (char) (fifthLabel[17] ^ 0x73);
        fifthLabel[11] = (char) (fifthLabel[17] ^ 0x36);
        fifthLabel[6] = (char) (fifthLabel[1] ^ 0x45);
        fifthLabel[19] = (char) (fifthLabel[1] ^ 0x41);
        fifthLabel[18] = (char) (fifthLabel[19] ^ 0x15);
        fifthLabel[0] = (char) (fifthLabel[18] ^ 0x58);
        fifthLabel[12] = (char) (fifthLabel[0] ^ 0x5e);
        fifthLabel[9] = (char) (fifthLabel[17] ^ 0x35);
        fifthLabel[22] = (char) (fifthLabel[6] ^ 0x58);
        fifthLabel[4] = (char) (fifthLabel[11] ^ 0xc);
        fifthLabel[20] = (char) (fifthLabel[17] ^ 0x3e);
        fifthLabel[3] = (char) (fifthLabel[22] ^ 0x69);
        fifthLabel[7] = (char) (fifthLabel[11] ^ 0x21);
        fifthLabel[16] = (char) (fifthLabel[20] ^ 8);
        fifthLabel[14] = (char) (fifthLabel[12] ^ 0x1c);
        fifthLabel[15] = (char) (fifthLabel[18] ^ 0x17);
        fifthLabel[8] = (char) (fifthLabel[16] ^ 0xc);
        fifthLabel[5] = (char) (fifthLabel[0] ^ 0x41);
        fifthLabel[13] = (char) (fifthLabel[0] ^ 0x49);
        fifthLabel[2] = (char) (fifthLabel[15] ^ 0xe);
        fifthLabel[21] = (char) (fifthLabel[11] ^ 0x15);
        fifthLabel[10] = (char) (fifthLabel[7] ^ 0x22);
        return builder.append(new String(fifthLabel).intern()).append(zoneMillis).append('}').toString();
    }

    /**
     * The order must match the Parcel constructor: start state, end state, timestamp, list.
     * zoneMillis is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startState);
        dest.writeInt(endState);
        dest.writeLong(timestamp);
        dest.writeList(timeStamps);
    }

    public static final Creator<TimeInfo> CREATOR = new Creator<TimeInfo>() {
        @Override
        public TimeInfo createFromParcel(Parcel in) {
            return new TimeInfo(in);
        }

        @Override
        public TimeInfo[] newArray(int size) {
            return new TimeInfo[size];
        }
    };

    private static final String TAG = "TimeInfo";

    /**
     * STATE_UNKNOWN and STATE_DEFAULT share the value 2. The upper bound in isValid therefore
     * equals the default state.
     */
    private static final int STATE_UNKNOWN = 0x2;

    private static final int STATE_DEFAULT = 0x2;

    private static final int MODE_NONE = 0;

    private static final long UNSET_TIME = -1L;
}
