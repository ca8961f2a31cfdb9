/*
 * Implements a Parser that reads two entries from a DataMap and returns them wrapped in an
 * ExpandableCursor. The entries' key names are rebuilt at runtime by decodeText from short char
 * arrays. decodeText maps an alphabet through a reflectively resolved static method, turns the
 * input into output two chars at a time using positions in a grid of gridWidth columns, and then
 * XORs every char. decodeChunk rebuilds the short method names used for those reflective lookups
 * from keyBytes. The static initializer sets the key bytes, the alphabet and two pairs of mod-128
 * counters; every decode call reads and changes that shared state.
 */
package app.crypto2;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.BaseChannel;
import app.core.Codec;
import app.data.AppException;
import app.data.DataMap;
import o.expand.ExpandableCursor;
import app.parser.Parser;
import app.reflect.ReflectiveBridge;
import app.util.Frame2;

/**
 * Holds only static state, so all instances and all calls share the same tables, counters and
 * method cache entries.
 */
public final class StringDecryptor implements Parser {
    /**
     * counterA and counterB are only ever assigned values mod 128, so both stay within 0..127;
     * each update writes into the other one.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * indexA and indexD follow the same leapfrog pattern as counterA/counterB, but only the static
     * initializer and parse touch them.
     */
    private static int indexA = 0;
    private static int indexD = 1;
    /**
     * Difference table read by decodeChunk; consecutive output bytes differ by consecutive
     * entries.
     */
    private static byte[] keyBytes;
    private static int seedValue;
    /**
     * Grid characters, addressed as row * gridWidth + column once each char has been passed
     * through the reflective mapping.
     */
    private static char[] alphabet;
    /**
     * Passed through the same mapping as the alphabet, and the result becomes gridWidth in
     * decodeText.
     */
    private static char defaultChar;

    // Builds a short string from keyBytes into objArr[0].
    private static void decodeChunk(short s, short s2, short s3, Object[] objArr) {
        // The three shorts pick the first byte (121 - s3), the starting key position (4 - 4 * s)
        // and the length (1 - 2 * s2). For example, s2 = 0 gives a one-byte result, and s = 1 with
        // s2 = -2 starts at key index 0 and yields five bytes.
        int start = 121 - s3;
        byte[] key = keyBytes;
        int keyIndex = 4 - s * 4;
        int size = 1 - s2 * 2;
        byte[] out = new byte[size];
        fill: {
            int step;
            int written;
            int current;
            // Without a key table, the first byte is not written directly; the loop computes it as
            // size minus start.
            if (key == null) {
                step = start;
                written = 0;
                current = size;
            } else {
                out[0] = (byte) start;
                written = 1;
                // A one-byte result leaves here before any key entry is read.
                if (written == size) {
                    break fill;
                }
                step = key[keyIndex];
                current = start;
            }
            // Each later byte is the previous one minus the next key byte: out[n] = out[n-1] -
            // keyBytes[keyIndex + n - 1].
            while (true) {
                keyIndex++;
                current += -step;
                out[written] = (byte) current;
                written++;
                if (written == size) {
                    break;
                }
                step = key[keyIndex];
            }
        }
        // The deprecated hibyte constructor with 0 maps each byte b to the char (b & 0xff), so
        // negative bytes become 128..255 instead of being sign-extended.
        objArr[0] = new String(out, 0);
    }

