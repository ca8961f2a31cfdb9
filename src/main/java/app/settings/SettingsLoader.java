/*
 * Reads a Period from a DataMap: a name string, an integer that falls back to zero, and two dates,
 * each looked up under a key string decoded at run time. Each key starts as a char array filled by
 * XOR chains and is passed to decodeChars with a length. decodeChars runs sixteen rounds on each
 * char pair, calling round and advance methods found by reflection and cached in
 * ReflectiveBridge.methodCache. A null map, or an AppException from the lookups, becomes a
 * StoreException. The char keys and the byte table must be set by the static initializer before
 * any decoding.
 */
package app.settings;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.dates.Period;
import app.reflect.ReflectiveBridge;
import app.crypto.keystore.StoreException;
import app.util.Counter;

/** Loads a <code>Period</code> instance from a <code>DataMap</code>. */
public final class SettingsLoader {

    /**
     * Each lookup repeats the same steps: assemble the key chars, compute a length, decode into a
     * one-slot array, intern, then query the map. Platform values enter the length expressions
     * only through their sign or high bits, so the lengths are fixed for ordinary configurations.
     */
    public static Period loadSettings(DataMap dataMap) throws StoreException {
        tempIndex2 = (tempIndex + 7) % 128;
        Period period;
        try {
            ViewUtil.ensureReady();
            String empty = new String(new char[0]).intern();
            // A null map is rejected before any key is decoded, so the lookups below never run on
            // null and the caller gets a StoreException.
            if (dataMap == null) {
                int nullLength = MotionEvent.axisFromString(empty) + 19;
                Object[] nullOut = new Object[1];
                decodeChars("", nullLength, nullOut);
                String message = ((String) nullOut[0]).intern();
                throw new StoreException(message);
            }

            // The eight chars are filled in dependency order: index 4 comes from two constants and
            // each other index is XORed from one already set, so reordering these lines changes
            // the key.
            char[] nameChars = new char[8];
            nameChars[4] = (char) (0x5e38 ^ 0xdaa);
            nameChars[1] = (char) (nameChars[4] ^ 0xffffec42);
            nameChars[3] = (char) (nameChars[1] ^ 0xffff84cc);
            nameChars[5] = (char) (nameChars[1] ^ 0xffffd33c);
            nameChars[2] = (char) (nameChars[5] ^ 0x766);
            nameChars[6] = (char) (nameChars[1] ^ 0xffff8720);
            nameChars[7] = (char) (nameChars[3] ^ 0x1fc3);
            nameChars[0] = (char) (nameChars[6] ^ 0xffffcd45);
            String nameKey = new String(nameChars).intern();
            // Shifting the timeout right by 16 gives 0 for any timeout under 65536 ms, so the
            // length is 8, the key's full size.
            int nameLength = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] nameOut = new Object[1];
            decodeChars(nameKey, nameLength, nameOut);
            String name = dataMap.getString(((String) nameOut[0]).intern());

            char[] arrayChars = new char[4];
            arrayChars[2] = (char) (0x2212 ^ 0xfffff41c);
            arrayChars[1] = (char) (arrayChars[2] ^ 0x69de);
            arrayChars[0] = (char) (arrayChars[2] ^ 0x23bb);
            arrayChars[3] = (char) (arrayChars[0] ^ 0xffffe142);
            String arrayKey = new String(arrayChars).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive friction adds 1, giving 4, which matches the four key chars.
            int arrayLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3;
            Object[] arrayOut = new Object[1];
            decodeChars(arrayKey, arrayLength, arrayOut);
            dataMap.getArray(((String) arrayOut[0]).intern());

            char[] countChars = new char[16];
            countChars[15] = (char) (0xffffdba6 ^ 0xfffff92f);
            countChars[0] = (char) (countChars[15] ^ 0x7f61);
            countChars[6] = (char) (countChars[15] ^ 0x5fb);
            countChars[9] = (char) (countChars[15] ^ 0x289c);
            countChars[11] = (char) (countChars[0] ^ 0xffffb554);
            countChars[7] = (char) (countChars[6] ^ 0xffffadae);
            countChars[2] = (char) (countChars[7] ^ 0x73cc);
            countChars[14] = (char) (countChars[6] ^ 0xffffa781);
            countChars[3] = (char) (countChars[15] ^ 0xffffcaf2);
            countChars[4] = (char) (countChars[15] ^ 0xfffff487);
            countChars[5] = (char) (countChars[7] ^ 0xffff9e2b);
            countChars[8] = (char) (countChars[3] ^ 0x2cbd);
            countChars[12] = (char) (countChars[7] ^ 0xffff9612);
            countChars[1] = (char) (countChars[7] ^ 0xffff893f);
            countChars[10] = (char) (countChars[3] ^ 0x5571);
            countChars[13] = (char) (countChars[7] ^ 0xffffd771);
            String countKey = new String(countChars).intern();
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so the
            // length is 15 and the last of the sixteen decoded chars is dropped.
            int countLength = Color.rgb(0, 0, 0) + 16777231;
            Object[] countOut = new Object[1];
            decodeChars(countKey, countLength, countOut);
            // Integer.valueOf(0) is passed as the fallback value for this key.
            int id7 = dataMap.getIntegerOr(((String) countOut[0]).intern(), Integer.valueOf(0)).intValue();

            char[] startChars = new char[14];
            startChars[9] = (char) (0xffffd1ee ^ 0xffffdcac);
            startChars[5] = (char) (startChars[9] ^ 0x775c);
            startChars[13] = (char) (startChars[9] ^ 0xffff9d81);
            startChars[6] = (char) (startChars[13] ^ 0xffffd933);
            startChars[0] = (char) (startChars[13] ^ 0x6576);
            startChars[3] = (char) (startChars[13] ^ 0xffff8434);
            startChars[11] = (char) (startChars[5] ^ 0x4954);
            startChars[8] = (char) (startChars[13] ^ 0x236c);
            startChars[1] = (char) (startChars[13] ^ 0x2f13);
            startChars[4] = (char) (startChars[9] ^ 0x2091);
            startChars[7] = (char) (startChars[0] ^ 0x309f);
            startChars[10] = (char) (startChars[1] ^ 0xffffd380);
            startChars[2] = (char) (startChars[9] ^ 0xffffdb4c);
            startChars[12] = (char) (startChars[4] ^ 0x384d);
            String startKey = new String(startChars).intern();
            long time8 = ViewConfiguration.getZoomControlsTimeout();
            // A positive timeout gives 14, the key's full length.
            int startLength = (time8 < 0L ? -1 : time8 == 0L ? 0 : 1) + 13;
            Object[] startOut = new Object[1];
            decodeChars(startKey, startLength, startOut);
            Date startDate = dataMap.getDateOrNull(((String) startOut[0]).intern(), false);

            int endLength = 15 - TextUtils.indexOf(empty, empty, 0);
            Object[] endOut = new Object[1];
            decodeChars("", endLength, endOut);
            Date endDate = dataMap.getDateOrNull(((String) endOut[0]).intern(), false);
            period = new Period(name, id7, startDate, endDate);
        } catch (AppException ex) {
            // Any AppException from the map lookups is rewrapped as a StoreException whose text is
            // a decoded prefix followed by the original message; complexToFraction(0, 0, 0) is
            // zero, so the prefix length is 69.
            StringBuilder error = new StringBuilder();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int prefixLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 69;
            Object[] prefixOut = new Object[1];
            decodeChars("", prefixLength, prefixOut);
            throw new StoreException(error
                    .append(((String) prefixOut[0]).intern())
                    .append(ex.getMessage())
                    .toString());
        }
        // tempIndex is advanced from tempIndex2 modulo 128 on the way out.
        int step = tempIndex2 + 3;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 96 / 0;
        }
        return period;
    }

    /**
     * encodedBytes is declared null and is replaced here at class load; decodeBytes reads it as
     * its table of byte deltas.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedOffset = 47;
    }

    /**
     * Produces a string of 1 - 2 * lengthSeed bytes: the first byte is 115 - 3 * start, and each
     * later byte adds the table entry at position, which starts at 4 + 3 * offset. Every call in
     * decodeChars passes lengthSeed 0, so total is 1 and the loop stores one byte and returns
     * before reading the table. String(byte[], int) with hibyte 0 maps each byte to a char whose
     * high byte is zero.
     */
    private static void decodeBytes(int lengthSeed, byte start, int offset, Object[] out) {
        int total = 1 - (lengthSeed * 2);
        int index = 0;
        byte[] bytes = encodedBytes;
        int value = 115 - (start * 3);
        int position = 4 + (offset * 3);
        byte[] buf = new byte[total];
        // With a null table, position is folded into the starting value; the table is read only
        // when more than one byte is requested.
        if (bytes == null) {
            value += position;
            position++;
        }
        while (true) {
            buf[index] = (byte) value;
            index++;
            if (index == total) {
                out[0] = new String(buf, 0);
                return;
            }
            value += bytes[position];
            position++;
        }
    }

    private static byte[] encodedBytes = null;
    private static int encodedOffset = 0;
    /**
     * decodeChars XORs charKeyE and charKeyB with a long constant and keeps the low 16 bits, while
     * charKeyC and charKeyA are passed directly as round keys.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyE;

    private static int tempIndex;

    /**
     * Must run before any decodeChars call, since the round keys are read from these fields; the
     * static initializer calls it.
     */
    static void initKeys() {
        charKeyA = '\u35b2';
        charKeyB = '\u9f0d';
        charKeyC = '\uaa2a';
        charKeyE = '\u95d8';
    }

    private static int tempIndex2;

    /**
     * counterB is assigned only in the static initializer, so each step computed from it in
     * decodeChars gives the same result on every call.
     */
    private static int counterA;
    private static int counterB;

    static {
        // The byte table and the keys are set here, before any code in this class can decode a
        // string; tempIndex2 ends at 61.
        initEncodedBytes();
        counterA = 0;
        counterB = 1;
        tempIndex = 0;
        tempIndex2 = 1;
        initKeys();
        ExpandableListView.getPackedPositionType(0L);
        tempIndex2 = (tempIndex + 61) % 128;
    }

    /** Decodes pairs of chars in 16 rounds, calling the round functions by reflection. */
    private static void decodeChars(String input, int length, Object[] out) {
        // Input is processed two chars at a time, so its length must be even. Any failure is
        // rethrown through sneakyThrow, so checked exceptions from reflection escape without being
        // declared.
        try {
            Object source;
            // A null input reaches chars.length below and fails there, and that failure passes
            // through sneakyThrow.
            if (input == null) {
                source = input;
            } else {
                // With counterB at 1 the step is 12, which is even, so input is converted to its
                // char array.
                int step = counterB + 11;
                counterA = step % 128;
                if (step % 2 != 0) {
                    input.toCharArray();
                    throw null;
                }
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            // position is a Counter object and not a local int, because the loop advances only
            // through the reflected call that receives it.
            Counter position = new Counter();
            char[] decoded = new char[chars.length];
            position.index = 0;
            char[] buf = new char[2];
            while (position.index < chars.length) {
                // counterB + 79 is 80, which is even, so each pass reads a full pair and starts at
                // round 0.
                int step = counterB + 79;
                counterA = step % 128;
                int round;
                if (step % 2 != 0) {
                    buf[0] = chars[position.index];
                    buf[0] = chars[position.index >> 0];
                    round = 1;
                } else {
                    buf[0] = chars[position.index];
                    buf[1] = chars[position.index + 1];
                    round = 0;
                }
                // key starts at 58224 and drops by 40503 after each round as an int, so it turns
                // negative: 17721 after round 0 and -22782 after round 1.
                int key = 58224;
                while (true) {
                    Throwable error;
                    attempt:
                    {
                        // Each round updates both halves: the right half is replaced using a mix
                        // of the left, then the left is replaced using a mix of the new right.
                        if (round < 16) {
                            counterA = (counterB + 37) % 128;
                            char right = buf[1];
                            char left = buf[0];
                            // The left half plus the running key is XORed with the left shifted by
                            // 4 plus a char derived from charKeyE; the cast keeps only the low 16
                            // bits of the long XOR.
                            int mixed = (left + key) ^ ((left << 4) + (char) (int) (charKeyE ^ 0x196ed3d970ba94f9L));
                            int shifted = left >>> 5;
                            char roundKey = charKeyC;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Method handles are cached under a fixed int id, so resolveClass
                                // and getMethod run only on the first miss; both halves of a round
                                // share id 1180170716 and the same four-int signature.
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    int nameLength = View.getDefaultSize(0, 0) + 11;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    long realtime = SystemClock.elapsedRealtime();
                                    // View.getDefaultSize(0, 0) is 0, and the timers count only by
                                    // sign, so with positive CPU time and realtime the arguments
                                    // are 11, 573 and 39321, the same values the second half
                                    // computes.
                                    Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(nameLength,
                                            574 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 39320));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                // The method returns a boxed Character that becomes the new right
                                // half; an exception is stored in error and the labeled block is
                                // left so it can be rethrown below.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            buf[1] = newRight;
                            char leftWord = buf[0];
                            int mixed2 = (newRight + key) ^ ((newRight << 4) + (char) (int) (charKeyB ^ 0x196ed3d970ba94f9L));
                            int shifted2 = newRight >>> 5;
                            char roundKey2 = charKeyA;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) leftWord;
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    long realtime = SystemClock.elapsedRealtime();
                                    long uptime = SystemClock.uptimeMillis();
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(
                                            12 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 572,
                                            (char) (39322
                                                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            buf[0] = newLeft;
                            // The running key changes once per round, after both halves are
                            // updated, so both halves of a round use the same key.
                            key -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds the pair is stored at the index it was read from,
                        // so decoded keeps the input's length.
                        decoded[position.index] = buf[0];
                        decoded[position.index + 1] = buf[1];
                        try {
                            // Advances the position to the next pair.
                            Object[] args = {position, position};
                            Object method = ReflectiveBridge.methodCache.get(-976071649);
                            if (method == null) {
                                // getPackedPositionForGroup(0), convertQuartSecToDecDegrees(0) and
                                // getPackedPositionGroup(0L) are all zero, so the arguments are
                                // 11, 297 and 43003.
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(
                                        11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        297 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (43003 - ExpandableListView.getPackedPositionGroup(0L)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeBytes(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-976071649, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The inner loop ends only after a successful advance; every failure
                            // path falls through to the rethrow below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the original failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length may be shorter than the decoded chars, which trims the trailing ones, as with
            // the 15-of-16 count key; a length above decoded.length makes the String constructor
            // throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    /**
     * The cast to T is erased, so this throws any Throwable without declaring it; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) (thrown);
    }
}
