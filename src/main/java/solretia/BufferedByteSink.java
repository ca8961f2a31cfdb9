/*
 * Implements ByteSink by sending each call to one of four fixed buffers: hashBuf takes
 * single-input calls, tailBuf takes prefix-then-final pairs, and the two CopyImpl buffers take
 * pairs whose suffix is read back into an array. Calls with extra bytes first copy the input into
 * a longer array with those bytes appended.
 */
package solretia;

public class BufferedByteSink extends ByteSink {
    private final AuthenticatedCipher hashBuf;
    private final CopyImpl lastBuf;
    private final CopyImpl midBuf;
    private final AuthenticatedCipher tailBuf;

    /**
     * Passes a width of 168 to ByteSink; the buffer sizes set here are fixed and not derived from
     * it.
     */
    BufferedByteSink() {
        super(168);
        this.hashBuf = new AuthenticatedCipher(128);
        this.tailBuf = new AuthenticatedCipher(256);
        this.midBuf = new CopyImpl(256);
        this.lastBuf = new CopyImpl(512);
    }

    @Override
    public void hashWithSuffix(byte[] data, byte suffix1, byte suffix2) {
        this.hashBuf.flush();
        // For data of length n the combined array has n + 2 bytes, with suffix1 at index n and
        // suffix2 at n + 1.
        byte[] combined = new byte[data.length + 2];
        System.arraycopy(data, 0, combined, 0, data.length);
        combined[data.length] = suffix1;
        combined[data.length + 1] = suffix2;
        this.hashBuf.write(combined, 0, combined.length);
    }

    @Override
    public void hashRange(byte[] input, int offset, int length) {
        this.hashBuf.processBytes(input, offset, length);
    }

    @Override
    public void hashPair(byte[] suffix, byte[] prefix) {
        // The prefix is written before the suffix is processed, the reverse of the parameter
        // order.
        this.tailBuf.write(prefix, 0, prefix.length);
        this.tailBuf.processFinal(suffix, 0, suffix.length);
    }

    @Override
    public void hashPairWithByte(byte[] suffix, byte[] prefix, byte extra) {
        byte[] combo = new byte[prefix.length + 1];
        System.arraycopy(prefix, 0, combo, 0, prefix.length);
        combo[prefix.length] = extra;
        this.tailBuf.write(combo, 0, combo.length);
        this.tailBuf.processFinal(suffix, 0, suffix.length);
    }

    @Override
    public void hashPairWithOffset(byte[] suffix, byte[] prefix, int offset) {
        this.midBuf.write(prefix, 0, prefix.length);
        // Unlike hashPairLast, the suffix is filled starting at the given offset rather than at 0.
        this.midBuf.read(suffix, offset);
    }

    @Override
    public void hashPairLast(byte[] suffix, byte[] prefix) {
        this.lastBuf.write(prefix, 0, prefix.length);
        this.lastBuf.read(suffix, 0);
    }
}
