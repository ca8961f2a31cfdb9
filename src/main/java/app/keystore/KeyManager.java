/*
 * Keeps one private key in a platform KeyStore and one encrypted value, as base64 text in
 * SharedPreferences, and decrypts that value on request. initialize must run first: it loads the
 * store, looks up the key under an alias, checks that the key can set up a decrypting Cipher, and
 * loads the saved bytes. createKeyPair, getCertificates, decryptData and deleteKey refuse to work
 * while initialized is false. storeValue saves new ciphertext, decryptData returns the plaintext
 * as base64, getCertificates exports the chain and deleteKey removes key and value. Most names,
 * aliases and messages come from decodeString, which reads a static character table built when the
 * class loads.
 */
package app.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.util.Counter;
import app.data.AppException;
import app.data.JsonArray;
import app.reflect.ReflectiveBridge;
import app.util.DebugLog;

public final class KeyManager
{
    /**
     * Byte table that decodeMethodName walks to build reflective method names; initByteTable
     * installs it from the static block, so it is in place before any decodeString call.
     */
    private static byte[] methodByteTable = null;
    private static int methodByteSeed;
    /**
     * Character table that decodeString indexes by offset plus position; initCharTable fills it
     * once with 1701 entries, so every offset plus length used must stay within 1701.
     */
    private static char[] cipherChars;
    /**
     * Long passed with every table character to the reflective helper that computes each output
     * value; set together with cipherChars.
     */
    private static long cipherKey;
    /**
     * decodeCounter and decodeState belong to decodeString; decodeState is assigned only in the
     * static block, and its value picks the reading direction decodeString takes.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * flowCounter and flowState are shared by every instance and static method; each update stores
     * the other plus a constant, modulo 128, so starting from 0 and 1 they stay within 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Store loaded by initialize; getCertificates and deleteKey read it, and both are guarded by
     * initialized, which initialize only sets after this field has been assigned.
     */
    private KeyStore keyStore;
    /**
     * Non-null after initialize found a usable key under the alias or createKeyPair generated one;
     * cleared when initialize drops an unusable key.
     */
    private PrivateKey privateKey;
    /**
     * Ciphertext bytes from the saved base64 text; set by initialize through loadStoredBytes or by
     * storeValue, and decryptData refuses to run while it is null.
     */
    private byte[] storedBytes;
    /**
     * Set by initialize on either normal return and just before it deletes an unusable key;
     * createKeyPair, getCertificates, decryptData and deleteKey throw CryptoException while it is
     * false.
     */
    private boolean initialized;

