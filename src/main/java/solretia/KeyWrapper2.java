/*
 * Wraps and unwraps secret keys with a javax.crypto Cipher, using the given Provider when one is
 * passed and the default provider lookup otherwise. Each method builds its transformation name and
 * error message from char arrays at call time, creates a fresh Cipher, initialises it in wrap or
 * unwrap mode and performs one operation. The class has no fields and every call makes its own
 * Cipher, so nothing is shared between calls. The listed checked crypto exceptions are rethrown as
 * CipherException, which carries the cause and its message.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;
import com.nimbusds.jose.util.KeyUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/** Key wrapping and unwrapping through {@code Cipher}.
 */
@ThreadSafe
public class KeyWrapper2 {
    /**
     * Only static helpers are offered; the private constructor blocks instantiation.
     */
    private KeyWrapper2() {}

    /** 使用 Wrapping Key 对 Target Key 加密
     */
    public static byte[] wrapKey(SecretKey keyToWrap, SecretKey keyEncryptionKey, Provider cryptoProvider) throws CipherException {
        // The seven chars are filled in a fixed order: the first entry comes from two constants,
        // and each later one is XORed from an entry already set, so reordering these lines changes
        // the resulting name.
        char[] transformationChars = new char[7];
        transformationChars[6] = (char) (0xffffa2cf ^ 0xffffa2bf);
        transformationChars[3] = (char) (transformationChars[6] ^ 0x27);
        transformationChars[5] = (char) (transformationChars[3] ^ 0x36);
        transformationChars[1] = (char) (transformationChars[6] ^ 0x35);
        transformationChars[2] = (char) (transformationChars[5] ^ 0x32);
        transformationChars[4] = (char) (transformationChars[2] ^ 0x21);
        transformationChars[0] = (char) (transformationChars[1] ^ 4);
        // Interning returns the canonical pooled instance of the assembled string.
        final String KEY_WRAPPING_TRANSFORMATION = new String(transformationChars).intern();
        final Cipher aesCipher;
        try {
            // A null provider falls back to Cipher.getInstance without one, which searches the
            // installed providers.
            if (cryptoProvider != null) {
                aesCipher = Cipher.getInstance(KEY_WRAPPING_TRANSFORMATION, cryptoProvider);
            } else {
                aesCipher = Cipher.getInstance(KEY_WRAPPING_TRANSFORMATION);
            }
            // keyEncryptionKey is used as given, with no conversion; a key the cipher rejects
            // raises InvalidKeyException and so CipherException.
            aesCipher.init(Cipher.WRAP_MODE, keyEncryptionKey);
            // Returns the encoded bytes of keyToWrap; unwrapKey takes bytes of this kind as
            // keyToUnwrap.
            return aesCipher.wrap(keyToWrap);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException e) {
            // The failure message is assembled the same way, with each entry derived from one that
            // was set before it.
            char[] messageChars = new char[23];
            messageChars[5] = (char) (0xffffd736 ^ 0xffffd758);
            messageChars[2] = (char) (messageChars[5] ^ 0x1b);
            messageChars[10] = (char) (messageChars[5] ^ 0x1c);
            messageChars[3] = (char) (messageChars[5] ^ 2);
            messageChars[15] = (char) (messageChars[10] ^ 0x37);
            messageChars[12] = (char) (messageChars[2] ^ 5);
            messageChars[22] = (char) (messageChars[5] ^ 0x4e);
            messageChars[17] = (char) (messageChars[22] ^ 0);
            messageChars[16] = (char) (messageChars[2] ^ 0x26);
            messageChars[7] = (char) (messageChars[10] ^ 6);
            messageChars[9] = (char) (messageChars[22] ^ 0x57);
            messageChars[11] = (char) (messageChars[7] ^ 0x15);
            messageChars[14] = (char) (messageChars[22] ^ 0x61);
            messageChars[18] = (char) (messageChars[10] ^ 0x19);
            messageChars[6] = (char) (messageChars[17] ^ 7);
            messageChars[20] = (char) (messageChars[14] ^ 0x38);
            messageChars[19] = (char) (messageChars[16] ^ 0x36);
            messageChars[1] = (char) (messageChars[12] ^ 0x1f);
            messageChars[21] = (char) (messageChars[14] ^ 0x7b);
            messageChars[13] = (char) (messageChars[3] ^ 0x4c);
            messageChars[0] = (char) (messageChars[10] ^ 0x31);
            messageChars[8] = (char) (messageChars[20] ^ 0x59);
            messageChars[4] = (char) (messageChars[0] ^ 0x27);
            final String FAILED_WRAP_MESSAGE = new String(messageChars).intern();
            // The cause's message is appended directly after the prefix, and the cause is kept for
            // its stack trace.
            throw new CipherException(FAILED_WRAP_MESSAGE + e.getMessage(), e);
        }
    }

