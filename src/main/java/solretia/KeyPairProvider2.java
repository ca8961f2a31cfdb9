/*
 * Gives BaseKeyProvider a name computed by decodeName, a new DefaultDigest2 and a new Bouncy
 * Castle XMSSMTSigner, and adds no behavior of its own.
 */
package solretia;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTSigner;

/**
 * Key provider with a fixed name, converter and options. Each instance gets a fresh
 * SHA-512 digest and XMSS^MT signer.
 */
public class KeyPairProvider2 extends BaseKeyProvider {
    public KeyPairProvider2() {
        super(
                decodeName(),
                new DefaultDigest2(),
                new XMSSMTSigner()
                );
    }

    /**
     * Builds a fixed 23-character string on every call; intern makes the results of repeated calls
     * the same String instance.
     */
    private static String decodeName() {
        char[] chars1 = new char[23];
        // Only chars1[12] comes from constants, and each later line XORs an element set on an
        // earlier line, so the lines cannot be reordered freely; all 23 indices receive a value.
        chars1[12] = (char) (0x41d ^ 0x44e);
        chars1[6] = (char) (chars1[12] ^ 0x24);
        chars1[2] = (char) (chars1[12] ^ 0x12);
        chars1[5] = (char) (chars1[12] ^ 0x61);
        chars1[20] = (char) (chars1[12] ^ 0x66);
        chars1[15] = (char) (chars1[12] ^ 0x7);
        chars1[22] = (char) (chars1[2] ^ 0x73);
        chars1[9] = (char) (chars1[22] ^ 0x5a);
        chars1[4] = (char) (chars1[9] ^ 0x59);
        chars1[18] = (char) (chars1[12] ^ 0x1b);
        chars1[13] = (char) (chars1[6] ^ 0x24);
        chars1[10] = (char) (chars1[13] ^ 0xb);
        chars1[11] = (char) (chars1[12] ^ 0x1e);
        chars1[1] = (char) (chars1[15] ^ 0x1c);
        chars1[7] = (char) (chars1[11] ^ 0x24);
        chars1[19] = (char) (chars1[13] ^ 0x12);
        chars1[0] = (char) (chars1[19] ^ 0x12);
        chars1[21] = (char) (chars1[20] ^ 0x4);
        chars1[3] = (char) (chars1[5] ^ 0x7);
        chars1[8] = (char) (chars1[6] ^ 0x3);
        chars1[14] = (char) (chars1[15] ^ 0x19);
        chars1[16] = (char) (chars1[8] ^ 0x59);
        chars1[17] = (char) (chars1[7] ^ 0x3a);
        return new String(chars1).intern();
    }
}
