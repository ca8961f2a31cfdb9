/*
 * Supplies fixed RSA-PSS parameters together with a new AlgorithmIdentifier2. They are a digest
 * name and a mask generation function name assembled at runtime, no MGF parameter spec, a 28-byte
 * salt and trailer field 1.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssParams extends AlgorithmParamsBase {

    public PssParams() {
        // null is passed as the MGF parameter spec, so this object gives the mask function no
        // parameters of its own.
        super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 28, 1));
    }

    private static String digestName()
    {
        char[] chars = new char[7];
        chars[0] = (char) (0x13bc ^ 0x13ef);
        chars[3] = (char) (chars[0] ^ 0x7e);
        chars[2] = (char) (chars[0] ^ 0x12);
        chars[6] = (char) (chars[0] ^ 0x67);
        chars[1] = (char) (chars[3] ^ 0x65);
        chars[4] = (char) (chars[2] ^ 0x73);
        chars[5] = (char) (chars[2] ^ 0x73);
        return (new String(chars)).intern();
    }

    private static String mgfName()
    {
        char[] chars = new char[8];
        chars[7] = (char) (0x6e8c ^ 0x6eb4);
        chars[3] = (char) (chars[7] ^ 0x73);
        chars[2] = (char) (chars[7] ^ 0x79);
        chars[1] = (char) (chars[7] ^ 0x70);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[6] = (char) (chars[1] ^ 0x7a);
        chars[5] = (char) (chars[3] ^ 0x7a);
        chars[4] = (char) (chars[1] ^ 0xd);
        return (new String(chars)).intern();
    }

}
