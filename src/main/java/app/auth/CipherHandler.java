/*
 * Implements the keystore-backed consent controller. buildPrompt turns a KeyValuePair into a
 * BiometricAuth prompt and rejects other credentials with an AuthException. createCipher supplies
 * a decrypt Cipher once the controller's mode is READY. handleResult takes the Cipher carried by
 * the access request, decrypts the stored key through the KeystoreAuthenticator and reports either
 * a DECRYPTED event or an error state to the listener. The exception message is kept encoded and
 * rebuilt at run time by decryptString, whose round function and counter step are found by
 * reflection with names from buildLookupName, while static counters shared by all methods are
 * updated modulo 128.
 */
package app.auth;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.async.ViewUtil;
import biometric.BiometricAuth;
import app.codec11.AccessRequest;
import app.codec11.CipherProvider;
import app.codec11.KeyHolder;
import app.crypto.keystore.KeystoreAuthenticator;
import app.crypto.keystore.StoreException;
import app.reflect.ReflectiveBridge;
import app.state.AuthListener;
import app.state.StateListener;
import app.prompt2.TaskNode;
import app.util.Counter;

import solretia.AuthException;
import solretia.BasePair;
import solretia.ErrorCode2;
import solretia.KeyValuePair;

import java.lang.reflect.Method;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * Binds the generic controller to KeystoreAuthenticator, so getProvider returns the authenticator
 * that performs the keystore decryption.
 */
public final class CipherHandler extends ConsentController<KeystoreAuthenticator> {

