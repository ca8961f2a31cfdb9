/*
 * Builds a DataMap for a KeyHolder and a name. resolve accepts only three holder values and
 * rejects the rest with NotImplementedError. It then fills two maps through DataMap.dispatch and
 * returns the target map. Each key and message text comes from decode, which rebuilds characters
 * through BitPermuter and two helper methods. Those helpers are found by reflection and cached in
 * ReflectiveBridge.methodCache, and decodeName builds the name of the second one from the static
 * nameTable.
 */
package app.loader;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.util.BitPermuter;

import solretia.NotImplementedError;

import java.lang.reflect.Method;

public final class LoaderHelper {
    private static byte[] nameTable;
    private static int nameTableSeed;
    private static int decodeStepIndex;
    private static int decodeStepCount;
    private static int stepIndex;
    private static int stepCount;
    private static long decodeKey;
    /**
     * The holder decides whether resolve proceeds and supplies the store written into the base
     * map; name is written into the base map under a decoded key.
     */
    private final KeyHolder holder;
    private final String name;

    static {
        // initTables must run first so nameTable is set before decode looks up its second helper;
        // the counters then start at 0 and 1.
        initTables();
        decodeStepIndex = 0;
        decodeStepCount = 1;
        stepIndex = 0;
        stepCount = 1;
        decodeKey = 4950253940326655035L;
    }

    public LoaderHelper(KeyHolder holder, String name) {
        this.holder = holder;
        this.name = name;
    }

    /**
     * baseMap collects the holder's store and the name, while targetMap receives a null entry, a
     * decoded key/value pair and baseMap's owner, in that order; only targetMap is returned.
     */
    final DataMap resolve() throws AppException, NotImplementedError {
        DataMap targetMap = new DataMap();
        DataMap baseMap = new DataMap();
        // marker and alternate go straight to the writes; any other holder is checked against
        // fallback, then callback, and anything else fails.
        if (!KeyHolder.marker.equals(this.holder) && !KeyHolder.alternate.equals(this.holder)) {
            int i = stepIndex + 35;
            stepCount = i % 128;
            if (i % 2 == 0) {
                KeyHolder.fallback.equals(this.holder);
                throw null;
            }
            if (!KeyHolder.fallback.equals(this.holder)) {
                // callback is rejected with a fixed decoded message; any other unknown holder gets
                // its string form placed between a decoded prefix and suffix.
                if (KeyHolder.callback.equals(this.holder)) {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] callbackMessage = new Object[1];
                    // PointF.length(0, 0) is 0, so the sign term is 0 and the decode argument is 0
                    // + 1 = 1.
                    decode("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1, callbackMessage);
                    throw new NotImplementedError(((String) callbackMessage[0]).intern());
                }
                StringBuilder builder = new StringBuilder();
                Object[] prefix = new Object[1];
                decode("", View.resolveSizeAndState(0, 0, 0) + 1, prefix);
                builder.append(((String) prefix[0]).intern()).append(this.holder);
                String empty = new String(new char[0]).intern();
                Object[] suffix = new Object[1];
                decode("", 1 - TextUtils.indexOf(empty, empty, 0), suffix);
                String message = builder.append(((String) suffix[0]).intern()).toString();
                ViewUtil.isReady();
                throw new NotImplementedError(message);
            }
        }
        // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the argument is 1 - 0 = 1.
        float minVolume = AudioTrack.getMinVolume();
        Object[] storeKey = new Object[1];
        decode("", 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), storeKey);
        // Each write goes through DataMap.dispatch with the same selector pair and the written
        // map's identity hash as seed; the array carries the map, the key and the value.
        DataMap.dispatch(new Object[]{baseMap, ((String) storeKey[0]).intern(), this.holder.getStore()}, -53075845, 53075851, System.identityHashCode(baseMap));

