/*
 * Converts loosely typed values (boxed numbers, strings, booleans) into Integer, Long, Short,
 * Double, Boolean or String, returning null for values of other types or unparsable strings, and
 * builds AppException messages for out-of-range doubles and type mismatches. Message text comes
 * from two private decoders: decryptText maps a char table through reflectively loaded helpers and
 * then chains, rotates, reverses and shifts a slice, while decodeWithReflection runs a 16-round
 * block transform over int words. Both resolve helper methods through ReflectiveBridge.loadClass
 * and memoise them in ReflectiveBridge.methodCache under fixed int keys. The static counters are
 * advanced modulo 128 on many paths. The static initializer must run initData before decodeString
 * reads byteTable.
 */
package app.data;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.IntBox;
import app.util.WordMath;

public final class ValueConverter {

    /**
     * Source bytes read by decodeString from index offset*2+4 onward; assigned by initData during
     * class initialisation.
     */
    private static byte[] byteTable = null;
    /**
     * Set to 71 by initData; decryptText masks it with 0xa to get the first byte it passes to
     * decodeString, so 71 & 0xa = 2 and the second byte becomes 2 - 2 = 0.
     */
    private static int seed;
    /**
     * Shared mutable state, each update of the form (x + positive constant) % 128; starting from 0
     * and 1 the values stay within 0..127, and several branches test their parity.
     */
    private static int counterA, counterB, stateIndex, stateSeed;
    /**
     * Source chars for decryptText, which maps each one through a reflected int-to-char helper
     * before slicing.
     */
    private static char[] charTable;
    /**
     * Words used by decodeWithReflection both as the option array and as the source of the round
     * keys; both are mapped word by word through the same reflected helper.
     */
    private static int[] intTable;
    static {
        seed = 0;
        // initData overwrites the seed assigned on the line before, so after initialisation seed
        // is 71 and byteTable is set.
        initData();
        counterA = 0; counterB = 1; stateIndex = 0; stateSeed = 1;
        charTable = new char[] {};
        intTable = new int[] {};
    }

    /**
     * The three int parameters are not read; the result is convertToInteger applied to args[0], so
     * args needs at least one element.
     */
    public static Object convertArgs(Object[] args, int m, int q, int r) {
        return convertToInteger(args);
    }

    /**
     * Same behaviour as convertArgs: the int parameters are ignored and args[0] is converted to an
     * Integer or null.
     */
    public static Object dispatch(Object[] args, int m, int q, int r) {
        return convertToInteger(args);
    }

    /**
     * Thin alias of toStringValue, so both names share the same null and non-String handling.
     */
    static String getStringObject(Object value) {
        return toStringValue(value);
    }

    ValueConverter() {
    }

