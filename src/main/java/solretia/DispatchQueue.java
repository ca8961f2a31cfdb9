package solretia;

import org.bouncycastle.crypto.macs.Poly1305;

/**
 * The Poly1305 one-time authenticator (32-byte key, 16-byte tag) as a Digest2, run by
 * BouncyCastle's Poly1305.
 */
public class DispatchQueue extends WindowBuffer {
    public DispatchQueue() {
        super(new Poly1305());
    }

    /** Poly1305 over a 16-byte block cipher run on the nonce (keyed with the key's last 16 bytes). */
    public DispatchQueue(BlockCipher4 cipher) {
        super(new Poly1305(new BlockCipherBridge(cipher)));
    }
}
