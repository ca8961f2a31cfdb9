/*
 * Reports whether the value from DeviceInfo2.getPackageVersion differs from a long kept in private
 * SharedPreferences, and stores the new value when it does. checkFirstRun drives the flow under a
 * class-wide lock: it calls readStamp, calls writeStamp only on a mismatch, and caches the answer
 * in the instance. Both preference helpers build the file name and the key at runtime with
 * xorStringDecode. That method maps each char through methods looked up by reflection and cached
 * in ReflectiveBridge.methodCache, then XORs the result with xorKey. Static counters such as
 * seedState and mixState step modulo 128, and their parity picks branches.
 */
package app.access;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.util.Point2;
import app.async.DefaultHandler;
import app.async.DeviceInfo2;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;

public final class InstallStamp {
    /**
     * Byte table that decodeName reads past its first byte; xorInitTable sets it to an empty
     * array, so it is non-null after class init.
     */
    private static byte[] stringTable = null;
    private static int tableSeed = 0;
    /**
     * Set once by xorInitKey during static init and mixed with a constant for each decoded char.
     */
    private static long xorKey;
    /**
     * Parity counters shared by every method; each step adds a constant and keeps the value in
     * 0..127, e.g. the static block sets mixState to (1 + 5) % 128 = 6.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int mixState;
    private static int seedState;
    /**
     * Static, so checkFirstRun calls are serialized across all instances, not just within one.
     */
    private static final Object lock;
    /**
     * Null until the first checkFirstRun on this instance; later calls return this answer without
     * rereading preferences, even if the stored stamp changes meanwhile.
     */
    private Boolean cachedResult = null;

    static {
        xorInitTable();
        decodeState = 0;
        decodeSeed = 1;
        mixState = 0;
        seedState = 1;
        xorInitKey();
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        TextUtils.indexOf(blank, blank, 0);
        lock = new Object();
        int step = seedState + 5;
        mixState = step % 128;
        int parity = step % 2;
    }

    public final boolean checkFirstRun(Context context) {
        synchronized (lock) {
            if (cachedResult == null) {
                DefaultHandler.prepare();
                long installTime = DeviceInfo2.getPackageVersion(context);
                long storedTime = readStamp(context);

                // Any mismatch counts as a first run, including when nothing is stored yet and
                // readStamp returns its default; the new value is written before true is cached.
                if (storedTime != installTime) {
                    writeStamp(context, installTime);
                    cachedResult = true;
                } else {
                    cachedResult = false;
                }
            }
            ViewUtil.isReady();
            return cachedResult;
        }

    }

