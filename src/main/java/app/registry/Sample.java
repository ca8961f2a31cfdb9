/*
 * Holds an immutable record of one BigDecimal amount and six int settings, read through getters
 * that each first build a key string with decode and pass it to the inherited ensureLoaded before
 * returning the field. decode assembles that string one char at a time, mapping each char through
 * a method looked up by reflection and cached in ReflectiveBridge.methodCache, then optionally
 * rotating and reversing the result. Two static counters, flowState and flowSeed, are advanced
 * modulo 128 on most calls, and their parity chooses between branches. getInterval falls back to a
 * context lookup when getDivisor fails, and sameAs compares all seven fields in a fixed order.
 */
package app.registry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.Level4;
import solretia.Pair6;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import app.util.Cursor2;
import app.async.ViewUtil;
import app.async.AppUtils;
import app.reflect.ReflectiveBridge;
import app.session9.StoreLoadException;
import app.auth.SettingsStore;

/**
 * Every instance field is final, so a Sample does not change after construction; only the static
 * counters and tables are written later.
 */
public final class Sample extends FixedBytes<Sample> {
    /**
     * Byte table read by decodeName to build the names of reflected methods; it must be set by
     * initTable before any decode runs.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    /**
     * Passed as the second int argument to the reflected char-mapping method for every char that
     * decode produces.
     */
    private static int cipherKey;
    /**
     * decodeCounter and decodeIndex are written only inside decode, each kept in 0..127 by the
     * modulo 128 steps.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    /**
     * flowState and flowSeed are shared by all getters and by sameAs; each step adds a constant
     * and reduces modulo 128, so the pair stays in 0..127.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * The seven value fields below are compared one by one in sameAs.
     */
    private final BigDecimal amount;
    private final int divisor;
    private final int limit;
    private final int count;
    private final int offset;
    private final int level;
    private final int precision;

