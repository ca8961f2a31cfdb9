/*
 * Decides whether the current time lies inside a start/stop period for an awareness barrier, and
 * records when that decision next needs rechecking. checkTimeRange compares a millisecond
 * timestamp with the period, moves expireTime to the next boundary, calls reportStart and returns
 * 1 or 0. It is package-private and is not called inside this class. Period settings live in the
 * shared params field, which setBarrierSession replaces only with a valid TimeInfo before it runs
 * start(). The permission methods build their permission strings at run time from character arrays
 * and map the permission helper results onto 10101, 10102 or 0. Log tags and messages are also
 * assembled from XOR-chained char arrays just before each log call.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.period;

import android.content.Context;
import android.os.Parcel;

import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.contract.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.TimeInfo;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class TimeCondition extends AbstractBarrier implements AwarenessCondition {
    private static final String TAG = "TimeCondition";
    /**
     * Starts as a fresh TimeInfo so code reading params never sees null, even before
     * setBarrierSession runs or after the Parcel constructor. It is package-private so
     * same-package subclasses can read the period settings. It is replaced only by a TimeInfo
     * whose isValid() returns true.
     */
    TimeInfo params = new TimeInfo();


    public TimeCondition() {
    }


    /**
     * Only the superclass reads from the parcel, so params keeps its default TimeInfo until
     * setBarrierSession supplies one.
     */
    public TimeCondition(Parcel parcel) {
        super(parcel);
    }

    /**
     * @param currentTimeMillis      当前系统时间
     * @param startTimeMill          起始时间
     * @param stopTimeMills          结束时间
     * @return int 0:未在有效时间段，1:在有效时间段
     */
    int checkTimeRange(long currentTimeMillis, long startTimeMill, long stopTimeMills) {
        // The tag is rebuilt on every call by XORing each slot with a slot that was already
        // filled. The assignment order therefore matters: moving a line above the one that fills
        // its source slot would read a zero char. intern() returns the canonical String instance
        // for the result.
        char[] tagChars = new char[13];
        tagChars[0] = (char) (0xffffc5eb ^ 0xffffc5bf);
        tagChars[4] = (char) (tagChars[0] ^ 0x17);
        tagChars[10] = (char) (tagChars[4] ^ 0x2a);
        tagChars[5] = (char) (tagChars[4] ^ 0x2c);
        tagChars[2] = (char) (tagChars[0] ^ 0x39);
        tagChars[12] = (char) (tagChars[4] ^ 0x2d);
        tagChars[11] = (char) (tagChars[12] ^ 1);
        tagChars[9] = (char) (tagChars[11] ^ 0x1b);
        tagChars[8] = (char) (tagChars[12] ^ 7);
        tagChars[7] = (char) (tagChars[5] ^ 0xb);
        tagChars[1] = (char) (tagChars[7] ^ 0xd);
        tagChars[6] = (char) (tagChars[4] ^ 0x2d);
        tagChars[3] = (char) (tagChars[2] ^ 8);
        String tag = new String(tagChars).intern();
        // The period is half-open, [start, stop). For example, with start 1000 and stop 2000:
        // current 500 takes this branch and returns 0 with expireTime 1000, current 1500 returns 1
        // with expireTime 2000, and current 2000 falls through to the final branch. If stop is not
        // after start, the middle branch can never be reached.
        if (currentTimeMillis < startTimeMill) {

            /* Before the period: expire at its start */
            expireTime = startTimeMill;
            // reportStart runs after expireTime has been updated, so whatever it triggers sees the
            // new boundary.
            reportStart();

            // The log message is built the same way as the tag, by chained XORs seeded from one
            // constant, and is logged at debug level before returning 0.
            char[] messageChars = new char[32];
            messageChars[19] = (char) (0xffffc066 ^ 0xffffc014);
            messageChars[6] = (char) (messageChars[19] ^ 6);
            messageChars[29] = (char) (messageChars[6] ^ 6);
            messageChars[16] = (char) (messageChars[29] ^ 0x1d);
            messageChars[10] = (char) (messageChars[29] ^ 0x17);
            messageChars[5] = (char) (messageChars[16] ^ 1);
            messageChars[20] = (char) (messageChars[29] ^ 0x52);
            messageChars[4] = (char) (messageChars[29] ^ 0x17);
            messageChars[15] = (char) (messageChars[29] ^ 0x1e);
            messageChars[17] = (char) (messageChars[15] ^ 0x1b);
            messageChars[21] = (char) (messageChars[15] ^ 0x18);
            messageChars[23] = (char) (messageChars[17] ^ 0x16);
            messageChars[2] = (char) (messageChars[4] ^ 0x17);
            messageChars[3] = (char) (messageChars[15] ^ 0x1e);
            messageChars[12] = (char) (messageChars[29] ^ 0x1b);
            messageChars[31] = (char) (messageChars[4] ^ 0x44);
            messageChars[22] = (char) (messageChars[16] ^ 7);
            messageChars[0] = (char) (messageChars[16] ^ 0x2c);
            messageChars[26] = (char) (messageChars[2] ^ 1);
            messageChars[1] = (char) (messageChars[16] ^ 0x1a);
            messageChars[13] = (char) (messageChars[26] ^ 0);
            messageChars[25] = (char) (messageChars[26] ^ 0x53);
            messageChars[7] = (char) (messageChars[15] ^ 0x38);
            messageChars[18] = (char) (messageChars[7] ^ 0x31);
            messageChars[28] = (char) (messageChars[4] ^ 4);
            messageChars[24] = (char) (messageChars[15] ^ 2);
            messageChars[9] = (char) (messageChars[29] ^ 0x1f);
            messageChars[11] = (char) (messageChars[22] ^ 0x48);
            messageChars[27] = (char) (messageChars[15] ^ 0x18);
            messageChars[30] = (char) (messageChars[0] ^ 0x37);
            messageChars[8] = (char) (messageChars[15] ^ 5);
            messageChars[14] = (char) (messageChars[15] ^ 0x4c);
            LogUtil2.d(tag, new String(messageChars).intern());
            return 0;
        } else if (currentTimeMillis < stopTimeMills) {

            /* Inside the period: expire at its end */
            expireTime = stopTimeMills;
            // Same ordering as the branch above: the stop boundary is stored before reportStart
            // runs.
            reportStart();

            // This debug message is assembled by the same chained-XOR pattern, 38 chars long,
            // before returning 1.
            char[] messageChars = new char[38];
            messageChars[18] = (char) (0x19d1 ^ 0x19a6);
            messageChars[33] = (char) (messageChars[18] ^ 4);
            messageChars[32] = (char) (messageChars[33] ^ 0x53);
            messageChars[12] = (char) (messageChars[33] ^ 0x1a);
            messageChars[0] = (char) (messageChars[32] ^ 0x63);
            messageChars[34] = (char) (messageChars[32] ^ 0x54);
            messageChars[23] = (char) (messageChars[0] ^ 0x30);
            messageChars[35] = (char) (messageChars[23] ^ 0x1c);
            messageChars[31] = (char) (messageChars[32] ^ 0x44);
            messageChars[7] = (char) (messageChars[35] ^ 0x3b);
            messageChars[29] = (char) (messageChars[12] ^ 8);
            messageChars[1] = (char) (messageChars[34] ^ 1);
            messageChars[11] = (char) (messageChars[31] ^ 0x44);
            messageChars[10] = (char) (messageChars[18] ^ 0x12);
            messageChars[19] = (char) (messageChars[31] ^ 1);
            messageChars[20] = (char) (messageChars[35] ^ 0xa);
            messageChars[2] = (char) (messageChars[20] ^ 0x17);
            messageChars[9] = (char) (messageChars[34] ^ 0x19);
            messageChars[22] = (char) (messageChars[33] ^ 0x53);
            messageChars[28] = (char) (messageChars[35] ^ 0x4f);
            messageChars[14] = (char) (messageChars[1] ^ 0x55);
            messageChars[25] = (char) (messageChars[23] ^ 0x12);
            messageChars[36] = (char) (messageChars[12] ^ 0x19);
            messageChars[3] = (char) (messageChars[23] ^ 1);
            messageChars[26] = (char) (messageChars[29] ^ 0x13);
            messageChars[4] = (char) (messageChars[36] ^ 0x15);
            messageChars[6] = (char) (messageChars[26] ^ 6);
            messageChars[30] = (char) (messageChars[36] ^ 0x1e);
            messageChars[16] = (char) (messageChars[32] ^ 0x45);
            messageChars[21] = (char) (messageChars[3] ^ 0x1c);
            messageChars[15] = (char) (messageChars[12] ^ 0xb);
            messageChars[8] = (char) (messageChars[19] ^ 0xc);
            messageChars[5] = (char) (messageChars[26] ^ 0x1c);
            messageChars[17] = (char) (messageChars[0] ^ 0x37);
            messageChars[37] = (char) (messageChars[28] ^ 1);
            messageChars[27] = (char) (messageChars[1] ^ 1);
            messageChars[24] = (char) (messageChars[18] ^ 3);
            messageChars[13] = (char) (messageChars[23] ^ 0);
            LogUtil2.d(tag, new String(messageChars).intern());
            return 1;
        } else {
            // At or after the stop time, only a debug log runs. expireTime is left unchanged and
            // reportStart is not called, so no further boundary is recorded from here.
            char[] messageChars = new char[32];
            messageChars[8] = (char) (0x4bf0 ^ 0x4b99);
            messageChars[14] = (char) (messageChars[8] ^ 0x49);
            messageChars[22] = (char) (messageChars[8] ^ 0x1d);
            messageChars[25] = (char) (messageChars[8] ^ 7);
            messageChars[18] = (char) (messageChars[8] ^ 0xe);
            messageChars[9] = (char) (messageChars[18] ^ 0xa);
            messageChars[16] = (char) (messageChars[14] ^ 0x49);
            messageChars[19] = (char) (messageChars[8] ^ 0xc);
            messageChars[26] = (char) (messageChars[25] ^ 0x4e);
            messageChars[6] = (char) (messageChars[25] ^ 0x1a);
            messageChars[3] = (char) (messageChars[8] ^ 0x1b);
            messageChars[13] = (char) (messageChars[18] ^ 0x14);
            messageChars[2] = (char) (messageChars[8] ^ 0x1b);
            messageChars[17] = (char) (messageChars[6] ^ 0x13);
            messageChars[29] = (char) (messageChars[18] ^ 8);
            messageChars[31] = (char) (messageChars[19] ^ 0x44);
            messageChars[7] = (char) (messageChars[17] ^ 0x33);
            messageChars[12] = (char) (messageChars[29] ^ 6);
            messageChars[4] = (char) (messageChars[9] ^ 8);
            messageChars[28] = (char) (messageChars[16] ^ 0x1d);
            messageChars[5] = (char) (messageChars[22] ^ 0x1a);
            messageChars[1] = (char) (messageChars[3] ^ 7);
            messageChars[0] = (char) (messageChars[4] ^ 0x26);
            messageChars[23] = (char) (messageChars[28] ^ 0x1c);
            messageChars[30] = (char) (messageChars[0] ^ 0x33);
            messageChars[11] = (char) (messageChars[26] ^ 0);
            messageChars[10] = (char) (messageChars[8] ^ 0xc);
            messageChars[15] = (char) (messageChars[7] ^ 0x36);
            messageChars[20] = (char) (messageChars[4] ^ 0x17);
            messageChars[27] = (char) (messageChars[12] ^ 0x1a);
            messageChars[24] = (char) (messageChars[1] ^ 0x14);
            messageChars[21] = (char) (messageChars[2] ^ 0x52);
            LogUtil2.d(tag, new String(messageChars).intern());
            return 0;
        }
    }

    /**
     * Calendar.getInstance starts from the current instant in the default zone. setTimeZone then
     * recomputes the fields for the given zone, so the result is the weekday at that moment in
     * timeZone, from Calendar.SUNDAY (1) to Calendar.SATURDAY (7). Near midnight the value can
     * differ from the device's local weekday.
     */
    int getDayOfWeek(TimeZone timeZone) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * A session of any other type is ignored entirely: params is kept, start() is not run and
     * nothing is logged.
     */
    @Override
    public void setBarrierSession(BarrierCondition barrierSession) {
        if (!(barrierSession instanceof TimeInfo)) {
            return;
        }
        // An invalid TimeInfo leaves the previous params in place, but execution still continues
        // to start(), so the condition is re-evaluated with the old settings.
        if (barrierSession.isValid()) {
            params = (TimeInfo) barrierSession;
        }
        // The result of start() is appended to the message below and written at verbose level
        // under a tag built from its own XOR chain.
        int startCheck = this.start();
        char[] messageChars = new char[32];
        messageChars[13] = (char) (0xffffca49 ^ 0xffffca0a);
        messageChars[20] = (char) (messageChars[13] ^ 0x2b);
        messageChars[16] = (char) (messageChars[13] ^ 0x20);
        messageChars[6] = (char) (messageChars[13] ^ 0x2d);
        messageChars[23] = (char) (messageChars[20] ^ 3);
        messageChars[31] = (char) (messageChars[6] ^ 0x54);
        messageChars[10] = (char) (messageChars[6] ^ 7);
        messageChars[26] = (char) (messageChars[20] ^ 0xd);
        messageChars[4] = (char) (messageChars[20] ^ 0x2b);
        messageChars[8] = (char) (messageChars[31] ^ 0x53);
        messageChars[2] = (char) (messageChars[16] ^ 0xc);
        messageChars[3] = (char) (messageChars[31] ^ 0x4e);
        messageChars[29] = (char) (messageChars[10] ^ 5);
        messageChars[1] = (char) (messageChars[10] ^ 6);
        messageChars[27] = (char) (messageChars[6] ^ 0x1d);
        messageChars[17] = (char) (messageChars[20] ^ 3);
        messageChars[11] = (char) (messageChars[31] ^ 0x55);
        messageChars[14] = (char) (messageChars[8] ^ 1);
        messageChars[25] = (char) (messageChars[3] ^ 6);
        messageChars[30] = (char) (messageChars[10] ^ 0x1d);
        messageChars[21] = (char) (messageChars[11] ^ 0xa);
        messageChars[28] = (char) (messageChars[1] ^ 0x1a);
        messageChars[7] = (char) (messageChars[30] ^ 0x10);
        messageChars[22] = (char) (messageChars[31] ^ 0x59);
        messageChars[9] = (char) (messageChars[4] ^ 0x37);
        messageChars[19] = (char) (messageChars[17] ^ 8);
        messageChars[5] = (char) (messageChars[28] ^ 0x1a);
        messageChars[12] = (char) (messageChars[29] ^ 2);
        messageChars[24] = (char) (messageChars[22] ^ 0x43);
        messageChars[15] = (char) (messageChars[30] ^ 0x11);
        messageChars[0] = (char) (messageChars[22] ^ 0x11);
        messageChars[18] = (char) (messageChars[5] ^ 0x4f);
        // The decoded prefix is interned and then concatenated with the integer start() result.
        String message = new StringBuilder(new String(messageChars).intern()).append(startCheck).toString();
        char[] tagChars = new char[13];
        tagChars[2] = (char) (0x1d36 ^ 0x1d5b);
        tagChars[5] = (char) (tagChars[2] ^ 2);
        tagChars[6] = (char) (tagChars[5] ^ 1);
        tagChars[7] = (char) (tagChars[5] ^ 0xb);
        tagChars[1] = (char) (tagChars[6] ^ 7);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[10] = (char) (tagChars[7] ^ 0xd);
        tagChars[3] = (char) (tagChars[5] ^ 0xa);
        tagChars[4] = (char) (tagChars[6] ^ 0x2d);
        tagChars[9] = (char) (tagChars[3] ^ 0x11);
        tagChars[12] = (char) (tagChars[7] ^ 0xa);
        tagChars[11] = (char) (tagChars[4] ^ 0x2c);
        tagChars[8] = (char) (tagChars[7] ^ 0xd);
        LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
    }

    /**
     * Returns 10101 when hasPermission fails for the built string, 10102 when hasPermission passes
     * but checkGrantedPermission fails, and 0 only when both pass.
     */
    @Override
    public int getRequiredApiLevel(Context context) {
        // The argument is a fixed int constant expression. keyCharsFirst casts its XOR to char, so
        // only the low 16 bits of this value affect the resulting string.
        char[] keyChars = keyCharsFirst(933039875 + 199366981 - 53);
        String s1 = new String(keyChars).intern();
        if (!hasPermission(context, s1)) {
            return 10101;
        } else {
            return !checkGrantedPermission(context, s1) ? 10102 : 0;
        }
    }


    /**
     * Follows the same three-way mapping as getRequiredApiLevel: checkPackagePermission failing
     * gives 10101, checkSelfPermission failing gives 10102, and 0 otherwise. It uses a different
     * string built by keyCharsSecond.
     */
    @Override
    public int getCheckApiLevel(Context context) {
        // As above, only the low 16 bits of this constant survive the char cast inside
        // keyCharsSecond.
        char[] keyChars = keyCharsSecond(58951374 + 887589009 - 27);
        String s11 = new String(keyChars).intern();
        if (!checkPackagePermission(context, s11)) {
            return 10101;
        } else {
            return !checkSelfPermission(context, s11) ? 10102 : 0;
        }
    }

    /**
     * Always returns the fixed value 10 for every TimeCondition subclass that does not override
     * it.
     */
    @Override
    public int getPackageName() {
        return 10;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Always returns 4 in this class.
     */
    @Override
    public int getMinApiLevel() {
        return 4;
    }

    /**
     * Only superclass state is written, so params is not carried through a Parcel and a
     * reconstructed object starts with a default TimeInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Returning 0 follows the Parcelable convention that the flattened object holds no special
     * objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Re-runs start() on every call and logs its integer result at verbose level. The prefix and
     * the tag are rebuilt by XOR chains each time.
     */
    @Override
    public void reportCondition() {
        int reportType = start();
        char[] messageChars = new char[32];
        messageChars[15] = (char) (0x7cbc ^ 0x7cd9);
        messageChars[7] = (char) (messageChars[15] ^ 1);
        messageChars[2] = (char) (messageChars[15] ^ 0xa);
        messageChars[25] = (char) (messageChars[2] ^ 0x1d);
        messageChars[3] = (char) (messageChars[15] ^ 0x11);
        messageChars[31] = (char) (messageChars[15] ^ 0x5f);
        messageChars[28] = (char) (messageChars[15] ^ 0x10);
        messageChars[14] = (char) (messageChars[15] ^ 0xd);
        messageChars[12] = (char) (messageChars[14] ^ 6);
        messageChars[22] = (char) (messageChars[25] ^ 0x11);
        messageChars[11] = (char) (messageChars[22] ^ 0xc);
        messageChars[9] = (char) (messageChars[28] ^ 1);
        messageChars[19] = (char) (messageChars[3] ^ 0x17);
        messageChars[30] = (char) (messageChars[19] ^ 0x17);
        messageChars[17] = (char) (messageChars[25] ^ 0x19);
        messageChars[16] = (char) (messageChars[12] ^ 0xd);
        messageChars[10] = (char) (messageChars[31] ^ 0x53);
        messageChars[21] = (char) (messageChars[19] ^ 6);
        messageChars[8] = (char) (messageChars[17] ^ 2);
        messageChars[4] = (char) (messageChars[25] ^ 0x31);
        messageChars[18] = (char) (messageChars[4] ^ 0x63);
        messageChars[23] = (char) (messageChars[30] ^ 0x1f);
        messageChars[29] = (char) (messageChars[7] ^ 8);
        messageChars[24] = (char) (messageChars[10] ^ 0x49);
        messageChars[26] = (char) (messageChars[22] ^ 6);
        messageChars[13] = (char) (messageChars[4] ^ 0);
        messageChars[20] = (char) (messageChars[13] ^ 0x2b);
        messageChars[1] = (char) (messageChars[10] ^ 6);
        messageChars[27] = (char) (messageChars[19] ^ 0x10);
        messageChars[5] = (char) (messageChars[18] ^ 0x4f);
        messageChars[6] = (char) (messageChars[14] ^ 6);
        messageChars[0] = (char) (messageChars[24] ^ 0x52);
        String s2 = new String(messageChars).intern();
        // The message is the interned prefix followed by the decimal text of reportType.
        String condition = new StringBuilder(s2).append(reportType).toString();
        char[] tagChars = new char[13];
        tagChars[2] = (char) (0xffffcbcc ^ 0xffffcba1);
        tagChars[8] = (char) (tagChars[2] ^ 4);
        tagChars[0] = (char) (tagChars[8] ^ 0x3d);
        tagChars[3] = (char) (tagChars[8] ^ 0xc);
        tagChars[10] = (char) (tagChars[3] ^ 0xc);
        tagChars[6] = (char) (tagChars[10] ^ 7);
        tagChars[5] = (char) (tagChars[10] ^ 6);
        tagChars[12] = (char) (tagChars[3] ^ 0xb);
        tagChars[4] = (char) (tagChars[0] ^ 0x17);
        tagChars[11] = (char) (tagChars[10] ^ 6);
        tagChars[1] = (char) (tagChars[12] ^ 7);
        tagChars[9] = (char) (tagChars[4] ^ 0x37);
        tagChars[7] = (char) (tagChars[1] ^ 0xd);
        LogUtil2.verbose(new String(tagChars).intern(), condition, new Object[0]);
    }

    // Decodes the string checked by getRequiredApiLevel
    private char[] keyCharsFirst(int msg) {
        // All 39 slots are assigned exactly once below, so no slot stays at the default zero char.
        char[] charArray = new char[39];

        charArray[10] = (char) (10337 ^ msg);
        charArray[7] = (char) (charArray[10] ^ 92);
        charArray[36] = (char) (charArray[10] ^ 59);
        charArray[27] = (char) (charArray[10] ^ 59);
        charArray[28] = (char) (charArray[36] ^ 7);
        charArray[4] = (char) (charArray[27] ^ 38);
        charArray[25] = (char) (charArray[27] ^ 22);
        charArray[37] = (char) (charArray[4] ^ 32);
        charArray[20] = (char) (charArray[27] ^ 10);
        charArray[21] = (char) (charArray[36] ^ 10);
        charArray[33] = (char) (charArray[25] ^ 28);
        charArray[17] = (char) (charArray[4] ^ 1);
        charArray[2] = (char) (charArray[27] ^ 45);
        charArray[18] = (char) (charArray[21] ^ 109);
        charArray[8] = (char) (charArray[37] ^ 63);
        charArray[30] = (char) (charArray[37] ^ 16);
        charArray[24] = (char) (charArray[27] ^ 26);
        charArray[38] = (char) (charArray[20] ^ 13);
        charArray[32] = (char) (charArray[4] ^ 32);
        charArray[3] = (char) (charArray[10] ^ 0);
        charArray[13] = (char) (charArray[10] ^ 1);
        charArray[9] = (char) (charArray[10] ^ 23);
        charArray[23] = (char) (charArray[24] ^ 0);
        charArray[19] = (char) (charArray[33] ^ 2);
        charArray[5] = (char) (charArray[9] ^ 12);
        charArray[34] = (char) (charArray[5] ^ 40);
        charArray[35] = (char) (charArray[3] ^ 38);
        charArray[29] = (char) (charArray[4] ^ 42);
        charArray[11] = (char) (charArray[28] ^ 35);
        charArray[0] = (char) (charArray[30] ^ 62);
        charArray[15] = (char) (charArray[35] ^ 61);
        charArray[22] = (char) (charArray[24] ^ 22);
        charArray[26] = (char) (charArray[22] ^ 3);
        charArray[6] = (char) (charArray[22] ^ 33);
        charArray[12] = (char) (charArray[27] ^ 32);
        charArray[1] = (char) (charArray[27] ^ 39);
        charArray[16] = (char) (charArray[5] ^ 6);
        charArray[14] = (char) (charArray[38] ^ 61);
        charArray[31] = (char) (charArray[28] ^ 2);

        return charArray;
    }

    // Decodes the string checked by getCheckApiLevel
    private char[] keyCharsSecond(int msg) {
        char[] charArray = new char[39];

        // The char cast keeps the low 16 bits of 3853 ^ msg, and that seed feeds all the chained
        // values that follow.
        charArray[36] = (char) (3853 ^ msg);
        charArray[29] = (char) (charArray[36] ^ 12);
        charArray[18] = (char) (charArray[29] ^ 107);
        charArray[15] = (char) (charArray[18] ^ 71);
        charArray[0] = (char) (charArray[18] ^ 79);
        charArray[34] = (char) (charArray[29] ^ 4);
        charArray[6] = (char) (charArray[29] ^ 33);
        charArray[28] = (char) (charArray[18] ^ 96);
        charArray[17] = (char) (charArray[6] ^ 10);
        charArray[3] = (char) (charArray[36] ^ 59);
        charArray[5] = (char) (charArray[3] ^ 27);
        charArray[11] = (char) (charArray[36] ^ 36);
        charArray[22] = (char) (charArray[29] ^ 0);
        charArray[26] = (char) (charArray[15] ^ 47);
        charArray[25] = (char) (charArray[5] ^ 54);
        charArray[23] = (char) (charArray[3] ^ 33);
        charArray[1] = (char) (charArray[25] ^ 49);
        charArray[24] = (char) (charArray[34] ^ 18);
        charArray[4] = (char) (charArray[18] ^ 65);
        charArray[19] = (char) (charArray[34] ^ 0);
        charArray[37] = (char) (charArray[23] ^ 28);
        charArray[31] = (char) (charArray[18] ^ 98);
        charArray[27] = (char) (charArray[6] ^ 45);
        charArray[10] = (char) (charArray[1] ^ 28);
        charArray[32] = (char) (charArray[6] ^ 43);
        charArray[33] = (char) (charArray[32] ^ 12);
        charArray[16] = (char) (charArray[18] ^ 65);
        charArray[13] = (char) (charArray[28] ^ 61);
        charArray[8] = (char) (charArray[37] ^ 63);
        charArray[7] = (char) (charArray[32] ^ 97);
        charArray[21] = (char) (charArray[29] ^ 6);
        charArray[2] = (char) (charArray[16] ^ 11);
        charArray[35] = (char) (charArray[34] ^ 21);
        charArray[14] = (char) (charArray[33] ^ 48);
        charArray[12] = (char) (charArray[18] ^ 71);
        charArray[9] = (char) (charArray[28] ^ 43);
        charArray[30] = (char) (charArray[31] ^ 19);
        charArray[38] = (char) (charArray[7] ^ 96);
        charArray[20] = (char) (charArray[23] ^ 16);

        return charArray;

    }
}
