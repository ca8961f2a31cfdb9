/*
 * Represents the SETTINGS authentication method as a session that can never build a prompt.
 * buildPrompt assembles an encoded text, turns it into a message with decodeInto, and throws
 * AuthException with ErrorCode2.UNSUPPORTED. decodeInto looks up converter methods by reflection
 * and keeps them in ReflectiveBridge.methodCache, maps a character table and a fill character
 * through them, then decodes the text two characters at a time against that table. decodeString
 * builds the names of the reflected methods from encodedBytes. The static block runs initBytes and
 * createCallback first, because both decoders read the arrays and the fill character those set.
 */
package app.auth;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.async.ViewUtil;
import app.prompt2.TaskNode;
import app.reflect.ReflectiveBridge;
import app.util.Frame2;

import solretia.AuthException;
import solretia.BasePair;
import solretia.ErrorCode2;

import java.lang.reflect.Method;

/**
 * Session for an authentication method that is not supported; building a prompt always fails.
 */
public final class SettingsFactory extends BiometricSession {
    /**
     * Source of the per-byte deltas that decodeString adds up; it is read from index cursor + 1
     * onward.
     */
    private static byte[] encodedBytes = null;
    private static int byteOffset = 0;
    /**
     * Converted through the reflected method into the column count that decodeInto uses for all
     * row and column arithmetic.
     */
    private static char fillChar;
    /**
     * The character table that decodeInto maps entry by entry and then indexes as rows of columns
     * characters.
     */
    private static char[] keyChars11;
    /**
     * counterHi and counterLo are rewritten modulo 128 at many steps of decodeInto, so after any
     * update they hold 0 to 127.
     */
    private static int counterHi;
    private static int counterLo;
    private static int counter;
    private static int stateSeed;

