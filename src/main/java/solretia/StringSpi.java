/*
 * IvAlgorithmParameters subclass that changes only engineToString. It returns a fixed
 * seven-character name, built by chained XOR from one constant and interned so every call shares
 * one String.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class StringSpi extends IvAlgorithmParameters {

    @Override
    public String engineToString() {
        char[] x = new char[7];
        x[0] = (char) (0x236c ^ 0x2334);
        x[5] = (char) (x[0] ^ 0x11);
        x[2] = (char) (x[5] ^ 0xc);
        x[4] = (char) (x[5] ^ 0x69);
        x[3] = (char) (x[2] ^ 4);
        x[6] = (char) (x[4] ^ 0x76);
        x[1] = (char) (x[2] ^ 0x11);
        return new String(x).intern();
    }
}