    /** 使用 Wrapping Key 对 Target Key 解密
     */
    public static SecretKey unwrapKey(SecretKey keyDecryptionKey, byte[] keyToUnwrap, Provider cryptoProvider) throws CipherException {
        // This name is built independently of the one in wrapKey, from its own seed and its own
        // order of XOR steps.
        char[] transformationChars = new char[7];
        transformationChars[1] = (char) (0xffffe347 ^ 0xffffe302);
        transformationChars[4] = (char) (transformationChars[1] ^ 0x37);
        transformationChars[6] = (char) (transformationChars[1] ^ 0x35);
        transformationChars[3] = (char) (transformationChars[6] ^ 0x27);
        transformationChars[0] = (char) (transformationChars[1] ^ 4);
        transformationChars[2] = (char) (transformationChars[6] ^ 0x23);
        transformationChars[5] = (char) (transformationChars[6] ^ 0x11);
        final String KEY_UNWRAPPING_TRANSFORMATION = new String(transformationChars).intern();
        final Cipher aesCipher;
        try {
            if (cryptoProvider != null) {
                aesCipher = Cipher.getInstance(KEY_UNWRAPPING_TRANSFORMATION, cryptoProvider);
            } else {
                aesCipher = Cipher.getInstance(KEY_UNWRAPPING_TRANSFORMATION);
            }

            // Unlike wrapKey, the key here goes through KeyUtils.toAESKey before init.
            aesCipher.init(Cipher.UNWRAP_MODE, KeyUtils.toAESKey(keyDecryptionKey));
            // This is the algorithm name given to the key that unwrap reconstructs; it is
            // assembled like the other strings.
            char[] algorithmChars = new char[3];
            algorithmChars[2] = (char) (0xffffed28 ^ 0xffffed7b);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
            algorithmChars[1] = (char) (algorithmChars[0] ^ 4);
            final String KEY_ALGORITHM = new String(algorithmChars).intern();
            // Cipher.SECRET_KEY asks unwrap for a secret key, which is why the result is cast to
            // SecretKey.
            return (SecretKey) aesCipher.unwrap(keyToUnwrap, KEY_ALGORITHM, Cipher.SECRET_KEY);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            // IllegalBlockSizeException is not caught here because Cipher.unwrap does not declare
            // it; the other failures are wrapped the same way, with the cause's message appended.
            char[] messageChars = new char[25];
            messageChars[18] = (char) (0x7f6f ^ 0x7f3c);
            messageChars[13] = (char) (messageChars[18] ^ 0x32);
            messageChars[21] = (char) (messageChars[18] ^ 0x36);
            messageChars[1] = (char) (messageChars[18] ^ 0x3c);
            messageChars[10] = (char) (messageChars[21] ^ 0xb);
            messageChars[22] = (char) (messageChars[18] ^ 0x2a);
            messageChars[0] = (char) (messageChars[10] ^ 0x2d);
            messageChars[8] = (char) (messageChars[18] ^ 0x73);
            messageChars[12] = (char) (messageChars[0] ^ 0x31);
            messageChars[16] = (char) (messageChars[8] ^ 0x61);
            messageChars[3] = (char) (messageChars[22] ^ 0x15);
            messageChars[6] = (char) (messageChars[13] ^ 0x46);
            messageChars[23] = (char) (messageChars[13] ^ 0x5b);
            messageChars[19] = (char) (messageChars[22] ^ 0x59);
            messageChars[11] = (char) (messageChars[1] ^ 0x18);
            messageChars[9] = (char) (messageChars[0] ^ 0x36);
            messageChars[20] = (char) (messageChars[23] ^ 0x51);
            messageChars[5] = (char) (messageChars[10] ^ 0);
            messageChars[15] = (char) (messageChars[3] ^ 0x4c);
            messageChars[2] = (char) (messageChars[6] ^ 0x52);
            messageChars[17] = (char) (messageChars[18] ^ 0x16);
            messageChars[24] = (char) (messageChars[5] ^ 0x4e);
            messageChars[4] = (char) (messageChars[12] ^ 0x16);
            messageChars[14] = (char) (messageChars[3] ^ 0x1c);
            messageChars[7] = (char) (messageChars[6] ^ 0x53);
            final String FAILED_UNWRAP_MESSAGE = new String(messageChars).intern();
            throw new CipherException(FAILED_UNWRAP_MESSAGE + e.getMessage(), e);
        }
    }
}
