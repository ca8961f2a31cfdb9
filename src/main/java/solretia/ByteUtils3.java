/*
 * Static helpers for byte arrays: taking a prefix, a clamped range or a suffix, and XOR-ing two
 * arrays element by element.
 */
package solretia;

public class ByteUtils3 {
    ByteUtils3() {
    }

    public static byte[] head(byte[] source, int cnt) {
        return ByteArrays3.copyOf(source, cnt);
    }

    /**
     * Shrinks len when the range would run past the end of src: with length 10, len 8 and offset
     * 5, it copies 5 bytes.
     */
    public static byte[] copyRange(byte[] src, int len, int offset) {
        if (src.length < len + offset) {
            len = src.length - offset;
        }
        byte[] result = new byte[len];
        System.arraycopy(src, offset, result, 0, len);
        return result;
    }

    /**
     * The result takes a's length, so b must be at least as long, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] xor(byte[] a, byte[] b) {
        byte[] result = new byte[a.length];
        for (int idx = 0; idx < a.length; ++idx) {
            result[idx] = (byte) (a[idx] ^ b[idx]);
        }
        return result;
    }

    public static byte[] tail(byte[] array, int count) {
        byte[] tailBytes = new byte[count];
        System.arraycopy(array, array.length - count, tailBytes, 0, count);
        return tailBytes;
    }
}