    static {
        // Must come before any decoding, so that encodedBytes, keyChars11 and fillChar are set
        // when decodeString and decodeInto read them.
        initBytes();
        counterHi = 0;
        counterLo = 1;
        counter = 0;
        stateSeed = 1;
        createCallback();
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionForGroup(0);
        int step = stateSeed + 25;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Binds this session to AuthMethod.SETTINGS through the BiometricSession constructor.
     */
    public SettingsFactory() {
        super(AuthMethod.SETTINGS);
    }

    @Override
    public final TaskNode buildPrompt(Context app, BasePair arg) throws AuthException {
        ViewUtil.isReady();
        ErrorCode2 code = ErrorCode2.UNSUPPORTED;
        // Fading edge lengths below 65536 shift to 0, giving length 28 to match the 28-character
        // array below. Likewise a touch slop below 256 gives key 77.
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 28;
        byte key = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 77);
        Object[] out = new Object[1];
        // Every entry is an XOR of an entry assigned earlier, starting from cs[27], so the
        // assignments depend on this order.
        char[] cs = new char[28];
        cs[27] = (char) (0xffffe609 ^ 0xffffe61a);
        cs[20] = (char) (cs[27] ^ 0x1c);
        cs[7] = (char) (cs[20] ^ 0x1e);
        cs[25] = (char) (cs[27] ^ 4);
        cs[14] = (char) (cs[27] ^ 0);
        cs[5] = (char) (cs[25] ^ 0);
        cs[17] = (char) (cs[7] ^ 3);
        cs[19] = (char) (cs[20] ^ 8);
        cs[23] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[27] ^ 3);
        cs[24] = (char) (cs[27] ^ 3);
        cs[26] = (char) (cs[23] ^ 0x13);
        cs[11] = (char) (cs[5] ^ 0x18);
        cs[12] = (char) (cs[11] ^ 7);
        cs[3] = (char) (cs[27] ^ 3);
        cs[18] = (char) (cs[23] ^ 2);
        cs[22] = (char) (cs[14] ^ 0x19);
        cs[9] = (char) (cs[11] ^ 1);
        cs[0] = (char) (cs[19] ^ 0x10);
        cs[10] = (char) (cs[3] ^ 2);
        cs[16] = (char) (cs[3] ^ 0x11);
        cs[13] = (char) (cs[14] ^ 0x15);
        cs[8] = (char) (cs[18] ^ 4);
        cs[21] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[9] ^ 0xb);
        cs[2] = (char) (cs[24] ^ 0x1c);
        cs[1] = (char) (cs[14] ^ 0x19);
        cs[15] = (char) (cs[2] ^ 0xb);
        // The decoded message arrives in out[0], because a static void method cannot return it.
        decodeInto(length, new String(cs).intern(), key, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(code, message);
    }

    /**
     * Decodes the first length characters of encoded into out[0]. It maps the table and the fill
     * character through a reflected converter, decodes pairs of source characters by table
     * lookups, and XORs every result character. Any failure in a reflected step stops decoding at
     * once and is rethrown; out[0] is only written on success.
     */
    private static void decodeInto(int length, String encoded, byte key, Object[] out) {
        try {
            char[] source;
            // A null string leaves source null, which succeeds only when length is 0, because then
            // no source character is read.
            if (encoded != null) {
                int step = counterLo + 21;
                counterHi = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            } else {
                source = null;
            }
            // Holds the state for one pair: count is the position, min and offset are the two
            // source characters, and the row and column fields are read after the reflected pair
            // methods have been given the frame.
            Frame2 frame = new Frame2();
            char[] table = keyChars11;
            Throwable failure;
            decode: {
                // Map every table character through the reflectively resolved converter
                if (table != null) {
                    int step = counterLo + 15;
                    counterHi = step % 128;
                    int parity = step % 2;
                    // Results go into a fresh array that replaces the local table, so keyChars11
                    // itself is never modified.
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        char original = table[i];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            // The key 439377292 is shared by the table mapping and the fill
                            // conversion, so whichever resolves the method first stores it and the
                            // other reuses it.
                            Object method = ReflectiveBridge.methodCache.get(439377292);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.loadClass(
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                                        117 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (Color.argb(0, 0, 0, 0) + 20232));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, same, (byte) same, name);
                                // Invoked with a null receiver and one int argument, so the
                                // resolved method must be public and static, take an int and
                                // return a Character.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(439377292, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = converted;
                        i++;
                        int next = counterHi + 81;
                        counterLo = next % 128;
                        int nextParity = next % 2;
                    }
                    table = mapped;
                }
                char fill = fillChar;
                Object[] fillArgs;
                Object method;
                try {
                    fillArgs = new Object[]{(int) fill};
                    method = ReflectiveBridge.methodCache.get(439377292);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] seedChars = newCharBuffer(268213792 - -1316888243 + 45);
                String seedText = new String(seedChars).intern();
                char columns;
                try {
                    if (method == null) {
                        int classSeed = (KeyEvent.getMaxKeyCode() >> 16) + 11;
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectiveBridge.loadClass(classSeed,
                                118 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (TextUtils.indexOf(seedText, '0', 0) + 20233));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, method);
                    }
                    // The converted fill character becomes columns, the row width of the table. A
                    // failure here also abandons decoding.
                    columns = (Character) ((Method) method).invoke(null, fillArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Example: length 7 gives pairedLength 6, so decoded[6] = source[6] - key and the
                // pairs are 0–1, 2–3 and 4–5. With length 28, every character is paired.
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (source[pairedLength] - key);
                } else {
                    pairedLength = length;
                }
                // Characters are decoded in pairs against the converted table
                if (pairedLength > 1) {
                    int step = counterHi + 31;
                    counterLo = step % 128;
                    if (step % 2 == 0) {
                        frame.count = 1;
                    } else {
                        frame.count = 0;
                    }
                    while (frame.count < pairedLength) {
                        frame.min = source[frame.count];
                        frame.offset = source[frame.count + 1];
                        // Two equal characters are each shifted back by key, with no table lookup.
                        if (frame.min == frame.offset) {
                            decoded[frame.count] = (char) (frame.min - key);
                            decoded[frame.count + 1] = (char) (frame.offset - key);
                        } else {
                            int computed;
                            try {
                                Object[] args = new Object[13];
                                args[12] = frame;
                                args[11] = (int) columns;
                                args[10] = frame;
                                args[9] = frame;
                                args[8] = (int) columns;
                                args[7] = frame;
                                args[6] = frame;
                                args[5] = (int) columns;
                                args[4] = frame;
                                args[3] = frame;
                                args[2] = (int) columns;
                                args[1] = frame;
                                args[0] = frame;
                                Object pairMethod = ReflectiveBridge.methodCache.get(19924345);
                                if (pairMethod == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(
                                            10 - TextUtils.lastIndexOf(seedText, '0', 0, 0),
                                            TextUtils.indexOf(seedText, '0', 0, 0) + 277,
                                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58354));
                                    byte zero = (byte) 0;
                                    byte shifted = (byte) (zero + 3);
                                    Object[] name = new Object[1];
                                    decodeString(zero, shifted, (byte) (shifted - 3), name);
                                    pairMethod = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectiveBridge.methodCache.put(19924345, pairMethod);
                                }
                                computed = (Integer) ((Method) pairMethod).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (computed != frame.secondColumn) {
                                if (frame.firstRow == frame.secondRow) {
                                    // In the same row, each column moves one step left and wraps
                                    // around: with 5 columns, column 0 becomes (0 + 5 - 1) % 5 =
                                    // 4. In different rows, each character takes the other's
                                    // column.
                                    frame.firstColumn = (frame.firstColumn + columns - 1) % columns;
                                    frame.secondColumn = (frame.secondColumn + columns - 1) % columns;
                                    int firstIndex = frame.firstRow * columns + frame.firstColumn;
                                    int secondIndex = frame.secondRow * columns + frame.secondColumn;
                                    decoded[frame.count] = table[firstIndex];
                                    decoded[frame.count + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = frame.firstRow * columns + frame.secondColumn;
                                    int secondIndex = frame.secondRow * columns + frame.firstColumn;
                                    decoded[frame.count] = table[firstIndex];
                                    decoded[frame.count + 1] = table[secondIndex];
                                }
                            } else {
                                int branchStep = counterLo + 51;
                                counterHi = branchStep % 128;
                                int branchParity = branchStep % 2;
                                // Here the reflected index method gives the first character's
                                // table position, while the second is still read from secondRow
                                // and secondColumn.
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = frame;
                                    args[9] = (int) columns;
                                    args[8] = frame;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = frame;
                                    args[4] = frame;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = frame;
                                    args[0] = frame;
                                    Object indexMethod = ReflectiveBridge.methodCache.get(-1992437329);
                                    if (indexMethod == null) {
                                        Class type = (Class) ReflectiveBridge.loadClass(
                                                10 - TextUtils.indexOf(seedText, seedText),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 551,
                                                (char) (19808 - TextUtils.indexOf(seedText, seedText, 0, 0)));
                                        byte zero = (byte) 0;
                                        byte shifted = (byte) (zero + 2);
                                        Object[] name = new Object[1];
                                        decodeString(zero, shifted, (byte) (shifted - 2), name);
                                        indexMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1992437329, indexMethod);
                                    }
                                    tableIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = frame.secondRow * columns + frame.secondColumn;
                                decoded[frame.count] = table[tableIndex];
                                decoded[frame.count + 1] = table[secondIndex];
                            }
                        }
                        frame.count += 2;
                    }
                }
                // The final XOR with 0x359a covers every character, including the unpaired last
                // one and the equal pairs.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is thrown
            // when present and callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Passes any throwable on unchanged through the unchecked rethrow helper.
            throw rethrow(t);
        }
    }

    /**
     * Sets the table and the fill character that decodeInto reads; the static block runs it before
     * any decoding.
     */
    static void createCallback() {
        keyChars11 = new char[]{};
        fillChar = '\u23e8';
    }

    private static char[] newCharBuffer(int size) {
        return new char[0];
    }

    public static void initBytes() {
        // Sets encodedBytes, the data that decodeString reads its deltas from.
        encodedBytes = new byte[]{};
        byteOffset = 65;
    }

    /**
     * Builds 1 - lengthSeed * 2 bytes. The first byte is 121 - seedB, and each later byte adds the
     * next element of encodedBytes, starting at index 4 - seedA * 4. With lengthSeed 0 it writes
     * one byte and returns without reading encodedBytes.
     */
    private static void decodeString(short seedA, short seedB, int lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        byte[] data = encodedBytes;
        int cursor = 3 - seedA * 4;
        int value = 121 - seedB;
        byte[] result = new byte[length];
        int index = 0;
        // When encodedBytes is null, the first byte becomes cursor + length instead.
        if (data == null) {
            value = cursor + length;
        }
        // Each byte is the running sum of the encoded deltas
        while (true) {
            cursor++;
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[cursor];
            index = nextIndex;
            value += delta;
        }
    }

    /**
     * Same erasure-based helper as in RuleChecker: it throws the given throwable unchanged and
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
