/*
 * Produces lowercase hex digests of strings and rebuilds internal strings at runtime from static
 * tables and keys. digestHex appends a decimal seed to the text and encodes it with
 * CharsetLocale's charset. It gets a MessageDigest whose algorithm name comes from decodeInto,
 * feeds it the bytes through a method found by reflection, and renders the digest bytes as hex.
 * digestPairHex does the same rendering for two concatenated strings, hashed by
 * DigestHelper.digestChecked. decodeInto resolves helper methods through ReflectiveBridge and
 * caches them in its methodCache under fixed integer keys. The step counters are plain static
 * fields that every method reads and writes, so all callers share them.
 */
package app.error;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.async.CharsetLocale;
import o.digest.DigestHelper;
import app.reflect.ReflectiveBridge;
import app.util.Pair2;

/**
 * Holds only static members and no instance state.
 */
public final class StringCrypto {

    /**
     * Byte table that decodeName reads as successive increments. It is set in initTables.
     */
    private static byte[] nameTable;
    private static int nameTableKey;
    /**
     * Read by decodeInto only on paths where the byte table is null.
     */
    private static short[] shortTable;
    // Step counters; the parity of each step selects a branch.
    private static int decodeMark;
    /**
     * decodeInto updates these two counters. Each update adds a constant to one counter and stores
     * the sum mod 128 in the other, which keeps both in 0..127.
     */
    private static int decodeStep;
    /**
     * Used the same way by digestHex and digestPairHex. digestHex uses the parity of digestStep to
     * choose its evenStep branch.
     */
    private static int digestMark;
    private static int digestStep;
    /**
     * These keys are passed as the second argument to the reflective helpers. XORed with the long
     * constant, they also shift table offsets, so changing any one of them changes every decoded
     * string.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int appendKey;
    /**
     * Source table for decodeInto. Each decode pass checks it only against null, so an empty array
     * still counts as present and gives a zero-length copy.
     */
    private static byte[] dataBytes;

    static {
        // Runs first so that nameTable is assigned before any method reaches decodeName.
        initTables();
        decodeMark = 0;
        decodeStep = 1;
        digestMark = 0;
        digestStep = 1;
        indexKey = -1379731031;
        lengthKey = -372036929;
        appendKey = -475068436;
        dataBytes = new byte[]{};
    }

