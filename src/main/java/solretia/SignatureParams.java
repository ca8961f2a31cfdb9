/*
 * Configures AlgorithmParamsBase with a new AlgorithmIdentifier2 and PSS parameters whose digest
 * and mask-function names are assembled at runtime.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class SignatureParams extends AlgorithmParamsBase
{
    public SignatureParams() {
        // PSSParameterSpec takes a digest name, an MGF name, an MGF spec (null here), a 32-byte
        // salt and trailer field 1, the only trailer value the standard defines.
        super( new AlgorithmIdentifier2(),
               new PSSParameterSpec( digestName(), mgfName(), null, 32, 1) );
    }

    private static String digestName() {
        // Each name is XORed together char by char from constants and earlier entries, then
        // interned.
        char[] dst = new char[12];
        dst[9] = (char) (21813 ^ 21760);
        dst[10] = (char) (dst[9] ^ 3);
        dst[5] = (char) (dst[9] ^ 4);
        dst[1] = (char) (dst[5] ^ 121);
        dst[6] = (char) (dst[9] ^ 7);
        dst[4] = (char) (dst[10] ^ 3);
        dst[2] = (char) (dst[5] ^ 112);
        dst[8] = (char) (dst[4] ^ 7);
        dst[0] = (char) (dst[1] ^ 27);
        dst[11] = (char) (dst[5] ^ 24);
        dst[7] = (char) (dst[8] ^ 26);
        dst[3] = (char) (dst[2] ^ 108);
        return new String(dst).intern();
    }

    private static String mgfName() {
        char[] dst = new char[8];
        dst[5] = (char) (23671 ^ 23622);
        dst[6] = (char) (dst[5] ^ 3);
        dst[7] = (char) (dst[5] ^ 9);
        dst[4] = (char) (dst[5] ^ 116);
        dst[0] = (char) (dst[6] ^ 97);
        dst[1] = (char) (dst[0] ^ 27);
        dst[2] = (char) (dst[0] ^ 18);
        dst[3] = (char) (dst[0] ^ 24);
        return new String(dst).intern();
    }
}
