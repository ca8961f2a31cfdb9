/*
 * Keeps a start timestamp in a PrefsStore2 and reports whether a time window has elapsed since it.
 * The constructor opens the store under a name assembled from XOR-derived characters. If nothing
 * nonzero is stored under its key yet, it writes the current time there. updateStartTime
 * overwrites a stored time with now, and getStartTime reads one back, throwing KeyException when
 * the stored value is 0. isWindowExpired compares the time elapsed since getStartTime against
 * windowMillis, which setWindowMillis can change between calls.
 */
package solretia;

import android.content.Context;

/**
 * Stores a start timestamp in a PrefsStore2 and reports whether a configurable window has passed
 * since it.
 */
public class CallTimeTracker {
    private static final String TAG = "TimeStorage";
    private static final String START_TIME_KEY = "callStatisticStartTime";
    /**
     * Every method reads or writes through this store; it is created once in the constructor and
     * never replaced.
     */
    private final PrefsStore2 storage;

    public CallTimeTracker(Context context) {
        // The store name comes from a chain of XORs: one pair of constants fixes a single char,
        // and each later char is XORed from one already set, so the order of these assignments
        // matters.
        char[] decodedName = new char[13];
        decodedName[7] = (char) (0xffffb753 ^ 0xffffb727);
        decodedName[9] = (char) (decodedName[7] ^ 7);
        decodedName[4] = (char) (decodedName[9] ^ 0x20);
        decodedName[1] = (char) (decodedName[9] ^ 0x12);
        decodedName[3] = (char) (decodedName[9] ^ 0x1f);
        decodedName[5] = (char) (decodedName[9] ^ 7);
        decodedName[6] = (char) (decodedName[3] ^ 0xd);
        decodedName[11] = (char) (decodedName[3] ^ 5);
        decodedName[2] = (char) (decodedName[5] ^ 0x18);
        decodedName[0] = (char) (decodedName[6] ^ 2);
        decodedName[10] = (char) (decodedName[4] ^ 0x27);
        decodedName[12] = (char) (decodedName[1] ^ 2);
        decodedName[8] = (char) (decodedName[10] ^ 0x1d);
        // intern() yields the canonical String instance for this text, and that instance is what
        // the store receives.
        String name = new String(decodedName).intern();
        this.storage = new PrefsStore2(context, name);

        // The key for the start time is derived the same way, from its own seed constant pair and
        // dependency order.
        char[] decodedTimeKey = new char[22];
        decodedTimeKey[9] = (char) (0x5f7e ^ 0x5f0d);
        decodedTimeKey[5] = (char) (decodedTimeKey[9] ^ 7);
        decodedTimeKey[19] = (char) (decodedTimeKey[5] ^ 0x1d);
        decodedTimeKey[18] = (char) (decodedTimeKey[9] ^ 0x27);
        decodedTimeKey[20] = (char) (decodedTimeKey[18] ^ 0x39);
        decodedTimeKey[14] = (char) (decodedTimeKey[20] ^ 0x19);
        decodedTimeKey[15] = (char) (decodedTimeKey[14] ^ 0x15);
        decodedTimeKey[10] = (char) (decodedTimeKey[9] ^ 7);
        decodedTimeKey[17] = (char) (decodedTimeKey[18] ^ 0x20);
        decodedTimeKey[4] = (char) (decodedTimeKey[20] ^ 0x3e);
        decodedTimeKey[0] = (char) (decodedTimeKey[19] ^ 0xa);
        decodedTimeKey[7] = (char) (decodedTimeKey[20] ^ 0x19);
        decodedTimeKey[13] = (char) (decodedTimeKey[14] ^ 0x27);
        decodedTimeKey[2] = (char) (decodedTimeKey[5] ^ 0x18);
        decodedTimeKey[6] = (char) (decodedTimeKey[13] ^ 0x32);
        decodedTimeKey[1] = (char) (decodedTimeKey[6] ^ 0);
        decodedTimeKey[12] = (char) (decodedTimeKey[18] ^ 0x37);
        decodedTimeKey[8] = (char) (decodedTimeKey[7] ^ 0x1d);
        decodedTimeKey[21] = (char) (decodedTimeKey[14] ^ 0x11);
        decodedTimeKey[11] = (char) (decodedTimeKey[13] ^ 0x3a);
        decodedTimeKey[3] = (char) (decodedTimeKey[10] ^ 0x18);
        decodedTimeKey[16] = (char) (decodedTimeKey[7] ^ 6);
        String timeKey = new String(decodedTimeKey).intern();

        // A default of 0 makes an absent entry and a stored 0 look the same; both count as no
        // start time yet.
        long startTime = storage.getLong(timeKey, 0L);
        if (startTime == 0L) {
            // Only a construction that finds 0 writes a time. If the store keeps values across
            // instances, later trackers leave an earlier value in place. For example, a tracker
            // built at 1,000,000 stores 1,000,000, and one built at 1,500,000 keeps 1,000,000.
            storage.putLong(timeKey, System.currentTimeMillis());
        }
    }

