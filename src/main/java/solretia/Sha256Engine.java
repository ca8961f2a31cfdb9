package solretia;

import org.bouncycastle.crypto.engines.Shacal2Engine;

/**
 * SHACAL-2 (the SHA-256 compression function as a block cipher: 32-byte blocks, keys up to 64
 * bytes) as one of the tree's block cipher engines, over BouncyCastle's engine. Its users are the
 * SHACAL-2 family of services: CBC with a 256-bit IV (HashEngine256, over BouncyCastle's engine
 * directly), the ECB engine factory and CMAC.
 */
public class Sha256Engine extends ServedBlockEngine {
    public Sha256Engine() {
        super(new Shacal2Engine());
    }
}