        Object[] clearedKey = new Object[1];
        // For a double-tap timeout under 65536 ms, shifting right by 16 gives 0, so the argument
        // is 1.
        decode("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), clearedKey);
        // This key is stored in targetMap with a null value.
        DataMap.dispatch(new Object[]{targetMap, ((String) clearedKey[0]).intern(), null}, -53075845, 53075851, System.identityHashCode(targetMap));

        int constantSeed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // Each entry after keyChars[3] is XORed from one set earlier, so reordering these
        // assignments changes the resulting characters.
        char[] keyChars = new char[25];
        keyChars[3] = (char) (0xffffc077 ^ 0xffffb75b);
        keyChars[11] = (char) (keyChars[3] ^ 0xffffba50);
        keyChars[13] = (char) (keyChars[11] ^ 0x792c);
        keyChars[10] = (char) (keyChars[11] ^ 0xffffd70d);
        keyChars[8] = (char) (keyChars[13] ^ 0xfffff83a);
        keyChars[22] = (char) (keyChars[10] ^ 0xffffa459);
        keyChars[16] = (char) (keyChars[22] ^ 0xffffb760);
        keyChars[18] = (char) (keyChars[10] ^ 0x46fa);
        keyChars[21] = (char) (keyChars[3] ^ 0xffff8656);
        keyChars[23] = (char) (keyChars[8] ^ 0x25ac);
        keyChars[19] = (char) (keyChars[22] ^ 0xffffb470);
        keyChars[4] = (char) (keyChars[19] ^ 0x32bd);
        keyChars[2] = (char) (keyChars[19] ^ 0x3aa4);
        keyChars[14] = (char) (keyChars[18] ^ 0x2756);
        keyChars[1] = (char) (keyChars[22] ^ 0xffffecd2);
        keyChars[0] = (char) (keyChars[1] ^ 0x61);
        keyChars[7] = (char) (keyChars[18] ^ 0x641d);
        keyChars[9] = (char) (keyChars[22] ^ 0xffffe883);
        keyChars[17] = (char) (keyChars[13] ^ 0x27a3);
        keyChars[15] = (char) (keyChars[4] ^ 0x140d);
        keyChars[12] = (char) (keyChars[21] ^ 0xffff9eaa);
        keyChars[6] = (char) (keyChars[23] ^ 0xffff87d7);
        keyChars[24] = (char) (keyChars[8] ^ 0xffff867b);
        keyChars[5] = (char) (keyChars[4] ^ 0xffff8f3e);
        keyChars[20] = (char) (keyChars[19] ^ 0x22e1);
        Object[] constantKey = new Object[1];
        decode(new String(keyChars).intern(), constantSeed, constantKey);
        Object[] constantValue = new Object[1];
        // Thread priorities run from -20 to 19; adding 20 gives 0 to 39, the shift by 6 yields 0,
        // and the argument is 1.
        decode("", 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), constantValue);
        DataMap.dispatch(new Object[]{targetMap, ((String) constantKey[0]).intern(), ((String) constantValue[0]).intern()}, -53075845, 53075851, System.identityHashCode(targetMap));

        int j = stepCount + 43;
        stepIndex = j % 128;

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Time since boot is positive, so nameSeed is 1.
        int nameSeed = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        // Built like keyChars: 18 entries, each XORed from one assigned before it.
        char[] nameChars = new char[18];
        nameChars[10] = (char) (0x5a20 ^ 0xffffb436);
        nameChars[15] = (char) (nameChars[10] ^ 0xfffff931);
        nameChars[0] = (char) (nameChars[15] ^ 0xffffe655);
        nameChars[1] = (char) (nameChars[0] ^ 0x6f);
        nameChars[3] = (char) (nameChars[1] ^ 0xffff82d4);
        nameChars[2] = (char) (nameChars[10] ^ 0xffffda0a);
        nameChars[7] = (char) (nameChars[1] ^ 0xfffff25d);
        nameChars[11] = (char) (nameChars[3] ^ 0xffff8565);
        nameChars[12] = (char) (nameChars[15] ^ 0xffffdb13);
        nameChars[13] = (char) (nameChars[1] ^ 0x4185);
        nameChars[4] = (char) (nameChars[12] ^ 0xba);
        nameChars[16] = (char) (nameChars[3] ^ 0xffffd972);
        nameChars[17] = (char) (nameChars[0] ^ 0x667b);
        nameChars[6] = (char) (nameChars[13] ^ 0x6545);
        nameChars[5] = (char) (nameChars[1] ^ 0xffffb2bc);
        nameChars[9] = (char) (nameChars[7] ^ 0x5111);
        nameChars[14] = (char) (nameChars[9] ^ 0xffffddec);
        nameChars[8] = (char) (nameChars[12] ^ 0x23b3);
        Object[] nameKey = new Object[1];
        decode(new String(nameChars).intern(), nameSeed, nameKey);
        DataMap.dispatch(new Object[]{baseMap, ((String) nameKey[0]).intern(), this.name}, -53075845, 53075851, System.identityHashCode(baseMap));

        Object[] ownerKey = new Object[1];
        decode("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), ownerKey);
        // Reads the owner from baseMap after both of its writes, so those writes must come first.
        DataMap.dispatch(new Object[]{targetMap, ((String) ownerKey[0]).intern(), baseMap.getOwner()}, -53075845, 53075851, System.identityHashCode(targetMap));
        stepCount = (stepIndex + 103) % 128;
        return targetMap;
    }

