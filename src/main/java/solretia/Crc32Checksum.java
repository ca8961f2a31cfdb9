/*
 * Computes a CRC-32 over the bytes fed to update through java.util.zip.CRC32 and returns it as
 * four little-endian bytes. digest resets the state, so one instance can checksum several inputs
 * in turn.
 */
package solretia;

import java.util.zip.CRC32;

public class Crc32Checksum extends HashFunction2 {

    private final CRC32 crc = new CRC32();

    public Crc32Checksum() {
        length = 4;
        char[] chars = new char[5];
        chars[1] = (char) (0x6d98 ^ 0x6dca);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x61);
        chars[4] = (char) (chars[1] ^ 0x60);
        chars[0] = (char) (chars[2] ^ 0);
        algorithm = new String(chars).intern();
    }

    @Override
    public void update(byte[] array, int offset, int length) {
        crc.update(array, offset, length);
    }

    @Override
    public byte[] digest() {
        long crcValue = crc.getValue();
        // Little-endian order
        byte[] res = new byte[4];
        res[0] = (byte) crcValue;
        res[1] = (byte) (crcValue >>> 8);
        res[2] = (byte) (crcValue >>> 16);
        res[3] = (byte) (crcValue >>> 24);
        // Reset after reading, so the next update starts from an empty checksum.
        crc.reset();
        return res;
    }
}
