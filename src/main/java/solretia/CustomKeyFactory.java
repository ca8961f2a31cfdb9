/*
 * Key factory service that turns encoded key specs into this package's key classes and back. A
 * PKCS8EncodedKeySpec is decoded with ValueNode.decode, parsed by PrivateKeyInfo3.parse and
 * wrapped as a PrivateKeyWrapper3. An X509EncodedKeySpec's bytes go straight to
 * PublicKeyInfo.parse and are wrapped as an EncodedPublicKey. Going the other way, only those two
 * key classes can be turned back into specs or translated, and every other key, spec or requested
 * class ends in an exception whose message is built at run time.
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

public class CustomKeyFactory
        extends KeyFactorySpi
        implements Handler4 {

    /**
     * Wraps the parsed info with no further checks; engineGeneratePrivate calls this after
     * decoding, and the Handler4 interface exposes it directly.
     */
    @Override
    public PrivateKey toPrivateKey(PrivateKeyInfo3 privateKeyInfo3) throws IOException {
        return new PrivateKeyWrapper3(privateKeyInfo3);
    }

    /**
     * Public counterpart of toPrivateKey, used by engineGeneratePublic.
     */
    @Override
    public PublicKey toPublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        return new EncodedPublicKey(publicKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encodedValue = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // Private key bytes pass through ValueNode.decode before parsing, unlike the
                // public path, which hands the raw bytes to PublicKeyInfo.parse.
                return this.toPrivateKey(
                        PrivateKeyInfo3.parse(ValueNode.decode(encodedValue))
                );
            } catch (Exception exception) {
                // Any failure in decoding, parsing or wrapping becomes InvalidKeySpecException;
                // its message is the original exception's toString, so it names that exception's
                // type.
                throw new InvalidKeySpecException(exception.toString());
            }
        } else {
            // Each message slot is the XOR of an already-filled slot with a constant, starting
            // from one literal pair, so the statements in this block have to stay in this order.
            char[] message = new char[31];
            message[3] = (char) (0x5379 ^ 0x530c);
            message[20] = (char) (message[3] ^ 0x1c);
            message[1] = (char) (message[20] ^ 7);
            message[10] = (char) (message[20] ^ 0xd);
            message[7] = (char) (message[10] ^ 0x16);
            message[25] = (char) (message[7] ^ 6);
            message[13] = (char) (message[1] ^ 0xb);
            message[11] = (char) (message[7] ^ 0x52);
            message[2] = (char) (message[10] ^ 0x17);
            message[15] = (char) (message[25] ^ 0x54);
            message[23] = (char) (message[1] ^ 0xd);
            message[12] = (char) (message[1] ^ 5);
            message[27] = (char) (message[10] ^ 0xb);
            message[5] = (char) (message[13] ^ 0x15);
            message[4] = (char) (message[2] ^ 3);
            message[28] = (char) (message[1] ^ 0);
            message[16] = (char) (message[3] ^ 6);
            message[0] = (char) (message[13] ^ 0x30);
            message[17] = (char) (message[25] ^ 4);
            message[29] = (char) (message[11] ^ 0x1a);
            message[22] = (char) (message[29] ^ 0x53);
            message[9] = (char) (message[3] ^ 0x10);
            message[6] = (char) (message[2] ^ 0x1c);
            message[30] = (char) (message[11] ^ 0);
            message[19] = (char) (message[5] ^ 0x13);
            message[26] = (char) (message[20] ^ 0);
            message[21] = (char) (message[4] ^ 0x16);
            message[14] = (char) (message[12] ^ 0x12);
            message[8] = (char) (message[23] ^ 0x17);
            message[18] = (char) (message[16] ^ 0x16);
            message[24] = (char) (message[7] ^ 0x13);
            char[] tail = {(char) (0x37c3 ^ 0x37ed)};
            // The message names the spec's class, while the public-key path below appends the spec
            // object itself, that is, its toString.
            throw new InvalidKeySpecException(
                    new String(message).intern() + keySpec.getClass() + new String(tail).intern());
        }
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec or a subclass reaches the parser; any other KeySpec type falls
        // to the else branch.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encodedValue = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                return this.toPublicKey(
                        PublicKeyInfo.parse(encodedValue)
                );
            } catch (Exception exception) {
                throw new InvalidKeySpecException(exception.toString());
            }
        } else {
            char[] message = new char[27];
            message[0] = (char) (0x1776 ^ 0x1723);
            message[4] = (char) (message[0] ^ 0x3a);
            message[7] = (char) (message[0] ^ 0x75);
            message[23] = (char) (message[7] ^ 0x4f);
            message[11] = (char) (message[23] ^ 0x4f);
            message[15] = (char) (message[7] ^ 0x43);
            message[16] = (char) (message[11] ^ 0x49);
            message[12] = (char) (message[4] ^ 0x1c);
            message[9] = (char) (message[4] ^ 0xa);
            message[13] = (char) (message[9] ^ 0x15);
            message[1] = (char) (message[11] ^ 0x4e);
            message[25] = (char) (message[1] ^ 0x54);
            message[8] = (char) (message[25] ^ 0x51);
            message[10] = (char) (message[12] ^ 0xa);
            message[22] = (char) (message[25] ^ 0x53);
            message[21] = (char) (message[4] ^ 0x1b);
            message[17] = (char) (message[25] ^ 0x5c);
            message[2] = (char) (message[7] ^ 0x4b);
            message[5] = (char) (message[1] ^ 0x19);
            message[6] = (char) (message[23] ^ 1);
            message[19] = (char) (message[12] ^ 0x10);
            message[20] = (char) (message[0] ^ 0x34);
            message[18] = (char) (message[16] ^ 0);
            message[24] = (char) (message[6] ^ 0);
            message[3] = (char) (message[17] ^ 8);
            message[14] = (char) (message[16] ^ 0xc);
            message[26] = (char) (message[21] ^ 0x54);
            char[] tail = {(char) (0xffff8b25 ^ 0xffff8b0b)};
            // Appends the spec's own string form rather than its class, followed by the same
            // one-character tail used elsewhere.
            throw new InvalidKeySpecException(new String(message).intern() + keySpec + new String(tail).intern());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keyClass) throws InvalidKeySpecException {
        // Built before branching because both throws below end with this one-character suffix.
        char[] suffixChars = {(char) (0xffff9852 ^ 0xffff987c)};
        String suffix = new String(suffixChars).intern();

        if (key instanceof PrivateKeyWrapper3) {
            // isAssignableFrom requires keyClass to be PKCS8EncodedKeySpec or a subclass of it.
            // For example, asking for KeySpec.class gives false here, so control falls through to
            // the throw at the end that names keyClass.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keyClass)) {
                // The spec is rebuilt from the key's own encoding, so it carries whatever bytes
                // PrivateKeyWrapper3.getEncoded returns.
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof EncodedPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keyClass)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Reached only when the key is neither of this factory's key classes; the message
            // names the key's class.
            char[] message = new char[22];
            message[5] = (char) (0xffffac06 ^ 0xffffac76);
            message[21] = (char) (message[5] ^ 0x50);
            message[4] = (char) (message[5] ^ 0);
            message[11] = (char) (message[5] ^ 0x50);
            message[8] = (char) (message[4] ^ 4);
            message[18] = (char) (message[11] ^ 0x50);
            message[10] = (char) (message[5] ^ 0x14);
            message[17] = (char) (message[10] ^ 0x1d);
            message[14] = (char) (message[8] ^ 0xd);
            message[7] = (char) (message[17] ^ 0xb);
            message[19] = (char) (message[7] ^ 0x17);
            message[2] = (char) (message[14] ^ 0xa);
            message[9] = (char) (message[18] ^ 0x15);
            message[1] = (char) (message[8] ^ 0x1a);
            message[15] = (char) (message[21] ^ 0);
            message[12] = (char) (message[21] ^ 0x4b);
            message[13] = (char) (message[4] ^ 0x15);
            message[0] = (char) (message[1] ^ 0x3b);
            message[3] = (char) (message[9] ^ 0x10);
            message[6] = (char) (message[1] ^ 1);
            message[20] = (char) (message[15] ^ 0x1a);
            message[16] = (char) (message[4] ^ 4);
            throw new InvalidKeySpecException(new String(message).intern() + key.getClass() + suffix);
        }

        // Reached when the key is a supported type but keyClass does not match its spec type, for
        // example asking for an X509EncodedKeySpec from a PrivateKeyWrapper3; the message names
        // the requested class.
        char[] message = new char[27];
        message[2] = (char) (0xffffd4fc ^ 0xffffd497);
        message[24] = (char) (message[2] ^ 5);
        message[25] = (char) (message[24] ^ 0x54);
        message[22] = (char) (message[25] ^ 0x53);
        message[19] = (char) (message[22] ^ 0xa);
        message[15] = (char) (message[22] ^ 0xa);
        message[9] = (char) (message[25] ^ 0x5f);
        message[8] = (char) (message[2] ^ 0);
        message[26] = (char) (message[9] ^ 0x45);
        message[5] = (char) (message[24] ^ 0x19);
        message[13] = (char) (message[19] ^ 0x13);
        message[16] = (char) (message[2] ^ 2);
        message[14] = (char) (message[16] ^ 0xc);
        message[10] = (char) (message[8] ^ 0x12);
        message[3] = (char) (message[13] ^ 0x1e);
        message[7] = (char) (message[8] ^ 0x4b);
        message[0] = (char) (message[2] ^ 0x3e);
        message[18] = (char) (message[15] ^ 0xa);
        message[17] = (char) (message[25] ^ 0x5c);
        message[23] = (char) (message[8] ^ 4);
        message[4] = (char) (message[26] ^ 0x4f);
        message[12] = (char) (message[13] ^ 3);
        message[6] = (char) (message[23] ^ 1);
        message[21] = (char) (message[26] ^ 0x54);
        message[11] = (char) (message[10] ^ 0x59);
        message[20] = (char) (message[21] ^ 0x15);
        message[1] = (char) (message[20] ^ 0xf);
        throw new InvalidKeySpecException(new String(message).intern() + keyClass + suffix);
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // The factory's own key types are returned as the same object, and no key from another
        // provider is converted.
        if ((key instanceof PrivateKeyWrapper3) || (key instanceof EncodedPublicKey)) {
            return key;
        }
        // Same run-time message scheme as above, here with no key or class details appended.
        char[] message = new char[20];
        message[7] = (char) (0xad6 ^ 0xaa4);
        message[4] = (char) (message[7] ^ 2);
        message[1] = (char) (message[7] ^ 0x1c);
        message[9] = (char) (message[4] ^ 0x15);
        message[6] = (char) (message[4] ^ 0x1f);
        message[12] = (char) (message[9] ^ 0xe);
        message[5] = (char) (message[9] ^ 0x15);
        message[2] = (char) (message[6] ^ 0x1c);
        message[11] = (char) (message[1] ^ 0x4e);
        message[18] = (char) (message[2] ^ 3);
        message[0] = (char) (message[9] ^ 0x30);
        message[13] = (char) (message[6] ^ 0xa);
        message[8] = (char) (message[0] ^ 0x21);
        message[16] = (char) (message[18] ^ 4);
        message[10] = (char) (message[2] ^ 0x17);
        message[14] = (char) (message[8] ^ 0xd);
        message[17] = (char) (message[9] ^ 0x1c);
        message[15] = (char) (message[11] ^ 0);
        message[19] = (char) (message[8] ^ 0x11);
        message[3] = (char) (message[9] ^ 0x10);
        throw new InvalidKeyException(new String(message).intern());
    }
}
