/*
 * Supplies AlgorithmParamsBase with an AlgorithmIdentifier2 and a fixed PSSParameterSpec. The
 * spec's digest and mask generation function names are assembled at runtime.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssAlgorithmParams extends AlgorithmParamsBase {
    public PssAlgorithmParams() {
        // Arguments are the digest name, MGF name, null MGF parameters, a salt length of 48 and a
        // trailer field of 1.
        super(new AlgorithmIdentifier2(), new PSSParameterSpec(buildDigestName(), buildMgfName(), null, 48, 1));
    }

    private static String buildDigestName() {
        // Each character is derived by XOR from chars[6] or from an already assigned character, so
        // the assignment order matters; the result is interned.
        char[] chars = new char[8];
        chars[6] = (char)(0x1b56 ^ 0x1b6e);
        chars[1] = (char)(chars[6] ^ 0x70);
        chars[5] = (char)(chars[6] ^ 0xb);
        chars[4] = (char)(chars[5] ^ 0x1e);
        chars[2] = (char)(chars[1] ^ 9);
        chars[7] = (char)(chars[6] ^ 0xc);
        chars[0] = (char)(chars[6] ^ 0x6b);
        chars[3] = (char)(chars[4] ^ 0x1e);
        String s = new String(chars).intern();
        return s;
    }

    private static String buildMgfName() {
        // Uses the same scheme, seeded from chars[7].
        char[] chars = new char[8];
        chars[7] = (char)(0xffff8a19 ^ 0xffff8a21);
        chars[3] = (char)(chars[7] ^ 0x73);
        chars[2] = (char)(chars[3] ^ 0xa);
        chars[1] = (char)(chars[7] ^ 0x70);
        chars[6] = (char)(chars[7] ^ 0xa);
        chars[5] = (char)(chars[6] ^ 0x3);
        chars[4] = (char)(chars[5] ^ 0x74);
        chars[0] = (char)(chars[6] ^ 0x61);
        String s = new String(chars).intern();
        return s;
    }
}
