/*
 * Turns PKCS#8 and X.509 encoded key specs into keys. Each spec is parsed into an info object, and
 * its algorithm identifier is checked. The parsed info is then passed to generatePrivate or
 * generatePublic. The instance holds either one allowed identifier (paramSpec) or a set of them
 * (allowedKeys), and each constructor sets the other field to null. checkKeyAllowed uses whichever
 * one is non-null. Any other spec type is rejected with an InvalidKeySpecException, and so is any
 * parse or check failure.
 */
package solretia;

import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Set;

public abstract class AbstractKeyFactory extends KeyFactorySpi implements AlgorithmProvider {

    // For a single-algorithm instance.
    private final ObjectIdentifier paramSpec;

    // Or, for a multi-algorithm instance.
    private final Set<ObjectIdentifier> allowedKeys;

    /**
     * Construct a single-algorithm key factory.
     */
    public AbstractKeyFactory(ObjectIdentifier paramSpec) {
        // Leaving allowedKeys null sends checkKeyAllowed down the single-identifier branch.
        this.paramSpec = paramSpec;
        allowedKeys = null;
    }

    /**
     * Construct a multi-algorithm key factory.
     */
    protected AbstractKeyFactory(Set<ObjectIdentifier> allowedKeys) {
        // Leaving paramSpec null sends checkKeyAllowed down the set-membership branch.
        paramSpec = null;
        this.allowedKeys = allowedKeys;
    }

