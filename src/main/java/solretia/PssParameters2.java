/*
 * Gives AlgorithmParamsBase a fresh AlgorithmIdentifier2 and one fixed PSSParameterSpec. getParams
 * builds a four-character hash name and an eight-character mask generation function name, each
 * char derived from one set earlier, then wraps them into the spec.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssParameters2
    extends AlgorithmParamsBase
{
    public PssParameters2()
    {
        super(new AlgorithmIdentifier2(), getParams());
    }

    private static PSSParameterSpec getParams()
    {
        char[] chars = new char[4];
        chars[0] = (char) (0xeab ^ 0xef8);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 9);
        chars[3] = (char) (chars[2] ^ 0x70);
        String hashName = new String(chars).intern();
        char[] chars1 = new char[8];
        chars1[2] = (char) (0x29cd ^ 0x298c);
        chars1[5] = (char) (chars1[2] ^ 0x73);
        chars1[1] = (char) (chars1[5] ^ 0x7a);
        chars1[6] = (char) (chars1[5] ^ 7);
        chars1[0] = (char) (chars1[6] ^ 0x66);
        chars1[4] = (char) (chars1[5] ^ 0x77);
        chars1[7] = (char) (chars1[5] ^ 4);
        chars1[3] = (char) (chars1[2] ^ 0xa);
        String mgfName = new String(chars1).intern();
        // The MGF parameter spec is null, the salt length is 20 bytes and the trailer field is 1.
        // PSSParameterSpec rejects negative salt lengths or trailer values.
        return new PSSParameterSpec(hashName, mgfName, null, 20, 1);
    }
}
