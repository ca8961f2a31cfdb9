/*
 * Gives AlgorithmParamsBase a new AlgorithmIdentifier2 and a PSSParameterSpec whose digest and
 * mask-generation names are rebuilt from char arrays at construction.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class SignatureParams3 extends AlgorithmParamsBase {
    public SignatureParams3() {
        // The MGF parameter spec is null, the salt length is 64 bytes and the trailer field is 1.
        super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 64, 1));
    }

    /**
     * Each slot is an earlier slot XORed with a constant, so the assignments must keep this order;
     * the result is interned.
     */
    private static String digestName() {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xfffff196 ^ 0xfffff1a3);
        cArr[7] = (char) (cArr[6] ^ 3);
        cArr[5] = (char) (cArr[6] ^ 7);
        cArr[2] = (char) (cArr[5] ^ 115);
        cArr[4] = (char) (cArr[5] ^ 119);
        cArr[1] = (char) (cArr[6] ^ 125);
        cArr[3] = (char) (cArr[2] ^ 10);
        cArr[0] = (char) (cArr[4] ^ 22);
        return new String(cArr).intern();
    }

    private static String mgfName() {
        char[] cArr = new char[8];
        cArr[4] = (char) (0xffffc597 ^ 0xffffc5d2);
        cArr[0] = (char) (cArr[4] ^ 22);
        cArr[7] = (char) (cArr[0] ^ 101);
        cArr[1] = (char) (cArr[4] ^ 13);
        cArr[2] = (char) (cArr[1] ^ 9);
        cArr[3] = (char) (cArr[4] ^ 14);
        cArr[6] = (char) (cArr[7] ^ 3);
        cArr[5] = (char) (cArr[4] ^ 119);
        return new String(cArr).intern();
    }
}
