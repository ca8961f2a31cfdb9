/*
 * Converts a File to a java.net.URI through File.toURI, and exposes a singleton INSTANCE and
 * URI.class as its type. toString builds its text in decodeString from static tables. decodeString
 * calls helper methods that ReflectiveBridge resolves by reflection and that are cached under
 * integer keys. All methods share the static counters phaseA, phaseB, nextStep and currentStep,
 * stepping them modulo 128 on each call. The static initializer must set the key material, the
 * counters and the tables before INSTANCE is created.
 */
package app.drawable;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;

import app.util.Pair2;
import app.decode5.RequestException;
import app.reflect.ReflectiveBridge;

/**
 * There are no instance fields, so the single INSTANCE can serve every caller; all mutable state
 * lives in the static fields below.
 */
public final class FileUriConverter implements FixedBytes<File, URI> {
    /**
     * Source of the per-character offsets that decodeName subtracts, and the base from which
     * several decodeString lookups derive name arguments.
     */
    private static byte[] keyBytes;
    private static int keyBase;

    /**
     * Read by decodeString, which XORs each entry with a long constant and keeps only the low byte
     * after the cast.
     */
    private static byte[] byteTable;

    /**
     * Used by decodeString for the same purpose as byteTable, but only on the branches where
     * byteTable is null.
     */
    private static short[] shortTable;

    /**
     * These seeds are passed to the reflective helpers and used in the index arithmetic inside
     * decodeString; initFields assigns them.
     */
    private static int dataOffset;
    private static int seedB;
    private static int seedA;
    /**
     * Each update takes % 128, keeping these counters in 0..127. Their parity selects branches in
     * several methods, so changing any increment changes which branch later calls take.
     */
    private static int phaseA, phaseB, nextStep, currentStep;
    public static final FileUriConverter INSTANCE;

    static void initKeys() {
        keyBytes = new byte[]{};
        keyBase = 60;
    }

    static void initFields() {
        dataOffset = 925849582;
        seedB = -372036924;
        seedA = -504038825;
        byteTable = new byte[]{};
    }

    /**
     * Returns a zero-length array whatever len is.
     */
    private static char[] emptyChars(int len) {
        return new char[0];
    }

