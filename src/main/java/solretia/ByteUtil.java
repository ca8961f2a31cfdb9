/*
 * Converts between 32-bit ints and little-endian 4-byte arrays, flattens a 2-D byte array into one
 * array, prints byte arrays one element per line, and computes power-of-two facts about ints. The
 * static toBytes and readInt are inverses: toBytes(0x01020304) gives {4, 3, 2, 1}, which readInt
 * turns back into 0x01020304.
 */
package solretia;

import java.io.PrintStream;

public class ByteUtil {
    public ByteUtil() {
    }

    public static int readInt(byte[] bytes) {
        // Byte 0 is the lowest-order byte; each byte is masked with 255 so a negative byte adds
        // only its own 8 bits and does not sign-extend over the higher bytes. The array needs at
        // least 4 entries.
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    public static int readInt(byte[] bytes, int offset) {
        // Same as readInt(byte[]) but starts at offset, which needs offset + 3 < bytes.length; the
        // offset++ steps change only the local parameter.
        return bytes[offset++] & 255 | (bytes[offset++] & 255) << 8 | (bytes[offset++] & 255) << 16 | (bytes[offset++] & 255) << 24;
    }

    public void dump(String label, byte[] block) {
        System.out.println(label);
        int c = 0;

        for(int i = 0; i < block.length; ++i) {
            PrintStream out = System.out;
            char[] sep = new char[2];
            sep[1] = (char) (0x4ac5 ^ 0x4ae5);
            sep[0] = (char) (sep[1] ^ 0x1b);
            // Prints a running index, a fixed two-character separator and the signed byte value
            // (-128 to 127).
            out.println(c++ + new String(sep).intern() + block[i]);
        }

    }

    public void dump(String label, byte[][] block) {
        System.out.println(label);
        int c = 0;

        for(int i = 0; i < block.length; ++i) {
            // The width of row 0 is used for every row, so each row must be at least as long as
            // the first.
            for(int j = 0; j < block[0].length; ++j) {
                PrintStream out = System.out;
                char[] sep = new char[2];
                sep[1] = (char) (0xfffff006 ^ 0xfffff026);
                sep[0] = (char) (sep[1] ^ 0x1b);
                out.println(c++ + new String(sep).intern() + block[i][j]);
            }
        }

    }

    public static byte[] toBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte)(value & 255);
        bytes[1] = (byte)(value >> 8 & 255);
        bytes[2] = (byte)(value >> 16 & 255);
        bytes[3] = (byte)(value >> 24 & 255);
        return bytes;
    }

    public byte[] concat(byte[][] partitions) {
        int blocksize = partitions[0].length;
        // The size comes from the first partition's length times the count, so every partition
        // must have the first one's length for the copies to fit.
        byte[] block = new byte[partitions.length * blocksize];
        int index = 0;

        for(int i = 0; i < partitions.length; ++i) {
            System.arraycopy(partitions[i], 0, block, index, partitions[i].length);
            index += partitions[i].length;
        }

        return block;
    }

    /**
     * Returns the smallest k >= 1 with 2^k >= n; for n = 5, p goes 2 then 4, so log ends at 3. Any
     * n <= 2 gives 1.
     */
    public int ceilLog2(int n) {
        int log = 1;

        for(int p = 2; p < n; p <<= 1) {
            ++log;
        }

        return log;
    }

    /**
     * Doubles p from 1 until it reaches or passes n, then checks for an exact hit: for n = 8 p
     * stops at 8 and returns true, for n = 6 it stops at 8 and returns false; n <= 1 is true only
     * for 1.
     */
    public boolean isPowerOfTwo(int n) {
        int p = 1;

        while(true) {
            while(p >= n) {
                return n == p;
            }

            p <<= 1;
        }
    }
}
