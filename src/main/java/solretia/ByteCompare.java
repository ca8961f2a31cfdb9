package solretia;

import com.google.common.primitives.UnsignedBytes;

/**
 * Compares byte values as unsigned numbers in [0, 255].
 */
public final class ByteCompare {
    private ByteCompare() {}

    public static int compare(byte a, byte b) {
        return UnsignedBytes.compare(a, b);
    }
}
