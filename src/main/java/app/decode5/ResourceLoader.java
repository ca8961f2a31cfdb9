/*
 * Loads a resource identified by one string, which is wrapped in a Token that is the loader's
 * source and the only input to equals and hashCode. The decoder and text type are fixed shared
 * singletons. Most methods step two static counters that are reduced modulo 128, so every call
 * reads and changes state shared across instances. toString builds its text from labels produced
 * by decrypt, which runs each character through reflected methods that are looked up once and
 * cached in ReflectiveBridge. The static block runs initKey before any decrypt call because
 * keyMask enters every value decrypt stores.
 */
package app.decode5;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import app.cipher.CipherState;
import app.drawable.DrawableLoader;
import app.drawable.FileLoader;
import app.reflect.ReflectiveBridge;
import app.text2.ChunkedTextSource;
import app.text2.TextSource;
import app.tokens.Token;
import app.tokens.TokenSource;

public final class ResourceLoader implements Loadable
{
    // Byte table used to rebuild reflected method names
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Set by initKey and XORed, together with a fixed constant, into every value decrypt stores.
     */
    private static long keyMask;
    /**
     * decryptCounter and decryptSeed are changed only inside decrypt, and each update is reduced
     * modulo 128.
     */
    private static int decryptCounter;
    private static int decryptSeed;
    /**
     * The accessors step these two alternately: each one reads one counter, adds a constant and
     * stores the sum modulo 128 into the other, so both stay in 0..127.
     */
    private static int branchCounter;
    private static int branchSeed;

    /**
     * The loader's identity, set once in the constructor; getToken returns it and equals compares
     * it.
     */
    private final Token key;

    static {
        // decodeName reads this table during decrypt's reflective lookups, so it must be filled
        // first.
        initNameTable();
        decryptCounter = 0;
        decryptSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        // keyMask has to be set before any decrypt call, because decrypt masks every character
        // with it.
        initKey();
        View.MeasureSpec.getSize(0);
        // branchSeed is 1 here, so i is 86 and branchCounter starts at 86; the even sum lets the
        // initializer finish.
        int i = branchSeed + 85;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Ignores code, inverseCode, timestamp and the array contents, and returns what resolveDecoder
     * gives. Callers pass an empty array and the current time cut down to int.
     */
    public static Object doDispath(Object[] args, int code, int inverseCode, int timestamp) {
        return resolveDecoder(args);
    }

    @Override
    public final FileLoader getDecoder() {
        int i = branchCounter + 75;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            DrawableLoader decoder = (DrawableLoader) doDispath(new Object[0], 1907086400, -1907086400, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The reachable path fetches the shared DrawableLoader through doDispath and then steps
        // branchCounter from branchSeed.
        DrawableLoader decoder = (DrawableLoader) doDispath(new Object[0], 1907086400, -1907086400, (int) System.currentTimeMillis());
        int i1 = branchSeed + 13;
        branchCounter = i1 % 128;
        return decoder;
    }

    @Override
    public final TextSource getType() {
        int i = branchSeed + 23;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            defaultType();
            throw null;
        }
        // Hands back the ChunkedTextSource singleton from defaultType, so every loader reports the
        // same text type.
        return defaultType();
    }

    @Override
    public final TokenSource getSource() {
        int i = branchCounter + 85;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            getToken();
            ((Object) null).hashCode();
            throw null;
        }
        // The source is the key token itself, taken through getToken, so it also steps the shared
        // counters.
        Token token = getToken();
        int i1 = branchSeed + 89;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return token;
    }

    /**
     * Wraps reso in a new Token, so the equality of two loaders depends on how Token compares.
     */
    public ResourceLoader(String reso) {
        this.key = new Token(reso);
    }

