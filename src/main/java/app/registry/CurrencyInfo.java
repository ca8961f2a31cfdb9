/*
 * Wraps a java.util.Currency together with a Converter2 built from its currency code, and hands
 * them out through accessors that first decode a string with decodeString and pass it to the
 * inherited requireFlag check. The public constructor fills both fields and passes true to the
 * superclass, while the package-private one leaves both null and passes false. Static counters
 * shared by all instances are rewritten modulo 128 by the accessors and the decoder, so their
 * values depend on the order of every earlier call. The static initializer must fill the scramble
 * bytes and character tables before any decoding, since decodeString and buildString read them.
 */
package app.registry;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec8.Converter2;
import app.reflect.ReflectiveBridge;
import app.session9.StoreLoadException;
import app.util.Range2;

import solretia.Level4;
import solretia.Pair6;

import java.lang.reflect.Method;
import java.util.Currency;

public final class CurrencyInfo extends Flagged<CurrencyInfo> {

    /**
     * Source of the per-step deltas that buildString adds to its running value, filled by
     * initScrambleBytes from the static initializer.
     */
    private static byte[] scrambleBytes = null;
    private static int scrambleSeed = 0;
    /**
     * Passed through a reflectively resolved method to produce the offset that decodeString
     * subtracts from every output character.
     */
    private static int charOffsetSeed;
    /**
     * Lookup table indexed by the shifted source characters; when non-null it is first mapped
     * entry by entry into a fresh array, so this static array itself is never rewritten.
     */
    private static char[] charTable;
    /**
     * Together with decodeBytes this picks the decodeString branch; decodeBytes is tested first,
     * so when both are true the byte branch runs and this flag is not consulted.
     */
    private static boolean decodeChars;
    private static boolean decodeBytes;
    /**
     * Each of these counters is stored modulo 128, so it stays in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int rotorA;
    private static int rotorB;

    /**
     * Null for instances from the no-argument constructor, which makes isSameCurrency throw
     * NullPointerException on them.
     */
    private final Currency currency;

    private final Converter2 format;

    static {
        // Scramble bytes are set first and the tables second; both are in place before any
        // instance method can decode.
        initScrambleBytes();
        decodeCounterA = 0;
        decodeCounterB = 1;
        rotorA = 0;
        rotorB = 1;
        initTables();
        ViewConfiguration.getFadingEdgeLength();
        // Right after the reset rotorA is 0, so rotorB becomes 49 % 128 = 49.
        int i = rotorA + 49;
        rotorB = i % 128;
        int i1 = i % 2;
    }

    public CurrencyInfo(Currency currency) {
        super(true);
        this.currency = currency;
        // The converter is keyed by the ISO currency code; a null currency throws
        // NullPointerException here, before any field is assigned.
        this.format = Converter2.forCurrencyCode(currency.getCurrencyCode());
    }

    CurrencyInfo() {
        super(false);
        this.currency = null;
        this.format = null;
    }

    /**
     * Any StoreLoadException from fetchCurrency becomes a null currency, so callers get a Pair6
     * holding either the currency or null, paired with Level4.FIRST in both cases. Example: with
     * rotorB at 49, rotorA becomes (49 + 39) % 128 = 88.
     */
    public final Pair6<Currency> resolveCurrency() {
        int i = rotorB;
        rotorA = (i + 39) % 128;
        Currency currency;
        try {
            currency = fetchCurrency();
            // Deliberate division by zero on odd counter values.
            if ((i + 39) % 2 != 0) {
                int trap = 46 / 0;
            }
            int i2 = rotorB;
            rotorA = (i2 + 67) % 128;
            int i3 = (i2 + 67) % 2;
        } catch (StoreLoadException unused) {
            currency = null;
        }
        return new Pair6<>(currency, Level4.FIRST);
    }

