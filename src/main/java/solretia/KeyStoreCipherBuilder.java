/*
 * Gathers a key, a cipher mode and an IV-based parameter spec, then packages them with a key store
 * context into a CipherSpec2. The constructor picks an initial mode, and setMode can replace it.
 * The key comes either from setKey or from loadKey, which reads it from the key store type named
 * by the context. setIv must run after the mode is settled, because it picks the parameter spec
 * type from the current mode. build refuses to run until both the key and the parameter spec are
 * set, and each setter returns the builder so calls can be chained.
 */
package solretia;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public class KeyStoreCipherBuilder {

    /**
     * Set only by setIv, and its concrete type depends on the mode at that call, so changing the
     * mode afterwards leaves a spec of the earlier mode's type.
     */
    private AlgorithmParameterSpec parameterSpec;
    private Key key;
    private AesGcmSpec mode;
    /**
     * Fixed for the builder's life; it supplies the key store type for loadKey and is passed to
     * every spec that build creates.
     */
    private final CryptoContext keyStoreType;

    public KeyStoreCipherBuilder() {
        // Delegates with CryptoContext.DEFAULT, so the no-argument builder uses the default
        // context.
        this(CryptoContext.DEFAULT);
    }

    public KeyStoreCipherBuilder(CryptoContext keyStoreType) {
        // The initial mode name is assembled from character codes at run time and resolved through
        // AesGcmSpec.forName; setMode can override it later.
        char[] chars = new char[3];
        chars[0] = (char) (0x11a5 ^ 0x11e4);
        chars[1] = (char) (chars[0] ^ 4);
        chars[2] = (char) (chars[1] ^ 0x16);
        this.mode = AesGcmSpec.forName(new String(chars).intern());
        this.keyStoreType = keyStoreType;
    }

    /**
     * Returns the configured cipher spec. The key and the parameter spec must be set before calling.
     */
    public CipherSpec2 build() throws CipherException3 {
        // A missing key or parameter spec fails the build with a CipherException3, whose message
        // is assembled character by character before the throw.
        if (key == null || parameterSpec == null) {
            char[] chars = new char[34];
            chars[6] = (char) (0x7138 ^ 0x7148);
            chars[8] = (char) (chars[6] ^ 2);
            chars[2] = (char) (chars[6] ^ 9);
            chars[31] = (char) (chars[8] ^ 7);
            chars[7] = (char) (chars[6] ^ 0x11);
            chars[9] = (char) (chars[2] ^ 0x18);
            chars[1] = (char) (chars[2] ^ 0x1c);
            chars[28] = (char) (chars[9] ^ 4);
            chars[23] = (char) (chars[1] ^ 0xb);
            chars[18] = (char) (chars[9] ^ 2);
            chars[13] = (char) (chars[1] ^ 0);
            chars[26] = (char) (chars[9] ^ 0x41);
            chars[32] = (char) (chars[23] ^ 2);
            chars[22] = (char) (chars[32] ^ 2);
            chars[33] = (char) (chars[28] ^ 9);
            chars[15] = (char) (chars[31] ^ 0x26);
            chars[20] = (char) (chars[32] ^ 0xf);
            chars[17] = (char) (chars[9] ^ 4);
            chars[25] = (char) (chars[20] ^ 0x17);
            chars[5] = (char) (chars[31] ^ 0x55);
            chars[19] = (char) (chars[17] ^ 0x45);
            chars[12] = (char) (chars[19] ^ 0x54);
            chars[29] = (char) (chars[1] ^ 0x45);
            chars[24] = (char) (chars[6] ^ 0x1f);
            chars[21] = (char) (chars[12] ^ 0x15);
            chars[30] = (char) (chars[33] ^ 2);
            chars[27] = (char) (chars[15] ^ 0x31);
            chars[4] = (char) (chars[18] ^ 0x1f);
            chars[11] = (char) (chars[28] ^ 0);
            chars[16] = (char) (chars[4] ^ 0xc);
            chars[3] = (char) (chars[2] ^ 0x59);
            chars[10] = (char) (chars[18] ^ 0xe);
            chars[14] = (char) (chars[22] ^ 0x1c);
            chars[0] = (char) (chars[14] ^ 0x19);
            throw new CipherException3(new String(chars).intern());
        }
        // The fifth argument is passed as null; the spec receives the key and parameter spec
        // references that this builder currently holds.
        return new CipherSpec2(keyStoreType, mode, key, parameterSpec, null);
    }

    /**
     * Call this before setIv, because setIv reads the mode to choose between IvParameterSpec and
     * GCMParameterSpec.
     */
    public KeyStoreCipherBuilder setMode(AesGcmSpec mode) {
        this.mode = mode;
        return this;
    }

    public KeyStoreCipherBuilder loadKey(String alias) throws KeyException {
        try {
            // Loading with a null stream initializes the store without reading any input, which is
            // how the context's store type is opened here.
            KeyStore keyStore = KeyStore.getInstance(keyStoreType.keyStoreName());
            keyStore.load(null);
            // The key is read with a null password; KeyStore.getKey returns null when the alias
            // has no key entry, so key becomes null and the failure surfaces later in build rather
            // than here.
            key = keyStore.getKey(alias, null);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException |
                 NoSuchAlgorithmException | IOException e) {
            // Each of the caught checked exceptions is wrapped in a KeyException, whose text
            // combines the cause through ErrorMessages.describe with a message built here and
            // passed through ConversionUtils.convert.
            char[] chars = new char[36];
            chars[24] = (char) (0xffffd587 ^ 0xffffd5ee);
            chars[20] = (char) (chars[24] ^ 1);
            chars[5] = (char) (chars[24] ^ 6);
            chars[30] = (char) (chars[24] ^ 0);
            chars[14] = (char) (chars[30] ^ 0xc);
            chars[17] = (char) (chars[24] ^ 0x1e);
            chars[3] = (char) (chars[20] ^ 0x1b);
            chars[0] = (char) (chars[20] ^ 3);
            chars[18] = (char) (chars[3] ^ 0x1a);
            chars[34] = (char) (chars[18] ^ 0x45);
            chars[4] = (char) (chars[18] ^ 0x1d);
            chars[7] = (char) (chars[14] ^ 0);
            chars[1] = (char) (chars[20] ^ 0xd);
            chars[13] = (char) (chars[20] ^ 3);
            chars[11] = (char) (chars[34] ^ 0x58);
            chars[8] = (char) (chars[18] ^ 0x49);
            chars[19] = (char) (chars[18] ^ 0x1d);
            chars[12] = (char) (chars[13] ^ 0x4b);
            chars[29] = (char) (chars[5] ^ 0xe);
            chars[23] = (char) (chars[30] ^ 5);
            chars[2] = (char) (chars[18] ^ 0x10);
            chars[28] = (char) (chars[0] ^ 0xd);
            chars[10] = (char) (chars[20] ^ 0xd);
            chars[27] = (char) (chars[11] ^ 0x54);
            chars[31] = (char) (chars[5] ^ 3);
            chars[32] = (char) (chars[18] ^ 0xc);
            chars[33] = (char) (chars[10] ^ 1);
            chars[21] = (char) (chars[29] ^ 0x41);
            chars[16] = (char) (chars[0] ^ 0x4b);
            chars[22] = (char) (chars[8] ^ 0x41);
            chars[15] = (char) (chars[23] ^ 0x15);
            chars[25] = (char) (chars[10] ^ 4);
            chars[6] = (char) (chars[17] ^ 5);
            chars[35] = (char) (chars[30] ^ 0x49);
            chars[26] = (char) (chars[23] ^ 0x1f);
            chars[9] = (char) (chars[4] ^ 0x13);
            throw new KeyException(ErrorMessages.describe(e,
                    ConversionUtils.convert(new String(chars).intern())
            ));
        }
        return this;
    }

    /**
     * Replaces any key set earlier, including one from loadKey; a null key is not rejected here
     * and is only caught by build.
     */
    public KeyStoreCipherBuilder setKey(Key key) {
        this.key = key;
        return this;
    }

    public KeyStoreCipherBuilder setIv(byte[] iv) throws CipherException3 {
        // The parameter spec type follows the mode at the time of this call, so a later setMode
        // does not rebuild it.
        switch (mode) {
            case CBC:
            case CTR: {
                // CBC and CTR wrap the IV, after ByteArrays2.copy, in a plain IvParameterSpec.
                parameterSpec = new IvParameterSpec(ByteArrays2.copy(iv));
                break;
            }
            case GCM: {
                // GCM passes 128 as the authentication tag length in bits, and the IV serves as
                // the nonce.
                parameterSpec = new GCMParameterSpec(128, ByteArrays2.copy(iv));
                break;
            }
            // Any other mode leaves parameterSpec unchanged and throws a CipherException3 with a
            // message assembled below.
            default: {
                char[] chars = new char[22];
                chars[14] = (char) (0xffffffb6 ^ 0xffffffc6);
                chars[17] = (char) (chars[14] ^ 2);
                chars[13] = (char) (chars[17] ^ 0x1b);
                chars[2] = (char) (chars[17] ^ 1);
                chars[8] = (char) (chars[2] ^ 7);
                chars[9] = (char) (chars[17] ^ 0x17);
                chars[19] = (char) (chars[13] ^ 8);
                chars[1] = (char) (chars[9] ^ 0xb);
                chars[16] = (char) (chars[9] ^ 0);
                chars[7] = (char) (chars[9] ^ 0x17);
                chars[3] = (char) (chars[7] ^ 7);
                chars[11] = (char) (chars[8] ^ 0x54);
                chars[15] = (char) (chars[3] ^ 0x1d);
                chars[20] = (char) (chars[7] ^ 0x1e);
                chars[12] = (char) (chars[7] ^ 0x11);
                chars[6] = (char) (chars[11] ^ 0x4f);
                chars[18] = (char) (chars[3] ^ 0x55);
                chars[21] = (char) (chars[9] ^ 2);
                chars[5] = (char) (chars[2] ^ 3);
                chars[0] = (char) (chars[15] ^ 0x1d);
                chars[10] = (char) (chars[5] ^ 0x14);
                chars[4] = (char) (chars[15] ^ 0x18);
                throw new CipherException3(new String(chars).intern());
            }
        }
        return this;
    }
}