    // Reads the stored stamp from the preferences
    private static long readStamp(Context context) {
        // The parity of seedState + 107 picks the branch; with seedState at its initial 1, step is
        // 108, which is even, so the second branch runs and an absent key reads as 0.
        int step = seedState + 107;
        mixState = step % 128;
        long value;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Here the seeds are shifted right by the clock sign or by combineMeasuredStates(1,
            // 1), which is 1: with a positive clock, 37362 >>> 1 = 18681 and 19475 >>> 1 = 9737,
            // and a missing key reads as 1.
            int nameSeed = 37362 >>> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] name = new Object[1];
            xorStringDecode("", nameSeed, name);
            SharedPreferences sp = context.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE);
            int keySeed = 19475 >>> View.combineMeasuredStates(1, 1);
            Object[] key = new Object[1];
            xorStringDecode("", keySeed, key);
            value = sp.getLong(((String) key[0]).intern(), 1L);
        } else {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsedRealtimeNanos makes the sign term 1, giving name seed 37361, and
            // the key seed is 0 + 28813, the same pair writeStamp derives.
            int nameSeed = 37362 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] name = new Object[1];
            xorStringDecode("", nameSeed, name);
            SharedPreferences sp = context.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE);
            int keySeed = View.combineMeasuredStates(0, 0) + 28813;
            Object[] key = new Object[1];
            xorStringDecode("", keySeed, key);
            value = sp.getLong(((String) key[0]).intern(), 0L);
        }
        return value;
    }

    // Stores the stamp in the preferences
    private static void writeStamp(Context context, long value) {
        int step = seedState + 49;
        mixState = step % 128;
        int parity = step % 2;
        // A positive clock gives 37362 - 1 = 37361, and getOffsetBefore at offset 0 returns 0,
        // giving key seed 28813, matching the second branch of readStamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int nameSeed = 37362 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] name = new Object[1];
        xorStringDecode("", nameSeed, name);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE).edit();
        char[] empty = new char[0];
        int keySeed = TextUtils.getOffsetBefore(new String(empty).intern(), 0) + 28813;
        Object[] key = new Object[1];
        xorStringDecode("", keySeed, key);
        // commit writes synchronously and its boolean result is ignored, so a failed write leaves
        // the old stamp in place for the next comparison.
        editor.putLong(((String) key[0]).intern(), value).commit();
        int nextStep = mixState + 83;
        // Feeds mixState back into seedState, so the next readStamp parity depends on this write:
        // from the initial 1, mixState becomes 50 and seedState becomes (50 + 83) % 128 = 5.
        seedState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated string; the result is written to out[0]
    private static void xorStringDecode(String encoded, int purpose, Object[] out) {
        try {
            // With decodeSeed at its initial 1, step is 74 (even), so non-null input falls through
            // to the conversion; next becomes 74 + 107 = 181, stored as 53, and its odd parity
            // takes toCharArray.
            int step = decodeSeed + 73;
            int next = step % 128;
            decodeState = next;
            Object source;
            prepare: {
                if (step % 2 != 0) {
                    int unreachable = 73 / 0;
                    if (encoded == null) {
                        source = encoded;
                        break prepare;
                    }
                } else if ((encoded != null ? 92 : 46) != 92) {
                    source = encoded;
                    break prepare;
                }
                next += 107;
                decodeSeed = next % 128;
                if ((next % 2 == 0 ? 76 : 97) == 76) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // pos.x carries the purpose seed into the reflective helpers and pos.y is the shared
            // cursor; both loops stop only when pos.y reaches the length or a helper throws, so
            // the helpers invoked with pos must move pos.y forward.
            Point2 pos = new Point2();
            pos.x = purpose;
            int length = chars.length;
            // Holds one XOR-ed long per input char: the first pass fills it and the second narrows
            // each entry to a char.
            long[] dynamic_encoding_array = new long[length];
            pos.y = 0;
            Throwable failure;
            while (true) {
                int more = pos.y < chars.length ? 94 : 24;
                char[] keyChars = loadChars(-34 - 526320374 ^ 0xb4d64a5e);
                String probe = new String(keyChars).intern();
                // Once the first pass ends, the cursor is reset and the second pass copies each
                // long into output, then lets the helper advance pos.y.
                if (more != 94) {
                    char[] output = new char[length];
                    pos.y = 0;
                    while (true) {
                        if (pos.y >= chars.length) {
                            out[0] = new String(output);
                            return;
                        }
                        int flow = decodeState + 95;
                        decodeSeed = flow % 128;
                        if ((flow % 2 == 0 ? 0 : 1) != 1) {
                            output[pos.y] = (char) (int) dynamic_encoding_array[pos.y];
                            try {
                                Object[] args = {pos, pos};
                                // Three sites look up the same cache key 2019472151 with different
                                // platform-call arguments to unmask; whichever runs first stores
                                // the method and the others reuse it, so those arguments matter
                                // only on the first lookup.
                                Object method = ReflectiveBridge.methodCache.get(2019472151);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveBridge.unmask(11 - View.combineMeasuredStates(0, 0),
                                            243 - KeyEvent.keyCodeFromString(probe),
                                            (char) (TextUtils.indexOf(probe, '0', 0, 0) + 63555));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, same, (byte) same, methodName);
                                    // The lookup needs a public static method taking two Object
                                    // parameters, since it is invoked with a null receiver.
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(2019472151, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        output[pos.y] = (char) (int) dynamic_encoding_array[pos.y];
                        try {
                            Object[] args = {pos, pos};
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.unmask(TextUtils.getTrimmedLength(probe) + 11,
                                        View.resolveSizeAndState(0, 0, 0) + 243,
                                        (char) (Drawable.resolveOpacity(0, 0) + 63554));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeName(zero, same, (byte) same, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // The slot is captured before the helpers run, so a change they make to pos.y
                // cannot shift where this char's result is stored.
                int index = pos.y;
                char current = chars[pos.y];
                long dynamic_encoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = pos;
                    args[1] = pos;
                    args[0] = (int) current;
                    Object method = ReflectiveBridge.methodCache.get(-492643282);
                    if (method == null) {
                        // getTapTimeout() >> 16 is 0 for any timeout under 65536 ms, giving 561,
                        // and a positive elapsedRealtime makes the char argument 1 - 1 = 0.
                        int classSeed = 12 - KeyEvent.normalizeMetaState(0);
                        int offsetSeed = (ViewConfiguration.getTapTimeout() >> 16) + 561;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectiveBridge.unmask(classSeed, offsetSeed,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        // A valueSeed of 1 instead of 0 gives decodeName a different start value,
                        // so this helper is looked up under a different name than the two-argument
                        // one.
                        decodeName(zero, same, (byte) (same + 1), methodName);
                        method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                    }
                    // invoke returns a boxed Long; if the helper returned null, unboxing throws
                    // and the catch below records it.
                    dynamic_encoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                dynamic_encoding_array[index] = dynamic_encoded ^ (xorKey ^ 0x72fc085e976e5f5L);
                try {
                    Object[] args = {pos, pos};
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.unmask(11 - View.resolveSizeAndState(0, 0, 0),
                                TextUtils.indexOf(probe, '0') + 244, (char) (63554 - (KeyEvent.getMaxKeyCode() >> 16)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeName(zero, same, (byte) same, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success goes back to the loop head for the next char; only a thrown
                    // exception reaches the break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from its target in InvocationTargetException, so when
            // a cause is present it is the helper's own exception, and it is thrown in place of
            // the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void xorInitKey() {
        xorKey = 2937985774596964602L;
    }

    private static char[] loadChars(int seed) {
        return new char[0];
    }

    // Builds a method name from the byte table; the result is written to out[0]
    private static void decodeName(int lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        // With the zero arguments used at every call here, length is 1 and offset is 4, so the
        // loop stores one byte and returns at index 0 before reading table; a longer result would
        // step offset through table, subtracting each byte from value.
        int length = 1 - lengthSeed * 2;
        int offset = offsetSeed * 4 + 4;
        int value = 105 - valueSeed * 3;
        byte[] table = stringTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // The null-table adjustment cannot apply after static init, since xorInitTable, the only
        // writer, stores an empty array rather than null.
        if (table == null) {
            value = offset++ + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte-0 String constructor widens each byte to a char with a zero high
                // byte, e.g. byte 0x41 becomes U+0041.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            value += -delta;
            index = nextIndex;
        }
    }

    static void xorInitTable() {
        stringTable = new byte[]{};
        tableSeed = 245;
    }

    /**
     * The cast to T is erased, so the throwable propagates without wrapping; the RuntimeException
     * return type only lets callers write throw sneakyThrow(t), and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
