/*
 * Accumulates a byte message in memory: ints as four big-endian bytes, and strings, BigIntegers
 * and byte arrays as a four-byte length followed by their bytes. Callers write fields in order and
 * then read the result with toByteArray, or with padToMultiple, which first appends padding to the
 * same buffer.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class LengthPrefixedWriter
{
    private final ByteArrayOutputStream buffer;

    LengthPrefixedWriter()
    {
        buffer = new ByteArrayOutputStream();
    }

    public void writeInt(int value)
    {
        // The most significant byte comes first, so 0x01020304 is written as 01 02 03 04.
        buffer.write((value >>> 24) & 0xff);
        buffer.write((value >>> 16) & 0xff);
        buffer.write((value >>> 8) & 0xff);
        buffer.write(value & 0xff);
    }

    public void writeString(String value)
    {
        byte[] bytes = AlgorithmNames2.toBytes(value);
        writeBytes(bytes);
    }

    public void writeBigInteger(BigInteger value)
    {
        // toByteArray gives the two's-complement form, so a positive value whose top bit is set
        // carries a leading zero byte, and the length prefix counts it.
        byte[] bytes = value.toByteArray();
        writeBytes(bytes);
    }

    public void writeRaw(byte[] bytes)
    {
        try
        {
            buffer.write(bytes);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public byte[] getPaddedBytes()
    {
        return padToMultiple(8);
    }

    public void writeBytes(byte[] bytes)
    {
        writeInt(bytes.length);

        try
        {
            buffer.write(bytes);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public byte[] toByteArray()
    {
        return buffer.toByteArray();
    }

    public byte[] padToMultiple(int blocksize)
    {
        int buflen = buffer.size();
        // Pad bytes count up from 1: with 13 bytes buffered and blocksize 8, more is 5 and bytes
        // 1, 2, 3 are appended to reach 16. The padding stays in the buffer, so a second call adds
        // nothing.
        int more = buflen % blocksize;

        if (more != 0)
        {
            for (int i = 1; i <= blocksize - more; ++i)
            {
                buffer.write(i);
            }
        }

        return buffer.toByteArray();
    }
}
