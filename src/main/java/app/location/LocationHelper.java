/*
 * Looks up a location for a session after checking a runtime permission whose name is stored
 * encoded in this class. getLocation and getCachedLocation read a Boolean gate from the session's
 * identity provider, directly or through LicenseChecker.evaluate, and hand it to queryLocation.
 * When the gate is true, queryLocation rebuilds a permission name with decode, checks it, and
 * tries a second name if the first is not granted. It then asks LocationSourceResolver for a
 * LocationSource and delegates to it. decode depends on the static cipher fields set in initCipher
 * and on methods loaded by reflection, and caches those methods in ReflectiveBridge.cache under
 * fixed integer ids.
 */
package app.location;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import solretia.PermissionHelper2;

import java.lang.reflect.Method;

import app.util.Glyph;
import app.async.ViewUtil;
import app.registry.LicenseChecker;
import app.reflect.ReflectiveBridge;
import app.session9.SessionController;

public final class LocationHelper {

    /**
     * Byte deltas read by methodName while it builds reflective method names; initTables assigns
     * it during class initialization.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * These three values are always XORed with the same 64-bit constant in decode before use, so
     * the raw stored numbers never enter the output directly.
     */
    private static char cipherChar;
    private static int cipherMask;
    private static long cipherSeed;
    /**
     * decodeCounter and decodeState are updated only inside decode and are kept in the range 0 to
     * 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    // Obfuscation flow counters; they only steer the dummy branches below.
    private static int stepCounter;
    private static int branchCounter;

    static {
        // initTables runs first so that nameTable is set before anything can call methodName.
        initTables();
        decodeCounter = 0;
        decodeState = 1;
        stepCounter = 0;
        branchCounter = 1;
        initCipher();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getMaxKeyCode();
        // stepCounter was just set to 0, so next is 51 and branchCounter becomes 51; 51 is odd, so
        // the division-by-zero branch is not taken.
        int next = stepCounter + 51;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 41 / 0;
        }
    }

    /**
     * The gate value must be a Boolean; a null value fails when unboxed and any other type fails
     * the cast, both before any location work begins.
     */
    public static Location getLocation(Context context, SessionController session) {
        Location result = null;

        int next = branchCounter + 27;
        stepCounter = next % 128;
        boolean odd = next % 2 != 0;
        // Walks session to identity to provider to flag, so any null link in that chain throws
        // NullPointerException.
        Object flagValue = session.getIdentity().getProvider().getFlag().getValue();
        boolean trackingEnabled = (Boolean) flagValue;

        if (odd) {
            queryLocation(context, trackingEnabled);
            throw null;
        }
        result = queryLocation(context, trackingEnabled);
        int step = branchCounter + 79;
        stepCounter = step % 128;
        return result;

    }

    /**
     * Gets its gate from LicenseChecker.evaluate, not from the flag that getLocation reads, and
     * passes the provider and the context together in one argument array.
     */
    public static Location getCachedLocation(Context context, SessionController session) {
        Location result = null;

        int next = stepCounter + 1;
        branchCounter = next % 128;
        Object[] args = new Object[2];
        // The provider is stored in args[0] and cast to LicenseChecker in one expression, so a
        // provider of any other type fails with ClassCastException before evaluate runs.
        LicenseChecker checker = (LicenseChecker) (args[0] = session.getIdentity().getProvider());
        args[1] = context;
        // The cast result must be a Boolean for the unboxing below to succeed.
        Object flagValue = LicenseChecker.evaluate(args, 93317156, -93317156, System.identityHashCode(checker));
        boolean hasPermission = (Boolean) flagValue;

        result = queryLocation(context, hasPermission);
        int step = stepCounter + 43;
        branchCounter = step % 128;
        return result;
    }

