/*
 * An algorithm parameter spec for one of two Config10 variants, each carrying a normalized name. A
 * static map, filled from two names assembled at class load, lets fromName return one of the two
 * shared instances. fromName normalizes its input with the same AlgorithmNames2.normalize the
 * constructor uses, so lookups match on the normalized form.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class KeyParameterSpec implements AlgorithmParameterSpec {
    /**
     * Static initializers run in textual order. Both constants and BY_NAME are therefore set
     * before the static block puts them in the map.
     */
    public static final KeyParameterSpec VARIANT_B = new KeyParameterSpec(Config10.VARIANT_B);
    public static final KeyParameterSpec VARIANT_A = new KeyParameterSpec(Config10.VARIANT_A);

    private static Map BY_NAME = new HashMap();
    private final String name;

    private KeyParameterSpec(Config10 variant) {
        // Normalizing here keeps getName consistent with the keys that fromName looks up.
        this.name = AlgorithmNames2.normalize(variant.getValue());
    }

    static {
        // Each character is XOR-derived from one set earlier, so the statements must stay in this
        // order. The same holds for the second array below.
        char[] charArray = new char[10];
        charArray[2] = (char) (0x379d ^ 0x37f1);
        charArray[9] = (char) (charArray[2] ^ 0x5e);
        charArray[1] = (char) (charArray[2] ^ 0xd);
        charArray[8] = (char) (charArray[1] ^ 0x50);
        charArray[6] = (char) (charArray[2] ^ 0x41);
        charArray[3] = (char) (charArray[2] ^ 0xf);
        charArray[5] = (char) (charArray[6] ^ 0x43);
        charArray[4] = (char) (charArray[5] ^ 1);
        charArray[0] = (char) (charArray[5] ^ 8);
        charArray[7] = (char) (charArray[5] ^ 0x5b);
        BY_NAME.put(new String(charArray).intern(), VARIANT_B);
        char[] charArray2 = new char[11];
        charArray2[2] = (char) (0x4905 ^ 0x4969);
        charArray2[9] = (char) (charArray2[2] ^ 0x5e);
        charArray2[10] = (char) (charArray2[9] ^ 6);
        charArray2[6] = (char) (charArray2[10] ^ 0x19);
        charArray2[7] = (char) (charArray2[2] ^ 0x5d);
        charArray2[4] = (char) (charArray2[10] ^ 0x5b);
        charArray2[3] = (char) (charArray2[7] ^ 0x52);
        charArray2[8] = (char) (charArray2[3] ^ 0x53);
        charArray2[0] = (char) (charArray2[4] ^ 9);
        charArray2[5] = (char) (charArray2[0] ^ 8);
        charArray2[1] = (char) (charArray2[7] ^ 0x50);
        BY_NAME.put(new String(charArray2).intern(), VARIANT_A);
    }

    /**
     * HashMap.get returns null for a name that was not registered, so callers receive null rather
     * than an exception.
     */
    public static KeyParameterSpec fromName(String name) {
        return (KeyParameterSpec) BY_NAME.get(AlgorithmNames2.normalize(name));
    }

    public String getName() {
        return this.name;
    }
}
