/*
 * Implements a JCA KeyPairGenerator over three parameter sets, Bytes.FIRST, SECOND and THIRD. A
 * static table maps six names to them: three built at run time by XOR steps, plus the names of the
 * three CurveSpec constants. initialize(spec, random) resolves the spec's name through that table
 * and resets the engine and builder. generateKeyPair falls back to Bytes.FIRST with the instance's
 * own SecureRandom when no initialize has run. Key-size initialization is not supported and always
 * throws.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class EcKeyPairGenerator
        extends KeyPairGenerator {
    /**
     * Name-to-Bytes table shared by all instances; only the static block below writes to it.
     */
    private static Map algorithmMap;

    static {
        // Each name is assembled by seeding one slot from two XORed constants and deriving the
        // rest from earlier slots, so the assignment order must be kept.
        char[] cArray = new char[7];
        cArray[1] = (char) (0xfffff78a ^ 0xfffff7fb);
        cArray[6] = (char) (cArray[1] ^ 0x49);
        cArray[4] = (char) (cArray[6] ^ 9);
        cArray[3] = (char) (cArray[6] ^ 0x15);
        cArray[2] = (char) (cArray[6] ^ 0x5b);
        cArray[5] = (char) (cArray[4] ^ 3);
        cArray[0] = (char) (cArray[5] ^ 0x5a);
        String firstName = new String(cArray).intern();
        algorithmMap = new HashMap();
        algorithmMap.put(firstName, Bytes.FIRST);
        char[] secondArray = new char[7];
        secondArray[2] = (char) (0xffff856f ^ 0xffff850c);
        secondArray[0] = (char) (secondArray[2] ^ 0xb);
        secondArray[6] = (char) (secondArray[2] ^ 0x51);
        secondArray[5] = (char) (secondArray[6] ^ 0xb);
        secondArray[3] = (char) (secondArray[6] ^ 0x1f);
        secondArray[4] = (char) (secondArray[2] ^ 0x52);
        secondArray[1] = (char) (secondArray[2] ^ 0x12);
        String secondName = new String(secondArray).intern();
        algorithmMap.put(secondName, Bytes.SECOND);
        char[] thirdArray = new char[7];
        thirdArray[0] = (char) (0x6c60 ^ 0x6c08);
        thirdArray[1] = (char) (thirdArray[0] ^ 0x19);
        thirdArray[4] = (char) (thirdArray[0] ^ 0x5a);
        thirdArray[3] = (char) (thirdArray[0] ^ 0x45);
        thirdArray[2] = (char) (thirdArray[1] ^ 0x12);
        thirdArray[6] = (char) (thirdArray[4] ^ 4);
        thirdArray[5] = (char) (thirdArray[1] ^ 0x44);
        String thirdName = new String(thirdArray).intern();
        algorithmMap.put(thirdName, Bytes.THIRD);
        // These CurveSpec names map to the same Bytes values as the built names, so a spec
        // carrying either form reaches the same parameters; a repeated key would just overwrite
        // its entry.
        algorithmMap.put(CurveSpec.FIRST.getName(), Bytes.FIRST);
        algorithmMap.put(CurveSpec.SECOND.getName(), Bytes.SECOND);
        algorithmMap.put(CurveSpec.THIRD.getName(), Bytes.THIRD);
    }

    /**
     * Replaced by each successful initialize or by the lazy default in generateKeyPair; the
     * builder is reinitialized with every new engine.
     */
    KeyPairEngine engine;
    KeyPairBuilder builder = new KeyPairBuilder();
    /**
     * Used only by the lazy default in generateKeyPair; initialize(spec, random) uses the caller's
     * SecureRandom instead.
     */
    SecureRandom random = CipherRegistry.secureRandom();
    /**
     * Keeps generateKeyPair from overwriting an engine that an explicit initialize already set.
     */
    boolean initialized = false;

    public EcKeyPairGenerator() {
        // KeyPairGenerator requires an algorithm name, which defaultAlgorithm builds.
        super(EcKeyPairGenerator.defaultAlgorithm());
    }

    /**
     * Three characters: one seeded slot and two chained XOR derivations, interned.
     */
    private static String defaultAlgorithm() {
        char[] cArray = new char[3];
        cArray[2] = (char) (0x3bbf ^ 0x3bfc);
        cArray[1] = (char) (cArray[2] ^ 0x12);
        cArray[0] = (char) (cArray[1] ^ 0x19);
        return new String(cArray).intern();
    }

    private static String algorithmName(AlgorithmParameterSpec algorithmParameterSpec) {
        // A CurveSpec supplies its name directly; any other spec is described through
        // ReflectionUtils3 and normalized by Bytes2, and initialize treats a null result as an
        // unknown spec.
        return algorithmParameterSpec instanceof CurveSpec ? ((CurveSpec) algorithmParameterSpec).getName() : Bytes2.normalize(ReflectionUtils3.describeSpec(algorithmParameterSpec));
    }

    @Override
    public KeyPair generateKeyPair() {
        // First call with no prior initialize: defaults to Bytes.FIRST with this instance's random
        // source.
        if (!this.initialized) {
            this.engine = new KeyPairEngine(this.random, Bytes.FIRST);
            this.builder.initialize(this.engine);
            this.initialized = true;
        }
        // Each call builds a new pair from the current builder; the casts expect Envelope public
        // and PrivateKeyParams private parameters and throw ClassCastException for anything else.
        CipherKeyPair asymmetricCipherKeyPair = this.builder.build();
        Envelope eCPublicKeyParameters = (Envelope) asymmetricCipherKeyPair.getPublicParams();
        PrivateKeyParams eCPrivateKeyParameters = (PrivateKeyParams) asymmetricCipherKeyPair.getPrivateParams();
        // Wrapping the parameter objects gives callers standard java.security key types.
        return new KeyPair(new EncodedPublicKey(eCPublicKeyParameters), new EncodedPrivateKey3(eCPrivateKeyParameters));
    }

    @Override
    public void initialize(int n, SecureRandom secureRandom) {
        char[] cArray = new char[26];
        cArray[17] = (char) (0x3766 ^ 0x370b);
        cArray[16] = (char) (cArray[17] ^ 0xc);
        cArray[5] = (char) (cArray[17] ^ 1);
        cArray[15] = (char) (cArray[17] ^ 0x1f);
        cArray[13] = (char) (cArray[16] ^ 0x31);
        cArray[10] = (char) (cArray[16] ^ 0x15);
        cArray[2] = (char) (cArray[17] ^ 8);
        cArray[8] = (char) (cArray[5] ^ 0x1e);
        cArray[25] = (char) (cArray[16] ^ 2);
        cArray[12] = (char) (cArray[13] ^ 0x3d);
        cArray[0] = (char) (cArray[16] ^ 0x14);
        cArray[19] = (char) (cArray[10] ^ 0);
        cArray[1] = (char) (cArray[15] ^ 1);
        cArray[20] = (char) (cArray[10] ^ 0x11);
        cArray[9] = (char) (cArray[10] ^ 0x1d);
        cArray[3] = (char) (cArray[25] ^ 0x43);
        cArray[18] = (char) (cArray[13] ^ 0x35);
        cArray[7] = (char) (cArray[5] ^ 3);
        cArray[11] = (char) (cArray[9] ^ 1);
        cArray[24] = (char) (cArray[16] ^ 4);
        cArray[14] = (char) (cArray[5] ^ 0xd);
        cArray[4] = (char) (cArray[2] ^ 0x24);
        cArray[22] = (char) (cArray[8] ^ 0x21);
        cArray[23] = (char) (cArray[24] ^ 0x15);
        cArray[21] = (char) (cArray[14] ^ 0x13);
        cArray[6] = (char) (cArray[7] ^ 8);
        String string = new String(cArray).intern();
        throw new IllegalArgumentException(string);
    }

    @Override
    public void initialize(AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
        String string = EcKeyPairGenerator.algorithmName(algorithmParameterSpec);
        // A null name skips the lookup and leads straight to the failure path below.
        Bytes bytes = string != null ? (Bytes) algorithmMap.get(string) : null;
        if (bytes != null) {
            this.engine = new KeyPairEngine(secureRandom, bytes);
            this.builder.initialize(this.engine);
            this.initialized = true;
            return;
        }
        // Reached when no name could be derived or the name is not registered; the spec's
        // toString is appended to the message.
        char[] cArray = new char[23];
        // The message prefix is rebuilt with the same XOR scheme on every failure.
        cArray[22] = (char) (0x6871 ^ 0x6851);
        cArray[6] = (char) (cArray[22] ^ 0x44);
        cArray[1] = (char) (cArray[22] ^ 0x4e);
        cArray[9] = (char) (cArray[1] ^ 0xf);
        cArray[10] = (char) (cArray[22] ^ 0x52);
        cArray[3] = (char) (cArray[10] ^ 0x13);
        cArray[14] = (char) (cArray[9] ^ 0x15);
        cArray[5] = (char) (cArray[6] ^ 0xd);
        cArray[13] = (char) (cArray[3] ^ 4);
        cArray[11] = (char) (cArray[22] ^ 0x41);
        cArray[4] = (char) (cArray[22] ^ 0x4c);
        cArray[8] = (char) (cArray[22] ^ 0x70);
        cArray[21] = (char) (cArray[14] ^ 0x4e);
        cArray[2] = (char) (cArray[3] ^ 0x17);
        cArray[20] = (char) (cArray[8] ^ 0x33);
        cArray[18] = (char) (cArray[9] ^ 0x11);
        cArray[12] = (char) (cArray[8] ^ 0x3d);
        cArray[7] = (char) (cArray[8] ^ 0x70);
        cArray[19] = (char) (cArray[7] ^ 0x45);
        cArray[17] = (char) (cArray[20] ^ 0x30);
        cArray[15] = (char) (cArray[12] ^ 8);
        cArray[16] = (char) (cArray[13] ^ 0x17);
        cArray[0] = (char) (cArray[10] ^ 0x1b);
        String prefix = new String(cArray).intern();
        // StringBuilder.append(Object) goes through String.valueOf, so a null spec appears as the
        // text null.
        String message = new StringBuilder(prefix).append(algorithmParameterSpec).toString();
        throw new InvalidAlgorithmParameterException(message);
    }
}
