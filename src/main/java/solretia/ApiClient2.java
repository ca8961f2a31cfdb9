package solretia;

import org.bouncycastle.crypto.macs.CBCBlockCipherMac;

/**
 * The CBC block cipher MAC (half a block of output, or the size given in bits) over one of the
 * tree's block cipher engines, as a Digest2, run by BouncyCastle's CBCBlockCipherMac.
 */
public class ApiClient2 extends WindowBuffer {
    public ApiClient2(BlockCipher4 cipher) {
        super(new CBCBlockCipherMac(new BlockCipherBridge(cipher)));
    }

    public ApiClient2(BlockCipher4 cipher, int macSizeInBits) {
        super(new CBCBlockCipherMac(new BlockCipherBridge(cipher), macSizeInBits));
    }
}