    /**
     * Written alternately with sequenceIndex: each update adds a constant to one and stores the
     * sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int sequenceSeed;
    static {
        // The byte table and key chars must be set before any decryptString or buildLookupName
        // call, so they are initialised first in the static block.
        initBytes();
        rotationSeed = 0;
        rotationIndex = 1;
        sequenceSeed = 0;
        sequenceIndex = 1;
        createCallback();
        char[] tmpEmpty = new char[0];
        TextUtils.getCapsMode(new String(tmpEmpty).intern(), 0, 0);
        // With sequenceSeed just set to 0, next is 67, which is odd, so the branch is not taken
        // and sequenceIndex becomes 67.
        int next = sequenceSeed + 67;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public CipherHandler() {
            // Registers the controller under AuthMethod.KEYSTORE with an authenticator instance
            // created for this handler.
            super(AuthMethod.KEYSTORE, new KeystoreAuthenticator());
    }

    @Override
    public final TaskNode buildPrompt(Context context, BasePair pair) throws AuthException {
        int next = sequenceIndex + 5;
        sequenceSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only a KeyValuePair can be prompted; its name and value go to the BiometricAuth, which
        // also receives this handler.
        if (pair instanceof KeyValuePair) {
            KeyValuePair keyPair = (KeyValuePair) pair;
            BiometricAuth biometricAuth = new BiometricAuth(context, keyPair.getName(), keyPair.getValue(), this);
            int step = sequenceSeed + 17;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return biometricAuth;
        }

        // Any other BasePair, including null because instanceof is false for null, falls through
        // to the rejection path.
        ViewUtil.isReady();
        ErrorCode2 code = ErrorCode2.UNSUPPORTED_CREDENTIAL;
        long nanos = SystemClock.elapsedRealtimeNanos();
        // The decoded length is 27 plus the sign of the elapsed clock, so it is 28 for any
        // positive reading, matching the encoded array size.
        int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 27;
        Object[] result = new Object[1];
        // Each entry after the first is derived by XOR from an entry set earlier, so the
        // assignment order matters; moving a line would read an entry before it is filled.
        char[] encoded = new char[28];
        encoded[13] = (char) (0x6e26 ^ 0xffffa6b3);
        encoded[15] = (char) (encoded[13] ^ 0xffffeac3);
        encoded[11] = (char) (encoded[13] ^ 0xffff9b57);
        encoded[12] = (char) (encoded[11] ^ 0xffffe1b6);
        encoded[14] = (char) (encoded[15] ^ 0xffffce4b);
        encoded[20] = (char) (encoded[15] ^ 0xffffda89);
        encoded[7] = (char) (encoded[15] ^ 0x4174);
        encoded[0] = (char) (encoded[11] ^ 0x7bdc);
        encoded[4] = (char) (encoded[20] ^ 0xffffd8a4);
        encoded[21] = (char) (encoded[14] ^ 0x1fc1);
        encoded[10] = (char) (encoded[12] ^ 0x5738);
        encoded[9] = (char) (encoded[20] ^ 0x57b5);
        encoded[1] = (char) (encoded[13] ^ 0xfffffbc0);
        encoded[3] = (char) (encoded[1] ^ 0x2221);
        encoded[27] = (char) (encoded[20] ^ 0x358a);
        encoded[18] = (char) (encoded[14] ^ 0);
        encoded[22] = (char) (encoded[4] ^ 0xffffaf8f);
        encoded[6] = (char) (encoded[13] ^ 0xffffbe9b);
        encoded[24] = (char) (encoded[18] ^ 0xffffcc66);
        encoded[16] = (char) (encoded[14] ^ 0x54df);
        encoded[17] = (char) (encoded[13] ^ 0x20b6);
        encoded[2] = (char) (encoded[27] ^ 0x2314);
        encoded[26] = (char) (encoded[0] ^ 0x11a9);
        encoded[5] = (char) (encoded[22] ^ 0x52f);
        encoded[19] = (char) (encoded[11] ^ 0x7194);
        encoded[25] = (char) (encoded[12] ^ 0x38af);
        encoded[23] = (char) (encoded[5] ^ 0x6da6);
        encoded[8] = (char) (encoded[7] ^ 0xffff8a82);
        decryptString(new String(encoded).intern(), length, result);
        String d = ((String) result[0]).intern();
        // The decoded text becomes the message of an UNSUPPORTED_CREDENTIAL AuthException, so this
        // path never returns normally.
        throw new AuthException(code, d);
    }


    @Override
    public final void handleResult(Context context, AccessRequest method, final StateListener listener, ResultDispatcher request, boolean flag) {
        Object[] args = new Object[1];
        // The request is cast to CipherProvider, so another AccessRequest type fails with
        // ClassCastException before the try; the dispatch call receives the request and its result
        // is used as the decrypting Cipher.
        Cipher cipher = (Cipher) CipherProvider.dispatch(args, 1511725557, -1511725557, System.identityHashCode(args[0] = (CipherProvider) method));
        try {
            KeystoreAuthenticator keystoreAuthenticator = getProvider();
            // Decrypting with the request's Cipher yields the raw key bytes, which are wrapped in
            // a KeyHolder inside a DECRYPTED event stamped with the current time.
            byte[] keyData = keystoreAuthenticator.decrypt(cipher);
            CipherProvider consentKeyEvent = new CipherProvider(AccessRequest.Kind.DECRYPTED, new Date(), new KeyHolder(keyData), null);
            listener.handleEvent(consentKeyEvent);
        } catch (StoreException b2) {
            ViewUtil.isReady();
            listener.onStateChanged(AuthListener.KEYSTORE_ERROR);
            return;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            ViewUtil.isReady();
            listener.onStateChanged(AuthListener.DECRYPTION_ERROR);
            return;
        } catch (IllegalArgumentException e) {
            ViewUtil.isReady();
            listener.onStateChanged(AuthListener.DECRYPTION_ERROR);
            return;
        }
        int next = sequenceIndex + 83;
        sequenceSeed = next % 128;
    }


    private static char[] makeCharBuffer(int length) {
        return new char[0];
    }

    // Decodes two chars per block with a TEA-like round function that is looked up by reflection and cached.
    private static void decryptString(String cipherText, int length, Object[] result) {
        // Preconditions: the input length must be even, because each block reads and writes index
        // i.total + 1, and length must not exceed it, because the result is cut from the decoded
        // buffer. Any failure, including the unwrapped cause of a reflective call, is rethrown
        // unchecked through sneakyThrow.
        try {
            // rotationSeed is assigned only in the static block, so it stays 0: next is always 109
            // and step below always 27, both odd, which selects the two-char branch with 16 rounds
            // for every block.
            int next = rotationSeed + 109;
            rotationIndex = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }

            Object charArray;
            if (cipherText != null) {
                charArray = cipherText.toCharArray();
                int step = rotationSeed + 71;
                rotationIndex = step % 128;
            } else {
                charArray = cipherText;
            }
            char[] input = (char[]) charArray;

            // The Counter holds the block position, and nothing in this method increments it, so
            // the reflective call after each block is what moves i.total forward; the loop depends
            // on that call to end.
            Counter i = new Counter();
            char[] charBuffer = new char[input.length];
            i.total = 0;
            char[] pair = new char[2];
            while (i.total < input.length) {
                int step = rotationSeed + 27;
                rotationIndex = step % 128;
                // Each block restarts sum at 58224 and lowers it by 40503 per round, in ordinary
                // int arithmetic.
                int sum = 58224;
                int j;

                if (step % 2 == 0) {
                    pair[1] = input[i.total];
                    pair[0] = input[i.total << 0];
                    j = 1;
                } else {
                    pair[0] = input[i.total];
                    pair[1] = input[i.total + 1];
                    j = 0;
                }

                while (true) {
                    String emptyText = new String(makeCharBuffer(779851897 + 1244911643 + 111)).intern();
                    if (j < 16) {
                        int roundStep = rotationSeed + 1;
                        rotationIndex = roundStep % 128;
                        char v1 = pair[1];
                        char v0 = pair[0];
                        // Because + binds tighter than ^, this is (v0 + sum) XOR ((v0 << 4) + k),
                        // where k is the low 16 bits of charKeyC XOR the long constant, kept by
                        // the narrowing casts.
                        int temp2 = v0 + sum ^ (v0 << 4) + (char) (int) (charKeyC ^ 0x196ed3d970ba94f9L);
                        int temp4 = v0 >>> 5;
                        char keyE = charKeyE;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyE;
                            args[2] = temp4;
                            args[1] = temp2;
                            args[0] = (int) v1;
                            // The round function is looked up once, cached under a fixed key in
                            // ReflectiveBridge.methodCache and reused for both halves of every
                            // block; it takes the half to update, the two mixed terms and a key
                            // char, and returns the new char.
                            Object keyMethod = ReflectiveBridge.methodCache.get(1180170716);
                            if (keyMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // On a cache miss the class comes from ReflectiveBridge.loadClass
                                // with arguments built from ViewConfiguration and TextUtils
                                // results, and the method name comes from buildLookupName.
                                Class<?> type = (Class<?>) ReflectiveBridge.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 10,
                                        TextUtils.indexOf(emptyText, '0', 0, 0) + 574,
                                        (char) (39321 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildLookupName(zero, zero, (byte) (zero - 1), name);
                                keyMethod = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectiveBridge.methodCache.put(1180170716, keyMethod);
                            }
                            charValue = (Character) ((Method) keyMethod).invoke(null, args);
                        } catch (Throwable t0) {
                            // Reflective failures arrive wrapped, so the cause is rethrown when
                            // present to surface the round function's own exception.
                            Throwable u0 = t0.getCause();

                            if (u0 != null) {
                                throw u0;
                            } else {
                                throw t0;
                            }
                        }

                        pair[1] = charValue;
                        char first = pair[0];
                        // The same mixing for the first half, now driven by the updated second
                        // half and charKeyD, with charKeyA as the key argument.
                        int temp5 = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyD ^ 0x196ed3d970ba94f9L);
                        int temp7 = charValue >>> 5;
                        char keyA = charKeyA;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = temp7;
                            args[1] = temp5;
                            args[0] = (int) first;
                            Object keyMethod = ReflectiveBridge.methodCache.get(1180170716);
                            if (keyMethod == null) {
                                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classId,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 573,
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 39321));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildLookupName(zero, zero, (byte) (zero - 1), name);
                                keyMethod = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectiveBridge.methodCache.put(1180170716, keyMethod);
                            }
                            charValue1 = (Character) ((Method) keyMethod).invoke(null, args);
                        } catch (Throwable t0) {
                            Throwable u0 = t0.getCause();

                            if (u0 != null) {
                                throw u0;
                            } else {
                                throw t0;
                            }
                        }

                        pair[0] = charValue1;
                        sum -= 40503;
                        j++;
                        continue;
                    }
                    // After the rounds both halves are stored in place, so the output buffer has
                    // the same size as the input.
                    charBuffer[i.total] = pair[0];
                    charBuffer[i.total + 1] = pair[1];

                    try {
                        // The same Counter is passed as both arguments to the second cached
                        // method, which is looked up with two Object parameters.
                        Object[] args = {i, i};
                        Object keyMethod = ReflectiveBridge.methodCache.get(-976071649);
                        if (keyMethod == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 11,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 297,
                                    (char) (TextUtils.indexOf(emptyText, '0', 0, 0) + 43004));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            buildLookupName(one, zero, (byte) (zero - 1), name);
                            keyMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-976071649, keyMethod);
                        }
                        ((Method) keyMethod).invoke(null, args);
                    } catch (Throwable t0) {
                        Throwable u0 = t0.getCause();

                        if (u0 != null) {
                            throw u0;
                        } else {
                            throw t0;
                        }
                    }
                    break;
                }
            }
            // Only the first length chars of the decoded buffer form the result; trailing decoded
            // chars are dropped.
            result[0] = new String(charBuffer, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Only the static block writes rotationSeed, which is why it stays 0 across calls.
     */
    private static int rotationSeed;
    private static int rotationIndex;
    private static int sequenceIndex;

