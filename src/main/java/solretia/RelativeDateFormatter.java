/*
 * Formats a Date relative to the current time in one of four forms. A same-day date gets the today
 * prefix and a previous-day date gets the yesterday prefix, each followed by text from
 * decodeString and the time in a short pattern. A date after a Calendar cut-off gets a week
 * pattern, and anything else gets a longer pattern. Each pattern is rebuilt at call time from a
 * char array chained by XOR from one seed, and the locale comes from NamedBalancer.store.
 * decodeString looks up helper methods by reflection, caches them in ReflectiveBridge.methodCache
 * and assembles characters from shortTable or keyBytes. Static counters are stepped as the code
 * runs, and their parity picks between branches.
 */
package solretia;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.locale.NamedBalancer;
import app.reflect.ReflectiveBridge;
import app.util.Pair2;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RelativeDateFormatter {
    private static final String TIME_PATTERN = "EEEE HH'h'mm";
    private static final String EMPTY_A = "";
    private static final String EMPTY_B = "";
    /**
     * 16-bit source values that decodeString reads downward from a computed start index when the
     * keyBytes path is off.
     */
    private static short[] shortTable;
    /**
     * Delta bytes consumed by decodeMethodName; element 2 also seeds every method-name build in
     * decodeString.
     */
    private static byte[] sourceBytes;
    private static int SEED;
    /**
     * Two counter pairs, one for decodeString and one for formatRelative. Each step adds a
     * constant to one field of a pair, stores the sum modulo 128 in the other, and may branch on
     * the sum's parity.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int dateFlowState;
    private static int dateFlowSeed;
    /**
     * Passed unchanged to the reflected index method. XOR-ed with a fixed long and cut to int, it
     * is also added to table offsets and start indexes.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int builderKey;
    /**
     * When the keyBytes path is on, decodeString reads its characters from this array instead of
     * shortTable.
     */
    private static byte[] keyBytes;

    static {
        // Runs before the assignments below, so sourceBytes and SEED are already set when the
        // counters and keys are filled in.
        initStatics();
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        dateFlowState = 0;
        dateFlowSeed = 1;
        offsetKey = 166291110;
        lengthKey = -372036989;
        builderKey = -1295029982;
        keyBytes = new byte[]{114};
    }

    public static String formatRelative(Date date, String prefixToday, String prefixYesterday) {
        // dateFlowSeed is written only by the static initializer, so flowValue is 14 and
        // branchMarker is 14. That selects the second branch, whose cut-offs are one day and seven
        // days back.
        int flowValue = dateFlowSeed + 13;
        dateFlowState = flowValue % 128;
        int branchMarker = flowValue % 2 != 0 ? 40 : 14;
        // Subtraction binds tighter than XOR, so the argument is (6 - 1186093992) ^ 0xeb12de63.
        // The other pattern seeds follow the same form.
        char[] patternChars = recentPatternChars(6 - 1186093992 ^ 0xeb12de63);
        String recentPattern = new String(patternChars).intern();
        Calendar target;
        Calendar yesterday;
        Calendar weekAgo;
        // Breaking out of this block skips only the same-day check; the previous-day and week
        // checks still run.
        sameYear: {
            Calendar now;
            if (branchMarker != 14) {
                target = Calendar.getInstance();
                target.setTime(date);
                now = Calendar.getInstance();
                yesterday = Calendar.getInstance();
                yesterday.add(Calendar.MONTH, -1);
                weekAgo = Calendar.getInstance();
                weekAgo.add(Calendar.WEEK_OF_MONTH, 39);
                if (target.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                    break sameYear;
                }
            } else {
                target = Calendar.getInstance();
                target.setTime(date);
                now = Calendar.getInstance();
                yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DATE, -1);
                weekAgo = Calendar.getInstance();
                weekAgo.add(Calendar.DATE, -7);
                if (target.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                    break sameYear;
                }
            }
            int step = dateFlowSeed + 119;
            dateFlowState = step % 128;
            int parity = step % 2;
            // Today
            if (target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                // The cast requires NamedBalancer.store to return a Locale. The current time,
                // truncated to int, is its last argument.
                Locale locale = (Locale) NamedBalancer.store(new Object[0], 1087680335, -1087680335,
                        (int) System.currentTimeMillis());
                DateFormat format = new SimpleDateFormat(recentPattern, locale);
                StringBuilder builder = new StringBuilder().append(prefixToday);
                // Each decodeString argument is a literal combined with a framework call on fixed
                // input, such as zero, the key name or the meta-state mask. The previous-day
                // branch forms its own set the same way.
                byte xorKey = (byte) (Color.red(0) + 33);
                int lengthSeed = KeyEvent.normalizeMetaState(0) - 9;
                char[] keyNameChars = keyNameChars((0x2fb229f0 ^ 0x6b9645c9) - 1);
                String keyName = new String(keyNameChars).intern();
                int builderSeed = -1528578953 - KeyEvent.keyCodeFromString(keyName);
                int offsetSeed = 533050322 - (byte) KeyEvent.getModifierMetaStateMask();
                short addend = (short) (MotionEvent.axisFromString(keyName) + 1);
                Object[] out = new Object[1];
                decodeString(xorKey, lengthSeed, builderSeed, offsetSeed, addend, out);
                // The result is the prefix, then decodeString's text, then the date in the short
                // pattern.
                String result = builder.append(((String) out[0]).intern()).append(format.format(date)).toString();
                int exitStep = dateFlowSeed + 13;
                dateFlowState = exitStep % 128;
                if (exitStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }
        }
        // Yesterday
        if (target.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            // Reached from the same-year path when the day differs, or directly when the years
            // differ. Comparing both year and day of year against the Calendar moved back one day
            // lets December 31 match when now is January 1.
            Locale locale = (Locale) NamedBalancer.store(new Object[0], 1087680335, -1087680335,
                    (int) System.currentTimeMillis());
            DateFormat format = new SimpleDateFormat(recentPattern, locale);
            StringBuilder builder = new StringBuilder().append(prefixYesterday);
            byte xorKey = (byte) (Drawable.resolveOpacity(0, 0) + 33);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int lengthSeed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 10;
            int builderSeed = -1528578953 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offsetSeed = 533050322 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            short addend = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decodeString(xorKey, lengthSeed, builderSeed, offsetSeed, addend, out);
            return builder.append(((String) out[0]).intern()).append(format.format(date)).toString();
        }
        // Within the last week
        if (target.after(weekAgo)) {
            // weekAgo keeps the current time of day, so a date six days and 23 hours back
            // qualifies but one seven days and a minute back does not. Future dates that are not
            // today also pass this test.
            Locale locale = (Locale) NamedBalancer.store(new Object[0], 1087680335, -1087680335,
                    (int) System.currentTimeMillis());
            char[] weekChars = weekPatternChars(-70 - 1749371385 ^ 0xed638b3f);
            String weekPattern = new String(weekChars).intern();
            return new SimpleDateFormat(weekPattern, locale).format(date);
        }
        // Everything at or before weekAgo, including dates from earlier years, falls through to
        // the longer pattern.
        Locale locale = (Locale) NamedBalancer.store(new Object[0], 1087680335, -1087680335,
                (int) System.currentTimeMillis());
        char[] olderChars = olderPatternChars(-77 - 570408857 ^ 0xee3a1fbb);
        String olderPattern = new String(olderChars).intern();
        return new SimpleDateFormat(olderPattern, locale).format(date);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte xorKey, int lengthSeed, int builderSeed, int offsetSeed, short addend,
            Object[] out) {
        // Every failure ends in sneakyThrow, so callers receive the original throwable even when
        // it is checked.
        try {
            // state carries the previous and current character (first, second), the read index
            // (score) and the loop count (weight). It is also passed to the reflected appender.
            Pair2 state = new Pair2();
            StringBuilder builder = new StringBuilder();
            int currentLengthKey = lengthKey;
            Throwable failure;
            // A reflective failure breaks out of this block with failure set; finishing the block
            // normally stores the built string instead.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentLengthKey;
                    args[0] = lengthSeed;
                    // Lookups are cached by integer key. On a miss, the class comes from
                    // ReflectiveBridge.callMethodWithMixedArgs and the name from decodeMethodName,
                    // and the Method is stored so later calls skip the lookup. Key 314488572 is
                    // used again below with the same (int, int) signature, so whichever lookup
                    // runs first serves both.
                    Object method = ReflectiveBridge.methodCache.get(314488572);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                        int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 329;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classIndex, nameOffset,
                                (char) (31713 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                        byte nameSeed = sourceBytes[2];
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameSeed, (byte) (nameSeed + 3), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, method);
                    }
                    // The reflected method is static, so the receiver is null. Its Integer result
                    // becomes length, the number of characters to build.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int hasKeyBytes;
                // A length of -1 is the only case that can turn on the keyBytes path, and then
                // only when the counter sum is even.
                if (length == -1) {
                    int step = decodeFlowSeed + 41;
                    decodeFlowState = step % 128;
                    if (step % 2 == 0) {
                        hasKeyBytes = 1;
                    } else {
                        hasKeyBytes = 0;
                    }
                } else {
                    hasKeyBytes = 0;
                }
                char[] probeChars = searchTextChars(13 - 1428023156 ^ 0xcb056960);
                String probe = new String(probeChars).intern();
                // On the keyBytes path, each element first passes through a reflected (int) to
                // Byte method. When the loop starts at index 1, decoded[0] keeps its default zero.
                if (hasKeyBytes != 0) {
                    byte[] keys = keyBytes;
                    if (keys != null) {
                        int step = decodeFlowState + 87;
                        decodeFlowSeed = step % 128;
                        int count;
                        byte[] decoded;
                        int index;
                        if (step % 2 != 0) {
                            count = keys.length;
                            decoded = new byte[count];
                            index = 0;
                        } else {
                            count = keys.length;
                            decoded = new byte[count];
                            index = 1;
                        }
                        for (; index < count; index++) {
                            byte value = keys[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                                            TextUtils.lastIndexOf(probe, '0') + 288,
                                            (char) (64514 - (byte) KeyEvent.getModifierMetaStateMask()));
                                    byte nameSeed = sourceBytes[2];
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameSeed, nameSeed, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        keys = decoded;
                    }
                    // length is recomputed from one byte at the reflected index, or from
                    // shortTable when no bytes are left. The (byte) and (short) casts keep only
                    // the low 8 or 16 bits of each long XOR.
                    if (keys != null) {
                        byte[] currentKeys = keyBytes;
                        int currentOffsetKey = offsetKey;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentOffsetKey;
                            args[0] = offsetSeed;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(11
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        329 - View.getDefaultSize(0, 0),
                                        (char) (31713 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                byte nameSeed = sourceBytes[2];
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameSeed, (byte) (nameSeed + 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (currentKeys[keyIndex] ^ 0xb594e531e9d32a8bL)
                                + (int) (lengthKey ^ 0xb594e531e9d32a8bL));
                    } else {
                        length = (short) ((short) (int) (shortTable[offsetSeed + (int) (offsetKey ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (lengthKey ^ 0xb594e531e9d32a8bL));
                    }
                }
                // For zero or negative length nothing is built, so out[0] receives an empty
                // builder's string.
                if (length > 0) {
                    int seed = decodeFlowSeed;
                    int step = seed + 55;
                    decodeFlowState = step % 128;
                    int start;
                    int extra;
                    offset: {
                        // Counter parity picks one of two start formulas. When the keyBytes path
                        // is on, extra raises the start index by one.
                        if (step % 2 != 0) {
                            start = (offsetSeed << length) % 2 << (int) (offsetKey ^ 0xb594e531e9d32a8bL);
                            if (hasKeyBytes == 0) {
                                extra = 0;
                                break offset;
                            }
                        } else {
                            start = offsetSeed + length - 2 + (int) (offsetKey ^ 0xb594e531e9d32a8bL);
                            if (hasKeyBytes == 0) {
                                extra = 0;
                                break offset;
                            }
                        }
                        seed += 33;
                        decodeFlowState = seed % 128;
                        int parity = seed % 2;
                        extra = 1;
                    }
                    // score is the index of the first value read; the loop below reads downward
                    // from it.
                    state.score = start + extra;
                    int currentBuilderKey = builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentBuilderKey;
                        args[1] = builderSeed;
                        args[0] = state;
                        // A reflected four-argument method receives state, the builder seed, the
                        // builder key and the builder. It returns a StringBuilder, to which
                        // state.second is then appended.
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                    10 - ExpandableListView.getPackedPositionType(0L),
                                    308 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (TextUtils.indexOf(probe, probe) + 53753));
                            byte nameSeed = sourceBytes[2];
                            Object[] name = new Object[1];
                            decodeMethodName(nameSeed, nameSeed, (byte) (nameSeed | 0x37), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.second);
                    // Remembers the character just emitted, because each next character is
                    // computed relative to it.
                    state.first = state.second;
                    byte[] keys = keyBytes;
                    if (keys != null) {
                        int keyStep = decodeFlowSeed + 63;
                        decodeFlowState = keyStep % 128;
                        int keyParity = keyStep % 2;
                        int count = keys.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (keys[index] ^ 0xb594e531e9d32a8bL);
                        }
                        keys = decoded;
                    }
                    int useKeyBytes;
                    if (keys != null) {
                        int keyStep = decodeFlowState + 15;
                        decodeFlowSeed = keyStep % 128;
                        int keyParity = keyStep % 2;
                        useKeyBytes = 1;
                    } else {
                        useKeyBytes = 0;
                    }
                    // weight starts at 1 because one character is already out, so the loop adds
                    // length - 1 more.
                    state.weight = 1;
                    while (state.weight < length) {
                        int loopStep = decodeFlowState + 7;
                        decodeFlowSeed = loopStep % 128;
                        byte keyValue;
                        short tableValue;
                        if (loopStep % 2 != 0) {
                            if (useKeyBytes == 0) {
                                // Each step reads at score, then decrements score. The new
                                // character is the previous one plus ((value + addend) ^ xorKey),
                                // cut to char. For example, a previous char of 97 and a term of 1
                                // give 98.
                                tableValue = (short) (int) (shortTable[state.score--] ^ 0xb594e531e9d32a8bL);
                                state.second = (char) (state.first + ((short) (tableValue + addend) ^ xorKey));
                            } else {
                                keyValue = (byte) (int) (keyBytes[state.score--] ^ 0xb594e531e9d32a8bL);
                                state.second = (char) (state.first + ((byte) (keyValue + addend) ^ xorKey));
                            }
                        } else {
                            int trap = 82 / 0;
                            if (useKeyBytes == 0) {
                                tableValue = (short) (int) (shortTable[state.score--] ^ 0xb594e531e9d32a8bL);
                                state.second = (char) (state.first + ((short) (tableValue + addend) ^ xorKey));
                            } else {
                                keyValue = (byte) (int) (keyBytes[state.score--] ^ 0xb594e531e9d32a8bL);
                                state.second = (char) (state.first + ((byte) (keyValue + addend) ^ xorKey));
                            }
                        }
                        builder.append(state.second);
                        state.first = state.second;
                        state.weight++;
                        int exitStep = decodeFlowSeed + 65;
                        decodeFlowState = exitStep % 128;
                        int exitParity = exitStep % 2;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method, so the cause is rethrown
            // when present; otherwise the failure itself is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called first from the static initializer so these fields are set before any other static
     * code reads them.
     */
    static void initStatics() {
        sourceBytes = new byte[]{};
        SEED = 154;
    }

    // Builds a reflective method name from sourceBytes and stores it in out[0].
    private static void decodeMethodName(int length, byte offset, short base, Object[] out) {
        // The first byte is 120 - base, and each later byte subtracts the next source entry from
        // the one before. The output has length*4+1 bytes and reads source from offset*4+4 on;
        // with length 1 and offset 0 it uses source[4] through source[7].
        int value = 120 - base;
        int size = length * 4 + 1;
        int index = offset * 4 + 4;
        byte[] source = sourceBytes;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = size + -value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                // The String constructor with high byte 0 maps each byte to the char holding the
                // same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    private static char[] keyNameChars(int seed) {
        return new char[0];
    }

    private static char[] searchTextChars(int seed) {
        return new char[0];
    }

    private static char[] weekPatternChars(int seed) {
        // Every element is derived by XOR from one already set, tracing back to chars[8] and the
        // seed. Changing any mask or the seed changes the pattern, and the (char) cast keeps only
        // the low 16 bits.
        char[] chars = new char[12];
        chars[8] = (char) (0x3e96 ^ seed);
        chars[10] = (char) (chars[8] ^ 5);
        chars[2] = (char) (chars[10] ^ 0x28);
        chars[6] = (char) (chars[2] ^ 0xd);
        chars[4] = (char) (chars[10] ^ 0x4d);
        chars[0] = (char) (chars[8] ^ 0x2d);
        chars[3] = (char) (chars[4] ^ 0x65);
        chars[7] = (char) (chars[3] ^ 0x62);
        chars[5] = (char) (chars[10] ^ 0x25);
        chars[1] = (char) (chars[4] ^ 0x65);
        chars[9] = (char) (chars[4] ^ 7);
        chars[11] = (char) (chars[9] ^ 0x4a);
        return chars;
    }

    private static char[] olderPatternChars(int seed) {
        // Built like the week pattern, with every element tracing back to chars[6]. A mask of 0,
        // as for chars[13], copies its source element.
        char[] chars = new char[19];
        chars[6] = (char) (0x5f81 ^ seed);
        chars[0] = (char) (chars[6] ^ 0x44);
        chars[1] = (char) (chars[0] ^ 0x44);
        chars[11] = (char) (chars[0] ^ 0x44);
        chars[18] = (char) (chars[11] ^ 0x4d);
        chars[12] = (char) (chars[18] ^ 0x25);
        chars[9] = (char) (chars[6] ^ 0x59);
        chars[13] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[12] ^ 0x31);
        chars[16] = (char) (chars[1] ^ 7);
        chars[10] = (char) (chars[13] ^ 0x31);
        chars[2] = (char) (chars[13] ^ 5);
        chars[3] = (char) (chars[12] ^ 5);
        chars[14] = (char) (chars[13] ^ 0x6f);
        chars[15] = (char) (chars[14] ^ 0x4f);
        chars[17] = (char) (chars[12] ^ 0x25);
        chars[5] = (char) (chars[14] ^ 0x6a);
        chars[8] = (char) (chars[11] ^ 0x59);
        chars[4] = (char) (chars[16] ^ 0x6a);
        return chars;
    }

    private static char[] recentPatternChars(int seed) {
        // Every element traces back to chars[2]; the masks of 0 make chars[4] equal chars[2] and
        // chars[0] equal chars[1].
        char[] chars = new char[7];
        chars[2] = (char) (0x7a1a ^ seed);
        chars[4] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x6f);
        chars[0] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[2] ^ 0x4a);
        chars[6] = (char) (chars[1] ^ 0x25);
        chars[3] = (char) (chars[4] ^ 0x4f);
        return chars;
    }

    /**
     * T is inferred as RuntimeException at the call, and the erased cast does nothing at run time,
     * so a checked throwable propagates unwrapped. The return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
