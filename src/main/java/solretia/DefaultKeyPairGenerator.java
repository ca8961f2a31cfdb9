/*
 * JCA key pair generator that wraps a KeyGenBuilder and KeyGenSource from this package. It can be
 * set up in two ways: lazily with the DEFAULT parameter set, or through initialize with a
 * parameter spec whose resolved name picks one of four SymmetricKeyParams sets. The initialized
 * flag is shared state that decides whether generateKeyPair must build its own generator first.
 * Each generated pair is converted into JCA key wrappers before it is returned. The
 * integer-strength initialize is not supported and always throws.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class DefaultKeyPairGenerator extends KeyPairGenerator {

    /**
     * Shared by all instances and filled once by the static block. The map is raw-typed, so each
     * lookup needs a cast to SymmetricKeyParams.
     */
    private static Map algorithmMap = new HashMap();

    KeyGenSource generator;
    KeyGenBuilder keyManager = new KeyGenBuilder();
    /**
     * Used only by the lazy default setup in generateKeyPair. A spec-based initialize uses the
     * caller's SecureRandom instead.
     */
    SecureRandom random = CipherRegistry.getSecureRandom();

    /**
     * Stays false until either setup path runs. After that, generateKeyPair reuses whatever
     * generator keyManager was given.
     */
    boolean initialized = false;

    public DefaultKeyPairGenerator() {
        super(buildName());
    }

    /**
     * Builds the algorithm name passed to the superclass from XOR'd character codes. Most
     * characters derive from an earlier one, so the order of the assignments matters, and the
     * result is interned.
     */
    private static String buildName() {
        char[] chars = new char[4];
        chars[2] = (char) (0x1226 ^ 0x1274);
        chars[0] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[3] ^ 1);
        return new String(chars).intern();
    }

    static {
        // Keys are the names of the four NamedParameterSpec constants, so a NamedParameterSpec
        // built from one of those names resolves directly.
        algorithmMap.put(NamedParameterSpec.DEFAULT.getName(), SymmetricKeyParams.DEFAULT);
        algorithmMap.put(NamedParameterSpec.SECOND_SET.getName(), SymmetricKeyParams.SECOND_SET);
        algorithmMap.put(NamedParameterSpec.THIRD_SET.getName(), SymmetricKeyParams.THIRD_SET);
        algorithmMap.put(NamedParameterSpec.FOURTH_SET.getName(), SymmetricKeyParams.FOURTH_SET);
    }

    /**
     * A NamedParameterSpec yields its own name. Any other spec is first described by
     * ReflectionUtils3 and then resolved through AlgorithmNames2. A null result sends initialize
     * down its rejection path.
     */
    private static String algorithmName(AlgorithmParameterSpec algorithmParameterSpec) {
        if (algorithmParameterSpec instanceof NamedParameterSpec) {
            return ((NamedParameterSpec) algorithmParameterSpec).getName();
        }
        return AlgorithmNames2.lookup(ReflectionUtils3.describeSpec(algorithmParameterSpec));
    }

    @Override
    public KeyPair generateKeyPair() {

        if (!initialized) {
            // On first use without initialize, this falls back to the DEFAULT set and the
            // CipherRegistry random. Setting the flag keeps later calls from rebuilding and
            // re-seeding the generator.
            generator = new KeyGenSource(random, SymmetricKeyParams.DEFAULT);
            keyManager.init(generator);
            initialized = true;
        }

        KeyPair4 kp = keyManager.generateKeyPair();

        // These casts depend on keyManager producing these concrete types. The pair is then
        // rewrapped into JCA PublicKey and PrivateKey types for the returned KeyPair.
        PublicKeyParams pub = (PublicKeyParams) kp.getPublic();
        SecretKeyInfo priv = (SecretKeyInfo) kp.getPrivate();

        return new KeyPair(new PublicKeyWrapper2(pub), new PrivateKeyImpl2(priv));
    }

    @Override
    public void initialize(int strength, SecureRandom secureRandom) {
        // Both arguments are ignored. The method always throws an IllegalArgumentException whose
        // message is assembled here, so strength-based setup never takes effect.
        char[] chars = new char[26];
        chars[19] = (char) (0x6923 ^ 0x6957);
        chars[4] = (char) (chars[19] ^ 0x35);
        chars[21] = (char) (chars[4] ^ 0x33);
        chars[22] = (char) (chars[21] ^ 0x21);
        chars[25] = (char) (chars[21] ^ 0x11);
        chars[14] = (char) (chars[4] ^ 0x20);
        chars[15] = (char) (chars[22] ^ 0x21);
        chars[13] = (char) (chars[25] ^ 0x33);
        chars[20] = (char) (chars[14] ^ 4);
        chars[12] = (char) (chars[20] ^ 8);
        chars[9] = (char) (chars[4] ^ 0x28);
        chars[2] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[14] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0xa);
        chars[23] = (char) (chars[12] ^ 0x1d);
        chars[17] = (char) (chars[10] ^ 0x19);
        chars[7] = (char) (chars[10] ^ 0x1b);
        chars[16] = (char) (chars[14] ^ 0);
        chars[24] = (char) (chars[4] ^ 0x24);
        chars[1] = (char) (chars[19] ^ 7);
        chars[3] = (char) (chars[9] ^ 0x49);
        chars[5] = (char) (chars[24] ^ 9);
        chars[8] = (char) (chars[9] ^ 0x1b);
        chars[11] = (char) (chars[17] ^ 5);
        chars[0] = (char) (chars[24] ^ 0x10);
        chars[18] = (char) (chars[15] ^ 0x17);
        throw new IllegalArgumentException(new String(chars).intern());
    }

    @Override
    public void initialize(AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
        String name = algorithmName(algorithmParameterSpec);

        if (name != null) {
            // Calling initialize again replaces the generator, re-initializes keyManager with it,
            // and uses the SecureRandom passed in on this call.
            SymmetricKeyParams params = (SymmetricKeyParams) algorithmMap.get(name);
            generator = new KeyGenSource(secureRandom, params);
            keyManager.init(generator);
            initialized = true;
            return;
        }

        // Reached only when no name resolved. The message is built here and the spec's string form
        // is appended to it.
        char[] chars = new char[23];
        chars[8] = (char) (0x3b40 ^ 0x3b10);
        chars[11] = (char) (chars[8] ^ 0x31);
        chars[21] = (char) (chars[8] ^ 0x6a);
        chars[5] = (char) (chars[11] ^ 8);
        chars[10] = (char) (chars[8] ^ 0x22);
        chars[7] = (char) (chars[5] ^ 0x49);
        chars[18] = (char) (chars[21] ^ 0x4a);
        chars[19] = (char) (chars[18] ^ 0x15);
        chars[4] = (char) (chars[5] ^ 5);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[12] = (char) (chars[19] ^ 8);
        chars[14] = (char) (chars[19] ^ 0x11);
        chars[17] = (char) (chars[14] ^ 0x27);
        chars[13] = (char) (chars[2] ^ 0x13);
        chars[3] = (char) (chars[7] ^ 0x41);
        chars[6] = (char) (chars[2] ^ 0x12);
        chars[15] = (char) (chars[14] ^ 0x11);
        chars[16] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[10] ^ 0x1b);
        chars[1] = (char) (chars[14] ^ 0x1a);
        chars[20] = (char) (chars[17] ^ 0x30);
        chars[9] = (char) (chars[3] ^ 0);
        chars[22] = (char) (chars[4] ^ 0x4c);
        throw new InvalidAlgorithmParameterException(new String(chars).intern() + algorithmParameterSpec);

    }
}
