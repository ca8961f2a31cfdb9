package solretia;

import org.bouncycastle.crypto.engines.ThreefishEngine;

/**
 * Threefish with the block (and key) size given in bits (256, 512 or 1024) as one of the tree's
 * block cipher engines, over BouncyCastle's engine: 1024-bit blocks are Threefish's alone. WordBlockCipher
 * (left out) reads Threefish's internal tables and mix step under this name, which BouncyCastle keeps private.
 */
public class ChunkBuffer2 extends ServedBlockEngine {
    public ChunkBuffer2(int blockSizeBits) {
        super(new ThreefishEngine(blockSizeBits));
    }
}
