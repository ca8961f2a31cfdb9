/*
 * Supplies AbstractCipher with a BufferedBlockCipher built by KeyGen.wrap over a fresh default key
 * provider, passing 128 in both places.
 */
package solretia;

import org.bouncycastle.crypto.BufferedBlockCipher;

public class Aes128Wrapper
    extends AbstractCipher {

    /** Constructor. */
    public Aes128Wrapper() {
        super(
            new BufferedBlockCipher(
                KeyGen.wrap(
                    DefaultKeyProvider.newInstance(), 128)), 
            128);
    }
}
