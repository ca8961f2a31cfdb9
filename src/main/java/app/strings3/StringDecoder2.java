/*
 * Reads a settings map into a LicenseChecker, looking up each of six settings under a key that is
 * built at call time rather than held as a literal. Each key comes from decodeString, which takes
 * an encoded string, a length and a shift derived from platform calls with fixed results.
 * decodeString first maps a substitution table and a width marker through a reflectively resolved
 * char converter, undoes a two-character substitution over that table, and then removes an XOR
 * mask. Reflective methods are looked up once and cached in ReflectiveBridge.methodCache. The
 * static initializer must fill keyBytes and the table fields before either method runs, and the
 * counters it sets decide whether the throw branches are taken.
 */
package app.strings3;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.display.DisplayState;
import app.reflect.ReflectiveBridge;
import app.registry.LicenseChecker;
import app.crypto.keystore.StoreException;
import app.util.Frame2;

public final class StringDecoder2 {
    /**
     * Per-step byte deltas that decodeBytes adds when it builds the names of reflected methods;
     * filled by initKeyBytes during class initialization.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * Value that is passed through the same char converter as the table to give the grid width
     * used for the row and column arithmetic in decodeString.
     */
    private static char marker;
    /**
     * Substitution grid read in row-major order as row * width + column; decodeString converts a
     * copy of it on each call and leaves this array unchanged.
     */
    private static char[] charTable;
    /**
     * loopState and loopSeed are wrapped into 0..127 by the decode loops; their parity picks the
     * branch that reads each input pair.
     */
    private static int loopState;
    private static int loopSeed;
    private static int callState;
    private static int callSeed;

