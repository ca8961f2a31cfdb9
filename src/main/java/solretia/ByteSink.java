/*
 * Abstract target for byte sequences that fixes a width at construction and declares six
 * operations over a single range, data with suffix bytes, or a prefix and suffix pair.
 */
package solretia;

public abstract class ByteSink {
    final int width;

    ByteSink(int width) {
        this.width = width;
    }

    public abstract void hashWithSuffix(byte[] data, byte suffix1, byte suffix2);
    public abstract void hashRange(byte[] input, int offset, int length);
    public abstract void hashPair(byte[] suffix, byte[] prefix);
    public abstract void hashPairWithByte(byte[] suffix, byte[] prefix, byte extra);
    public abstract void hashPairWithOffset(byte[] suffix, byte[] prefix, int offset);
    public abstract void hashPairLast(byte[] suffix, byte[] prefix);
}
