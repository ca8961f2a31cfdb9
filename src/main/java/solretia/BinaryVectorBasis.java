package solretia;

import org.bouncycastle.crypto.modes.gcm.GCMExponentiator;
import org.bouncycastle.crypto.modes.gcm.GCMUtil;

import java.util.ArrayList;
import java.util.List;

public class BinaryVectorBasis implements GCMExponentiator {

    private List basis; //long[2][]

    /**
     * Grows the list on demand. Each entry comes from the previous one through GCMUtil.square, so entry i
     * needs entries 0..i-1, and entry 0 must already be set by init.
     */
    private long[] basisAt(int i) {
        int t = basis.size() - 1;
        if (t < i) {
            long[] last = (long[]) basis.get(t);

            do {
                long[] next = new long[2];
                GCMUtil.square(last, next);
                basis.add(next);
                last = next;
            } while (++t < i);
        }
        return (long[]) basis.get(i);
    }

    @Override
    public void exponentiateX(long i, byte[] out) {
        long[] accum = GCMUtil.oneAsLongs();

        int bit = 0;
        long mask = 1L;

        // Adds the basis entry for each set bit of i into accum. An i of 0 or below skips the
        // loop.
        while (i > 0) {
            if ((i & mask) != 0) {
                GCMUtil.multiply(accum, basisAt(bit));
            }
            bit++;
            i >>>= 1;
        }

        GCMUtil.asBytes(accum, out);
    }

    @Override
    public void init(byte[] is) {
        long[] vector = GCMUtil.asLongs(is);
        // Starts a new basis only when none exists or GCMUtil.areEqual returns 0 against entry 0. Otherwise
        // the existing entries are kept.
        if (basis == null || 0 == GCMUtil.areEqual(vector, (long[]) basis.get(0))) {
            basis = new ArrayList(8);
            basis.add(vector);
        }

    }
}
