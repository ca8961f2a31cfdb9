/*
 * Keeps Bouncy Castle's IvAlgorithmParameters behaviour for IVs and replaces only engineToString.
 * It returns a fixed six-character name built through chained XOR steps.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class ProviderNameProvider
    extends IvAlgorithmParameters
{
    @Override
    public String engineToString()
    {
        // chars[5] is set first because every other element derives from it, directly or through
        // chars[0].
        char[] chars = new char[6];
        chars[5] = (char) (0xffffe66f ^ 0xffffe639);
        chars[4] = (char) (chars[5] ^ 0x1f);
        chars[0] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[5] ^ 0x60);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x72);
        return new String(chars).intern();
    }
}
