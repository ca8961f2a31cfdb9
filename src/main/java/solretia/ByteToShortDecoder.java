/*
 * Abstract base that turns a byte array into a short array, storing an offset and a length for
 * implementations.
 */
package solretia;

public abstract class ByteToShortDecoder {
    int offset;
    int length;

    public ByteToShortDecoder(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public abstract short[] decode(byte[] bArr);
}
