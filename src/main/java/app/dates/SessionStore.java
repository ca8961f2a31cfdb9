/*
 * Converts between a Period and the DataMap that stores it, under field names that are rebuilt at
 * run time rather than written as literals. readSession looks up the name string first and returns
 * null if it is absent; otherwise it reads a version (0 when missing) and two optional dates.
 * writeSession creates a map, sends the name through DataMap.dispatch, stores the version, and
 * adds start and end as millisecond longs only when they are present. Each field name comes from
 * decodeString, which reads encodedChars and decodeKey through helper methods that are looked up
 * by reflection and cached in ReflectiveBridge.cache. The static initializer fills these tables,
 * so they are set before either public method runs.
 */
package app.dates;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import app.util.Tag2;
import app.reflect.ReflectiveBridge;
import app.data.DataMap;
import app.data.AppException;

/**
 * Holds only static state and static methods; the tables set in the static initializer are shared
 * by every call that decodes a name.
 */
public final class SessionStore {
    /**
     * Byte source that decodeName walks backwards from, subtracting each byte from a running
     * value; set by initNameBytes.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    /**
     * Encoded characters for all field names. Each name occupies a run selected by an offset and a
     * length in decodeString.
     */
    private static char[] encodedChars;
    /**
     * Passed with every character to the second helper in decodeString. It must be set by
     * initTables before any decoding happens.
     */
    private static long decodeKey;
    /**
     * loopState/loopSeed and branchState/branchSeed are counters updated as (seed + constant) %
     * 128, so their stored values stay in 0..127.
     */
    private static int loopState;
    private static int loopSeed;
    private static int branchSeed;
    private static int branchState;

    static {
        // initNameBytes and initTables must run here, before any call to decodeName or
        // decodeString reads the tables.
        initNameBytes();
        loopState = 0;
        int one = 1;
        loopSeed = 1;
        branchSeed = 0;
        branchState = 1;
        initTables();
        SystemClock.uptimeMillis();
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        TextUtils.indexOf(empty, empty, 0);
        SystemClock.uptimeMillis();
        Color.alpha(0);
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf(empty, empty);
        TextUtils.getOffsetBefore(empty, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.getMaxKeyCode();
        View.resolveSizeAndState(0, 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf(empty, '0', 0);
        // With branchSeed just set to 0, step is 13 and branchState becomes 13. The odd step
        // selects 0, so the guarded block is skipped.
        int step = branchSeed + 13;
        branchState = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            int unused = 3 / 0;
        }
    }

    public static Period readSession(DataMap data) throws AppException {
        int step = branchSeed + 59;
        branchState = step % 128;
        int parity = step % 2;
        // The key, start offset and length for each field name are built from platform calls
        // combined with fixed numbers. They must match the layout of encodedChars, so changing any
        // term changes the name that is looked up.
        char nameKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int nameOffset = KeyEvent.getMaxKeyCode() >> 16;
        int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameOffset, nameLength, nameOut);
        // A missing name entry yields null here, and null is the signal that no session is stored.
        String dateKey = data.getStringOrNull(((String) nameOut[0]).intern());
        // The test works out to "dateKey is null": 69 != 1 returns null, while a present name
        // gives 1 and continues.
        if ((dateKey == null ? 69 : 1) != 1) {
            int nullStep = branchState + 101;
            branchSeed = nullStep % 128;
            int nullParity = nullStep % 2;
            return null;
        }
        char versionKey = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
        int versionOffset = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        int versionLength = TextUtils.getCapsMode(empty, 0, 0) + 15;
        Object[] versionOut = new Object[1];
        decodeString(versionKey, versionOffset, versionLength, versionOut);
        // A missing version entry falls back to Integer 0, so older maps without it read as
        // version 0.
        int version = data.getIntegerOr(((String) versionOut[0]).intern(), Integer.valueOf(0)).intValue();
        char startKey = (char) Gravity.getAbsoluteGravity(0, 0);
        int startOffset = TextUtils.getCapsMode(empty, 0, 0) + 23;
        int startLength = 16 - View.resolveSizeAndState(0, 0, 0);
        Object[] startOut = new Object[1];
        decodeString(startKey, startOffset, startLength, startOut);
        // Start and end come from getDateOrNull, so either may be null in the returned Period.
        Date start = data.getDateOrNull(((String) startOut[0]).intern(), true);
        char endKey = (char) (46520 - TextUtils.getOffsetBefore(empty, 0));
        int endOffset = View.combineMeasuredStates(0, 0) + 39;
        int endLength = TextUtils.indexOf(empty, '0', 0, 0) + 18;
        Object[] endOut = new Object[1];
        decodeString(endKey, endOffset, endLength, endOut);
        Date end = data.getDateOrNull(((String) endOut[0]).intern(), true);
        // The Period is built from the name, version and the two possibly-null dates, in that
        // order.
        return new Period(dateKey, version, start, end);
    }

