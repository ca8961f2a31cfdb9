/*
 * Turns encoded character arrays into strings: getName builds a 20-char encoded array and passes
 * it to decrypt, which decodes characters two at a time against keyTable and then XOR-unmasks
 * them. The table and its row width come from keyTable and keyChar, each mapped through a static
 * one-int method that is found by reflection, with its name built by decodeKey, and cached in
 * ReflectiveBridge.cache. The static initializer must run initKeyData and initKeys first, since
 * decodeKey and decrypt read the fields those set. The four Callback2 methods keep no state of
 * their own beyond the shared static counters.
 */
package app.crypto4;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.util.Frame2;

/**
 * Implements Callback2, but none of the Callback2 methods keep the attached callback or the given
 * DataMap; all state here is static and shared by every instance.
 */
public final class StringDecoder implements Callback2 {
    /**
     * Mapped through the reflective int-to-char method to give char1, the table's row width and
     * the modulus for column wraparound.
     */
    private static char keyChar;
    private static byte[] keyBytes;
    /**
     * Mapped entry by entry before each decode and then indexed as row times char1 plus column, so
     * it needs at least rows times char1 entries.
     */
    private static char[] keyTable;
    /**
     * Counter pair that the instance methods advance by fixed steps, always reduced modulo 128 so
     * each stays in 0..127.
     */
    private static int seedA;
    private static int seedB;
    /**
     * Counter pair advanced the same way inside decrypt; each update is reduced modulo 128.
     */
    private static int slotA;
    private static int slotB;
    private static int keyOffset;

