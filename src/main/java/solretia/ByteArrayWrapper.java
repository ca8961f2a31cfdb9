/*
 * Exposes a byte array as a ByteSequence by direct reads, so an index outside 0 to length-1 throws
 * ArrayIndexOutOfBoundsException.
 */
package solretia;

public class ByteArrayWrapper implements ByteSequence {

    final byte[] data;

    ByteArrayWrapper(final byte[] data) {
        this.data = data;
    }
    
    @Override
    public int length() {
        return data.length;
    }

    @Override
    public byte byteAt(int i) {
        return data[i];
    }
    
}
