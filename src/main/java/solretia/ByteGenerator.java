/*
 * Returns m seed bytes from Bouncy Castle's ThreadedSeedGenerator, with st selecting its fast
 * mode.
 */
package solretia;

public class ByteGenerator {

    public byte[] toBytes(int m, boolean st) {
        return new org.bouncycastle.crypto.prng.ThreadedSeedGenerator().generateSeed(m, st);
    }
}
