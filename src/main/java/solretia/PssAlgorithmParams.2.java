/*
 * Gives AlgorithmParamsBase a new AlgorithmIdentifier2 and a PSSParameterSpec whose digest and
 * mask generation function names come from the two builders below.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssAlgorithmParams
    extends AlgorithmParamsBase
{
    public PssAlgorithmParams()
    {
        // No MGF parameter spec (null), a salt length of 28 bytes and trailer field 1.
        super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 28, 1));
    }

    /**
     * Rebuilds an 8-character name on each call from one seed through an XOR chain, in which each
     * slot reads only slots already set, then interns it.
     */
    private static String digestName()
    {
        char[] chars = new char[8];
        chars[0] = (char) (0xfffff923 ^ 0xfffff970);
        chars[2] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[2] ^ 0x72);
        chars[4] = (char) (chars[0] ^ 0x7e);
        chars[7] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[7] ^ 0x7c);
        chars[5] = (char) (chars[4] ^ 0x1f);
        chars[6] = (char) (chars[1] ^ 0x7a);
        return new String(chars).intern();
    }

    /**
     * Built the same way as digestName, with its own seed and chain.
     */
    private static String mgfName()
    {
        char[] chars = new char[8];
        chars[5] = (char) (0x48e0 ^ 0x48d2);
        chars[3] = (char) (chars[5] ^ 0x79);
        chars[7] = (char) (chars[5] ^ 4);
        chars[1] = (char) (chars[7] ^ 0x7e);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0x73);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[6] = (char) (chars[5] ^ 7);
        return new String(chars).intern();
    }
}
