/*
 * Reads two entries from a DataMap and builds a DefaultModel from them: an integer that becomes
 * the page count and a short that becomes the channel identifier. The lookup keys are not stored
 * as text. buildResult assembles short character arrays and passes them through decryptInto, then
 * uses the resulting strings as keys. decryptInto transforms its input two characters at a time
 * using helper methods it finds by reflection and caches in ReflectiveBridge.methodCache, and
 * decodeString builds the names of those methods. The static counters are rewritten on nearly
 * every call and choose branches, so all callers share them.
 */
package app.decode3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.BaseChannel;
import app.core.Codec;
import app.data.AppException;
import app.data.DataMap;
import app.model.DefaultModel;
import app.parser.Parser;
import app.reflect.ReflectiveBridge;
import app.util.Frame2;

/**
 * parse is the only entry point, and it is stateless apart from the shared static counters and the
 * reflective method cache.
 */
public final class ValueDecoder implements Parser {

    private static byte[] cipherBytes = null;
    private static int cipherShift = 0;
    /**
     * Substitution table for decryptInto; initKeys leaves it empty, so the remapping loop there
     * has nothing to convert.
     */
    private static char[] keyChars;
    /**
     * Passed through the reflected method to get sentinel, which decryptInto uses as row width and
     * modulus.
     */
    private static char sentinelChar;
    /**
     * These counters are reduced with % 128 on each reassignment after startup, so they stay in
     * 0..127 and their parity selects branches.
     */
    private static int sequenceHigh;
    private static int sequenceLow;
    private static int indexA;
    private static int indexB;

    static {
        // Must run before initKeys and before any decodeString call, because decodeString reads
        // cipherBytes.
        initCipherData();
        sequenceHigh = 0;
        sequenceLow = 1;
        indexA = 0;
        indexB = 1;
        initKeys();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        // With indexB set to 1 just above, indexA starts at 4.
        indexA = (indexB + 3) % 128;
    }