    /**
     * Runs the decode-and-check step before returning the currency; a StoreLoadException from
     * requireFlag propagates to the caller, and resolveCurrency is the method that absorbs it.
     */
    private Currency fetchCurrency() throws StoreLoadException {
        int i = rotorA;
        rotorB = (i + 123) % 128;
        int i2 = (i + 123) % 2;
        // Color.green(0) extracts the green byte of the color value 0, which is 0, so the offset
        // is 127.
        int offset = 127 - Color.green(0);
        Object[] args = new Object[1];
        // Every entry is derived from entry 23 by a chain of XORs, and each line reads an entry
        // written earlier, so the assignments cannot be reordered.
        char[] cArr = new char[26];
        cArr[23] = (char) (0xffffff0d ^ 0xffffff8e);
        cArr[13] = (char) (cArr[23] ^ 1);
        cArr[20] = (char) (cArr[13] ^ 4);
        cArr[19] = (char) (cArr[13] ^ 5);
        cArr[21] = (char) (cArr[19] ^ 2);
        cArr[4] = (char) (cArr[23] ^ 6);
        cArr[14] = (char) (cArr[20] ^ 0xf);
        cArr[1] = (char) (cArr[19] ^ 1);
        cArr[0] = (char) (cArr[23] ^ 0xe);
        cArr[15] = (char) (cArr[20] ^ 1);
        cArr[8] = (char) (cArr[13] ^ 9);
        cArr[6] = (char) (cArr[4] ^ 0xe);
        cArr[22] = (char) (cArr[15] ^ 3);
        cArr[10] = (char) (cArr[6] ^ 0);
        cArr[25] = (char) (cArr[0] ^ 0xc);
        cArr[9] = (char) (cArr[14] ^ 0);
        cArr[24] = (char) (cArr[25] ^ 3);
        cArr[7] = (char) (cArr[13] ^ 8);
        cArr[18] = (char) (cArr[13] ^ 6);
        cArr[16] = (char) (cArr[4] ^ 3);
        cArr[3] = (char) (cArr[24] ^ 9);
        cArr[17] = (char) (cArr[10] ^ 3);
        cArr[11] = (char) (cArr[20] ^ 1);
        cArr[2] = (char) (cArr[9] ^ 5);
        cArr[5] = (char) (cArr[23] ^ 7);
        cArr[12] = (char) (cArr[7] ^ 0);
        // Both str and input are null, so decoding relies on the byte branch, which works from the
        // bytes of this string.
        decodeString(null, null, offset, new String(cArr).intern(), args);
        // The currency field is read only after this check returns normally.
        requireFlag(((String) args[0]).intern());
        Currency currency = this.currency;
        int i3 = rotorA;
        rotorB = (i3 + 105) % 128;
        int i4 = (i3 + 105) % 2;
        return currency;
    }

    /**
     * Same decode-then-requireFlag sequence as fetchCurrency with a different seed character, but
     * a StoreLoadException here is not caught and reaches the caller.
     */
    public final Converter2 getFormat() throws StoreLoadException {
        int i = rotorB;
        rotorA = (i + 41) % 128;
        boolean z = (i + 41) % 2 != 0;
        char[] emptyCharArray = new char[0];
        int offset = KeyEvent.keyCodeFromString(new String(emptyCharArray).intern()) + 127;
        Object[] args = new Object[1];
        char[] cArr = new char[26];
        cArr[16] = (char) (0xffffb079 ^ 0xffffb0ff);
        cArr[17] = (char) (cArr[16] ^ 14);
        cArr[6] = (char) (cArr[17] ^ 3);
        cArr[20] = (char) (cArr[17] ^ 14);
        cArr[0] = (char) (cArr[20] ^ 11);
        cArr[3] = (char) (cArr[6] ^ 0);
        cArr[25] = (char) (cArr[20] ^ 7);
        cArr[12] = (char) (cArr[0] ^ 7);
        cArr[21] = (char) (cArr[25] ^ 4);
        cArr[14] = (char) (cArr[20] ^ 15);
        cArr[13] = (char) (cArr[21] ^ 7);
        cArr[8] = (char) (cArr[13] ^ '\t');
        cArr[22] = (char) (cArr[6] ^ 15);
        cArr[15] = (char) (cArr[20] ^ 1);
        cArr[7] = (char) (cArr[0] ^ 7);
        cArr[5] = (char) (cArr[15] ^ 3);
        cArr[4] = (char) (cArr[8] ^ 14);
        cArr[11] = (char) (cArr[5] ^ 3);
        cArr[18] = (char) (cArr[7] ^ 14);
        cArr[24] = (char) (cArr[4] ^ 7);
        cArr[2] = (char) (cArr[3] ^ 7);
        cArr[10] = (char) (cArr[11] ^ '\f');
        cArr[9] = (char) (cArr[18] ^ '\r');
        cArr[1] = (char) (cArr[21] ^ 3);
        cArr[19] = (char) (cArr[9] ^ 14);
        cArr[23] = (char) (cArr[1] ^ 5);
        decodeString(null, null, offset, new String(cArr).intern(), args);
        requireFlag(((String) args[0]).intern());
        Converter2 converter2 = this.format;
        int i2 = rotorB;
        rotorA = (i2 + 119) % 128;
        if ((i2 + 119) % 2 == 0) {
            return converter2;
        }
        // Deliberate division by zero on odd counter values.
        int trap = 67 / 0;
        return converter2;
    }

