package solretia;

import org.bouncycastle.crypto.macs.CFBBlockCipherMac;

/**
 * The CFB-8 block cipher MAC (half a block of output) over one of the tree's block cipher
 * engines, as a Digest2, run by BouncyCastle's CFBBlockCipherMac.
 */
public class CipherEngine4 extends WindowBuffer {
    public CipherEngine4(BlockCipher4 cipher) {
        super(new CFBBlockCipherMac(new BlockCipherBridge(cipher)));
    }
}
