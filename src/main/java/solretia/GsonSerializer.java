package solretia;

import org.bouncycastle.crypto.engines.GOST3412_2015Engine;

/**
 * GOST R 34.12-2015 (Kuznyechik: 16-byte blocks, 32-byte keys) as one of the tree's block cipher
 * engines, over BouncyCastle's engine: the engine of the CFB-8 cipher service over G3413CFBBlockCipher
 * (DefaultConfig10, over BouncyCastle's engine directly) and of the CMAC service, the only MAC of
 * that family.
 */
public class GsonSerializer extends ServedBlockEngine {
    public GsonSerializer() {
        super(new GOST3412_2015Engine());
    }
}
