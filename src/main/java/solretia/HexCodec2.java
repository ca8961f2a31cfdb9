package solretia;

/** Hex text of bytes, two digits per byte, in lower or upper case. */
public final class HexCodec2 {

    private static final char[] LOWER = "0123456789abcdef".toCharArray();
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    private HexCodec2() {
    }

    public static String toHexString(byte[] bytes, boolean lowerCase) {
        char[] digits = lowerCase ? LOWER : UPPER;
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = digits[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = digits[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
