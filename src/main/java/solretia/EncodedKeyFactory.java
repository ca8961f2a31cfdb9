/*
 * Converts PKCS#8 and X.509 encoded key specs into this package's key wrappers and back. Private
 * specs are decoded into a ValueNode, read as PrivateKeyInfo3 and wrapped in EncodedKey. Public
 * spec bytes go to PublicKeyInfo.from and are wrapped in KeySpecWrapper2. engineGetKeySpec and
 * engineTranslateKey accept only those two wrapper types. Every unsupported input ends in an
 * exception whose text is built character by character at run time. The class has no fields, so
 * calls share no state.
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

/**
 * Implements both the KeyFactorySpi engine methods and the AlgorithmProvider hooks generatePrivate
 * and generatePublic, and the engine methods funnel into those hooks.
 */
public class EncodedKeyFactory extends KeyFactorySpi implements AlgorithmProvider {
    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo3 privateKeyInfo) throws IOException {
        return new EncodedKey(privateKeyInfo);
    }

    @Override
    public PublicKey generatePublic(PublicKeyInfo publicKeyInfo) throws IOException {
        return new KeySpecWrapper2(publicKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // Decoding runs in two stages: the raw bytes become a ValueNode, and
                // PrivateKeyInfo3.from then reads that node as private key info.
                return generatePrivate(PrivateKeyInfo3.from(ValueNode.decode(encoded)));
            } catch (Exception e) {
                String message = e.toString();
                throw new InvalidKeySpecException(message);
            }
        } else {
            // The message text is assembled character by character at run time.
            char[] chars = new char[31];
            // Seed character. Each later entry is XORed from an entry already set above it, so
            // these assignments work only in this order, and together they fill all 31 slots.
            chars[17] = (char) (0x4609 ^ 0x4679);
            chars[27] = (char) (chars[17] ^ 0x1f);
            chars[18] = (char) (chars[17] ^ 0x15);
            chars[29] = (char) (chars[27] ^ 0x55);
            chars[4] = (char) (chars[17] ^ 0);
            chars[7] = (char) (chars[27] ^ 0x1d);
            chars[25] = (char) (chars[17] ^ 4);
            chars[6] = (char) (chars[18] ^ 0xa);
            chars[10] = (char) (chars[17] ^ 0x14);
            chars[16] = (char) (chars[6] ^ 0x1c);
            chars[1] = (char) (chars[7] ^ 0x1c);
            chars[21] = (char) (chars[1] ^ 8);
            chars[15] = (char) (chars[29] ^ 0x1a);
            chars[28] = (char) (chars[17] ^ 0x1e);
            chars[23] = (char) (chars[4] ^ 0x13);
            chars[19] = (char) (chars[1] ^ 0xd);
            chars[0] = (char) (chars[6] ^ 0x3a);
            chars[11] = (char) (chars[4] ^ 0x50);
            chars[2] = (char) (chars[16] ^ 0);
            chars[30] = (char) (chars[0] ^ 0x75);
            chars[3] = (char) (chars[19] ^ 0x16);
            chars[13] = (char) (chars[3] ^ 0x10);
            chars[24] = (char) (chars[27] ^ 0xe);
            chars[5] = (char) (chars[16] ^ 3);
            chars[20] = (char) (chars[25] ^ 0x1d);
            chars[9] = (char) (chars[30] ^ 0x45);
            chars[26] = (char) (chars[6] ^ 6);
            chars[8] = (char) (chars[24] ^ 0x15);
            chars[12] = (char) (chars[21] ^ 0xd);
            chars[14] = (char) (chars[25] ^ 0xd);
            chars[22] = (char) (chars[24] ^ 8);
            // A one-character suffix, computed the same way, goes after the spec's class name.
            char[] suffix = {(char) (0xfffffb93 ^ 0xfffffbbd)};
            // The text is the fixed prefix, then the rejected spec's class, then the suffix.
            // Interning affects only the two fixed parts.
            String message = new String(chars).intern() + keySpec.getClass() + new String(suffix).intern();
            throw new InvalidKeySpecException(message);
        }
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Mirror of the private path, for X.509 specs.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // Unlike the private path, the encoded bytes go straight to PublicKeyInfo.from,
                // with no separate ValueNode step here.
                return generatePublic(PublicKeyInfo.from(encoded));
            } catch (Exception e) {
                String message = e.toString();
                // Here the original exception is kept as the cause as well as in the message.
                throw new InvalidKeySpecException(message, e);
            }
        } else {
            // The message text is assembled character by character at run time.
            char[] chars = new char[27];
            // Seed of a second chain of derived characters, 27 long. Order matters again because
            // entries read earlier ones.
            chars[22] = (char) (0xffff88ea ^ 0xffff8883);
            chars[2] = (char) (chars[22] ^ 2);
            chars[26] = (char) (chars[2] ^ 0x4b);
            chars[0] = (char) (chars[2] ^ 0x3e);
            chars[14] = (char) (chars[0] ^ 0x30);
            chars[18] = (char) (chars[2] ^ 2);
            chars[5] = (char) (chars[2] ^ 0x1c);
            chars[21] = (char) (chars[5] ^ 3);
            chars[11] = (char) (chars[18] ^ 0x49);
            chars[23] = (char) (chars[5] ^ 0x18);
            chars[16] = (char) (chars[26] ^ 0x49);
            chars[3] = (char) (chars[23] ^ 1);
            chars[1] = (char) (chars[18] ^ 7);
            chars[24] = (char) (chars[0] ^ 0x3b);
            chars[17] = (char) (chars[23] ^ 9);
            chars[10] = (char) (chars[24] ^ 0x17);
            chars[25] = (char) (chars[14] ^ 0x5f);
            chars[19] = (char) (chars[14] ^ 6);
            chars[15] = (char) (chars[1] ^ 0xd);
            chars[8] = (char) (chars[3] ^ 5);
            chars[12] = (char) (chars[19] ^ 0x10);
            chars[20] = (char) (chars[23] ^ 0xe);
            chars[6] = (char) (chars[14] ^ 0xb);
            chars[4] = (char) (chars[18] ^ 6);
            chars[13] = (char) (chars[6] ^ 0x1e);
            chars[9] = (char) (chars[3] ^ 0xb);
            chars[7] = (char) (chars[17] ^ 0x46);
            char[] suffix = {(char) (0x3919 ^ 0x3937)};
            // This message embeds the spec object itself through string concatenation, that is its
            // toString, rather than its class.
            String message = new String(chars).intern() + keySpec + new String(suffix).intern();
            throw new InvalidKeySpecException(message);
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class clazz) throws InvalidKeySpecException {
        if (key instanceof EncodedKey) {
            // isAssignableFrom passes only when clazz is PKCS8EncodedKeySpec or a subclass of it.
            // Asking for a broader type such as KeySpec does not match and falls through to the
            // error after the if chain.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
                byte[] encoded = key.getEncoded();
                return new PKCS8EncodedKeySpec(encoded);
            }
        } else if (key instanceof KeySpecWrapper2) {
            if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
                byte[] encoded = key.getEncoded();
                return new X509EncodedKeySpec(encoded);
            }
        } else {
            // The message text is assembled character by character at run time.
            char[] chars = new char[22];
            // Keys of any other type fail at once, with a message naming the key's class.
            chars[1] = (char) (0xd4a ^ 0xd24);
            chars[7] = (char) (chars[1] ^ 0x1c);
            chars[2] = (char) (chars[1] ^ 0x1d);
            chars[14] = (char) (chars[2] ^ 0xa);
            chars[12] = (char) (chars[1] ^ 5);
            chars[3] = (char) (chars[14] ^ 0xc);
            chars[5] = (char) (chars[2] ^ 3);
            chars[11] = (char) (chars[2] ^ 0x53);
            chars[6] = (char) (chars[2] ^ 0x1c);
            chars[9] = (char) (chars[1] ^ 0xb);
            chars[8] = (char) (chars[9] ^ 0x11);
            chars[18] = (char) (chars[12] ^ 0x1b);
            chars[15] = (char) (chars[7] ^ 0x52);
            chars[20] = (char) (chars[6] ^ 0x55);
            chars[17] = (char) (chars[15] ^ 0x59);
            chars[4] = (char) (chars[11] ^ 0x50);
            chars[16] = (char) (chars[6] ^ 0x1b);
            chars[10] = (char) (chars[1] ^ 0xa);
            chars[0] = (char) (chars[15] ^ 0x75);
            chars[13] = (char) (chars[3] ^ 0x10);
            chars[19] = (char) (chars[4] ^ 0x15);
            chars[21] = (char) (chars[10] ^ 0x44);
            char[] suffix = {(char) (0x4451 ^ 0x447f)};
            String message = new String(chars).intern() + key.getClass() + new String(suffix).intern();
            throw new InvalidKeySpecException(message);
        }
        // Reached when the key type is known but the requested class does not fit it, for example
        // an EncodedKey asked for X509EncodedKeySpec.class. The message names the requested class.
        char[] chars = new char[27];
        chars[18] = (char) (0xffffc80f ^ 0xffffc866);
        chars[26] = (char) (chars[18] ^ 0x49);
        chars[16] = (char) (chars[26] ^ 0x49);
        chars[22] = (char) (chars[18] ^ 0);
        chars[12] = (char) (chars[18] ^ 0x1a);
        chars[11] = (char) (chars[26] ^ 0);
        chars[17] = (char) (chars[18] ^ 0xf);
        chars[25] = (char) (chars[16] ^ 0x53);
        chars[7] = (char) (chars[12] ^ 0x53);
        chars[8] = (char) (chars[22] ^ 2);
        chars[9] = (char) (chars[17] ^ 3);
        chars[21] = (char) (chars[16] ^ 0x1d);
        chars[13] = (char) (chars[8] ^ 0x1b);
        chars[10] = (char) (chars[17] ^ 0x1f);
        chars[14] = (char) (chars[17] ^ 3);
        chars[23] = (char) (chars[21] ^ 0x1b);
        chars[15] = (char) (chars[11] ^ 0x43);
        chars[1] = (char) (chars[18] ^ 7);
        chars[2] = (char) (chars[18] ^ 2);
        chars[19] = (char) (chars[8] ^ 8);
        chars[24] = (char) (chars[21] ^ 0x1a);
        chars[4] = (char) (chars[12] ^ 0x1c);
        chars[6] = (char) (chars[25] ^ 0x54);
        chars[3] = (char) (chars[11] ^ 0x4e);
        chars[20] = (char) (chars[13] ^ 0x11);
        chars[0] = (char) (chars[21] ^ 0x21);
        chars[5] = (char) (chars[17] ^ 0x11);
        // The same suffix expression as in the unknown-key branch above.
        char[] suffix = {(char) (0x4451 ^ 0x447f)};
        String message = new String(chars).intern() + clazz + new String(suffix).intern();
        throw new InvalidKeySpecException(message);
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof EncodedKey) {
            return key;
        } else if (key instanceof KeySpecWrapper2) {
            return key;
        } else {
            // The message text is assembled character by character at run time.
            char[] chars = new char[20];
            chars[4] = (char) (0x613b ^ 0x614b);
            chars[6] = (char) (chars[4] ^ 0x1f);
            chars[1] = (char) (chars[6] ^ 1);
            chars[0] = (char) (chars[4] ^ 0x25);
            chars[9] = (char) (chars[4] ^ 0x15);
            chars[17] = (char) (chars[9] ^ 0x1c);
            chars[16] = (char) (chars[6] ^ 0x1b);
            chars[12] = (char) (chars[0] ^ 0x3e);
            chars[14] = (char) (chars[0] ^ 0x2c);
            chars[8] = (char) (chars[14] ^ 0xd);
            chars[19] = (char) (chars[14] ^ 0x1c);
            chars[7] = (char) (chars[1] ^ 0x1c);
            chars[15] = (char) (chars[8] ^ 0x54);
            chars[18] = (char) (chars[7] ^ 2);
            chars[10] = (char) (chars[4] ^ 0x14);
            chars[3] = (char) (chars[4] ^ 5);
            chars[13] = (char) (chars[14] ^ 0x1c);
            chars[5] = (char) (chars[13] ^ 0x15);
            chars[2] = (char) (chars[10] ^ 0x17);
            chars[11] = (char) (chars[16] ^ 0x54);
            // No type name is appended here, so the message is the same for every rejected key.
            String message = new String(chars).intern();
            throw new InvalidKeyException(message);
        }
    }

}
