/*
 * Configures BaseKeyProvider with a name assembled at runtime, a new ByteOutputBuffer and a Bouncy
 * Castle XMSSMTSigner.
 */
package solretia;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTSigner;

public class KeyPairProvider extends BaseKeyProvider
{
    public KeyPairProvider()
    {
        super( keyName(), new ByteOutputBuffer(), new XMSSMTSigner() );
    }

    private static String keyName()
    {
        // The 15 chars are XORed in a fixed order, each from a constant pair or an entry set
        // before it, and index 2 copies index 7 through XOR with 0; interning makes every call
        // return the same String instance.
        char[] dst = new char[15];
        dst[7] = (char) (-12297 ^ -12380);
        dst[2] = (char) (dst[7] ^ 0);
        dst[9] = (char) (dst[2] ^ 18);
        dst[0] = (char) (dst[2] ^ 11);
        dst[11] = (char) (dst[0] ^ 29);
        dst[10] = (char) (dst[9] ^ 10);
        dst[13] = (char) (dst[7] ^ 102);
        dst[5] = (char) (dst[7] ^ 7);
        dst[1] = (char) (dst[5] ^ 25);
        dst[8] = (char) (dst[10] ^ 3);
        dst[4] = (char) (dst[5] ^ 25);
        dst[14] = (char) (dst[2] ^ 101);
        dst[6] = (char) (dst[2] ^ 126);
        dst[12] = (char) (dst[1] ^ 127);
        dst[3] = (char) (dst[5] ^ 7);
        return new String(dst).intern();
    }
}