    static {
        // Keys come first, then the counters, then the tables. INSTANCE is built only after all
        // static state exists.
        initKeys();
        phaseA = 0;
        phaseB = 1;
        nextStep = 0;
        currentStep = 1;
        initFields();
        INSTANCE = new FileUriConverter();
        // With nextStep at zero, newStep is 27 and currentStep becomes 27. Since 27 is odd, the
        // branch below is not taken during class initialization.
        int newStep = ((nextStep) + 27);
        currentStep = newStep % 128;
        if (newStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    @Override
    public final Object load(File source) throws app.decode5.RequestException {
        // The counter steps here only change shared state; the returned value comes solely from
        // fileToUri.
        int newStep = ((currentStep) + 51);
        nextStep = newStep % 128;
        boolean flip = (newStep % 2 != 0);
        URI result = fileToUri(source);
        if (flip) {
            int off = 24 / 0;
        }
        return result;
    }

    private static URI fileToUri(File source) throws app.decode5.RequestException {
        int newStep = ((nextStep) + 63);
        currentStep = newStep % 128;
        int parity = newStep % 2;
        // File.toURI builds a file: URI from the absolute path and adds a trailing slash when the
        // path names an existing directory.
        URI result = source.toURI();
        int next =  (currentStep) + 9;
        nextStep = next % 128;
        boolean branch = (next % 2 != 0);
        return result;
    }

    @Override
    public final Class<URI> getType() {
        // Always returns URI.class; only the counters differ between calls. From currentStep 27,
        // nextStep becomes 134 % 128 = 6 and currentStep becomes 73, which is odd, so flip is
        // false.
        int newStep = ((currentStep) + 107);
        nextStep = newStep % 128;
        int adj = newStep % 2;
        newStep = (nextStep + 67);
        currentStep = newStep % 128;
        boolean flip = (newStep % 2 == 0);

        if (flip) {
            int pivot = 29 / 0;
        }

        return URI.class;
    }

    @Override
    public final String toString() {
        int newStep = currentStep + 23;
        nextStep = newStep % 128;
        int parity = newStep % 2;

        // The right shift drops the low 16 bits, so only timeouts of 65536 or more change off; the
        // byte cast then keeps the low 8 bits.
        byte off = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int delta = 80;
        delta = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - delta;

        // Thread ids below 4194304 shift to zero and leave key1 at its constant.
        int key1 = -136827015 + (android.os.Process.myTid() >> 22);

        char[] val1 = new char[0];
        String key2 = new String(val1).intern();
        int key3 = 0;
        int adjust = 553878171;

        key3 = TextUtils.getOffsetAfter(key2, key3);

        short key4 = 0;
        int padding = 118;

        // A measure spec of 0 is UNSPECIFIED, so getDefaultSize returns its size argument of 0 and
        // key4 ends as 118.
        key4 = (short) (View.getDefaultSize(key4, 0) + padding);
        Object[] args1 = new Object[1];
        // The arguments map in order to xorKey, lengthKey, stepKey, offset and addend of
        // decodeString.
        decodeString(off, delta, key1, adjust + key3, key4, args1);

        // decodeString sets out[0] before every normal return, so the cast receives a String.
        String result_str = ((String) args1[0]).intern();

        int next = currentStep + 81;
        nextStep = next % 128;
        int nextParity = next % 2;

        return result_str;
        
    }

    /**
     * Decodes a string from the byte or short table into {@code out[0]}.
     */
    private static void decodeString(byte xorKey, int lengthKey, int stepKey, int offset, short addend, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow unchanged, so the method declares
        // no exceptions.
        try {
            Pair2 pair = new Pair2();
            StringBuilder output = new StringBuilder();

            // The first helper takes lengthKey and seedB and returns shift, the number of
            // characters to produce. It is looked up once and then reused from
            // ReflectiveBridge.methodCache under key 314488572.
            int result = seedB;
            int shift;
            try {
                Object[] args = new Object[2];
                args[1] = result;
                args[0] = lengthKey;
                Object method = ReflectiveBridge.methodCache.get(314488572);
                if (method == null) {
                    Class owner = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 11,
                            (android.os.Process.myPid() >> 22) + 329, (char) (31713 - Color.red(0)));
                    byte nameBase = (byte) (keyBase & 0xf7);
                    byte nameIndex = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectiveBridge.methodCache.put(314488572, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException;
                // unwrapping the cause lets callers see the original. Lookup failures have no
                // cause and are rethrown as they are.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            boolean fromTable;
            // Only a shift of -1 can enable the table path, and only when phaseB + 15 is even.
            if (shift == -1) {
                int flag = phaseB + 15;
                phaseA = flag % 128;
                fromTable = (flag % 2 == 0);
            } else {
                fromTable = false;
            }

            char[] arr = emptyChars((0x6e6be1e3 ^ 0x6a363b48) + 75);
            String descriptor = new String(arr).intern();
            if (fromTable) {
                // On the table path, each byte first passes through a second cached helper into a
                // new array. shift is then recomputed from the entry that a third call, on offset
                // and dataOffset, selects.
                byte[] localBytes = byteTable;
                if (localBytes != null) {
                    int len = localBytes.length;
                    byte[] decodedBytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        byte d = localBytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) d};
                            Object method = ReflectiveBridge.methodCache.get(1119013253);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 10,
                                        287 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (TextUtils.lastIndexOf(descriptor, '0') + 64516));
                                byte nameBase = (byte) (keyBase - 5);
                                byte nameIndex = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(1119013253, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        decodedBytes[i] = value;
                    }
                    localBytes = decodedBytes;
                }

                if (localBytes != null) {
                    int flag = phaseA + 23;
                    phaseB = flag % 128;
                    int altFlag = flag % 2;

                    byte[] source = byteTable;
                    int seed = dataOffset;
                    int adjustedIndex;

                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = offset;
                        Object method = ReflectiveBridge.methodCache.get(314488572);
                        if (method == null) {
                            Class owner = (Class) ReflectiveBridge.resolveClass(11 - Color.red(0), ImageFormat.getBitsPerPixel(0) + 330,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 31713));
                            byte nameBase = (byte) (keyBase & 0xf7);
                            byte nameIndex = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(314488572, method);
                        }
                        adjustedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // The XOR with the long constant followed by the byte cast keeps only its low
                    // 8 bits. seedB contributes the low 32 bits of its XOR before the sum is cut
                    // to a byte.
                    shift = (byte) ((byte) (int) (source[adjustedIndex] ^ 0xb594e531e9d32a8bL)
                            + (int) (seedB ^ 0xb594e531e9d32a8bL));
                } else {
                    short[] source = shortTable;

                    shift = (short) ((short) (int) (source[offset + (int) (dataOffset ^ 0xb594e531e9d32a8bL)] ^ 0xb594e531e9d32a8bL)
                            + (int) (seedB ^ 0xb594e531e9d32a8bL));
                }
            }

            // A shift of zero or less skips all decoding, so the builder receives no characters.
            if (shift > 0) {
                // score is the starting table index; the loop reads and then decrements it, so
                // characters come from consecutive entries walking downward.
                pair.score =  offset + shift +  -2 ;
                pair.score += (int) (dataOffset ^ 0xb594e531e9d32a8bL);
                if (fromTable) {
                    int flag = phaseA + 93;
                    phaseB = flag % 128;
                    int altFlag = flag % 2;
                    pair.score++;
                }

                int stepSeed;
                stepSeed = seedA;

                Object builderResult;
                try {
                    // The builder helper gets pair, stepKey, seedA and output. The cast below
                    // throws ClassCastException unless it returns a StringBuilder, and pair.second
                    // as that call leaves it becomes the first character.
                    Object[] args = new Object[4];
                    args[3] = output;
                    args[2] = stepSeed;
                    args[1] = stepKey;
                    args[0] = pair;
                    Object method = ReflectiveBridge.methodCache.get(375136311);
                    if (method == null) {
                        int adjustA = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int adjustB = 308 - TextUtils.indexOf(descriptor, descriptor, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectiveBridge.resolveClass(adjustA, adjustB,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53752));
                        byte nameBase = (byte) 0;
                        byte nameIndex = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameIndex, (byte) nameIndex, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectiveBridge.methodCache.put(375136311, method);
                    }
                    builderResult = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                ((StringBuilder) builderResult).append(pair.second);

                // pair.first always holds the previous character, because each new character is an
                // offset from it.
                pair.first = pair.second;
                byte[] rawBytes = byteTable;
                if (rawBytes != null) {
                    int length = rawBytes.length;
                    byte[] decoded = new byte[length];
                    for (int idx = 0; idx < length; idx++) {
                        byte input = rawBytes[idx];
                        long decrypted = input ^ 0xb594e531e9d32a8bL;
                        byte casted = (byte) decrypted;
                        decoded[idx] = casted;
                    }
                    rawBytes = decoded;

                    int adj = (phaseB + 1 + 12 * 8);
                    phaseA = adj % 128;
                    int adjParity = adj % 2;
                }

                // flagVar only records whether byteTable was non-null, choosing the byte table or
                // the short table for every iteration.
                boolean flagVar = (rawBytes != null);
                // weight runs from 1 to shift - 1, which together with the first character gives
                // shift characters. For example, shift 4 reads entries at score, score - 1 and
                // score - 2.
                for (pair.weight = 1; pair.weight < shift; pair.weight += 1) {
                    char decoded;

                    if (flagVar){
                        byte tableByte = (byte) (int) (byteTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                        // The entry is cast after adding addend, then XORed with xorKey and added
                        // to the previous character. For example, previous 100, sum 5 and xorKey 1
                        // give 5 ^ 1 = 4 and the character 104.
                        decoded = (char) (pair.first + ((byte) (tableByte + addend) ^ xorKey));
                    } else {
                        short tableShort = (short) (int) (shortTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                        decoded = (char) (pair.first + ((short) (tableShort + addend) ^ xorKey));
                    }


                    pair.second = decoded;
                    output.append(pair.second);
                    pair.first = pair.second;
                }
            }
            out[0] = output.toString();
            return;

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Builds a reflective method name from keyBytes into {@code out[0]}.
     */
    private static void decodeName(byte base, byte index, int position, Object[] out) {
        // With index and position zero, as every call here passes, length is 1 and cursor is 3.
        // The loop then stores base + 65 and returns before reading keyBytes.
        int length = 1 - index * 3;
        int cursor = 3 - position * 3;
        int current = base + 65;
        byte[] source = keyBytes;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        // Only a null keyBytes lowers current by cursor before the first character is stored.
        if (source == null) {
            current += -cursor;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            cursor++;
            chars[pos] = (byte) current;
            if (pos == last) {
                // String(byte[], hibyte) sets each character's high byte to hibyte, here 0, so
                // each byte b becomes the character b & 0xff.
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            // Each later character subtracts the next keyBytes entry from the previous one, with
            // cursor advancing one per character.
            current += -source[cursor];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is erased, so a checked Throwable passes the compiler unchanged. The
        // RuntimeException return type lets callers write throw rethrow(ex).
        throw (T)e;
    }

}
