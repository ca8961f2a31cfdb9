/*
 * Validates a ScryptKeySpec one field at a time before any derivation runs. The checks are nested
 * in a fixed order: spec type, salt present, cost above 1, positive key length and non-empty
 * password. The first failing field therefore decides which exception is thrown. When all pass,
 * Bouncy Castle's scrypt runs over the UTF-8 password and the salt, and the result is wrapped
 * first in a KeyParameter and then in a PbeSecretKey. The constructor hands the scrypt object
 * identifier to the parent factory along with the algorithm name.
 */
package solretia;

import org.bouncycastle.asn1.misc.MiscObjectIdentifiers;
import org.bouncycastle.crypto.PasswordConverter;
import org.bouncycastle.crypto.generators.SCrypt;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;

/**
 * Builds a secret key from a ScryptKeySpec by running scrypt, and wraps the derived bytes under
 * this factory's algorithm name.
 */
public class Pbkdf2KeyFactory extends AlgorithmKeyFactory {
    /**
     * A project ObjectIdentifier built from the dotted string of Bouncy Castle's scrypt
     * identifier, so both denote the same OID value.
     */
    private static final ObjectIdentifier ID_SCRYPT = new ObjectIdentifier(MiscObjectIdentifiers.id_scrypt.getId());

    private int keyBits;

    /**
     * The algorithm name is passed to the parent together with the scrypt identifier and later
     * names each generated key.
     */
    public Pbkdf2KeyFactory(String algorithm, int keyBits) {
        super(algorithm, ID_SCRYPT);
        this.keyBits = keyBits;
    }

