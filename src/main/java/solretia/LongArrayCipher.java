/*
 * KGCM multiplier for 128-bit blocks held as two longs. init copies the hash key into the buffer,
 * and multiplyH replaces the given block with its product by that key. So init must run before
 * multiplyH.
 */
package solretia;

import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier;
import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_128;

public class LongArrayCipher implements KGCMMultiplier {
    private final long[] buffer = new long[2];

    @Override
    public void multiplyH(long[] data) {
        KGCMUtil_128.multiply(data, this.buffer, data);
    }

    @Override
    public void init(long[] data) {
        KGCMUtil_128.copy(data, this.buffer);
    }
}