    /**
     * Table read by buildLookupName; initBytes sets it to an empty array.
     */
    private static byte[] initialBytes;
    /**
     * Key chars for the decode rounds: C and D enter the mixing terms as their low 16 bits after
     * XOR with the same long constant, while A and E are passed directly to the round function.
     */
    private static char charKeyD;
    private static char charKeyA;
    private static char charKeyC;
    private static char charKeyE;
    private static int byteOffset;

    /**
     * Returns null instead of throwing when the controller is not READY or the keystore fails, so
     * callers must check for null before use.
     */
    public final Cipher createCipher() {
        int next = sequenceSeed + 111;
        sequenceIndex = next % 128;
        Cipher cipher;
        try {
            if (next % 2 == 0) {
                getMode();
                throw null;
            }
            if (getMode() != ConsentState.READY) {
                return null;
            }
            getProvider();
            cipher = KeystoreAuthenticator.createDecryptCipher();
        } catch (StoreException e) {
            ViewUtil.isReady();
            return null;
        }
        int step = sequenceSeed + 23;
        sequenceIndex = step % 128;
        return cipher;
    }

    /**
     * Must run before decryptString, since all four chars are read in every round.
     */
    static void createCallback() {
        charKeyD = '\u1986';
        charKeyA = '\ud3d4';
        charKeyC = '\u44db';
        charKeyE = '\ud675';
    }


    public static void initBytes() {
        initialBytes = new byte[]{};
        byteOffset = 100;
    }

    /**
     * Every call here passes lengthInput 0, so length is 1, and the loop stores one byte and
     * returns before it reads encodedData; fixedMultiplier 0 gives the byte 112 and 1 gives 115.
     */
    private static void buildLookupName(int fixedMultiplier, byte lengthInput, byte offsetInput, Object[] result) {
        int length = lengthInput * 2 + 1;
        int offset = fixedMultiplier * 3 + 112;
        byte[] encodedData = initialBytes;
        int dataOffset = offsetInput + 4;
        byte[] resultData = new byte[length];
        int i;

        if (encodedData == null) {
            offset += dataOffset;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int following = i + 1;
            resultData[i] = (byte) offset;
            if (following == length) {
                // The hibyte constructor with hibyte 0 maps each byte b to the char with value b &
                // 0xff.
                result[0] = new String(resultData, 0);
                return;
            }
            dataOffset++;
            offset += encodedData[dataOffset];
            i = following;
        }
    }

    /**
     * The erased generic cast lets a checked Throwable escape without a throws clause. The method
     * never returns; its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
