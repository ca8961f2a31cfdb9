/*
 * Builds a fixed set of PSS parameters: a new identifier paired with a PSSParameterSpec whose
 * digest and mask-generation function names come from two helper methods.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssParameters extends AlgorithmParamsBase
{
    public PssParameters()
    {
        // The spec passes no MGF parameter spec, a 32-byte salt length (0x20) and trailer field 1.
        super(PssParameters.createIdentifier(),
            new PSSParameterSpec(createDigestName(),
                createMgfName(), null, 0x20, 1));
    }

    private static AlgorithmIdentifier2 createIdentifier()
    {
        return new AlgorithmIdentifier2();
    }

    private static String createDigestName()
    {
        // Each character is derived by XOR from an earlier one; the result is interned.
        char[] cArr = new char[7];
        cArr[1] = (char) (0x7d53 ^ 0x7d1b);
        cArr[2] = (char) (cArr[1] ^ 9);
        cArr[4] = (char) (cArr[2] ^ 0x73);
        cArr[6] = (char) (cArr[4] ^ 4);
        cArr[0] = (char) (cArr[1] ^ 0x1b);
        cArr[5] = (char) (cArr[4] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 0x6c);
        return new String(cArr).intern();
    }

    private static String createMgfName()
    {
        char[] cArr = new char[8];
        cArr[4] = (char) (0x6bea ^ 0x6baf);
        cArr[3] = (char) (cArr[4] ^ 0xe);
        cArr[1] = (char) (cArr[4] ^ 0xd);
        cArr[5] = (char) (cArr[3] ^ 0x79);
        cArr[0] = (char) (cArr[4] ^ 0x16);
        cArr[2] = (char) (cArr[3] ^ 0xa);
        cArr[6] = (char) (cArr[3] ^ 0x7e);
        cArr[7] = (char) (cArr[4] ^ 0x73);
        return new String(cArr).intern();
    }
}
