/*
 * Immutable wrapper around a byte array. The array is cloned on the way in and on every getBytes
 * call, so callers never share it. Equality and hashCode compare contents.
 */
package solretia;

import java.util.Arrays;

public final class PinBlock {
    private final byte[] bytes;

    public static PinBlock of(final byte[] bytes1) {
        return new PinBlock(bytes1);
    }

    private PinBlock(final byte[] bytes1) {
        bytes = bytes1.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PinBlock pinBlock = (PinBlock) o;

        return Arrays.equals(bytes, pinBlock.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
