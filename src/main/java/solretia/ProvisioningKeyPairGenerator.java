/*
 * Key pair generator that maps named parameter specs to fixed Charset2 parameter sets through a
 * static lookup table and initializes a KeyBundleProvider with the chosen set. Each generated
 * public and private key is wrapped in GeneratedPublicKey and GeneratedPrivateKey. Callers either
 * call initialize with a recognised AlgorithmParameterSpec first or let generateKeyPair fall back
 * to PARAMETERS_10 with the default random source; the initialized flag records which has
 * happened. Size-based initialization is refused outright.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class ProvisioningKeyPairGenerator
    extends KeyPairGenerator
{
    /**
     * Keyed by each NamedCurveSpec set's name and filled once in the static block with ten
     * entries; initialize looks names up here, so a spec whose name is absent is rejected.
     */
    private static Map curveByName = new HashMap();

    static
    {
        curveByName.put(NamedCurveSpec.PARAMETER_SET_1.getName(), Charset2.PARAMETERS_1);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_2.getName(), Charset2.PARAMETERS_2);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_3.getName(), Charset2.PARAMETERS_3);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_4.getName(), Charset2.PARAMETERS_4);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_5.getName(), Charset2.PARAMETERS_5);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_6.getName(), Charset2.PARAMETERS_6);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_7.getName(), Charset2.PARAMETERS_7);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_8.getName(), Charset2.PARAMETERS_8);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_9.getName(), Charset2.PARAMETERS_9);
        curveByName.put(NamedCurveSpec.PARAMETER_SET_10.getName(), Charset2.PARAMETERS_10);
    }

    KeyBundleProvider keyPairBuffer = new KeyBundleProvider();
    KeyGenParams keyGenParams;
    /**
     * Used only by the lazy default path in generateKeyPair; initialize(spec, random) uses its own
     * random argument instead.
     */
    SecureRandom random = CipherRegistry.getSecureRandom();
    boolean initialized = false;

    public ProvisioningKeyPairGenerator()
    {
        // The algorithm name handed to KeyPairGenerator is a four-character string built by
        // chained XORs in describeAlgorithm.
        super(describeAlgorithm());
    }

    private static String describeAlgorithm() {
        char[] chars = new char[4];
        chars[2] = (char) (0x73f6 ^ 0x73b5);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[0] ^ 0xe);
        chars[3] = (char) (chars[2] ^ 6);
        return new String(chars).intern();
    }

    private static String curveNameOf(AlgorithmParameterSpec params) {
        // NamedCurveSpec supplies its name directly; any other spec is described through
        // ReflectionUtils3 and normalised by AlgorithmNames2, and the result must still match a
        // table key to be accepted.
        if (params instanceof NamedCurveSpec) {
            return ((NamedCurveSpec) params).getName();
        } else {
            return AlgorithmNames2.normalize(ReflectionUtils3.describeSpec(params));
        }
    }

    public KeyPair generateKeyPair()
    {
        // Lazy default: without a prior successful initialize, the first call picks PARAMETERS_10
        // and the field's random, and later calls reuse that setup.
        if (!initialized)
        {
            keyGenParams = new KeyGenParams(random, Charset2.PARAMETERS_10);
            keyPairBuffer.init(keyGenParams);
            initialized = true;
        }

        KeyPair4 pair = keyPairBuffer.generateKeyPair();
        // The buffer's keys are cast to ByteResponse and NonceKey; any other key types would raise
        // ClassCastException here.
        ByteResponse            pub = (ByteResponse)pair.getPublic();
        NonceKey            priv = (NonceKey)pair.getPrivate();

        return new KeyPair(new GeneratedPublicKey(pub), new GeneratedPrivateKey(priv));
    }


    /**
     * Always throws IllegalArgumentException whatever strength and random are passed, so key size
     * cannot select the parameter set; the message is assembled by chained XORs.
     */
    public void initialize(
        int strength,
        SecureRandom random) {
        char[] chars = new char[26];
        chars[23] = (char) (0x3a5a ^ 0x3a2a);
        chars[12] = (char) (chars[23] ^ 0x1d);
        chars[2] = (char) (chars[23] ^ 0x15);
        chars[7] = (char) (chars[23] ^ 0x1f);
        chars[14] = (char) (chars[7] ^ 0xe);
        chars[16] = (char) (chars[2] ^ 4);
        chars[22] = (char) (chars[7] ^ 0x3c);
        chars[8] = (char) (chars[22] ^ 0x21);
        chars[17] = (char) (chars[14] ^ 0xc);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[3] = (char) (chars[16] ^ 0x41);
        chars[18] = (char) (chars[16] ^ 4);
        chars[24] = (char) (chars[3] ^ 0x45);
        chars[21] = (char) (chars[17] ^ 0x1f);
        chars[1] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[4] ^ 0x11);
        chars[6] = (char) (chars[18] ^ 2);
        chars[11] = (char) (chars[22] ^ 0x3b);
        chars[10] = (char) (chars[16] ^ 0x15);
        chars[9] = (char) (chars[14] ^ 8);
        chars[0] = (char) (chars[13] ^ 0x25);
        chars[15] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[23] ^ 0x1c);
        chars[20] = (char) (chars[5] ^ 9);
        chars[25] = (char) (chars[9] ^ 0xa);
        chars[19] = (char) (chars[1] ^ 7);
        throw new IllegalArgumentException(new String(chars).intern());
    }

    public void initialize(
            AlgorithmParameterSpec params,
            SecureRandom random)
            throws InvalidAlgorithmParameterException {
        String p = curveNameOf(params);
        // The null check keeps an unresolved name on the rejection path. Example: passing
        // NamedCurveSpec.PARAMETER_SET_3 yields its name, which maps to PARAMETERS_3.
        if (p != null && curveByName.containsKey(p)) {
            Charset2 sp = (Charset2) curveByName.get(p);
            keyGenParams = new KeyGenParams(random, sp);
            // Re-initializing replaces the earlier parameters, so later generateKeyPair calls use
            // the newest set.
            keyPairBuffer.init(keyGenParams);
            initialized = true;
        } else {
            char[] chars = new char[23];
            chars[5] = (char) (0xffffc46d ^ 0xffffc404);
            chars[9] = (char) (chars[5] ^ 8);
            chars[15] = (char) (chars[9] ^ 4);
            chars[20] = (char) (chars[9] ^ 2);
            chars[7] = (char) (chars[5] ^ 0x49);
            chars[12] = (char) (chars[20] ^ 0xe);
            chars[11] = (char) (chars[12] ^ 0xc);
            chars[21] = (char) (chars[11] ^ 0x5b);
            chars[18] = (char) (chars[20] ^ 0x13);
            chars[4] = (char) (chars[9] ^ 0xd);
            chars[10] = (char) (chars[15] ^ 0x17);
            chars[22] = (char) (chars[9] ^ 0x41);
            chars[17] = (char) (chars[4] ^ 0x3f);
            chars[0] = (char) (chars[5] ^ 0);
            chars[14] = (char) (chars[15] ^ 0x11);
            chars[8] = (char) (chars[11] ^ 0x31);
            chars[19] = (char) (chars[14] ^ 0x11);
            chars[2] = (char) (chars[21] ^ 0x4c);
            chars[3] = (char) (chars[5] ^ 8);
            chars[1] = (char) (chars[12] ^ 3);
            chars[6] = (char) (chars[17] ^ 0x37);
            chars[13] = (char) (chars[19] ^ 0);
            chars[16] = (char) (chars[6] ^ 0x16);
            // The rejected spec's string form is appended to the built message; an earlier
            // successful initialization is left in place.
            throw new InvalidAlgorithmParameterException(new String(chars).intern() + params);
        }
    }
}
