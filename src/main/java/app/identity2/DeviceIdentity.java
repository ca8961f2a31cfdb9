/*
 * Builds two identifier strings for a device and keeps them for the life of the object. The
 * constructor first makes a reflectively created Random whose first long is a fallback base. It
 * then reads a cache file and, depending on its kind, swaps that base for a decoded string. The
 * primary id is a digest of the base and the seed; the secondary id is a digest of the file's
 * CRC32 and the seed plus 1000. If the cache cannot be read, both ids fall back to random longs.
 * Strings are decoded through reflectively found methods that are cached once, and static key
 * state must be set before any decode runs.
 */
package app.identity2;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import app.util.Point2;
import o.digest.DigestHelper;
import app.codec4.ByteCodec;
import app.async.CharsetLocale;
import app.async.ViewUtil;
import app.filestate.CacheStateException;
import app.filestate.CacheFile;
import app.filestate.CacheLoader;
import app.reflect.ReflectiveBridge;

public final class DeviceIdentity {

    /**
     * Set once in the constructor to the digest of the base string and seed, or to a random long
     * on the fallback path.
     */
    private final String primaryId;
    /**
     * Set once in the constructor to the digest of the cache file's CRC32 string and seed + 1000,
     * or to a random long on the fallback path.
     */
    private final String secondaryId;
    /**
     * Byte table read by decodeName; filled by initCipherData in the static initializer, so it is
     * never null once the class is loaded.
     */
    private static byte[] cipherBytes = null;
    /**
     * Its low three bits pick the start value passed to decodeName for the advance method: 97 & 7
     * = 1.
     */
    private static int keyIndex = 0;
    /**
     * Mixed into every decoded character in decodeString; set by initXorKey before any instance
     * can be built.
     */
    private static long xorKey;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stepA = 0;
    private static int stepB = 1;

