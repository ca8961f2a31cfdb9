/*
 * Supplies a fixed PSSParameterSpec, paired with a new AlgorithmIdentifier2, to the base class.
 * The digest and mask generation function names come from two helpers that assemble short strings
 * character by character and intern them. The spec has no MGF parameter object, a 20-byte salt and
 * trailer field 1.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssSignatureParameters extends AlgorithmParamsBase
{
    public PssSignatureParameters() {
        super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 20, 1));
    }
    
    private static String digestName() {
        final char[] chars = new char[4];
        chars[3] = (char) (0x5725 ^ 0x5714);
        chars[0] = (char) (chars[3] ^ 0x62);
        chars[1] = (char) (chars[3] ^ 0x79);
        chars[2] = (char) (chars[0] ^ 0x12);
        return new String(chars).intern();
    }
    
    private static String mgfName() {
        final char[] chars = new char[8];
        chars[0] = (char) (0xffff9ecd ^ 0xffff9e9e);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 0x18);
        chars[5] = (char) (chars[1] ^ 0x79);
        chars[2] = (char) (chars[1] ^ 9);
        chars[6] = (char) (chars[0] ^ 0x61);
        chars[4] = (char) (chars[6] ^ 0x77);
        chars[7] = (char) (chars[6] ^ 0xa);
        return new String(chars).intern();
    }
}
