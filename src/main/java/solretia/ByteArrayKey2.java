/*
 * Wraps a byte array as a map key compared by content. The hash is computed once with
 * ByteArrays3.hashOf and the array is kept by reference, so its bytes must not change afterwards.
 */
package solretia;

public class ByteArrayKey2 {
    private final int hash;
    private final byte[] bytes;

    ByteArrayKey2(byte[] bytes) {
        this.hash = ByteArrays3.hashOf(bytes);
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ByteArrayKey2) {
            ByteArrayKey2 that = (ByteArrayKey2) o;
            return ByteArrays3.contentEquals(this.bytes, that.bytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
