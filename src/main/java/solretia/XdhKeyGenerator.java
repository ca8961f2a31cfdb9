/*
 * Serves as a key-encapsulation front end behind the KeyGenerator API. After init with an
 * EncapsulateSpec it encapsulates a fresh secret against the spec's public key. After init with a
 * DecapsulateSpec it recovers the secret from the given encapsulation with the private key. Either
 * way it returns a SecretKeySpec under the spec's algorithm name, wrapped together with the
 * encapsulation bytes. Only the parameter-spec init is accepted, since the other two init forms
 * always throw.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

public class XdhKeyGenerator
    extends KeyGeneratorSpi
{
    /**
     * After a successful engineInit exactly one of params and keySpec is non-null, and which one
     * is set picks the branch in engineGenerateKey.
     */
    private EncapsulateSpec params;
    private DecapsulateSpec keySpec;
    /**
     * Used only when encapsulating. It is stored as given.
     */
    private SecureRandom random;

    @Override
    protected SecretKey engineGenerateKey() {
        if (params != null) {
            // The spec's public key must be an NtruPublicKey, or the cast throws
            // ClassCastException.
            NtruPublicKey key = (NtruPublicKey)params.getPublicKey();

            SecretEncapsulator generator = new SecretEncapsulator(random);
            EncapsulatedSecret encapsulator = generator.encapsulate(key.getKeyParams());

            byte[] secret = encapsulator.getSecret();
            // SecretKeySpec copies the secret bytes, so destroying the encapsulator afterwards
            // leaves the returned key intact.
            SecretKeySpec secretKey = new SecretKeySpec(secret, params.getKeyAlgorithmName());
            byte[] encapsulation = encapsulator.getEncapsulation();
            EncapsulatedSecretKey key1 = new EncapsulatedSecretKey(secretKey, encapsulation);
            try {
                // The destroy call comes after both arrays are taken. If it fails, the finished
                // key is discarded and an IllegalStateException is thrown instead.
                encapsulator.destroy();
            }
            catch (DestroyFailedException e) {
                char[] cs = new char[18];
                cs[6] = (char) (0xffffa78e ^ 0xffffa7eb);
                cs[9] = (char) (cs[6] ^ 0x10);
                cs[13] = (char) (cs[9] ^ 0x14);
                cs[10] = (char) (cs[6] ^ 0x15);
                cs[1] = (char) (cs[9] ^ 0x10);
                cs[11] = (char) (cs[9] ^ 0x55);
                cs[14] = (char) (cs[10] ^ 0x19);
                cs[0] = (char) (cs[1] ^ 0xe);
                cs[8] = (char) (cs[11] ^ 0x4e);
                cs[15] = (char) (cs[9] ^ 0x19);
                cs[4] = (char) (cs[1] ^ 6);
                cs[12] = (char) (cs[1] ^ 3);
                cs[5] = (char) (cs[1] ^ 9);
                cs[3] = (char) (cs[1] ^ 0x45);
                cs[16] = (char) (cs[6] ^ 0);
                cs[2] = (char) (cs[4] ^ 0x1a);
                cs[17] = (char) (cs[2] ^ 0x1d);
                cs[7] = (char) (cs[17] ^ 5);
                throw new IllegalStateException(new String(cs).intern());
            }

            return key1;
        }
        else {
            // Mirrors the encapsulation branch with the cast private key. The raw secret is
            // cleared once SecretKeySpec holds its own copy.
            EncodedPrivateKey2 encodedKey = (EncodedPrivateKey2)keySpec.getPrivateKey();
            SecretDecapsulator decapsulator = new SecretDecapsulator(encodedKey.getKeyParams());
            byte[] encapsulation = keySpec.getEncapsulation();
            byte[] secret = decapsulator.decapsulate(encapsulation);
            SecretKeySpec secretKey = new SecretKeySpec(secret, keySpec.getKeyAlgorithmName());
            EncapsulatedSecretKey key = new EncapsulatedSecretKey(secretKey, encapsulation);

            ByteArrays3.clear(secret);

            return key;
        }
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
        // Key-size init is not supported: it always throws UnsupportedOperationException with a
        // message built at runtime.
        char[] cs = new char[23];
        cs[21] = (char) (0xffff8ddb ^ 0xffff8dbe);
        cs[6] = (char) (cs[21] ^ 0xc);
        cs[17] = (char) (cs[6] ^ 0x19);
        cs[11] = (char) (cs[21] ^ 0xa);
        cs[12] = (char) (cs[17] ^ 4);
        cs[7] = (char) (cs[12] ^ 0x1b);
        cs[15] = (char) (cs[11] ^ 0x1a);
        cs[13] = (char) (cs[6] ^ 0x49);
        cs[9] = (char) (cs[11] ^ 0x4f);
        cs[22] = (char) (cs[12] ^ 0x10);
        cs[10] = (char) (cs[11] ^ 1);
        cs[3] = (char) (cs[17] ^ 2);
        cs[5] = (char) (cs[22] ^ 0x10);
        cs[16] = (char) (cs[3] ^ 2);
        cs[14] = (char) (cs[6] ^ 0x1a);
        cs[0] = (char) (cs[9] ^ 0x6f);
        cs[20] = (char) (cs[3] ^ 6);
        cs[1] = (char) (cs[13] ^ 0x50);
        cs[2] = (char) (cs[16] ^ 0x15);
        cs[4] = (char) (cs[12] ^ 0x15);
        cs[18] = (char) (cs[5] ^ 0x1b);
        cs[19] = (char) (cs[4] ^ 0x13);
        cs[8] = (char) (cs[12] ^ 0x1a);
        throw new UnsupportedOperationException(new String(cs).intern());
    }

    @Override
    protected void engineInit(SecureRandom random) {
        // Random-only init always throws as well, so a parameter spec is required.
        char[] cs = new char[23];
        cs[21] = (char) (0xffffb408 ^ 0xffffb46d);
        cs[4] = (char) (cs[21] ^ 4);
        cs[14] = (char) (cs[4] ^ 0x12);
        cs[0] = (char) (cs[21] ^ 0x2a);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[0] ^ 0x26);
        cs[2] = (char) (cs[1] ^ 0x15);
        cs[17] = (char) (cs[2] ^ 0x15);
        cs[11] = (char) (cs[17] ^ 0x1f);
        cs[18] = (char) (cs[0] ^ 0x20);
        cs[15] = (char) (cs[4] ^ 0x14);
        cs[13] = (char) (cs[2] ^ 0x45);
        cs[12] = (char) (cs[13] ^ 0x54);
        cs[3] = (char) (cs[12] ^ 6);
        cs[5] = (char) (cs[3] ^ 6);
        cs[20] = (char) (cs[3] ^ 6);
        cs[16] = (char) (cs[21] ^ 0x15);
        cs[7] = (char) (cs[16] ^ 0x1f);
        cs[8] = (char) (cs[1] ^ 0x1e);
        cs[22] = (char) (cs[14] ^ 0x17);
        cs[10] = (char) (cs[7] ^ 1);
        cs[19] = (char) (cs[10] ^ 0x1c);
        cs[9] = (char) (cs[4] ^ 0x41);
        throw new UnsupportedOperationException(new String(cs).intern());
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        // random is stored before the type check, so it is replaced even when the spec is
        // rejected, while the previous specs stay as they were.
        this.random = random;
        if (params instanceof EncapsulateSpec) {
            this.params = (EncapsulateSpec)params;
            // Clearing the other field keeps the two modes exclusive when the generator is
            // initialised again.
            this.keySpec = null;
        }
        else if (params instanceof DecapsulateSpec) {
            this.params = null;
            this.keySpec = (DecapsulateSpec)params;
        }
        else {
            // Any other spec type, including null, is rejected.
            char[] cs = new char[12];
            cs[5] = (char) (0x2ade ^ 0x2aa9);
            cs[4] = (char) (cs[5] ^ 0x18);
            cs[9] = (char) (cs[4] ^ 0x1f);
            cs[11] = (char) (cs[4] ^ 0xc);
            cs[1] = (char) (cs[9] ^ 0x1e);
            cs[6] = (char) (cs[11] ^ 0xd);
            cs[3] = (char) (cs[1] ^ 0);
            cs[10] = (char) (cs[5] ^ 0x12);
            cs[2] = (char) (cs[10] ^ 0xe);
            cs[0] = (char) (cs[5] ^ 2);
            cs[7] = (char) (cs[1] ^ 0x4e);
            cs[8] = (char) (cs[3] ^ 0x1d);
            throw new InvalidAlgorithmParameterException(new String(cs).intern());
        }
    }
}
