/*
 * Computes CRC-based checksums and widens the int result into an 8-byte array, either directly
 * from raw bytes or from a CryptoConfig's bytes.
 */
package solretia;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Checksums {

    public static byte[] toBytes(CryptoConfig keyConfig) {
        return checksumBytes(keyConfig.getBytes());
    }

    public static byte[] toAsciiBytes(Base64UrlValue base64UrlValue) {
        return base64UrlValue.toString().getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] checksumBytes(byte[] unchecksumTarget) throws ChecksumException {
        int checksumInt = Crc.checksum(unchecksumTarget);
        // The int is sign-extended to a long and written big-endian, so the checksum -1 becomes
        // eight 0xFF bytes.
        return ByteBuffer.allocate(8).putLong(checksumInt).array();
    }

}
