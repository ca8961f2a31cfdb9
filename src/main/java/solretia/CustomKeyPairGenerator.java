/*
 * KeyPairGenerator whose algorithm name is built at construction and whose keys come from a
 * KeyPairSource2 engine. A static table maps parameter-set names, both built strings and the names
 * of six NamedSpec constants, to CipherParams values. initialize with a spec resolves the spec's
 * name, looks it up, and initialises the engine with a KeyGenParams2 made from the result and the
 * caller's random. When no spec was given, generateKeyPair initialises the engine with ALG_G and
 * its own random, then wraps the engine's raw public and private parts in JCA key objects.
 * Initialising by key size always throws.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class CustomKeyPairGenerator extends KeyPairGenerator {

    /**
     * Filled once in the static block, where each of six CipherParams values is put under a built
     * name and under a NamedSpec name; being a raw map, lookups cast the result.
     */
    private static Map parameterSets = new HashMap();

    /**
     * Set either by initialize(spec, random) or by the default path in generateKeyPair, and the
     * engine is initialised from it in both cases.
     */
    KeyGenParams2 params;
    KeyPairSource2 engine = new KeyPairSource2();
    /**
     * Used only by the default path in generateKeyPair; initialize(spec, random) uses the caller's
     * random instead.
     */
    SecureRandom random = CipherRegistry.getInstance();
    /**
     * Guards the default initialisation in generateKeyPair; it is set true by both initialisation
     * paths.
     */
    boolean initialized = false;

    static {
        char[] cs = new char[15];
        (cs[9]) = (char) (-32217 ^ -32226);
        (cs[8]) = (char) ((cs[9]) ^ 8);
        (cs[7]) = (char) ((cs[8]) ^ 92);
        (cs[11]) = (char) ((cs[7]) ^ 85);
        (cs[13]) = (char) ((cs[8]) ^ 67);
        (cs[6]) = (char) ((cs[7]) ^ 8);
        (cs[5]) = (char) ((cs[9]) ^ 82);
        (cs[14]) = (char) ((cs[5]) ^ 88);
        (cs[10]) = (char) ((cs[5]) ^ 83);
        (cs[12]) = (char) ((cs[5]) ^ 83);
        (cs[4]) = (char) ((cs[12]) ^ 87);
        (cs[1]) = (char) ((cs[8]) ^ 67);
        (cs[3]) = (char) ((cs[10]) ^ 92);
        (cs[0]) = (char) ((cs[3]) ^ 2);
        (cs[2]) = (char) ((cs[10]) ^ 87);
        // First of the six built names; each value put here is put again later under a NamedSpec
        // name, so a spec can resolve through either key.
        parameterSets.put(new String(cs).intern(), CipherParams.ALG_K);
        Map map = parameterSets;
        char[] cs2 = new char[20];
        (cs2[10]) = (char) (-2956 ^ -2996);
        (cs2[17]) = (char) ((cs2[10]) ^ 93);
        (cs2[18]) = (char) ((cs2[17]) ^ 23);
        (cs2[9]) = (char) ((cs2[17]) ^ 92);
        (cs2[5]) = (char) ((cs2[10]) ^ 83);
        (cs2[7]) = (char) ((cs2[10]) ^ 85);
        (cs2[1]) = (char) ((cs2[5]) ^ 25);
        (cs2[4]) = (char) ((cs2[18]) ^ 29);
        (cs2[2]) = (char) ((cs2[9]) ^ 86);
        (cs2[6]) = (char) ((cs2[10]) ^ 93);
        (cs2[3]) = (char) ((cs2[5]) ^ 15);
        (cs2[12]) = (char) ((cs2[5]) ^ 83);
        (cs2[15]) = (char) ((cs2[5]) ^ 10);
        (cs2[19]) = (char) ((cs2[1]) ^ 65);
        (cs2[13]) = (char) ((cs2[7]) ^ 30);
        (cs2[11]) = (char) ((cs2[17]) ^ 93);
        (cs2[0]) = (char) ((cs2[17]) ^ 3);
        (cs2[14]) = (char) ((cs2[3]) ^ 12);
        (cs2[16]) = (char) ((cs2[2]) ^ 4);
        (cs2[8]) = (char) ((cs2[2]) ^ 94);
        map.put(new String(cs2).intern(), CipherParams.ALG_F);
        Map map2 = parameterSets;
        char[] cs3 = new char[15];
        (cs3[4]) = (char) (-4478 ^ -4371);
        (cs3[11]) = (char) ((cs3[4]) ^ 86);
        (cs3[9]) = (char) ((cs3[11]) ^ 8);
        (cs3[5]) = (char) ((cs3[9]) ^ 90);
        (cs3[7]) = (char) ((cs3[5]) ^ 6);
        (cs3[3]) = (char) ((cs3[9]) ^ 85);
        (cs3[14]) = (char) ((cs3[4]) ^ 92);
        (cs3[8]) = (char) ((cs3[5]) ^ 88);
        (cs3[6]) = (char) ((cs3[8]) ^ 86);
        (cs3[0]) = (char) ((cs3[6]) ^ 3);
        (cs3[12]) = (char) ((cs3[8]) ^ 5);
        (cs3[2]) = (char) ((cs3[11]) ^ 86);
        (cs3[13]) = (char) ((cs3[6]) ^ 23);
        (cs3[10]) = (char) ((cs3[14]) ^ 1);
        (cs3[1]) = (char) ((cs3[10]) ^ 64);
        map2.put(new String(cs3).intern(), CipherParams.ALG_C);
        Map map3 = parameterSets;
        char[] cs4 = new char[20];
        (cs4[6]) = (char) (-24259 ^ -24232);
        (cs4[14]) = (char) ((cs4[6]) ^ 13);
        (cs4[10]) = (char) ((cs4[14]) ^ 90);
        (cs4[9]) = (char) ((cs4[6]) ^ 84);
        (cs4[11]) = (char) ((cs4[9]) ^ 8);
        (cs4[0]) = (char) ((cs4[9]) ^ 87);
        (cs4[4]) = (char) ((cs4[9]) ^ 94);
        (cs4[12]) = (char) ((cs4[11]) ^ 15);
        (cs4[13]) = (char) ((cs4[4]) ^ 28);
        (cs4[3]) = (char) ((cs4[6]) ^ 1);
        (cs4[5]) = (char) ((cs4[6]) ^ 14);
        (cs4[17]) = (char) ((cs4[11]) ^ 92);
        (cs4[16]) = (char) ((cs4[11]) ^ 82);
        (cs4[7]) = (char) ((cs4[0]) ^ 11);
        (cs4[8]) = (char) ((cs4[16]) ^ 88);
        (cs4[15]) = (char) ((cs4[10]) ^ 83);
        (cs4[2]) = (char) ((cs4[5]) ^ 4);
        (cs4[19]) = (char) ((cs4[11]) ^ 10);
        (cs4[1]) = (char) ((cs4[11]) ^ 75);
        (cs4[18]) = (char) ((cs4[0]) ^ 20);
        map3.put(new String(cs4).intern(), CipherParams.ALG_I);
        Map map4 = parameterSets;
        char[] cs5 = new char[15];
        (cs5[2]) = (char) (16668 ^ 16755);
        (cs5[4]) = (char) ((cs5[2]) ^ 0);
        (cs5[0]) = (char) ((cs5[4]) ^ 9);
        (cs5[11]) = (char) ((cs5[0]) ^ 94);
        (cs5[3]) = (char) ((cs5[2]) ^ 11);
        (cs5[8]) = (char) ((cs5[11]) ^ 12);
        (cs5[5]) = (char) ((cs5[11]) ^ 83);
        (cs5[10]) = (char) ((cs5[4]) ^ 95);
        (cs5[6]) = (char) ((cs5[11]) ^ 93);
        (cs5[12]) = (char) ((cs5[0]) ^ 94);
        (cs5[9]) = (char) ((cs5[3]) ^ 87);
        (cs5[14]) = (char) ((cs5[12]) ^ 11);
        (cs5[7]) = (char) ((cs5[5]) ^ 6);
        (cs5[13]) = (char) ((cs5[11]) ^ 74);
        (cs5[1]) = (char) ((cs5[11]) ^ 74);
        map4.put(new String(cs5).intern(), CipherParams.ALG_M);
        Map map5 = parameterSets;
        char[] cs6 = new char[20];
        (cs6[15]) = (char) (16842 ^ 16811);
        (cs6[4]) = (char) ((cs6[15]) ^ 14);
        (cs6[8]) = (char) ((cs6[4]) ^ 91);
        (cs6[6]) = (char) ((cs6[15]) ^ 4);
        (cs6[17]) = (char) ((cs6[4]) ^ 10);
        (cs6[7]) = (char) ((cs6[17]) ^ 8);
        (cs6[2]) = (char) ((cs6[6]) ^ 10);
        (cs6[5]) = (char) ((cs6[17]) ^ 14);
        (cs6[1]) = (char) ((cs6[8]) ^ 70);
        (cs6[10]) = (char) ((cs6[8]) ^ 4);
        (cs6[18]) = (char) ((cs6[15]) ^ 19);
        (cs6[13]) = (char) ((cs6[1]) ^ 1);
        (cs6[11]) = (char) ((cs6[15]) ^ 89);
        (cs6[3]) = (char) ((cs6[7]) ^ 9);
        (cs6[0]) = (char) ((cs6[8]) ^ 82);
        (cs6[19]) = (char) ((cs6[2]) ^ 92);
        (cs6[12]) = (char) ((cs6[10]) ^ 8);
        (cs6[9]) = (char) ((cs6[10]) ^ 3);
        (cs6[16]) = (char) ((cs6[3]) ^ 15);
        (cs6[14]) = (char) ((cs6[3]) ^ 12);
        map5.put(new String(cs6).intern(), CipherParams.ALG_G);
        // Registers the NamedSpec names so that resolveName, which returns getName for a
        // NamedSpec, finds the matching parameter set.
        parameterSets.put(NamedSpec.SPEC_D.getName(), CipherParams.ALG_K);
        parameterSets.put(NamedSpec.SPEC_G.getName(), CipherParams.ALG_F);
        parameterSets.put(NamedSpec.SPEC_B.getName(), CipherParams.ALG_C);
        parameterSets.put(NamedSpec.SPEC_A.getName(), CipherParams.ALG_I);
        parameterSets.put(NamedSpec.SPEC_C.getName(), CipherParams.ALG_M);
        parameterSets.put(NamedSpec.SPEC_H.getName(), CipherParams.ALG_G);
    }

    public CustomKeyPairGenerator() {
        // The algorithm name comes from a static helper because only static code may run in the
        // argument to super.
        super(algorithmName());
    }

    private static String algorithmName() {
        char[] algName;
        (algName = new char[5])[4] = (char) (31444 ^ 31419);
        algName[2] = (char) (algName[4] ^ 0);
        algName[0] = (char) (algName[4] ^ 41);
        algName[3] = (char) (algName[4] ^ 11);
        algName[1] = (char) (algName[3] ^ 22);

        return new String(algName).intern();
    }

    private static String resolveName(AlgorithmParameterSpec spec) {
        // A NamedSpec supplies its name directly; any other spec is described by ReflectionUtils3
        // and joined by AlgorithmNames2, and a null result makes initialize throw.
        if (spec instanceof NamedSpec)
            return ((NamedSpec) spec).getName();

        return AlgorithmNames2.join(ReflectionUtils3.describeSpec(spec));
    }

    @Override
    public KeyPair generateKeyPair() {
        // Without an earlier initialize, the engine is set up once with ALG_G and the field's
        // random, and later calls reuse that setup.
        if (!initialized) {
            params = new KeyGenParams2(random, CipherParams.ALG_G);
            engine.init(params);
            initialized = true;
        }
        // The engine returns a pair whose first element is cast to the encoded public part and
        // whose second is cast to the private payload.
        KeyPair4 keyPair = engine.generateKeyPair();
        EncodedData publicKey = (EncodedData) keyPair.getFirst();
        BinaryPayload2 privateKey = (BinaryPayload2) keyPair.getSecond();
        // The wrappers adapt the raw parts to the PublicKey and PrivateKey types that the KeyPair
        // constructor takes.
        return new KeyPair(new PublicKeyWrapper3(publicKey), new PrivateKeyWrapper(privateKey));
    }

    /**
     * Key sizes are not accepted: every call throws IllegalArgumentException with a fixed message,
     * and the generator's state is left as it was.
     */
    @Override
    public void initialize(int keySize, SecureRandom random) {
        char[] msg;
        (msg = new char[26])[22] = (char) (-31858 ^ -31779);
        msg[13] = (char) ((msg[22]) ^ 3);
        msg[0] = (char) ((msg[13]) ^ 37);
        msg[9] = (char) ((msg[0]) ^ 28);
        msg[19] = (char) ((msg[22]) ^ 39);
        msg[25] = (char) ((msg[13]) ^ 51);
        msg[20] = (char) ((msg[9]) ^ 12);
        msg[15] = (char) ((msg[9]) ^ 27);
        msg[8] = (char) ((msg[0]) ^ 7);
        msg[2] = (char) ((msg[25]) ^ 6);
        msg[21] = (char) ((msg[8]) ^ 0);
        msg[1] = (char) ((msg[8]) ^ 1);
        msg[17] = (char) ((msg[0]) ^ 24);
        msg[23] = (char) ((msg[13]) ^ 32);
        msg[11] = (char) ((msg[25]) ^ 11);
        msg[6] = (char) ((msg[11]) ^ 15);
        msg[18] = (char) ((msg[13]) ^ 53);
        msg[12] = (char) ((msg[17]) ^ 0);
        msg[24] = (char) ((msg[25]) ^ 6);
        msg[10] = (char) ((msg[25]) ^ 23);
        msg[16] = (char) ((msg[24]) ^ 4);
        msg[7] = (char) ((msg[22]) ^ 60);
        msg[5] = (char) ((msg[10]) ^ 24);
        msg[3] = (char) ((msg[8]) ^ 82);
        msg[14] = (char) ((msg[8]) ^ 19);
        msg[4] = (char) ((msg[20]) ^ 36);

        String msg4 = new String(msg).intern();
        throw new IllegalArgumentException(msg4);
    }

    @Override
    public void initialize(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
        // A non-null name is looked up in parameterSets, and the result reinitialises the engine,
        // replacing any earlier setup including the default one.
        String name = resolveName(spec);
        if (name != null) {
            CipherParams algId = (CipherParams) parameterSets.get(name);
            params = new KeyGenParams2(random, algId);
            engine.init(params);
            initialized = true;
        } else {
            char[] msg;
            (msg = new char[23])[9] = (char) (15243 ^ 15338);
            msg[21] = (char) ((msg[9]) ^ 91);
            msg[5] = (char) ((msg[9]) ^ 8);
            msg[11] = (char) ((msg[5]) ^ 8);
            msg[17] = (char) ((msg[21]) ^ 105);
            msg[19] = (char) ((msg[5]) ^ 12);
            msg[15] = (char) ((msg[21]) ^ 95);
            msg[10] = (char) ((msg[15]) ^ 23);
            msg[14] = (char) ((msg[21]) ^ 78);
            msg[1] = (char) ((msg[15]) ^ 11);
            msg[22] = (char) ((msg[14]) ^ 84);
            msg[8] = (char) ((msg[17]) ^ 3);
            msg[20] = (char) ((msg[15]) ^ 6);
            msg[4] = (char) ((msg[1]) ^ 2);
            msg[16] = (char) ((msg[15]) ^ 23);
            msg[0] = (char) ((msg[11]) ^ 8);
            msg[12] = (char) ((msg[20]) ^ 14);
            msg[2] = (char) ((msg[20]) ^ 21);
            msg[6] = (char) ((msg[22]) ^ 68);
            msg[18] = (char) ((msg[4]) ^ 28);
            msg[13] = (char) ((msg[22]) ^ 69);
            msg[7] = (char) ((msg[6]) ^ 68);
            msg[3] = (char) ((msg[4]) ^ 13);

            String msg3 = new String(msg).intern();
            // The rejected spec is appended to the fixed message through string concatenation.
            throw new InvalidAlgorithmParameterException(msg3 + spec);
        }
    }
}