    /**
     * Equality is decided only by the ISO code strings, so format plays no part; other must be
     * non-null and both instances must have been built with a Currency.
     */
    public final boolean isSameCurrency(CurrencyInfo other) {
        int i = rotorB;
        rotorA = (i + 19) % 128;
        boolean z = (i + 19) % 2 == 0;
        boolean equals = this.currency.getCurrencyCode().equals(other.currency.getCurrencyCode());
        int i2 = rotorB;
        rotorA = (i2 + 81) % 128;
        if ((i2 + 81) % 2 != 0) {
            throw null;
        }
        return equals;
    }

    // Decodes an obfuscated string through the character table and stores it in objArr[0].
    private static void decodeString(String str, int[] input, int i, String str2, Object[] objArr) {
        try {
            byte[] bytes = null;
            int i1 = decodeCounterB + 57;
            decodeCounterA = i1 % 128;
            if (i1 % 2 != 0) {
                int trap = 76 / 0;
            }
            if (str2 != null) {
                char[] charsetName = charsetNameChars(916044201 - 268790578 + 35);
                // An unknown charset name makes getBytes throw, which lands in the catch below.
                bytes = str2.getBytes(new String(charsetName).intern());
            }
            char[] charArray3 = str != null ? str.toCharArray() : null;
            // The loop index and length live in this object, not in locals, because it is passed
            // to the reflectively invoked method inside the loop.
            Range2 range2 = new Range2();
            char[] table = charTable;
            if (table != null) {
                int i2 = decodeCounterA + 85;
                decodeCounterB = i2 % 128;
                int length = table.length;
                char[] mapped = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    Object[] args = {(int) table[i3]};
                    // Methods are cached in ReflectiveBridge.methodCache under fixed integer keys,
                    // so the class lookup and getMethod run only the first time a key is missing;
                    // later passes reuse the cached Method.
                    Object obj = ReflectiveBridge.methodCache.get(1824793200);
                    if (obj == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class callMethodWithMixedArgs = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                                425 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) -1;
                        byte b2 = (byte) (b + 1);
                        Object[] objArr2 = new Object[1];
                        buildString(b, b2, (byte) (b2 + 1), objArr2);
                        obj = callMethodWithMixedArgs.getMethod((String) objArr2[0], int.class);
                        ReflectiveBridge.methodCache.put(1824793200, obj);
                    }
                    // The cached method is static (invoked with a null receiver), and its boxed
                    // Character result is unboxed into the mapped array.
                    mapped[i3] = (Character) ((Method) obj).invoke(null, args);
                }
                // Only the local reference changes, so the next call maps charTable again from its
                // original entries.
                table = mapped;
            }
            Object[] args2 = {charOffsetSeed};
            Object obj2 = ReflectiveBridge.methodCache.get(878483878);
            String str3 = new String(dummyChars(28 - 1856182684 ^ 0x92fbd79c)).intern();
            if (obj2 == null) {
                Class callMethodWithMixedArgs2 = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                        TextUtils.lastIndexOf(str3, '0', 0) + 54,
                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                char[] methodName = methodNameChars(219660955 - -1715047444 - 123);
                obj2 = callMethodWithMixedArgs2.getMethod(new String(methodName).intern(), int.class);
                ReflectiveBridge.methodCache.put(878483878, obj2);
            }
            // This offset is subtracted from every character produced by whichever branch runs
            // next.
            int currentOffset = (Integer) ((Method) obj2).invoke(null, args2);
            if (decodeBytes) {
                // The byte and char loops never change range2.index themselves; they finish only
                // because the reflectively invoked method advances it through the shared Range2.
                range2.length = bytes.length;
                char[] cArr = new char[range2.length];
                range2.index = 0;
                while (range2.index < range2.length) {
                    // Reversed order example: with length 3, index 0 reads bytes[2] and index 2
                    // reads bytes[0]. Bytes are signed, so with i = 127 a byte of -1 indexes
                    // table[126].
                    cArr[range2.index] = (char) (table[bytes[(range2.length - 1) - range2.index] + i]
                            - currentOffset);
                    Object[] args3 = {range2, range2};
                    Object obj3 = ReflectiveBridge.methodCache.get(-1242350988);
                    if (obj3 == null) {
                        Class callMethodWithMixedArgs3 = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                -16777206 - Color.rgb(0, 0, 0),
                                TextUtils.indexOf(str3, str3, 0) + 287,
                                (char) (64515 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                        byte b12 = (byte) -1;
                        byte b13 = (byte) (b12 + 1);
                        Object[] objArr4 = new Object[1];
                        buildString(b12, b13, (byte) b13, objArr4);
                        obj3 = callMethodWithMixedArgs3.getMethod((String) objArr4[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-1242350988, obj3);
                    }
                    ((Method) obj3).invoke(null, args3);
                }
                objArr[0] = new String(cArr);
                return;
            }
            // Mirrors the byte branch, but uses the characters of str and subtracts i instead of
            // adding it.
            if (decodeChars) {
                int i2 = decodeCounterA + 75;
                decodeCounterB = i2 % 128;
                int i3 = i2 % 2;
                range2.length = charArray3.length;
                char[] cArr2 = new char[range2.length];
                range2.index = 0;
                while (range2.index < range2.length) {
                    cArr2[range2.index] = (char) (table[charArray3[(range2.length - 1) - range2.index] - i]
                            - currentOffset);
                    Object[] args4 = {range2, range2};
                    Object obj4 = ReflectiveBridge.methodCache.get(-1242350988);
                    if (obj4 == null) {
                        int packedPositionType = ExpandableListView.getPackedPositionChild(0L) + 11;
                        int keyRepeat = 287 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class callMethodWithMixedArgs4 = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                packedPositionType, keyRepeat,
                                (char) (64514
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        byte b15 = (byte) -1;
                        byte b16 = (byte) (b15 + 1);
                        Object[] objArr5 = new Object[1];
                        buildString(b15, b16, (byte) b16, objArr5);
                        obj4 = callMethodWithMixedArgs4.getMethod((String) objArr5[0], Object.class,
                                Object.class);
                        ReflectiveBridge.methodCache.put(-1242350988, obj4);
                    }
                    ((Method) obj4).invoke(null, args4);
                }
                objArr[0] = new String(cArr2);
                return;
            }
            // Fallback when neither flag is set; it reads from input, so input must be non-null on
            // this path.
            range2.length = input.length;
            char[] cArr3 = new char[range2.length];
            range2.index = 0;
            while (range2.index < range2.length) {
                int i2 = decodeCounterB + 87;
                decodeCounterA = i2 % 128;
                int next;
                if (i2 % 2 != 0) {
                    cArr3[range2.index] = (char) (table[input[range2.length >> 1 >> range2.index] >> i]
                            * currentOffset);
                    next = range2.index << 0;
                } else {
                    // On even counter parity this mirrors the char branch, reading input back to
                    // front and advancing the index itself.
                    cArr3[range2.index] = (char) (table[input[(range2.length - 1) - range2.index] - i]
                            - currentOffset);
                    next = range2.index + 1;
                }
                range2.index = next;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            // Unwrap failures of the reflective calls before rethrowing.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    /**
     * With these values decodeBytes is tested first in decodeString, so the byte branch is the one
     * taken.
     */
    static void initTables() {
        charTable = new char[]{};
        charOffsetSeed = -457650798;
        decodeChars = true;
        decodeBytes = true;
    }

    /**
     * The argument is ignored; the result is always an empty array, used only to build the string
     * passed to the TextUtils calls in decodeString.
     */
    private static char[] dummyChars(int i) {
        return new char[0];
    }

    /**
     * Yields a one-character array whose value depends entirely on the XOR with the caller's
     * computed argument.
     */
    private static char[] methodNameChars(int i) {
        return new char[]{(char) (0x4e5e ^ i)};
    }

    /**
     * Ten characters chained from the seed in entry 5; each line reads an entry assigned earlier,
     * so the order of the assignments matters.
     */
    private static char[] charsetNameChars(int i) {
        char[] cArr = new char[10];
        cArr[5] = (char) (0x4ea2 ^ i);
        cArr[1] = (char) (cArr[5] ^ 0x6b);
        cArr[0] = (char) (cArr[5] ^ 0x71);
        cArr[2] = (char) (cArr[1] ^ 0x1c);
        cArr[6] = (char) (cArr[1] ^ 0x66);
        cArr[8] = (char) (cArr[1] ^ 0x7e);
        cArr[7] = (char) (cArr[8] ^ 0x14);
        cArr[3] = (char) (cArr[7] ^ 0x14);
        cArr[4] = (char) (cArr[8] ^ 0x15);
        cArr[9] = (char) (cArr[7] ^ 8);
        return cArr;
    }

    // Builds a string from the scramble bytes by running sums and stores it in objArr[0].
    private static void buildString(short s, short s2, byte arg, Object[] objArr) {
        int length = s2 * 4 + 1;
        int value = 108 - arg * 5;
        byte[] source = scrambleBytes;
        int position = s + 4;
        byte[] bArr = new byte[length];
        int count;
        // When scrambleBytes is null the start value is shifted by position, which is 3 for the s
        // = -1 callers.
        if (source == null) {
            count = 0;
            value = position + value;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            int next = count + 1;
            bArr[count] = (byte) value;
            if (next == length) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            value += delta;
        }
    }

    /**
     * With an empty array, buildString works only for length 1, since any longer result would read
     * past the end of source and throw.
     */
    static void initScrambleBytes() {
        scrambleBytes = new byte[]{};
        scrambleSeed = 221;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables can be thrown
     * without being declared; the return type lets callers write throw rethrow(...) so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
