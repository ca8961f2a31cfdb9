/*
 * Key factory for a single algorithm whose name comes from algorithmName and is passed to
 * AlgorithmKeyFactory with a null second argument. engineGenerateSecret turns a DESKeySpec into a
 * SecretKeySpec over the same key bytes and hands every other spec type to the superclass.
 * engineGetKeySpec works in the opposite direction, producing a SecretKeySpec or a DESKeySpec from
 * the key's encoded bytes. It reports a null spec class, a null key and unsupported spec classes
 * as InvalidKeySpecException.
 */
package solretia;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class DesKeyFactory extends AlgorithmKeyFactory {
    /**
     * algorithmName is static, so it can run inside the super call before the instance exists.
     */
    public DesKeyFactory() {
        super(algorithmName(), null);
    }

    /**
     * Builds a three-character name on every call; interning makes repeated calls return the same
     * String instance.
     */
    private static String algorithmName() {
        char[] buf = new char[3];
        buf[2] = (char)(0x7b2a ^ 0x7b79);
        buf[0] = (char)(buf[2] ^ 0x17);
        buf[1] = (char)(buf[0] ^ 1);
        return new String(buf).intern();
    }

    @Override
    public SecretKey engineGenerateSecret(KeySpec keySpec)
            throws InvalidKeySpecException {
        // Only a DESKeySpec is converted here. Its 8-byte key from getKey becomes the
        // SecretKeySpec's key material.
        if (keySpec instanceof DESKeySpec) {
            byte[] keyBytes = ((DESKeySpec)keySpec).getKey();
            char[] buffer = new char[3];
            buffer[2] = (char)(0x3315 ^ 0x3346);
            buffer[0] = (char)(buffer[2] ^ 0x17);
            buffer[1] = (char)(buffer[2] ^ 0x16);
            // The key's algorithm name is assembled locally on each call, separately from the
            // inherited algorithm field.
            String algorithmName = new String(buffer).intern();
            return new SecretKeySpec(keyBytes, algorithmName);
        }
        // Any other spec type gets the superclass's handling, including whatever it does for
        // unsupported types.
        return super.engineGenerateSecret(keySpec);
    }

    @Override
    public KeySpec engineGetKeySpec(SecretKey secretKey,
                                    Class keySpec) throws InvalidKeySpecException {
        // The spec class is checked before the key, so a call with both arguments null reports the
        // spec-class error.
        if (keySpec == null) {
            char[] chars = new char[25];
            chars[24] = (char)(0x296c ^ 0x2900);
            chars[19] = (char)(chars[24] ^ 0x1f);
            chars[16] = (char)(chars[24] ^ 0x1e);
            chars[13] = (char)(chars[16] ^ 0x17);
            chars[18] = (char)(chars[16] ^ 0x1b);
            chars[20] = (char)(chars[24] ^ 0x4c);
            chars[3] = (char)(chars[24] ^ 0x3f);
            chars[15] = (char)(chars[16] ^ 0x17);
            chars[8] = (char)(chars[16] ^ 2);
            chars[6] = (char)(chars[8] ^ 0x13);
            chars[1] = (char)(chars[16] ^ 0x17);
            chars[4] = (char)(chars[13] ^ 0x15);
            chars[2] = (char)(chars[20] ^ 0x59);
            chars[5] = (char)(chars[4] ^ 0x15);
            chars[0] = (char)(chars[19] ^ 0x18);
            chars[14] = (char)(chars[18] ^ 0x1d);
            chars[22] = (char)(chars[14] ^ 1);
            chars[23] = (char)(chars[19] ^ 0x1f);
            chars[17] = (char)(chars[16] ^ 0x52);
            chars[9] = (char)(chars[20] ^ 0x41);
            chars[11] = (char)(chars[17] ^ 0x41);
            chars[21] = (char)(chars[19] ^ 0x1d);
            chars[7] = (char)(chars[5] ^ 0x45);
            chars[12] = (char)(chars[0] ^ 6);
            chars[10] = (char)(chars[21] ^ 0x1c);
            String invalidInputString = new String(chars).intern();
            throw new InvalidKeySpecException(invalidInputString);
        }
        if (secretKey == null) {
            char[] chars = new char[21];
            chars[16] = (char)(0xffffc24e ^ 0xffffc26e);
            chars[12] = (char)(chars[16] ^ 0x52);
            chars[3] = (char)(chars[12] ^ 0x52);
            chars[17] = (char)(chars[16] ^ 0x4e);
            chars[7] = (char)(chars[17] ^ 0xf);
            chars[10] = (char)(chars[12] ^ 6);
            chars[5] = (char)(chars[16] ^ 0x41);
            chars[8] = (char)(chars[7] ^ 0xc);
            chars[11] = (char)(chars[8] ^ 8);
            chars[20] = (char)(chars[11] ^ 9);
            chars[14] = (char)(chars[17] ^ 7);
            chars[2] = (char)(chars[8] ^ 0x14);
            chars[13] = (char)(chars[10] ^ 0x54);
            chars[19] = (char)(chars[12] ^ 0x1e);
            chars[18] = (char)(chars[2] ^ 0xc);
            chars[1] = (char)(chars[13] ^ 0x45);
            chars[0] = (char)(chars[8] ^ 6);
            chars[9] = (char)(chars[11] ^ 0);
            chars[4] = (char)(chars[9] ^ 0x15);
            chars[6] = (char)(chars[11] ^ 0x17);
            chars[15] = (char)(chars[19] ^ 0x1f);
            String errorString = new String(chars).intern();
            throw new InvalidKeySpecException(errorString);
        }
        // isAssignableFrom accepts SecretKeySpec or a subclass of it. Asking for the interface
        // KeySpec.class matches neither branch and so throws.
        if (SecretKeySpec.class.isAssignableFrom(keySpec)) {
            byte[] keyBytes = secretKey.getEncoded();
            // This branch names the result with the inherited algorithm field, unlike
            // engineGenerateSecret, which uses its locally built name.
            String algorithm = this.algorithm;
            return new SecretKeySpec(keyBytes, algorithm);
        } else if (DESKeySpec.class.isAssignableFrom(keySpec)) {
            byte[] keyBytes = secretKey.getEncoded();
            try {
                // DESKeySpec needs at least 8 bytes. For example, a 5-byte encoding fails, and
                // that failure, or any other exception here, is rethrown as
                // InvalidKeySpecException carrying the original's toString.
                return new DESKeySpec(keyBytes);
            } catch (Exception invalidKeyException) {
                throw new InvalidKeySpecException(invalidKeyException.toString());
            }
        } else {
            // Any other requested class is rejected with a fixed message.
            char[] chars = new char[15];
            chars[14] = (char)(0x69f7 ^ 0x6994);
            chars[5] = (char)(chars[14] ^ 0xa);
            chars[8] = (char)(chars[5] ^ 0x22);
            chars[2] = (char)(chars[5] ^ 0x1f);
            chars[3] = (char)(chars[14] ^ 2);
            chars[0] = (char)(chars[8] ^ 2);
            chars[10] = (char)(chars[2] ^ 0xf);
            chars[1] = (char)(chars[10] ^ 0x17);
            chars[9] = (char)(chars[3] ^ 4);
            chars[11] = (char)(chars[10] ^ 0x2a);
            chars[12] = (char)(chars[11] ^ 0x23);
            chars[4] = (char)(chars[12] ^ 0x1c);
            chars[6] = (char)(chars[2] ^ 0x12);
            chars[7] = (char)(chars[11] ^ 0x73);
            chars[13] = (char)(chars[4] ^ 9);
            String invalidKeyString = new String(chars).intern();
            throw new InvalidKeySpecException(invalidKeyString);
        }
    }
}