    /**
     * Returns a finite v unchanged; for infinity or NaN it builds a message from a decoded prefix
     * followed by the value and throws AppException.
     */
    static double checkFinite(double v) throws AppException {
        int step = stateSeed + 61;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            Double.isInfinite(v);
            throw null;
        }
        // NaN is not infinite, so it passes this test and is caught by the isNaN check below; both
        // NaN and infinities reach the throw. For example 1.5 is returned, Double.NaN is not.
        if (!Double.isInfinite(v)) {
            int next = stateIndex + 5;
            stateSeed = next % 128;
            if (!Double.isNaN(v)) {
                return v;
            }
        }
        // The message is the decoded prefix followed by String.valueOf(v), so infinities append
        // "Infinity" or "-Infinity" and NaN appends "NaN".
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decryptText("", new int[] {}, false, prefix);
        String message = builder.append(((String) prefix[0]).intern()).append(v).toString();
        throw new AppException(message);
    }

    /**
     * A Boolean is returned as is; a String is compared case-insensitively against two decoded
     * words, the first match giving TRUE and the second FALSE; every other input, including null,
     * yields null.
     */
    static Boolean toBoolean(Object value) {
        int index = stateIndex;
        int step = index + 7;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            boolean isBoolean = value instanceof Boolean;
            int unused = 35 / 0;
            if (isBoolean) {
                return (Boolean) value;
            }
        } else if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            index += 45;
            stateSeed = index % 128;
            String s = (String) value;
            Object[] sec = new Object[1];
            decryptText(null, new int[] {}, true, sec);
            // The first decoded word is tested before the second, so if both were equal the result
            // would be TRUE.
            if (((String) sec[0]).intern().equalsIgnoreCase(s)) {
                return Boolean.TRUE;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The length argument is 4 plus the sign of the elapsed CPU time: 5 when the time is
            // positive, 4 when it is zero.
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
            Object[] decoded = new Object[1];
            // The computed length decides how many chars of the decoded buffer form the comparison
            // word.
            decodeWithReflection(new int[] {}, length, decoded);
            if (((String) decoded[0]).intern().equalsIgnoreCase(s)) {
                Boolean result = Boolean.FALSE;
                int next = stateIndex + 47;
                stateSeed = next % 128;
                return result;
            }
        }
        return null;
    }

    /**
     * Double is returned as is, any other Number goes through doubleValue (Integer 3 gives 3.0),
     * and a String goes through Double.valueOf, which trims surrounding whitespace and accepts
     * forms such as "1e3" giving 1000.0.
     */
    static Double toDouble(Object value) {
        if (value instanceof Double) {
            Double d = (Double) value;
            int step = stateSeed + 79;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return d;
        }
        if (value instanceof Number) {
            int step = stateIndex + 17;
            stateSeed = step % 128;
            Number number = (Number) value;
            if (step % 2 == 0) {
                Double.valueOf(number.doubleValue());
                ((Object) null).hashCode();
                throw null;
            }
            return number.doubleValue();
        }
        // Unparsable strings such as "abc" end in NumberFormatException and return null rather
        // than propagating.
        if (value instanceof String) {
            Double d;
            try {
                d = Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
            int step = stateIndex + 3;
            stateSeed = step % 128;
            return d;
        }
        return null;
    }

    /**
     * An Integer is returned as is; other Numbers are narrowed with intValue, so 3.9 gives 3 and
     * the Long 4294967301 (2^32 + 5) gives 5.
     */
    private static Object convertToInteger(Object[] args) {
        Object value = args[0];
        int index = stateIndex;
        int step = index + 27;
        int next = step % 128;
        stateSeed = next;
        if (!(value instanceof Integer)) {
            if (!(value instanceof Number)) {
                // Strings are parsed as double and then cast, so "7.8" gives 7, "1e10" saturates
                // to Integer.MAX_VALUE and "NaN" gives 0; strings that do not parse give null.
                if (value instanceof String) {
                    try {
                        return (int) Double.parseDouble((String) value);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                return null;
            }
            next += 7;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                Integer integer = ((Number) value).intValue();
                int unused = 36 / 0;
                return integer;
            }
            return ((Number) value).intValue();
        }
        Integer integer = (Integer) value;
        index += 77;
        stateSeed = index % 128;
        return integer;
    }

    /**
     * A Short is returned as is; other Numbers are narrowed with shortValue, so 70000 becomes
     * 70000 - 65536 = 4464.
     */
    static Short toShort(Object value) {
        if (value instanceof Short) {
            int step = stateIndex + 3;
            stateSeed = step % 128;
            return (Short) value;
        }
        if (!(value instanceof Number)) {
            // Short.valueOf only accepts whole numbers in range, so "1.5" or "40000" raise
            // NumberFormatException and the method returns null.
            if (value instanceof String) {
                Short s;
                try {
                    s = Short.valueOf((String) value);
                } catch (NumberFormatException e) {
                    return null;
                }
                int step = stateIndex + 121;
                stateSeed = step % 128;
                return s;
            }
            return null;
        }
        int step = stateIndex + 69;
        stateSeed = step % 128;
        return ((Number) value).shortValue();
    }

    // Decodes the encoded words block by block: 16 rounds keyed by the round keys, then a final swap
    private static void decodeWithReflection(int[] encoded, int n, Object[] res) {
        // Any throwable from the reflective calls is unwrapped and rethrown unchecked through
        // sneakyThrow0, so callers see the helper's own exception instead of a wrapper.
        try {
            WordMath e = new WordMath();
            char[] tmp = new char[4];
            // Each encoded int yields two chars; the first n chars of this buffer become the
            // result, so n must not exceed 2 * encoded.length.
            char[] out = new char[encoded.length * 2];
            int[] opt = intTable;
            char[] nameChars = charFromKeyB((0x6662ded ^ 0xd6cd867) + 107);
            String name = new String(nameChars).intern();
            char[] resChars = emptyBuffer((0x2dcfd07d ^ 0x3bab7ba8) - 62);
            String res1 = new String(resChars).intern();
            Throwable failure;
            decode: {
                // When intTable is present, each word is passed through the reflected int-to-int
                // helper cached under -1659057269 and the mapped array replaces opt.
                if (opt != null) {
                    int next = counterB + 77;
                    counterA = next % 128;
                    int length = opt.length;
                    int[] mapped = new int[length];
                    for (int i = 0; i < length; i++) {
                        int word = opt[i];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            // The helper is resolved on first use and stored in methodCache, so
                            // later words and later calls skip loadClass and getMethod.
                            if (method == null) {
                                method = ((Class<?>) ReflectiveBridge.loadClass(
                                        ExpandableListView.getPackedPositionType(0L) + 11,
                                        64 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (57171 - TextUtils.getOffsetAfter(res1, 0)))).getMethod(name, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Recording the failure and breaking out of the labelled block skips
                            // all remaining decoding and lands on the rethrow at the end.
                            failure = t;
                            break decode;
                        }
                        mapped[i] = intValue;
                    }
                    opt = mapped;
                }
                // roundKeys has the length of opt, and arraycopy below fills it from the mapped
                // table, so the table must be at least that long.
                int length = opt.length;
                int[] roundKeys = new int[length];
                int[] table = intTable;
                if (table != null) {
                    int next = counterA + 13;
                    counterB = next % 128;
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int word = table[i];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                int nameLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class<?>) ReflectiveBridge.loadClass(nameLength,
                                        65 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 57171)))
                                        .getMethod(name, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = intValue;
                    }
                    table = mapped;
                }
                System.arraycopy(table, 0, roundKeys, 0, length);
                e.key = 0;
                // Each pass consumes the pair encoded[e.key] and encoded[e.key + 1] and writes
                // four chars; the loop ends only once e.key reaches encoded.length, at which point
                // the first n chars are published.
                rounds: while (true) {
                    if (e.key >= encoded.length) {
                        res[0] = new String(out, 0, n);
                        return;
                    }
                    // Each int is split into high and low 16-bit halves and recombined, e.g.
                    // 0x12345678 gives tmp 0x1234 and 0x5678 and B1 = 0x12345678.
                    tmp[0] = (char) (encoded[e.key] >> 16);
                    tmp[1] = (char) encoded[e.key];
                    tmp[2] = (char) (encoded[e.key + 1] >> 16);
                    tmp[3] = (char) encoded[e.key + 1];
                    e.B1 = (tmp[0] << 16) + tmp[1];
                    e.B2 = (tmp[2] << 16) + tmp[3];
                    // WordMath.reverse is applied to roundKeys before the rounds of every block
                    // and again after them.
                    WordMath.reverse(roundKeys);
                    int idx = 0;
                    // Sixteen rounds: B1 is XORed with the round key and scrambled, then handed
                    // with e to the reflected four-argument helper; its result becomes the new B2
                    // while the old B2 moves into B1.
                    while (idx < 16) {
                        e.B1 ^= roundKeys[idx];
                        int mixed = WordMath.scramble(e.B1);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = e;
                            args[2] = e;
                            args[1] = mixed;
                            args[0] = e;
                            Object method = ReflectiveBridge.methodCache.get(-1441223734);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(12
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        Color.blue(0) + 11, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                char[] methodName = charFromKey(93 - 1640857841 ^ 0xbd91f388);
                                method = owner.getMethod(new String(methodName).intern(), Object.class, int.class,
                                        Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1441223734, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                        e.B1 = e.B2;
                        e.B2 = intValue;
                        idx++;
                        int next = counterA + 65;
                        counterB = next % 128;
                    }
                    // After the rounds the halves are swapped and XORed with roundKeys[16] and
                    // roundKeys[17], so roundKeys needs at least 18 entries.
                    int swap = e.B1;
                    e.B1 = e.B2;
                    e.B2 = swap;
                    e.B2 ^= roundKeys[16];
                    e.B1 ^= roundKeys[17];
                    // The unsigned shift here and the signed shift on read differ only in the
                    // upper bits, which the char cast drops, so both keep the same 16-bit half.
                    tmp[0] = (char) (e.B1 >>> 16);
                    tmp[1] = (char) e.B1;
                    tmp[2] = (char) (e.B2 >>> 16);
                    tmp[3] = (char) e.B2;
                    WordMath.reverse(roundKeys);
                    // Block k writes chars 2k through 2k+3 of out, placing each block's four chars
                    // after the previous block's.
                    out[e.key * 2] = tmp[0];
                    out[e.key * 2 + 1] = tmp[1];
                    out[e.key * 2 + 2] = tmp[2];
                    out[e.key * 2 + 3] = tmp[3];
                    try {
                        // The reflected two-argument helper cached under -603308533 receives e
                        // twice; no other statement in this loop changes e.key.
                        Object[] args = {e, e};
                        Object method = ReflectiveBridge.methodCache.get(-603308533);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(
                                    18 - ExpandableListView.getPackedPositionType(0L),
                                    140 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (TextUtils.lastIndexOf(res1, '0', 0, 0) + 29459));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeString((byte) 47, zero, (byte) zero, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-603308533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int next = counterB + 27;
                    counterA = next % 128;
                }
            }
            // Reached only through a labelled break; Method.invoke wraps helper exceptions in
            // InvocationTargetException, so the cause is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow0(undeclared);
        }
    }

    /**
     * A Long is returned as is and other Numbers go through longValue; any other non-String type
     * returns null.
     */
    static Long toLong(Object value) {
        int step = stateSeed + 85;
        int next = step % 128;
        stateIndex = next;
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Number) {
            next += 49;
            stateSeed = next % 128;
            return ((Number) value).longValue();
        }
        // Strings are parsed as double and then cast, so "2.9" gives 2 and "1e19" saturates to
        // Long.MAX_VALUE; unparsable strings give null.
        if (value instanceof String) {
            next += 91;
            stateSeed = next % 128;
            boolean odd = next % 2 != 0;
            try {
                if (odd) {
                    return (long) Double.parseDouble((String) value);
                }
                Long.valueOf((long) Double.parseDouble((String) value));
            } catch (NumberFormatException e) {
                return null;
            }
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * A String is returned as is, any other non-null value goes through String.valueOf (Integer 5
     * gives "5"), and null gives null.
     */
    static String toStringValue(Object value) {
        if (!(value instanceof String)) {
            if (value != null) {
                int step = stateIndex + 41;
                stateSeed = step % 128;
                String s = String.valueOf(value);
                int next = stateIndex + 63;
                stateSeed = next % 128;
                return s;
            }
            int step = stateIndex + 1;
            stateSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        }
        return (String) value;
    }

    /**
     * Every path ends in a throw; the AppException return type only lets callers write throw
     * throwMismatch(...).
     */
    public static AppException throwMismatch(Object o, Object expected, String string) throws AppException {
        int step = stateIndex + 121;
        int next = step % 128;
        stateSeed = next;
        if (expected != null) {
            next += 37;
            stateIndex = next % 128;
            // DataMap.NULL_MARKER is treated like null, so both take the shorter message that
            // mentions only o.
            if (expected != DataMap.NULL_MARKER) {
                // The detailed message interleaves decoded fragments with expected, o, expected's
                // class name and the string argument, in that order.
                StringBuilder builder = new StringBuilder();
                Object[] part = new Object[1];
                decryptText("", new int[] {}, false, part);
                StringBuilder builder1 = builder.append(((String) part[0]).intern()).append(expected);
                Object[] part1 = new Object[1];
                decryptText("", new int[] {}, false, part1);
                StringBuilder builder2 = builder1.append(((String) part1[0]).intern()).append(o);
                Object[] part2 = new Object[1];
                decryptText("", new int[] {}, false, part2);
                StringBuilder builder3 = builder2.append(((String) part2[0]).intern())
                        .append(expected.getClass().getName());
                Object[] part3 = new Object[1];
                decryptText("", new int[] {}, true, part3);
                String message = builder3.append(((String) part3[0]).intern()).append(string).toString();
                throw new AppException(message);
            }
        }
        StringBuilder builder = new StringBuilder();
        char[] empty = new char[0];
        int length = TextUtils.lastIndexOf(new String(empty).intern(), '0', 0, 0) + 10;
        Object[] part = new Object[1];
        decodeWithReflection(new int[] {}, length, part);
        StringBuilder builder1 = builder.append(((String) part[0]).intern()).append(o);
        Object[] part1 = new Object[1];
        decryptText("", new int[] {}, false, part1);
        String message = builder1.append(((String) part1[0]).intern()).toString();
        throw new AppException(message);
    }

    /**
     * Like throwMismatch, this always throws; a real param yields a message with param, its class
     * name and the string, while null or NULL_MARKER yields a message decoded without either
     * value.
     */
    public static AppException throwUnexpected(Object param, String string) throws AppException {
        int seedValue = stateSeed;
        int step = seedValue + 15;
        stateIndex = step % 128;
        if (param != null) {
            seedValue += 31;
            stateIndex = seedValue % 128;
            if (seedValue % 2 != 0) {
                Object marker = DataMap.NULL_MARKER;
                ((Object) null).hashCode();
                throw null;
            }
            if (param != DataMap.NULL_MARKER) {
                StringBuilder builder = new StringBuilder();
                Object[] part = new Object[1];
                decryptText("", new int[] {}, false, part);
                StringBuilder builder1 = builder.append(((String) part[0]).intern()).append(param);
                Object[] part1 = new Object[1];
                decryptText("", new int[] {}, false, part1);
                StringBuilder builder2 = builder1.append(((String) part1[0]).intern())
                        .append(param.getClass().getName());
                Object[] part2 = new Object[1];
                decryptText("", new int[] {}, true, part2);
                String message = builder2.append(((String) part2[0]).intern()).append(string).toString();
                throw new AppException(message);
            }
        }
        int length = 14 - Color.green(0);
        Object[] part = new Object[1];
        decodeWithReflection(new int[] {}, length, part);
        String message = ((String) part[0]).intern();
        throw new AppException(message);
    }

    // Maps charTable through reflected helpers, then optionally chains, rotates, reverses and shifts the slice
    private static void decryptText(String text, int[] info, boolean reverse, Object[] out) {
        try {
            Object source = text;
            int step = counterA + 7;
            counterB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // When text is non-null its bytes, encoded with a charset whose name buildCharKey
            // assembles, act as per-position selectors at the mixing step; a null text leaves keys
            // null and skips mixing.
            if (text != null) {
                char[] charsetName = buildCharKey(1853226589 - -91492647 - 23);
                source = text.getBytes(new String(charsetName).intern());
            }
            byte[] keys = (byte[]) source;
            IntBox idx = new IntBox();
            // info holds four ints: start offset into charTable, slice length l, a shift
            // subtracted from each char, and a rotation count; it must have at least four
            // elements.
            int s = info[0];
            int l = info[1];
            int o = info[2];
            int c = info[3];
            char[] cached = charTable;
            Throwable failure;
            decode: {
                // Each cached char is mapped through the reflected int-to-char helper cached under
                // 437768578 before the slice is taken.
                if (cached != null) {
                    int next = counterB + 29;
                    counterA = next % 128;
                    int length = cached.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char ch = cached[i];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectiveBridge.methodCache.get(437768578);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int nameLength = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int nameOffset = 118 - Color.blue(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(nameLength, nameOffset,
                                        (char) (20233
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeString(first, second, (byte) second, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectiveBridge.methodCache.put(437768578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    cached = mapped;
                }
                char[] planar = new char[l];
                // The slice starting at s with length l must fit inside the mapped table, or
                // arraycopy throws.
                System.arraycopy(cached, s, planar, 0, l);
                if (keys != null) {
                    char[] mix = new char[l];
                    idx.value = 0;
                    char buffer = '\0';
                    // Chained mixing: each output char depends on its input char and the previous
                    // output char, starting from '\0'; a key byte of 1 picks one helper, any other
                    // value the other, so keys needs at least l bytes.
                    while (idx.value < l) {
                        char[] emptyKey = emptyArray(1767920974 - 591111992 - 31);
                        String marker = new String(emptyKey).intern();
                        if (keys[idx.value] != 1) {
                            int position = idx.value;
                            char ch = planar[idx.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) buffer;
                                args[0] = (int) ch;
                                Object method = ReflectiveBridge.methodCache.get(1868684751);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(
                                            MotionEvent.axisFromString(marker) + 12,
                                            129 - View.MeasureSpec.getSize(0),
                                            (char) (36855 - TextUtils.getCapsMode(marker, 0, 0)));
                                    byte first = (byte) (seed & 0xa);
                                    byte second = (byte) (first - 2);
                                    Object[] methodName = new Object[1];
                                    decodeString(first, second, (byte) second, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1868684751, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mix[position] = charValue;
                        } else {
                            int position = idx.value;
                            char ch = planar[idx.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) buffer;
                                args[0] = (int) ch;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(nameLength,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 107,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeString((byte) 55, zero, (byte) zero, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mix[position] = charValue;
                        }
                        // The freshly mixed char feeds the next position, so changing an earlier
                        // char alters every later one.
                        buffer = mix[idx.value];
                        // No other statement in this loop changes idx.value, so the loop advances
                        // only through this reflected call on idx.
                        try {
                            Object[] args = {idx, idx};
                            Object method = ReflectiveBridge.methodCache.get(-317880728);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(12
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.lastIndexOf(marker, '0', 0, 0)));
                                char[] methodName = charFromKeyC(1749630335 - 1732162940 + 44);
                                method = owner.getMethod(new String(methodName).intern(), Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    planar = mix;
                }
                // Rotates left by c: with l = 5 and c = 2, "abcde" becomes "cdeab" because the
                // first c chars move to the end; c must not exceed l.
                if (c > 0) {
                    char[] temp = new char[l];
                    System.arraycopy(planar, 0, temp, 0, l);
                    int split = l - c;
                    System.arraycopy(temp, 0, planar, split, c);
                    System.arraycopy(temp, c, planar, 0, split);
                    int next = counterA + 87;
                    counterB = next % 128;
                }
                // Reverses the already rotated slice, so "cdeab" from the rotation example becomes
                // "baedc".
                if (reverse) {
                    int next = counterA + 69;
                    counterB = next % 128;
                    char[] reversed = new char[l];
                    for (idx.value = 0; idx.value < l; idx.value++) {
                        reversed[idx.value] = planar[l - idx.value - 1];
                    }
                    planar = reversed;
                }
                // Subtracts info[2] from every char, wrapping modulo 65536 through the char cast;
                // with a shift of 3, 'd' (100) becomes 'a' (97).
                if (o > 0) {
                    for (idx.value = 0; idx.value < l; idx.value++) {
                        int next = counterB + 87;
                        counterA = next % 128;
                        planar[idx.value] = (char) (planar[idx.value] - info[2]);
                    }
                }
                out[0] = new String(planar);
                return;
            }
            // Reached only when a reflective call failed; the cause is preferred so callers see
            // the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow0(undeclared);
        }
    }

    /**
     * convertArgs ignores its int arguments, so this equals convertToInteger on o: Integer,
     * narrowed Number, parsed String, or null.
     */
    static Integer toInteger(Object o) {
        return (Integer) convertArgs(new Object[]{o}, -856612748, 856612748, (int) System.currentTimeMillis());
    }

    /**
     * The argument is ignored; each call returns a new zero-length array.
     */
    private static char[] emptyBuffer(int k) {
        return new char[0];
    }

    /**
     * Fills all ten chars: k[3] comes from base and the rest follow by XOR chains through k[0],
     * k[4] and k[7], so each entry must be assigned after the one it reads.
     */
    private static char[] buildCharKey(int base) {
        char[] k = new char[10];
        k[3] = (char) (0xf40 ^ base);
        k[0] = (char) (k[3] ^ 0x64);
        k[4] = (char) (k[0] ^ 0x71);
        k[8] = (char) (k[0] ^ 0x64);
        k[2] = (char) (k[0] ^ 6);
        k[7] = (char) (k[3] ^ 0x14);
        k[6] = (char) (k[4] ^ 0xd);
        k[9] = (char) (k[7] ^ 8);
        k[1] = (char) (k[7] ^ 0x6a);
        k[5] = (char) (k[7] ^ 1);
        return k;
    }

    /**
     * The argument is ignored; each call returns a new zero-length array.
     */
    private static char[] emptyArray(int x) {
        return new char[0];
    }

    /**
     * Returns one char from base XOR a constant; the cast keeps only the low 16 bits.
     */
    private static char[] charFromKey(int base) {
        return new char[] { (char) (0xffff8c95 ^ base) };
    }

    /**
     * One-char result from z XOR a constant, truncated to 16 bits by the cast.
     */
    private static char[] charFromKeyB(int z) {
        return new char[] { (char) (0xfffff581 ^ z) };
    }

    /**
     * One-char result from base XOR a constant, truncated to 16 bits by the cast.
     */
    private static char[] charFromKeyC(int base) {
        return new char[] { (char) (0xffff8867 ^ base) };
    }

    /**
     * Emits 1 - 2*count bytes: the first is base + 67, each later one is the previous minus the
     * next byteTable byte read from offset*2+4; with count 0 only one byte is written and
     * byteTable is never read.
     */
    private static void decodeString(byte base, int offset, int count, Object[] out) {
        byte[] data = byteTable;
        int key = base + 67;
        int length = 1 - count * 2;
        int p = offset * 2 + 4;
        byte[] decoded = new byte[length];
        int idx = -1;
        int limit = length - 1;
        // When byteTable is absent the start position moves by one and the key is lowered by
        // limit, which is 0 for a one-byte result.
        if (data == null) {
            p++;
            key += -limit;
            idx = -1;
        }
        while (true) {
            idx++;
            decoded[idx] = (byte) key;
            if (idx == limit) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (b & 0xff); with hibyte 0 every byte maps to a char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[p];
            p++;
            key += -delta;
        }
    }

    /**
     * Called from the static initializer, and it must run before any decodeString call reads
     * byteTable.
     */
    static void initData() {
        byteTable = new byte[] {};
        seed = 71;
    }

    /**
     * The unchecked cast to T lets checked throwables leave methods that do not declare them; the
     * RuntimeException return type lets callers write throw sneakyThrow0(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
