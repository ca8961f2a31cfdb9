/*
 * Key factory that turns encoded key specs into this package's key objects and back.
 * engineGeneratePrivate accepts only PKCS8EncodedKeySpec and engineGeneratePublic only
 * X509EncodedKeySpec; each parses the bytes and hands the parsed info to decodePrivateKey or
 * decodePublicKey, which wrap it in PrivateKeyImpl3 or PublicKeyImpl. engineGetKeySpec reverses
 * this by wrapping getEncoded() of those two key classes, and engineTranslateKey passes
 * AsymmetricKey and SymmetricKey instances through unchanged. Every rejected input ends in
 * InvalidKeySpecException or InvalidKeyException, with a message assembled from char arrays plus,
 * in most cases, the offending class or spec.
 */
package solretia;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class PkcsKeyFactory extends KeyFactorySpi implements AlgorithmProvider {
    /**
     * Overrides an AlgorithmProvider method; engineGeneratePrivate also calls it with the result
     * of PrivateKeyInfo3.parse.
     */
    @Override
    public PrivateKey decodePrivateKey(PrivateKeyInfo3 privateKeyInfo) throws IOException {
        return new PrivateKeyImpl3(privateKeyInfo);
    }

    /**
     * Public-key counterpart of decodePrivateKey, called by engineGeneratePublic after
     * PublicKeyInfo.parse.
     */
    @Override
    public PublicKey decodePublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        return new PublicKeyImpl(publicKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS#8 specs are decoded; any other KeySpec goes to the error branch. A null
        // keySpec also lands there and fails at keySpec.getClass() with NullPointerException.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // The encoded bytes are first decoded by ValueNode.decode into a node, which
                // PrivateKeyInfo3.parse then reads; the public path instead passes the raw bytes
                // straight to PublicKeyInfo.parse.
                return decodePrivateKey(PrivateKeyInfo3.parse(ValueNode.decode(encoded)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            // Builds a fixed message prefix from a char array; the spec's class and a
            // one-character suffix are appended before throwing.
            char[] chars = new char[31];
            chars[4] = (char) (27342 ^ 27326);
            chars[19] = (char) (chars[4] ^ 19);
            chars[0] = (char) (chars[19] ^ '6');
            chars[10] = (char) (chars[0] ^ '1');
            chars[12] = (char) (chars[4] ^ 27);
            chars[6] = (char) (chars[0] ^ ':');
            chars[14] = (char) (chars[19] ^ 26);
            chars[9] = (char) (chars[10] ^ 1);
            chars[28] = (char) (chars[4] ^ 30);
            chars[8] = (char) (chars[12] ^ 31);
            chars[13] = (char) (chars[19] ^ 6);
            chars[1] = (char) (chars[6] ^ 1);
            chars[20] = (char) (chars[14] ^ 16);
            chars[7] = (char) (chars[9] ^ 23);
            chars[30] = (char) (chars[4] ^ 'P');
            chars[29] = (char) (chars[14] ^ 67);
            chars[3] = (char) (chars[10] ^ 17);
            chars[16] = (char) (chars[28] ^ 29);
            chars[22] = (char) (chars[28] ^ 7);
            chars[23] = (char) (chars[12] ^ '\b');
            chars[5] = (char) (chars[0] ^ '%');
            chars[24] = (char) (chars[13] ^ 4);
            chars[21] = (char) (chars[20] ^ 15);
            chars[15] = (char) (chars[1] ^ 'N');
            chars[11] = (char) (chars[14] ^ 'Y');
            chars[27] = (char) (chars[13] ^ '\n');
            chars[18] = (char) (chars[12] ^ 14);
            chars[2] = (char) (chars[21] ^ 21);
            chars[17] = (char) (chars[7] ^ 2);
            chars[25] = (char) (chars[27] ^ 27);
            chars[26] = (char) (chars[30] ^ 'I');
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(keySpec.getClass());
            char[] chars2 = new char[1];
            chars2[0] = (char) (4294 ^ 4328);
            throw new InvalidKeySpecException(builder.append(new String(chars2).intern()).toString());
        }
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec is accepted here. Unlike the private path, a null keySpec does
        // not throw NullPointerException, because StringBuilder.append(Object) writes "null" into
        // the message.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                return decodePublicKey(PublicKeyInfo.parse(encoded));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            // The message prefix is built from a char array; the spec itself (its toString, not
            // its class) and a one-character suffix follow.
            char[] chars = new char[27];
            chars[10] = (char) (53029 ^ 53084);
            chars[3] = (char) (chars[10] ^ 23);
            chars[0] = (char) (chars[3] ^ ';');
            chars[2] = (char) (chars[0] ^ '>');
            chars[15] = (char) (chars[2] ^ '\b');
            chars[26] = (char) (chars[15] ^ 'C');
            chars[4] = (char) (chars[2] ^ 4);
            chars[22] = (char) (chars[15] ^ '\n');
            chars[21] = (char) (chars[15] ^ 23);
            chars[7] = (char) (chars[2] ^ 'K');
            chars[16] = (char) (chars[3] ^ 7);
            chars[6] = (char) (chars[21] ^ 26);
            chars[19] = (char) (chars[6] ^ '\r');
            chars[14] = (char) (chars[2] ^ 14);
            chars[1] = (char) (chars[15] ^ '\r');
            chars[12] = (char) (chars[14] ^ 22);
            chars[20] = (char) (chars[1] ^ 15);
            chars[5] = (char) (chars[21] ^ 3);
            chars[11] = (char) (chars[19] ^ 'C');
            chars[17] = (char) (chars[7] ^ 'F');
            chars[25] = (char) (chars[12] ^ 'I');
            chars[8] = (char) (chars[7] ^ 'K');
            chars[23] = (char) (chars[14] ^ '\n');
            chars[13] = (char) (chars[16] ^ 25);
            chars[9] = (char) (chars[10] ^ 28);
            chars[18] = (char) (chars[0] ^ '<');
            chars[24] = (char) (chars[25] ^ 'T');
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(keySpec);
            char[] chars2 = new char[1];
            chars2[0] = (char) (19574 ^ 19544);
            throw new InvalidKeySpecException(builder.append(new String(chars2).intern()).toString());
        }
    }

    /**
     * Checks the key class first, then the requested spec class; a known key with an incompatible
     * cls skips the inner return and falls through to the second throw after the if chain.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // One-character suffix shared by both failure messages below.
        char[] chars = new char[1];
        chars[0] = (char) (61602 ^ 61580);
        String suffix = new String(chars).intern();
        if (key instanceof PrivateKeyImpl3) {
            // isAssignableFrom(cls) is true only when cls is PKCS8EncodedKeySpec or a subclass of
            // it; asking for KeySpec.class or EncodedKeySpec.class gives false and reaches the
            // throw after the chain. A null cls makes isAssignableFrom throw NullPointerException.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof PublicKeyImpl) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            char[] chars2 = new char[22];
            chars2[7] = (char) (32182 ^ 32196);
            chars2[21] = (char) (chars2[7] ^ 'R');
            chars2[17] = (char) (chars2[21] ^ 'Y');
            chars2[15] = (char) (chars2[7] ^ 'R');
            chars2[6] = (char) (chars2[15] ^ 'O');
            chars2[20] = (char) (chars2[15] ^ 26);
            chars2[18] = (char) (chars2[7] ^ 2);
            chars2[9] = (char) (chars2[18] ^ 21);
            chars2[10] = (char) (chars2[15] ^ 'D');
            chars2[5] = (char) (chars2[15] ^ 'P');
            chars2[11] = (char) (chars2[6] ^ 'O');
            chars2[12] = (char) (chars2[9] ^ 14);
            chars2[0] = (char) (chars2[12] ^ '>');
            chars2[14] = (char) (chars2[12] ^ 18);
            chars2[8] = (char) (chars2[7] ^ 6);
            chars2[3] = (char) (chars2[12] ^ 30);
            chars2[2] = (char) (chars2[14] ^ '\n');
            chars2[1] = (char) (chars2[3] ^ 27);
            chars2[4] = (char) (chars2[6] ^ 31);
            chars2[13] = (char) (chars2[18] ^ 21);
            chars2[16] = (char) (chars2[21] ^ 'T');
            chars2[19] = (char) (chars2[20] ^ '_');
            throw new InvalidKeySpecException(new StringBuilder(new String(chars2).intern()).append(key.getClass()).append(suffix).toString());
        }
        // Reached only for a PrivateKeyImpl3 or PublicKeyImpl whose requested cls did not match;
        // the message names cls.
        char[] chars3 = new char[27];
        chars3[15] = (char) (23481 ^ 23514);
        chars3[21] = (char) (chars3[15] ^ 23);
        chars3[17] = (char) (chars3[21] ^ 18);
        chars3[19] = (char) (chars3[15] ^ 0);
        chars3[9] = (char) (chars3[17] ^ 3);
        chars3[14] = (char) (chars3[9] ^ 0);
        chars3[22] = (char) (chars3[17] ^ 15);
        chars3[0] = (char) (chars3[14] ^ '0');
        chars3[11] = (char) (chars3[19] ^ 'C');
        chars3[12] = (char) (chars3[11] ^ 'S');
        chars3[4] = (char) (chars3[21] ^ 27);
        chars3[5] = (char) (chars3[11] ^ 'W');
        chars3[6] = (char) (chars3[11] ^ 'N');
        chars3[16] = (char) (chars3[12] ^ 26);
        chars3[18] = (char) (chars3[14] ^ '\f');
        chars3[25] = (char) (chars3[16] ^ 'S');
        chars3[10] = (char) (chars3[15] ^ 26);
        chars3[13] = (char) (chars3[22] ^ 25);
        chars3[2] = (char) (chars3[25] ^ 'Q');
        chars3[26] = (char) (chars3[5] ^ 'W');
        chars3[23] = (char) (chars3[16] ^ 6);
        chars3[8] = (char) (chars3[11] ^ 'K');
        chars3[3] = (char) (chars3[16] ^ 7);
        chars3[24] = (char) (chars3[0] ^ ';');
        chars3[7] = (char) (chars3[23] ^ 'O');
        chars3[1] = (char) (chars3[18] ^ 7);
        chars3[20] = (char) (chars3[2] ^ '\n');
        throw new InvalidKeySpecException(new StringBuilder(new String(chars3).intern()).append(cls).append(suffix).toString());
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Accepts a key only if it already is an AsymmetricKey or SymmetricKey and returns that
        // same object without conversion; other keys, and null since instanceof is false for it,
        // throw InvalidKeyException.
        if ((key instanceof AsymmetricKey) || (key instanceof SymmetricKey)) {
            return key;
        }
        // Fixed message assembled from a char array; unlike the other errors, nothing about the
        // key is appended.
        char[] chars = new char[20];
        chars[6] = (char) (51607 ^ 51704);
        chars[1] = (char) (chars[6] ^ 1);
        chars[8] = (char) (chars[6] ^ 27);
        chars[10] = (char) (chars[6] ^ 11);
        chars[7] = (char) (chars[1] ^ 28);
        chars[5] = (char) (chars[8] ^ 4);
        chars[15] = (char) (chars[10] ^ 'D');
        chars[2] = (char) (chars[10] ^ 23);
        chars[19] = (char) (chars[5] ^ 21);
        chars[4] = (char) (chars[19] ^ 21);
        chars[12] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[4] ^ 5);
        chars[13] = (char) (chars[15] ^ 'E');
        chars[9] = (char) (chars[6] ^ 10);
        chars[0] = (char) (chars[5] ^ '%');
        chars[14] = (char) (chars[19] ^ 28);
        chars[16] = (char) (chars[12] ^ 31);
        chars[18] = (char) (chars[0] ^ '%');
        chars[17] = (char) (chars[4] ^ 9);
        chars[11] = (char) (chars[4] ^ 'P');
        throw new InvalidKeyException(new String(chars).intern());
    }
}
