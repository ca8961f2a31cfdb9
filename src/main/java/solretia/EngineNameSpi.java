/*
 * Parameter class that keeps all behavior of IvAlgorithmParameters except engineToString. That
 * method returns a fixed ten-character name built from XOR steps.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class EngineNameSpi extends IvAlgorithmParameters {
    @Override
    public String engineToString() {
        // Each call rebuilds the same ten characters, and intern makes repeated calls return one
        // shared String instance.
        char[] cs = new char[10];
        cs[5] = (char) (0xffffe86c ^ 0xffffe800);
        cs[6] = (char) (cs[5] ^ 0x5e);
        cs[1] = (char) (cs[5] ^ 4);
        cs[4] = (char) (cs[6] ^ 0x53);
        cs[0] = (char) (cs[4] ^ 0x32);
        cs[8] = (char) (cs[5] ^ 0x25);
        cs[2] = (char) (cs[8] ^ 0x28);
        cs[9] = (char) (cs[4] ^ 0x37);
        cs[7] = (char) (cs[9] ^ 0x76);
        cs[3] = (char) (cs[6] ^ 0x51);
        return new String(cs).intern();
    }
}