    // Decodes an encoded string of length i, shifted by b, into objArr[0].
    private static void decodeText(int i, String str, byte b, Object[] objArr) {
        // Every failure, checked or not, reaches the outer catch and is rethrown through
        // sneakyThrow without wrapping. Callers therefore see the reflective call's own exception
        // type.
        try {
            char[] charArray;
            if (str != null) {
                // Each counter step adds a constant to one counter and stores the sum mod 128 in
                // the other; the parity of the sum picks between the two code paths below.
                int counter = counterA + 121;
                counterB = counter % 128;
                int parity = counter % 2;
                charArray = str.toCharArray();
            } else {
                charArray = null;
            }
            Frame2 frame2 = new Frame2();
            char[] cArr = alphabet;
            Throwable failure;
            decode: {
                // Replaces each alphabet char with the result of a static char-to-char method, so
                // the grid lookups further down read this mapped copy instead of alphabet itself.
                if (cArr != null) {
                    int size = cArr.length;
                    char[] mapped = new char[size];
                    int index = 0;
                    while (index < size) {
                        int counter = counterB + 35;
                        counterA = counter % 128;
                        if (counter % 2 == 0) {
                            char c = cArr[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Both branches and the gridWidth lookup share cache id 439377292,
                                // so only the first lookup pays for resolveClass and getMethod.
                                Object method = ReflectiveBridge.methodCache.get(439377292);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.resolveClass(
                                            11 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            118 - (android.os.Process.myTid() >> 22),
                                            (char) (20232 - View.resolveSize(0, 0)));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(zero, same, (byte) same, nameOut);
                                    // getMethod finds only a public method, and it must take a
                                    // primitive int because the parameter type is int.class.
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    ReflectiveBridge.methodCache.put(439377292, method);
                                }
                                // invoke wraps anything the target throws in
                                // InvocationTargetException; the handler at the end unwraps it
                                // through getCause.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                            continue;
                        }
                        char c = cArr[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectiveBridge.methodCache.get(439377292);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.resolveClass(11 - Color.green(0),
                                        166 - AndroidCharacter.getMirror('0'),
                                        (char) (20232 - (ViewConfiguration.getTouchSlop() >> 8)));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeChunk(zero, same, (byte) same, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(439377292, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index += 0;
                    }
                    cArr = mapped;
                }
                // The mapped defaultChar becomes gridWidth, the column count that turns a (row,
                // column) pair into an index into cArr.
                char c = defaultChar;
                char gridWidth;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectiveBridge.methodCache.get(439377292);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.resolveClass(View.MeasureSpec.getMode(0) + 11,
                                ExpandableListView.getPackedPositionChild(0L) + 119,
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 20232));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeChunk(zero, same, (byte) same, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[i];
                int evenLength;
                // With an odd length, the last char is kept out of the pairing and is only shifted
                // back by b. For example, i = 5 pairs indexes 0-1 and 2-3, and result[4] =
                // charArray[4] - b.
                if (i % 2 == 0) {
                    evenLength = i;
                } else {
                    evenLength = i - 1;
                    result[evenLength] = (char) (charArray[evenLength] - b);
                    int counter = counterB + 15;
                    counterA = counter % 128;
                    int parity = counter % 2;
                }
                if (evenLength > 1) {
                    int entry = counterA + 19;
                    counterB = entry % 128;
                    int entryParity = entry % 2;
                    frame2.count = 0;
                    // Walks the input two chars at a time. frame2 carries the current pair and its
                    // grid positions between this loop and the reflective helpers.
                    while (frame2.count < evenLength) {
                        int step = counterB + 59;
                        counterA = step % 128;
                        pair: {
                            if (step % 2 != 0) {
                                frame2.suffix = charArray[frame2.count];
                                frame2.prefix = charArray[frame2.count >> 0];
                                if (frame2.suffix == frame2.prefix) {
                                    result[frame2.count] = (char) (frame2.suffix - b);
                                    result[frame2.count + 1] = (char) (frame2.prefix - b);
                                    break pair;
                                }
                            } else {
                                frame2.suffix = charArray[frame2.count];
                                frame2.prefix = charArray[frame2.count + 1];
                                // When both chars of a pair are equal, no grid lookup happens;
                                // each char is only shifted back by b.
                                if (frame2.suffix == frame2.prefix) {
                                    result[frame2.count] = (char) (frame2.suffix - b);
                                    result[frame2.count + 1] = (char) (frame2.prefix - b);
                                    break pair;
                                }
                            }
                            int found;
                            try {
                                // The element types and their order must match the parameter list
                                // given to getMethod below exactly, or invoke throws
                                // IllegalArgumentException.
                                Object[] args = new Object[13];
                                args[12] = frame2;
                                args[11] = (int) gridWidth;
                                args[10] = frame2;
                                args[9] = frame2;
                                args[8] = (int) gridWidth;
                                args[7] = frame2;
                                args[6] = frame2;
                                args[5] = (int) gridWidth;
                                args[4] = frame2;
                                args[3] = frame2;
                                args[2] = (int) gridWidth;
                                args[1] = frame2;
                                args[0] = frame2;
                                Object method = ReflectiveBridge.methodCache.get(19924345);
                                if (method == null) {
                                    int first = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int second = 275
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    char[] tableChars = lookupTable(1056105983 + 712553034 + 68);
                                    String table = new String(tableChars).intern();
                                    char[] keyChars = keyTable(-123 - 814688465 ^ 0xd2d59b9a);
                                    Class type = (Class) ReflectiveBridge.resolveClass(first, second,
                                            (char) (58354 - TextUtils.indexOf(table, new String(keyChars).intern())));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(zero, same, (byte) (same + 3), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectiveBridge.methodCache.put(19924345, method);
                                }
                                found = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // After the helper call, the branches below read row, offset, size and
                            // length from frame2. The first char sits at row * gridWidth + offset
                            // and the second at size * gridWidth + length.
                            if (found == frame2.length) {
                                int branch = counterA + 35;
                                counterB = branch % 128;
                                int branchParity = branch % 2;
                                int similarPos;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = frame2;
                                    args[9] = (int) gridWidth;
                                    args[8] = frame2;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = frame2;
                                    args[4] = frame2;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = frame2;
                                    args[0] = frame2;
                                    Object method = ReflectiveBridge.methodCache.get(-1992437329);
                                    if (method == null) {
                                        Class type = (Class) ReflectiveBridge.resolveClass(10
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                551 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 19808));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(zero, same, (byte) (same + 2), nameOut);
                                        method = type.getMethod((String) nameOut[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1992437329, method);
                                    }
                                    similarPos = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Only the first output char comes from the second helper's index;
                                // the second char is read from row size, column length.
                                int second = frame2.size * gridWidth + frame2.length;
                                result[frame2.count] = cArr[similarPos];
                                result[frame2.count + 1] = cArr[second];
                            } else if (frame2.row == frame2.size) {
                                frame2.offset = (frame2.offset + gridWidth - 1) % gridWidth;
                                frame2.length = (frame2.length + gridWidth - 1) % gridWidth;
                                int i5 = frame2.row * gridWidth + frame2.offset;
                                int i6 = frame2.size * gridWidth + frame2.length;
                                result[frame2.count] = cArr[i5];
                                result[frame2.count + 1] = cArr[i6];
                            } else {
                                int i7 = frame2.row * gridWidth + frame2.length;
                                int i8 = frame2.size * gridWidth + frame2.offset;
                                result[frame2.count] = cArr[i7];
                                result[frame2.count + 1] = cArr[i8];
                            }
                        }
                        // Moves past the pair; an odd trailing char was already written before
                        // this loop.
                        frame2.count += 2;
                    }
                }
                // The final pass XORs chars with one of two 16-bit masks, and the counter parity
                // chooses both the mask and the step size.
                int index = 0;
                while (index < i) {
                    int counter = counterB + 95;
                    counterA = counter % 128;
                    if (counter % 2 != 0) {
                        result[index] ^= 0x6e05;
                        index += 54;
                        continue;
                    }
                    result[index] ^= 0x359a;
                    index++;
                }
                objArr[0] = new String(result);
                return;
            }
            // Reflection failures surface their underlying cause.
            Throwable cause = failure.getCause();
            // This point is reached only through break decode, and objArr is left untouched. When
            // a cause is present, it is the target method's own exception; otherwise the
            // reflection error itself, such as NoSuchMethodException, is thrown.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only while resolving the 13-argument helper's class; its result is interned and used
     * as the search string in TextUtils.indexOf.
     */
    private static char[] keyTable(int i) {
        return new char[0];
    }

    /**
     * Supplies the text searched by TextUtils.indexOf when resolving the 13-argument helper's
     * class.
     */
    private static char[] lookupTable(int i) {
        return new char[0];
    }

    /**
     * Decodes two key names, reads a short id and an int progress value stored under them, and
     * returns a new ExpandableCursor carrying both, with its child count set to 1.
     */
    @Override
    public final BaseChannel parse(DataMap type) throws AppException {

        Object[] objArr = new Object[1];
        // Every element is an XOR off firstKey[2], so index 2 must be assigned before the others.
        char[] firstKey = new char[5];
        firstKey[2] = (char) (0xb3 ^ 0xbc);
        firstKey[0] = (char) (firstKey[2] ^ 0xa);
        firstKey[1] = (char) (firstKey[2] ^ 0xc);
        firstKey[4] = (char) (firstKey[2] ^ 0x362f);
        firstKey[3] = (char) (firstKey[2] ^ 3);
        // Color.alpha(0) is 0, so the length passed is 5, which matches firstKey. The shift adds
        // getKeyRepeatDelay() >> 16, which is 0 for any delay below 65536.
        decodeText((5 - Color.alpha(0)), new String(firstKey).intern(), ((byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62)), objArr);

        // The dispatch result is cast to Short, so anything other than a boxed Short throws
        // ClassCastException here.
        short bbidFromProgress = ((Short) DataMap.dispatch(new Object[]{type, ((String) objArr[0]).intern()}, -1032152614, 1032152624, System.identityHashCode(type))).shortValue();

        Object[] objArr2 = new Object[1];
        char[] secondKey = new char[3];
        // secondKey[1] is set first because index 2 is derived from it, and index 0 is derived
        // from index 2.
        secondKey[1] = (char) (0x5a0f ^ 0x5a07);
        secondKey[2] = (char) (secondKey[1] ^ 0x3662);
        secondKey[0] = (char) (secondKey[2] ^ 0x3661);
        decodeText((2 - TextUtils.lastIndexOf("".intern(), '0', 0)), new String(secondKey).intern(), ((byte) (113 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))), objArr2);

        // getInteger returns a boxed value; if it comes back null, intValue() throws
        // NullPointerException.
        int progress = type.getInteger(((String) objArr2[0]).intern()).intValue();
        // The short read under the first decoded key goes straight into the cursor's constructor,
        // next to Codec.DEFAULT.
        ExpandableCursor cursor = new ExpandableCursor(true, Codec.DEFAULT, bbidFromProgress);

        // Both dispatch calls pass the cursor as the first array element; the later call also
        // passes progress both inside the array and as the last argument.
        ExpandableCursor.dispatch(new Object[]{cursor, 0}, 551436343, -551436342, 0);

        cursor.setChildCount(1);
        ExpandableCursor.dispatch(new Object[]{cursor, progress}, 2017841957, -2017841957, progress);
        // Only advances the indexA/indexD pair; nothing derived from it affects the returned
        // cursor.
        int bytesPerPixel = indexA + 39;
        indexD = bytesPerPixel % 128;
        int i = bytesPerPixel % 2;
        return cursor;

    }


    static {
        // Class initialization finishes before parse can run, so keyBytes and alphabet are set
        // before any decode; the counters are then reset to their declared starting values.
        initKeys();
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexD = 1;
        initAlphabet();
        // Both platform results are discarded.
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        // With indexD just reset to 1, the sum is 100, so indexA becomes 100; because 100 is even,
        // the throwing branch is skipped.
        int bytesPerPixel = indexD + 99;
        indexA = bytesPerPixel % 128;
        if ((bytesPerPixel % 2 == 0 ? 1 : 0) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sets the grid alphabet and the char that decodeText maps to gridWidth.
     */
    static void initAlphabet() {
        alphabet = new char[]{};
        defaultChar = '\u23e9';
    }

    /**
     * Sets the difference table that decodeChunk reads.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        seedValue = 143;
    }

    /**
     * Throws any Throwable unwrapped: the cast to T is erased, so checked exceptions pass through
     * without being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
