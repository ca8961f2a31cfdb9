/*
 * Tracks a consent state for a key held by a SecretStore provider and keeps that key in step with
 * it. The lifecycle overrides each derive a state from the provider's support, enrollment and
 * enabled checks, combine it with the caller's boolean result and store it with setMode. Most of
 * them then call checkStored, which on GRANTED decrypts a hex key and hands its bytes to the
 * provider, dropping the mode to DECLINED if that fails. Key reads and clears go through the
 * provider and turn StoreException into LoadException, whose message invokeReflective builds from
 * static tables that the static initializer fills before any call.
 */
package app.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec4.ByteCodec;
import app.crypto.keystore.SecretStore;
import app.crypto.keystore.StoreException;
import app.data.DataMap;
import app.trace.Tracer;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.session.SessionHandle;
import app.util.Range2;

/**
 * Keeps the key held by a {@link SecretStore} provider in step with the consent state.
 */
public abstract class ConsentController<Provider extends SecretStore> extends BiometricSession
{
    /**
     * All key reads, writes, clears and capability checks go through this provider, fixed at
     * construction.
     */
    private final Provider provider;

    /**
     * Filled by initCipherTables and read by decodeString as the byte source for short names.
     */
    private static byte[] cipherBytes = null;
    private static int cipherOffset = 0;
    /**
     * Character table that invokeReflective copies, maps char by char and then indexes into to
     * produce each output character.
     */
    private static char[] keyChars10 = null;
    /**
     * Passed to a reflectively found int-to-int method to get the value subtracted from every
     * table entry.
     */
    private static int keySeed = 0;
    /**
     * These two flags choose which input invokeReflective decodes; useReversedKey is tested first,
     * so it wins when both are set.
     */
    private static boolean useDirectPath = false;
    private static boolean useReversedKey = false;

    static
    {
        // Both tables must be set before any caller reaches invokeReflective or decodeString,
        // which read them without null checks on the branches taken.
        initCipherTables();
        initStatics();
    }

    /**
     * Forwards the argument array to loadBytes, which expects args[0] to be a ConsentController
     * and args[1] a Context.
     */
    public static Object dispatch(Object[] args, int first, int second, int third)
    {
        return loadBytes(args);
    }

    ConsentController(AuthMethod charsetHolder, Provider provider)
    {
        // The AuthMethod goes to BiometricSession unchanged; this class only keeps the provider.
        super(charsetHolder);
        this.provider = provider;
    }

    final byte[] loadCached(Context context) throws LoadException
    {
        // Packs the receiver and context into the array form that loadBytes unpacks by position.
        return (byte[]) dispatch(new Object[] { this, context }, -1153525331, 1153525331, System.identityHashCode(this));
    }


