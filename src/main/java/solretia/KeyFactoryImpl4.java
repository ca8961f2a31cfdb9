/*
 * Java security KeyFactory engine that turns encoded key specs into this library's key objects and
 * back again. Private keys come from PKCS#8 bytes decoded through ValueNode and PrivateKeyInfo3
 * into EncodedPrivateKey. Public keys come from X.509 bytes through PublicKeyInfo into
 * SerializableKey2. engineGetKeySpec returns the encoded form of those two key classes, and
 * engineTranslateKey accepts only those classes and returns them unchanged. Unsupported input ends
 * in an InvalidKeySpecException or InvalidKeyException whose message is assembled at runtime from
 * a char table, in most cases with the offending class or spec added.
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
 * Also implements AlgorithmProvider, and the generate methods below reuse its toPrivateKey and
 * toPublicKey conversions.
 */
public class KeyFactoryImpl4 extends KeyFactorySpi implements AlgorithmProvider {

    @Override
    public PrivateKey toPrivateKey(PrivateKeyInfo3 privateKeyInfo) throws IOException {
        // Wraps the parsed structure in EncodedPrivateKey, the class that engineGetKeySpec and
        // engineTranslateKey recognize as a private key.
        return new EncodedPrivateKey(privateKeyInfo);
    }

    @Override
    public PublicKey toPublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        // Wraps the parsed structure in SerializableKey2, the class the other methods recognize as
        // a public key.
        return new SerializableKey2(publicKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec is handled; every other spec type goes to the error path below.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            try {
                // The encoded bytes are first decoded into a ValueNode tree and then read as a
                // PrivateKeyInfo3 structure.
                return toPrivateKey(
                        PrivateKeyInfo3.getInstance(ValueNode.decode(((PKCS8EncodedKeySpec) keySpec).getEncoded()))
                );
            } catch (Exception e) {
                // Any failure in decoding or conversion, checked or unchecked, is rethrown as
                // InvalidKeySpecException carrying only the original exception's toString, so the
                // cause's stack trace is not kept.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        // the message text is rebuilt from an encoded char table
        char[] headChars = new char[31];
        // Entry 24 is seeded from a constant pair and each later entry is XORed from an entry
        // already set, so the assignments must keep this order; changing one value shifts every
        // character derived from it.
        headChars[24] = (char) (0xffffa9a5 ^ 0xffffa9c4);
        headChars[17] = (char) (headChars[24] ^ 0x11);
        headChars[26] = (char) (headChars[17] ^ 0x19);
        headChars[6] = (char) (headChars[24] ^ 0xe);
        headChars[13] = (char) (headChars[6] ^ 0xa);
        headChars[25] = (char) (headChars[13] ^ 0x11);
        headChars[5] = (char) (headChars[13] ^ 0x15);
        headChars[9] = (char) (headChars[25] ^ 0x11);
        headChars[0] = (char) (headChars[24] ^ 0x34);
        headChars[10] = (char) (headChars[13] ^ 1);
        headChars[16] = (char) (headChars[6] ^ 0x1c);
        headChars[22] = (char) (headChars[24] ^ 8);
        headChars[4] = (char) (headChars[25] ^ 4);
        headChars[19] = (char) (headChars[6] ^ 0xc);
        headChars[14] = (char) (headChars[0] ^ 0x2c);
        headChars[2] = (char) (headChars[4] ^ 3);
        headChars[11] = (char) (headChars[2] ^ 0x53);
        headChars[28] = (char) (headChars[14] ^ 0x17);
        headChars[12] = (char) (headChars[19] ^ 8);
        headChars[18] = (char) (headChars[13] ^ 0);
        headChars[30] = (char) (headChars[14] ^ 0x59);
        headChars[29] = (char) (headChars[14] ^ 0x43);
        headChars[7] = (char) (headChars[12] ^ 0x19);
        headChars[21] = (char) (headChars[25] ^ 0x12);
        headChars[27] = (char) (headChars[30] ^ 0x4f);
        headChars[20] = (char) (headChars[19] ^ 0xa);
        headChars[23] = (char) (headChars[25] ^ 0x17);
        headChars[8] = (char) (headChars[26] ^ 0x1d);
        headChars[3] = (char) (headChars[8] ^ 1);
        headChars[15] = (char) (headChars[18] ^ 0x45);
        headChars[1] = (char) (headChars[13] ^ 0xb);
        // Interning lets repeated failures share one String for the prefix.
        String head = new String(headChars).intern();
        // The message is the prefix, then the spec's class, then a one-character suffix built the
        // same way.
        StringBuilder builder = new StringBuilder(head).append(keySpec.getClass());
        char[] tailChars = {(char) (0x669b ^ 0x66b5)};
        throw new InvalidKeySpecException(builder.append(new String(tailChars).intern()).toString());
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec is accepted for public keys.
        if (keySpec instanceof X509EncodedKeySpec) {
            try {
                // Unlike the private path, the bytes go straight to PublicKeyInfo.getInstance with
                // no ValueNode decoding step.
                return toPublicKey(
                        PublicKeyInfo.getInstance(((X509EncodedKeySpec) keySpec).getEncoded())
                );
            } catch (Exception e) {
                // Failures are turned into InvalidKeySpecException that carries only the cause's
                // text.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        char[] headChars = new char[27];
        // A 27-character prefix is rebuilt by the same chained XOR scheme, seeded at entry 16, so
        // the order of these assignments matters too.
        headChars[16] = (char) (0xffffc6b3 ^ 0xffffc6da);
        headChars[3] = (char) (headChars[16] ^ 7);
        headChars[26] = (char) (headChars[16] ^ 0x49);
        headChars[25] = (char) (headChars[26] ^ 0x1a);
        headChars[5] = (char) (headChars[25] ^ 0x4d);
        headChars[14] = (char) (headChars[25] ^ 0x5f);
        headChars[4] = (char) (headChars[25] ^ 0x55);
        headChars[11] = (char) (headChars[5] ^ 0x57);
        headChars[10] = (char) (headChars[4] ^ 0x16);
        headChars[22] = (char) (headChars[10] ^ 0x10);
        headChars[19] = (char) (headChars[25] ^ 0x59);
        headChars[24] = (char) (headChars[11] ^ 0x4e);
        headChars[18] = (char) (headChars[24] ^ 7);
        headChars[8] = (char) (headChars[18] ^ 2);
        headChars[0] = (char) (headChars[24] ^ 0x3b);
        headChars[7] = (char) (headChars[10] ^ 0x59);
        headChars[13] = (char) (headChars[14] ^ 0x15);
        headChars[17] = (char) (headChars[13] ^ 0x16);
        headChars[9] = (char) (headChars[13] ^ 0x15);
        headChars[2] = (char) (headChars[8] ^ 0);
        headChars[12] = (char) (headChars[17] ^ 0x15);
        headChars[1] = (char) (headChars[18] ^ 7);
        headChars[6] = (char) (headChars[10] ^ 0x17);
        headChars[20] = (char) (headChars[6] ^ 0xf);
        headChars[23] = (char) (headChars[10] ^ 0x16);
        headChars[21] = (char) (headChars[17] ^ 0x12);
        headChars[15] = (char) (headChars[18] ^ 0xa);
        String head = new String(headChars).intern();
        // Here the spec object itself is appended, so the message uses its toString rather than
        // its class name.
        StringBuilder builder = new StringBuilder(head).append(keySpec);
        char[] tailChars = {(char) (0x6192 ^ 0x61bc)};
        throw new InvalidKeySpecException(builder.append(new String(tailChars).intern()).toString());
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
        // The one-character suffix is built first because both error messages below end with it.
        char[] tailChars = {(char) (0xffffc4ba ^ 0xffffc494)};
        String tail = new String(tailChars).intern();
        if ((key instanceof EncodedPrivateKey)) {
            // isAssignableFrom means a request for PKCS8EncodedKeySpec or any subclass of it is
            // answered with a plain PKCS8EncodedKeySpec.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                byte[] encoded = key.getEncoded();
                // Returns the key's own encoding. A private key asked for an X.509 spec, or a
                // public key asked for PKCS#8, falls out of these branches to the unsupported-spec
                // error at the end.
                return new PKCS8EncodedKeySpec(encoded);
            }
        } else if ((key instanceof SerializableKey2)) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                byte[] encoded = key.getEncoded();
                return new X509EncodedKeySpec(encoded);
            }
        } else {
            // A key of any other class gets a separate 22-character message, built by the same
            // chained XOR scheme, that names the key's class.
            char[] headChars = new char[22];
            headChars[14] = (char) (0x7564 ^ 0x751d);
            headChars[19] = (char) (headChars[14] ^ 0x1c);
            headChars[2] = (char) (headChars[14] ^ 0xa);
            headChars[6] = (char) (headChars[2] ^ 0x1c);
            headChars[9] = (char) (headChars[14] ^ 0x1c);
            headChars[21] = (char) (headChars[2] ^ 0x53);
            headChars[13] = (char) (headChars[9] ^ 0);
            headChars[1] = (char) (headChars[13] ^ 0xb);
            headChars[0] = (char) (headChars[21] ^ 0x75);
            headChars[3] = (char) (headChars[21] ^ 0x55);
            headChars[11] = (char) (headChars[2] ^ 0x53);
            headChars[15] = (char) (headChars[13] ^ 0x45);
            headChars[12] = (char) (headChars[9] ^ 0xe);
            headChars[17] = (char) (headChars[2] ^ 0xa);
            headChars[4] = (char) (headChars[0] ^ 0x25);
            headChars[5] = (char) (headChars[1] ^ 0x1e);
            headChars[16] = (char) (headChars[1] ^ 0x1a);
            headChars[20] = (char) (headChars[13] ^ 0x5f);
            headChars[10] = (char) (headChars[13] ^ 1);
            headChars[7] = (char) (headChars[10] ^ 0x16);
            headChars[18] = (char) (headChars[5] ^ 0);
            headChars[8] = (char) (headChars[7] ^ 6);
            String head = new String(headChars).intern();
            throw new InvalidKeySpecException(new StringBuilder(head).append(key.getClass()).append(tail).toString());
        }
        // Reached when the key class is known but the requested spec class does not match it.
        char[] headChars = new char[27];
        headChars[17] = (char) (0x6022 ^ 0x6044);
        headChars[18] = (char) (headChars[17] ^ 0xf);
        headChars[22] = (char) (headChars[17] ^ 0xf);
        headChars[12] = (char) (headChars[22] ^ 0x1a);
        headChars[6] = (char) (headChars[18] ^ 7);
        headChars[3] = (char) (headChars[17] ^ 8);
        headChars[15] = (char) (headChars[3] ^ 0xd);
        headChars[24] = (char) (headChars[22] ^ 7);
        headChars[21] = (char) (headChars[12] ^ 7);
        headChars[2] = (char) (headChars[6] ^ 5);
        headChars[20] = (char) (headChars[3] ^ 0xf);
        headChars[19] = (char) (headChars[21] ^ 0x17);
        headChars[7] = (char) (headChars[21] ^ 0x54);
        headChars[1] = (char) (headChars[19] ^ 0xd);
        headChars[8] = (char) (headChars[6] ^ 5);
        headChars[16] = (char) (headChars[22] ^ 0);
        headChars[10] = (char) (headChars[15] ^ 0x1a);
        headChars[5] = (char) (headChars[19] ^ 0x14);
        headChars[11] = (char) (headChars[19] ^ 0x43);
        headChars[9] = (char) (headChars[18] ^ 0xc);
        headChars[14] = (char) (headChars[6] ^ 0xb);
        headChars[23] = (char) (headChars[14] ^ 0xa);
        headChars[26] = (char) (headChars[21] ^ 0x54);
        headChars[13] = (char) (headChars[16] ^ 0x19);
        headChars[0] = (char) (headChars[6] ^ 0x3b);
        headChars[25] = (char) (headChars[19] ^ 0x59);
        headChars[4] = (char) (headChars[10] ^ 0x16);
        String head = new String(headChars).intern();
        // This message appends the requested spec class through its toString.
        throw new InvalidKeySpecException(new StringBuilder(head).append(keySpec).append(tail).toString());
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only keys that this factory itself produces are accepted, and they are returned as they
        // are; any other key is not re-encoded.
        if (((key instanceof EncodedPrivateKey)) || ((key instanceof SerializableKey2))) {
            return key;
        }

        // Builds the fixed 20-character exception text; unlike the other errors it names neither
        // the key nor its class.
        char[] messageChars = new char[20];
        messageChars[4] = (char) (0x3066 ^ 0x3016);
        messageChars[9] = (char) (messageChars[4] ^ 0x15);
        messageChars[0] = (char) (messageChars[4] ^ 0x25);
        messageChars[10] = (char) (messageChars[9] ^ 1);
        messageChars[17] = (char) (messageChars[9] ^ 0x1c);
        messageChars[18] = (char) (messageChars[9] ^ 0x15);
        messageChars[13] = (char) (messageChars[0] ^ 0x30);
        messageChars[12] = (char) (messageChars[13] ^ 0xe);
        messageChars[15] = (char) (messageChars[13] ^ 0x45);
        messageChars[16] = (char) (messageChars[17] ^ 0xd);
        messageChars[1] = (char) (messageChars[15] ^ 0x4e);
        messageChars[3] = (char) (messageChars[18] ^ 5);
        messageChars[14] = (char) (messageChars[18] ^ 9);
        messageChars[8] = (char) (messageChars[18] ^ 4);
        messageChars[11] = (char) (messageChars[9] ^ 0x45);
        messageChars[19] = (char) (messageChars[18] ^ 0x15);
        messageChars[6] = (char) (messageChars[18] ^ 0x1f);
        messageChars[5] = (char) (messageChars[10] ^ 0x14);
        messageChars[2] = (char) (messageChars[6] ^ 0x1c);
        messageChars[7] = (char) (messageChars[11] ^ 0x52);
        throw new InvalidKeyException(new String(messageChars).intern());
    }

}
