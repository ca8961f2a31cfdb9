/*
 * Extends IvAlgorithmParameters and overrides only engineToString, which returns a fixed
 * ten-character string.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class ParametersSpi extends IvAlgorithmParameters {
    @Override
    public String engineToString() {
        // Each character is derived from one set earlier, so the order matters. Interning makes
        // repeated calls return the same String instance.
        char[] chars = new char[10];
        chars[4] = (char) (0x690a ^ 0x6963);
        chars[0] = (char) (chars[4] ^ 0x3d);
        chars[3] = (char) (chars[0] ^ 0x32);
        chars[9] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[9] ^ 0x21);
        chars[2] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[0] ^ 0x27);
        chars[8] = (char) (chars[2] ^ 0x26);
        chars[6] = (char) (chars[3] ^ 0xe);
        chars[7] = (char) (chars[8] ^ 0x69);
        return new String(chars).intern();
    }
}
