/*
 * Chooses a Resolver implementation by comparing the requested type against strings rebuilt at run
 * time, and holds the static tables, seeds and counters that the rebuilding reads. The static
 * initializer fills keyBytes, the seeds and dataBytes before create can run; create then calls
 * decryptString, which builds each string one character at a time into a StringBuilder, each
 * character derived from the one before it. decryptString resolves helper methods through
 * ReflectiveBridge and caches each Method in methodCache under a fixed integer key, so a later
 * call skips the lookup; buildName supplies the method names from keyBytes. Any failure inside is
 * unwrapped to its cause and rethrown unchecked.
 */
package app.config5;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.Pair2;

public final class StringDecryptor {
    /**
     * Read only by buildName, where each further character subtracts the next entry from the
     * running value.
     */
    private static byte[] keyBytes;
    private static int keyCount;
    /**
     * The seeds are XORed with a fixed long before use and combined with offsets to pick table
     * positions and lengths in decryptString.
     */
    private static int seedA;
    private static int seedB;
    private static int seedD;
    /**
     * When non-null, decryptString takes its lengths and characters from these bytes; otherwise it
     * reads shortTable.
     */
    private static byte[] dataBytes;
    private static short[] shortTable;
    /**
     * Counters that advance modulo 128; the parity of the sum selects branches in create and
     * decryptString.
     */
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;

    // Picks the resolver whose decoded type name matches; any other name is rejected.
    static Resolver create(String type) {
        // The hash switch means only a type whose hash equals one of two constants pays for
        // decoding and comparing the full string; a hash match alone is not enough, the equals
        // check below still decides.
        int hashCode = type.hashCode();
        // n stays -1 unless a match is found: 0 selects ConfigParser, 1 selects ReflectDecoder,
        // and any other value throws below.
        int n = -1;
        char[] chars = lookupChars((0x4bf0f685 ^ 0x1dc10a77) + 114);
        String sk = new String(chars).intern();
        if (hashCode != 85333) {
            if (hashCode == 2361477) {
                // Each decryptString argument is a constant offset by a platform call result, so
                // changing either shifts which characters are decoded.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                byte mask = (byte) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int lengthKey = -2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int charKey = 1692186396 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int offset = (android.os.Process.myPid() >> 22) + 2012177838;
                short shift = (short) (58 - TextUtils.lastIndexOf(sk, '0', 0));
                Object[] args = new Object[1];
                decryptString(mask, lengthKey, charKey, offset, shift, args);
                // The decoded text comes back in args[0] because decryptString returns nothing;
                // equals, not interning, decides the match.
                if (type.equals(((String) args[0]).intern())) {
                    int counter = indexB + 81;
                    indexA = counter % 128;
                    int parity = counter % 2;
                    n = 0;
                }
            }
        } else {
            // Reached only when the hash is 85333; the second candidate is decoded the same way
            // and a match sets n to 1.
            byte mask = (byte) KeyEvent.keyCodeFromString(sk);
            int lengthKey = -3 - Color.blue(0);
            int charKey = 1692186405 - TextUtils.getOffsetBefore(sk, 0);
            int offset = TextUtils.indexOf(sk, '0', 0) + 2012177842;
            long realtime = SystemClock.elapsedRealtimeNanos();
            short shift = (short) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 31);
            Object[] args = new Object[1];
            decryptString(mask, lengthKey, charKey, offset, shift, args);
            // The conditional yields 0 exactly when the strings are equal.
            if ((type.equals(((String) args[0]).intern()) ? 0 : 1) == 0) {
                n = 1;
            }
        }
        if (n != 0) {
            if (n == 1) {
                ReflectDecoder decoder = new ReflectDecoder();
                int counter = indexB + 29;
                indexA = counter % 128;
                if ((counter % 2 != 0 ? 35 : 52) != 52) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return decoder;
            }
            // Unmatched type: the message is a decoded prefix followed by the requested type, so
            // the caller sees which name was rejected.
            StringBuilder sb = new StringBuilder();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte mask = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int lengthKey = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int charKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1692186404;
            int offset = 2012177843 - Color.alpha(0);
            short shift = (short) (114 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            Object[] args = new Object[1];
            decryptString(mask, lengthKey, charKey, offset, shift, args);
            String message = sb.append(((String) args[0]).intern()).append(type).toString();
            throw new UnsupportedOperationException(message);
        }
        // n is 0 here, which only the 2361477 branch can set.
        return new ConfigParser();
    }