    static {
        // Must come before any call to decodeKey, which reads keyBytes.
        initKeyData();
        // The counters start at 0 and 1; every later update keeps them in 0..127.
        slotA = 0;
        slotB = 1;
        seedA = 0;
        seedB = 1;
        // Sets the table and key character that every call to decrypt reads.
        initKeys();
        Color.blue(0);
        TypedValue.complexToFloat(0);
        int counter = seedB + 85;
        seedA = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    /**
     * Ignores its three int arguments and forwards the two-element array to isStringDecoder.
     */
    public static Object dispatch(final Object[] array, final int n, final int n2, final int n3) {
        return isStringDecoder(array);
    }

    /**
     * Expects array[0] to be the receiver and array[1] the object being compared.
     */
    private static Object isStringDecoder(final Object[] array) {
        final StringDecoder stringDecoder = (StringDecoder) array[0];
        final Object candidate = array[1];
        final int base = seedB;
        final int counter = base + 21;
        seedA = counter % 128;
        final int parity = counter % 2;
        // True for any StringDecoder instance, so any two instances compare equal; false for null
        // and for every other type.
        final boolean result = candidate instanceof StringDecoder;
        final int next = base + 89;
        seedA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final void attach(final Callback2 callback2) {
        final int counter = seedA + 19;
        seedB = counter % 128;
        if ((counter % 2 == 0 ? 63 : 7) != 63) {
            return;
        }
        final int trap = 19 / 0;
    }

    @Override
    public final void setState(final DataMap dataMap) {
        final int counter = seedA + 99;
        seedB = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final DataMap getState() {
        final int base = seedB;
        final int counter = base + 125;
        seedA = counter % 128;
        final int parity = counter % 2;
        final int next = base + 121;
        seedA = next % 128;
        if ((next % 2 != 0 ? 43 : 2) != 2) {
            final int trap = 67 / 0;
        }
        return null;
    }

    @Override
    public final String getName() {
        final int counter = seedA + 7;
        seedB = counter % 128;
        final int flag = counter % 2 == 0 ? 1 : 0;
        final String intern = new String("".toCharArray()).intern();
        // Each slot is the XOR of a constant with a slot written earlier, so the order of
        // assignments matters: reading a slot before it is set would pick up the zero char a new
        // array holds.
        final char[] encoded = new char[20];
        encoded[10] = (char) (0x3932 ^ 0x393e);
        encoded[5] = (char) (encoded[10] ^ 0xa);
        encoded[1] = (char) (encoded[10] ^ 1);
        encoded[11] = (char) (encoded[10] ^ 0xb);
        encoded[0] = (char) (encoded[11] ^ 0xd);
        encoded[14] = (char) (encoded[10] ^ 0);
        encoded[9] = (char) (encoded[11] ^ 9);
        encoded[2] = (char) (encoded[5] ^ 8);
        encoded[7] = (char) (encoded[0] ^ 0xe);
        encoded[12] = (char) (encoded[10] ^ 0xe);
        encoded[6] = (char) (encoded[14] ^ 0xf);
        encoded[16] = (char) (encoded[2] ^ 4);
        encoded[3] = (char) (encoded[9] ^ 1);
        encoded[8] = (char) (encoded[0] ^ 0xc);
        encoded[13] = (char) (encoded[12] ^ 1);
        encoded[18] = (char) (encoded[14] ^ 6);
        encoded[17] = (char) (encoded[10] ^ 0xd);
        encoded[15] = (char) (encoded[12] ^ 0xb);
        encoded[4] = (char) (encoded[2] ^ 4);
        encoded[19] = (char) (encoded[18] ^ 0xc);
        final String intern2 = new String(encoded).intern();
        final Object decoded;
        // The counter's parity chooses which platform calls supply decrypt's length and byte
        // shift.
        if (flag != 0) {
            final int length = 91 % Gravity.getAbsoluteGravity(0, 1);
            final byte shift = (byte) (2 >> TextUtils.indexOf(intern, '\n'));
            final Object[] array = new Object[1];
            decrypt(length, intern2, shift, array);
            decoded = array[0];
        } else {
            final int length = 20 - Gravity.getAbsoluteGravity(0, 0);
            final byte shift = (byte) (TextUtils.indexOf(intern, '0') + 90);
            final Object[] array = new Object[1];
            decrypt(length, intern2, shift, array);
            decoded = array[0];
        }
        // decrypt always stores a String in array[0] when it returns normally, so the cast holds.
        return ((String) decoded).intern();
    }

    // Decodes pairs of characters through the key table, then unmasks the result.
    private static void decrypt(final int length, final String encoded, final byte shift, final Object[] array) {
        // Every failure below, including ones raised inside reflective calls, reaches the outer
        // catch and is rethrown unchanged by rethrow.
        try {
            final Object source;
            if (encoded != null) {
                final int counter = slotA + 51;
                slotB = counter % 128;
                final int parity = counter % 2;
                // A null input leaves the source null; only non-null input is copied into a char
                // array.
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            final char[] array2 = (char[]) source;
            final Frame2 frame2 = new Frame2();
            char[] table = keyTable;
            Throwable failure;
            decode: {
                // When keyTable is null the mapping pass is skipped and table stays null, which
                // only matters if a pair needs a table lookup.
                if (table != null) {
                    final int tableLength = table.length;
                    final char[] mapped = new char[tableLength];
                    final int counter = slotA + 51;
                    slotB = counter % 128;
                    final int parity = counter % 2;
                    int i = 0;
                    // Builds a mapped copy so keyTable itself is never changed; table points to
                    // the copy only after every entry has been converted.
                    while ((i < tableLength ? 1 : 0) == 1) {
                        final int step = slotA + 53;
                        slotB = step % 128;
                        if (step % 2 == 0) {
                            final char value = table[i];
                            final char converted;
                            try {
                                final Object[] args = {(int) value};
                                // The same cache key serves the three lookup sites in decrypt, so
                                // whichever site resolves the method first fills the entry the
                                // others reuse.
                                Object method = ReflectiveBridge.cache.get(439377292);
                                if (method == null) {
                                    final int classKey = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                                    final Class owner = (Class) ReflectiveBridge.resolveClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 117,
                                            (char) ((android.os.Process.myTid() >> 22) + 20232));
                                    final byte first = (byte) 0;
                                    final byte second = (byte) (first - 1);
                                    final Object[] name = new Object[1];
                                    decodeKey(first, second, (byte) (second + 4), name);
                                    // decodeKey is called with a zero first argument, so the name
                                    // is a single character; the method takes one int and is
                                    // invoked with a null receiver, so it must be static.
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.cache.put(439377292, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[i] = converted;
                            i += 0;
                        } else {
                            final char value = table[i];
                            final char converted;
                            try {
                                final Object[] args = {(int) value};
                                Object method = ReflectiveBridge.cache.get(439377292);
                                if (method == null) {
                                    final Class owner = (Class) ReflectiveBridge.resolveClass(11 - View.MeasureSpec.getMode(0),
                                            (android.os.Process.myPid() >> 22) + 118, (char) (20232 - Color.blue(0)));
                                    final byte first = (byte) 0;
                                    final byte second = (byte) (first - 1);
                                    final Object[] name = new Object[1];
                                    decodeKey(first, second, (byte) (second + 4), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.cache.put(439377292, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[i] = converted;
                            i++;
                        }
                        final int tail = slotB + 17;
                        slotA = tail % 128;
                        final int tailParity = tail % 2;
                    }
                    table = mapped;
                }
                // keyChar goes through the same method as the table entries, giving char1.
                final char key = keyChar;
                final Object[] keyArgs;
                Object keyMethod;
                try {
                    keyArgs = new Object[]{(int) key};
                    keyMethod = ReflectiveBridge.cache.get(439377292);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // createBuffer ignores its argument and returns a zero-length array, so intern
                // here is a zero-length string.
                final char[] buffer = createBuffer(294128663 + 1846253458 - 109);
                final String intern = new String(buffer).intern();
                final char char1;
                try {
                    if (keyMethod == null) {
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final Class owner = (Class) ReflectiveBridge.resolveClass(11
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                119 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (KeyEvent.keyCodeFromString(intern) + 20232));
                        final byte first = (byte) 0;
                        final byte second = (byte) (first - 1);
                        final Object[] name = new Object[1];
                        decodeKey(first, second, (byte) (second + 4), name);
                        keyMethod = owner.getMethod((String) name[0], int.class);
                        ReflectiveBridge.cache.put(439377292, keyMethod);
                    }
                    char1 = (Character) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // The output is sized by length, not by the encoded array, so length must not
                // exceed the encoded length or the reads below run past its end.
                final char[] array3 = new char[length];
                int n2;
                // For an odd length the last char is decoded alone by subtracting shift; for
                // length 5, index 4 is done here and the pair loop covers (0,1) and (2,3).
                if (length % 2 != 0) {
                    final int counter = slotB + 45;
                    slotA = counter % 128;
                    final int parity = counter % 2;
                    n2 = length - 1;
                    array3[n2] = (char) (array2[n2] - shift);
                } else {
                    n2 = length;
                }
                // The pair loop runs only when at least one full pair exists; a length of 0 or 1
                // skips straight to the XOR pass.
                if ((n2 > 1 ? 69 : 3) != 3) {
                    final int counter = slotA + 61;
                    slotB = counter % 128;
                    final int parity = counter % 2;
                    frame2.position = 0;
                    // n2 is always even here, so position + 1 stays below n2 on every step.
                    while ((frame2.position < n2 ? 2 : 22) != 22) {
                        frame2.suffix = array2[frame2.position];
                        frame2.prefix = array2[frame2.position + 1];
                        // An equal pair skips the table and only subtracts shift; with shift 3, a
                        // pair of 'd' and 'd' becomes 'a' and 'a' before the XOR pass.
                        if (frame2.suffix == frame2.prefix) {
                            array3[frame2.position] = (char) (frame2.suffix - shift);
                            array3[frame2.position + 1] = (char) (frame2.prefix - shift);
                        } else {
                            final int mixed;
                            try {
                                // The argument order mixes frame2 and char1 to match the parameter
                                // list passed to getMethod below; reordering either one breaks the
                                // lookup.
                                final Object[] args = new Object[13];
                                args[12] = frame2;
                                args[11] = (int) char1;
                                args[10] = frame2;
                                args[9] = frame2;
                                args[8] = (int) char1;
                                args[7] = frame2;
                                args[6] = frame2;
                                args[5] = (int) char1;
                                args[4] = frame2;
                                args[3] = frame2;
                                args[2] = (int) char1;
                                args[1] = frame2;
                                args[0] = frame2;
                                Object method = ReflectiveBridge.cache.get(19924345);
                                if (method == null) {
                                    final int classKey = 11 - TextUtils.indexOf(intern, intern);
                                    final int offset = 276 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    final long uptimeMillis = SystemClock.uptimeMillis();
                                    final Class owner = (Class) ReflectiveBridge.resolveClass(classKey, offset,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58353));
                                    final byte first = (byte) 0;
                                    final byte second = (byte) (first - 1);
                                    final Object[] name = new Object[1];
                                    // This third argument differs from the other lookups, so
                                    // decodeKey yields a different method name.
                                    decodeKey(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectiveBridge.cache.put(19924345, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // After the call, frame2's size and flags are read as table rows and
                            // offset and length as columns, in a table char1 wide.
                            if ((mixed == frame2.length ? 0 : 1) != 0) {
                                // Same row: both columns step back by one with wraparound, so with
                                // char1 of 5 an offset of 0 becomes 4 and an offset of 3 becomes
                                // 2.
                                if (frame2.size == frame2.flags) {
                                    frame2.offset = (frame2.offset + char1 - 1) % char1;
                                    frame2.length = (frame2.length + char1 - 1) % char1;
                                    final int firstIndex = frame2.size * char1 + frame2.offset;
                                    final int secondIndex = frame2.flags * char1 + frame2.length;
                                    array3[frame2.position] = table[firstIndex];
                                    array3[frame2.position + 1] = table[secondIndex];
                                } else {
                                    // Different rows: each character keeps its row but takes the
                                    // other's column.
                                    final int firstIndex = frame2.size * char1 + frame2.length;
                                    final int secondIndex = frame2.flags * char1 + frame2.offset;
                                    array3[frame2.position] = table[firstIndex];
                                    array3[frame2.position + 1] = table[secondIndex];
                                }
                            } else {
                                final int step = slotA + 55;
                                slotB = step % 128;
                                final int stepParity = step % 2;
                                final int tableIndex;
                                try {
                                    // Another fixed argument order matching the parameter list
                                    // below; this call returns the first character's table index
                                    // directly.
                                    final Object[] args = new Object[11];
                                    args[10] = frame2;
                                    args[9] = (int) char1;
                                    args[8] = frame2;
                                    args[7] = (int) char1;
                                    args[6] = (int) char1;
                                    args[5] = frame2;
                                    args[4] = frame2;
                                    args[3] = (int) char1;
                                    args[2] = (int) char1;
                                    args[1] = frame2;
                                    args[0] = frame2;
                                    Object method = ReflectiveBridge.cache.get(-1992437329);
                                    if (method == null) {
                                        final int classKey = Drawable.resolveOpacity(0, 0) + 10;
                                        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        final Class owner = (Class) ReflectiveBridge.resolveClass(classKey,
                                                552 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) (19808 - TextUtils.getCapsMode(intern, 0, 0)));
                                        final byte first = (byte) 0;
                                        final byte second = (byte) (first - 1);
                                        final Object[] name = new Object[1];
                                        decodeKey(first, second, (byte) -second, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectiveBridge.cache.put(-1992437329, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // The second character still comes from row flags and column
                                // length, the same as the unshifted case.
                                final int secondIndex = frame2.flags * char1 + frame2.length;
                                array3[frame2.position] = table[tableIndex];
                                array3[frame2.position + 1] = table[secondIndex];
                            }
                        }
                        frame2.position += 2;
                    }
                }
                // The XOR runs over every output char, including an odd trailing one, so the table
                // values and shifted chars are masked and this pass unmasks them; for example
                // 0x359b becomes 0x0001.
                for (int j = 0; j < length; ++j) {
                    array3[j] ^= 0x359a;
                }
                array[0] = new String(array3);
                return;
            }
            // A failing Method.invoke wraps the target's exception, so its cause is rethrown when
            // present; otherwise the failure itself is.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow never returns; its return type only lets it sit in a throw statement.
            throw rethrow(t);
        }
    }

    static void initKeys() {
        // decrypt reads both fields on each call, so changing either one changes every decoded
        // string.
        StringDecoder.keyTable = new char[] {};
        StringDecoder.keyChar = '\u23e9';
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality goes through dispatch; the three int arguments are not read there.
        return (Boolean) dispatch(new Object[] { this, o }, -261432333, 261432333, System.identityHashCode(this));
    }

    private static char[] createBuffer(final int n) {
        // Ignores n and returns a new zero-length array each call.
        return new char[0];
    }

    /**
     * Produces a string of n*3+1 chars: the first byte is n3+118 and each later byte subtracts the
     * next keyBytes entry from the one before; n of 2 gives 7 bytes.
     */
    private static void decodeKey(final short n, final short n2, final int n3, final Object[] array) {
        final int n4 = n * 3 + 1;
        int n5 = n3 + 118;
        int n7 = n2 + 4;
        final byte[] keyBytes = StringDecoder.keyBytes;
        final byte[] new1 = new byte[n4];
        final int last = n4 - 1;
        int i;
        // With no keyBytes the start value is reduced by n2+4.
        if (keyBytes == null) {
            i = 0;
            n5 = -n7 + n5;
        } else {
            i = 0;
        }
        while (true) {
            ++n7;
            new1[i] = (byte) n5;
            // When n is 0 the only byte is written and the loop returns on its first pass, before
            // it reads keyBytes.
            if (i == last) {
                // The String(byte[], int) constructor sets each char to the high byte shifted left
                // 8, ORed with the byte's low 8 bits, so a zero high byte maps each byte to a char
                // in 0..255.
                array[0] = new String(new1, 0);
                return;
            }
            ++i;
            n5 = -keyBytes[n7] + n5;
        }
    }

    static void initKeyData() {
        // decodeKey reads keyBytes, so this must run before any method lookup.
        StringDecoder.keyBytes = new byte[] {};
        StringDecoder.keyOffset = 93;
    }

    // Lets a checked throwable escape without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
        // is, checked or not.
        throw (T) thrown;
    }
}
