/*
 * Tracks how much of an amount and how many uses have been consumed against an optional total
 * amount limit, an optional per-use amount limit and an optional maximum use count. addAmount
 * builds up usage, getRemaining works out what is still allowed, setState and getState move the
 * usage in and out of a DataMap, and clearState and resetToLimits set the usage to zero or to the
 * limits. usedAmount is only changed by these methods while total is non-null, and count only
 * while maxCount is non-null; copyState instead zeroes whichever one has no limit after copying.
 * Keys and text pieces are decoded at run time by decodeString and decryptBlocks, whose round
 * steps are methods found by reflection and cached in ReflectiveBridge.methodCache under fixed
 * integer ids. getLimit, getName and attach all go through dispatch, and every instance shares the
 * static counter fields.
 */
package app.crypto4;

import android.graphics.Color;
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
import java.math.BigDecimal;
import java.util.Objects;

import app.auth.Clock;
import app.codec8.Converter2;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.trace.Tracer;
import app.util.Counter;
import app.util.WordMath;

/**
 * Ledger tracks a used amount and a use count against optional total and count limits.
 */
public final class Ledger implements Callback2 {
    /**
     * Byte table read by decodeBytes; decodeBytes adds keyBytes[position] to a running value for
     * each output byte after the first.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * keyA, keyB, keyC and keyD are the four per-round key chars used by decodeString. keyC and
     * keyD feed the step that produces the new right half, and keyA and keyB feed the step that
     * produces the new left half.
     */
    private static char keyA;
    /**
     * Source words for decryptBlocks. Each word goes through a reflective transform, and the
     * results become the round keys, so a block needs at least 18 entries (indices 0 to 17).
     */
    private static int[] keyInts;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * decodeIndex and decodeStep are advanced by the decoding routines: each adds a constant to
     * one of them and stores the result mod 128 in the other, so both stay in 0 to 127.
     */
    private static int decodeIndex;
    private static int decodeStep;
    /**
     * callIndex and callStep work like decodeIndex and decodeStep but are stepped by the instance
     * methods. Both are static and are updated without locking by every instance, and the parity
     * of a step picks between branches in several methods.
     */
    private static int callIndex;
    private static int callStep;
    /**
     * Shared zero that usedAmount starts from and is reset to. It is assigned in the static block,
     * which runs before any instance field initializer can read it.
     */
    private static final BigDecimal ZERO_VALUE;
    /**
     * Amount consumed so far. It is only added to, loaded or reset while total is non-null, except
     * that copyState sets it to ZERO_VALUE when the copied total is null.
     */
    private BigDecimal usedAmount = ZERO_VALUE;
    /**
     * Number of uses counted so far. It is boxed, and getRemaining and addAmount unbox it, so
     * every write path here stores a non-null value.
     */
    private Integer count = 0;
    private short version;
    /**
     * Per-use amount cap. getRemaining returns at most this value, and returns it directly when
     * total is null; null means no cap.
     */
    private BigDecimal limit;
    private Clock source;
    /**
     * Total amount limit. A null value turns off amount tracking, so addAmount, setState,
     * resetToLimits and clearState leave usedAmount alone.
     */
    private BigDecimal total;
    /**
     * Maximum number of uses. A null value turns off count tracking; otherwise getRemaining
     * returns zero once count reaches it.
     */
    private Integer maxCount;

    static {
        // keyBytes is set first and the round keys are set by initKeys, before any static method
        // that decodes text can run.
        initKeyBytes();
        decodeIndex = 0;
        decodeStep = 1;
        callIndex = 0;
        callStep = 1;
        initKeys();
        ViewConfiguration.getScrollDefaultDelay();
        char[] cs = new char[0];
        String s = new String(cs).intern();
        TextUtils.indexOf(s, s);
        TextUtils.indexOf(s, s);
        ViewConfiguration.getScrollBarSize();
        ZERO_VALUE = BigDecimal.ZERO;
        // Moves callIndex forward once at class load; the parity is computed but does not select a
        // branch here.
        int step = callStep + 53;
        callIndex = step % 128;
        int parity = step % 2;
    }