    static {
        // Key bytes are set before the tables so that decodeBytes, reached from decodeString,
        // never runs against an unset key array.
        initKeyBytes();
        loopState = 0;
        loopSeed = 1;
        callState = 0;
        callSeed = 1;
        initTables();
        AudioTrack.getMinVolume();
        ViewConfiguration.getEdgeSlop();
        // With callSeed set to 1 just above, step is 114, so callState becomes 114; 114 is even,
        // so the throw below is not taken.
        int step = callSeed + 113;
        callState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Each setting lookup uses the same three steps: compute a length and shift, decode the key
     * into a one-slot array, then read the value with a default. An AppException from any lookup
     * is turned into a StoreException whose message starts with a decoded prefix.
     */
    public static LicenseChecker readSettings(DataMap settings) throws StoreException {
        String desc = "".intern();
        int oddFlag = 1;
        LicenseChecker result;
        try {
            ViewUtil.isReady();
            // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting right by 6
            // gives 0; the length is therefore 17, which matches the array size.
            int keyLength1 = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char[] encoded = new char[17];
            // Every later element is computed by XOR from one that is already set, so the
            // assignments must stay in this order; moving one ahead of its source would read a
            // zero char.
            encoded[5] = (char) (0x7f69 ^ 0x7f49);
            encoded[2] = (char) (encoded[5] ^ 0x2d);
            encoded[14] = (char) (encoded[2] ^ 0x1c);
            encoded[7] = (char) (encoded[5] ^ 0x3f);
            encoded[1] = (char) (encoded[14] ^ 6);
            encoded[0] = (char) (encoded[7] ^ 0xe);
            encoded[16] = (char) (encoded[1] ^ 0x360b);
            encoded[13] = (char) (encoded[1] ^ 8);
            encoded[10] = (char) (encoded[5] ^ 0x2c);
            encoded[4] = (char) (encoded[5] ^ 0x2f);
            encoded[12] = (char) (encoded[13] ^ 0xf);
            encoded[8] = (char) (encoded[1] ^ 0x19);
            encoded[3] = (char) (encoded[2] ^ 0xf);
            encoded[11] = (char) (encoded[7] ^ 0x11);
            encoded[9] = (char) (encoded[1] ^ 0x12);
            encoded[6] = (char) (encoded[8] ^ 0x2d);
            encoded[15] = (char) (encoded[10] ^ 0x1b);
            String encodedKey = new String(encoded).intern();
            byte keyShift1 = (byte) (TextUtils.getOffsetBefore(desc, 0) + 51);
            Object[] keyOut1 = new Object[1];
            // The decoded key is returned through keyOut1[0], because decodeString has no return
            // value; the interned string is then used as the map key.
            decodeString(keyLength1, encodedKey, keyShift1, keyOut1);
            boolean allowDeprecated = settings.getBooleanOr(((String) keyOut1[0]).intern(), Boolean.FALSE);

            // A thread id below 2^22 shifts to 0, so the length is 21.
            int keyLength2 = 21 - (android.os.Process.myTid() >> 22);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The shift is 10 minus the sign of the uptime; with a positive uptime it is 9.
            byte keyShift2 = (byte) (10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] keyOut2 = new Object[1];
            decodeString(keyLength2, "",
                    keyShift2, keyOut2);
            boolean allowFreeSync = settings.getBooleanOr(((String) keyOut2[0]).intern(), Boolean.FALSE);

            // Both platform values used here are small enough that a 16-bit or 8-bit right shift
            // leaves 0, giving length 18 and shift 109.
            int keyLength3 = (ViewConfiguration.getTouchSlop() >> 8) + 18;
            byte keyShift3 = (byte) (109 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] keyOut3 = new Object[1];
            decodeString(keyLength3, "", keyShift3, keyOut3);
            boolean needFramawork_14 = settings.getBooleanOr(((String) keyOut3[0]).intern(), Boolean.FALSE);

            int keyLength4 = 27 - TextUtils.indexOf(desc, desc, 0, 0);
            byte keyShift4 = (byte) (KeyEvent.keyCodeFromString(desc) + 79);
            Object[] keyOut4 = new Object[1];
            decodeString(keyLength4, "",
                    keyShift4, keyOut4);
            boolean needFramawork_15 = settings.getBooleanOr(((String) keyOut4[0]).intern(), Boolean.FALSE);

            // The double-tap and key-repeat timeouts are below 65536, so both shifts give 0,
            // leaving length 16 and shift 6.
            int keyLength5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
            byte keyShift5 = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6);
            Object[] keyOut5 = new Object[1];
            decodeString(keyLength5, "", keyShift5, keyOut5);
            DisplayState minDisplayState;
            // This setting has no default in the lookup; its string value goes straight to
            // DisplayState.fromString.
            minDisplayState = DisplayState.fromString(settings.getString(((String) keyOut5[0]).intern()));

            // MeasureSpec.getMode(0) is 0 and resolveOpacity of two equal values returns that
            // value, so the length is 37 and the shift 57.
            int keyLength6 = 37 - View.MeasureSpec.getMode(0);
            byte keyShift6 = (byte) (57 - Drawable.resolveOpacity(0, 0));
            Object[] keyOut6 = new Object[1];
            decodeString(keyLength6, "",
                    keyShift6, keyOut6);
            // A missing integer setting becomes -1.
            int minSdk = settings.getIntegerOr(((String) keyOut6[0]).intern(), Integer.valueOf(-1)).intValue();
            // The six values are passed in the order they were read.
            result = new LicenseChecker(allowDeprecated, allowFreeSync, needFramawork_14,
                    needFramawork_15, minDisplayState, minSdk);
        } catch (AppException e) {
            StringBuilder sb = new StringBuilder();
            // makeMeasureSpec(0, 0) is 0, and the sign of the zero-length vector is 0, so the
            // message prefix is decoded with length 55 and shift 11.
            int messageLength = 55 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float zeroLength = PointF.length(0.0F, 0.0F);
            byte messageShift = (byte) (11 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
            Object[] messageOut = new Object[1];
            decodeString(messageLength, "",
                    messageShift, messageOut);
            String message = sb.append(((String) messageOut[0]).intern()).append(e.getMessage()).toString();
            throw new StoreException(message);
        }
        // callState stays at 114 from the static initializer, so step is 139 and callSeed becomes
        // 11; 139 is odd, the condition reads 0, and the method returns normally.
        int step = callState + 25;
        callSeed = step % 128;
        if ((step % 2 != 0 ? 0 : oddFlag) != 0) {
            throw null;
        }
        return result;
    }

    // Decodes character pairs through the substitution table, then removes the XOR mask.
    private static void decodeString(int length, String encoded, byte shift, Object[] out) {
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            Frame2 frame = new Frame2();
            char[] table = charTable;
            int hasTable = table != null ? 1 : 0;
            char[] seedChars = keyChars(396144988 + 1191943605 + 45);
            String seedString = new String(seedChars).intern();
            Throwable failure;
            // The labelled block lets every failure jump to the shared rethrow code below; only a
            // complete decode leaves through the return at its end.
            decode: {
                if (hasTable == 1) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Each table char is run through the cached single-argument converter, and the
                    // converted copy replaces the local table reference for the lookups below.
                    for (int idx = 0; idx < tableLength; idx++) {
                        char original = table[idx];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectiveBridge.methodCache.get(439377292);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.resolveClass(TextUtils.indexOf(seedString, seedString, 0) + 11,
                                        117 - TextUtils.indexOf(seedString, '0', 0, 0),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 20233));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) (count + 3), nameOut);
                                // The converter's name is built by decodeBytes, and the method
                                // found is cached under a fixed id so later calls skip the lookup.
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(439377292, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[idx] = converted;
                    }
                    int step = loopSeed + 101;
                    loopState = step % 128;
                    int parity = step % 2;
                    table = mapped;
                }
                // The marker goes through the same converter, and the result is the grid width for
                // all row and column arithmetic below.
                char markerChar = marker;
                char width;
                try {
                    Object[] args = {(int) markerChar};
                    Object method = ReflectiveBridge.methodCache.get(439377292);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                TextUtils.indexOf(seedString, '0') + 119,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 20232));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, count, (byte) (count + 3), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // For an odd length the final char takes no part in pairing and only has the shift
                // subtracted; for example, length 17 gives 16 paired chars and decoded[16] =
                // input[16] - shift.
                if (length % 2 != 0) {
                    int step = loopState + 81;
                    loopSeed = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // Chars are decoded two at a time; a length below 2 skips pairing altogether.
                if (pairLength > 1) {
                    frame.index = 0;
                    while (frame.index < pairLength) {
                        int step = loopState + 25;
                        loopSeed = step % 128;
                        pair: {
                            if (step % 2 == 0) {
                                frame.first = input[frame.index];
                                frame.second = input[frame.index << 1];
                                // A pair of identical chars is not looked up in the table; both
                                // chars only have the shift subtracted.
                                if (frame.first == frame.second) {
                                    decoded[frame.index] = (char) (frame.first - shift);
                                    decoded[frame.index + 1] = (char) (frame.second - shift);
                                    break pair;
                                }
                            } else {
                                frame.first = input[frame.index];
                                frame.second = input[frame.index + 1];
                                if (frame.first == frame.second) {
                                    decoded[frame.index] = (char) (frame.first - shift);
                                    decoded[frame.index + 1] = (char) (frame.second - shift);
                                    break pair;
                                }
                            }
                            int columnResult;
                            try {
                                // The frame and width are passed several times to one cached
                                // reflective method; its int result is compared with
                                // frame.secondCol to choose among the three table cases.
                                Object[] args = new Object[13];
                                args[12] = frame;
                                args[11] = (int) width;
                                args[10] = frame;
                                args[9] = frame;
                                args[8] = (int) width;
                                args[7] = frame;
                                args[6] = frame;
                                args[5] = (int) width;
                                args[4] = frame;
                                args[3] = frame;
                                args[2] = (int) width;
                                args[1] = frame;
                                args[0] = frame;
                                Object method = ReflectiveBridge.methodCache.get(19924345);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveBridge.resolveClass(11 - TextUtils.getCapsMode(seedString, 0, 0),
                                            TextUtils.indexOf(seedString, '0') + 277,
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58354));
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(start, count, (byte) count, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectiveBridge.methodCache.put(19924345, method);
                                }
                                columnResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // In this case the first output index comes from a second reflective
                            // call, while the second is computed directly from the frame's second
                            // row and column.
                            if (columnResult == frame.secondCol) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = frame;
                                    args[9] = (int) width;
                                    args[8] = frame;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = frame;
                                    args[4] = frame;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = frame;
                                    args[0] = frame;
                                    Object method = ReflectiveBridge.methodCache.get(-1992437329);
                                    if (method == null) {
                                        Class owner = (Class) ReflectiveBridge.resolveClass(10 - TextUtils.getTrimmedLength(seedString),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 551,
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 19809));
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(start, count, (byte) (count + 1), nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1992437329, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int secondIndex = frame.secondRow * width + frame.secondCol;
                                decoded[frame.index] = table[firstIndex];
                                decoded[frame.index + 1] = table[secondIndex];
                            } else if (frame.firstRow == frame.secondRow) {
                                // In a shared row each column moves one step left and wraps
                                // around; with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                frame.firstCol = (frame.firstCol + width - 1) % width;
                                frame.secondCol = (frame.secondCol + width - 1) % width;
                                int firstIndex = frame.firstRow * width + frame.firstCol;
                                int secondIndex = frame.secondRow * width + frame.secondCol;
                                decoded[frame.index] = table[firstIndex];
                                decoded[frame.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two chars swap columns and keep their rows: the
                                // first output sits at the first row and second column, the second
                                // at the second row and first column.
                                int firstIndex = frame.firstRow * width + frame.secondCol;
                                int secondIndex = frame.secondRow * width + frame.firstCol;
                                decoded[frame.index] = table[firstIndex];
                                decoded[frame.index + 1] = table[secondIndex];
                            }
                        }
                        // The pair index moves forward by 2 after every case, including the
                        // identical-pair shortcut.
                        frame.index += 2;
                    }
                }
                int pos = 0;
                while ((pos < length ? 1 : 0) != 0) {
                    int seed = loopSeed;
                    int step = seed + 17;
                    loopState = step % 128;
                    int parity = step % 2;
                    // The XOR mask is removed last, over every position including the unpaired
                    // final char, so it has to follow both the table step and the shift step.
                    decoded[pos] ^= 0x359a;
                    pos++;
                    int nextStep = seed + 51;
                    loopState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke reports errors as wrappers, so the underlying cause is thrown when
            // present to keep the exception type the callee raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws the throwable itself, so checked exceptions leave this method without
            // being declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before the first decodeString call, which reads both charTable and marker.
     */
    static void initTables() {
        charTable = new char[]{};
        marker = (char) 0x23EB;
    }

    private static char[] keyChars(int seed) {
        return new char[0];
    }

    /**
     * Builds a string of 2 * count + 1 chars. The first byte is base + 118, plus size - 1 when no
     * key array is set, and each later byte adds the next key delta. Reading starts at keyBytes[4
     * - 3 * start]. With count 0, as every caller here passes, exactly one byte is written and the
     * key array is never read.
     */
    private static void decodeBytes(byte start, int count, int base, Object[] out) {
        int index = 3 - start * 3;
        int size = count * 2 + 1;
        byte[] key = keyBytes;
        int value = base + 118;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (key == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // This String constructor sets each char to the byte value with a high byte of 0,
                // so bytes map to chars 0..255 with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[index];
            pos = next;
            value += delta;
        }
    }

    /**
     * Runs first in the static initializer, ahead of any method that reads keyBytes.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 95;
    }

    /**
     * The unchecked cast to the type parameter is erased, so the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(t) to end a
     * path for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
