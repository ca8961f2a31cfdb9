/*
 * Implements the SecretKeyFactorySpi engine methods for one algorithm name fixed at construction,
 * so a JCA SecretKeyFactory can relabel key material under that name. Generation accepts only
 * SecretKeySpec inputs. Key-spec export goes either to SecretKeySpec or, through reflection, to
 * any spec class with a public byte[] constructor. Translation accepts only keys whose algorithm
 * matches case-insensitively. Accepted paths pass on the key's encoded bytes, and each rejected
 * path throws a checked exception whose message is assembled at runtime.
 */
package solretia;

import java.lang.reflect.Constructor;
import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base {@code SecretKeyFactorySpi} that produces {@link SecretKeySpec} keys for a single algorithm.
 */
public class AlgorithmKeyFactory
    extends SecretKeyFactorySpi {
    
    /** The name of the SecretKey Algorithm. */
    protected String algorithm;
    
    /** Identifier associated with the algorithm. */
    protected ObjectIdentifier params;
    
    /**
     * Constructs a new instance of {@code AlgorithmKeyFactory} with the specified algorithm and identifier.
     * 
     * @param algName 
     *              name of the secret key algorithm.
     * @param algParams 
     *              identifier associated with the algorithm.
     */
    protected AlgorithmKeyFactory(String algName, ObjectIdentifier algParams) {
        // Stored without a null check; every SecretKeySpec returned later is labelled with this
        // name, and engineTranslateKey compares incoming keys against it.
        algorithm = algName;
        params = algParams;
    }
    /*
     * @see javax.crypto.SecretKeyFactorySpi#engineGenerateSecret(java.security.spec.KeySpec)
     */
    @Override public SecretKey engineGenerateSecret(KeySpec keySpec)
        throws InvalidKeySpecException {

        // SecretKeySpec and its subclasses pass this test. The result is a new key under this
        // factory's algorithm, so a spec labelled with a different algorithm is relabelled rather
        // than rejected.
        if (keySpec instanceof SecretKeySpec) {
            final byte[] encoded = ((SecretKeySpec) keySpec).getEncoded();
            return new SecretKeySpec(encoded, algorithm);
        }

        // Any other KeySpec type, and also null (instanceof is false for null), reaches here. Each
        // message character after the first is derived by XOR from one already assigned, so
        // reordering these assignments changes the text.
        char[] cs = new char[15];
        cs[3] = (char) (0x31d8 ^ 0x31b9);
        cs[13] = (char) (cs[3] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[11] = (char) (cs[13] ^ 0x36);
        cs[10] = (char) (cs[11] ^ 0x2a);
        cs[9] = (char) (cs[3] ^ 4);
        cs[0] = (char) (cs[3] ^ 0x28);
        cs[8] = (char) (cs[3] ^ 0x2a);
        cs[1] = (char) (cs[0] ^ 0x27);
        cs[14] = (char) (cs[8] ^ 0x28);
        cs[5] = (char) (cs[14] ^ 0xa);
        cs[6] = (char) (cs[14] ^ 7);
        cs[7] = (char) (cs[5] ^ 0x49);
        cs[4] = (char) (cs[9] ^ 9);
        cs[12] = (char) (cs[0] ^ 0x39);
        throw new InvalidKeySpecException(new String(cs).intern());
    }
    /*
     * @see javax.crypto.SecretKeyFactorySpi#engineGetKeySpec(javax.crypto.SecretKey, java.lang.Class)
     */
    @Override public KeySpec engineGetKeySpec(SecretKey key, Class aClass)
        throws InvalidKeySpecException {

        // A null target class is checked before the key, so a call with both arguments null
        // reports this case.
        if (aClass == null) {
            char[] cs = new char[25];
            cs[21] = (char) (0xffffebdd ^ 0xffffebb3);
            cs[15] = (char) (cs[21] ^ 0xb);
            cs[20] = (char) (cs[21] ^ 0x4e);
            cs[4] = (char) (cs[21] ^ 0x1e);
            cs[7] = (char) (cs[15] ^ 0x45);
            cs[10] = (char) (cs[15] ^ 0x17);
            cs[16] = (char) (cs[21] ^ 0x1c);
            cs[17] = (char) (cs[21] ^ 0x4e);
            cs[23] = (char) (cs[7] ^ 0x4c);
            cs[24] = (char) (cs[15] ^ 9);
            cs[0] = (char) (cs[16] ^ 0x19);
            cs[6] = (char) (cs[0] ^ 8);
            cs[8] = (char) (cs[15] ^ 0x15);
            cs[14] = (char) (cs[10] ^ 6);
            cs[11] = (char) (cs[4] ^ 0x11);
            cs[1] = (char) (cs[10] ^ 0x17);
            cs[12] = (char) (cs[11] ^ 0xc);
            cs[9] = (char) (cs[23] ^ 0xd);
            cs[3] = (char) (cs[12] ^ 0x3e);
            cs[13] = (char) (cs[4] ^ 0x15);
            cs[19] = (char) (cs[1] ^ 0x16);
            cs[22] = (char) (cs[14] ^ 1);
            cs[2] = (char) (cs[9] ^ 0x18);
            cs[5] = (char) (cs[3] ^ 0x36);
            cs[18] = (char) (cs[8] ^ 0x19);
            throw new InvalidKeySpecException(new String(cs).intern());
        }

        // Without this check, key.getEncoded() below would throw NullPointerException instead of
        // the declared InvalidKeySpecException.
        if (key == null) {
            char[] cs = new char[21];
            cs[7] = (char) (0x2f7f ^ 0x2f1e);
            cs[4] = (char) (cs[7] ^ 0x11);
            cs[20] = (char) (cs[4] ^ 0x1c);
            cs[8] = (char) (cs[20] ^ 1);
            cs[16] = (char) (cs[8] ^ 0x4d);
            cs[5] = (char) (cs[7] ^ 0);
            cs[17] = (char) (cs[20] ^ 2);
            cs[0] = (char) (cs[16] ^ 0x4b);
            cs[19] = (char) (cs[8] ^ 1);
            cs[6] = (char) (cs[17] ^ 0x1c);
            cs[15] = (char) (cs[6] ^ 1);
            cs[9] = (char) (cs[15] ^ 0x16);
            cs[3] = (char) (cs[15] ^ 0x53);
            cs[11] = (char) (cs[5] ^ 4);
            cs[12] = (char) (cs[6] ^ 0);
            cs[1] = (char) (cs[0] ^ 0xe);
            cs[14] = (char) (cs[15] ^ 0x1a);
            cs[2] = (char) (cs[20] ^ 0x15);
            cs[10] = (char) (cs[3] ^ 0x54);
            cs[13] = (char) (cs[11] ^ 0x45);
            cs[18] = (char) (cs[19] ^ 0x19);
            throw new InvalidKeySpecException(new String(cs).intern());
        }

        // The returned object is always a plain SecretKeySpec, whatever subclass was requested,
        // and it carries this factory's algorithm rather than key.getAlgorithm().
        if (SecretKeySpec.class.isAssignableFrom(aClass)) {
            // aClass is SecretKeySpec or a subclass of it
            return new SecretKeySpec(key.getEncoded(), algorithm);
        }

        // Any other spec class must expose a public constructor taking a single byte[], which
        // receives the key's encoded bytes; for example, javax.crypto.spec.DESKeySpec has
        // DESKeySpec(byte[]) and would be built here.
        try {
            final Constructor AClass = aClass.getConstructor(new Class[] { byte[].class });
            return (KeySpec) AClass.newInstance(new Object[] { key.getEncoded() });
        } catch (Exception e) {
            // Failures are all reported as InvalidKeySpecException carrying only the cause's
            // toString, without attaching the cause. These include a missing constructor, an
            // abstract class, a constructor that throws, and a result that does not implement
            // KeySpec (ClassCastException).
            throw new InvalidKeySpecException(e.toString());
        }
    }
    /*
     * @see javax.crypto.SecretKeyFactorySpi#engineTranslateKey(javax.crypto.SecretKey)
     */
    @Override protected SecretKey engineTranslateKey(SecretKey key)
        throws InvalidKeyException {
        // A null key is rejected before key.getAlgorithm() is called.
        if (key == null) {
            char[] cs = new char[21];
            cs[16] = (char) (0x6c16 ^ 0x6c36);
            cs[8] = (char) (cs[16] ^ 0x4d);
            cs[17] = (char) (cs[16] ^ 0x4e);
            cs[1] = (char) (cs[8] ^ 8);
            cs[5] = (char) (cs[16] ^ 0x41);
            cs[14] = (char) (cs[16] ^ 0x49);
            cs[9] = (char) (cs[5] ^ 4);
            cs[6] = (char) (cs[8] ^ 0x1f);
            cs[7] = (char) (cs[6] ^ 0x13);
            cs[13] = (char) (cs[17] ^ 0x4e);
            cs[3] = (char) (cs[7] ^ 0x41);
            cs[0] = (char) (cs[7] ^ 0xa);
            cs[2] = (char) (cs[16] ^ 0x59);
            cs[19] = (char) (cs[9] ^ 9);
            cs[15] = (char) (cs[19] ^ 0x1f);
            cs[10] = (char) (cs[17] ^ 0x1a);
            cs[12] = (char) (cs[1] ^ 0x17);
            cs[11] = (char) (cs[15] ^ 0x16);
            cs[18] = (char) (cs[7] ^ 0x14);
            cs[4] = (char) (cs[1] ^ 0x15);
            cs[20] = (char) (cs[1] ^ 9);
            throw new InvalidKeyException(new String(cs).intern());
        }

        // Names match ignoring case; for example, a key reporting "aes" is accepted by a factory
        // built with "AES", and the copy carries the factory's spelling.
        if (key.getAlgorithm().equalsIgnoreCase(algorithm)) {
            return new SecretKeySpec(key.getEncoded(), algorithm);
        }

        // Reached only when the key's algorithm differs from this factory's.
        char[] cs = new char[16];
        cs[5] = (char) (0xffffc690 ^ 0xffffc6ff);
        cs[2] = (char) (cs[5] ^ 0x16);
        cs[10] = (char) (cs[2] ^ 0x59);
        cs[14] = (char) (cs[2] ^ 0x1c);
        cs[13] = (char) (cs[14] ^ 0x15);
        cs[12] = (char) (cs[13] ^ 9);
        cs[15] = (char) (cs[12] ^ 0x59);
        cs[3] = (char) (cs[12] ^ 0x59);
        cs[11] = (char) (cs[12] ^ 0xd);
        cs[9] = (char) (cs[5] ^ 9);
        cs[0] = (char) (cs[10] ^ 0x6b);
        cs[8] = (char) (cs[11] ^ 0x1b);
        cs[7] = (char) (cs[2] ^ 0x59);
        cs[6] = (char) (cs[7] ^ 0x54);
        cs[4] = (char) (cs[3] ^ 0x4e);
        cs[1] = (char) (cs[9] ^ 3);
        // The message is the assembled prefix, then the expected algorithm, then a one-character
        // suffix computed the same way.
        throw new InvalidKeyException(
            new StringBuilder(
                new String(cs).intern()
                ).append(algorithm).append(
                new String(new char[] { (char) (0x28ce ^ 0x28e0) }).intern()).toString());
    }
}
