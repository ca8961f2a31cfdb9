/*
 * Supplies fixed PSS signature parameters to AlgorithmParamsBase, together with a new
 * AlgorithmIdentifier2. A static helper builds them on each construction from three strings (the
 * digest name, the mask generation function name and the digest used inside MGF1), plus a salt
 * length and a trailer field.
 */
package solretia;

import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

public class PssParameterHolder2
    extends AlgorithmParamsBase {
    public PssParameterHolder2() {
        // The helper is static because arguments to super are evaluated before the instance
        // exists.
        super(new AlgorithmIdentifier2(),pssParameterSpec());
    }

    /** Builds the PSS parameters handed to the base class. */
    private static PSSParameterSpec pssParameterSpec() {
        // Assembled character by character, this string becomes the message-digest name, the first
        // argument of PSSParameterSpec.
        char[] firstChars = new char[12];
        firstChars[4] = (char) (0x7ffe ^ 0x7fcb);
        firstChars[3] = (char) (firstChars[4] ^ 0x18);
        firstChars[10]= (char) (firstChars[4] ^ 0x01);
        firstChars[1] = (char) (firstChars[10] ^ 0x7c);
        firstChars[7] = (char) (firstChars[10] ^ 0x1c);
        firstChars[2] = (char) (firstChars[4] ^ 0x74);
        firstChars[5] = (char) (firstChars[2] ^ 0x70);
        firstChars[6] = (char) (firstChars[3] ^ 0x1f);
        firstChars[9] = (char) (firstChars[6] ^ 0x00);
        firstChars[11] = (char) (firstChars[1] ^ 0x61);
        firstChars[8] = (char) (firstChars[7] ^ 0x1a);
        firstChars[0] = (char) (firstChars[6] ^ 0x61);
        String first = new String(firstChars).intern();

        // This string becomes the mask generation function name, the second argument of
        // PSSParameterSpec.
        char[] secondChars = new char[4];
        secondChars[2] = (char) (0xffff825e ^ 0xffff8218);
        secondChars[1] = (char) (secondChars[2] ^ 0x01);
        secondChars[0] = (char) (secondChars[2] ^ 0x0b);
        secondChars[3] = (char) (secondChars[2] ^ 0x77);

        String second = new String(secondChars).intern();
        // This string names the digest that MGF1ParameterSpec uses inside the mask generation
        // function.
        char[] thirdChars = new char[12];
        thirdChars[8] = (char) (0x1c23 ^ 0x1c11);
        thirdChars[0] = (char) (thirdChars[8] ^ 0x61);
        thirdChars[7] = (char) (thirdChars[8] ^ 0x1a);
        thirdChars[5] = (char) (thirdChars[8] ^ 0x03);
        thirdChars[3] = (char) (thirdChars[5] ^ 0x1c);
        thirdChars[2] = (char) (thirdChars[0] ^ 0x12);
        thirdChars[6] = (char) (thirdChars[5] ^ 0x03);
        thirdChars[4] = (char) (thirdChars[5] ^ 0x04);
        thirdChars[1] = (char) (thirdChars[6] ^ 0x7a);
        thirdChars[9] = (char) (thirdChars[4] ^ 7);
        thirdChars[11] = (char) (thirdChars[9] ^ 0x1b);
        thirdChars[10] = (char) (thirdChars[2] ^ 0x75);
        String third = new String(thirdChars).intern();
        MGF1ParameterSpec paramSpec = new MGF1ParameterSpec(third);
        // Salt length 28 and trailer field 1 are fixed; PSSParameterSpec rejects negative values
        // for either, so both pass.
        return new PSSParameterSpec(first, second, paramSpec, 28, 1);
    }
}
