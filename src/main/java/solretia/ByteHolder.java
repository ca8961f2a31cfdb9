/*
 * Holds a byte array and hands back the same reference it was given, without copying it.
 */
package solretia;

public class ByteHolder implements CodecMarker {

    byte[] data;

    public ByteHolder(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
