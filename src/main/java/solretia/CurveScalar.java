/*
 * Holds a 32-byte scalar, filled from a byte array (optionally at an offset) or read from an input
 * stream, and writes it back out into a caller's array or returns it through ByteArrays2.copy. The
 * single-argument array constructor rejects arrays that are not exactly 32 bytes long with an
 * IllegalArgumentException. The stream constructor throws EOFException when fewer than 32 bytes
 * can be read.
 */
package solretia;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class CurveScalar
    extends Descriptor7
{
    /**
     * Used by the stream constructor and by copyTo; the array length check compares with the
     * literal 32 instead.
     */
    public static final int keyLength = 32;

    /**
     * Returns its argument unchanged so the check can be written inline in the this(...) call,
     * which has to be the first statement of a constructor.
     */
    private static byte[] requireKeyLength(byte[] bytes)
    {
        if (bytes.length != 32)
        {
            // The exception message is assembled character by character at run time before it is
            // thrown.
            char[] chars = new char[25];
            chars[20] = (char)(0xffffe8a5 ^ 0xffffe8d1);
            chars[24] = (char)(chars[20] ^ 70);
            chars[0] = (char)(chars[24] ^ 21);
            chars[2] = (char)(chars[20] ^ 1);
            chars[11] = (char)(chars[0] ^ 79);
            chars[7] = (char)(chars[11] ^ 29);
            chars[4] = (char)(chars[2] ^ 82);
            chars[23] = (char)(chars[11] ^ 91);
            chars[15] = (char)(chars[24] ^ 18);
            chars[6] = (char)(chars[0] ^ 74);
            chars[22] = (char)(chars[20] ^ 84);
            chars[21] = (char)(chars[15] ^ 72);
            chars[3] = (char)(chars[4] ^ 65);
            chars[17] = (char)(chars[23] ^ 86);
            chars[13] = (char)(chars[0] ^ 81);
            chars[9] = (char)(chars[4] ^ 83);
            chars[18] = (char)(chars[2] ^ 27);
            chars[10] = (char)(chars[21] ^ 72);
            chars[14] = (char)(chars[24] ^ 87);
            chars[1] = (char)(chars[6] ^ 15);
            chars[8] = (char)(chars[6] ^ 30);
            chars[16] = (char)(chars[9] ^ 24);
            chars[12] = (char)(chars[14] ^ 4);
            chars[5] = (char)(chars[24] ^ 18);
            chars[19] = (char)(chars[20] ^ 19);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        return bytes;
    }

    /**
     * Always exactly 32 bytes; every constructor fills all of it.
     */
    private final byte[] scalar = new byte[32];

    public CurveScalar(byte[] bytes)
    {
        this(requireKeyLength(bytes), 0);
    }

    public CurveScalar(byte[] bytes, int o)
    {
        super(false);
        // No length check happens here, so an array with fewer than 32 bytes after o makes
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(bytes, o, this.scalar, 0, 32);
    }

    public CurveScalar(InputStream s)
        throws IOException
    {
        super(false);
        // Construction succeeds only when StreamUtils.readFully reports all 32 bytes read; any
        // smaller count falls through to the EOFException below.
        if (keyLength == StreamUtils.readFully(s, this.scalar))
        {
            return;
        }
        char[] chars = new char[46];
        chars[18] = (char)(0x4079 ^ 0x4059);
        chars[22] = (char)(chars[18] ^ 68);
        chars[39] = (char)(chars[22] ^ 8);
        chars[7] = (char)(chars[22] ^ 11);
        chars[40] = (char)(chars[39] ^ 5);
        chars[34] = (char)(chars[40] ^ 80);
        chars[42] = (char)(chars[39] ^ 76);
        chars[15] = (char)(chars[34] ^ 25);
        chars[36] = (char)(chars[42] ^ 80);
        chars[35] = (char)(chars[34] ^ 25);
        chars[10] = (char)(chars[35] ^ 84);
        chars[37] = (char)(chars[7] ^ 26);
        chars[9] = (char)(chars[40] ^ 7);
        chars[1] = (char)(chars[37] ^ 58);
        chars[3] = (char)(chars[39] ^ 76);
        chars[28] = (char)(chars[1] ^ 111);
        chars[21] = (char)(chars[18] ^ 68);
        chars[38] = (char)(chars[9] ^ 12);
        chars[13] = (char)(chars[7] ^ 10);
        chars[20] = (char)(chars[10] ^ 29);
        chars[44] = (char)(chars[38] ^ 7);
        chars[24] = (char)(chars[9] ^ 11);
        chars[0] = (char)(chars[1] ^ 10);
        chars[29] = (char)(chars[22] ^ 60);
        chars[4] = (char)(chars[22] ^ 1);
        chars[19] = (char)(chars[9] ^ 3);
        chars[43] = (char)(chars[0] ^ 46);
        chars[32] = (char)(chars[24] ^ 80);
        chars[45] = (char)(chars[13] ^ 28);
        chars[31] = (char)(chars[35] ^ 21);
        chars[33] = (char)(chars[42] ^ 17);
        chars[25] = (char)(chars[37] ^ 85);
        chars[26] = (char)(chars[35] ^ 79);
        chars[17] = (char)(chars[31] ^ 91);
        chars[2] = (char)(chars[43] ^ 45);
        chars[30] = (char)(chars[32] ^ 7);
        chars[11] = (char)(chars[25] ^ 69);
        chars[27] = (char)(chars[21] ^ 2);
        chars[6] = (char)(chars[34] ^ 90);
        chars[8] = (char)(chars[28] ^ 85);
        chars[14] = (char)(chars[4] ^ 1);
        chars[41] = (char)(chars[20] ^ 10);
        chars[16] = (char)(chars[13] ^ 12);
        chars[5] = (char)(chars[40] ^ 7);
        chars[12] = (char)(chars[16] ^ 27);
        chars[23] = (char)(chars[45] ^ 21);
        throw new EOFException(new String(chars).intern());
    }

    public void copyTo(byte[] b, int o)
    {
        // The target needs at least o + 32 bytes of room.
        System.arraycopy(scalar, 0, b, o, keyLength);
    }

    public byte[] copyScalar()
    {
        return ByteArrays2.copy(this.scalar);
    }
}