    static {
        // Order matters: keyBytes, the seeds and dataBytes must be in place before any create call
        // reaches decryptString or buildName.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        initTables();
        ViewConfiguration.getZoomControlsTimeout();
        SystemClock.uptimeMillis();
        char[] chars = new char[0];
        String empty = new String(chars).intern();
        TextUtils.indexOf(empty, empty, 0);
        android.os.Process.myPid();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.indexOf(empty, empty);
        TextUtils.indexOf(empty, '0', 0);
        KeyEvent.getModifierMetaStateMask();
        Color.argb(0, 0, 0, 0);
        TextUtils.getOffsetBefore(empty, 0);
        int counter = indexB + 13;
        indexA = counter % 128;
        int parity = counter % 2;
    }

    StringDecryptor() {
    }

    /**
     * Sets keyBytes and keyCount; the static initializer calls this before initTables.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyCount = 210;
    }

    // Decodes an obfuscated string from the tables into out[0], using reflective helpers.
    private static void decryptString(byte mask, int lengthKey, int charKey, int offset, short shift, Object[] out) {
        // Every Throwable, checked or not, leaves through rethrow at the end, so callers need not
        // declare it.
        try {
            Pair2 pair = new Pair2();
            StringBuilder sb = new StringBuilder();
            // seedB is captured once and passed with lengthKey to the length helper.
            int seed = seedB;
            Throwable failure;
            // Each reflective step exits this labelled block with break when it throws, keeping
            // the throwable in failure for unwrapping after the block; a normal run returns from
            // inside it.
            invoke: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = seed;
                    lengthArgs[0] = lengthKey;
                    // Key 314488572 is shared with the index lookup further down, so whichever
                    // runs first fills the cache for both.
                    lengthMethod = ReflectiveBridge.methodCache.get(314488572);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invoke;
                }
                char[] chars = decodeChars(472478402 - -393176674 - 65);
                String sk = new String(chars).intern();
                int length;
                try {
                    if (lengthMethod == null) {
                        // On a cache miss the helper class comes from ReflectiveBridge and the
                        // method name from buildName; the method is invoked with a null receiver,
                        // so it must be static.
                        Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(sk, sk, 0) + 11,
                                329 - TextUtils.getTrimmedLength(sk), (char) (31713 - View.getDefaultSize(0, 0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, (byte) (zero | 0x34), (byte) -1, name);
                        lengthMethod = bridgeClass.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invoke;
                }
                int useTable;
                // A length of -1 means the real length is read from a table instead of taken from
                // the helper directly.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    // Each byte of dataBytes is mapped through a second cached helper (key
                    // 1119013253) into a new array; dataBytes itself is not overwritten.
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] resolved = new byte[count];
                        for (int k = 0; (k < count ? 27 : 38) != 38; k++) {
                            byte value = bytes[k];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = ReflectiveBridge.methodCache.get(1119013253);
                                if (byteMethod == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameLength = 10 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    int nameOffset = MotionEvent.axisFromString(sk) + 288;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(nameLength, nameOffset,
                                            (char) (64516 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildName(zero, (byte) (zero | 0x37), (byte) -1, name);
                                    byteMethod = bridgeClass.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            resolved[k] = byteValue;
                        }
                        int counter = stateB + 87;
                        stateA = counter % 128;
                        int parity = counter % 2;
                        bytes = resolved;
                    }
                    if (bytes != null) {
                        byte[] table = dataBytes;
                        int seedValue = seedA;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = seedValue;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectiveBridge.methodCache.get(314488572);
                            if (indexMethod == null) {
                                int nameLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int nameOffset = 329 - View.MeasureSpec.getMode(0);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(nameLength, nameOffset,
                                        (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                        + 31713));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildName(zero, (byte) (zero | 0x34), (byte) -1, name);
                                indexMethod = bridgeClass.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, indexMethod);
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invoke;
                        }
                        // The index helper is given offset and seedA; the dataBytes entry at that
                        // index, unmasked and added to unmasked seedB, becomes the length.
                        length = (byte) ((byte) (int) (table[index] ^ 0xb594e531e9d32a8bL)
                                + (int) (seedB ^ 0xb594e531e9d32a8bL));
                    } else {
                        // Without data bytes the length comes from shortTable at offset plus
                        // unmasked seedA, again offset by unmasked seedB.
                        length = (short) ((short) (int) (shortTable[offset + (int) (seedA ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (seedB ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A zero or negative length skips decoding entirely, so out[0] receives whatever
                // the builder holds, here nothing.
                if (length > 0) {
                    int counter = stateB + 109;
                    int next = counter % 128;
                    stateA = next;
                    int start;
                    int extra;
                    adjust: {
                        if (counter % 2 != 0) {
                            start = ((offset << length) - 3) / (int) (seedA / -5362409253752329589L);
                            if (useTable == 0) {
                                extra = 0;
                                break adjust;
                            }
                        } else {
                            // On the even path the read starts at offset + length - 2 + unmasked
                            // seedA; for example offset 10, length 3 and unmasked seedA 0 give
                            // start 11.
                            start = offset + length - 2 + (int) (seedA ^ 0xb594e531e9d32a8bL);
                            if (useTable == 0) {
                                extra = 0;
                                break adjust;
                            }
                        }
                        // Only a table-derived length reaches here, and it moves the start one
                        // position further via extra = 1.
                        next += 95;
                        stateB = next % 128;
                        int nextParity = next % 2;
                        extra = 1;
                    }
                    // pair.score is the read cursor; the loop below decrements it, so characters
                    // come from descending positions.
                    pair.score = start + extra;
                    int seedValue = seedD;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = sb;
                        appendArgs[2] = seedValue;
                        appendArgs[1] = charKey;
                        appendArgs[0] = pair;
                        // The first character comes from a helper cached under 375136311, given
                        // pair, charKey, seedD and sb; it returns the builder that pair.second is
                        // appended to.
                        Object appendMethod = ReflectiveBridge.methodCache.get(375136311);
                        if (appendMethod == null) {
                            int nameLength = 10 - TextUtils.getTrimmedLength(sk);
                            int nameOffset = Color.red(0) + 308;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(nameLength, nameOffset,
                                    (char) (53754 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            byte nameStart = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, nameStart, (byte) (nameStart - 1), name);
                            appendMethod = bridgeClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, appendMethod);
                        }
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    ((StringBuilder) appended).append(pair.second);
                    // Each later character is built relative to the previous one, so pair.first
                    // must carry the last appended character into the loop.
                    pair.first = pair.second;
                    byte[] bytes = dataBytes;
                    if ((bytes != null ? 45 : 73) == 45) {
                        int counter2 = stateB + 71;
                        stateA = counter2 % 128;
                        int parity2 = counter2 % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int k = 0; k < count; k++) {
                            decoded[k] = (byte) (int) (bytes[k] ^ 0xb594e531e9d32a8bL);
                        }
                        bytes = decoded;
                    }
                    // useBytes picks dataBytes or shortTable once for every remaining character.
                    int useBytes = bytes != null ? 1 : 0;
                    // weight starts at 1 to count the first character, so the loop adds length - 1
                    // more.
                    pair.weight = 1;
                    while (pair.weight < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (dataBytes[pair.score--] ^ 0xb594e531e9d32a8bL);
                            // Each step unmasks the entry, adds shift, XORs with mask and adds the
                            // previous character; for example previous 97, unmasked entry 2, shift
                            // 1 and mask 0 give 97 + 3 = 100.
                            pair.second = (char) (pair.first + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                            pair.second = (char) (pair.first + ((short) (value + shift) ^ mask));
                        }
                        sb.append(pair.second);
                        pair.first = pair.second;
                        pair.weight++;
                    }
                }
                // The result goes into out[0] because the method returns nothing.
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; taking the
            // cause surfaces the helper's own exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the seeds and dataBytes that decryptString reads; the static initializer calls this
     * after initKeyBytes.
     */
    static void initTables() {
        seedA = 1640214745;
        seedB = -372036979;
        seedD = 1928356794;
        dataBytes = new byte[]{};
    }

    /**
     * Returns a new zero-length array whatever size is passed.
     */
    private static char[] lookupChars(int size) {
        return new char[0];
    }

    /**
     * Returns a new zero-length array whatever size is passed.
     */
    private static char[] decodeChars(int size) {
        return new char[0];
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void buildName(byte sizeKey, short startKey, int indexKey, Object[] out) {
        byte[] table = keyBytes;
        // count is 1 - 2 * sizeKey; every caller here passes 0, so exactly one character is
        // produced.
        int count = 1 - sizeKey * 2;
        int index = indexKey + 4;
        // The first character is startKey + 65 when keyBytes is present; each later one subtracts
        // the next keyBytes entry.
        int value = startKey + 65;
        byte[] chars = new byte[count];
        int last = count - 1;
        int pos;
        // With keyBytes null, the first value is derived from last and index instead of startKey.
        if (table == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The position is written before the end check, so the last slot is filled before
            // returning and table is read only when another character follows.
            chars[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) uses 0 as the high byte here, so each byte becomes the char
                // with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            pos++;
            value += -table[index];
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
