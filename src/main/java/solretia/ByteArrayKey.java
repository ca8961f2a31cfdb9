/*
 * Lets a byte array act as a map or set key by content: equals compares the arrays element by
 * element, and hashCode returns a content hash computed once when the key is created.
 */
package solretia;

import java.util.Arrays;

public final class ByteArrayKey {
    private final byte[] bytes;
    private final int hash;

    private ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
        // The array is stored without copying, so the caller must not change it afterwards;
        // otherwise the cached hash and equals stop agreeing.
        this.hash = Arrays.hashCode(bytes);
    }

    public static ByteArrayKey of(byte[] bytes) {
        // Throws NullPointerException for a null array, so of never builds a key around null.
        bytes.getClass();
        return new ByteArrayKey(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteArrayKey)) {
            return false;
        }

        return Arrays.equals(this.bytes, ((ByteArrayKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
