/*
 * Overrides the engineToString method inherited from Bouncy Castle's IvAlgorithmParameters so that
 * it returns a fixed eleven-character name.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class ProviderName extends IvAlgorithmParameters{
    @Override
    public String engineToString() {
        char[] chars = new char[11];
        // Only chars[1] comes from literals, and every other slot XORs a slot already set, so the
        // order must stay; interning returns the same String instance on each call.
        chars[1] = (char) (0x23c6 ^ 0x23aa);
        chars[7] = (char) (chars[1] ^ 4);
        chars[8] = (char) (chars[7] ^ 0x48);
        chars[9] = (char) (chars[8] ^ 0x69);
        chars[2] = (char) (chars[7] ^ 7);
        chars[4] = (char) (chars[8] ^ 0x46);
        chars[10] = (char) (chars[9] ^ 0x1f);
        chars[0] = (char) (chars[9] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0x35);
        chars[5] = (char) (chars[8] ^ 0x49);
        chars[6] = (char) (chars[2] ^ 0x1c);
        return new String(chars).intern();
    }
}
