/*
 * Adds and strips a block padding in which the data is followed by one 0x80 byte and then zero
 * bytes to the end of the block. process(out, offset) writes that padding from offset on and
 * returns its length; process(out) scans a padded block and returns the padding length, throwing
 * AppException8 when no marker is found. setRandom ignores its argument.
 */
package solretia;

import java.security.SecureRandom;

public class Iso7816Padding
        implements ByteProcessor
{

    public Iso7816Padding()
    {
    }

    /**
     * Accepts and discards the random source; no byte written here is random.
     */
    @Override
    public void setRandom(SecureRandom random)
            throws IllegalArgumentException
    {
    }

    @Override
    public int process(byte out[])
            throws AppException8
    {

        int success = 0xFFFFFFFF;
        int stillZero = 0xFFFFFFFF;
        int i = out.length;

        // constant-time scan from the end: success ends up as the index of the 0x80 marker
        // that is followed only by zero bytes, or stays negative if there is none
        while (--i >= 0) {
            int current = out[i] & 0xFF;
            // ((current ^ 0x80) - 1) >> 31 is all ones only when the byte is 0x80, and stillZero
            // is all ones only while every later byte was zero; when both hold, the XOR with (i ^
            // success) sets success to i. Example: for 41 42 80 00, i=3 keeps stillZero, i=2 sets
            // success to 2 and then clears stillZero, so i=1 and i=0 change nothing.
            success ^= ((current ^ 0x80) - 1 >> 31) & stillZero & (i ^ success);
            // Subtracting 1 gives a negative value only for a zero byte, so the first nonzero byte
            // from the end clears stillZero for good.
            stillZero &= (current ^ 0x00) - 1 >> 31;
        }

        if (success >= 0) {
            // Continuing the example, 4 - 2 = 2 padding bytes including the marker; the data
            // length is out.length minus this. An empty array or an all-zero block leaves success
            // at -1 and falls through to the exception.
            return out.length - success;
        }

        // The exception message is assembled from 19 XOR-linked chars: chars[8] comes from two
        // constants and every other slot from one set on an earlier line.
        char[] chars = new char[19];
        chars[8] = (char) (0xffff962e ^ 0xffff9645);
        chars[9] = (char) (chars[8] ^ 0x4b);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[17] = (char) (chars[1] ^ 4);
        chars[11] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[11] ^ 0xd);
        chars[15] = (char) (chars[17] ^ 0x15);
        chars[5] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[17] ^ 0x45);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[16] = (char) (chars[3] ^ 0x54);
        chars[18] = (char) (chars[1] ^ 5);
        chars[14] = (char) (chars[16] ^ 1);
        chars[10] = (char) (chars[8] ^ 8);
        chars[2] = (char) (chars[10] ^ 7);
        chars[7] = (char) (chars[1] ^ 2);
        chars[12] = (char) (chars[8] ^ 0x19);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[13] = (char) (chars[9] ^ 0x52);
        String message = new String(chars).intern();
        throw new AppException8(message);
    }

    @Override
    public int process(byte out[], int offset)
    {
        // Returns the padding length, marker included; offset must be below out.length or writing
        // out[offset] throws ArrayIndexOutOfBoundsException. Example: length 8 and offset 5 write
        // 0x80 (the signed byte -128) at 5 and zeros at 6 and 7, returning 3.
        int position = out.length - offset;
        out[offset] = -128;
        for (int i = offset + 1; i < out.length; ++i)
            out[i] = 0;
        return position;
    }

    @Override
    public String getName()
    {
        // Builds the 9-char name by XOR: chars[4] comes from two constants and every other slot is
        // chained from it directly or through a slot set earlier.
        char[] chars = new char[9];
        chars[4] = (char) (0x321 ^ 0x319);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[5] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[4] ^ 0x77);
        chars[7] = (char) (chars[2] ^ 0x62);
        chars[8] = (char) (chars[3] ^ 3);
        chars[0] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[6] = (char) (chars[5] ^ 7);
        return new String(chars).intern();
    }
}
