/*
 * Holds a string value together with an attribute map, a hash derived from a digest of the value,
 * and a host taken from the value by a regular expression, all set once in the constructor. The
 * public constructor passes an empty map to the private one, which computes the hash and calls
 * extractHost. toString and extractHost get their label and pattern text from decrypt, which turns
 * packed int data into characters block by block. decrypt resolves its helper methods by
 * reflection and caches them in ReflectiveBridge.methodCache; buildName and the static key fields
 * supply the tables it reads.
 */
package app.tokens;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.async.CharsetLocale;
import app.cipher.CipherState;
import app.codec4.ByteCodec;
import o.digest.DigestHelper;
import app.reflect.ReflectiveBridge;
import net.dortavo.HttpStreamSource;
import net.dortavo.StreamSource;

public final class Token implements TokenSource {

    /**
     * Byte table that buildName reads to step from one output byte to the next; assigned by
     * initKeys in the static initializer.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * Int table that decrypt converts entry by entry through a reflectively resolved method; its
     * length sets how many round keys decrypt copies.
     */
    private static int[] keyTable;

    /**
     * The value alone decides equality and hash code, so two tokens with different attributes but
     * the same value compare equal.
     */
    private final String value;
    /**
     * Derived once from the value's bytes, so it stays consistent with value for the token's
     * lifetime.
     */
    private final String hash;

    /**
     * Null when the host pattern finds no match or has other than one group.
     */
    private final String host;
    private final Map<String, String> attributes;

    static {
        // The key fields are filled here, before any constructor can reach extractHost and through
        // it decrypt.
        initKeys();
        keyTable = new int[]{};
    }

    public Token(String value) {
        // Uses a fresh empty HashMap with initial capacity 0, so each token built this way owns
        // its own map.
        this(value, new java.util.HashMap<String, String>(0));
    }

    private Token(String value, Map<String, String> attributes) {
        this.value = value;
        this.attributes = attributes;
        // A null value fails here at getBytes, before host is computed; the charset comes from
        // CharsetLocale, so the same text can hash differently if that charset changes.
        this.hash = ByteCodec.bytesToText(DigestHelper.digestBytes(value.getBytes(CharsetLocale.getCharset())));
        this.host = extractHost(value);
    }

    /**
     * The seed and hash parameters are ignored; only args[0] is read.
     */
    public static Object attributesOf(Object[] args, int seed, int negatedSeed, int identityHash) {
        return readAttributes(args);
    }

    private static Object readAttributes(Object[] args) {
        // Throws ClassCastException if args[0] is not a Token and ArrayIndexOutOfBoundsException
        // if args is empty.
        Token token = (Token) args[0];
        return token.attributes;
    }

    public final String getValue() {
        return value;
    }

    public final Map<String, String> getAttributes() {
        // Returns the stored map itself, so changes made by a caller are seen by this token and by
        // toString.
        return attributes;
    }

    @Override
    public final String getHash() {
        return hash;
    }

    public final String getHost() {
        return host;
    }

