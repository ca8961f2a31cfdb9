package solretia;

/**
 * Single-bit reads and writes on a byte (bit 0 is the least significant), and byte arrays as hex text.
 */
public final class Bytes2 {
    private Bytes2() {}

    public static boolean isBitSet(byte value, int bitIndex) {
        return (value & (1 << bitIndex)) != 0;
    }

    /** value with bit bitIndex set when on, cleared otherwise. */
    public static byte setBit(byte value, int bitIndex, boolean on) {
        return (byte) (on ? (value | (1 << bitIndex)) : (value & ~(1 << bitIndex)));
    }

    /** The bytes that hex spells as pairs of hex digits, first pair first; an odd count or a non-hex digit is rejected. */
    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit pair at " + 2 * i + ": " + hex);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /** The bytes as upper-case hex digit pairs, first byte first: the reverse of decode. */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
              .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }
}
