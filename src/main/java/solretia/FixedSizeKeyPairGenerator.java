/*
 * Adapts a KeyPairEngine to the JCA KeyPairGenerator API, with the key size fixed at 1024. On
 * first use, generateKeyPair initialises the engine with the random source from CipherRegistry,
 * unless initialize(int, SecureRandom) has already run. It then wraps the engine's public and
 * private parts in SerializableKey3 and PrivateKeyWrapper. initialize with a size other than 1024
 * throws IllegalArgumentException, and initialize with a parameter spec always throws.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class FixedSizeKeyPairGenerator extends KeyPairGenerator {
    KeyPairEngine engine = new KeyPairEngine();
    /**
     * Used only by the lazy initialisation in generateKeyPair; initialize(int, SecureRandom) uses
     * its own argument and leaves this field unchanged.
     */
    SecureRandom random;
    /**
     * Guards only the lazy initialisation; explicit initialize calls run engine.init again
     * whatever its value.
     */
    boolean initialised = false;

    public FixedSizeKeyPairGenerator() {
        // The algorithm name must be ready before super runs, so it comes from a static helper
        // rather than an instance method.
        super(decodeAlgorithm());
        random = CipherRegistry.getSecureRandom();
    }

    private static String decodeAlgorithm() {
        char[] token = new char[2];
        // Two-character name: slot 1 is the anchor made from the XOR of two literals, and slot 0
        // is derived from it.
        token[1] = (char) (0x52a6 ^ 0x52ee);
        token[0] = (char) (token[1] ^ 6);
        return new String(token).intern();
    }

    @Override
    public KeyPair generateKeyPair() {
        if (!initialised) {
            Context5 P = new Context5(random, 1024);
            engine.init(P);
            initialised = true;
        }

        // Each call asks the engine for a new pair; the casts below throw ClassCastException if
        // the engine returns other key types.
        KeyPair4 pair = engine.generate();

        DerivationInput pub = (DerivationInput) pair.getPublicKey();
        ShortKeyParameter priv = (ShortKeyParameter) pair.getPrivateKey();

        return new KeyPair(
                new SerializableKey3(pub),
                new PrivateKeyWrapper(priv));
    }

    @Override
    public void initialize(int strength, SecureRandom random) {
        // Any size other than 1024 is rejected before the engine is touched, so an earlier
        // initialisation stays in force.
        if (strength != 1024) {
            char[] chars = new char[26];
            chars[11] = (char) (0xffff834d ^ 0xffff833e);
            chars[8] = (char) (chars[11] ^ 83);
            chars[12] = (char) (chars[8] ^ 84);
            chars[24] = (char) (chars[12] ^ 0);
            chars[9] = (char) (chars[8] ^ 77);
            chars[19] = (char) (chars[11] ^ 65);
            chars[7] = (char) (chars[12] ^ 28);
            chars[13] = (char) (chars[7] ^ 72);
            chars[16] = (char) (chars[8] ^ 0);
            chars[18] = (char) (chars[12] ^ 68);
            chars[14] = (char) (chars[11] ^ 17);
            chars[21] = (char) (chars[11] ^ 83);
            chars[2] = (char) (chars[11] ^ 1);
            chars[10] = (char) (chars[7] ^ 29);
            chars[3] = (char) (chars[16] ^ 69);
            chars[4] = (char) (chars[13] ^ 78);
            chars[15] = (char) (chars[14] ^ 7);
            chars[22] = (char) (chars[13] ^ 66);
            chars[1] = (char) (chars[4] ^ 26);
            chars[0] = (char) (chars[10] ^ 6);
            chars[5] = (char) (chars[9] ^ 10);
            chars[23] = (char) (chars[3] ^ 12);
            chars[25] = (char) (chars[12] ^ 7);
            chars[17] = (char) (chars[23] ^ 88);
            chars[6] = (char) (chars[0] ^ 7);
            chars[20] = (char) (chars[19] ^ 6);
            String msg = new String(chars).intern();
            throw new IllegalArgumentException(msg);
        }
        // Uses the caller's SecureRandom, not the field; setting initialised stops generateKeyPair
        // from replacing this setup.
        Context5 param = new Context5(random, 1024);
        engine.init(param);
        initialised = true;
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        // Builds its message and throws on every call, whatever params holds, so only the int
        // overload can configure the generator.
        char[] chars = new char[31];
        chars[4] = (char) (0x1cc5 ^ 0x1ca8);
        chars[25] = (char) (chars[4] ^ 10);
        chars[17] = (char) (chars[4] ^ 3);
        chars[30] = (char) (chars[25] ^ 3);

        chars[6] = (char) (chars[4] ^ 25);
        chars[28] = (char) (chars[30] ^ 23);
        chars[14] = (char) (chars[17] ^ 13);
        chars[3] = (char) (chars[6] ^ 21);

        chars[12] = (char) (chars[6] ^ 30);
        chars[19] = (char) (chars[30] ^ 16);
        chars[26] = (char) (chars[12] ^ 4);
        chars[20] = (char) (chars[14] ^ 67);

        chars[15] = (char) (chars[19] ^ 0);
        chars[2] = (char) (chars[14] ^ 17);
        chars[16] = (char) (chars[4] ^ 77);
        chars[1] = (char) (chars[30] ^ 5);

        chars[18] = (char) (chars[1] ^ 14);
        chars[23] = (char) (chars[4] ^ 14);
        chars[21] = (char) (chars[30] ^ 22);
        chars[9] = (char) (chars[17] ^ 78);

        chars[24] = (char) (chars[21] ^ 29);
        chars[22] = (char) (chars[21] ^ 23);
        chars[0] = (char) (chars[15] ^ 4);
        chars[7] = (char) (chars[28] ^ 22);
        chars[29] = (char) (chars[23] ^ 6);

        chars[13] = (char) (chars[1] ^ 4);
        chars[10] = (char) (chars[29] ^ 10);
        chars[27] = (char) (chars[30] ^ 13);
        chars[8] = (char) (chars[16] ^ 82);

        chars[5] = (char) (chars[28] ^ 22);
        chars[11] = (char) (chars[29] ^ 7);
        throw new InvalidAlgorithmParameterException(new String(chars).intern());
    }
}
