/*
 * Reads a byte array as a bit stream, taking the most significant bit of each byte first. It
 * tracks a byte index and a bit offset within that byte; readBits advances both, and remainingBits
 * reports what is left.
 */
package solretia;

public final class BitReader2
{
    private final byte[] data;
    private int bytePos;
    private int bitPos;

    public BitReader2(byte[] data)
    {
        this.data = data;
    }

    public int getBitPos()
    {
        return bitPos;
    }

    public int getBytePos()
    {
        return bytePos;
    }

    /** Reads the next numBits bits from the buffer. */
    public int readBits(int numBits)
    {
        // Only reads of 1 to 32 bits that do not run past the end are accepted; otherwise the
        // exception message is just the requested count.
        if ((numBits <= 0) || (numBits > 32) || (numBits > remainingBits()))
        {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }

        int result = 0;

        // Special handling of the first byte if its pointer is not byte-aligned
        if (bitPos > 0)
        {
            int bits = 8 - bitPos;
            if (numBits < bits)
            {
                bits = numBits;
            }

            // Example: bitPos 3 and numBits 3 give bits 3, shift 2 and mask 0x1C, so the three
            // bits after the first three are returned and bitPos becomes 6.
            int shift = 8 - bitPos - bits;
            int mask = (0xff >> (8 - bits)) << shift;

            result = (data[bytePos] & mask) >> shift;

            numBits -= bits;

            this.bitPos += bits;
            if (this.bitPos == 8)
            {
                this.bitPos = 0;
                this.bytePos++;
            }
        }

        // Aligned read: Get as many full bytes as possible
        if (numBits > 0)
        {
            while (numBits >= 8)
            {
                result <<= 8;
                result |= (data[bytePos] & 0xff);

                this.bytePos++;
                numBits -= 8;
            }
        }
        else
        {
            return result;
        }

        // Unaligned read: Unaligned bytes at end
        if (numBits > 0)
        {
            // Here bitPos is always 0, so the top numBits bits of the current byte are appended
            // and bitPos records how many were used.
            int shift = 8 - numBits;
            int mask = (0xff >> shift) << shift;

            result <<= numBits;
            result |= ((data[bytePos] & mask) >> shift);

            this.bitPos += numBits;
        }

        return result;
    }

    public int remainingBits()
    {
        return ((data.length - bytePos) * 8) - bitPos;
    }
}
