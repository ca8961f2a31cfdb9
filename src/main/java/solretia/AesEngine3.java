package solretia;

import org.bouncycastle.crypto.engines.DESEngine;

/**
 * DES (8-byte blocks, 8-byte keys) as one of the tree's block cipher engines, over BouncyCastle's
 * engine. Its users are the DES family of cipher and MAC services: PBE with MD2 (which only the
 * DES family has), PBE with SHA-1 and CFB8-MAC.
 */
public class AesEngine3 extends ServedBlockEngine {
    public AesEngine3() {
        super(new DESEngine());
    }
}
