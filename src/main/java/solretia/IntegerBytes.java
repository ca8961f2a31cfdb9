package solretia;

/** Helpers for two's-complement INTEGER and ENUMERATED contents. */
final class IntegerBytes {

    private IntegerBytes() {
    }

    /** Empty contents, or a leading octet that only repeats the sign of the next one. */
    static boolean isMalformed(byte[] bytes) {
        switch (bytes.length) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return bytes[0] == (bytes[1] >> 7);
        }
    }

    /** Number of leading sign-only octets. */
    static int padLength(byte[] bytes) {
        int pos = 0;
        int last = bytes.length - 1;
        while (pos < last && bytes[pos] == (bytes[pos + 1] >> 7)) {
            ++pos;
        }
        return pos;
    }

    /** The low four octets from start on, the first one masked by signMask (-1 keeps the sign). */
    static int toInt(byte[] bytes, int start, int signMask) {
        int length = bytes.length;
        int pos = Math.max(start, length - 4);
        int val = bytes[pos] & signMask;
        while (++pos < length) {
            val = (val << 8) | (bytes[pos] & 0xFF);
        }
        return val;
    }
}