    /**
     * Returns null when the decoded algorithm name is not available. Any other failure is rethrown
     * unchanged through rethrow.
     */
    public static String digestHex(String text, int seed) {
        try {
            StringBuilder builder;
            MessageDigest messageDigest;
            byte[] input;
            try {
                builder = new StringBuilder();
                // Each argument to decodeInto is a constant adjusted by an Android call on zero or
                // fixed input. Color.green(0) is 0, so xorKey is 0.
                byte xorKey = (byte) Color.green(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign term is 1 when the friction is positive, which gives -53.
                int lengthSeed = -52 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Adds the sign (-1, 0 or 1) of the packed position to the constant.
                int appendSeed = -175910169 + (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                // Color.argb(0, 0, 0, 0) is 0, so tableIndex is -1142018850.
                int tableIndex = -1142018850 + Color.argb(0, 0, 0, 0);
                // Packed position 0 is not a child position, so getPackedPositionChild returns -1
                // and addend is -104.
                short addend = (short) (ExpandableListView.getPackedPositionChild(0L) - 103);
                Object[] algorithmHolder = new Object[1];
                // decodeInto writes its result into holder[0]. That string is the algorithm name
                // passed to getInstance, which throws NoSuchAlgorithmException when the name is
                // unknown.
                decodeInto(xorKey, lengthSeed, appendSeed, tableIndex, addend, algorithmHolder);
                messageDigest = MessageDigest.getInstance(((String) algorithmHolder[0]).intern());
                // The seed is appended in decimal, so text "abc" with seed 7 becomes the bytes of
                // "abc7".
                input = new StringBuilder().append(text).append(String.valueOf(seed)).toString()
                        .getBytes(CharsetLocale.getCharset());
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
            // With the initial digestStep of 1, step is 4, so digestMark becomes 4 and evenStep is
            // true.
            int step = digestStep + 3;
            digestMark = step % 128;
            boolean evenStep = step % 2 == 0;
            Class<?> byteArrayType = byte[].class;
            // Builds a six-character method name by XOR from a single seed character. Each later
            // character depends on one set before it, so the statement order must stay as it is.
            char[] methodNameChars = new char[6];
            methodNameChars[0] = (char) (0x5b4e ^ 0x5b3b);
            methodNameChars[5] = (char) (methodNameChars[0] ^ 0x10);
            methodNameChars[2] = (char) (methodNameChars[0] ^ 0x11);
            methodNameChars[3] = (char) (methodNameChars[0] ^ 0x14);
            methodNameChars[1] = (char) (methodNameChars[5] ^ 0x15);
            methodNameChars[4] = (char) (methodNameChars[3] ^ 0x15);
            String methodName = new String(methodNameChars).intern();
            // The key works out to 16978067 and goes to classNameChars, which yields the class
            // name looked up below.
            String className = new String(classNameChars(1553946616 - 1536968501 - 48)).intern();
            try {
                // Both branches look up, on the named class, a method with a single byte[]
                // parameter and invoke it on messageDigest with input.
                if (!evenStep) {
                    Object[] invokeArgs = new Object[0];
                    invokeArgs[0] = input;
                    Class<?> digestClass = Class.forName(className);
                    Class<?>[] parameterTypes = new Class<?>[0];
                    parameterTypes[0] = byteArrayType;
                    digestClass.getMethod(methodName, parameterTypes).invoke(messageDigest, invokeArgs);
                } else {
                    Object[] invokeArgs = {input};
                    Class.forName(className).getMethod(methodName, byteArrayType).invoke(messageDigest, invokeArgs);
                }
            } catch (Throwable e) {
                // Reflection wraps errors, so the cause is unwrapped first.
                // NoSuchAlgorithmException becomes a null result, and anything else reaches the
                // outer catch.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (NoSuchAlgorithmException failure) {
                    return null;
                }
            }
            // Completes the hash over the bytes passed in above.
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            // The starting index depends on the same evenStep parity chosen earlier.
            int index = evenStep ? 0 : 1;
            while (index < length) {
                // digestStep does not change inside this loop, so loopParity is the same on every
                // pass. With digestStep 1 the step is 6, which is even, so the plain (value &
                // 0xff) >= 16 test applies.
                int loopStep = digestStep + 5;
                digestMark = loopStep % 128;
                int loopParity = loopStep % 2;
                byte value = digest[index];
                // A byte of 0x3c (60) appends "3c". A byte of 0x05 takes the else branch and
                // appends a decoded prefix followed by "5".
                if (loopParity == 0 ? (value & 0xff) >= 16 : (value & 0x2383) >= 114) {
                    builder.append(Integer.toHexString(value & 0xff));
                } else {
                    // Values below 16 get a decoded prefix before their hex digit.
                    byte prefixKey = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                    char[] blankChars = new char[0];
                    // The offset taken from an empty string feeds the length seed, so it is a
                    // constant adjusted by a platform call, like the other seeds here.
                    int prefixLengthSeed = TextUtils.getOffsetAfter(new String(blankChars).intern(), 0) - 53;
                    int prefixAppendSeed = -175910200 - ImageFormat.getBitsPerPixel(0);
                    float minVolume = AudioTrack.getMinVolume();
                    int prefixTableIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1142018847;
                    short prefixAddend = (short) (ExpandableListView.getPackedPositionChild(0L) - 13);
                    Object[] prefixHolder = new Object[1];
                    // The prefix is decoded again for every small byte and is not kept between
                    // iterations.
                    decodeInto(prefixKey, prefixLengthSeed, prefixAppendSeed, prefixTableIndex, prefixAddend, prefixHolder);
                    builder.append(((String) prefixHolder[0]).intern()).append(Integer.toHexString(value & 0xff));
                }
                index++;
            }
            return builder.toString();
        } catch (Throwable thrown) {
            // rethrow rethrows the original throwable itself, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike digestHex, this renders every byte starting at index 0 and has no null return path in
     * this code.
     */
    public static String digestPairHex(String first, String second) {
        StringBuilder builder = new StringBuilder();
        byte[] digest = DigestHelper.digestChecked(
                new StringBuilder().append(first).append(second).toString().getBytes(CharsetLocale.getCharset()));
        int length = digest.length;
        // Advances the shared counters. For example, a digestMark of 4 gives step 67, so
        // digestStep becomes 67.
        int step = digestMark + 63;
        digestStep = step % 128;
        int parity = step % 2;
        for (int index = 0; index < length; index++) {
            // The mask turns the signed byte into 0..255. A byte of -1 becomes 255 and renders as
            // "ff".
            int value = digest[index] & 0xff;
            if (value < 16) {
                int prefixStep = digestMark + 95;
                digestStep = prefixStep % 128;
                int prefixParity = prefixStep % 2;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte prefixKey = (byte) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                float maxVolume = AudioTrack.getMaxVolume();
                int prefixLengthSeed = -52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int prefixAppendSeed = -175910199 - KeyEvent.getDeadChar(0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int prefixTableIndex = -1142018847 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                // Color.green(0) is 0, so prefixAddend is -14.
                short prefixAddend = (short) (Color.green(0) - 14);
                Object[] prefixHolder = new Object[1];
                decodeInto(prefixKey, prefixLengthSeed, prefixAppendSeed, prefixTableIndex, prefixAddend, prefixHolder);
                // Values below 16 give a single hex digit, so the decoded prefix is placed in
                // front of it.
                builder.append(((String) prefixHolder[0]).intern()).append(Integer.toHexString(value));
            } else {
                builder.append(Integer.toHexString(value));
                int nextStep = digestMark + 111;
                digestStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        return builder.toString();
    }

    /**
     * Rebuilds one string. It gets a length from a reflective helper, where -1 means the length
     * must come from the tables. If the length is positive it sets a start position, lets a
     * reflective append helper produce the first character, and then derives each later character
     * from the one before it. The result goes to out[0], and is empty when the length is not
     * positive.
     */
    private static void decodeInto(byte xorKey, int lengthSeed, int appendSeed, int tableIndex, short addend, Object[] out) {
        try {
            // state carries position, current, previous and count. It is shared between the append
            // helper and the character loop below.
            Pair2 state = new Pair2();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            int length;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = lengthKeyValue;
                lengthArgs[0] = lengthSeed;
                // Cache key 314488572 is also used by both position lookups further down, so
                // whichever lookup succeeds first is reused by all three sites.
                Object lengthMethod = ReflectiveBridge.methodCache.get(314488572);
                if (lengthMethod == null) {
                    // getPackedPositionType(0L) is the group type, 0, and Color.green(0) is 0, so
                    // the first two arguments are 11 and 329.
                    Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(11 - ExpandableListView.getPackedPositionType(0L),
                            329 - Color.green(0), (char) (ImageFormat.getBitsPerPixel(0) + 31714));
                    byte nameSize = nameTable[2];
                    Object[] nameHolder = new Object[1];
                    // nameTable[2] serves as both the size and the offset for decodeName.
                    decodeName((byte) 52, nameSize, nameSize, nameHolder);
                    lengthMethod = owner.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectiveBridge.methodCache.put(314488572, lengthMethod);
                }
                // The helper is called statically with the seed first and the key second.
                length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            } catch (Throwable e) {
                // Unwraps the invocation wrapper so that the helper's own exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean fromTable;
            // A result of -1 is the signal to take the length from the tables instead.
            if (length == -1) {
                int step = decodeStep + 93;
                decodeMark = step % 128;
                int parity = step % 2;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                int step = decodeStep + 111;
                int stepMod = step % 128;
                decodeMark = stepMod;
                int parity = step % 2;
                byte[] table = dataBytes;
                boolean hasTable = table != null;
                // emptyChars ignores its key and returns no characters, so blank is an empty
                // string. It is used only as an argument to the platform calls below.
                String blank = new String(emptyChars(-58 - 2089466363 ^ 0xacd03d74)).intern();
                // Each byte of a non-null table is converted by a one-int helper cached under
                // 1119013253. An empty table gives an empty copy.
                if (hasTable) {
                    stepMod += 61;
                    decodeStep = stepMod % 128;
                    int tableParity = stepMod % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = decodeStep + 107;
                        decodeMark = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte raw = table[index];
                        byte converted;
                        try {
                            Object[] byteArgs = {(int) raw};
                            Object byteMethod = ReflectiveBridge.methodCache.get(1119013253);
                            if (byteMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                                        View.combineMeasuredStates(0, 0) + 287,
                                        (char) (TextUtils.getOffsetBefore(blank, 0) + 64515));
                                byte nameSize = nameTable[2];
                                Object[] nameHolder = new Object[1];
                                decodeName((byte) 55, nameSize, nameSize, nameHolder);
                                byteMethod = owner.getMethod((String) nameHolder[0], int.class);
                                ReflectiveBridge.methodCache.put(1119013253, byteMethod);
                            }
                            converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = converted;
                    }
                    // Below this point the converted copy is tested only against null.
                    table = decoded;
                }
                if (table == null) {
                    // The int cast keeps only the low 32 bits of the long constant, so each XOR
                    // here uses 0xe9d32a8b.
                    length = (short) ((short) (int) (shortTable[tableIndex + (int) (indexKey ^ 0xb594e531e9d32a8bL)]
                            ^ 0xb594e531e9d32a8bL) + (int) (lengthKey ^ 0xb594e531e9d32a8bL));
                } else {
                    int branchStep = decodeStep + 83;
                    decodeMark = branchStep % 128;
                    int mixed;
                    // The two branches fetch the position through the same helper and differ only
                    // in how they combine the table byte with lengthKey.
                    if (branchStep % 2 != 0) {
                        byte[] source = dataBytes;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] positionArgs = new Object[2];
                            positionArgs[1] = indexKeyValue;
                            positionArgs[0] = tableIndex;
                            Object positionMethod = ReflectiveBridge.methodCache.get(314488572);
                            if (positionMethod == null) {
                                int classSeed = ExpandableListView.getPackedPositionChild(0L) + 12;
                                int classOffset = 328 - TextUtils.lastIndexOf(blank, '0', 0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(classSeed, classOffset,
                                        (char) (31714 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                                byte nameSize = nameTable[2];
                                Object[] nameHolder = new Object[1];
                                decodeName((byte) 52, nameSize, nameSize, nameHolder);
                                positionMethod = owner.getMethod((String) nameHolder[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, positionMethod);
                            }
                            position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed = (byte) (int) (source[position] | 0xb594e531e9d32a8bL) * (int) (lengthKey & 0xb594e531e9d32a8bL);
                    } else {
                        byte[] source = dataBytes;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] positionArgs = new Object[2];
                            positionArgs[1] = indexKeyValue;
                            positionArgs[0] = tableIndex;
                            Object positionMethod = ReflectiveBridge.methodCache.get(314488572);
                            if (positionMethod == null) {
                                int classSeed = 11 - Color.green(0);
                                int classOffset = 328 - MotionEvent.axisFromString(blank);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(classSeed, classOffset,
                                        (char) (31714 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte nameSize = nameTable[2];
                                Object[] nameHolder = new Object[1];
                                decodeName((byte) 52, nameSize, nameSize, nameHolder);
                                positionMethod = owner.getMethod((String) nameHolder[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, positionMethod);
                            }
                            position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed = (byte) (int) (source[position] ^ 0xb594e531e9d32a8bL) + (int) (lengthKey ^ 0xb594e531e9d32a8bL);
                    }
                    // Narrowing to byte limits the length to -128..127, and any value of 0 or
                    // below skips decoding.
                    length = (byte) mixed;
                }
            }
            if (length > 0) {
                // For example, when fromTable is false the position is tableIndex + length - 2 +
                // (indexKey ^ 0xe9d32a8b).
                state.position = tableIndex + length - 2 + (int) (indexKey ^ 0xb594e531e9d32a8bL) + (fromTable ? 1 : 0);
                int appendKeyValue = appendKey;
                Object appended;
                try {
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = builder;
                    appendArgs[2] = appendKeyValue;
                    appendArgs[1] = appendSeed;
                    appendArgs[0] = state;
                    // Cache key 375136311 holds the append helper. Its name is decoded with
                    // nameTable[2] as base, size and offset.
                    Object appendMethod = ReflectiveBridge.methodCache.get(375136311);
                    if (appendMethod == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(
                                11 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                308 - Drawable.resolveOpacity(0, 0),
                                (char) (53753 - Gravity.getAbsoluteGravity(0, 0)));
                        byte nameBase = nameTable[2];
                        byte nameSize = nameBase;
                        Object[] nameHolder = new Object[1];
                        decodeName(nameBase, nameSize, nameSize, nameHolder);
                        appendMethod = owner.getMethod((String) nameHolder[0], Object.class, int.class, int.class, Object.class);
                        ReflectiveBridge.methodCache.put(375136311, appendMethod);
                    }
                    appended = ((Method) appendMethod).invoke(null, appendArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // The byte casts keep only the low 8 bits, so each byte is XORed with 0x8b. This
                // copy only decides hasTable, because the loop reads dataBytes directly.
                byte[] table = dataBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0xb594e531e9d32a8bL);
                    }
                    table = decoded;
                }
                boolean hasTable = table != null;
                // count starts at 1 because one character is already appended. For length 3 the
                // loop runs twice.
                state.count = 1;
                // Each character is derived from the previous one and a table entry read backwards.
                while (state.count < length) {
                    if (hasTable) {
                        // The position is decremented after each read, so the table is consumed
                        // backwards from the start position.
                        byte element = (byte) (int) (dataBytes[state.position--] ^ 0xb594e531e9d32a8bL);
                        // For example, a previous character of 97 and a term ((element + addend) ^
                        // xorKey) of 1 give 98. The byte cast wraps sums that fall outside
                        // -128..127.
                        state.current = (char) (state.previous + ((byte) (element + addend) ^ xorKey));
                    } else {
                        short element = (short) (int) (shortTable[state.position--] ^ 0xb594e531e9d32a8bL);
                        state.current = (char) (state.previous + ((short) (element + addend) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The builder is still empty here when the length was not positive.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * chars[10] comes from the key, and every other character is XORed from a character set
     * earlier. Only the low 16 bits of the result survive the char cast.
     */
    private static char[] classNameChars(int key) {
        char[] chars = new char[27];
        chars[10] = (char) (0x10fa ^ key);
        chars[9] = (char) (chars[10] ^ 0x1b);
        chars[6] = (char) (chars[9] ^ 0x17);
        chars[5] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[10] ^ 0x47);
        chars[22] = (char) (chars[9] ^ 0x1b);
        chars[16] = (char) (chars[22] ^ 0x1a);
        chars[3] = (char) (chars[16] ^ 0x12);
        chars[24] = (char) (chars[5] ^ 0x16);
        chars[20] = (char) (chars[5] ^ 0x16);
        chars[8] = (char) (chars[16] ^ 6);
        chars[25] = (char) (chars[22] ^ 0x1a);
        chars[23] = (char) (chars[25] ^ 0x14);
        chars[17] = (char) (chars[3] ^ 0x12);
        chars[21] = (char) (chars[5] ^ 0x37);
        chars[18] = (char) (chars[4] ^ 0x4f);
        chars[14] = (char) (chars[5] ^ 0x3e);
        chars[26] = (char) (chars[10] ^ 0x1d);
        chars[1] = (char) (chars[14] ^ 0x2c);
        chars[11] = (char) (chars[25] ^ 7);
        chars[19] = (char) (chars[11] ^ 0x13);
        chars[13] = (char) (chars[26] ^ 0x5a);
        chars[2] = (char) (chars[18] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 0x19);
        chars[15] = (char) (chars[1] ^ 4);
        chars[7] = (char) (chars[5] ^ 0x10);
        chars[12] = (char) (chars[19] ^ 0x1e);
        return chars;
    }

    /**
     * Returns a fresh empty array whatever the key is.
     */
    private static char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Builds size * 4 + 1 bytes as a running sum. The first byte is base + 65, and each next byte
     * adds nameTable[position], where position starts at 4 - offset * 3 and increases by one each
     * step. Sums wrap on the byte cast. When the table is null, the start value becomes length +
     * position instead.
     */
    private static void decodeName(int base, short size, byte offset, Object[] out) {
        byte[] table = nameTable;
        int length = size * 4 + 1;
        int value = base + 65;
        int position = 3 - offset * 3;
        byte[] chars = new byte[length];
        int index = 0;
        if (table == null) {
            value = length + position;
        }
        while (true) {
            chars[index] = (byte) value;
            if (++index == length) {
                // The hibyte constructor puts 0 in every character's high byte, so each character
                // is the byte read as 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            value += table[position];
        }
    }

    /**
     * Package-private and called from the static initializer. It assigns the name table and its
     * key.
     */
    static void initTables() {
        nameTable = new byte[]{};
        nameTableKey = 44;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
