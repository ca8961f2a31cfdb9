package solretia;

import org.bouncycastle.crypto.engines.DESedeEngine;

/**
 * Triple DES (DESede, EDE with two- or three-key 16/24-byte keys, 8-byte blocks) as one of the
 * tree's block cipher engines, over BouncyCastle's engine.
 */
public class ByteSource3 extends ServedBlockEngine {
    public ByteSource3() {
        super(new DESedeEngine());
    }
}