    /**
     * The exception types are mixed. A wrong spec type or a non-positive key length gives the
     * checked InvalidKeySpecException, while a null salt, a cost of 1 or less, or an empty
     * password gives an unchecked IllegalArgumentException. Callers that catch only
     * InvalidKeySpecException will not handle the unchecked ones. Example: a spec with a null salt
     * and cost 1 reports the salt, because that check runs first.
     */
    @Override
    public SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof ScryptKeySpec) {
            ScryptKeySpec sks = (ScryptKeySpec) keySpec;
            if (sks.getSalt() != null) {
                // Only the lower bound is checked. A cost above 1 that is not a power of two, such
                // as 1000, passes here and is left to SCrypt.generate, which rejects it with its
                // own IllegalArgumentException.
                if (sks.getCost() > 1) {
                    // The length is checked in bits, before any conversion to bytes.
                    if (sks.getKeyLength() > 0) {
                        // Only an empty char array fails this check; a password made of spaces has
                        // a length above zero and passes.
                        if (sks.getPassword().length != 0) {
                            // Block size and parallelism are passed on unchecked. The bit length
                            // is divided by Byte.SIZE with integer division: 256 gives 32 bytes,
                            // 260 also gives 32, and 7 passes the check above but gives 0 bytes.
                            // The password goes through its UTF-8 bytes before derivation.
                            byte[] bytes = SCrypt.generate(PasswordConverter.UTF8.convert(sks.getPassword()), sks.getSalt(), sks.getCost(), sks.getBlockSize(), sks.getParallelism(), sks.getKeyLength() / Byte.SIZE);
                            // Holds the derived bytes as the key material for the PbeSecretKey
                            // built next.
                            KeyParameter cp = new KeyParameter(bytes);
                            return new PbeSecretKey(algorithm, cp);
                        } else {
                            // Assembles the message for an empty password character by character;
                            // it is thrown as an unchecked exception.
                            char[] chars = new char[14];
                            chars[11] = (char) (0x3a3b ^ 0x3a4b);
                            chars[8] = (char) (chars[11] ^ 0x50);
                            chars[0] = (char) (chars[8] ^ 0x50);
                            chars[4] = (char) (chars[0] ^ 7);
                            chars[10] = (char) (chars[0] ^ 0x1d);
                            chars[1] = (char) (chars[4] ^ 0x16);
                            chars[13] = (char) (chars[4] ^ 0xe);
                            chars[2] = (char) (chars[4] ^ 4);
                            chars[5] = (char) (chars[8] ^ 0x4f);
                            chars[6] = (char) (chars[11] ^ 2);
                            chars[9] = (char) (chars[4] ^ 0x12);
                            chars[7] = (char) (chars[10] ^ 9);
                            chars[3] = (char) (chars[13] ^ 0xa);
                            chars[12] = (char) (chars[3] ^ 7);
                            throw new IllegalArgumentException(new String(chars).intern());
                        }
                    } else {
                        // Builds the message for a non-positive key length. The rejected value is
                        // appended after it, so a length of -8 appears as the fixed text followed
                        // by -8.
                        char[] chars = new char[30];
                        chars[3] = (char) (0x19fd ^ 0x1994);
                        chars[11] = (char) (chars[3] ^ 0x10);
                        chars[8] = (char) (chars[11] ^ 0x59);
                        chars[21] = (char) (chars[11] ^ 0x1c);
                        chars[25] = (char) (chars[21] ^ 0x17);
                        chars[28] = (char) (chars[11] ^ 0x43);
                        chars[5] = (char) (chars[25] ^ 0x1b);
                        chars[1] = (char) (chars[25] ^ 0x1d);
                        chars[4] = (char) (chars[5] ^ 0x1d);
                        chars[22] = (char) (chars[21] ^ 0x14);
                        chars[9] = (char) (chars[22] ^ 0x1a);
                        chars[14] = (char) (chars[25] ^ 0x17);
                        chars[23] = (char) (chars[5] ^ 0x1c);
                        chars[24] = (char) (chars[5] ^ 0);
                        chars[7] = (char) (chars[8] ^ 0x45);
                        chars[19] = (char) (chars[7] ^ 0x45);
                        chars[15] = (char) (chars[23] ^ 0x1b);
                        chars[6] = (char) (chars[11] ^ 0xf);
                        chars[18] = (char) (chars[5] ^ 1);
                        chars[12] = (char) (chars[11] ^ 0x59);
                        chars[20] = (char) (chars[15] ^ 0x1c);
                        chars[10] = (char) (chars[11] ^ 0x1c);
                        chars[13] = (char) (chars[28] ^ 0x56);
                        chars[17] = (char) (chars[23] ^ 1);
                        chars[27] = (char) (chars[22] ^ 0x15);
                        chars[2] = (char) (chars[18] ^ 0x1b);
                        chars[16] = (char) (chars[13] ^ 0xb);
                        chars[29] = (char) (chars[27] ^ 0x44);
                        chars[26] = (char) (chars[22] ^ 0x14);
                        chars[0] = (char) (chars[2] ^ 3);
                        throw new InvalidKeySpecException(new String(chars).intern() + sks.getKeyLength());
                    }
                } else {
                    // Builds the message for a cost of 1 or less, such as 0, 1 or any negative
                    // value; it is thrown unchecked.
                    char[] chars = new char[29];
                    chars[7] = (char) (0x5832 ^ 0x5840);
                    chars[27] = (char) (chars[7] ^ 0x43);
                    chars[13] = (char) (chars[27] ^ 0x43);
                    chars[2] = (char) (chars[13] ^ 1);
                    chars[23] = (char) (chars[2] ^ 0x16);
                    chars[12] = (char) (chars[2] ^ 0x16);
                    chars[26] = (char) (chars[27] ^ 0x11);
                    chars[14] = (char) (chars[2] ^ 0x53);
                    chars[28] = (char) (chars[14] ^ 0xe);
                    chars[25] = (char) (chars[14] ^ 0x1e);
                    chars[6] = (char) (chars[14] ^ 0x41);
                    chars[4] = (char) (chars[7] ^ 0x52);
                    chars[22] = (char) (chars[7] ^ 0x10);
                    chars[1] = (char) (chars[13] ^ 0x1d);
                    chars[21] = (char) (chars[12] ^ 0x45);
                    chars[15] = (char) (chars[22] ^ 0x2c);
                    chars[0] = (char) (chars[2] ^ 0x30);
                    chars[11] = (char) (chars[23] ^ 0x11);
                    chars[17] = (char) (chars[15] ^ 0x23);
                    chars[24] = (char) (chars[11] ^ 0x54);
                    chars[20] = (char) (chars[13] ^ 6);
                    chars[3] = (char) (chars[17] ^ 0x19);
                    chars[5] = (char) (chars[25] ^ 0x4e);
                    chars[19] = (char) (chars[20] ^ 7);
                    chars[9] = (char) (chars[2] ^ 0x1e);
                    chars[8] = (char) (chars[1] ^ 0xe);
                    chars[10] = (char) (chars[6] ^ 4);
                    chars[18] = (char) (chars[23] ^ 0x10);
                    chars[16] = (char) (chars[0] ^ 0x63);
                    throw new IllegalArgumentException(new String(chars).intern());
                }
            } else {
                // Builds the message for a missing salt. An empty but non-null salt array never
                // reaches this branch and goes on to derivation.
                char[] chars = new char[24];
                chars[0] = (char) (0x375f ^ 0x370c);
                chars[9] = (char) (chars[0] ^ 0x20);
                chars[23] = (char) (chars[0] ^ 0x7d);
                chars[14] = (char) (chars[9] ^ 0x53);
                chars[15] = (char) (chars[14] ^ 0x50);
                chars[22] = (char) (chars[0] ^ 0x37);
                chars[6] = (char) (chars[22] ^ 0x44);
                chars[2] = (char) (chars[15] ^ 0x1c);
                chars[21] = (char) (chars[0] ^ 0x36);
                chars[19] = (char) (chars[6] ^ 0x49);
                chars[4] = (char) (chars[23] ^ 0xe);
                chars[16] = (char) (chars[15] ^ 2);
                chars[20] = (char) (chars[19] ^ 0xd);
                chars[11] = (char) (chars[22] ^ 0x44);
                chars[13] = (char) (chars[16] ^ 0x17);
                chars[8] = (char) (chars[19] ^ 0x1c);
                chars[18] = (char) (chars[21] ^ 0x13);
                chars[7] = (char) (chars[0] ^ 0x3e);
                chars[3] = (char) (chars[19] ^ 0x1d);
                chars[10] = (char) (chars[21] ^ 0x11);
                chars[17] = (char) (chars[18] ^ 0x19);
                chars[5] = (char) (chars[19] ^ 0x3a);
                chars[12] = (char) (chars[7] ^ 0xf);
                chars[1] = (char) (chars[14] ^ 0x41);
                throw new IllegalArgumentException(new String(chars).intern());
            }
        } else {
            // Reached for null as well as for any KeySpec that is not a ScryptKeySpec, since
            // instanceof is false for null.
            char[] chars = new char[15];
            chars[11] = (char) (0xffffed5f ^ 0xffffed0c);
            chars[5] = (char) (chars[11] ^ 0x3a);
            chars[6] = (char) (chars[11] ^ 0x37);
            chars[1] = (char) (chars[5] ^ 7);
            chars[8] = (char) (chars[6] ^ 0x2f);
            chars[3] = (char) (chars[5] ^ 8);
            chars[7] = (char) (chars[8] ^ 0x6b);
            chars[0] = (char) (chars[6] ^ 0x2d);
            chars[12] = (char) (chars[5] ^ 0x19);
            chars[2] = (char) (chars[8] ^ 0x3d);
            chars[4] = (char) (chars[11] ^ 0x3f);
            chars[14] = (char) (chars[3] ^ 2);
            chars[13] = (char) (chars[3] ^ 4);
            chars[9] = (char) (chars[11] ^ 0x36);
            chars[10] = (char) (chars[4] ^ 0x15);
            throw new InvalidKeySpecException(new String(chars).intern());
        }
    }
}
