/*
 * Overrides the inherited string rendering so that it returns a fixed ten-character text computed
 * on each call, without reading the held IV.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class CipherSpiProvider extends IvAlgorithmParameters {
    @Override
    public String engineToString() {
        char[] chars = new char[10];
        // Only this slot is seeded from two constants; each later slot is XORed from one already
        // filled, so the lines must keep this order.
        chars[9] = (char) (0xFFFF8A4E ^ 0xFFFF8A18);
        chars[1] = (char) (chars[9] ^ 0x24);
        chars[3] = (char) (chars[9] ^ 0x3F);
        chars[6] = (char) (chars[9] ^ 0x67);
        chars[7] = (char) (chars[3] ^ 0x49);
        chars[5] = (char) (chars[6] ^ 0x47);
        chars[4] = (char) (chars[6] ^ 0x5F);
        chars[8] = (char) (chars[7] ^ 0x69);
        chars[0] = (char) (chars[1] ^ 0x35);
        chars[2] = (char) (chars[4] ^ 0x0F);

        // intern() makes repeated calls share one String instance.
        return new String(chars).intern();
    }
}
