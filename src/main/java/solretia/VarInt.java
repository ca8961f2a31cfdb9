/*
 * Computes how many 7-bit groups a long value splits into.
 */
package solretia;

public class VarInt {

    public static final int BUFFER_SIZE = 1024;
    public static final int SHIFT_BITS = 12;
    public static final int BLOCK_SHIFT = 9;
    public static final long MAX_BITS_VALUE = 0x4_0000_0000L;
    public static final long MAX_LONG_VALUE = Long.MAX_VALUE;

    public static int countBytes(long value) {
        int bytesNeeded = 0;
        // Zero still needs one byte; 127 needs 1 and 128 needs 2. Because the shift is unsigned,
        // any negative value needs 10.
        do {
            bytesNeeded++;
            value >>>= 7; // Shift right by 7 bits for each byte
        } while (value != 0);
        return bytesNeeded;
    }
}