    /**
     * Returns null without any permission check when value is false. Otherwise it checks a first
     * permission, and if that is refused, a second one. It returns null when both are refused or
     * when no LocationSource resolves, and otherwise returns whatever the resolved source reports.
     */
    private static Location queryLocation(Context context, boolean value) {
        if (value) {
            // keyOffset, key, data and mask are the four inputs decode needs; the offset ends up
            // added to the third salt character.
            int keyOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1587734445;
            String key = new String(primaryKey(393999173 - 326561751 + 39)).intern();
            String data = new String(primaryData((0x3ed49395 ^ 0x2ad0662e) + 106)).intern();
            char mask = (char) (Color.alpha(0) + 15788);
            Object[] decoded = new Object[1];
            // decode writes its result into decoded[0]; primaryData supplies 39 characters, so the
            // permission name produced here is 39 characters long.
            decode(keyOffset, key, "\0\0\0\0", data, mask, decoded);
            // A nonzero result from checkPermission is treated as not granted, and only then is
            // the fallback permission checked.
            if (PermissionHelper2.checkPermission(context, ((String) decoded[0]).intern()) != 0) {
                int next = stepCounter + 11;
                branchCounter = next % 128;
                boolean even = next % 2 == 0;
                String probe = new String(probeChars((0x6cbec79c ^ 0x53d47daf) - 55)).intern();
                boolean granted;
                // The parity of the shared counter selects which of the two 4-character fallback
                // keys and which mask are used to rebuild the second permission name.
                if (even) {
                    int offset = TextUtils.indexOf(probe, 'C', 1, 1) * -1236183571;
                    String fallbackKey = new String(secondaryKey(-102 - 1894910914 ^ 0xd99b7e2d)).intern();
                    char fallbackMask = (char) (36376 >>> TextUtils.lastIndexOf(probe, '\u001f', 1));
                    Object[] fallback = new Object[1];
                    decode(offset, fallbackKey, "\0\0\0\0",
                            "",
                            fallbackMask, fallback);
                    granted = PermissionHelper2.checkPermission(context, ((String) fallback[0]).intern()) == 0;
                } else {
                    int offset = TextUtils.indexOf(probe, '0', 0, 0) - 1236183571;
                    String fallbackKey = new String(alternateKey(2111514386 - 950854385 + 90)).intern();
                    char fallbackMask = (char) (TextUtils.lastIndexOf(probe, '0', 0) + 36376);
                    Object[] fallback = new Object[1];
                    decode(offset, fallbackKey, "\0\0\0\0",
                            "",
                            fallbackMask, fallback);
                    granted = PermissionHelper2.checkPermission(context, ((String) fallback[0]).intern()) == 0;
                }
                // When the fallback check also fails, the method stops here, so no location source
                // is resolved.
                if (!granted) {
                    ViewUtil.isReady();
                    int step = stepCounter + 51;
                    branchCounter = step % 128;
                    return null;
                }
            }
            new LocationSourceResolver();
            // resolve is static, so the new LocationSourceResolver instance created above is not
            // what selects the source.
            LocationSource source = LocationSourceResolver.resolve(context);
            if (source == null) {
                int step = branchCounter + 5;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    ViewUtil.isReady();
                    throw null;
                }
                ViewUtil.isReady();
                return null;
            }
            // The source decides availability itself; FusedLocationSource, for example, returns
            // null when its HmsCheck test fails.
            Location location = source.getLocation(context);
            int step = stepCounter + 3;
            branchCounter = step % 128;
            return location;
        }
        ViewUtil.isReady();
        return null;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int offset, String key, String salt, String data, char mask, Object[] out) {
        try {
            int counter = decodeCounter;
            int next = counter + 5;
            decodeState = next % 128;
            char[] input;
            if (data != null) {
                counter += 27;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    data.toCharArray();
                    throw null;
                }
                input = data.toCharArray();
            } else {
                input = null;
            }
            char[] saltChars;
            if (salt == null) {
                saltChars = null;
            } else {
                saltChars = salt.toCharArray();
                int step = decodeState + 7;
                decodeCounter = step % 128;
            }
            char[] keyChars = key != null ? key.toCharArray() : null;
            Glyph glyph = new Glyph();
            // keyChars and saltChars are dereferenced here without a null check, so a null key or
            // salt ends in NullPointerException, which the outer catch rethrows.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int saltLength = saltChars.length;
            char[] saltCopy = new char[saltLength];
            // Working copies are used so that the caller's strings and the char arrays taken from
            // them are never mutated.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(saltChars, 0, saltCopy, 0, saltLength);
            keyCopy[0] ^= mask;
            saltCopy[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            // glyph.index is both the loop position and the value the reflective helpers read, so
            // it must be advanced only at the end of each pass.
            glyph.index = 0;
            while (glyph.index < length) {
                try {
                    Object[] firstArgs = {glyph};
                    // Each helper is looked up once, by a fixed integer id in
                    // ReflectiveBridge.cache, and reused on later characters and later decode
                    // calls.
                    Object firstMethod = ReflectiveBridge.cache.get(504706205);
                    if (firstMethod == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                551 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19808));
                        byte base = (byte) 3;
                        byte start = (byte) (base - 3);
                        Object[] name = new Object[1];
                        methodName(base, start, (byte) start, name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.cache.put(504706205, firstMethod);
                    }
                    int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {glyph};
                    Object secondMethod = ReflectiveBridge.cache.get(1333659143);
                    String axis = new String(axisChars(65 - 1342687810 ^ 0xa39e9610)).intern();
                    if (secondMethod == null) {
                        int classId = MotionEvent.axisFromString(axis) + 11;
                        int classOffset = 382 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float zero = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classId, classOffset,
                                (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                        byte base = (byte) 2;
                        byte start = (byte) (base - 2);
                        Object[] name = new Object[1];
                        methodName(base, start, (byte) start, name);
                        secondMethod = type.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.cache.put(1333659143, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    // The key slot cycles with the position: index 5 uses slot 5 % 4 = 1, and the
                    // value is scaled by 32718 before it is passed to the update helper.
                    int keyValue = keyCopy[glyph.index % 4] * 32718;
                    char saltValue = saltCopy[first];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) saltValue;
                    updateArgs[1] = keyValue;
                    updateArgs[0] = glyph;
                    Object updateMethod = ReflectiveBridge.cache.get(1252846341);
                    if (updateMethod == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(10 - TextUtils.getTrimmedLength(axis),
                                447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte base = (byte) nameTable.length;
                        byte start = (byte) (base - 4);
                        Object[] name = new Object[1];
                        methodName(base, start, (byte) start, name);
                        updateMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveBridge.cache.put(1252846341, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                    int mixed = keyCopy[second] * 32718;
                    char saltNext = saltCopy[first];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) saltNext;
                    mixArgs[0] = mixed;
                    Object mixMethod = ReflectiveBridge.cache.get(-1112988533);
                    if (mixMethod == null) {
                        long uptime = SystemClock.uptimeMillis();
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(12 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 118,
                                (char) (20232 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] name = new Object[1];
                        methodName(base, start, (byte) start, name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.cache.put(-1112988533, mixMethod);
                    }
                    char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    // The mixed character replaces the salt slot chosen by second, and the glyph's
                    // value replaces the matching key slot, so every output character depends on
                    // all the characters before it.
                    saltCopy[second] = mixedChar;
                    keyCopy[second] = glyph.value;
                    int position = glyph.index;
                    char current = input[glyph.index];
                    // The updated key character, the input character and the three cipher fields,
                    // each unmasked with the same 64-bit constant, are XORed together and
                    // truncated to a char.
                    long combined = keyCopy[second] ^ current ^ (cipherSeed ^ 0xa5d0e808aae5af21L);
                    result[position] = (char) (int) ((int) (cipherMask ^ 0xa5d0e808aae5af21L) ^ combined
                            ^ (char) (int) (cipherChar ^ 0xa5d0e808aae5af21L));
                    glyph.index++;
                } catch (Throwable error) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown when there is one, and the wrapper itself only when
                    // there is none.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave decode even though decode declares none.
            throw rethrow(thrown);
        }
    }

    static void initCipher() {
        cipherSeed = -6498439138371064031L;
        cipherMask = -1427787999;
        cipherChar = '\u4dfe';
    }

    /**
     * Each key builder yields exactly four characters, derived from the seed by a chain of XORs,
     * which satisfies decode's need for at least four key characters.
     */
    private static char[] alternateKey(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffa872 ^ seed);
        chars[3] = (char) (chars[0] ^ 0x1787);
        chars[1] = (char) (chars[0] ^ 0xffffbd5c);
        chars[2] = (char) (chars[3] ^ 0xffffec38);
        return chars;
    }

    private static char[] probeChars(int seed) {
        return new char[0];
    }

    private static char[] axisChars(int seed) {
        return new char[0];
    }

    private static char[] secondaryKey(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffdca0 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xffffbd5c);
        chars[2] = (char) (chars[0] ^ 0xfffffbbf);
        chars[3] = (char) (chars[2] ^ 0xffffec38);
        return chars;
    }

    private static char[] primaryKey(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffaee5 ^ seed);
        chars[1] = (char) (chars[0] ^ 0xf97);
        chars[3] = (char) (chars[1] ^ 0x57da);
        chars[2] = (char) (chars[1] ^ 0xeb9);
        return chars;
    }

    /**
     * Fills all 39 slots by XOR chains that start from slot 25, which is derived from the seed, so
     * the slots must be assigned in this order.
     */
    private static char[] primaryData(int seed) {
        char[] chars = new char[39];
        chars[25] = (char) (0x65f5 ^ seed);
        chars[38] = (char) (chars[25] ^ 0xffffa584);
        chars[24] = (char) (chars[25] ^ 0x562a);
        chars[31] = (char) (chars[38] ^ 0x309e);
        chars[15] = (char) (chars[38] ^ 0xffffaf09);
        chars[23] = (char) (chars[24] ^ 0xffff9425);
        chars[18] = (char) (chars[15] ^ 0xffffea5e);
        chars[26] = (char) (chars[31] ^ 0xffffa394);
        chars[37] = (char) (chars[23] ^ 0xffffb5ab);
        chars[2] = (char) (chars[25] ^ 0xffff8568);
        chars[6] = (char) (chars[15] ^ 0x19db);
        chars[7] = (char) (chars[24] ^ 0x5f9c);
        chars[14] = (char) (chars[7] ^ 0x5dab);
        chars[0] = (char) (chars[2] ^ 0x1101);
        chars[19] = (char) (chars[37] ^ 0xffff80b9);
        chars[36] = (char) (chars[37] ^ 0xffffb6bc);
        chars[8] = (char) (chars[19] ^ 0x749b);
        chars[4] = (char) (chars[37] ^ 0x19ca);
        chars[5] = (char) (chars[8] ^ 0x3173);
        chars[32] = (char) (chars[31] ^ 0x3597);
        chars[34] = (char) (chars[26] ^ 0xfffff610);
        chars[30] = (char) (chars[25] ^ 0xffff9241);
        chars[17] = (char) (chars[19] ^ 0xffffee70);
        chars[13] = (char) (chars[23] ^ 0xffffbc8f);
        chars[21] = (char) (chars[2] ^ 0x1d6c);
        chars[20] = (char) (chars[26] ^ 0x58b5);
        chars[12] = (char) (chars[30] ^ 0xffffa7e2);
        chars[33] = (char) (chars[25] ^ 0xffffa17d);
        chars[29] = (char) (chars[18] ^ 0x2333);
        chars[9] = (char) (chars[23] ^ 0x23c7);
        chars[16] = (char) (chars[24] ^ 0x6431);
        chars[28] = (char) (chars[4] ^ 0x6f56);
        chars[3] = (char) (chars[16] ^ 0xffffcb2b);
        chars[11] = (char) (chars[2] ^ 0x41bc);
        chars[22] = (char) (chars[21] ^ 0x5385);
        chars[1] = (char) (chars[9] ^ 0xffffea0c);
        chars[27] = (char) (chars[21] ^ 0x52aa);
        chars[10] = (char) (chars[13] ^ 0xffff9fa4);
        chars[35] = (char) (chars[13] ^ 0x6fcb);
        return chars;
    }

    // Builds a reflective method name into out[0].
    private static void methodName(short base, int start, byte count, Object[] out) {
        byte[] table = nameTable;
        int index = 4 - start * 3;
        int length = 1 - count * 3;
        int value = base + 107;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            int skip = index;
            position = 0;
            index++;
            value += skip;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 104;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
