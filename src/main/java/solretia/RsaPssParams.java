/*
 * Supplies AlgorithmParamsBase with a new AlgorithmIdentifier2 and a PSSParameterSpec. The spec's
 * digest and mask generation names are built at run time, with no MGF parameters, salt length 48
 * and trailer field 1.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class RsaPssParams extends AlgorithmParamsBase {
    public RsaPssParams() {
        super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 48, 1));
    }

    /**
     * Builds a 7-character name by chained XORs from one seed. The assignment order matters
     * because each step reads an earlier character.
     */
    private static String digestName() {
        char[] chars = new char[7];
        chars[4] = (char) (0xffffbd91 ^ 0xffffbda2);
        chars[3] = (char) (chars[4] ^ 30);
        chars[2] = (char) (chars[4] ^ 114);
        chars[6] = (char) (chars[3] ^ 25);
        chars[0] = (char) (chars[2] ^ 18);
        chars[1] = (char) (chars[6] ^ 124);
        chars[5] = (char) (chars[4] ^ 11);
        return new String(chars).intern();
    }

    /**
     * Builds the 8-character mask generation function name the same way, from its own seed.
     */
    private static String mgfName() {
        char[] chars = new char[8];
        chars[3] = (char) (0xffffbf81 ^ 0xffffbfca);
        chars[0] = (char) (chars[3] ^ 24);
        chars[1] = (char) (chars[3] ^ 3);
        chars[6] = (char) (chars[3] ^ 126);
        chars[2] = (char) (chars[3] ^ 10);
        chars[4] = (char) (chars[1] ^ 13);
        chars[7] = (char) (chars[0] ^ 101);
        chars[5] = (char) (chars[2] ^ 115);
        return new String(chars).intern();
    }
}