    public static DataMap writeSession(Period period) throws AppException {
        // The argument array passed to DataMap.dispatch is laid out as target map, decoded key,
        // then value.
        Object[] dispatchArgs = new Object[3];
        DataMap map = new DataMap();
        dispatchArgs[0] = map;
        char nameKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The offset is 1 minus the sign of the thread CPU clock: 0 when the clock is positive, 1
        // when it is zero.
        int nameOffset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The length is 8 plus the sign of the packed group position, so a zero position gives 8.
        int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 8;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameOffset, nameLength, nameOut);
        dispatchArgs[1] = ((String) nameOut[0]).intern();
        dispatchArgs[2] = period.getName();
        // The map, the decoded key and the period name are handed to DataMap.dispatch, together
        // with selector numbers and the map's identity hash.
        DataMap dispatched = (DataMap) DataMap.dispatch(dispatchArgs, -53075845, 53075851, System.identityHashCode(map));
        char versionKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 22773);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        int versionOffset = 8 - TextUtils.getOffsetAfter(empty, 0);
        int versionLength = Color.green(0) + 15;
        Object[] versionOut = new Object[1];
        decodeString(versionKey, versionOffset, versionLength, versionOut);
        // The version is always written, including 0, so readSession's default applies only to
        // maps produced elsewhere.
        map.putInt(((String) versionOut[0]).intern(), period.getVersion());
        // The start value comes from Period.dispatch and is cast to Date. The block runs only when
        // it is non-null (0 != 1), so a null start leaves no entry.
        if (((Date) Period.dispatch(new Object[]{period}, 2053536215, -2053536215, System.identityHashCode(period)) != null ? 0 : 1) != 1) {
            int step = branchSeed + 121;
            branchState = step % 128;
            String startName;
            Object startValue;
            // Both paths compute a key through decodeString and store the same start value fetched
            // again from Period.dispatch. Only the arithmetic for offset and length differs.
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                char startKey = (char) Color.alpha(0);
                int startOffset = (ViewConfiguration.getTouchSlop() >> 8) + 23;
                int startLength = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] startOut = new Object[1];
                decodeString(startKey, startOffset, startLength, startOut);
                startName = ((String) startOut[0]).intern();
                startValue = Period.dispatch(new Object[]{period}, 2053536215, -2053536215, System.identityHashCode(period));
            } else {
                char startKey = (char) Color.alpha(0);
                int startOffset = 101 >>> ViewConfiguration.getTouchSlop() + 54;
                int startLength = 29 >> (ViewConfiguration.getJumpTapTimeout() >>> 11);
                Object[] startOut = new Object[1];
                decodeString(startKey, startOffset, startLength, startOut);
                startName = ((String) startOut[0]).intern();
                startValue = Period.dispatch(new Object[]{period}, 2053536215, -2053536215, System.identityHashCode(period));
            }
            // Dates are stored as epoch milliseconds from Date.getTime, which readSession reads
            // back through getDateOrNull.
            map.putLong(startName, ((Date) startValue).getTime());
        }
        // A non-null end gives 84 != 66 and writes the end time. A null end writes nothing,
        // matching the optional read.
        if ((period.getEnd() != null ? 84 : 66) != 66) {
            char endKey = (char) (46520 - Color.alpha(0));
            int endOffset = 39 - KeyEvent.keyCodeFromString(empty);
            int endLength = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] endOut = new Object[1];
            decodeString(endKey, endOffset, endLength, endOut);
            map.putLong(((String) endOut[0]).intern(), period.getEnd().getTime());
            int endStep = branchState + 11;
            branchSeed = endStep % 128;
            int endParity = endStep % 2;
        }
        int step = branchSeed + 11;
        branchState = step % 128;
        int parity = step % 2;
        return map;
    }

    // Decodes a run of encodedChars into a String through reflectively resolved helpers.
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            Tag2 tag2 = new Tag2();
            long[] values = new long[length];
            tag2.tagValue = 0;
            Throwable failure;
            while (true) {
                // Each pass decodes the character at tag2.tagValue. There is no increment here, so
                // the loop ends only once the third helper has moved tag2.tagValue up to length.
                int done = tag2.tagValue < length ? 0 : 1;
                char[] lookupChars = emptyChars((0x2615c8eb ^ 0x2e547c54) + 103);
                String lookup = new String(lookupChars).intern();
                if (done == 0) {
                    int index = tag2.tagValue;
                    // The source index is offset plus position, so offset + length must stay
                    // within encodedChars.
                    char encoded = encodedChars[offset + tag2.tagValue];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Helper methods are resolved once per id and then cached. Later calls
                        // skip the class lookup and the name rebuild.
                        Object method = ReflectiveBridge.cache.get(1680653674);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName(lookup) + 13;
                            int classOffset = 539 - (android.os.Process.myTid() >> 22);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class helperClass = (Class) ReflectiveBridge.resolveClass(classId, classOffset,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] nameOut = new Object[1];
                            decodeName(start, base, (byte) base, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], int.class);
                            ReflectiveBridge.cache.put(1680653674, method);
                        }
                        // The first helper maps the raw encoded char, widened to int, to a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = tag2.tagValue;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        // The arguments are in helper order: mixed value, position, decodeKey, and
                        // the key char as int. The position lets the same encoded char decode
                        // differently at different indices.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectiveBridge.cache.get(-1431405420);
                        if (method == null) {
                            Class helperClass = (Class) ReflectiveBridge.resolveClass(12 - (android.os.Process.myTid() >> 22),
                                    Gravity.getAbsoluteGravity(0, 0) + 504, (char) View.MeasureSpec.getSize(0));
                            byte start = (byte) 0;
                            byte base = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, base, (byte) (base - 1), nameOut);
                            method = helperClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.cache.put(-1431405420, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        // The same helper id (1244634395) is used in both passes to step tag2,
                        // with tag2 passed twice.
                        Object[] args = {tag2, tag2};
                        Object method = ReflectiveBridge.cache.get(1244634395);
                        if (method == null) {
                            int classId = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            float minVolume = AudioTrack.getMinVolume();
                            Class helperClass = (Class) ReflectiveBridge.resolveClass(classId, 277 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (char) (58354 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                            byte base = (byte) nameBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 0, base, (byte) (base - 4), nameOut);
                            method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.cache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int step = loopSeed + 113;
                    loopState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Second pass: each decoded long keeps only its low 16 bits as a char. The
                // resulting string is returned through out[0].
                char[] chars = new char[length];
                tag2.tagValue = 0;
                int step = loopSeed + 27;
                loopState = step % 128;
                int parity = step % 2;
                while (true) {
                    if ((tag2.tagValue < length ? 1 : 0) != 1) {
                        out[0] = new String(chars);
                        return;
                    }
                    chars[tag2.tagValue] = (char) (int) values[tag2.tagValue];
                    try {
                        Object[] args = {tag2, tag2};
                        Object method = ReflectiveBridge.cache.get(1244634395);
                        if (method == null) {
                            Class helperClass = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                                    275 - MotionEvent.axisFromString(lookup), (char) (Color.alpha(0) + 58354));
                            byte base = (byte) nameBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 0, base, (byte) (base - 4), nameOut);
                            method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.cache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // The failure from a break is rethrown. Its cause is preferred, so the exception
            // thrown inside an invoked helper surfaces instead of the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow without being wrapped, even
            // though this method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decodeString, because it supplies both the encoded characters and the key
     * that every decode depends on.
     */
    static void initTables() {
        encodedChars = new char[]{};
        decodeKey = -5334812840032252219L;
    }

    /**
     * The size argument is ignored; a new zero-length array is always returned.
     */
    private static char[] emptyChars(int size) {
        return new char[0];
    }

    // Rebuilds a reflected method name from nameBytes.
    private static void decodeName(byte start, byte base, short count, Object[] out) {
        // The output holds count*4 + 1 bytes, for example 9 for count 2 and 1 for count 0. With
        // count 0 only the first value is written and no source byte is read.
        int size = count * 4 + 1;
        int index = 3 - start * 4;
        // The first output byte is base + 100, truncated to a byte. Each later byte is the
        // previous value minus nameBytes at the next index.
        int value = base + 100;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            // When nameBytes is null, the starting value becomes index minus (base + 100) instead.
            value = index + -value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a char
                // whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Sets the byte table and seed that decodeName relies on; it is called first in the static
     * initializer.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 110;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as-is without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
