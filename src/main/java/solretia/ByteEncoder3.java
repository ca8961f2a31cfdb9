package solretia;

/** The third of {@link ByteEncoder}'s encoders: the bytes as lower-case hexadecimal digits, two per byte. */
public final class ByteEncoder3 implements ByteEncoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    @Override
    public String encode(byte[] data) throws MessageException {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[data[i] & 0xf];
        }
        return new String(out);
    }
}