    // Decodes an obfuscated string; the result is stored in out[0]
    private static void decode(String paramString, int paramInt, Object[] out) {
        try {
            int i = decodeStepCount + 79;
            decodeStepIndex = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
            BitPermuter permuter1 = new BitPermuter();
            // Permutes the input with a key derived from decodeKey and the caller's int; a null
            // paramString is passed on as null.
            char[] arrayOfChar2 = BitPermuter.permute(decodeKey ^ 0x57DF8BC1C327A39EL, arrayOfChar1, paramInt);
            permuter1.pivot = 4;
            // Chars 0 to 3 act as a repeating key for every later index; the loop body never
            // changes pivot itself and relies on the second helper, which receives permuter1, to
            // move it forward.
            while (permuter1.pivot < arrayOfChar2.length) {
                permuter1.limit = permuter1.pivot - 4;
                int n = permuter1.pivot;
                // perform column xor
                long mixed = arrayOfChar2[permuter1.pivot] ^ arrayOfChar2[permuter1.pivot % 4];
                long limit = permuter1.limit;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = limit;
                    args[0] = mixed;
                    // the reflective helper is resolved once and cached
                    Object method = ReflectiveBridge.methodCache.get(368978440);
                    // On a cache miss, the class comes from ReflectiveBridge.resolveClass and the
                    // method is looked up by name with three long parameters, then cached under
                    // the same key.
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Time since boot is positive, so first is 11 and the char passed as the
                        // third resolveClass argument is 1 - 1 = 0.
                        int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                        char[] classChars = emptyChars(8 - 913583804 ^ 0xc2a98eb7);
                        int second = 11 - TextUtils.getCapsMode(new String(classChars).intern(), 0, 0);
                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) ReflectiveBridge.resolveClass(first, second,
                                (char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1));
                        char[] methodChars = methodNameChars((0x47e0f599 ^ 0x424cc6e6) + 85);
                        method = helperClass.getMethod(new String(methodChars).intern(), long.class, long.class, long.class);
                        ReflectiveBridge.methodCache.put(368978440, method);
                    }
                    // The receiver is null, so the helper is static; its boxed Character result is
                    // unboxed into the replacement char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the helper, so the cause is
                    // rethrown when present, letting the helper's own exception surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrayOfChar2[n] = charValue;
                try {
                    Object[] args = {permuter1, permuter1};
                    // The second helper has its own cache key and takes two Object parameters; its
                    // name comes from decodeName over nameTable.
                    Object method = ReflectiveBridge.methodCache.get(-2086039305);
                    if (method == null) {
                        Class helperClass = (Class) ReflectiveBridge.resolveClass(11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                276 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (58354 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                        byte tableByte = nameTable[2];
                        byte length = (byte) (tableByte - 1);
                        Object[] methodName = new Object[1];
                        // Both byte arguments are nameTable[2] - 1, and the offset is the negation
                        // of nameTable[2].
                        decodeName(length, length, (byte) -tableByte, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-2086039305, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The first four chars are dropped; for a permuted array of length 10, the string
            // holds chars 4 to 9.
            String result = new String(arrayOfChar2, 4, arrayOfChar2.length - 4);
            int j = decodeStepCount + 87;
            decodeStepIndex = j % 128;
            out[0] = result;
        } catch (Throwable failure) {
            // Every failure, checked or not, leaves through rethrow, which is why decode declares
            // no exceptions.
            throw rethrow(failure);
        }
    }

    private static char[] methodNameChars(int value) {
        // Builds a one-character name by XORing the given int with 0x3396.
        return new char[]{(char) (0x3396 ^ value)};
    }

    /**
     * Ignores its argument and always returns a zero-length array.
     */
    private static char[] emptyChars(int value) {
        return new char[0];
    }

    /**
     * Produces lengthByte * 4 + 1 bytes, so a lengthByte of 2 gives 9; the first is startByte * 4
     * + 68, and each later byte adds nameTable[index] to the previous one, with index starting at
     * offset + 5 because it is incremented before use.
     */
    private static void decodeName(byte lengthByte, byte startByte, int offset, Object[] out) {
        int index = offset + 4;
        int length = lengthByte * 4 + 1;
        byte[] table = nameTable;
        int current = startByte * 4 + 68;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            current = last + current;
        }
        while (true) {
            bytes[position] = (byte) current;
            index++;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into the char with the same low
                // eight bits, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            current = table[index] + current;
        }
    }

    static void initTables() {
        // Sets the table and seed that decodeName reads; the static initializer calls it before
        // anything else.
        nameTable = new byte[] {

        };
        nameTableSeed = 111;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