    /**
     * Returns the provider's key bytes, or throws LoadException with a built message if the
     * provider throws StoreException. Because LoadException is thrown from inside the outer try,
     * it reaches rethrow and leaves this undeclared method unchecked, so loadCached can still
     * declare and pass it on.
     */
    private static Object loadBytes(Object[] args)
    {
        try
        {
            ConsentController receiver = (ConsentController) args[0];
            Context context = (Context) args[1];

            try
            {
                byte[] bytes = receiver.provider.readKey(context);
                return bytes;
            }
            catch (StoreException cause)
            {
                // The selector is the offset invokeReflective adds to each encoded byte before
                // indexing the table, so it must match the table layout.
                int selector = View.MeasureSpec.getMode(0) + 127;
                Object[] out = new Object[1];
                char[] keyChars = new char[21];
                keyChars[13] = (char) (0x4ba4 ^ 0x4b2b);
                keyChars[0] = (char) (keyChars[13] ^ 0xb);
                keyChars[16] = (char) (keyChars[0] ^ 0x17);
                keyChars[19] = (char) (keyChars[0] ^ 0x14);
                keyChars[6] = (char) (keyChars[16] ^ 0x18);
                keyChars[5] = (char) (keyChars[13] ^ 5);
                keyChars[10] = (char) (keyChars[16] ^ 7);
                keyChars[14] = (char) (keyChars[0] ^ 7);
                keyChars[2] = (char) (keyChars[6] ^ 0x1d);
                keyChars[18] = (char) (keyChars[2] ^ 0x15);
                keyChars[15] = (char) (keyChars[5] ^ 0xc);
                keyChars[1] = (char) (keyChars[2] ^ 0x11);
                keyChars[7] = (char) (keyChars[0] ^ 0x11);
                keyChars[20] = (char) (keyChars[15] ^ 0);
                keyChars[8] = (char) (keyChars[15] ^ 0xa);
                keyChars[9] = (char) (keyChars[15] ^ 9);
                keyChars[4] = (char) (keyChars[6] ^ 1);
                keyChars[12] = (char) (keyChars[15] ^ 0xd);
                keyChars[17] = (char) (keyChars[13] ^ 0);
                keyChars[3] = (char) (keyChars[4] ^ 5);
                keyChars[11] = (char) (keyChars[3] ^ 0xd);
                // Text and indexes are null here, so only the method-name bytes feed the decode;
                // the result comes back in out[0].
                invokeReflective(null, null, selector, new String(keyChars).intern(), out);
                String message = ((String) out[0]).intern();
                throw new LoadException(message, cause);
            }
        }
        catch (Throwable undeclared)
        {
            // Every failure, including the LoadException above, leaves through rethrow unwrapped
            // and uncaught here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Asks the provider to clear its key; a StoreException becomes a LoadException with its own
     * built message and the original as cause.
     */
    final void validate() throws LoadException
    {
        try
        {
            provider.clearKey();
        }
        catch (StoreException cause)
        {
            // Same offset role as in loadBytes: added to each encoded byte to index the table.
            int selector = 126 - TextUtils.lastIndexOf(new String(new char[0]).intern(), '0', 0);
            Object[] out = new Object[1];
            char[] keyChars = new char[19];
            keyChars[17] = (char) (0xffffc3e1 ^ 0xffffc366);
            keyChars[5] = (char) (keyChars[17] ^ 0xd);
            keyChars[4] = (char) (keyChars[17] ^ 0xd);
            keyChars[11] = (char) (keyChars[17] ^ 0x1f);
            keyChars[6] = (char) (keyChars[4] ^ 1);
            keyChars[14] = (char) (keyChars[4] ^ 4);
            keyChars[0] = (char) (keyChars[6] ^ 0xf);
            keyChars[1] = (char) (keyChars[6] ^ 0xc);
            keyChars[10] = (char) (keyChars[11] ^ 0xc);
            keyChars[18] = (char) (keyChars[4] ^ 0x1d);
            keyChars[7] = (char) (keyChars[0] ^ 0x11);
            keyChars[9] = (char) (keyChars[17] ^ 8);
            keyChars[3] = (char) (keyChars[1] ^ 8);
            keyChars[13] = (char) (keyChars[5] ^ 5);
            keyChars[15] = (char) (keyChars[1] ^ 0xd);
            keyChars[8] = (char) (keyChars[6] ^ 7);
            keyChars[2] = (char) (keyChars[17] ^ 0x11);
            keyChars[16] = (char) (keyChars[14] ^ 7);
            keyChars[12] = (char) (keyChars[8] ^ 0xe);
            invokeReflective(null, null, selector, new String(keyChars).intern(), out);
            String message = ((String) out[0]).intern();
            throw new LoadException(message, cause);
        }
    }

    public final Provider getProvider()
    {
        return provider;
    }

    // The provider's key as the SDK keeps it encrypted; nothing on this host stores one, so there is none.
    private String getEncryptedKey()
    {
        return null;
    }

    /**
     * Returns false only when the mode is GRANTED and restoring the key fails; every other mode
     * returns true without touching the provider. On GRANTED the encrypted key is decrypted to
     * hex, converted to bytes and written with storeKey.
     */
    private boolean checkStored(Context context)
    {
        ConsentState state = getMode();

        if (state == ConsentState.GRANTED)
        {
            Tracer.trace();
            SecureCipher helper = new SecureCipher(context);
            String hex = helper.decrypt(getEncryptedKey());

            // A null decrypt result means there is nothing to restore, and callers downgrade the
            // mode.
            if (hex == null)
            {
                Tracer.trace();
                return false;
            }

            try
            {
                byte[] bytes = ByteCodec.hexToBytes(hex);
                provider.storeKey(bytes);
                return true;
            }
            catch (IllegalArgumentException cause)
            {
                Tracer.trace();
                return false;
            }
        }

        Tracer.trace();
        return true;
    }

    @Override
    public final boolean tryAuthenticate(Context context, boolean result, SessionHandle   handle)
    {
        // The superclass result is returned unchanged; the mode updates below are side effects
        // only.
        boolean output = super.tryAuthenticate(context, result, handle);

        ConsentState  state = resolveState(context);
        // A resolved state other than GRANTED wins outright; only when the provider reports it is
        // ready does the caller's result choose between GRANTED and DECLINED. Example: provider
        // not enrolled gives PENDING whatever result is.
        if (state != ConsentState.GRANTED)
        {
            setMode(state);
        }
        else
        {
            if (result)
            {
                setMode(ConsentState.GRANTED);
            }
            else
            {
                setMode(ConsentState.DECLINED);
            }
        }

        // Runs after the mode is set so that checkStored sees the new GRANTED and restores the
        // key; on failure the mode is forced to DECLINED.
        if (!checkStored(context))
        {

            setMode(ConsentState.DECLINED);
        }

        Tracer.trace();
        return output;
    }

    @Override
    public final void broadcastState(Context context, boolean result, DataMap map)
    {
        super.broadcastState(context, result, map);

        // Same state rule as tryAuthenticate, but no key restore follows, so a GRANTED mode here
        // is not checked against the store.
        ConsentState state = resolveState(context);

        if (state != ConsentState.GRANTED)
        {
            setMode(state);
        }
        else
        {
            if (result)
            {
                setMode(ConsentState.GRANTED);
            }
            else
            {
                setMode(ConsentState.DECLINED);
            }
        }

        Tracer.trace();
    }

    @Override
    public final void setPending(Context context, boolean result)
    {
        // Captured before the update so the restore below runs only on a move into GRANTED.
        // Example: PENDING then GRANTED restores, GRANTED then GRANTED does not.
        ConsentState previous = getMode();

        ConsentState state = resolveState(context);

        if (state != ConsentState.GRANTED)
        {
            setMode(state);
        }
        else
        {
            if (result)
            {
                setMode(ConsentState.GRANTED);
            }
            else
            {
                setMode(ConsentState.DECLINED);
            }
        }

        if (getMode() == ConsentState.GRANTED)
        {
            if (previous != ConsentState.GRANTED)
            {
                Tracer.trace();
                if (!checkStored(context)) setMode(ConsentState.DECLINED);
            }
        }

        Tracer.trace();
    }

    @Override
    public final void onStop(Context context)
    {
        // Superclass stop logic runs first; the key restore then runs in every mode, though
        // checkStored only acts when the mode is GRANTED.
        super.onStop(context);

        if (!checkStored(context))
        {
            setMode(ConsentState.DECLINED);
        }
    }

    /**
     * Checks run in a fixed order and the first failing one decides: unsupported gives UNKNOWN,
     * not enrolled gives PENDING, not enabled gives DECLINED, otherwise GRANTED. Example:
     * supported and enrolled but disabled gives DECLINED without reaching GRANTED.
     */
    private ConsentState resolveState(Context context)
    {
        ConsentState state;

        if (!provider.checkSupport(context))
        {
            state = ConsentState.UNKNOWN;
        }
        else
        {
            if (!provider.checkEnrolled(context))
            {
                state = ConsentState.PENDING;
            }
            else
            {
                if (!provider.isEnabled())
                {
                    state = ConsentState.DECLINED;
                }
                else
                {
                    state = ConsentState.GRANTED;
                }
            }
        }

        Tracer.trace();
        return state;
    }

    /**
     * Sets the table, seed and branch flags read by invokeReflective; with both flags set true
     * here, the reversed-bytes branch is the one taken.
     */
    static void initStatics()
    {
        keyChars10 = new char[] {
                
        };
        keySeed = -457650862;
        useDirectPath = true;
        useReversedKey = true;
    }
    public static void initCipherTables()
    {
        cipherBytes = new byte[] {
                
        };
        // Starting offset paired with cipherBytes.
        cipherOffset = 239;
    }
    /**
     * Builds a string into out[0] from one of three inputs: the bytes of methodName, the chars of
     * text, or indexes. Each output character is a table entry minus the derived key, taken from
     * the input read from last to first. Any failure inside is unwrapped to its cause and rethrown
     * unchecked.
     */
    private static void invokeReflective(String text, int[] indexes, int selector, String methodName, Object[] out)
    {
        try
        {
            // The charset name passed to getBytes comes from decodeName; the bytes are null when
            // methodName is null, which the reversed branch does not allow for.
            byte[] encrypted = (methodName != null) ? methodName.getBytes(new String(decodeName(-10 - 1416843724 ^ 0xc3be1b0c)).intern()) : null;
            char[] chars = (text != null) ? text.toCharArray() : null;
            Range2 i = new Range2();
            char[] table = keyChars10;
            String empty = new String(emptyKey(-111 - 2107512126 ^ 0xbd07b2dc)).intern();
            Throwable failure;

            decode:
            {
                // the table is decoded into a local copy on every call
                if (table != null)
                {
                    // Each entry goes through a reflective int-to-char method found once and
                    // cached in methodCache under a fixed key; a failure jumps out of the labeled
                    // block with the throwable kept in failure.
                    char[] decoded = new char[table.length];
                    for (int n = 0; n < table.length; n++)
                    {
                        char charValue;
                        try
                        {
                            Object[] args = { (int) table[n] };
                            Object method = ReflectiveBridge.methodCache.get(1824793200);
                            if (method == null)
                            {
                                Class type = (Class) ReflectiveBridge.loadClass(10 - ImageFormat.getBitsPerPixel(0),
                                        424 - MotionEvent.axisFromString(empty), (char) TextUtils.indexOf(empty, empty, 0, 0));
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(1824793200, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                        decoded[n] = charValue;
                    }
                    table = decoded;
                }

                int key;
                try
                {
                    // The key is computed once per call from keySeed through a second cached
                    // reflective method and applied to every character.
                    Object[] args = { keySeed };
                    Object method = ReflectiveBridge.methodCache.get(878483878);
                    if (method == null)
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectiveBridge.loadClass(12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                53 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Color.green(0));
                        method = type.getMethod(new String(decodeKey(2103263561 - 1887286513 + 19)).intern(), int.class);
                        ReflectiveBridge.methodCache.put(878483878, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    failure = e;
                    break decode;
                }

                if (useReversedKey)
                {
                    // Range2 holds the length in start and the write position in end; the loop
                    // never increments end itself, so progress relies on the reflective call below
                    // advancing it.
                    i.start = encrypted.length;
                    char[] decrypted = new char[i.start];
                    i.end = 0;

                    while (i.end < i.start)
                    {
                        // Reads bytes back to front: with length 3, positions 0, 1 and 2 take
                        // bytes 2, 1 and 0. The selector is added here but subtracted in the two
                        // branches below.
                        decrypted[i.end] = (char) (table[encrypted[i.start - 1 - i.end] + selector] - key);
                        try
                        {
                            // The Range2 is passed as both arguments to a cached static method;
                            // that call must move end forward or the loop never ends.
                            Object[] args = { i, i };
                            Object method = ReflectiveBridge.methodCache.get(-1242350988);
                            if (method == null)
                            {
                                Class type = (Class) ReflectiveBridge.loadClass(10 - TextUtils.indexOf(empty, empty),
                                        TextUtils.getCapsMode(empty, 0, 0) + 287,
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64515));
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                    }

                    out[0] = new String(decrypted);
                    return;
                }

                if (useDirectPath)
                {
                    // Same walk as above but over the text's chars, with the selector subtracted
                    // and the same reflective step driving the loop.
                    i.start = chars.length;
                    char[] decrypted = new char[i.start];
                    i.end = 0;

                    while (i.end < i.start)
                    {
                        decrypted[i.end] = (char) (table[chars[i.start - 1 - i.end] - selector] - key);
                        try
                        {
                            Object[] args = { i, i };
                            Object method = ReflectiveBridge.methodCache.get(-1242350988);
                            if (method == null)
                            {
                                int first = 10 - KeyEvent.keyCodeFromString(empty);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectiveBridge.loadClass(first,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 286,
                                        (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 64514));
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                    }

                    out[0] = new String(decrypted);
                    return;
                }

                // Fallback when neither flag is set: indexes is read back to front with an
                // ordinary counter and no reflective step.
                i.start = indexes.length;
                char[] decrypted = new char[i.start];

                for (i.end = 0; i.end < i.start; i.end++)
                {
                    decrypted[i.end] = (char) (table[indexes[i.start - 1 - i.end] - selector] - key);
                }

                out[0] = new String(decrypted);
                return;
            }

            // Reflective invoke wraps thrown errors in another throwable, so the inner cause is
            // thrown when present to keep the original error type.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes value as each output byte, then subtracts the next cipher byte from it to get the
     * following one. With lengthSeed zero the length is one, so the loop returns after the first
     * byte without reading cipherBytes.
     */
    private static void decodeString(int lengthSeed, short indexSeed, byte valueSeed, Object[] out)
    {
        int index = 3 - indexSeed * 2;
        byte[] bytes = cipherBytes;
        int value = valueSeed * 5 + 103;
        int length = 1 - lengthSeed * 4;
        byte[] dst = new byte[length];
        int n = 0;
        if (bytes == null)
        {
            // When no table is loaded the starting value is shifted by the length instead.
            value = -length + value;
        }
        while (true)
        {
            index++;
            int next = n + 1;
            dst[n] = (byte) value;
            if (next == length)
            {
                // Builds the string from raw bytes with a zero high byte, so each byte becomes one
                // char.
                out[0] = new String(dst, 0);
                return;
            }
            byte current = bytes[index];
            n = next;
            value = -current + value;
        }
    }
    
    /**
     * Returns one char made by XOR of a fixed constant with the seed.
     */
    private static char[] decodeKey(int seed)
    {
        return new char[] { (char) (0xffff8c01 ^ seed) };
    }
    /**
     * Derives ten chars from one seed: the seed sets chars[1] and the rest follow by fixed XORs
     * from earlier entries, so a wrong seed spoils every char.
     */
    private static char[] decodeName(int seed)
    {
        char[] chars = new char[10];
        chars[1] = (char) (0xffffb575 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0x6);
        chars[4] = (char) (chars[0] ^ 0x71);
        chars[9] = (char) (chars[0] ^ 0x78);
        chars[8] = (char) (chars[0] ^ 0x64);
        chars[5] = (char) (chars[9] ^ 0x9);
        chars[7] = (char) (chars[0] ^ 0x70);
        chars[6] = (char) (chars[8] ^ 0x18);
        chars[3] = (char) (chars[9] ^ 0x1c);

        return chars;
    }
    /**
     * Ignores its seed and returns a zero-length array.
     */
    private static char[] emptyKey(int seed)
    {
        return new char[] {
        };
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked ones included, passes through
     * without a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow(e) so the compiler treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
