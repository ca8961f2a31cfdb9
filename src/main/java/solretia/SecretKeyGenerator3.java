/*
 * KeyGeneratorSpi that makes each SecretKeySpec from the bytes a SecureRandomKeyGen engine
 * returns, labelled with the algorithm given to the constructor. The engine is set up with a
 * SecureRandom and a key size. If no engineInit variant has done this by the first
 * engineGenerateKey, that call does it with CipherRegistry's SecureRandom and the constructor's
 * key size. The needsInit flag, shared by all of these methods, records whether setup has
 * happened. Initialising with an AlgorithmParameterSpec is always rejected.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecretKeyGenerator3 extends KeyGeneratorSpi {

    protected String algorithm;
    /**
     * Stays true until one of the methods has called engine.init; engineGenerateKey checks it
     * before drawing bytes.
     */
    protected boolean needsInit = true;
    protected int defaultKeySize;
    protected int keySize;

    protected SecureRandomKeyGen engine;

    protected SecretKeyGenerator3(final String algorithm, final int keySize, final SecureRandomKeyGen engine) {
        this.algorithm = algorithm;
        this.keySize = keySize;
        this.defaultKeySize = keySize;
        this.engine = engine;
    }

    @Override
    public SecretKey engineGenerateKey() {
        SecretKey key = null;
        // Lazy setup: a generator used without any init gets the default random and the
        // constructor's key size, and does this only once.
        if (needsInit) {
            engine.init(new Context5(CipherRegistry.getSecureRandom(), keySize));
            needsInit = false;
        }
        byte[] keyBytes = engine.generateSeed();
        key = new SecretKeySpec(keyBytes, this.algorithm);
        return key;
    }

    @Override
    public void engineInit(int keySize, SecureRandom random) {
        try {
            SecureRandom r = random;
            if (r == null) {
                r = CipherRegistry.getSecureRandom();
            }
            // The size passed here goes only to the engine; the keySize field keeps the
            // constructor's value, and engineInit(SecureRandom) uses that value.
            engine.init(new Context5(r, keySize));
            needsInit = false;
        } catch (IllegalArgumentException iae) {
            // Turns the engine's IllegalArgumentException, e.g. for an unsupported size, into the
            // InvalidParameterException that the KeyGenerator init contract expects.
            throw new InvalidParameterException(iae.getMessage());
        }
    }

    @Override
    protected void engineInit(SecureRandom random) {
        // A null random leaves the engine and needsInit as they were, so the lazy setup still runs
        // on the next engineGenerateKey if nothing else has set the engine up.
        if (random != null) {
            this.engine.init(new Context5(random, keySize));
            needsInit = false;
        }
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        char[] chars = new char[15];
        chars[8] = (char) (0xffffe154 ^ 0xffffe131);
        chars[5] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[5] ^ 1);
        chars[11] = (char) (chars[8] ^ 0xb);
        chars[10] = (char) (chars[5] ^ 8);
        chars[1] = (char) (chars[7] ^ 3);
        chars[12] = (char) (chars[11] ^ 0x1a);
        chars[9] = (char) (chars[11] ^ 3);
        chars[2] = (char) (chars[8] ^ 0x11);
        chars[14] = (char) (chars[2] ^ 0x10);
        chars[4] = (char) (chars[8] ^ 0x2c);
        chars[13] = (char) (chars[11] ^ 0xb);
        chars[3] = (char) (chars[10] ^ 0x45);
        chars[6] = (char) (chars[13] ^ 0x15);
        chars[0] = (char) (chars[3] ^ 0x6e);
        String message = new String(chars).intern();
        // Throws for every parameter spec and random, null included, so this generator can be set
        // up only by key size or SecureRandom.
        throw new InvalidAlgorithmParameterException(message);
    }

}
