package solretia;

import org.bouncycastle.crypto.macs.CMac;

/**
 * The CMAC (NIST SP 800-38B, a full block of output) over one of the tree's block cipher engines,
 * as a Digest2, run by BouncyCastle's CMac (the only MAC of the Threefish family, whose 1024-bit
 * engine one of its users builds).
 */
public class ClientInterceptor extends WindowBuffer {
    public ClientInterceptor(BlockCipher4 cipher) {
        super(new CMac(new BlockCipherBridge(cipher)));
    }
}
