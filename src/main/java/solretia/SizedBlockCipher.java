package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;

/**
 * DSTU 7624 (Kalyna) with the block size given in bits (128, 256 or 512) as one of the tree's block
 * cipher engines, over BouncyCastle's engine: the engine of the ECB service whose factory builds it
 * with 128 bits, the only sized engine an ECB cipher factory builds.
 */
public class SizedBlockCipher extends ServedBlockEngine {
    public SizedBlockCipher(int blockBits) {
        super(new DSTU7624Engine(blockBits));
    }
}
