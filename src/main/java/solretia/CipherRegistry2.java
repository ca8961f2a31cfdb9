/*
 * Maps algorithm identifiers to ByteStream engines and optionally wraps them. At class load the
 * static block fills two private maps that pair four ElementKeys identifiers with names assembled
 * from char arrays. The three package entry points all go through createEngineWithPadding, which
 * first calls createEngine and then decides on wrapping from the algorithm and a padding value.
 * CIPHER_256_VARIABLE can build an engine but has no entry in either map.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public class CipherRegistry2 {

    /**
     * Forward lookup from name to identifier. It holds four entries once class initialisation
     * finishes.
     */
    private static Map<String, ObjectIdentifier> nameToAlgorithm = new HashMap<String, ObjectIdentifier>();

    /**
     * Reverse lookup from identifier to name, filled with the same four name strings the forward
     * map received.
     */
    private static Map<ObjectIdentifier, String> algorithmToName = new HashMap<ObjectIdentifier, String>();

    static {
        // Each name is built at class load from its own char array and interned, so the forward
        // and reverse maps share one String instance per name.
        ObjectIdentifier IDENTIFIER = ElementKeys.ENTROPY;
        char[] chars = new char[7];
        chars[6] = (char)(0xffff9604 ^ 0xffff9632);
        chars[3] = (char)(chars[6] ^ 0x1b);
        chars[4] = (char)(chars[3] ^ 0x1f);
        chars[5] = (char)(chars[6] ^ 3);
        chars[0] = (char)(chars[6] ^ 0x65);
        chars[2] = (char)(chars[5] ^ 0x74);
        chars[1] = (char)(chars[0] ^ 0x1b);
        String DEFAULT_NAME = new String(chars).intern();
        nameToAlgorithm.put(DEFAULT_NAME, IDENTIFIER);
        IDENTIFIER = ElementKeys.DEFAULT_DIGEST;
        char[] chars2 = new char[7];
        chars2[1] = (char)(0xffffc878 ^ 0xffffc830);
        chars2[3] = (char)(chars2[1] ^ 0x65);
        chars2[2] = (char)(chars2[1] ^ 9);
        chars2[5] = (char)(chars2[2] ^ 0x70);
        chars2[4] = (char)(chars2[2] ^ 0x74);
        chars2[6] = (char)(chars2[4] ^ 7);
        chars2[0] = (char)(chars2[2] ^ 0x12);
        String DEFAULT_NAME1 = new String(chars2).intern();
        nameToAlgorithm.put(DEFAULT_NAME1, IDENTIFIER);

        ObjectIdentifier IDENTIFIER2 = ElementKeys.CIPHER_128;
        char[] chars3 = new char[8];
        chars3[3] = (char)(0xffff8da8 ^ 0xffff8de3);
        chars3[0] = (char)(chars3[3] ^ 0x18);
        chars3[5] = (char)(chars3[0] ^ 0x62);
        chars3[7] = (char)(chars3[0] ^ 0x6b);
        chars3[4] = (char)(chars3[7] ^ 0x7d);
        chars3[6] = (char)(chars3[5] ^ 3);
        chars3[2] = (char)(chars3[4] ^ 4);
        chars3[1] = (char)(chars3[3] ^ 3);
        String DEFAULT_128 = new String(chars3).intern();
        nameToAlgorithm.put(DEFAULT_128, IDENTIFIER2);
        ObjectIdentifier IDENTIFIER3 = ElementKeys.CIPHER_256;
        char[] chars4 = new char[8];
        chars4[2] = (char)(0xffffeb93 ^ 0xffffebd2);
        chars4[7] = (char)(chars4[2] ^ 0x77);
        chars4[4] = (char)(chars4[2] ^ 4);
        chars4[5] = (char)(chars4[7] ^ 4);
        chars4[0] = (char)(chars4[4] ^ 0x16);
        chars4[1] = (char)(chars4[0] ^ 0x1b);
        chars4[3] = (char)(chars4[5] ^ 0x79);
        chars4[6] = (char)(chars4[7] ^ 3);
        String DEFAULT_256 = new String(chars4).intern();
        nameToAlgorithm.put(DEFAULT_256, IDENTIFIER3);
        // The reverse entries are added only after all four names exist, and they reuse those
        // locals so both directions stay consistent.
        algorithmToName.put(ElementKeys.ENTROPY,
                DEFAULT_NAME);
        algorithmToName.put(ElementKeys.DEFAULT_DIGEST,
                DEFAULT_NAME1);
        algorithmToName.put(ElementKeys.CIPHER_128,
                DEFAULT_128);
        algorithmToName.put(ElementKeys.CIPHER_256,
                DEFAULT_256);
    }

    /**
     * Package-private and empty; every member is static.
     */
    CipherRegistry2() {
    }

    /**
     * Identifiers are tested with sameValue in a fixed order, and the first match wins. Any
     * identifier outside the five handled ones ends in an IllegalArgumentException, so the result
     * is never null.
     */
    private static ByteStream createEngine(ObjectIdentifier algorithm) {
        ByteStream engine = null;
        if (algorithm.sameValue(ElementKeys.ENTROPY)) {
            engine = new Entropy();
        } else if (algorithm.sameValue(ElementKeys.DEFAULT_DIGEST)) {
            engine = new DefaultDigest2();
        } else if (algorithm.sameValue(ElementKeys.CIPHER_128)) {
            engine = new AuthenticatedCipher(128);
        } else if (algorithm.sameValue(ElementKeys.CIPHER_256)) {
            engine = new AuthenticatedCipher(256);
        } else if (algorithm.sameValue(ElementKeys.CIPHER_256_VARIABLE)) {
            engine = new AuthenticatedCipher(256);
        } else {
            // The message prefix is built only on this failure path.
            char[] chars = new char[25];
            chars[4] = (char)(0xffffe770 ^ 0xffffe713);
            chars[21] = (char)(chars[4] ^ 0x2a);
            chars[8] = (char)(chars[21] ^ 0x20);
            chars[13] = (char)(chars[8] ^ 0xd);
            chars[10] = (char)(chars[8] ^ 0xc);
            chars[14] = (char)(chars[4] ^ 0xa);
            chars[16] = (char)(chars[21] ^ 0x2c);
            chars[3] = (char)(chars[8] ^ 0xc);
            chars[19] = (char)(chars[16] ^ 0x45);
            chars[22] = (char)(chars[21] ^ 0xd);
            chars[12] = (char)(chars[21] ^ 0x69);
            chars[6] = (char)(chars[3] ^ 2);
            chars[1] = (char)(chars[19] ^ 0x4e);
            chars[2] = (char)(chars[14] ^ 0x1b);
            chars[15] = (char)(chars[2] ^ 0x15);
            chars[7] = (char)(chars[10] ^ 0xb);
            chars[20] = (char)(chars[2] ^ 0x3d);
            chars[11] = (char)(chars[20] ^ 0x2b);
            chars[17] = (char)(chars[6] ^ 0x14);
            chars[24] = (char)(chars[21] ^ 0x69);
            chars[9] = (char)(chars[21] ^ 0x33);
            chars[18] = (char)(chars[4] ^ 0x17);
            chars[0] = (char)(chars[21] ^ 0x3c);
            chars[5] = (char)(chars[0] ^ 0x1a);
            chars[23] = (char)(chars[18] ^ 0x4e);
            String exceptionName = new String(chars).intern();
            // The message is the prefix followed by the identifier's string form from
            // StringBuilder.append(Object).
            throw new IllegalArgumentException(new StringBuilder(exceptionName)
                    .append(algorithm).toString());
        }
        return engine;
    }

    /**
     * createEngine runs first, so an unknown identifier throws before padding is looked at. Worked
     * cases: CIPHER_256_VARIABLE with padding 16 is wrapped with 16, CIPHER_128 with padding 24 is
     * wrapped with 24, and CIPHER_128 with padding 16 is returned unwrapped.
     */
    private static ByteStream createEngineWithPadding(ObjectIdentifier algorithm,
                                                                   int padding) {
        ByteStream engine = createEngine(algorithm);
        // the variable-size algorithm and a padding of 24 need the wrapped form
        if (algorithm.sameValue(ElementKeys.CIPHER_256_VARIABLE)) {
            engine = new WrappedByteStream(engine, padding);
        } else if (padding == 24) {
            engine = new WrappedByteStream(engine, padding);
        }
        return engine;
    }

    /**
     * The padding comes from params.getPadding(), so a value of 24 selects the wrapped form for
     * any of the known algorithms.
     */
    static ByteStream createEngineFromParams(
            BasePoint params) {
        return createEngineWithPadding(params.getAlgorithm(), params.getPadding());
    }

    /**
     * The spec's word bits act as the padding value; for example, 24 word bits wrap the engine,
     * and other values wrap it only for the variable variant.
     */
    static ByteStream createEngineFromSpec(ParameterSet2 spec) {
        return createEngineWithPadding(spec.getVariant(), spec.getWordBits());
    }
}