    /**
     * Returns normally when param is accepted and throws InvalidKeySpecException otherwise. Both
     * engine methods call it after parsing and before handing the info object on.
     */
    private void checkKeyAllowed(
            final ObjectIdentifier param) throws InvalidKeySpecException {
        // Builds the message prefix one character at a time, each derived from an earlier one by
        // XOR. The message is assembled at runtime rather than written as a literal.
        char[] cs = new char[33];
        cs[11] = (char) (0x2673 ^ 0x261f);
        cs[20] = (char) (cs[11] ^ 0x23);
        cs[14] = (char) (cs[11] ^ 0x1e);
        cs[17] = (char) (cs[11] ^ 4);
        cs[22] = (char) (cs[20] ^ 0xb);
        cs[23] = (char) (cs[14] ^ 0x52);
        cs[12] = (char) (cs[17] ^ 0xf);
        cs[9] = (char) (cs[23] ^ 0);
        cs[8] = (char) (cs[20] ^ 0x3b);
        cs[10] = (char) (cs[17] ^ 9);
        cs[4] = (char) (cs[8] ^ 6);
        cs[7] = (char) (cs[14] ^ 0x11);
        cs[21] = (char) (cs[12] ^ 0x2e);
        cs[6] = (char) (cs[22] ^ 0x21);
        cs[28] = (char) (cs[7] ^ 8);
        cs[1] = (char) (cs[14] ^ 0x1c);
        cs[2] = (char) (cs[28] ^ 8);
        cs[32] = (char) (cs[22] ^ 0x64);
        cs[15] = (char) (cs[20] ^ 0x26);
        cs[0] = (char) (cs[15] ^ 0);
        cs[29] = (char) (cs[0] ^ 0xc);
        cs[25] = (char) (cs[12] ^ 8);
        cs[13] = (char) (cs[22] ^ 0x2b);
        cs[16] = (char) (cs[2] ^ 0x17);
        cs[24] = (char) (cs[15] ^ 0xf);
        cs[5] = (char) (cs[20] ^ 0x3d);
        cs[19] = (char) (cs[29] ^ 0x45);
        cs[30] = (char) (cs[16] ^ 0xd);
        cs[27] = (char) (cs[7] ^ 0x43);
        cs[18] = (char) (cs[32] ^ 0x4d);
        cs[26] = (char) (cs[20] ^ 0x3d);
        cs[31] = (char) (cs[8] ^ 0x4e);
        cs[3] = (char) (cs[8] ^ 0x1b);
        final String msg = new String(cs).intern();
        // The single-identifier form is used exactly when paramSpec was given, because the set
        // constructor leaves paramSpec null.
        if (paramSpec != null) {
            // The two identifiers are compared as ASN.1 primitives; an ObjectIdentifier is one, so
            // the cast always holds.
            if (!paramSpec.equalsPrimitive((ASN1Primitive) param)) {
                // The rejected identifier is appended through its string form, so the message
                // names the algorithm that failed.
                throw new InvalidKeySpecException(msg + param);
            }
        } else {
            // Set membership relies on ObjectIdentifier's equals and hashCode, whereas the
            // single-identifier branch uses equalsPrimitive.
            if (!allowedKeys.contains(param)) {
                throw new InvalidKeySpecException(msg + param);
            }
        }
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec is accepted here; every other KeySpec type falls to the else
        // branch and throws.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            PKCS8EncodedKeySpec pkcs8KeySpec = (PKCS8EncodedKeySpec) keySpec;
            byte[] encoded = pkcs8KeySpec.getEncoded();
            PrivateKeyInfo3 privateKeyInfo;
            try {
                // A malformed encoding fails here, inside the try, so it also surfaces as an
                // InvalidKeySpecException built from ex.toString().
                privateKeyInfo = PrivateKeyInfo3.getInstance(encoded);
                final ObjectIdentifier param =
                        privateKeyInfo.getPrivateKeyAlgorithm().getAlgorithm();
                // The algorithm is checked before generatePrivate, so a subclass never receives a
                // key of a disallowed algorithm.
                checkKeyAllowed(param);
                return generatePrivate(privateKeyInfo);
            } catch (Exception ex) {
                // Every failure inside the try is rewrapped, including parse errors and
                // checkKeyAllowed's own exception. Only ex.toString() is kept, so the
                // original stack trace is not chained.
                throw new InvalidKeySpecException(ex.toString());
            }
        } else {
            // The message prefix for an unsupported private spec type is built with the same XOR
            // chain. The spec's runtime class is then appended, followed by one closing character.
            char[] cs = new char[31];
            cs[27] = (char) (0xffff9b1a ^ 0xffff9b75);
            cs[6] = (char) (cs[27] ^ 0);
            cs[5] = (char) (cs[27] ^ 0x1f);
            cs[16] = (char) (cs[5] ^ 3);
            cs[0] = (char) (cs[6] ^ 0x3a);
            cs[22] = (char) (cs[6] ^ 6);
            cs[2] = (char) (cs[27] ^ 0x1c);
            cs[3] = (char) (cs[6] ^ 0x1a);
            cs[30] = (char) (cs[2] ^ 0x53);
            cs[29] = (char) (cs[16] ^ 0x49);
            cs[21] = (char) (cs[6] ^ 9);
            cs[20] = (char) (cs[22] ^ 0);
            cs[7] = (char) (cs[0] ^ 0x27);
            cs[19] = (char) (cs[5] ^ 0x13);
            cs[26] = (char) (cs[22] ^ 0);
            cs[24] = (char) (cs[21] ^ 7);
            cs[15] = (char) (cs[3] ^ 0x55);
            cs[14] = (char) (cs[27] ^ 0x16);
            cs[13] = (char) (cs[5] ^ 0x15);
            cs[28] = (char) (cs[16] ^ 0x1d);
            cs[11] = (char) (cs[21] ^ 0x46);
            cs[25] = (char) (cs[28] ^ 0x1a);
            cs[8] = (char) (cs[0] ^ 0x21);
            cs[17] = (char) (cs[30] ^ 0x50);
            cs[10] = (char) (cs[21] ^ 2);
            cs[12] = (char) (cs[6] ^ 4);
            cs[18] = (char) (cs[8] ^ 0x11);
            cs[23] = (char) (cs[8] ^ 0x17);
            cs[1] = (char) (cs[3] ^ 0x1b);
            cs[9] = (char) (cs[5] ^ 0x15);
            cs[4] = (char) (cs[29] ^ 0x4a);
            String s = new String(cs).intern();
            // Appends keySpec.getClass(), not the spec itself, so the message names the rejected
            // type without printing its contents.
            StringBuilder builder = new StringBuilder(s).append(keySpec.getClass());
            char[] cs1 = {(char) (0x2804 ^ 0x282a)};
            String s1 = builder.append(new String(cs1).intern()).toString();
            throw new InvalidKeySpecException(s1);
        }
    }

    /**
     * Mirrors engineGeneratePrivate, but accepts only X509EncodedKeySpec and reads the algorithm
     * from PublicKeyInfo.
     */
    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            X509EncodedKeySpec x509KeySpec = (X509EncodedKeySpec) keySpec;
            byte[] encoded = x509KeySpec.getEncoded();
            PublicKeyInfo publicKeyInfo;
            try {
                // Parse errors here are caught below and rewrapped, the same as a failed algorithm
                // check.
                publicKeyInfo = PublicKeyInfo.getInstance(encoded);
                final ObjectIdentifier param =
                        publicKeyInfo.getAlgorithm().getAlgorithm();
                // As on the private path, the check runs before generatePublic, so a subclass only
                // sees allowed algorithms.
                checkKeyAllowed(param);
                return generatePublic(publicKeyInfo);
            } catch (Exception ex) {
                // Only ex.toString() is kept, so the original exception and its stack trace are
                // not chained.
                throw new InvalidKeySpecException(ex.toString());
            }
        } else {
            // Builds the prefix for an unsupported public spec type, using the same XOR technique.
            char[] cs = new char[27];
            cs[8] = (char) (0xffffdded ^ 0xffffdd86);
            cs[19] = (char) (cs[8] ^ 8);
            cs[11] = (char) (cs[8] ^ 0x4b);
            cs[21] = (char) (cs[19] ^ 0x17);
            cs[16] = (char) (cs[8] ^ 2);
            cs[7] = (char) (cs[11] ^ 0);
            cs[12] = (char) (cs[8] ^ 0x18);
            cs[26] = (char) (cs[16] ^ 0x49);
            cs[4] = (char) (cs[26] ^ 0x4f);
            cs[13] = (char) (cs[11] ^ 0x50);
            cs[9] = (char) (cs[26] ^ 0x45);
            cs[20] = (char) (cs[9] ^ 4);
            cs[17] = (char) (cs[13] ^ 0x16);
            cs[18] = (char) (cs[16] ^ 0);
            cs[5] = (char) (cs[26] ^ 0x57);
            cs[15] = (char) (cs[12] ^ 0x10);
            cs[25] = (char) (cs[21] ^ 0x4e);
            cs[10] = (char) (cs[20] ^ 0x18);
            cs[14] = (char) (cs[11] ^ 0x45);
            cs[0] = (char) (cs[18] ^ 0x3c);
            cs[2] = (char) (cs[25] ^ 0x51);
            cs[6] = (char) (cs[11] ^ 0x4e);
            cs[23] = (char) (cs[26] ^ 0x4f);
            cs[24] = (char) (cs[11] ^ 0x4e);
            cs[3] = (char) (cs[11] ^ 0x4e);
            cs[22] = (char) (cs[18] ^ 0);
            cs[1] = (char) (cs[16] ^ 7);
            String s = new String(cs).intern();
            // Unlike the private path, this appends keySpec itself, so the message shows the
            // spec's toString rather than its class.
            StringBuilder builder = new StringBuilder(s).append(keySpec);
            char[] cs1 = {(char) (0x751d ^ 0x7533)};
            String s1 = builder.append(new String(cs1).intern()).toString();
            throw new InvalidKeySpecException(s1);
        }
    }
}
