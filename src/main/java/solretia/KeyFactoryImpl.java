/*
 * Serves as a KeyFactorySpi that turns key specs and parsed key structures into this package's key
 * classes. PKCS#8 specs become EncodedPrivateKey through PrivateKeyInfo3, and X.509 specs become
 * SerializableKey3 through PublicKeyInfo. The AlgorithmProvider methods toPrivateKey and
 * toPublicKey are the shared endpoints that the generate methods call after parsing.
 * engineGetKeySpec does the reverse by wrapping a key's getEncoded() bytes in the matching spec
 * class, and engineTranslateKey accepts only the two key classes built here. Unsupported types end
 * in an exception whose text is built at runtime from a char array; in the three spec methods the
 * offending type and a one-character suffix follow that text.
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

public class KeyFactoryImpl extends KeyFactorySpi implements AlgorithmProvider {

    @Override
    public PrivateKey toPrivateKey(PrivateKeyInfo3 privateKeyInfo) throws IOException {
        // Called by the framework through AlgorithmProvider and also by engineGeneratePrivate
        // after parsing; the parsed info goes to the EncodedPrivateKey constructor as it is.
        return new EncodedPrivateKey(privateKeyInfo);
    }

    @Override
    public PublicKey toPublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        // Public-key counterpart, reached from engineGeneratePublic after PublicKeyInfo has parsed
        // the bytes.
        return new SerializableKey3(publicKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec and its subclasses are parsed, so an X509EncodedKeySpec passed
        // here skips to the error below. A null spec also fails this test, and the message then
        // throws NullPointerException at keySpec.getClass().
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encodedKeyBytes = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // The encoded bytes pass through ASN1Primitive.decode before parsing. Any exception from either
                // step, including runtime ones, is rethrown as InvalidKeySpecException carrying
                // only e.toString(), so the original cause is not chained.
                return toPrivateKey(PrivateKeyInfo3.getInstance(ASN1Primitive.decode(encodedKeyBytes)));
            } catch (Exception e) {
                InvalidKeySpecException exception = new InvalidKeySpecException(e.toString());
                throw exception;
            }
        }
        // The error message is assembled from encoded characters at runtime.
        char[] chars = new char[31];
        // Each entry after the first is XORed from one assigned earlier, so the assignments must
        // keep this order; moved earlier, a line would read an entry that is still zero.
        chars[21] = (char) (0xffffba50 ^ 0xffffba36);
        chars[23] = (char) (chars[21] ^ 5);
        chars[25] = (char) (chars[23] ^ 0x17);
        chars[11] = (char) (chars[21] ^ 0x46);
        chars[22] = (char) (chars[21] ^ 0xf);
        chars[13] = (char) (chars[22] ^ 0xc);
        chars[7] = (char) (chars[21] ^ 0x14);
        chars[17] = (char) (chars[23] ^ 0x13);
        chars[3] = (char) (chars[7] ^ 7);
        chars[0] = (char) (chars[7] ^ 0x27);
        chars[14] = (char) (chars[13] ^ 0x1c);
        chars[8] = (char) (chars[13] ^ 0x11);
        chars[27] = (char) (chars[14] ^ 0x16);
        chars[26] = (char) (chars[0] ^ 0x3c);
        chars[24] = (char) (chars[8] ^ 0x15);
        chars[10] = (char) (chars[7] ^ 0x16);
        chars[12] = (char) (chars[8] ^ 0x1f);
        chars[1] = (char) (chars[3] ^ 0x1b);
        chars[16] = (char) (chars[26] ^ 0x1a);
        chars[30] = (char) (chars[24] ^ 0x41);
        chars[5] = (char) (chars[16] ^ 3);
        chars[6] = (char) (chars[5] ^ 0x1f);
        chars[29] = (char) (chars[25] ^ 0x4e);
        chars[4] = (char) (chars[25] ^ 4);
        chars[9] = (char) (chars[0] ^ 0x30);
        chars[2] = (char) (chars[30] ^ 0x53);
        chars[28] = (char) (chars[9] ^ 0xb);
        chars[20] = (char) (chars[12] ^ 2);
        chars[15] = (char) (chars[7] ^ 0x52);
        chars[19] = (char) (chars[0] ^ 0x36);
        chars[18] = (char) (chars[4] ^ 0x15);
        String prefix = new String(chars).intern();
        char[] suffixChars = {(char) (0xffffbd55 ^ 0xffffbd7b)};
        // Class.toString adds a "class " prefix, so for an X509EncodedKeySpec the text reads the
        // prefix, then "class java.security.spec.X509EncodedKeySpec", then the single suffix
        // character.
        InvalidKeySpecException error = new InvalidKeySpecException(prefix + keySpec.getClass() + new String(suffixChars).intern());
        throw error;
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec and its subclasses are accepted here; PKCS#8 specs fall to the
        // error below.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encKeyBytes = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // Unlike the private-key path, these bytes go straight to
                // PublicKeyInfo.getInstance with no ASN1Primitive.decode step. Parse failures are rewrapped the
                // same way.
                return toPublicKey(PublicKeyInfo.getInstance(encKeyBytes));
            } catch (Exception e) {
                InvalidKeySpecException invalidKeySpecException = new InvalidKeySpecException(e.toString());
                throw invalidKeySpecException;
            }
        }
        // The error message is assembled from encoded characters at runtime.
        char[] chars = new char[27];
        // As above, every entry depends on one assigned before it.
        chars[5] = (char) (0x5866 ^ 0x5811);
        chars[24] = (char) (chars[5] ^ 0x19);
        chars[25] = (char) (chars[24] ^ 0x54);
        chars[4] = (char) (chars[25] ^ 0x55);
        chars[18] = (char) (chars[5] ^ 0x1e);
        chars[3] = (char) (chars[5] ^ 0x19);
        chars[17] = (char) (chars[25] ^ 0x5c);
        chars[16] = (char) (chars[5] ^ 0x1e);
        chars[10] = (char) (chars[3] ^ 0x17);
        chars[1] = (char) (chars[3] ^ 0);
        chars[12] = (char) (chars[1] ^ 0x1d);
        chars[11] = (char) (chars[12] ^ 0x53);
        chars[23] = (char) (chars[16] ^ 6);
        chars[9] = (char) (chars[25] ^ 0x5f);
        chars[6] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[9] ^ 0x45);
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[20] = (char) (chars[10] ^ 0x18);
        chars[14] = (char) (chars[9] ^ 0);
        chars[13] = (char) (chars[25] ^ 0x4a);
        chars[21] = (char) (chars[14] ^ 0x11);
        chars[26] = (char) (chars[4] ^ 0x4f);
        chars[8] = (char) (chars[6] ^ 5);
        chars[15] = (char) (chars[25] ^ 0x59);
        chars[19] = (char) (chars[26] ^ 0x43);
        chars[22] = (char) (chars[14] ^ 0xc);
        chars[2] = (char) (chars[25] ^ 0x51);
        String prefix = new String(chars).intern();
        char[] suffixChars = {(char) (0x4e3e ^ 0x4e10)};
        // Here the spec object's own toString is appended instead of its class, so a null spec
        // adds the word null rather than failing.
        InvalidKeySpecException invalidKeySpecException = new InvalidKeySpecException(prefix + keySpec + new String(suffixChars).intern());
        throw invalidKeySpecException;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
        // Built once up front and shared by both error messages below, even on calls that return
        // normally.
        char[] suffixChars = {(char) (0x6994 ^ 0x69ba)};
        String result = new String(suffixChars).intern();
        if (key instanceof EncodedPrivateKey) {
            // True only when the requested class is PKCS8EncodedKeySpec or a subclass of it. A
            // request for EncodedKeySpec or KeySpec fails the test and reaches the spec error
            // after the if chain.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {

                return new PKCS8EncodedKeySpec(key.getEncoded());
            }

        } else if (key instanceof SerializableKey3) {
            // The same rule holds for public keys with X509EncodedKeySpec; any mismatch falls
            // through to the spec error.
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }

        } else {
            // The error message is assembled from encoded characters at runtime.
            char[] typeChars = new char[22];
            // Same order rule: each entry is derived from one set earlier.
            typeChars[9] = (char) (0x1449 ^ 0x142c);
            typeChars[13] = (char) (typeChars[9] ^ 0);
            typeChars[18] = (char) (typeChars[9] ^ 0x15);
            typeChars[17] = (char) (typeChars[18] ^ 9);
            typeChars[14] = (char) (typeChars[13] ^ 0x1c);
            typeChars[3] = (char) (typeChars[13] ^ 0x10);
            typeChars[20] = (char) (typeChars[3] ^ 0x4f);
            typeChars[5] = (char) (typeChars[9] ^ 0x15);
            typeChars[0] = (char) (typeChars[9] ^ 0x30);
            typeChars[4] = (char) (typeChars[3] ^ 5);
            typeChars[1] = (char) (typeChars[5] ^ 0x1e);
            typeChars[16] = (char) (typeChars[20] ^ 0x4e);
            typeChars[6] = (char) (typeChars[3] ^ 0x1a);
            typeChars[21] = (char) (typeChars[4] ^ 0x50);
            typeChars[12] = (char) (typeChars[1] ^ 5);
            typeChars[19] = (char) (typeChars[16] ^ 0x11);
            typeChars[11] = (char) (typeChars[12] ^ 0x4b);
            typeChars[2] = (char) (typeChars[1] ^ 0x1d);
            typeChars[7] = (char) (typeChars[14] ^ 0xb);
            typeChars[8] = (char) (typeChars[18] ^ 4);
            typeChars[15] = (char) (typeChars[8] ^ 0x54);
            typeChars[10] = (char) (typeChars[8] ^ 0x10);
            // Reached for any key outside the two classes built here, and the message carries that
            // key's class. A null key also lands here and throws NullPointerException at
            // key.getClass().
            throw new InvalidKeySpecException(new String(typeChars).intern() + key.getClass() + result);
        }
        // The error message is assembled from encoded characters at runtime.
        char[] specChars = new char[27];
        specChars[7] = (char) (0xffffead2 ^ 0xffffeaf2);
        specChars[1] = (char) (specChars[7] ^ 0x4e);
        specChars[0] = (char) (specChars[1] ^ 0x3b);
        specChars[3] = (char) (specChars[0] ^ 0x3b);
        specChars[11] = (char) (specChars[0] ^ 0x75);
        specChars[12] = (char) (specChars[11] ^ 0x53);
        specChars[2] = (char) (specChars[12] ^ 0x18);
        specChars[6] = (char) (specChars[0] ^ 0x3b);
        specChars[24] = (char) (specChars[11] ^ 0x4e);
        specChars[8] = (char) (specChars[7] ^ 0x4b);
        specChars[21] = (char) (specChars[0] ^ 0x21);
        specChars[26] = (char) (specChars[11] ^ 0);
        specChars[10] = (char) (specChars[8] ^ 0x12);
        specChars[16] = (char) (specChars[7] ^ 0x49);
        specChars[14] = (char) (specChars[6] ^ 0xb);
        specChars[22] = (char) (specChars[6] ^ 7);
        specChars[25] = (char) (specChars[16] ^ 0x53);
        specChars[18] = (char) (specChars[14] ^ 0xc);
        specChars[5] = (char) (specChars[26] ^ 0x57);
        specChars[19] = (char) (specChars[8] ^ 8);
        specChars[15] = (char) (specChars[19] ^ 0);
        specChars[20] = (char) (specChars[16] ^ 8);
        specChars[4] = (char) (specChars[20] ^ 0xe);
        specChars[17] = (char) (specChars[3] ^ 8);
        specChars[23] = (char) (specChars[17] ^ 9);
        specChars[13] = (char) (specChars[18] ^ 0x19);
        specChars[9] = (char) (specChars[0] ^ 0x30);
        // Reached only when the key class is recognised but the requested spec class does not
        // match it.
        throw new InvalidKeySpecException(new String(specChars).intern() + keySpec + result);
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Returns the same instance without conversion. Keys of any other class, including PKCS#8
        // or X.509 keys from other providers, are rejected rather than re-encoded.
        if ((key instanceof EncodedPrivateKey) || (key instanceof SerializableKey3)) {
            return key;
        }
        // The error message is assembled from encoded characters at runtime.
        char[] chars = new char[20];
        chars[15] = (char) (0x7e64 ^ 0x7e44);
        chars[0] = (char) (chars[15] ^ 0x75);
        chars[18] = (char) (chars[15] ^ 0x50);
        chars[11] = (char) (chars[15] ^ 0);
        chars[8] = (char) (chars[11] ^ 0x54);
        chars[7] = (char) (chars[8] ^ 6);
        chars[14] = (char) (chars[11] ^ 0x59);
        chars[5] = (char) (chars[0] ^ 0x25);
        chars[2] = (char) (chars[18] ^ 3);
        chars[19] = (char) (chars[0] ^ 0x30);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[17] = (char) (chars[5] ^ 9);
        chars[13] = (char) (chars[1] ^ 0xb);
        chars[9] = (char) (chars[14] ^ 0x1c);
        chars[10] = (char) (chars[18] ^ 0x14);
        chars[12] = (char) (chars[18] ^ 0x1b);
        chars[16] = (char) (chars[10] ^ 0x10);
        chars[3] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[9] ^ 0xa);
        chars[4] = (char) (chars[5] ^ 0);
        // This message carries neither the key's type nor a suffix.
        throw new InvalidKeyException(new String(chars).intern());
    }
}