    /**
     * Writes the decoded string of the given length into out[0]; key must supply at least length
     * characters, and any failure, including reflective ones, is rethrown through sneakyThrow.
     */
    private static void decryptInto(int length, String key, byte shift, Object[] out) {
        try {
            int step = sequenceLow + 15;
            sequenceHigh = step % 128;
            char[] keyArr = key != null ? key.toCharArray() : null;
            Frame2 frame = new Frame2();

            char[] table = keyChars;
            String name = new String(createEmptyChars(435296259 + 1351177571 + 107)).intern();

            if (table != null) {
                step = sequenceLow + 121;
                sequenceHigh = step % 128;
                int tableLength;
                char[] mapped;
                int i;

                // Both branches allocate the same size; an odd step only makes the loop start at
                // index 1, leaving entry 0 unset.
                if (step % 2 != 0) {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                    i = 1;
                } else {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                    i = 0;
                }
                for (; i < tableLength; i++) {
                    // The resolved method is cached under this key, so only the first iteration of
                    // the first call resolves the class and name.
                    Object method = ReflectiveBridge.methodCache.get(439377292);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(11 - Color.blue(0),
                                118 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (android.os.Process.getGidForName(name) + 20233));
                        Object[] methodName = new Object[1];
                        decodeString(0, (short) 0, 0, methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, method);
                    }
                    mapped[i] = (Character) ((Method) method).invoke(null, (int) table[i]);
                }
                table = mapped;
            }

            // This uses the same cache key as the table loop, so the block runs only if that loop
            // never resolved the method.
            Object sentinelMethod = ReflectiveBridge.methodCache.get(439377292);
            if (sentinelMethod == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                int classOffset = View.resolveSize(0, 0) + 118;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(classIndex, classOffset,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20231));
                Object[] methodName = new Object[1];
                decodeString(0, (short) 0, 0, methodName);
                sentinelMethod = owner.getMethod((String) methodName[0], int.class);
                ReflectiveBridge.methodCache.put(439377292, sentinelMethod);
            }
            // sentinel is used as a divisor and row width below, so a zero value would make the %
            // operations throw ArithmeticException.
            char sentinel = (Character) ((Method) sentinelMethod).invoke(null, (int) sentinelChar);
            char[] out2 = new char[length];
            int end;

            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                // For example, length 5 gives end 4: position 4 is shifted here, and the pair loop
                // covers positions 0-1 and 2-3.
                end = length - 1;
                out2[end] = (char) (keyArr[end] - shift);
            } else {
                end = length;
            }

            // Lengths 0 and 1 skip the pair loop entirely.
            if (end > 1) {
                step = sequenceLow + 5;
                sequenceHigh = step % 128;
                frame.count = 0;
                while (frame.count < end) {
                    step = sequenceLow + 97;
                    sequenceHigh = step % 128;
                    // frame is passed to the reflected methods below, and its size, flags, offset
                    // and length fields are read after those calls.
                    frame.suffix = keyArr[frame.count];
                    frame.prefix = keyArr[frame.count + 1];

                    // Two identical characters bypass the table and are only shifted back.
                    if (frame.suffix == frame.prefix) {
                        step = sequenceHigh + 57;
                        sequenceLow = step % 128;
                        if (step % 2 != 0) {
                            out2[frame.count] = (char) (frame.suffix - shift);
                            out2[frame.count + 1] = (char) (frame.prefix - shift);
                        } else {
                            out2[frame.count] = (char) (frame.suffix - shift);
                            out2[frame.count / 1] = (char) (frame.prefix << shift);
                        }
                    } else {
                        Object columnMethod = ReflectiveBridge.methodCache.get(19924345);
                        if (columnMethod == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 11,
                                    276 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (TextUtils.indexOf(name, '0', 0) + 58355));
                            Object[] methodName = new Object[1];
                            decodeString(0, (short) 0, 3, methodName);
                            columnMethod = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(19924345, columnMethod);
                        }
                        // The result is compared with frame.length to choose one of three ways of
                        // indexing the table.
                        int col = (Integer) ((Method) columnMethod).invoke(null, frame, frame, (int) sentinel, frame, frame, (int) sentinel, frame, frame, (int) sentinel, frame, frame, (int) sentinel, frame);
                        if (col != frame.length) {
                            // When size equals flags, both columns move one place left and wrap
                            // around; for example, sentinel 5 and offset 0 give (0 + 4) % 5 = 4.
                            if (frame.size == frame.flags) {
                                frame.offset = (frame.offset + sentinel - 1) % sentinel;
                                frame.length = (frame.length + sentinel - 1) % sentinel;
                                // Indexes are row * sentinel + column, so the table needs at least
                                // (largest row + 1) * sentinel entries.
                                int firstIndex = frame.size * sentinel + frame.offset;
                                int secondIndex = frame.flags * sentinel + frame.length;
                                out2[frame.count] = table[firstIndex];
                                out2[frame.count + 1] = table[secondIndex];
                            } else {
                                // When the rows differ, the two characters swap columns.
                                int firstIndex = frame.size * sentinel + frame.length;
                                int secondIndex = frame.flags * sentinel + frame.offset;
                                out2[frame.count] = table[firstIndex];
                                out2[frame.count + 1] = table[secondIndex];
                            }
                        } else {
                            Object rowMethod = ReflectiveBridge.methodCache.get(-1992437329);
                            if (rowMethod == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10,
                                        Color.blue(0) + 551,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 19808));
                                Object[] methodName = new Object[1];
                                decodeString(0, (short) 0, 2, methodName);
                                rowMethod = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1992437329, rowMethod);
                            }
                            // The returned value is used directly as the table index for the first
                            // character of the pair.
                            int row = (Integer) ((Method) rowMethod).invoke(null, frame, frame, (int) sentinel, (int) sentinel, frame, frame, (int) sentinel, (int) sentinel, frame, (int) sentinel, frame);
                            int secondIndex = frame.flags * sentinel + frame.length;
                            out2[frame.count] = table[row];
                            out2[frame.count + 1] = table[secondIndex];
                        }
                    }
                    frame.count = 2 + frame.count;
                }
            }

            // Also covers the odd trailing character. An even step XORs with one mask and jumps
            // 103 places, while an odd step uses the other mask and moves one place; for length 3,
            // an even first step ends the loop after one write.
            for (int i = 0; i < length; ) {
                step = sequenceHigh + 35;
                sequenceLow = step % 128;
                if (step % 2 == 0) {
                    out2[i] ^= 0x5011;
                    i += 103;
                    continue;
                }
                out2[i] ^= 0x359a;
                i++;
            }
            // The method is void, so callers get the result through the one-element array.
            out[0] = new String(out2);
        } catch (Throwable thrown) {
            // Reflective failures surface as their underlying cause
            Throwable cause = thrown.getCause();
            // sneakyThrow never returns; writing throw here lets the compiler treat the catch
            // block as ending the method.
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    @Override
    public final BaseChannel parse(DataMap dataMap) throws AppException {
        indexA = (indexB + 43) % 128;
        DefaultModel result = buildResult(dataMap);
        indexA = (indexB + 31) % 128;
        return result;
    }

    /**
     * Decodes two key strings, reads the integer and short they name, and wraps them in a new
     * DefaultModel.
     */
    private static DefaultModel buildResult(DataMap dataMap) throws AppException {
        Object[] decodedFirst = new Object[1];
        char[] firstKey = new char[3];
        // Each character is derived from one set earlier, so the assignment order must be kept.
        firstKey[1] = (char) (0x1085 ^ 0x1082);
        firstKey[0] = (char) (firstKey[1] ^ 0xc);
        firstKey[2] = (char) (firstKey[0] ^ 0x3650);
        // Gravity.getAbsoluteGravity(0, 0) and Color.argb(0, 0, 0, 0) both return 0, so the length
        // is 3, matching firstKey, and the shift is 98.
        decryptInto(3 + Gravity.getAbsoluteGravity(0, 0), new String(firstKey).intern(), (byte) (98 - Color.argb(0, 0, 0, 0)), decodedFirst);

        int totalPages = dataMap.getInteger(((String) decodedFirst[0]).intern());

        Object[] decodedSecond = new Object[1];
        String empty = new String(new char[]{}).intern();
        char[] secondKey = new char[5];
        // secondKey[1] is set first and secondKey[4] before secondKey[3], because the later
        // entries are computed from them.
        secondKey[1] = (char) (0xffffeefe ^ 0xffffeef8);
        secondKey[4] = (char) (secondKey[1] ^ 0x360d);
        secondKey[3] = (char) (secondKey[4] ^ 0x3602);
        secondKey[0] = (char) (secondKey[1] ^ 0xe);
        secondKey[2] = (char) (secondKey[1] ^ 3);
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the length is 5,
        // matching secondKey.
        decryptInto(4 - ImageFormat.getBitsPerPixel(0), new String(secondKey).intern(), (byte) (41 - TextUtils.indexOf(empty, empty, 0, 0)), decodedSecond);
        // The dispatch result is unboxed as a Short, so dispatch must return a Short for this key
        // or a ClassCastException follows.
        short channelId = ((Short) DataMap.dispatch(new Object[]{dataMap, ((String) decodedSecond[0]).intern()}, -1032152614, 1032152624, System.identityHashCode(dataMap))).shortValue();

        // Codec.mode is read from shared static state when the model is built.
        DefaultModel result = new DefaultModel(true, Codec.mode, channelId);
        result.setPageCount(totalPages);

        int step = indexA + 39;
        indexB = step % 128;
        if (step % 2 == 0) {
            // Unreachable: indexA is always even at this point
            int trap = 76 / 0;
        }
        return result;
    }

    static void initKeys() {
        keyChars = new char[]{};
        sentinelChar = '\u23e9';
    }

    /**
     * Ignores size and always returns a zero-length array.
     */
    private static char[] createEmptyChars(int size) {
        return new char[0];
    }

    /**
     * Builds size = 1 - 2 * seed bytes. The first byte is 121 - shift, and each later byte
     * subtracts the next cipherBytes value, starting at index 4 + 4 * length. With seed 0, as in
     * every call shown, it returns a one-character string without reading cipherBytes, and a seed
     * of 1 or more makes the array size negative.
     */
    private static void decodeString(int length, short seed, int shift, Object[] out) {
        byte[] data = cipherBytes;
        int offset = 4 + length * 4;
        int value = 121 - shift;
        int size = 1 - seed * 2;
        byte[] result = new byte[size];
        int count = 0;
        int delta;
        // Without cipher data, the running value starts from the offset and each step subtracts
        // size.
        if (data == null) {
            value = offset;
            delta = size;
        } else {
            result[count++] = (byte) value;
            if (count == size) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char from 0 to
                // 255.
                out[0] = new String(result, 0);
                return;
            }
            delta = data[offset];
        }
        while (true) {
            value -= delta;
            offset++;
            result[count++] = (byte) value;
            if (count == size) {
                break;
            }
            delta = data[offset];
        }
        out[0] = new String(result, 0);
    }

    static void initCipherData() {
        cipherBytes = new byte[]{};
        cipherShift = 26;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