    static {
        // initTable runs first so that decodeTable is ready before anything can reach decodeName;
        // initKey then sets cipherKey.
        initTable();
        decodeCounter = 0;
        decodeIndex = 1;
        flowState = 0;
        flowSeed = 1;
        initKey();
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        PointF.length(0.0F, 0.0F);
        View.resolveSizeAndState(0, 0, 0);
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        TextUtils.indexOf(blank, blank, 0, 0);
        TextUtils.getTrimmedLength(blank);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.normalizeMetaState(0);
        int next = flowSeed + 59;
        // With flowSeed set to 1 just above, next is 60, so flowState starts at 60.
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * args[0] must be a Sample, or the cast throws ClassCastException. The result is that sample's
     * amount, returned after its key string has gone through ensureLoaded.
     */
    public static Object readAmount(Object[] args, int key, int check, int hash) {
        try {
            Sample sample = (Sample) args[0];
            int next = flowState + 3;
            flowSeed = next % 128;
            int parity = next % 2;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int shift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
            char[] empty = new char[0];
            int base = TextUtils.indexOf(new String(empty).intern(), '0', 0, 0) + 118;
            // Thread priorities lie in -20..19, so adding 20 gives 0..39, and shifting right by 6
            // gives 0; length is therefore 26.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            // ensureLoaded runs before the field is read, so an exception thrown there means no
            // amount is returned.
            sample.ensureLoaded(((String) out[0]).intern());
            BigDecimal value = sample.amount;
            int after = flowSeed + 63;
            flowState = after % 128;
            int afterParity = after % 2;
            return value;
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves through rethrow unchanged, so callers
            // see the original exception type.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a hidden string into out[0]: rotates, optionally reverses, and maps each char through a reflectively loaded cipher.
    private static void decode(int shift, int base, boolean reverse, String source, int length, Object[] out) {
        try {
            // The counter steps here only change decodeCounter and decodeIndex; the string that is
            // built depends on the arguments and on the reflected methods.
            int index = decodeIndex;
            int next = index + 121;
            decodeCounter = next % 128;
            int parity = next % 2;
            Object chars;
            if (source != null) {
                index += 13;
                decodeCounter = index % 128;
                if ((index % 2 != 0 ? 0 : 1) == 0) {
                    source.toCharArray();
                    throw null;
                }
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            // cursor holds position, shift and the current char, and it is handed to the reflected
            // advance method. No line in this method increments position, so the loop ends only
            // when that method moves it forward.
            Cursor2 cursor = new Cursor2();
            char[] output = new char[length];
            cursor.position = 0;
            Throwable failure;
            loop: while (true) {
                // Once position reaches length, the finished chars are post-processed (rotation,
                // then optional reversal) and stored in out[0].
                if ((cursor.position < length ? 89 : 1) == 1) {
                    // This is a left rotation by shift: with length 5 and shift 2, the chars abcde
                    // become cdeab. shift must not exceed length, or arraycopy throws
                    // IndexOutOfBoundsException.
                    if (shift > 0) {
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, output, 0, length - cursor.shift);
                    }
                    if ((reverse ? 1 : 0) != 0) {
                        int step = decodeCounter + 117;
                        decodeIndex = step % 128;
                        char[] reversed;
                        // The parity of decodeCounter + 117 picks the index at which the reversal
                        // loop starts.
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            cursor.position = 1;
                        } else {
                            reversed = new char[length];
                            cursor.position = 0;
                        }
                        int step2 = decodeIndex + 97;
                        decodeCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        while (cursor.position < length) {
                            // Mirrors the rotated output, so with length 3 the chars abc become
                            // cba.
                            reversed[cursor.position] = output[length - cursor.position - 1];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                // The advance method is resolved once, under cache key 269271676,
                                // and then reused by every later decode call.
                                Object advance = ReflectiveBridge.methodCache.get(269271676);
                                if (advance == null) {
                                    Class owner = (Class) ReflectiveBridge.loadClass(Color.blue(0) + 11,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 340,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = decodeTable[3];
                                    byte start = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, (byte) -start, (byte) first, name);
                                    advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable error) {
                                // A failure here stops decoding; the code after the loop rethrows
                                // its cause when there is one.
                                failure = error;
                                break loop;
                            }
                        }
                        output = reversed;
                    }
                    out[0] = new String(output);
                    return;
                }
                int step = decodeIndex + 3;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                cursor.current = input[cursor.position];
                // base is added to the source char first; for example, base 117 and a source char
                // of value 10 give 127, and that value is then passed to the cipher method.
                output[cursor.position] = (char) (base + cursor.current);
                int position = cursor.position;
                char shifted = output[position];
                int key = cipherKey;
                Object[] cipherArgs;
                Object cipher;
                try {
                    cipherArgs = new Object[2];
                    cipherArgs[1] = key;
                    cipherArgs[0] = (int) shifted;
                    // The cipher method is cached under its own key, 286578844, separate from the
                    // advance method.
                    cipher = ReflectiveBridge.methodCache.get(286578844);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                char[] empty = emptyChars(215420816 - -91557054 + 91);
                String blank = new String(empty).intern();
                char charValue;
                try {
                    if (cipher == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(View.resolveSizeAndState(0, 0, 0) + 11,
                                318 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (TextUtils.indexOf(blank, '0', 0) + 1));
                        byte first = decodeTable[3];
                        byte same = (byte) first;
                        Object[] name = new Object[1];
                        decodeName((byte) (first - 1), same, (byte) same, name);
                        // The lookup asks for a static method taking two ints; invoke is called
                        // with a null receiver, so an instance method would fail here.
                        cipher = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, cipher);
                    }
                    // The returned value is unboxed as a Character; any other return type raises
                    // ClassCastException, which is caught below as a failure.
                    charValue = (Character) ((Method) cipher).invoke(null, cipherArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // Overwrites the shifted char with the mapped one, so the final output holds only
                // mapped values.
                output[position] = charValue;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectiveBridge.methodCache.get(269271676);
                    if (advance == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.indexOf(blank, '0', 0, 0) + 341, (char) TextUtils.getOffsetBefore(blank, 0));
                        byte first = decodeTable[3];
                        byte start = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(start, (byte) -start, (byte) first, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Moves on to the next char only after advance has returned normally.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so unwrapping the cause lets the original error surface.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A divisor of 0 is stored as 1, so a Sample built here never holds a zero divisor; for
     * example, Sample(x, 0, ...) keeps divisor 1.
     */
    public Sample(BigDecimal amount, int divisor, int limit, int count, int offset, int level, int precision) {
        super(true);
        this.amount = amount;
        this.divisor = divisor == 0 ? 1 : divisor;
        this.limit = limit;
        this.count = count;
        this.offset = offset;
        this.level = level;
        this.precision = precision;
        SettingsStore.getInstance();
    }

    /**
     * Unlike the other constructor, this one passes false to the superclass and keeps divisor at 0
     * and amount at null.
     */
    public Sample() {
        super(false);
        this.amount = null;
        this.divisor = 0;
        this.limit = 0;
        this.count = 0;
        this.offset = 0;
        this.level = 0;
        this.precision = 0;
    }

    /**
     * Wraps the amount with Level4.FIRST in a Pair6. If readAmount raises StoreLoadException,
     * control breaks out of the failed block with decimal still null, and the pair is built with a
     * null amount.
     */
    public final Pair6<BigDecimal> getAmountResult() {
        int next = flowSeed + 117;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 14 : 90;
        BigDecimal decimal = null;
        resolved: {
            failed: {
                StoreLoadException error;
                try {
                    if (false) {
                        throw (StoreLoadException) null;
                    }
                    if (branch == 90) {
                        // readAmount receives only this in args; identityHashCode just fills the
                        // last parameter.
                        decimal = (BigDecimal) readAmount(new Object[]{this}, -779914598, 779914598,
                                System.identityHashCode(this));
                        break resolved;
                    }
                    BigDecimal ignored = (BigDecimal) readAmount(new Object[]{this}, -779914598, 779914598,
                            System.identityHashCode(this));
                } catch (StoreLoadException caught) {
                    error = caught;
                    break failed;
                }
                try {
                    try {
                        if (false) {
                            throw (StoreLoadException) null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    } catch (StoreLoadException caught) {
                        error = caught;
                    }
                } catch (Throwable unexpected) {
                    throw unexpected;
                }
            }
        }
        Pair6 result = new Pair6<>(decimal, Level4.FIRST);
        int after = flowSeed + 91;
        flowState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return result;
    }

    /**
     * Chooses one of two parameter sets for decode by the parity of flowSeed + 39, then returns
     * the stored divisor once ensureLoaded accepts the key.
     */
    private int getDivisor() throws StoreLoadException {
        int next = flowSeed + 39;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        Object decoded;
        if (branch != 0) {
            int shift = android.os.Process.getGidForName(blank) + 16;
            int base = TextUtils.indexOf(blank, blank) + 117;
            int length = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        } else {
            int shift = 19 << android.os.Process.getGidForName(blank);
            int base = TextUtils.indexOf(blank, blank) + 124;
            int length = (ViewConfiguration.getScrollBarFadeDuration() >>> 19) * 40;
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        }
        // A StoreLoadException from ensureLoaded propagates to the caller, and the divisor is then
        // not returned.
        ensureLoaded(((String) decoded).intern());
        return divisor;
    }

    /**
     * Returns the divisor on the direct path. If getDivisor throws StoreLoadException, control
     * drops to the context lookup below instead.
     */
    public final int getInterval(Context context) {
        int next = flowSeed + 77;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 50 : 49;
        int interval;
        resolved: {
            failed: {
                StoreLoadException error;
                try {
                    if (branch == 49) {
                        // interval takes the divisor's value, which for the full constructor is
                        // never 0.
                        interval = getDivisor();
                        break resolved;
                    }
                    getDivisor();
                } catch (StoreLoadException caught) {
                    error = caught;
                    break failed;
                }
                try {
                    try {
                        if (false) {
                            throw (StoreLoadException) null;
                        }
                        throw null;
                    } catch (StoreLoadException caught) {
                        error = caught;
                    }
                } catch (Throwable unexpected) {
                    throw unexpected;
                }
            }
            ViewUtil.trace();
            try {
                // This fallback builds its key without reversing (reverse is false), and with
                // complexToFloat(0) equal to 0 its length works out to 35.
                int shift = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                int base = Color.argb(0, 0, 0, 0) + 122;
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result;
                Object[] out = result = new Object[1];
                decode(shift, base, false,
                        "",
                        length, result);
                // The looked-up text must parse as an int; NumberFormatException is not caught
                // here and reaches the caller.
                interval = Integer.parseInt(AppUtils.lookupName(context, ((String) out[0]).intern()));
            } catch (PackageManager.NameNotFoundException notFound) {
                ViewUtil.trace();
                // When the named entry is not found, the interval defaults to 60.
                interval = 60;
            }
        }
        int after = flowSeed + 75;
        flowState = after % 128;
        if ((after % 2 != 0 ? 55 : 51) == 55) {
            ((Object) null).hashCode();
            throw null;
        }
        return interval;
    }

    /**
     * Same pattern as getDivisor: the parity of flowSeed + 21 picks the decode parameters, and the
     * limit is returned after ensureLoaded.
     */
    public final int getLimit() throws StoreLoadException {
        int next = flowSeed + 21;
        flowState = next % 128;
        Object decoded;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
            int base = 117 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        } else {
            int shift = 117 << android.os.Process.getThreadPriority(0) % 105 % 24;
            int base = 43 % (ViewConfiguration.getPressedStateDuration() % 21);
            int length = ViewConfiguration.getJumpTapTimeout() - 71 + 86;
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        }
        ensureLoaded(((String) decoded).intern());
        return limit;
    }

    /**
     * Unlike the getters before it, this one steps from flowState into flowSeed; the parity of
     * flowState + 111 chooses the parameter set.
     */
    public final int getOffset() throws StoreLoadException {
        int next = flowState + 111;
        flowSeed = next % 128;
        Object decoded;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int shift = 32 / AndroidCharacter.getMirror(']');
            int base = 74 % (ViewConfiguration.getPressedStateDuration() + 112);
            int length = 123 - Gravity.getAbsoluteGravity(1, 1);
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        } else {
            int shift = 63 - AndroidCharacter.getMirror('0');
            int base = (ViewConfiguration.getPressedStateDuration() >> 16) + 117;
            int length = Gravity.getAbsoluteGravity(0, 0) + 26;
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        }
        // The offset is read only after ensureLoaded succeeds; a StoreLoadException propagates
        // out.
        ensureLoaded(((String) decoded).intern());
        int value = this.offset;
        int after = flowState + 33;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        int unreachable = 41 / 0;
        return value;
    }

    /**
     * Uses a single parameter set; the flowSeed step only updates the counters before decode runs.
     */
    public final int getLevel() throws StoreLoadException {
        int next = flowSeed + 59;
        flowState = next % 128;
        int parity = next % 2;
        int shift = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
        char[] empty = new char[0];
        int base = TextUtils.indexOf(new String(empty).intern(), '0', 0) + 118;
        // getPackedPositionChild returns -1 for a packed value of 0, which is a group position, so
        // length is 26.
        int length = ExpandableListView.getPackedPositionChild(0L) + 27;
        Object[] result;
        Object[] out = result = new Object[1];
        decode(shift, base, true,
                "",
                length, result);
        ensureLoaded(((String) out[0]).intern());
        int value = this.level;
        int after = flowState + 91;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return value;
    }

    /**
     * The parity of flowState + 47 selects one of the two decode parameter sets before precision
     * is returned.
     */
    public final int getPrecision() throws StoreLoadException {
        int next = flowState + 47;
        flowSeed = next % 128;
        int branch = next % 2 == 0 ? 0 : 1;
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        Object decoded;
        if (branch != 1) {
            int shift = 91 >>> TextUtils.indexOf(blank, '>', 1, 0);
            int base = 121 << Color.blue(0);
            int length = 31 << (ViewConfiguration.getEdgeSlop() << 40);
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        } else {
            int shift = 14 - TextUtils.indexOf(blank, '0', 0, 0);
            int base = 117 - Color.blue(0);
            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
            Object[] result;
            Object[] out = result = new Object[1];
            decode(shift, base, true,
                    "",
                    length, result);
            decoded = out[0];
        }
        ensureLoaded(((String) decoded).intern());
        int value = precision;
        int after = flowSeed + 99;
        flowState = after % 128;
        if ((after % 2 != 0 ? 44 : 16) != 16) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public final boolean sameAs(Sample other) {
        int seed = flowSeed;
        int next = seed + 47;
        flowState = next % 128;
        int parity = next % 2;
        BigDecimal value = amount;
        int amountMatches;
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 count as different
        // here; two null amounts count as equal.
        if (value != null) {
            seed += 115;
            flowState = seed % 128;
            int seedParity = seed % 2;
            if ((value.equals(other.amount) ? 93 : 15) != 93) {
                amountMatches = 0;
            } else {
                amountMatches = 1;
            }
        } else if (other.amount != null) {
            amountMatches = 0;
        } else {
            amountMatches = 1;
        }
        int divisorMatches;
        if (amountMatches != 0) {
            int step = flowState + 25;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 90 : 11) != 11) {
                int otherDivisor = other.divisor;
                throw null;
            }
            if (this.divisor == other.divisor) {
                divisorMatches = 1;
            } else {
                divisorMatches = 0;
            }
        } else {
            divisorMatches = 0;
        }
        int limitMatches;
        if (divisorMatches != 0) {
            int step = flowState + 123;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                int otherLimit = other.limit;
                ((Object) null).hashCode();
                throw null;
            }
            if (limit == other.limit) {
                limitMatches = 1;
            } else {
                limitMatches = 0;
            }
        } else {
            limitMatches = 0;
        }
        int countsMatch;
        // count and offset are checked together only after amount, divisor and limit have matched.
        if ((limitMatches != 0 && (count == other.count ? 9 : 22) != 22 ? 1 : 0) != 0 && offset == other.offset) {
            int step = flowSeed + 91;
            flowState = step % 128;
            int stepParity = step % 2;
            countsMatch = 1;
        } else {
            countsMatch = 0;
        }
        if (((countsMatch != 0 && level == other.level ? 1 : 0) != 0 ? 0 : 1) != 1) {
            int step = flowSeed + 39;
            int state = step % 128;
            flowState = state;
            int stepParity = step % 2;
            // Precision is the last field checked; true is returned only when all seven fields
            // agree.
            if (precision == other.precision) {
                state += 113;
                flowSeed = state % 128;
                int stateParity = state % 2;
                return true;
            }
        }
        return false;
    }

    static void initKey() {
        cipherKey = 2002116;
    }

    /**
     * Delegates to readAmount with this as the only element of args, so StoreLoadException and any
     * other Throwable reach the caller unwrapped.
     */
    public final BigDecimal getAmount() throws StoreLoadException {
        return (BigDecimal) readAmount(new Object[]{this}, -779914598, 779914598, System.identityHashCode(this));
    }

    /**
     * The seed argument has no effect; every call returns a new zero-length array.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Sets the table and seed that decodeName and decode read; the static block runs it before
     * initKey.
     */
    static void initTable() {
        decodeTable = new byte[]{};
        decodeSeed = 6;
    }

    /**
     * Builds a name of count * 2 + 1 bytes: the first byte is 98 - base (plus index when the table
     * is null), and each later byte adds the next table entry, starting at start + 5. For count 1
     * that gives three bytes: v, v + t[start+5], and v + t[start+5] + t[start+6].
     */
    private static void decodeName(short start, int base, int count, Object[] out) {
        int index = start + 4;
        int length = count * 2 + 1;
        byte[] table = decodeTable;
        int value = 98 - base;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The (bytes, hibyte) String constructor with hibyte 0 turns each byte into a char
                // of value 0..255, so negative bytes give chars 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[index] + value;
        }
    }

    /**
     * Casting the Throwable to the type variable T is unchecked, so any exception is thrown as-is
     * without being declared. The method never returns normally; callers write throw rethrow(e)
     * only so the compiler accepts the surrounding code.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
