package solretia;

import org.bouncycastle.crypto.engines.RC2Engine;

/**
 * RC2 (RFC 2268, 8-byte blocks, the effective key bits taken from the key length) as one of the
 * tree's block cipher engines, over BouncyCastle's engine. Its users are the RC2 family of cipher
 * and MAC services: CBC, CBC-MAC, CFB8-MAC and PBE with SHA-1 (the DES family of the same
 * services, which alone has PBE with MD2, is built over another engine).
 */
public class JsonSerializer extends ServedBlockEngine {
    public JsonSerializer() {
        super(new RC2Engine());
    }
}