    /**
     * Window length in milliseconds, default 30 * 60 * 1000 = 1,800,000 (30 minutes). Field
     * initializers run before the constructor body, so this default is set even though it is
     * declared after the constructor.
     */
    private long windowMillis = 30 * 60 * 1000L;

    /**
     * 将当前时间记录为调用开始时间
     */
    public void updateStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds the key by the same char-by-char XOR chaining, from a separate seed pair; the
        // time was read before this so it marks the moment of the call.
        char[] decodedKey = new char[22];
        decodedKey[3] = (char) (0xffffd7a7 ^ 0xffffd7cb);
        decodedKey[9] = (char) (decodedKey[3] ^ 0x1f);
        decodedKey[10] = (char) (decodedKey[9] ^ 7);
        decodedKey[1] = (char) (decodedKey[10] ^ 0x15);
        decodedKey[5] = (char) (decodedKey[10] ^ 0);
        decodedKey[20] = (char) (decodedKey[5] ^ 0x19);
        decodedKey[13] = (char) (decodedKey[10] ^ 0x27);
        decodedKey[2] = (char) (decodedKey[1] ^ 0xd);
        decodedKey[0] = (char) (decodedKey[5] ^ 0x17);
        decodedKey[15] = (char) (decodedKey[0] ^ 2);
        decodedKey[21] = (char) (decodedKey[0] ^ 6);
        decodedKey[17] = (char) (decodedKey[15] ^ 0x15);
        decodedKey[7] = (char) (decodedKey[17] ^ 0);
        decodedKey[16] = (char) (decodedKey[2] ^ 0x1e);
        decodedKey[8] = (char) (decodedKey[16] ^ 0x1b);
        decodedKey[14] = (char) (decodedKey[21] ^ 0x11);
        decodedKey[4] = (char) (decodedKey[8] ^ 0x3a);
        decodedKey[6] = (char) (decodedKey[3] ^ 0xd);
        decodedKey[19] = (char) (decodedKey[7] ^ 0x1d);
        decodedKey[11] = (char) (decodedKey[2] ^ 5);
        decodedKey[18] = (char) (decodedKey[21] ^ 0x31);
        decodedKey[12] = (char) (decodedKey[21] ^ 6);
        // Writes unconditionally, replacing any earlier start time and restarting the window from
        // now.
        storage.putLong(new String(decodedKey).intern(), currentTimeMillis);
    }

    /**
     * 设置窗口时长（毫秒）
     */
    public void setWindowMillis(long windowMillis) {
        // There is no range check. With 0 or a negative value, isWindowExpired returns true for
        // any start time not later than now.
        this.windowMillis = windowMillis;
    }

    /**
     * 检查窗口是否过期
     * 
     * @return 是否完全过期
     */
    public boolean isWindowExpired() throws KeyException {
        // Expired once elapsed time reaches the window, equality included. With the default, start
        // 1,000,000 and now 2,800,000 give 1,800,000 ≥ 1,800,000, so true; now 2,799,999 gives
        // false. A KeyException from getStartTime reaches the caller rather than becoming a
        // boolean.
        return System.currentTimeMillis() - getStartTime() >= windowMillis;
    }

    /**
     * 获取调用开始时间
     */
    public long getStartTime() throws KeyException {
        // The lookup key is assembled char by char through the same kind of XOR chain, seeded from
        // its own constant pair.
        char[] decodedStartTimeKey = new char[22];
        decodedStartTimeKey[1] = (char) (0xffff9996 ^ 0xffff99f7);
        decodedStartTimeKey[8] = (char) (decodedStartTimeKey[1] ^ 8);
        decodedStartTimeKey[3] = (char) (decodedStartTimeKey[1] ^ 0xd);
        decodedStartTimeKey[16] = (char) (decodedStartTimeKey[3] ^ 0x1e);
        decodedStartTimeKey[21] = (char) (decodedStartTimeKey[3] ^ 9);
        decodedStartTimeKey[15] = (char) (decodedStartTimeKey[1] ^ 0);
        decodedStartTimeKey[20] = (char) (decodedStartTimeKey[8] ^ 4);
        decodedStartTimeKey[2] = (char) (decodedStartTimeKey[16] ^ 0x1e);
        decodedStartTimeKey[4] = (char) (decodedStartTimeKey[15] ^ 0x32);
        decodedStartTimeKey[19] = (char) (decodedStartTimeKey[8] ^ 0);
        decodedStartTimeKey[6] = (char) (decodedStartTimeKey[16] ^ 0x13);
        decodedStartTimeKey[9] = (char) (decodedStartTimeKey[1] ^ 0x12);
        decodedStartTimeKey[14] = (char) (decodedStartTimeKey[8] ^ 0x1d);
        decodedStartTimeKey[0] = (char) (decodedStartTimeKey[9] ^ 0x10);
        decodedStartTimeKey[17] = (char) (decodedStartTimeKey[21] ^ 0x11);
        decodedStartTimeKey[11] = (char) (decodedStartTimeKey[6] ^ 8);
        decodedStartTimeKey[10] = (char) (decodedStartTimeKey[19] ^ 0x1d);
        decodedStartTimeKey[18] = (char) (decodedStartTimeKey[16] ^ 0x26);
        decodedStartTimeKey[12] = (char) (decodedStartTimeKey[6] ^ 2);
        decodedStartTimeKey[13] = (char) (decodedStartTimeKey[21] ^ 0x36);
        decodedStartTimeKey[7] = (char) (decodedStartTimeKey[3] ^ 0x18);
        decodedStartTimeKey[5] = (char) (decodedStartTimeKey[14] ^ 0);

        String prefString = new String(decodedStartTimeKey).intern();
        long value = storage.getLong(prefString, 0L);
        // 0 is treated as missing, so a start time of exactly 0 can never be returned.
        if (value == 0L) {
            char[] decodedBuffer = new char[33];
            decodedBuffer[1] = (char) (0x11ee ^ 0x118f);
            decodedBuffer[13] = (char) (decodedBuffer[1] ^ 0x32);
            decodedBuffer[22] = (char) (decodedBuffer[1] ^ 0x41);
            decodedBuffer[14] = (char) (decodedBuffer[22] ^ 0x54);
            decodedBuffer[7] = (char) (decodedBuffer[13] ^ 0x27);
            decodedBuffer[19] = (char) (decodedBuffer[22] ^ 0x49);
            decodedBuffer[2] = (char) (decodedBuffer[13] ^ 0x3f);
            decodedBuffer[8] = (char) (decodedBuffer[19] ^ 0);
            decodedBuffer[4] = (char) (decodedBuffer[2] ^ 0x3f);
            decodedBuffer[30] = (char) (decodedBuffer[8] ^ 5);
            decodedBuffer[24] = (char) (decodedBuffer[4] ^ 0x36);
            decodedBuffer[0] = (char) (decodedBuffer[19] ^ 0xa);
            decodedBuffer[5] = (char) (decodedBuffer[8] ^ 0x1d);
            decodedBuffer[32] = (char) (decodedBuffer[30] ^ 8);
            decodedBuffer[23] = (char) (decodedBuffer[8] ^ 0xe);
            decodedBuffer[28] = (char) (decodedBuffer[19] ^ 8);
            decodedBuffer[25] = (char) (decodedBuffer[19] ^ 0x1d);
            decodedBuffer[26] = (char) (decodedBuffer[0] ^ 0x43);
            decodedBuffer[15] = (char) (decodedBuffer[8] ^ 8);
            decodedBuffer[18] = (char) (decodedBuffer[24] ^ 0x31);
            decodedBuffer[17] = (char) (decodedBuffer[23] ^ 0x13);
            decodedBuffer[21] = (char) (decodedBuffer[4] ^ 0x36);
            decodedBuffer[11] = (char) (decodedBuffer[21] ^ 0xc);
            decodedBuffer[6] = (char) (decodedBuffer[7] ^ 0x15);
            decodedBuffer[3] = (char) (decodedBuffer[7] ^ 0x18);
            decodedBuffer[16] = (char) (decodedBuffer[6] ^ 0x13);
            decodedBuffer[29] = (char) (decodedBuffer[3] ^ 5);
            decodedBuffer[9] = (char) (decodedBuffer[3] ^ 0x1f);
            decodedBuffer[31] = (char) (decodedBuffer[24] ^ 0);
            decodedBuffer[20] = (char) (decodedBuffer[15] ^ 0xc);
            decodedBuffer[12] = (char) (decodedBuffer[24] ^ 6);
            decodedBuffer[10] = (char) (decodedBuffer[20] ^ 0x19);
            decodedBuffer[27] = (char) (decodedBuffer[5] ^ 0x12);
            String decodedError = new String(decodedBuffer).intern();
            // Fails with code 100001 and a message built by the same XOR chaining, rather than
            // returning a sentinel value.
            throw new KeyException(100001, decodedError);
        }
        // This is the raw epoch-millisecond value last written by the constructor or
        // updateStartTime.
        return value;
    }
}
