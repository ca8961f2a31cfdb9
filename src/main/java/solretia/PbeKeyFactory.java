/*
 * Turns password-based key specs into secret keys. It combines the algorithm and parameters held
 * by the superclass with the iteration count and the key, salt and digest lengths fixed at
 * construction. A PBEKeySpec with salt has its cipher parameters derived by PbeKeyDeriver, and
 * both branches wrap the spec in a PbeSecretKey. Any other spec type is rejected with an
 * InvalidKeySpecException.
 */
package solretia;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.PBEKeySpec;

public class PbeKeyFactory extends AlgorithmKeyFactory {
    private boolean fixedLength;
    private int iterationCount;
    private int keyLength;
    private int saltLength;
    private int digestLength;

    public PbeKeyFactory(String algorithm, ObjectIdentifier objectId,
            boolean fixedLength, int iterationCount, int keyLength, int saltLength, int digestLength) {
        super(algorithm, objectId);
        this.fixedLength = fixedLength;
        this.iterationCount = iterationCount;
        this.keyLength = keyLength;
        this.saltLength = saltLength;
        this.digestLength = digestLength;
    }

    @Override
    public SecretKey engineGenerateSecret(KeySpec key) throws InvalidKeySpecException {
        if (key instanceof PBEKeySpec) {
            PBEKeySpec pbeSpec = (PBEKeySpec) key;
            // Without salt nothing is derived, so the key carries the raw spec and null
            // parameters.
            if (pbeSpec.getSalt() == null) {
                return new PbeSecretKey(this.algorithm, this.params, this.iterationCount, this.keyLength, this.saltLength, this.digestLength, pbeSpec, null);
            }
            CipherParameters2 specs;
            // fixedLength selects the derive overload that also receives digestLength; otherwise
            // digestLength only reaches the key object.
            if (this.fixedLength) {
                specs = PbeKeyDeriver.derive(pbeSpec, this.iterationCount, this.keyLength, this.saltLength, this.digestLength);
            } else {
                specs = PbeKeyDeriver.derive(pbeSpec, this.iterationCount, this.keyLength, this.saltLength);
            }
            return new PbeSecretKey(this.algorithm, this.params, this.iterationCount, this.keyLength, this.saltLength, this.digestLength, pbeSpec, specs);
        }
        // Builds the exception message character by character, then throws it for every spec that
        // is not a PBEKeySpec.
        char[] chars = new char[15];
        chars[14] = (char) (0x6d7d ^ 0x6d1e);
        chars[11] = (char) (chars[14] ^ 0x30);
        chars[13] = (char) (chars[14] ^ 6);
        chars[10] = (char) (chars[14] ^ 0x1a);
        chars[5] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[11] ^ 0x3f);
        chars[6] = (char) (chars[13] ^ 1);
        chars[2] = (char) (chars[13] ^ 0x13);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[9] = (char) (chars[2] ^ 0x13);
        chars[7] = (char) (chars[9] ^ 0x45);
        chars[0] = (char) (chars[9] ^ 0x2c);
        chars[1] = (char) (chars[7] ^ 0x4e);
        chars[8] = (char) (chars[4] ^ 0x27);
        chars[12] = (char) (chars[3] ^ 0x11);
        throw new InvalidKeySpecException(new String(chars).intern());
    }
}