    /** Selects readLimit, the name decoding or copyState from the three selector values. */
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // For any x, y and z the selector expression equals x + y in 32-bit arithmetic, and z has
        // no effect. Checking the eight bit combinations of x, y and z gives x + y every time.
        // Example: getLimit passes 1023733782 and -1023733781, which gives 1 and runs readLimit.
        // getName's pair gives 2, and attach's pair gives 0, which runs copyState.
        int notY = ~y;
        int notZ = ~z;
        int selector = x * 319 + y * -317 + (~(~x | z) | notY) * -318 + (~(notY | z) | ~(notZ | x | y)) * 318
                + (~(x | y | z) | ~(notY | notZ | x)) * 318;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                result = copyState(args);
            } else {
                Ledger self = (Ledger) args[0];
                // The parity of this step only changes how nameLength is computed below; both
                // branches decode the same encoded chars.
                int step = callStep + 107;
                callIndex = step % 128;
                int marker = step % 2 != 0 ? 71 : 9;
                char[] chars = new char[16];
                // Each char is derived by xor from a char set earlier in this sequence, so the
                // assignments must run in this order.
                chars[5] = (char) (0xffffa647 ^ 0xffff8d9d);
                chars[12] = (char) (chars[5] ^ 0xffffd6aa);
                chars[11] = (char) (chars[12] ^ 0x41af);
                chars[7] = (char) (chars[11] ^ 0xffffdd5d);
                chars[10] = (char) (chars[12] ^ 0xffffed22);
                chars[1] = (char) (chars[12] ^ 0x44f2);
                chars[4] = (char) (chars[12] ^ 0xffffa01b);
                chars[3] = (char) (chars[7] ^ 0xffff832d);
                chars[6] = (char) (chars[4] ^ 0x20c7);
                chars[8] = (char) (chars[6] ^ 0x4a09);
                chars[13] = (char) (chars[6] ^ 0x6de1);
                chars[9] = (char) (chars[12] ^ 0xffffbb3a);
                chars[14] = (char) (chars[6] ^ 0xcc0);
                chars[2] = (char) (chars[13] ^ 0xfffffbcd);
                chars[15] = (char) (chars[9] ^ 0xffffb36f);
                chars[0] = (char) (chars[9] ^ 0xffffe0c2);
                String encoded = new String(chars).intern();
                Object decoded;
                if (marker != 71) {
                    // ViewConfiguration.getTapTimeout returns milliseconds, so for any timeout
                    // below 65536 the shift gives 0 and nameLength is 16, the full length of the
                    // encoded array.
                    int nameLength = 16 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(encoded, nameLength, out);
                    decoded = out[0];
                } else {
                    int nameLength = ViewConfiguration.getTapTimeout() * 6 * 34;
                    Object[] out = new Object[1];
                    decodeString(encoded, nameLength, out);
                    decoded = out[0];
                }
                // Interning means every call returns the same String instance for equal decoded
                // text.
                result = ((String) decoded).intern();
            }
        } else {
            result = readLimit(args);
        }
        return result;
    }

    /**
     * Initializes ledger configuration.
     *
     * @param v           version
     * @param amountLimit amount limit
     * @param src         source
     * @param totalLimit  total amount limit
     * @param countLimit  maximum use count
     */
    public Ledger(short v, BigDecimal amountLimit, Clock src,
                  BigDecimal totalLimit, Integer countLimit) {
        // Stores the limits and source as given; any of the limit objects may be null, and a null
        // limit turns its check off. Usage starts from the field initializers at ZERO_VALUE and 0,
        // so a new ledger has used nothing.
        this.version = v;
        this.limit = amountLimit;
        this.source = src;
        this.total = totalLimit;
        this.maxCount = countLimit;
    }

    /**
     * Runs when dispatch's selector is 0 (the attach path). args[0] is the receiver and args[1]
     * the ledger to copy from. It always returns null.
     */
    private static Object copyState(Object[] args) {
        Ledger self = (Ledger) args[0];
        Callback2 other = (Callback2) args[1];
        int step = callStep + 95;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            boolean isLedger = other instanceof Ledger;
            int fault = 67 / 0;
            if (!isLedger) {
                return null;
            }
        } else if (!(other instanceof Ledger)) {
            return null;
        }
        Tracer.trace();
        Ledger that = (Ledger) other;
        // Copies configuration only; usedAmount and count are kept, except where the limit that
        // governs them becomes null below. source is copied by reference, so both ledgers share
        // one Clock.
        self.version = that.version;
        self.limit = that.limit;
        self.source = that.source;
        BigDecimal total = self.total = that.total;
        Integer maxCount = self.maxCount = that.maxCount;
        // With no total limit after the copy, the amount used is set back to zero so it does not
        // carry over a value that is no longer tracked.
        if (total == null) {
            int nullStep = callStep + 57;
            callIndex = nullStep % 128;
            int parity = nullStep % 2;
            self.usedAmount = ZERO_VALUE;
        }
        // This test is true only when maxCount is null; in that case count is set to 0 for the
        // same reason as the amount above.
        if ((maxCount == null ? 74 : 80) != 80) {
            self.count = 0;
        }
        return null;
    }

    // Decodes the characters two at a time in 16 rounds each.
    private static void decodeString(String encoded, int outLength, Object[] result) {
        try {
            int step = decodeStep + 11;
            decodeIndex = step % 128;
            int parity = step % 2;
            // For a non-null string this takes its chars; the rest of the method reads
            // chars.length, so a null input fails there.
            char[] chars = (char[]) ((encoded != null ? 32 : 85) != 85 ? encoded.toCharArray() : encoded);
            Counter counter = new Counter();
            char[] out = new char[chars.length];
            counter.total = 0;
            char[] pair = new char[2];
            // Works on pairs and reads chars[counter.total + 1], so an odd-length input throws
            // ArrayIndexOutOfBoundsException on its last char, and rethrow passes that exception
            // on.
            while ((counter.total < chars.length ? 1 : 0) == 1) {
                pair[0] = chars[counter.total];
                pair[1] = chars[counter.total + 1];
                // Each pair restarts with this sum, which drops by 40503 after every round, so the
                // 16 rounds each use a different sum.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if ((round < 16 ? 1 : 0) == 1) {
                            int roundStep = decodeStep + 27;
                            decodeIndex = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java precedence makes this (left + sum) xor ((left << 4) + k), where
                            // k is the low 16 bits of keyC xor the long constant. The mixed value,
                            // left >>> 5 and keyD are passed on to the reflected step.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x196ed3d970ba94f9L);
                            int shifted = left >>> 5;
                            char rightKey = keyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The step method is looked up once, using a class from
                                // ReflectiveBridge.loadClass and a name from decodeBytes, then
                                // cached under this id. The left-half step below uses the same id,
                                // so later rounds reuse the cached method.
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 573,
                                            (char) (KeyEvent.getDeadChar(0, 0) + 39321));
                                    byte byteSeed = (byte) 0;
                                    byte byteIndex = (byte) (byteSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(byteSeed, byteIndex, (byte) (byteIndex + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                // The reflected static method gets (right, mixed, shifted, key) as
                                // ints and returns a Character, which becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            // The right half is updated before the left-half step, which mixes
                            // from newRight, so swapping these two halves would change every
                            // result.
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0x196ed3d970ba94f9L);
                            int shiftedRight = newRight >>> 5;
                            char leftKey = keyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    char[] nameChars = keyNameChars(969463504 - -203818007 + 102);
                                    int nameLength = 11 - KeyEvent.keyCodeFromString(new String(nameChars).intern());
                                    int typeIndex = 573 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectiveBridge.loadClass(nameLength, typeIndex,
                                            (char) (39322
                                            - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                                    byte byteSeed = (byte) 0;
                                    byte byteIndex = (byte) (byteSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(byteSeed, byteIndex, (byte) (byteIndex + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            pair[0] = newLeft;
                            // The round ends by changing sum and the round number; after round 15
                            // the test above fails and the pair is written out.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        out[counter.total] = pair[0];
                        out[counter.total + 1] = pair[1];
                        try {
                            // Nothing in this method advances counter.total, so the loop over
                            // pairs moves forward only through this reflected call, which receives
                            // the Counter twice.
                            Object[] args = {counter, counter};
                            Object method = ReflectiveBridge.methodCache.get(-976071649);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                        Gravity.getAbsoluteGravity(0, 0) + 297, (char) (Color.red(0) + 43003));
                                byte byteSeed = (byte) 3;
                                byte byteIndex = (byte) (byteSeed - 4);
                                Object[] name = new Object[1];
                                decodeBytes(byteSeed, byteIndex, (byte) (byteIndex + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-976071649, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop for this pair; the outer loop then checks
                            // counter.total again.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is thrown when there is one, and the
                    // wrapper otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first outLength decoded chars are kept. An outLength larger than the input
            // length throws StringIndexOutOfBoundsException.
            result[0] = new String(out, 0, outLength);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes 32-bit blocks in 16 rounds with round keys taken from keyInts.
    private static void decryptBlocks(int[] blocks, int outLength, Object[] result) {
        try {
            WordMath math = new WordMath();
            char[] buffer = new char[4];
            char[] out = new char[blocks.length * 2];
            // The first pass transforms a copy of keyInts; its length sets keyCount, which sizes
            // roundKeys.
            int[] keys = keyInts;
            char[] methodChars = methodNameChars(-65 - 1632052798 ^ 0xb88ff510);
            String methodName = new String(methodChars).intern();
            char[] probe = probeChars(-107 - 1438248140 ^ 0xbc6ceefa);
            String probeText = new String(probe).intern();
            Throwable failure;
            decrypt: {
                // When keyInts is null, keys stays null and keys.length below throws
                // NullPointerException.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decoded = new int[keyCount];
                    for (int index = 0; (index < keyCount ? 24 : 76) != 76; index++) {
                        int step = decodeStep + 79;
                        decodeIndex = step % 128;
                        int parity = step % 2;
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                int nameLength = 10 - MotionEvent.axisFromString(probeText);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectiveBridge.loadClass(nameLength,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 64,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 57171)))
                                        .getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        decoded[index] = value;
                    }
                    int step = decodeIndex + 67;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The second pass transforms keyInts again from scratch. Its results are the
                // values copied into roundKeys, and since both passes read keyInts the lengths
                // match for arraycopy.
                int[] keySource = keyInts;
                if (keySource != null) {
                    int sourceCount = keySource.length;
                    int[] decoded = new int[sourceCount];
                    for (int index = 0; (index < sourceCount ? 74 : 57) == 74; index++) {
                        int key = keySource[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.loadClass(KeyEvent.keyCodeFromString(probeText) + 11,
                                        64 - TextUtils.getOffsetBefore(probeText, 0),
                                        (char) (57171 - TextUtils.getTrimmedLength(probeText)))).getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        decoded[index] = value;
                    }
                    keySource = decoded;
                }
                System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
                math.index = 0;
                blockLoop: while (true) {
                    // Each block is two ints, and blocks[math.index + 1] is read, so blocks must
                    // have even length. Only the reflected call after the rounds moves math.index
                    // on.
                    if (math.index < blocks.length) {
                        int step = decodeIndex + 13;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        // Each int is split into two 16-bit chars and then joined again. Example:
                        // 0x12345678 gives 0x1234 and 0x5678, which join back into 0x12345678 as
                        // the left half.
                        buffer[0] = (char) (blocks[math.index] >> 16);
                        buffer[1] = (char) blocks[math.index];
                        buffer[2] = (char) (blocks[math.index + 1] >> 16);
                        buffer[3] = (char) blocks[math.index + 1];
                        math.rounds = (buffer[0] << 16) + buffer[1];
                        math.halfB = (buffer[2] << 16) + buffer[3];
                        // roundKeys goes through WordMath.reverseKeys here and again after the
                        // rounds, so the call has been applied an even number of times at the
                        // start of every block.
                        WordMath.reverseKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundStep = decodeIndex + 15;
                            decodeStep = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char[] roundChars = roundMethodNameChars(879483395 - 290747843 + 84);
                            String roundMethod = new String(roundChars).intern();
                            // When the step parity is 0, one round runs and the round number then
                            // jumps by 82. Since 82 is at least 16, the loop ends after that
                            // round.
                            if (roundParity == 0) {
                                // Each round xors the left half with that round's key, passes it
                                // through WordMath.mixWord, and lets the reflected step combine
                                // the result with the WordMath state. The halves then swap, with
                                // the step's result as the new right half.
                                math.rounds ^= roundKeys[round];
                                int mixedWord = WordMath.mixWord(math.rounds);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = math;
                                    args[2] = math;
                                    args[1] = mixedWord;
                                    args[0] = math;
                                    Object method = ReflectiveBridge.methodCache.get(-1441223734);
                                    if (method == null) {
                                        method = ((Class) ReflectiveBridge.loadClass(11 - TextUtils.getOffsetAfter(probeText, 0),
                                                10 - ExpandableListView.getPackedPositionChild(0L),
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod(roundMethod, Object.class, int.class, Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1441223734, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blockLoop;
                                }
                                math.rounds = math.halfB;
                                math.halfB = value;
                                round += 82;
                                continue;
                            }
                            math.rounds ^= roundKeys[round];
                            int mixedWord = WordMath.mixWord(math.rounds);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = math;
                                args[2] = math;
                                args[1] = mixedWord;
                                args[0] = math;
                                Object method = ReflectiveBridge.methodCache.get(-1441223734);
                                if (method == null) {
                                    method = ((Class) ReflectiveBridge.loadClass(View.combineMeasuredStates(0, 0) + 11,
                                            TextUtils.getTrimmedLength(probeText) + 11, (char) TextUtils.getCapsMode(probeText, 0, 0)))
                                            .getMethod(roundMethod, Object.class, int.class, Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1441223734, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blockLoop;
                            }
                            math.rounds = math.halfB;
                            math.halfB = value;
                            round++;
                        }
                        // Undoes the last swap, then xors the halves with roundKeys[16] and
                        // roundKeys[17], so roundKeys needs at least 18 entries.
                        int left = math.rounds;
                        math.rounds = math.halfB;
                        math.halfB = left;
                        math.halfB ^= roundKeys[16];
                        math.rounds ^= roundKeys[17];
                        int finalLeft = math.rounds;
                        int finalRight = math.halfB;
                        // The unsigned shift keeps the sign bit of a negative half from spreading
                        // into the high char.
                        buffer[0] = (char) (math.rounds >>> 16);
                        buffer[1] = (char) math.rounds;
                        buffer[2] = (char) (math.halfB >>> 16);
                        buffer[3] = (char) math.halfB;
                        WordMath.reverseKeys(roundKeys);
                        // Writes four chars per two-int block starting at index * 2, so if the
                        // index steps by 2 per block the last block fills out[2 * blocks.length -
                        // 1], the last slot.
                        out[math.index * 2] = buffer[0];
                        out[math.index * 2 + 1] = buffer[1];
                        out[math.index * 2 + 2] = buffer[2];
                        out[math.index * 2 + 3] = buffer[3];
                        try {
                            Object[] args = {math, math};
                            Object method = ReflectiveBridge.methodCache.get(-603308533);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectiveBridge.loadClass((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 19,
                                        140 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 29458));
                                byte byteSeed = (byte) 2;
                                byte byteIndex = (byte) (byteSeed - 3);
                                Object[] name = new Object[1];
                                decodeBytes(byteSeed, byteIndex, (byte) (byteIndex + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-603308533, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After the reflected call advances math.index, the loop goes back to
                            // test the next block.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // As in decodeString, only the first outLength chars are kept.
                    result[0] = new String(out, 0, outLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Loads the used amount and count from a DataMap. */
    @Override
    public final void setState(DataMap state) {
        int step = callIndex + 23;
        callStep = step % 128;
        // This test rejects one step parity before any state is read.
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        // A null state changes nothing and only traces.
        if ((state == null ? 36 : 22) != 36) {
            char[] empty = new char[0];
            int keyLength = TextUtils.indexOf(new String(empty).intern(), '0', 0, 0) + 31;
            Object[] key = new Object[1];
            decodeString("",
                    keyLength, key);
            // The loaded amount replaces usedAmount only when a total limit is set, so restoring
            // into a ledger with no total keeps zero.
            BigDecimal used = state.optDecimal(((String) key[0]).intern());
            if ((used != null ? 97 : 94) == 97) {
                int usedStep = callIndex + 75;
                callStep = usedStep % 128;
                int usedParity = usedStep % 2;
                if (total != null) {
                    Tracer.trace();
                    usedAmount = used;
                }
            }
            int countKeyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
            Object[] countKey = new Object[1];
            decodeString("",
                    countKeyLength, countKey);
            // A missing count entry gives null and is ignored, so count never becomes null here;
            // it is applied only when maxCount is set.
            Integer stored = state.optInteger(((String) countKey[0]).intern());
            if (stored != null) {
                int current = callStep;
                int storedStep = current + 13;
                callIndex = storedStep % 128;
                int storedParity = storedStep % 2;
                if (maxCount != null) {
                    current += 57;
                    callIndex = current % 128;
                    int parity = current % 2;
                    Tracer.trace();
                    count = stored;
                }
            }
            return;
        }
        // Reached only for a null state.
        Tracer.trace();
    }

    /** Returns the current used amount and count as a DataMap. */
    @Override
    public final DataMap getState() {
        try {
            // dispatch may throw AppException without declaring it
            if (false) {
                throw (AppException) null;
            }
            DataMap state = new DataMap();
            // The amount is stored as a double from BigDecimal.doubleValue, so digits beyond
            // double precision are lost when setState later reads it back.
            if (total != null) {
                int step = callIndex + 69;
                callStep = step % 128;
                int parity = step % 2;
                int keyLength = 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] key = new Object[1];
                decodeString("",
                        keyLength, key);
                // DataMap.dispatch's return value is not used further; getState returns the map it
                // created itself.
                DataMap updated = (DataMap) DataMap.dispatch(new Object[]{state, ((String) key[0]).intern(),
                        Double.valueOf(usedAmount.doubleValue())}, 541012439, -541012431, System.identityHashCode(state));
            }
            // The count entry is written only while maxCount is set. The two branches below differ
            // only in how the key length is computed.
            if ((maxCount != null ? 0 : 1) != 1) {
                int countStep = callStep + 9;
                callIndex = countStep % 128;
                int countParity = countStep % 2;
                Object stored;
                if ((countParity != 0 ? 26 : 77) != 26) {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int countKeyLength = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 19;
                    Object[] args = new Object[3];
                    args[0] = state;
                    Object[] countKey = new Object[1];
                    decodeString("",
                            countKeyLength, countKey);
                    args[1] = ((String) countKey[0]).intern();
                    args[2] = count;
                    stored = DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(state));
                } else {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int countKeyLength = 57 >> (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                    Object[] args = new Object[3];
                    args[0] = state;
                    Object[] countKey = new Object[1];
                    decodeString("",
                            countKeyLength, countKey);
                    args[1] = ((String) countKey[0]).intern();
                    args[2] = count;
                    stored = DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(state));
                }
                DataMap updated = (DataMap) stored;
            }
            Tracer.trace();
            return state;
        } catch (AppException e) {
            Tracer.trace();
            return new DataMap();
        }
    }

    /** Returns the version. */
    public final short getVersion() {
        int index = callIndex;
        int step = index + 67;
        callStep = step % 128;
        int parity = step % 2;
        // The counter steps around this read do not affect the returned version.
        short version = this.version;
        int nextStep = index + 27;
        callStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 43 : 25) != 25) {
            ((Object) null).hashCode();
            throw null;
        }
        return version;
    }

    /**
     * Runs when dispatch's selector is 1 (the getLimit path) and returns the receiver's per-use
     * limit, which may be null.
     */
    private static Object readLimit(Object[] args) {
        Ledger self = (Ledger) args[0];
        int step = callStep + 7;
        int index = step % 128;
        callIndex = index;
        int odd = step % 2 != 0 ? 0 : 1;
        BigDecimal limit = self.limit;
        if (odd == 0) {
            int fault = 22 / 0;
        }
        index += 113;
        callStep = index % 128;
        if ((index % 2 == 0 ? 72 : 92) == 72) {
            ((Object) null).hashCode();
            throw null;
        }
        return limit;
    }

    /** Returns the total amount limit. */
    public final BigDecimal getTotal() {
        int index = callIndex;
        int step = index + 125;
        callStep = step % 128;
        int parity = step % 2;
        BigDecimal total = this.total;
        int nextStep = index + 41;
        callStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 90 : 38) == 90) {
            ((Object) null).hashCode();
            throw null;
        }
        return total;
    }

    /** Returns the maximum use count. */
    public final Integer getMaxCount() {
        int step = callStep + 7;
        int index = callIndex = step % 128;
        int parity = step % 2;
        Integer maxCount = this.maxCount;
        int nextStep = index + 21;
        callStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return maxCount;
    }

    /** Returns the used amount so far. */
    public final BigDecimal getUsed() {
        int step = callIndex + 11;
        callStep = step % 128;
        if ((step % 2 == 0 ? 10 : 58) != 58) {
            throw null;
        }
        return usedAmount;
    }

    /** Returns the current use count. */
    public final Integer getCount() {
        int step = callIndex + 93;
        callStep = step % 128;
        Integer count;
        if ((step % 2 == 0 ? 94 : 56) != 94) {
            count = this.count;
        } else {
            count = this.count;
            int fault = 10 / 0;
        }
        return count;
    }

    /** Returns the remaining amount based on the limits and current usage. */
    public final BigDecimal getRemaining() {
        // The count limit is checked first: once count reaches or passes maxCount, nothing remains
        // whatever the amounts. Example: maxCount 3 and count 3 returns zero.
        Number maxCount = this.maxCount;
        BigDecimal remaining;
        if (maxCount != null) {
            int max = maxCount.intValue();
            int used = count.intValue();
            int zero = 0;
            if ((max <= used ? 1 : 0) != 0) {
                int step = callStep + 125;
                callIndex = step % 128;
                int odd = step % 2 != 0 ? 1 : zero;
                remaining = BigDecimal.ZERO;
                if (odd == 1) {
                    throw null;
                }
                return remaining;
            }
        }
        BigDecimal total = this.total;
        // With no total limit, the per-use limit itself is the remaining amount, which is null
        // when no per-use limit is set either.
        if (total == null) {
            int step = callIndex + 23;
            callStep = step % 128;
            int parity = step % 2;
            remaining = this.limit;
        } else {
            // Remaining is total minus used, capped by the per-use limit when there is one and
            // never below zero. Example: total 100, used 30, limit 50 gives 70, capped to 50; used
            // 120 gives -20, raised to 0.
            BigDecimal left = total.subtract(usedAmount);
            BigDecimal limit = this.limit;
            remaining = (limit == null ? 87 : 99) != 99 ? left.max(BigDecimal.ZERO) : left.min(limit).max(BigDecimal.ZERO);
        }
        return remaining;
    }

    /** Returns the source. */
    public final Clock getSource() {
        int step = callIndex + 27;
        int next = callStep = step % 128;
        int parity = step % 2;
        Clock source = this.source;
        int nextStep = next + 85;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 30 : 53) != 30) {
            return source;
        }
        int fault = 3 / 0;
        return source;
    }

    /**
     * Adds a non-zero amount to the used total when both converters are equal, and counts the use.
     *
     * @param value    the amount to add
     * @param fromUnit first converter
     * @param toUnit   second converter (must equal fromUnit for the amount to count)
     */
    public final void addAmount(BigDecimal value, Converter2 fromUnit, Converter2 toUnit) {
        // BigDecimal.equals also compares scale, so 0.00 does not equal BigDecimal.ZERO. Such a
        // value passes this test, adds zero to the amount and still counts a use.
        if (!value.equals(BigDecimal.ZERO)) {
            int step = callStep + 25;
            callIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                toUnit.equals(fromUnit);
                ((Object) null).hashCode();
                throw null;
            }
            // The amount is added only when toUnit equals fromUnit and a total limit is set.
            if ((toUnit.equals(fromUnit) ? 51 : 10) == 51 && total != null) {
                int addStep = callStep + 125;
                callIndex = addStep % 128;
                if ((addStep % 2 != 0 ? 1 : zero) == 1) {
                    usedAmount = usedAmount.add(value);
                    Tracer.trace();
                    throw null;
                }
                usedAmount = usedAmount.add(value);
                Tracer.trace();
            }
            // The use is counted whenever maxCount is set, even if the converters differed and no
            // amount was added. At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
            if (maxCount != null) {
                count = count.intValue() + 1;
                Tracer.trace();
            }
        }
        int step = callStep + 77;
        callIndex = step % 128;
        int parity = step % 2;
    }

    /** Sets the used amount and count to the configured limits. */
    public final void resetToLimits() {
        // Setting usage equal to the limits makes getRemaining return zero afterwards: count
        // equals maxCount, or total minus used is 0. Untracked fields are left alone.
        BigDecimal total = this.total;
        if ((total != null ? 8 : 1) != 1) {
            usedAmount = total;
            Tracer.trace();
        }
        Integer maxCount = this.maxCount;
        if ((maxCount != null ? 30 : 58) != 58) {
            int step = callIndex + 89;
            callStep = step % 128;
            int parity = step % 2;
            count = maxCount;
            Tracer.trace();
            int nextStep = callStep + 57;
            callIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /** Clears the used amount and count to zero. */
    public final void clearState() {
        // Only the tracked fields are reset; a field whose limit is null keeps its value.
        if (total != null) {
            int step = callStep + 73;
            callIndex = step % 128;
            int parity = step % 2;
            usedAmount = ZERO_VALUE;
            Tracer.trace();
        }
        if ((maxCount != null ? 0 : 1) != 1) {
            int step = callIndex + 15;
            callStep = step % 128;
            if (step % 2 == 0) {}
            count = 0;
            Tracer.trace();
        }
    }

    /**
     * Two ledgers match on version, per-use limit, total limit and maxCount, and on source by
     * reference; usedAmount and count are not compared. BigDecimal.equals is scale-sensitive, so
     * limits of 1.0 and 1.00 do not match.
     */
    @Override
    public final boolean equals(Object other) {
        int index = callIndex;
        int step = index + 49;
        int next = step % 128;
        callStep = next;
        int parity = step % 2;
        if (this == other) {
            next += 55;
            callIndex = next % 128;
            return (next % 2 != 0 ? 0 : 1) == 1;
        }
        if (other != null) {
            index += 65;
            callStep = index % 128;
            if ((index % 2 == 0 ? 95 : 69) != 69) {
                other.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            // A subclass instance never matches, because the runtime classes must be identical.
            if (getClass() == other.getClass()) {
                Ledger that = (Ledger) other;
                if (version == that.version && Objects.equals(limit, that.limit) && (Objects.equals(total, that.total) ? 1 : 0) == 1
                        && Objects.equals(maxCount, that.maxCount)) {
                    int matchStep = callIndex + 39;
                    callStep = matchStep % 128;
                    int matchParity = matchStep % 2;
                    if ((source == that.source ? 18 : 58) != 58) {
                        return true;
                    }
                }
                return false;
            }
        }
        int endStep = callStep + 19;
        callIndex = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Builds the text from three decoded pieces with version, limit and source between them,
        // and ends with a closing brace.
        StringBuilder builder = new StringBuilder();
        long elapsed = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot, so when it is positive the signum is 1
        // and the length is 26, the whole encoded array.
        int firstLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 25;
        Object[] firstPart = new Object[1];
        char[] firstChars = new char[26];
        // As in dispatch, each char comes from one set earlier, so this order must be kept.
        firstChars[0] = (char) (0xffffc0d1 ^ 0xfffffc7e);
        firstChars[2] = (char) (firstChars[0] ^ 0xffffd72f);
        firstChars[22] = (char) (firstChars[2] ^ 0x146e);
        firstChars[16] = (char) (firstChars[22] ^ 0x5574);
        firstChars[18] = (char) (firstChars[2] ^ 0x61aa);
        firstChars[14] = (char) (firstChars[18] ^ 0xfffffb46);
        firstChars[13] = (char) (firstChars[0] ^ 0x2ce2);
        firstChars[1] = (char) (firstChars[22] ^ 0xffff872e);
        firstChars[5] = (char) (firstChars[22] ^ 0xffffd434);
        firstChars[24] = (char) (firstChars[13] ^ 0x29e8);
        firstChars[15] = (char) (firstChars[0] ^ 0xffffc98a);
        firstChars[6] = (char) (firstChars[15] ^ 0xffff8889);
        firstChars[17] = (char) (firstChars[2] ^ 0x7753);
        firstChars[19] = (char) (firstChars[1] ^ 0xffffd928);
        firstChars[20] = (char) (firstChars[14] ^ 0x2c07);
        firstChars[7] = (char) (firstChars[2] ^ 0xffff8a02);
        firstChars[11] = (char) (firstChars[0] ^ 0xffff8070);
        firstChars[8] = (char) (firstChars[18] ^ 0xffffbd8f);
        firstChars[23] = (char) (firstChars[13] ^ 0xffffaace);
        firstChars[25] = (char) (firstChars[15] ^ 0x1b5);
        firstChars[9] = (char) (firstChars[5] ^ 0x6d90);
        firstChars[12] = (char) (firstChars[8] ^ 0xffffcad5);
        firstChars[4] = (char) (firstChars[18] ^ 0xffffd741);
        firstChars[3] = (char) (firstChars[9] ^ 0xffffa4e5);
        firstChars[21] = (char) (firstChars[13] ^ 0x3b97);
        firstChars[10] = (char) (firstChars[15] ^ 0xffffe577);
        decodeString(new String(firstChars).intern(), firstLength, firstPart);
        StringBuilder withVersion = builder.append(((String) firstPart[0]).intern()).append(version);
        float friction = ViewConfiguration.getScrollFriction();
        // With a positive scroll friction this is 20 - 1 = 19. decodeString decodes all 20 chars,
        // since it works in pairs, and keeps only the first 19.
        int secondLength = 20 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        Object[] secondPart = new Object[1];
        char[] secondChars = new char[20];
        secondChars[11] = (char) (0x601f ^ 0xffff8d2e);
        secondChars[19] = (char) (secondChars[11] ^ 0xffff93c4);
        secondChars[14] = (char) (secondChars[11] ^ 0x769e);
        secondChars[3] = (char) (secondChars[19] ^ 0x1673);
        secondChars[12] = (char) (secondChars[19] ^ 0xffffbea3);
        secondChars[15] = (char) (secondChars[19] ^ 0xffff9e13);
        secondChars[2] = (char) (secondChars[12] ^ 0xffffafce);
        secondChars[16] = (char) (secondChars[15] ^ 0x787f);
        secondChars[8] = (char) (secondChars[14] ^ 0x6986);
        secondChars[17] = (char) (secondChars[12] ^ 0x2d67);
        secondChars[5] = (char) (secondChars[14] ^ 0x1f3b);
        secondChars[1] = (char) (secondChars[19] ^ 0xffffafa0);
        secondChars[18] = (char) (secondChars[3] ^ 0xffffa756);
        secondChars[0] = (char) (secondChars[18] ^ 0x75f7);
        secondChars[7] = (char) (secondChars[12] ^ 0xffff8b83);
        secondChars[6] = (char) (secondChars[16] ^ 0xffffed4d);
        secondChars[9] = (char) (secondChars[17] ^ 0xfffff001);
        secondChars[10] = (char) (secondChars[11] ^ 0x75a8);
        secondChars[13] = (char) (secondChars[12] ^ 0x4ddc);
        secondChars[4] = (char) (secondChars[10] ^ 0xffffa17f);
        decodeString(new String(secondChars).intern(), secondLength, secondPart);
        StringBuilder withLimit = withVersion.append(((String) secondPart[0]).intern()).append(limit);
        // The third piece comes from decryptBlocks instead of decodeString.
        int[] blocks = {};
        int thirdLength = ExpandableListView.getPackedPositionChild(0L) + 28;
        Object[] thirdPart = new Object[1];
        decryptBlocks(blocks, thirdLength, thirdPart);
        // StringBuilder.append(Object) writes "null" for a null limit or source and otherwise
        // calls toString.
        String text = withLimit.append(((String) thirdPart[0]).intern()).append(source).append('}').toString();
        int step = callStep + 9;
        callIndex = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Sets the key chars read by decodeString and the word array read by decryptBlocks; it runs
     * from the static block after initKeyBytes.
     */
    static void initKeys() {
        keyInts = new int[]{};
        keyA = '\u4b26';
        keyB = '\u725e';
        keyC = '\u96f7';
        keyD = '\u914e';
    }

    /** Returns the amount limit. */
    public final BigDecimal getLimit() {
        // 1023733782 + -1023733781 = 1, so dispatch runs readLimit; the identity hash code has no
        // effect on the choice.
        return (BigDecimal) dispatch(new Object[]{this}, 1023733782, -1023733781, System.identityHashCode(this));
    }

    @Override
    public final String getName() {
        // 597534187 + -597534185 = 2, so dispatch builds and decodes its name string and returns
        // it interned.
        return (String) dispatch(new Object[]{this}, 597534187, -597534185, System.identityHashCode(this));
    }

    /** Copies the configuration of another ledger into this one. */
    @Override
    public final void attach(Callback2 other) {
        // -1312352075 + 1312352075 = 0, so dispatch runs copyState with this ledger and other.
        dispatch(new Object[]{this, other}, -1312352075, 1312352075, System.identityHashCode(this));
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static char[] probeChars(int seed) {
        return new char[0];
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static char[] keyNameChars(int seed) {
        return new char[0];
    }

    /**
     * One char whose value is the low 16 bits of 0x2ce5 xor seed; decryptBlocks uses it as a
     * reflected method name.
     */
    private static char[] methodNameChars(int seed) {
        return new char[]{(char) (0x2ce5 ^ seed)};
    }

    /**
     * One char from 0x64e5 xor seed, used by decryptBlocks as the round step's method name.
     */
    private static char[] roundMethodNameChars(int seed) {
        return new char[]{(char) (0x64e5 ^ seed)};
    }

    /**
     * keyBytes must be set before decodeBytes reads it, which is why the static block calls this
     * first.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 168;
    }

    /**
     * Builds a byte string of 1 - size * 4 bytes: the first is base + 112 and each later byte adds
     * keyBytes[position] to the running value. Every caller in this class passes byteIndex + 1,
     * which is 0, so the result is one byte and keyBytes is not read.
     */
    private static void decodeBytes(short base, int offset, int size, Object[] result) {
        byte[] keys = keyBytes;
        int value = base + 112;
        int position = offset + 4;
        int byteCount = 1 - size * 4;
        byte[] out = new byte[byteCount];
        int last = byteCount - 1;
        int index;
        if (keys == null) {
            // Without a key table the start value becomes position + last; the loop would then
            // throw if it reached the table read.
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The byte is stored before the end test, so the last byte is written without reading
            // another entry from the table.
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor maps each byte to a char with high byte 0,
                // giving chars 0 to 255 without a charset.
                result[0] = new String(out, 0);
                return;
            }
            // position is incremented before this read, so the first table entry used is offset +
            // 5.
            byte next = keys[position];
            index++;
            value = next + value;
        }
    }

    /**
     * The unchecked cast to the type variable T lets any Throwable be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(thrown); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
