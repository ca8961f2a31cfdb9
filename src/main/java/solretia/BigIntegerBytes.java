package solretia;

import java.math.BigInteger;

/** Big-endian magnitude bytes of a non-negative BigInteger, without the sign byte. */
public final class BigIntegerBytes {

    private BigIntegerBytes() {
    }

    /** Zero gives an empty array; 255 gives the one byte ff rather than 00 ff. */
    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (value.bitLength() == 0) {
            return new byte[0];
        }
        if (bytes[0] == 0 && bytes.length > 1) {
            byte[] stripped = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, stripped, 0, stripped.length);
            return stripped;
        }
        return bytes;
    }

    public static byte[] toBytes(BigInteger value) {
        return toUnsignedBytes(value);
    }
}