    /**
     * Any Throwable raised here, checked or not, leaves unwrapped through rethrow, so callers may
     * see IOException or reflection errors without a declared throws clause.
     */
    public DeviceIdentity(Context ctx, long seed) {
        try {
            // The class name is derived in full from the one computed int, so changing that
            // expression changes every character of the name.
            String rndClass = new String(decodeKey((0x71ce2635 ^ 0x1c0aafef) - 72)).intern();
            Random rng;
            try {
                // Reflection wraps constructor failures, so the handler below rethrows the
                // underlying cause when there is one.
                rng = (Random) Class.forName(rndClass).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable c = e.getCause();
                if (c != null) throw c;
                throw e;
            }
            // Default base if the cache kind matches no case below; the digest step still runs on
            // it.
            String base = String.valueOf(rng.nextLong());
            String daySeed;
            String monthSeed;
            try {
                // CacheStateException or IOException from here down jumps to the random fallback,
                // so neither digest is computed in that case.
                CacheFile file = CacheLoader.load(ctx);
                // Each listed kind replaces the base with a decoded string; a kind with no case
                // keeps the random base.
                switch (file.getKind()) {
                    case FIRST: {
                        char[] chars = new char[10];
                        chars[1] = (char) (0x2768 ^ 0xffffce18);
                        chars[0] = (char) (chars[1] ^ 0xffffe08c);
                        chars[3] = (char) (chars[0] ^ 0xffffa1af);
                        chars[7] = (char) (chars[1] ^ 0xffffc360);
                        chars[6] = (char) (chars[7] ^ 0x60b1);
                        chars[8] = (char) (chars[0] ^ 0x479);
                        chars[2] = (char) (chars[3] ^ 0x60b2);
                        chars[5] = (char) (chars[2] ^ 0xffffa3d5);
                        chars[9] = (char) (chars[7] ^ 0xffffc6e1);
                        chars[4] = (char) (chars[6] ^ 0xffffc165);
                        String encoded = new String(chars).intern();
                        int key = 57487 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] out = new Object[1];
                        decodeString(encoded, key, out);
                        base = ((String) out[0]).intern();
                        break;
                    }
                    case SECOND: {
                        int key = Color.red(0) + 54287;
                        Object[] out = new Object[1];
                        // Decoding an empty input yields an empty result, because decodeString
                        // returns at once when there are no characters, so this kind makes the
                        // base an empty string.
                        decodeString("", key, out);
                        base = ((String) out[0]).intern();
                        break;
                    }
                    case THIRD: {
                        char[] chars = new char[10];
                        chars[3] = (char) (0x49bc ^ 0x443c);
                        chars[4] = (char) (chars[3] ^ 0x5f2f);
                        chars[0] = (char) (chars[3] ^ 0x47e);
                        chars[6] = (char) (chars[4] ^ 0x53af);
                        chars[7] = (char) (chars[0] ^ 0x5fd1);
                        chars[1] = (char) (chars[4] ^ 0xd8d);
                        chars[8] = (char) (chars[0] ^ 0xffffb6aa);
                        chars[2] = (char) (chars[6] ^ 0xffffa55c);
                        chars[5] = (char) (chars[3] ^ 0xffffb653);
                        chars[9] = (char) (chars[2] ^ 0xffffa0d7);
                        String encoded = new String(chars).intern();
                        int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22229;
                        Object[] out = new Object[1];
                        decodeString(encoded, key, out);
                        base = ((String) out[0]).intern();
                        break;
                    }
                    case FOURTH: {
                        char[] chars = new char[9];
                        chars[2] = (char) (0x4ff ^ 0xffff9c01);
                        chars[4] = (char) (chars[2] ^ 0xffffb301);
                        chars[6] = (char) (chars[4] ^ 0xffff9103);
                        chars[5] = (char) (chars[6] ^ 0x5985);
                        chars[8] = (char) (chars[2] ^ 0xffffd50c);
                        chars[0] = (char) (chars[4] ^ 0x2207);
                        chars[1] = (char) (chars[4] ^ 0xffffea89);
                        chars[7] = (char) (chars[0] ^ 0x7b80);
                        chars[3] = (char) (chars[7] ^ 0x2203);
                        String encoded = new String(chars).intern();
                        char[] none = new char[0];
                        int key = TextUtils.indexOf(new String(none).intern(), '0') + 51330;
                        Object[] out = new Object[1];
                        decodeString(encoded, key, out);
                        base = ((String) out[0]).intern();
                        break;
                    }
                    default:
                        break;
                }
                ViewUtil.check();
                // The seed is written as decimal text before encoding, so seed 5 contributes the
                // bytes of "5".
                daySeed = DigestHelper.asString(DigestHelper.digest(ByteCodec.encode(base), ByteCodec.encode(String.valueOf(seed))));
                // Gets the file behind the loaded cache entry; its contents, not its name, feed
                // the secondary id.
                File dbFile = (File) CacheFile.resolveFile(new Object[]{file}, 1382925046, -1382925046, System.identityHashCode(file));
                // Any read error here falls to the fallback branch, so a partly read file never
                // yields a secondary id.
                String dbHash = checksumFile(dbFile);
                ViewUtil.check();
                // Adding 1000 to the seed keeps the two digests apart even if the hash text and
                // base were equal.
                monthSeed = DigestHelper.asString(DigestHelper.digest(ByteCodec.encode(dbHash), ByteCodec.encode(String.valueOf(seed + 1000L))));
                ViewUtil.check();
            } catch (CacheStateException | IOException ioe) {
                // Fallback: two fresh generator instances give two separate longs, so the ids
                // carry no link to the seed or the file.
                ViewUtil.check();
                Random first;
                try {
                    first = (Random) Class.forName(rndClass).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                daySeed = String.valueOf(first.nextLong());
                Random second;
                try {
                    second = (Random) Class.forName(rndClass).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                monthSeed = String.valueOf(second.nextLong());
            }
            // Both ids are assigned only after one of the two branches has set both local seeds.
            primaryId = daySeed;
            secondaryId = monthSeed;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes str with the given key through reflectively loaded helper methods.
    private static void decodeString(String str, int count, Object[] out) {
        // Works in two passes over a shared Point2 that holds the key and the current index: the
        // first turns each char into a long, the second narrows each long back to a char. Input
        // must be non-null because its length is read directly.
        try {
            int i1 = counterA + 77;
            counterB = i1 % 128;
            if (i1 % 2 == 0) {
                int divided = 77 / 0;
            }
            char[] chars = str == null ? null : str.toCharArray();
            // Passed as both arguments to the reflective helpers, so they read and update the same
            // key and index.
            Point2 idx = new Point2();
            idx.key = count;
            int length = chars.length;
            // Holds 64-bit values; only the low 16 bits survive the char cast in the second pass.
            long[] results = new long[length];
            idx.index = 0;
            int i2 = counterA + 53;
            counterB = i2 % 128;
            // The loop ends only once idx.index reaches the length, so it depends on the advance
            // call at its end to move the index forward.
            while (true) {
                String empty = new String(newEmptyChars(705255564 - 419146894 + 63)).intern();
                if (idx.index >= chars.length) {
                    char[] decoded = new char[length];
                    // Index is reset so the second pass walks the results from the start.
                    idx.index = 0;
                    while (idx.index < chars.length) {
                        int i4 = counterA + 91;
                        counterB = i4 % 128;
                        // Narrowing keeps the low 16 bits, so a result of 0x10041 becomes char
                        // 0x0041.
                        decoded[idx.index] = (char) results[idx.index];
                        try {
                            // Shares cache key 2019472151 with the first pass, so whichever pass
                            // runs first resolves the method and the other reuses it.
                            Object advance = ReflectiveBridge.methodCache.get(2019472151);
                            if (advance == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                Class<?> bridge = (Class<?>) ReflectiveBridge.loadClass(11
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 242,
                                        (char) (TextUtils.indexOf(empty, '0') + 63555));
                                byte b1 = (byte) (keyIndex & 7);
                                byte b2 = (byte) -b1;
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 1), name);
                                advance = bridge.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, advance);
                            }
                            ((Method) advance).invoke(null, idx, idx);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                    }
                    // Wrapped in an array so the caller receives the string through the out slot.
                    out[0] = new String(decoded);
                    return;
                }
                // Position is saved before the helper calls, since advance may move idx.index
                // before the result is stored.
                int position = idx.index;
                char current = chars[idx.index];
                long value;
                try {
                    // The lookup and getMethod run only on the first call; later calls reuse the
                    // cached Method.
                    Object mix = ReflectiveBridge.methodCache.get(-492643282);
                    if (mix == null) {
                        Class<?> bridge = (Class<?>) ReflectiveBridge.loadClass(KeyEvent.normalizeMetaState(0) + 12,
                                Color.rgb(0, 0, 0) + 16777777,
                                (char) TextUtils.indexOf(empty, empty, 0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        mix = bridge.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, mix);
                    }
                    // Takes the char code plus the shared state and returns a boxed long; a null
                    // return would fail on unboxing.
                    value = (Long) ((Method) mix).invoke(null, (int) current, idx, idx);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                // Both XOR constants are fixed, so each result is the helper's output XORed with
                // one combined 64-bit key.
                results[position] = value ^ (xorKey ^ 0x72fc085e976e5f5L);
                try {
                    // Same method and cache key as in the second pass, moving idx on after each
                    // character.
                    Object advance = ReflectiveBridge.methodCache.get(2019472151);
                    if (advance == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> bridge = (Class<?>) ReflectiveBridge.loadClass((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 11,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 243,
                                (char) (63554 - View.resolveSize(0, 0)));
                        byte b1 = (byte) (keyIndex & 7);
                        byte b2 = (byte) -b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        advance = bridge.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, advance);
                    }
                    ((Method) advance).invoke(null, idx, idx);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the value fixed at construction; the counter updates around it do not change it.
     */
    public final String getPrimaryId() {
        int i = stepA + 59;
        int next = stepB = i % 128;
        String val = primaryId;
        stepA = (next + 53) % 128;
        return val;
    }

    /**
     * Returns the value fixed at construction, with no file or digest work done here.
     */
    public final String getSecondaryId() {
        int current = stepB;
        stepA = (current + 3) % 128;
        String val = secondaryId;
        stepA = (current + 85) % 128;
        return val;
    }

    // CRC32 of the file contents as a decimal string.
    private static String checksumFile(File file) throws IOException {
        // CRC32 gives an unsigned 32-bit value, so the result text lies between "0" and
        // "4294967295".
        Checksum crc = new CRC32();
        InputStream in = new FileInputStream(file);
        try {
            // Reads in 16384-byte chunks, so a 40000-byte file takes three reads: 16384, 16384 and
            // 7232 bytes.
            byte[] buf = new byte[0x4000];
            int i1 = stepA + 17;
            stepB = i1 % 128;
            while (true) {
                int bytesRead = in.read(buf);
                // End of stream returns -1; a zero count also ends the loop, so only positive
                // counts reach the CRC.
                if (bytesRead <= 0) {
                    // The text is all digits, so lowercasing under any locale leaves it unchanged.
                    return String.valueOf(crc.getValue()).toLowerCase((Locale) CharsetLocale.callWithArgs(new Object[0], 1087680335, -1087680335, (int) System.currentTimeMillis()));
                }
                int i3 = stepB + 39;
                stepA = i3 % 128;
                // Only the bytes read this time are added, so the stale tail of the buffer from a
                // longer earlier read is skipped.
                crc.update(buf, 0, bytesRead);
            }
        } finally {
            // Runs on both the return and any exception, so the stream is released either way.
            in.close();
        }
    }

    static {
        // Sets cipherBytes and keyIndex, then xorKey, before any instance exists, since the
        // constructor's decoding reads all three.
        initCipherData();
        initXorKey();
        ViewConfiguration.getScrollBarSize();
        int i1 = stepA + 67;
        stepB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Kept apart from the field declaration and called from the static initializer, so the key is
     * assigned during class setup.
     */
    static void initXorKey() {
        xorKey = 6751749188755516474L;
    }

    /**
     * The argument is ignored; the result always has length zero.
     */
    private static char[] newEmptyChars(int n) { return new char[0]; }

    // Builds the name of the random generator class from the given key.
    private static char[] decodeKey(int n) {
        // Only cs[12] takes n directly; each other slot is an XOR of an earlier slot with a
        // constant, so one key fixes all 26 characters.
        char[] cs = new char[26];
        cs[12] = (char) (0xffff89eb ^ n);
        cs[8] = (char) (cs[12] ^ 0xc);
        cs[1] = (char) (cs[8] ^ 0x14);
        cs[23] = (char) (cs[1] ^ 5);
        cs[6] = (char) (cs[23] ^ 1);
        cs[21] = (char) (cs[8] ^ 0x14);
        cs[9] = (char) (cs[6] ^ 0x17);
        cs[13] = (char) (cs[21] ^ 0x4f);
        cs[20] = (char) (cs[13] ^ 0x7c);
        cs[24] = (char) (cs[8] ^ 0x1a);
        cs[18] = (char) (cs[1] ^ 0x13);
        cs[11] = (char) (cs[24] ^ 0x1b);
        cs[25] = (char) (cs[18] ^ 0x1f);
        cs[15] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[9] ^ 1);
        cs[4] = (char) (cs[15] ^ 0x4b);
        cs[3] = (char) (cs[23] ^ 5);
        cs[22] = (char) (cs[4] ^ 0x40);
        cs[16] = (char) (cs[8] ^ 0x16);
        cs[14] = (char) (cs[1] ^ 0x32);
        cs[2] = (char) (cs[14] ^ 0x25);
        cs[19] = (char) (cs[22] ^ 0xb);
        cs[0] = (char) (cs[6] ^ 0xf);
        cs[10] = (char) (cs[16] ^ 0xa);
        cs[7] = (char) (cs[15] ^ 6);
        cs[17] = (char) (cs[13] ^ 0x5b);
        return cs;
    }

    // Builds a method name from cipherBytes.
    private static void decodeName(short start, byte offset, byte lengthKey, Object[] out) {
        // Worked case for the advance name: start 1 gives 1 * 3 + 102 = 105, and start 0 gives
        // 102.
        int value = start * 3 + 102;
        byte[] table = cipherBytes;
        // Callers pass offset as minus the start, so start 1 gives position -1 + 4 = 3.
        int position = offset + 4;
        // Callers pass lengthKey as offset + 1, which is 0 for both starts used here, so the
        // length is 1 - 0 * 2 = 1.
        int length = 1 - lengthKey * 2;
        byte[] result = new byte[length];
        int index;
        // Only with a null table is the start value shifted by the position; with the table set,
        // the value is used as is.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            // With length 1 the loop stores this single byte and returns before it reads the
            // table.
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // For longer names each following byte is the previous value minus the next table
            // entry.
            value += -table[position];
            index = next;
        }
    }

    /**
     * Called first by the static initializer, ahead of initXorKey.
     */
    static void initCipherData() {
        cipherBytes = new byte[]{};
        keyIndex = 97;
    }

    /**
     * Type erasure drops the cast to T at run time, so a checked Throwable passes through
     * unwrapped; the RuntimeException return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