    @Override
    public final StreamSource createReader() {
        // Builds a new HttpStreamSource around this token on every call; no reader is cached.
        return new HttpStreamSource(this);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] hashLabel = new Object[1];
        // Each label comes from decrypt with a length computed from platform values; interning
        // lets equal labels share one String.
        decrypt(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30, hashLabel);
        builder.append(((String) hashLabel[0]).intern()).append(hash).append('\'');
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] valueLabel = new Object[1];
        decrypt(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6, valueLabel);
        // Both the hash and the value are closed with a single quote, and the attribute section is
        // closed with a closing brace.
        builder.append(((String) valueLabel[0]).intern()).append(value).append('\'');
        float zero = TypedValue.complexToFloat(0);
        Object[] attributesLabel = new Object[1];
        decrypt(new int[]{}, (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 10, attributesLabel);
        return builder.append(((String) attributesLabel[0]).intern()).append(attributes).append('}').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof keeps equality symmetric even though the
        // class is final.
        if (o == null || getClass() != o.getClass()) return false;
        else {
            Token token = (Token) o;
            return this.value.equals(token.value);
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    // Returns the lower-cased first group of the host pattern, or null when it does not match.
    private static String extractHost(String value) {
        Object[] pattern = new Object[1];
        decrypt(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 12, pattern);
        // The pattern is compiled on every call, so each construction pays for one decrypt and one
        // compile.
        Matcher matcher = Pattern.compile(((String) pattern[0]).intern()).matcher(value);
        // find accepts a match anywhere in the value, not only at its start.
        if (!matcher.find()) {
            return null;
        }
        if (matcher.groupCount() == 1) {
            // Locale.US keeps lower-casing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            return matcher.group(1).toLowerCase(Locale.US);
        }
        return null;
    }

    // Decodes an encrypted string: 16-round Feistel decryption of the packed data with the key table.
    private static void decrypt(int[] data, int length, Object[] out) {
        // Any Throwable from the body is rethrown unchecked by rethrow, so callers need not
        // declare checked exceptions.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The first pass converts a local copy of keyTable; only its length is used
            // afterwards, as keyCount.
            int[] table = keyTable;
            char[] convertName = convertNameChars(1090050904 - -553450001 - 123);
            String convertMethodName = new String(convertName).intern();
            Throwable failure;
            decode: {
                if (table != null) {
                    int count = table.length;
                    int[] converted = new int[count];
                    for (int n = 0; n < count; n++) {
                        int entry = table[n];
                        int result;
                        try {
                            Object[] args = {entry};
                            // Both conversion loops share one cache id, so whichever runs first
                            // resolves the method and the other reuses it.
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                int classId = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectiveBridge.loadClass(classId,
                                        64 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (57171 - (ViewConfiguration.getTouchSlop() >> 8))))
                                        .getMethod(convertMethodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaving the labeled block skips output; the code after it unwraps
                            // the cause, such as the target of an InvocationTargetException,
                            // before throwing.
                            failure = e;
                            break decode;
                        }
                        converted[n] = result;
                    }
                    table = converted;
                }
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                // The second pass converts keyTable again; its results become the round keys
                // copied into keys.
                int[] source = keyTable;
                if (source != null) {
                    int count = source.length;
                    int[] converted = new int[count];
                    for (int n = 0; n < count; n++) {
                        int entry = source[n];
                        int result;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.loadClass(10 - ImageFormat.getBitsPerPixel(0),
                                        64 - Color.green(0),
                                        (char) (57171 - KeyEvent.normalizeMetaState(0))))
                                        .getMethod(convertMethodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[n] = result;
                    }
                    source = converted;
                }
                // Copies keyCount entries, so keys has exactly as many entries as keyTable.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.index = 0;
                // Each block reads data[index] and data[index + 1], splitting each int into high
                // and low 16-bit halves to form the left and right words.
                while (state.index < data.length) {
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The key order is reversed before the rounds and reversed back after them, so
                    // keys is in its original order between blocks.
                    CipherState.reverse(keys);
                    // Each round XORs the left word with the round key, mixes it, and passes it
                    // with the state to a reflective call whose result becomes the new right word
                    // while the old right word moves left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= keys[round];
                        int mixed = CipherState.mix(state.left);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectiveBridge.methodCache.get(-1441223734);
                            if (method == null) {
                                int classId = AndroidCharacter.getMirror('0') - 37;
                                int classLength = 11 - View.combineMeasuredStates(0, 0);
                                char[] marker = emptyChars(1827687135 - 1689240562 - 78);
                                Class roundClass = (Class) ReflectiveBridge.loadClass(classId, classLength,
                                        (char) (TextUtils.lastIndexOf(new String(marker).intern(), '0') + 1));
                                char[] roundName = roundNameChars(1592800176 - 136233757 - 88);
                                method = roundClass.getMethod(new String(roundName).intern(), Object.class, int.class,
                                        Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1441223734, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = result;
                    }
                    // Undoes the last round's swap, then whitens the halves with keys[16] and
                    // keys[17], so at least eighteen keys are read per block.
                    int left = state.left;
                    state.left = state.right;
                    state.right = left;
                    state.right ^= keys[16];
                    state.left ^= keys[17];
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.reverse(keys);
                    // Output slots are index*2 through index*2 + 3, which is why chars holds twice
                    // as many entries as data.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        // The reflectively resolved method receives the state and moves
                        // state.index on to the next block.
                        Object[] args = {state, state};
                        Object method = ReflectiveBridge.methodCache.get(-603308533);
                        if (method == null) {
                            Class advanceClass = (Class) ReflectiveBridge.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                                    Color.blue(0) + 140,
                                    (char) (29458 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] nameOut = new Object[1];
                            buildName(lengthSeed, offsetSeed, (byte) offsetSeed, nameOut);
                            method = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-603308533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // Only the first length characters become the result, written into out[0].
                out[0] = new String(chars, 0, length);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static char[] convertNameChars(int i) {
        // Produces a one-character name by XOR of the argument with a constant.
        return new char[]{(char) (0xffffd49a ^ i)};
    }

    private static char[] roundNameChars(int i) {
        return new char[]{(char) (0x704a ^ i)};
    }

    private static char[] emptyChars(int i) {
        return new char[0];
    }

    // Builds a method name from the key bytes.
    private static void buildName(byte lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
        // With all seeds zero, as decrypt passes them, length is 1, index starts at 3 and current
        // at 114, so the loop writes one byte and returns before reading source.
        int length = lengthSeed * 4 + 1;
        byte[] source = keyBytes;
        int index = 3 - offsetSeed * 3;
        int current = valueSeed * 3 + 114;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            // Without a source table, the starting byte is shifted by last instead.
            current = last + current;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) current;
            if (position == last) {
                // This String constructor takes 0 as the high byte for every char, so each byte
                // maps to the char of the same low value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous one plus the next entry of source.
            current = source[index] + current;
        }
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 229;
    }

    /**
     * The unchecked cast to T lets checked exceptions leave without a throws clause; the return
     * type only allows call sites to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
