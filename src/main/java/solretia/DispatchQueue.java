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
}