    private static ChunkedTextSource defaultType() {
        int i = branchCounter + 89;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ChunkedTextSource type = ChunkedTextSource.INSTANCE;
            throw null;
        }
        // Returns the shared singleton and steps branchCounter from branchSeed.
        ChunkedTextSource type = ChunkedTextSource.INSTANCE;
        int i1 = branchSeed + 71;
        branchCounter = i1 % 128;
        return type;
    }

    /**
     * Both branches take the same key field; only the counter arithmetic differs.
     */
    public final Token getToken() {
        int i = branchCounter + 63;
        int i1 = i % 128;
        branchSeed = i1;
        Token token;
        if (i % 2 != 0) {
            token = key;
        } else {
            token = key;
            int unused = 81 / 0;
        }
        // i1 already holds the reduced value, so branchCounter becomes (branchSeed + 117) mod 128.
        // For example, with branchCounter at 86, i is 149, branchSeed is 21 and branchCounter ends
        // at 10.
        i1 += 117;
        branchCounter = i1 % 128;
        return token;
    }

    private static Object resolveDecoder(Object[] args) {
        int i = branchSeed + 53;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            DrawableLoader decoder = DrawableLoader.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        // args is not read; the result is always the DrawableLoader singleton on this path.
        return DrawableLoader.INSTANCE;
    }

    @Override
    public final String getKey() {
        int i = branchCounter + 45;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The key returned is null; Loadable.load still passes this object to FileCache.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int i = Gravity.getAbsoluteGravity(0, 0) + 36551;
        Object[] os = new Object[1];
        decrypt("",
                i, os);
        // The first label comes from decrypt with the seed from the line above; decrypt writes
        // into os[0] and the result is interned before it is appended.
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(defaultType().toString());
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of AudioTrack.getMaxVolume (1, 0 or -1) is added to a base constant to form
        // this label's seed.
        int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17656;
        Object[] os1 = new Object[1];
        // The literal is built as an XOR chain: cs[10] comes from two constants and each other
        // slot comes from a slot filled before it, so reordering these lines changes the text.
        char[] cs = new char[12];
        cs[10] = (char) (0x7fe6 ^ 0xffffbd5b);
        cs[4] = (char) (cs[10] ^ 0xffffa24f);
        cs[3] = (char) (cs[4] ^ 0xffffdd1e);
        cs[11] = (char) (cs[10] ^ 0x4751);
        cs[5] = (char) (cs[11] ^ 0xffffae00);
        cs[0] = (char) (cs[4] ^ 0x13bc);
        cs[9] = (char) (cs[3] ^ 0xffffa22c);
        cs[7] = (char) (cs[10] ^ 0x5365);
        cs[2] = (char) (cs[11] ^ 0x7f1b);
        cs[8] = (char) (cs[0] ^ 0x2796);
        cs[1] = (char) (cs[11] ^ 0xffffb257);
        cs[6] = (char) (cs[0] ^ 0xffff9d95);
        decrypt(new String(cs).intern(), i1, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(getToken().toString());
        float maxVolume1 = AudioTrack.getMaxVolume();
        int i2 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 16602;
        Object[] os2 = new Object[1];
        char[] cs1 = new char[13];
        // The same chained scheme, starting from cs1[9]; every later slot depends on one already
        // set.
        cs1[9] = (char) (0x7c47 ^ 0x48f2);
        cs1[3] = (char) (cs1[9] ^ 0xffff8523);
        cs1[11] = (char) (cs1[3] ^ 0xbef);
        cs1[6] = (char) (cs1[9] ^ 0xffffc290);
        cs1[5] = (char) (cs1[11] ^ 0xffff8d18);
        cs1[1] = (char) (cs1[6] ^ 0xffffc5bc);
        cs1[7] = (char) (cs1[5] ^ 0xffff819d);
        cs1[4] = (char) (cs1[9] ^ 0x44cf);
        cs1[0] = (char) (cs1[3] ^ 0xffffc2d8);
        cs1[2] = (char) (cs1[0] ^ 0xffff81fd);
        cs1[8] = (char) (cs1[11] ^ 0xffffcfac);
        cs1[10] = (char) (cs1[9] ^ 0xffffcf3c);
        cs1[12] = (char) (cs1[8] ^ 0xcce);
        decrypt(new String(cs1).intern(), i2, os2);
        // The text ends with the decoder's own string and a closing brace. branchCounter is
        // stepped only after the whole string is built.
        String mergedRes = builder2.append(((String) os2[0]).intern())
                .append(((DrawableLoader) doDispath(new Object[0], 1907086400, -1907086400, (int) System.currentTimeMillis()))
                .toString()).append('}').toString();
        int i3 = branchSeed + 35;
        branchCounter = i3 % 128;
        return mergedRes;
    }

    /**
     * Makes two passes over s. The first turns each character into a long through a reflected
     * (int, state, state) method and masks it; the second narrows each long back to a char. The
     * result goes into out[0], so callers pass a one-element array.
     */
    private static void decrypt(String s, int seed, Object[] out) {
        try {
            Object source;
            if (s != null) {
                int i = decryptCounter + 107;
                decryptSeed = i % 128;
                source = s.toCharArray();
                int i2 = decryptSeed + 105;
                decryptCounter = i2 % 128;
            } else {
                // A null s leaves source null, so chars.length throws a NullPointerException that
                // the outer catch passes to rethrow.
                source = s;
            }
            char[] chars = (char[]) source;
            // The CipherState carries seed as its key and the index that both passes share; the
            // index is reset to 0 before each pass.
            CipherState state = new CipherState();
            state.key = seed;
            int length = chars.length;
            // Holds one masked long for each input character, filled by the first pass and read by
            // the second.
            long[] mixed = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                boolean more = state.index < chars.length;
                char[] keyBuffer = keyChars((0x3122a5a5 ^ 0x5a7dc683) + 56);
                String keyText = new String(keyBuffer).intern();
                if (!more) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        // The second pass ends when the index reaches the input length, and
                        // publishes the filled buffer as a new String.
                        if (state.index >= chars.length) {
                            out[0] = new String(output);
                            return;
                        }
                        int i1 = decryptSeed + 81;
                        decryptCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            output[state.index] = (char) (int) mixed[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveBridge.methodCache.get(2019472151);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(11 - TextUtils.getTrimmedLength(keyText),
                                            243 - KeyEvent.getDeadChar(0, 0),
                                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 63554));
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(2019472151, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // Narrowing keeps the low 16 bits of each masked long. The reflected call
                        // after it is the only step in this loop that changes state.index, so the
                        // loop ends only if that call moves the index forward.
                        output[state.index] = (char) (int) mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            // Lookups are cached under a fixed integer id, so the class load and
                            // name build run only on the first miss; later characters reuse the
                            // cached Method.
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                int i2 = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectiveBridge.loadClass(i2,
                                        244 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 63554));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int index = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The current character is boxed as an int and passed as the first argument,
                    // with the shared state in the other two slots.
                    args[0] = (int) current;
                    // The transforming method has its own cache id, separate from the one for the
                    // index-advancing method.
                    Object method = ReflectiveBridge.methodCache.get(-492643282);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(12 - View.resolveSizeAndState(0, 0, 0), Color.argb(0, 0, 0, 0) + 561,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                    }
                    // The result is unboxed as Long; any other type raises ClassCastException,
                    // which is caught like any other failure.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // keyMask and the constant are both fixed, so every character is XORed with the
                // same combined mask.
                mixed[index] = longValue ^ (keyMask ^ 0x72fc085e976e5f5L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(11 - ExpandableListView.getPackedPositionGroup(0L),
                                243 - TextUtils.getOffsetBefore(keyText, 0), (char) (63554 - Drawable.resolveOpacity(0, 0)));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After the advance call succeeds, control returns to the loop top to process
                    // the next character.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException, so the underlying cause is thrown when there is one, and
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The method declares no exceptions, so this routing is what lets a checked Throwable
            // escape.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the exact runtime class must match and the
        // keys are compared with Objects.equals, which also accepts two null keys.
        if (this != obj) {
            if (obj != null && this.getClass() == obj.getClass()) {
                final ResourceLoader o = (ResourceLoader) obj;
                boolean equals = Objects.equals(this.key, o.key);
                int i = branchCounter + 21;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    int unused = 92 / 0;
                }
                return equals;
            }
            return false;
        }
        int i = branchSeed + 39;
        branchCounter = i % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only key, the same field equals compares, so equal loaders produce equal hash
        // codes.
        return Objects.hashCode(key);
    }

    static void initKey() {
        // The single place keyMask is assigned; the static block calls it before anything can
        // reach decrypt.
        keyMask = -7983593590751062377L;
    }

    private static DrawableLoader decoderInstance() {
        return (DrawableLoader) doDispath(new Object[0], 1907086400, -1907086400, (int) System.currentTimeMillis());
    }

    /**
     * Ignores size and allocates a new zero-length array on every call.
     */
    private static char[] keyChars(int size) {
        return new char[0];
    }

    static void initNameTable() {
        // Gives nameBytes a non-null array, so decodeName takes the non-null branch.
        nameBytes = new byte[]{};
        nameSeed = 182;
    }

    /**
     * Builds a string of 1 - 3*s bytes: the first byte is b2*3 + 102, and each next byte subtracts
     * a nameBytes entry read from index b1 + 5 onward. Every call in this class passes s as 0, so
     * one byte is written and the loop returns on its first pass without reading nameBytes.
     */
    private static void decodeName(byte b1, short s, byte b2, Object[] out) {
        int length = 1 - s * 3;
        int index = b1 + 4;
        byte[] source = nameBytes;
        int value = b2 * 3 + 102;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor takes each byte as a character's low 8 bits,
                // with the high byte from the second argument, here 0.
                out[0] = new String(result, 0);
                return;
            }
            byte b3 = source[index];
            position = next;
            value = -b3 + value;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw rethrow(...) so that the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