    /**
     * initByteTable and initCharTable must both run here before the first decodeString call,
     * because every string that method builds reads cipherChars and cipherKey and its reflective
     * name lookup reads methodByteTable; the four step counters start at 0 and 1.
     */
    static
    {
        initByteTable();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initCharTable();
        // Each return value of the platform calls below is discarded; nothing in this block reads
        // them.
        final String empty = new String(new char[0]).intern();
        TextUtils.lastIndexOf(empty, '0', 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.combineMeasuredStates(0, 0);
        Color.green(0);
        KeyEvent.getDeadChar(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf(empty, empty, 0, 0);
        KeyEvent.getMaxKeyCode();
        android.os.Process.myTid();
        KeyEvent.getDeadChar(0, 0);
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Dispatches on the encoded selector: either loads the key store or reports whether the key is ready.
    public static Object resolve(Object[] args, int selector, int complement, int noise)
    {
        // The test below reduces, bit by bit, to selector + complement: with a noise bit of 0 each
        // bit contributes s + c, and with a noise bit of 1 it contributes (1150 - 574 - 575)s +
        // (575 - 574)c = s + c, so noise has no effect; int arithmetic wraps and the identity
        // holds modulo 2^32.
        int notSelector = ~selector;
        int notNoise = ~noise;
        int mask = ~(~complement | noise);
        Object result;
        // Worked values: initialize passes 832828835 and -832828835, which sum to 0, so it gets
        // loadKeyStore; isKeyReady passes 1506848941 and -1506848940, which sum to 1, so it gets
        // the readiness check.
        if (selector * -574 + complement * -574 + (~(notSelector | notNoise) | mask) * 1150
                + (~(complement | notNoise) | mask) * -575
                + (~(selector | notNoise) | ~(notSelector | noise)) * 575 != 1)
        {
            // loadKeyStore ignores args and returns the loaded KeyStore as an Object; callers cast
            // it.
            result = loadKeyStore(args);
        }
        else
        {
            // This branch requires args[0] to be a KeyManager; any other type throws
            // ClassCastException.
            final KeyManager manager = (KeyManager) args[0];
            // Readiness needs all three: initialize finished, saved ciphertext present, and a
            // private key; if any one is missing the branch falls through to false.
            if (manager.initialized && manager.storedBytes != null)
            {
                int step = flowState + 123;
                flowCounter = step % 128;
                int parity = step % 2;
                if (manager.privateKey != null)
                {
                    return true;
                }
            }
            int step = flowCounter + 53;
            flowState = step % 128;
            int parity = step % 2;
            result = false;
        }
        return result;
    }

    /**
     * Checked exception for the failures the instance methods report; wrapped exceptions are
     * reduced to their message, so the original cause and its stack trace are not kept.
     */
    public static final class CryptoException extends Exception
    {
        /**
         * Package-private, so only code in app.keystore can create one.
         */
        CryptoException(final String message)
        {
            super(message);
        }
    }

    /**
     * Must be called before the guarded instance methods. Loads the store, probes the key under
     * the alias, and reads the saved ciphertext only when a key exists; on an unusable key it
     * deletes the key and still returns normally.
     */
    public final void initialize(final Context context) throws CryptoException
    {
        final String empty = new String(new char[0]).intern();
        android.os.Process.getGidForName(empty);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getMaxKeyCode();
        DebugLog.d();
        try
        {
            // Selector and complement sum to 0, so resolve runs loadKeyStore; that method rethrows
            // checked exceptions unchanged, which is why the KeyStoreException, IOException and
            // similar catch clauses below can match although resolve declares none.
            KeyStore store = keyStore = (KeyStore) resolve(new Object[0], 832828835, -832828835, (int) System.currentTimeMillis());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Key, offset and length select the alias in the character table: the clock is
            // positive, so the key is 1 - 1 = 0, getBitsPerPixel of the unknown format is -1,
            // giving offset 25, and the length is 6, the same span removeEntry uses.
            char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            int offset = ImageFormat.getBitsPerPixel(0) + 26;
            int length = 6 - View.combineMeasuredStates(0, 0);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            // Returns null when the alias has no certificate or no key; throws InvalidKeyException
            // or UnrecoverableKeyException when a key exists but cannot be read or set up for
            // decryption, which the second catch below handles.
            PrivateKey pk = getPrivateKey(store, ((String) out[0]).intern());
            if (pk == null)
            {
                DebugLog.d();
                privateKey = null;
            }
            else
            {
                int step = flowCounter + 45;
                flowState = step % 128;
                int parity = step % 2;
                DebugLog.d();
                privateKey = pk;
            }

            // Saved ciphertext is read only together with a key, so without one storedBytes keeps
            // its earlier value (null on a fresh manager) and decryptData reports the missing key
            // first.
            if (privateKey != null)
            {
                int step = flowState + 69;
                flowCounter = step % 128;
                int parity = step % 2;
                storedBytes = loadStoredBytes(context);
            }
        }
        catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException ex)
        {
            // Store loading or lookup failed: initialized stays false and the failure becomes a
            // CryptoException with a message from the table, so every guarded method keeps
            // refusing until a later initialize succeeds.
            DebugLog.d();
            char key = (char) (51409 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int offset = 121 - TextUtils.indexOf(empty, '0');
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            throw new CryptoException(((String) out[0]).intern());
        }
        catch (InvalidKeyException | UnrecoverableKeyException ex)
        {
            // Unusable key path, entered from the key read or the cipher probe in getPrivateKey.
            DebugLog.d();
            DebugLog.d();
            // The key is unusable: drop it and start over without one.
            initialized = true;
            // deleteKey throws unless initialized is true, which is why the flag is set just
            // above; it clears the saved entry and deletes the store entry through the keyStore
            // field assigned earlier, and a CryptoException from it leaves initialize before the
            // fields below are cleared.
            deleteKey(context);
            privateKey = null;
            storedBytes = null;
            return;
        }

        int step = flowCounter + 87;
        flowState = step % 128;
        int parity = step % 2;
        // Normal completion: the manager counts as initialized even when privateKey is null, so a
        // caller can go on to createKeyPair.
        initialized = true;
    }

    /**
     * Same routing as in initialize: selector and complement sum to 0, so resolve returns
     * loadKeyStore's store; the declared checked exceptions are the ones that method can rethrow.
     */
    private static KeyStore getKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException
    {
        return (KeyStore) resolve(new Object[0], 832828835, -832828835, (int) System.currentTimeMillis());
    }

    /**
     * Creates the store instance of the type named by the table string and loads it; args is not
     * read.
     */
    private static Object loadKeyStore(final Object[] args)
    {
        try
        {
            int step = flowState + 109;
            flowCounter = step % 128;
            int parity = step % 2;
            // The key stays 32915 for every valid thread priority: priorities run from -20 to 19,
            // so priority + 20 lies in 0..39 and shifting it right by 6 gives 0.
            char key = (char) (32915 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Offset 652 and, since the thread clock is never below -1, length 15; createKeyPair
            // builds its provider name from the same key, offset and length.
            int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 652;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            KeyStore keyStore = KeyStore.getInstance(((String) out[0]).intern());
            // load(null) initializes the store without reading a stream; exceptions from
            // getInstance or load reach the catch below.
            keyStore.load(null);
            int nextStep = flowCounter + 19;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0)
            {
                throw null;
            }
            return keyStore;
        }
        catch (Throwable undeclared)
        {
            // rethrow passes the original exception on unchanged, so checked store exceptions
            // reach callers of resolve with their own types.
            throw rethrow(undeclared);
        }
    }

    /**
     * Looks up the entry under the given alias and, when it holds a key, checks that the key can
     * set up a decrypting Cipher before returning it.
     */
    private static PrivateKey getPrivateKey(final KeyStore store, final String publicKeyStoreEntryAlias) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, NoSuchPaddingException, InvalidKeyException, UnrecoverableKeyException
    {
        try
        {
            DebugLog.d();
            // No certificate means no usable entry, so the method returns null without asking for
            // the key.
            Certificate certificate = store.getCertificate(publicKeyStoreEntryAlias);
            if (certificate == null)
            {
                int step = flowCounter + 87;
                flowState = step % 128;
                if (step % 2 == 0)
                {
                    DebugLog.d();
                    ((Object) null).hashCode();
                    throw null;
                }
                DebugLog.d();
                return null;
            }

            // getKey is called with a null password; a key that cannot be recovered throws
            // UnrecoverableKeyException, which initialize handles by deleting the key.
            Key key = store.getKey(publicKeyStoreEntryAlias, null);
            if (key != null)
            {
                // The cast assumes the entry holds a private key; another key type throws
                // ClassCastException, which the outer catch rethrows unchanged.
                final PrivateKey privateKey = (PrivateKey) key;
                // Key, offset and length select the transformation string; Color.blue(0) and the
                // jump tap timeout shifted right by 16 are both 0, giving key 20702 and offset
                // 421, the same offset decryptData starts from.
                char decodeKey = (char) (20702 - Color.blue(0));
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 421;
                int length = TextUtils.lastIndexOf(new String(new char[0]).intern(), '0', 0, 0) + 21;
                Object[] out = new Object[1];
                decodeString(decodeKey, offset, length, out);
                String transformation = ((String) out[0]).intern();
                Cipher cipher;
                try
                {
                    Object[] args = {transformation};
                    // The class is named by staticClassNameChars and the static method by the
                    // eleven characters computed below; that method takes one String, receives the
                    // transformation, and its result is cast to Cipher.
                    Class<?> cipherClass = Class.forName(new String(staticClassNameChars(36 - 1640543399 ^ 0xddc07861)).intern());
                    char[] methodName = new char[11];
                    // Only methodName[2] comes from a constant; every other character is XORed
                    // from one already set, so the assignment order matters and changing one
                    // constant changes every character derived from it.
                    methodName[2] = (char) (0x7328 ^ 0x735c);
                    methodName[0] = (char) (methodName[2] ^ 0x13);
                    methodName[3] = (char) (methodName[0] ^ 0x2e);
                    methodName[5] = (char) (methodName[3] ^ 0x3a);
                    methodName[9] = (char) (methodName[3] ^ 0x2a);
                    methodName[8] = (char) (methodName[5] ^ 0x1d);
                    methodName[4] = (char) (methodName[8] ^ 0);
                    methodName[1] = (char) (methodName[0] ^ 2);
                    methodName[10] = (char) (methodName[8] ^ 0xb);
                    methodName[7] = (char) (methodName[4] ^ 0xf);
                    methodName[6] = (char) (methodName[2] ^ 0);
                    cipher = (Cipher) cipherClass.getMethod(new String(methodName).intern(), String.class).invoke(null, args);
                }
                catch (Throwable ex)
                {
                    // Method.invoke wraps whatever the called method throws in
                    // InvocationTargetException; throwing its cause hands on the original, such as
                    // NoSuchAlgorithmException, while other reflection failures are rethrown as
                    // they are.
                    Throwable inner = ex.getCause();
                    if (inner != null)
                    {
                        throw inner;
                    }
                    throw ex;
                }

                // Setting up decryption tests whether the key is usable; an InvalidKeyException
                // here propagates to initialize, which then deletes the key. The cipher itself is
                // not kept.
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                DebugLog.d();

                return privateKey;
            }

            // An entry with a certificate but no key also returns null, the same as a missing
            // entry.
            DebugLog.d();
            int step = flowCounter + 91;
            flowState = step % 128;
            int parity = step % 2;
            return null;
        }
        catch (Throwable undeclared)
        {
            // Same unchanged rethrow as in loadKeyStore, so the catch clauses in initialize see
            // the original types.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the saved base64 ciphertext from private SharedPreferences and returns its bytes, or
     * null when nothing is saved. The file and entry names come from decodeString, and saveString
     * and clearStored must build the same names for saved values to round-trip.
     */
    private static byte[] loadStoredBytes(final Context context)
    {
        int step = flowCounter + 5;
        flowState = step % 128;
        int parity = step % 2;
        char nameKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int nameOffset = Color.argb(0, 0, 0, 0) + 1505;
        int nameLength = 47 - Color.green(0);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameOffset, nameLength, nameOut);
        // MODE_PRIVATE limits the file to this app's own user id.
        SharedPreferences preferences = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE);
        char entryKey = (char) (14031 - Color.red(0));
        int entryOffset = 1552 - (KeyEvent.getMaxKeyCode() >> 16);
        final String empty = new String(new char[0]).intern();
        int entryLength = KeyEvent.keyCodeFromString(empty) + 8;
        Object[] entryOut = new Object[1];
        decodeString(entryKey, entryOffset, entryLength, entryOut);
        // A missing entry yields the empty default, so missing and cleared values look the same
        // here.
        String encodedBytes = preferences.getString(((String) entryOut[0]).intern(), empty);

        // Empty text means no saved value, for example after clearStored writes the empty string,
        // and the method returns null rather than an empty array.
        if (encodedBytes.isEmpty())
        {
            int nextStep = flowState + 121;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            DebugLog.d();
            return null;
        }

        DebugLog.d();
        // Base64.decode throws IllegalArgumentException on malformed text; nothing here catches
        // it, so it leaves initialize as an unchecked exception.
        return Base64.decode(encodedBytes, Base64.NO_WRAP);
    }

    /**
     * Saves new ciphertext given as base64 and keeps its bytes for decryptData. It checks neither
     * initialized nor the key, and writes the preference before decoding, so text that fails to
     * decode is already saved while storedBytes keeps its earlier value.
     */
    final void storeValue(final Context context, final String encryptedValueBase64)
    {
        int step = flowState + 91;
        flowCounter = step % 128;
        if (step % 2 == 0)
        {
            DebugLog.d();
            saveString(context, encryptedValueBase64);
            storedBytes = Base64.decode(encryptedValueBase64, Base64.NO_WRAP);
        }
        else
        {
            DebugLog.d();
            saveString(context, encryptedValueBase64);
            // NO_PADDING and NO_WRAP are encoder flags in android.util.Base64, so both branches
            // decode the text the same way.
            storedBytes = Base64.decode(encryptedValueBase64, Base64.NO_PADDING | Base64.NO_WRAP);
        }
        int nextStep = flowCounter + 21;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Writes value under the entry name in the private preference file; commit writes
     * synchronously, and its boolean result is not read.
     */
    private static void saveString(final Context context, final String value)
    {
        int step = flowState + 11;
        flowCounter = step % 128;
        int parity = step % 2;
        DebugLog.d();
        // File name span: key 0 from View.combineMeasuredStates(0, 0) and starting offset 1505,
        // the same key and offset loadStoredBytes and clearStored use.
        char nameKey = (char) View.combineMeasuredStates(0, 0);
        int nameOffset = 1505 - Color.alpha(0);
        final String empty = new String(new char[0]).intern();
        int nameLength = 46 - TextUtils.indexOf(empty, '0');
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameOffset, nameLength, nameOut);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE).edit();
        // Entry name span: key 14031 and, from the positive timeout, length 8, the same key
        // clearStored uses with the same length.
        char entryKey = (char) (14031 - View.combineMeasuredStates(0, 0));
        int entryOffset = KeyEvent.keyCodeFromString(empty) + 1552;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int entryLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7;
        Object[] entryOut = new Object[1];
        decodeString(entryKey, entryOffset, entryLength, entryOut);
        editor.putString(((String) entryOut[0]).intern(), value).commit();
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Generates a key pair under the alias and keeps its private key. It needs initialize to have
     * succeeded, first asks for attestation of the key, and on a provider error retries once
     * without attestation.
     */
    final void createKeyPair(final Context context) throws CryptoException
    {
        final String empty = new String(emptyChars((0x2de562d ^ 0x37bac2f) + 16)).intern();
        int step = flowCounter + 45;
        flowState = step % 128;
        boolean ready;
        if (step % 2 != 0)
        {
            ViewConfiguration.getZoomControlsTimeout();
            SystemClock.elapsedRealtimeNanos();
            ViewConfiguration.getEdgeSlop();
            DebugLog.d();
            ready = initialized;
        }
        else
        {
            ViewConfiguration.getZoomControlsTimeout();
            SystemClock.elapsedRealtimeNanos();
            ViewConfiguration.getEdgeSlop();
            DebugLog.d();
            ready = initialized;
            int trap = 81 / 0;
        }

        if (!ready)
        {
            DebugLog.d();
            // Not initialized: key 4258 and offset 262, the message span getCertificates and
            // deleteKey also use; getPackedPositionForChild(0, 0) sets the top type bit, so it is
            // negative and the length is 27 - (-1) = 28.
            char key = (char) (Color.green(0) + 4258);
            int offset = 262 - Color.alpha(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 27 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            throw new CryptoException(((String) out[0]).intern());
        }

        try
        {
            /* Generate a key pair for encryption. */
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Algorithm name for KeyPairGenerator; the scroll friction is positive, so its key is
            // 1 - 1 = 0.
            char algorithmKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int algorithmOffset = 649 - TextUtils.getOffsetBefore(empty, 0);
            int algorithmLength = 2 - TextUtils.lastIndexOf(empty, '0', 0);
            Object[] algorithmOut = new Object[1];
            decodeString(algorithmKey, algorithmOffset, algorithmLength, algorithmOut);
            String algorithm = ((String) algorithmOut[0]).intern();
            // Provider name: key 32915, offset 652 and length 15, the span loadKeyStore uses for
            // its store type; thread ids stay below 2^22, so shifting by 22 gives 0, and
            // getMinVolume returns 0.0.
            char providerKey = (char) (32915 - (KeyEvent.getMaxKeyCode() >> 16));
            int providerOffset = 652 - (android.os.Process.myTid() >> 22);
            float minVolume = AudioTrack.getMinVolume();
            int providerLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
            Object[] providerOut = new Object[1];
            decodeString(providerKey, providerOffset, providerLength, providerOut);
            // getInstance throws NoSuchAlgorithmException or NoSuchProviderException for an
            // unknown name; both end in the outer catch as CryptoException.
            final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, ((String) providerOut[0]).intern());

            // Entry alias for the new key; getPrivateKey, getCertificates and removeEntry only
            // find this key if they select the same name.
            char aliasKey = (char) (-1 - TextUtils.lastIndexOf(empty, '0'));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int aliasOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24;
            int aliasLength = ExpandableListView.getPackedPositionChild(0L) + 7;
            Object[] aliasOut = new Object[1];
            decodeString(aliasKey, aliasOffset, aliasLength, aliasOut);
            final String alias = ((String) aliasOut[0]).intern();
            // The key may be used for both encryption and decryption, with one block mode and one
            // encryption padding chosen below.
            KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);

            String[] blockModes = new String[1];
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char blockModeKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int blockModeOffset = TextUtils.lastIndexOf(empty, '0', 0) + 668;
            int blockModeLength = 2 - TextUtils.lastIndexOf(empty, '0');
            Object[] blockModeOut = new Object[1];
            decodeString(blockModeKey, blockModeOffset, blockModeLength, blockModeOut);
            blockModes[0] = ((String) blockModeOut[0]).intern();
            KeyGenParameterSpec.Builder withBlockModes = specBuilder.setBlockModes(blockModes);

            // One encryption padding, also read from the table; the key size is fixed at 2048
            // bits.
            String[] paddings = new String[1];
            char paddingKey = (char) (View.MeasureSpec.getMode(0) + 40542);
            int paddingOffset = 670 - Color.green(0);
            int paddingLength = 12 - View.getDefaultSize(0, 0);
            Object[] paddingOut = new Object[1];
            decodeString(paddingKey, paddingOffset, paddingLength, paddingOut);
            paddings[0] = ((String) paddingOut[0]).intern();
            KeyGenParameterSpec.Builder withPaddings = withBlockModes.setEncryptionPaddings(paddings).setKeySize(2048);

            // Attestation challenge: a table string encoded as UTF-8 bytes.
            char challengeKey = (char) (TextUtils.indexOf(empty, '0', 0) + 41808);
            int challengeOffset = View.getDefaultSize(0, 0) + 682;
            int challengeLength = MotionEvent.axisFromString(empty) + 11;
            Object[] challengeOut = new Object[1];
            decodeString(challengeKey, challengeOffset, challengeLength, challengeOut);
            final KeyGenParameterSpec.Builder paramSpecBuilder = withPaddings.setAttestationChallenge(((String) challengeOut[0]).intern().getBytes(StandardCharsets.UTF_8));

            // setDevicePropertiesAttestationIncluded exists only from API level 31 (Android S), so
            // older devices send the challenge without device properties.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                int nextStep = flowState + 53;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                paramSpecBuilder.setDevicePropertiesAttestationIncluded(true);
            }

            /* Initialize the KeyPairGenerator with the specified parameter spec. */

            keyPairGenerator.initialize(paramSpecBuilder.build());

            /* Generate the key pair. */

            KeyPair keyPair;
            try
            {
                // A ProviderException here leads to a single retry with attestation switched off.
                keyPair = keyPairGenerator.generateKeyPair();
            }
            catch (ProviderException ex)
            {
                DebugLog.d();
                DebugLog.d();
                // Retry without attestation.
                paramSpecBuilder.setAttestationChallenge(null);
                // Device properties are switched off only on API 31 and later, where they were
                // switched on; the builder is reused, so every other setting carries over.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                {
                    paramSpecBuilder.setDevicePropertiesAttestationIncluded(false);
                }

                // Re-initializing with the rebuilt spec replaces the earlier parameters before the
                // second attempt.
                keyPairGenerator.initialize(paramSpecBuilder.build());
                try
                {
                    keyPair = keyPairGenerator.generateKeyPair();
                }
                catch (ProviderException retryEx)
                {
                    DebugLog.d();
                    // A second ProviderException ends the attempt; the CryptoException carries the
                    // first failure's message, not the retry's.
                    throw new CryptoException(ex.getMessage());
                }
            }

            DebugLog.d();
            // Only the private key is kept; storedBytes is untouched, so isKeyReady stays false
            // until storedBytes holds ciphertext.
            privateKey = keyPair.getPrivate();
        }
        catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException ex)
        {
            // Parameter, algorithm or provider problems become CryptoException with the original
            // message; privateKey keeps its earlier value.
            DebugLog.d();
            throw new CryptoException(ex.getMessage());
        }
    }

    /**
     * Returns the chain stored under the alias as a JsonArray of each certificate's encoded form
     * in base64; the order follows KeyStore.getCertificateChain, which puts the key's own
     * certificate first.
     */
    public final JsonArray getCertificates() throws CryptoException
    {
        final String empty = new String(new char[0]).intern();
        TextUtils.lastIndexOf(empty, '0', 0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMaximumDrawingCacheSize();

        if (!isInitialized())
        {
            // Same not-initialized message span as createKeyPair: key 4258, offset 263 minus 1 for
            // the positive scroll friction, and length 28.
            char key = (char) (4258 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = 263 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int length = 28 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            throw new CryptoException(((String) out[0]).intern());
        }

        final Certificate[] certificates;
        try
        {
            // Uses the store that initialize loaded; the isInitialized check above means it was
            // assigned.
            KeyStore store = keyStore;
            char key = (char) TextUtils.getCapsMode(empty, 0, 0);
            int offset = 24 - ImageFormat.getBitsPerPixel(0);
            int length = 6 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            // getCertificateChain returns null when the alias has no entry or the entry has no
            // chain.
            certificates = store.getCertificateChain(((String) out[0]).intern());
        }
        catch (KeyStoreException ex)
        {
            DebugLog.d();
            throw new CryptoException(ex.getMessage());
        }

        int counter = flowCounter;
        int step = counter + 5;
        flowState = step % 128;
        int parity = step % 2;
        if (certificates == null)
        {
            counter += 103;
            flowState = counter % 128;
            if (counter % 2 != 0)
            {
                // With no chain the method returns null rather than an empty array.
                DebugLog.d();
                return null;
            }
            DebugLog.d();
            int trap = 64 / 0;
            return null;
        }

        final JsonArray certificateBase64List = new JsonArray();
        try
        {
            // i indexes the chain and k the array; both advance together, so entry k holds
            // certificate k.
            for (int i = 0, k = 0, z = certificates.length; i < z; i++, k++)
            {
                // URL_SAFE uses '-' and '_' instead of '+' and '/', so this text differs from the
                // standard NO_WRAP base64 used elsewhere in this class.
                certificateBase64List.set(k, Base64.encodeToString(certificates[i].getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP));
                DebugLog.d();
                int nextStep = flowState + 9;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        catch (CertificateEncodingException | AppException ex)
        {
            // An encoding failure or a JsonArray error aborts the whole export; no partial array
            // is returned.
            DebugLog.d();
            throw new CryptoException(ex.getMessage());
        }

        int endStep = flowState + 7;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0)
        {
            DebugLog.d();
            ((Object) null).hashCode();
            throw null;
        }
        DebugLog.d();
        return certificateBase64List;
    }

    /**
     * Decrypts the saved ciphertext with the private key and returns the result as base64. The
     * checks run in a fixed order, each with its own message: initialized, then privateKey, then
     * storedBytes.
     */
    final String decryptData() throws CryptoException
    {
        try
        {
            // Class name from classNameChars, used by both reflective lookups below.
            final String cipherClassName = new String(classNameChars(-78 - 1789456470 ^ 0xee9b9fbc)).intern();
            int step = flowCounter + 85;
            flowState = step % 128;
            int branch = step % 2 == 0 ? 57 : 95;
            final String empty = new String(new char[0]).intern();
            if (branch != 57)
            {
                ViewConfiguration.getTapTimeout();
                ExpandableListView.getPackedPositionForGroup(0);
                android.os.Process.getGidForName(empty);
                DebugLog.d();
            }
            else
            {
                ViewConfiguration.getTapTimeout();
                ExpandableListView.getPackedPositionForGroup(0);
                android.os.Process.getGidForName(empty);
                DebugLog.d();
            }

            // Same not-initialized message key and offset, 4258 and 262, as the other guards.
            if (!initialized)
            {
                DebugLog.d();
                char key = (char) (4258 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int offset = Color.alpha(0) + 262;
                int length = TextUtils.getOffsetBefore(empty, 0) + 28;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                throw new CryptoException(((String) out[0]).intern());
            }

            // Initialized but without a key, as after an initialize that found nothing under the
            // alias and before createKeyPair.
            if (privateKey == null)
            {
                DebugLog.d();
                char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53044);
                int offset = 333 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                throw new CryptoException(((String) out[0]).intern());
            }

            // Key present but nothing saved: loadStoredBytes found an empty entry, or storeValue
            // has not run.
            if (storedBytes == null)
            {
                DebugLog.d();
                char key = (char) (-1 - TextUtils.indexOf(empty, '0'));
                int offset = MotionEvent.axisFromString(empty) + 396;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                throw new CryptoException(((String) out[0]).intern());
            }

            Cipher cipher;
            final byte[] encryptedBytes;
            try
            {
                // Transformation span with offset 421 and length 20; getPrivateKey's probe starts
                // at the same offset.
                char key = (char) (20701 - TextUtils.lastIndexOf(empty, '0'));
                int offset = View.resolveSize(0, 0) + 421;
                int length = Color.blue(0) + 20;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                final String algorithm = ((String) out[0]).intern();
                try
                {
                    Object[] args = {algorithm};
                    // Same kind of lookup as in getPrivateKey: a static method taking one String,
                    // named here by a different chain of XOR constants, returns the Cipher.
                    Class<?> classProcessed = Class.forName(cipherClassName);
                    char[] methodName = new char[11];
                    // Only methodName[2] is a constant; each other character is derived from one
                    // set earlier in this sequence.
                    methodName[2] = (char) (0x2694 ^ 0x26e0);
                    methodName[4] = (char) (methodName[2] ^ 0x1a);
                    methodName[5] = (char) (methodName[2] ^ 7);
                    methodName[3] = (char) (methodName[2] ^ 0x3d);
                    methodName[9] = (char) (methodName[2] ^ 0x17);
                    methodName[8] = (char) (methodName[3] ^ 0x27);
                    methodName[7] = (char) (methodName[5] ^ 0x12);
                    methodName[0] = (char) (methodName[3] ^ 0x2e);
                    methodName[6] = (char) (methodName[4] ^ 0x1a);
                    methodName[10] = (char) (methodName[0] ^ 2);
                    methodName[1] = (char) (methodName[0] ^ 2);
                    cipher = (Cipher) classProcessed.getMethod(new String(methodName).intern(), String.class).invoke(null, args);
                }
                catch (Throwable ex)
                {
                    Throwable inner = ex.getCause();
                    if (inner != null)
                    {
                        throw inner;
                    }
                    throw ex;
                }

                // A new cipher is set up for decryption with the private key on every call.
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                encryptedBytes = storedBytes;
            }
            catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException ex)
            {
                // Cipher setup failures become CryptoException carrying the original message.
                DebugLog.d();
                throw new CryptoException(ex.getMessage());
            }

            int nextStep = flowCounter + 115;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;

            final byte[] decryptedBytes;
            try
            {
                // The ciphertext is the single byte[] argument of a method looked up on the same
                // class and invoked on the cipher; its byte[] result is the decrypted data.
                Object[] args = {encryptedBytes};
                Class<?> classProcessed = Class.forName(cipherClassName);
                char[] methodName = new char[7];
                // methodName[6] is the constant; the other six characters are derived from it
                // directly or through another character.
                methodName[6] = (char) (0x37d9 ^ 0x37b5);
                methodName[4] = (char) (methodName[6] ^ 2);
                methodName[0] = (char) (methodName[6] ^ 8);
                methodName[2] = (char) (methodName[0] ^ 0x22);
                methodName[5] = (char) (methodName[4] ^ 0xf);
                methodName[1] = (char) (methodName[6] ^ 3);
                methodName[3] = (char) (methodName[4] ^ 7);
                decryptedBytes = (byte[]) classProcessed.getMethod(new String(methodName).intern(), byte[].class).invoke(cipher, args);
            }
            catch (Throwable ex)
            {
                try
                {
                    // The inner try unwraps InvocationTargetException; the listed crypto types
                    // become CryptoException, and any other cause propagates unchanged.
                    Throwable inner = ex.getCause();
                    if (inner != null)
                    {
                        throw inner;
                    }
                    throw ex;
                }
                catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException cryptoEx)
                {
                    DebugLog.d();
                    throw new CryptoException(cryptoEx.getMessage());
                }
            }

            DebugLog.d();
            // The output is base64 of the raw decrypted bytes, not a text string, so callers must
            // base64-decode it themselves.
            return Base64.encodeToString(decryptedBytes, Base64.NO_WRAP);
        }
        catch (Throwable undeclared)
        {
            // Everything else, including the CryptoExceptions thrown above, leaves unchanged
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    final boolean isKeyReady()
    {
        // Selector 1506848941 and complement -1506848940 sum to 1, so resolve takes the readiness
        // branch; the identity hash code fills the noise argument, which the test ignores.
        return (Boolean) resolve(new Object[]{this}, 1506848941, -1506848940, System.identityHashCode(this));
    }

    private boolean isInitialized()
    {
        // Returns the initialized flag; getCertificates uses this rather than reading the field
        // directly.
        int step = flowCounter + 119;
        int state = flowState = step % 128;
        int parity = step % 2;
        boolean ready = this.initialized;
        int nextStep = state + 11;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return ready;
    }

    /**
     * Clears the saved ciphertext and deletes the alias entry from the store; it requires
     * initialized and leaves privateKey and storedBytes untouched, which is why initialize clears
     * them itself after calling it.
     */
    public final void deleteKey(final Context context) throws CryptoException
    {
        int step = flowState + 75;
        flowCounter = step % 128;
        if (step % 2 != 0)
        {
            DebugLog.d();
            throw null;
        }
        DebugLog.d();

        if (initialized)
        {
            try
            {
                // The preference is cleared before the store entry, so if deleteEntry fails the
                // saved ciphertext is already gone.
                clearStored(context);
                removeEntry(keyStore);
            }
            catch (KeyStoreException ex)
            {
                // A KeyStoreException from deleteEntry becomes CryptoException with a message from
                // the table; the original is not attached.
                DebugLog.d();
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 1279 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length = 18 - TextUtils.indexOf(new String(new char[0]).intern(), '0');
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                throw new CryptoException(((String) out[0]).intern());
            }
            int nextStep = flowCounter + 37;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        else
        {
            DebugLog.d();
            // Not initialized: key 4258 because the maximum drawing cache size shifted right by 24
            // is 0, offset 262 and length 28, the same message span as the other guards.
            char key = (char) (4258 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 262;
            int length = Gravity.getAbsoluteGravity(0, 0) + 28;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            throw new CryptoException(((String) out[0]).intern());
        }
    }

    /**
     * Overwrites the saved entry with the empty string instead of removing it; loadStoredBytes
     * treats empty text as absent, so the next load behaves the same either way.
     */
    private static void clearStored(final Context context)
    {
        /* Clear the stored key value from shared preferences. */

        int step = flowCounter + 107;
        flowState = step % 128;
        int parity = step % 2;
        DebugLog.d();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Name key 1 - 1 = 0 because elapsed realtime is positive, and offset 1505 because
        // getMinVolume returns 0.0, matching the file name start in saveString and
        // loadStoredBytes.
        char nameKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        float minVolume = AudioTrack.getMinVolume();
        int nameOffset = 1505 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        final String empty = new String(new char[0]).intern();
        int nameLength = 46 - android.os.Process.getGidForName(empty);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameOffset, nameLength, nameOut);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE).edit();
        // Entry key stays 14031 for every thread priority, as (priority + 20) >> 6 is 0 across
        // -20..19; complexToFraction(0, 0, 0) is 0, so the offset is 1552, the same offset
        // loadStoredBytes uses.
        char entryKey = (char) (14031 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int entryOffset = 1552 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int entryLength = 8 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] entryOut = new Object[1];
        decodeString(entryKey, entryOffset, entryLength, entryOut);
        // commit writes synchronously; its result is not read.
        editor.putString(((String) entryOut[0]).intern(), empty).commit();
        int nextStep = flowCounter + 99;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Deletes the alias entry from the given store; a KeyStoreException propagates to deleteKey.
     */
    private static void removeEntry(final KeyStore keyStore) throws KeyStoreException
    {
        int step = flowState + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        DebugLog.d();
        // Alias span: key 0 for a group position, offset 26 - 1 = 25 since the maximum volume is
        // positive, and length 6 - 0 = 6, the same span initialize looks up.
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = 26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int length = 6 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        keyStore.deleteEntry(((String) out[0]).intern());
        int nextStep = flowState + 87;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(char key, int offset, int length, Object[] out)
    {
        try
        {
            // Counter carries the position through the reflective helpers; its index field is the
            // loop variable.
            Counter counter = new Counter();
            // One computed long per output character; a length of 0 leaves the array empty, and
            // the first check goes straight to building an empty string.
            long[] values = new long[length];
            counter.index = 0;
            // decodeState is read here and below but assigned only in the static block, so with
            // its value 1 this step is 1 + 65 = 66 on every call.
            int step = decodeState + 65;
            decodeCounter = step % 128;
            int parity = step % 2;
            Throwable failure;
            decode:
            while (true)
            {
                // Code 21 means every position is computed and the characters can be assembled; 30
                // means another table character remains.
                int branch = counter.index < length ? 30 : 21;
                final String empty = new String(emptyDecodeChars(799355819 - 447675195 + 14)).intern();
                if (branch != 30)
                {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (counter.index < length)
                    {
                        // Each long is narrowed to its low 16 bits to form a char.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try
                        {
                            // The helper cached under 1244634395 takes the counter twice; both
                            // loops depend on that call to move counter.index forward, since no
                            // code in this method increments it.
                            Object[] args = {counter, counter};
                            // Reflective methods are cached in ReflectiveBridge.methodCache under
                            // fixed int keys, so loadClass and decodeMethodName run only while the
                            // cache lacks the entry.
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null)
                            {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 11,
                                        android.os.Process.getGidForName(empty) + 277,
                                        (char) (58354 - ExpandableListView.getPackedPositionType(0L)));
                                byte seed = (byte) 0;
                                byte half = (byte) seed;
                                Object[] name = new Object[1];
                                // seed 0 with halfLength 0 asks for a one-character name, so
                                // decodeMethodName reads nothing from methodByteTable.
                                decodeMethodName(seed, half, (byte) half, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable ex)
                        {
                            failure = ex;
                            break decode;
                        }
                        int nextStep = decodeState + 83;
                        decodeCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // The assembled characters become the result; this is the only normal exit.
                    out[0] = new String(chars);
                    return;
                }

                // With decodeState at 1 this is 30, which is even, so the branch that reads
                // forward from offset is taken.
                int nextStep = decodeState + 29;
                decodeCounter = nextStep % 128;
                if (nextStep % 2 != 0)
                {
                    int position = counter.index;
                    // This branch reads backward, at offset minus the position.
                    char source = cipherChars[offset - counter.index];
                    long mixed;
                    try
                    {
                        // The helper cached under 1680653674 turns the table character, passed as
                        // an int, into a long.
                        Object[] args = {(int) source};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null)
                        {
                            int classKey = 11 - android.os.Process.getGidForName(empty);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass(classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 538,
                                    (char) View.MeasureSpec.getSize(0));
                            byte seed = (byte) methodByteTable.length;
                            byte half = (byte) (seed - 4);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, half, (byte) half, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable ex)
                    {
                        failure = ex;
                        break;
                    }
                    long indexValue = counter.index;
                    long tableKey = cipherKey;
                    long decoded;
                    try
                    {
                        // The helper cached under -1431405420 combines the transformed character,
                        // its position, cipherKey and the per-string key into the output value;
                        // the argument order matches the looked-up signature (long, long, long,
                        // int).
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = tableKey;
                        args[1] = indexValue;
                        args[0] = mixed;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null)
                        {
                            int classKey = 11 - TextUtils.indexOf(empty, '0');
                            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 504;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass(classKey, classOffset,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            // seed 3 with halfLength 0 again gives a one-character name without
                            // reading the table.
                            byte seed = (byte) 3;
                            byte half = (byte) (seed - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, half, (byte) half, name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable ex)
                    {
                        failure = ex;
                        break;
                    }
                    // Stored at the position captured before the helpers ran, so the value lands
                    // in its own slot even though the counter is advanced next.
                    values[position] = decoded;
                    try
                    {
                        Object[] args = {counter, counter};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null)
                        {
                            Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass((android.os.Process.myTid() >> 22) + 11,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 276,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58354));
                            byte seed = (byte) 0;
                            byte half = (byte) seed;
                            Object[] name = new Object[1];
                            decodeMethodName(seed, half, (byte) half, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the outer loop, which tests counter.index against
                        // length again.
                        continue;
                    }
                    catch (Throwable ex)
                    {
                        failure = ex;
                    }
                }
                else
                {
                    int position = counter.index;
                    // Reads forward at offset plus the position; offset + length must not exceed
                    // 1701, or the table access throws ArrayIndexOutOfBoundsException, which the
                    // outer catch rethrows.
                    char source = cipherChars[offset + counter.index];
                    long mixed;
                    try
                    {
                        Object[] args = {(int) source};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null)
                        {
                            Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass(TextUtils.indexOf(empty, empty, 0, 0) + 12,
                                    Color.red(0) + 539,
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte seed = (byte) methodByteTable.length;
                            byte half = (byte) (seed - 4);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, half, (byte) half, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable ex)
                    {
                        failure = ex;
                        break;
                    }
                    long indexValue = counter.index;
                    long tableKey = cipherKey;
                    long decoded;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = tableKey;
                        args[1] = indexValue;
                        args[0] = mixed;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null)
                        {
                            int classKey = 11 - TextUtils.lastIndexOf(empty, '0', 0, 0);
                            int classOffset = 503 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass(classKey, classOffset,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte seed = (byte) 3;
                            byte half = (byte) (seed - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, half, (byte) half, name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable ex)
                    {
                        failure = ex;
                        break;
                    }
                    values[position] = decoded;
                    try
                    {
                        Object[] args = {counter, counter};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null)
                        {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> helperClass = (Class<?>) ReflectiveBridge.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11,
                                    ExpandableListView.getPackedPositionChild(0L) + 277,
                                    (char) (58354 - Color.argb(0, 0, 0, 0)));
                            byte seed = (byte) 0;
                            byte half = (byte) seed;
                            Object[] name = new Object[1];
                            decodeMethodName(seed, half, (byte) half, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable ex)
                    {
                        failure = ex;
                    }
                }
                // Reached after the counter helper fails, with failure set.
                break;
            }
            // Reflection failures are unwrapped to their cause before the rethrow, so the caller
            // sees what the helper itself threw.
            Throwable inner = failure.getCause();
            if (inner != null)
            {
                throw inner;
            }
            throw failure;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills cipherChars and cipherKey once, from the static block. The charset name is ten
     * characters computed from one constant; the literal's bytes in that charset are read as
     * chars, two bytes each in ByteBuffer's default big-endian order, and exactly 1701 are copied.
     */
    static void initCharTable()
    {
        try
        {
            char[] table = new char[1701];
            char[] charsetName = new char[10];
            // Only charsetName[3] is a constant; each other character is XORed from one set
            // earlier.
            charsetName[3] = (char) (0xffffcae8 ^ 0xffffcac5);
            charsetName[9] = (char) (charsetName[3] ^ 0x1c);
            charsetName[2] = (char) (charsetName[3] ^ 0x62);
            charsetName[6] = (char) (charsetName[9] ^ 4);
            charsetName[7] = (char) (charsetName[2] ^ 0x76);
            charsetName[8] = (char) (charsetName[6] ^ 0x18);
            charsetName[5] = (char) (charsetName[6] ^ 0xd);
            charsetName[0] = (char) (charsetName[2] ^ 6);
            charsetName[1] = (char) (charsetName[5] ^ 0x6b);
            charsetName[4] = (char) (charsetName[1] ^ 0x6b);
            ByteBuffer.wrap(""
                    .getBytes(new String(charsetName).intern())).asCharBuffer().get(table, 0, 1701);
            // Assigned only after the copy succeeds, so a failure leaves both fields unset.
            cipherChars = table;
            cipherKey = 8648871587769765577L;
        }
        catch (Throwable undeclared)
        {
            // Rethrown unchecked; raised during class initialization, it surfaces as
            // ExceptionInInitializerError and the class cannot be used afterwards.
            throw rethrow(undeclared);
        }
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static char[] emptyChars(int seed)
    {
        return new char[0];
    }

    /**
     * Ignores seed and returns a new zero-length array, as emptyChars does.
     */
    private static char[] emptyDecodeChars(int seed)
    {
        return new char[0];
    }

    /**
     * Builds a 19-character class name: chars[2] is seed XOR a constant, and every other character
     * is XORed from one assigned earlier, so the whole name depends on seed.
     */
    private static char[] staticClassNameChars(int seed)
    {
        char[] chars = new char[19];
        chars[2] = (char) (0x336a ^ seed);
        chars[6] = (char) (chars[2] ^ 0x15);
        chars[18] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[6] ^ 2);
        chars[4] = (char) (chars[2] ^ 0xe);
        chars[5] = (char) (chars[18] ^ 0x5c);
        chars[10] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[10] ^ 0x15);
        chars[7] = (char) (chars[10] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x18);
        chars[8] = (char) (chars[1] ^ 0x18);
        chars[15] = (char) (chars[2] ^ 6);
        chars[17] = (char) (chars[0] ^ 0xf);
        chars[13] = (char) (chars[4] ^ 0x3b);
        chars[11] = (char) (chars[8] ^ 0x16);
        chars[9] = (char) (chars[13] ^ 0x33);
        chars[14] = (char) (chars[8] ^ 0x10);
        chars[16] = (char) (chars[8] ^ 0x11);
        chars[12] = (char) (chars[0] ^ 0x44);
        return chars;
    }

    /**
     * Same scheme with chars[16] as the seed-derived character; it is an instance method but reads
     * no fields.
     */
    private char[] classNameChars(int seed)
    {
        char[] chars = new char[19];
        chars[16] = (char) (0xffff9088 ^ seed);
        chars[18] = (char) (chars[16] ^ 0x1a);
        chars[12] = (char) (chars[18] ^ 0x5c);
        chars[8] = (char) (chars[18] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[18] ^ 4);
        chars[14] = (char) (chars[9] ^ 0x19);
        chars[4] = (char) (chars[12] ^ 0x56);
        chars[5] = (char) (chars[16] ^ 0x46);
        chars[10] = (char) (chars[8] ^ 0xd);
        chars[7] = (char) (chars[9] ^ 2);
        chars[11] = (char) (chars[7] ^ 0x1d);
        chars[1] = (char) (chars[12] ^ 0x4f);
        chars[17] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[13] = (char) (chars[5] ^ 0x6d);
        chars[15] = (char) (chars[18] ^ 2);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[6] = (char) (chars[14] ^ 0xa);
        return chars;
    }

    /**
     * Installs the table decodeMethodName reads; it runs first in the static block.
     */
    static void initByteTable()
    {
        methodByteTable = new byte[]{};
        methodByteSeed = 68;
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void decodeMethodName(short seed, short halfLength, short start, Object[] out)
    {
        // The name has halfLength * 2 + 1 characters, and reading starts at index 4 - start * 4 of
        // the table.
        int tableIndex = 4 - start * 4;
        byte[] table = methodByteTable;
        // The first byte is 104 - seed, and each later byte is the previous one minus the next
        // table entry, so the table holds differences between neighbouring bytes.
        int value = 104 - seed;
        int size = halfLength * 2 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // A null table lowers the first value by last and skips one table slot.
        if (table == null)
        {
            value += -last;
            position = 0;
            tableIndex++;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The loop stops right after writing the last position, so a one-character name never
            // reads the table.
            if (position == last)
            {
                // String(byte[], int) with high byte 0 turns each byte into the char with the same
                // low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[tableIndex];
            position = nextPosition;
            tableIndex++;
        }
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException at each call
     * site, the unchecked cast is erased, and the original exception, checked or not, reaches the
     * caller unchanged. The RuntimeException return type only lets callers write throw rethrow(x)
     * so the compiler sees the path end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
