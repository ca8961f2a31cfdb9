/*
 * Buffers every written byte and, on read, hashes the whole buffer into 32 bytes with a sponge
 * over five 64-bit state lanes. read resets the lanes to fixed starting values and absorbs the
 * input in 8-byte words into laneK, with twelve rounds after each word. It then pads the tail and
 * squeezes four words, with rounds between them. The buffer is cleared after read and on flush, so
 * each digest covers only bytes written since the last read or flush, and all input stays in
 * memory until then.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

import java.io.ByteArrayOutputStream;

public class LongStateHasher implements ByteStream {

    /**
     * laneK, laneD, laneC, laneA and laneE carry the state between rounds. The other five lanes
     * are overwritten in round before being read, so they only hold per-round temporaries.
     */
    private long laneA;
    private long laneB;
    private long laneC;
    private long laneD;
    private long laneE;
    private long laneF;
    private long laneG;
    private long laneI;
    private long laneJ;
    private long laneK;

    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public LongStateHasher() {
    }

    private long rotateRight(long value, long shift) {
        // Shifts are cast to int. Callers pass only 1 to 61, which keeps both shift amounts
        // between 1 and 63.
        return (value << (int) (64 - shift)) | (value >>> (int) shift);
    }

    /**
     * Twelve rounds, each with its own constant, descending from 240 to 75 in steps of 15.
     */
    private void permuteRounds() {
        round(240);
        round(225);
        round(210);
        round(195);
        round(180);
        round(165);
        round(150);
        round(135);
        round(120);
        round(105);
        round(90);
        round(75);
    }

    private void round(long roundConstant) {
        // All five temporaries are computed from the old lanes before any state lane is written,
        // so the state update is simultaneous. The second rotate in each update line reads a lane
        // just set to that same temporary.
        long tmp1 = laneK ^ laneD ^ laneC ^ laneA ^ roundConstant ^
                (laneK ^ laneC ^ laneE ^ roundConstant) & laneD;
        laneB = tmp1;
        long tmp2 = laneK ^ laneC ^ laneA ^ laneE ^ roundConstant ^
                (laneD ^ laneC ^ roundConstant) & (laneD ^ laneA);
        laneJ = tmp2;
        long tmp3 = laneD ^ laneC ^ laneE ^ roundConstant ^ laneA & laneE;
        laneI = tmp3;
        long tmp4 = laneC ^ (laneK ^ laneD) ^ roundConstant ^
                ~laneK & (laneA ^ laneE);
        laneG = tmp4;
        long tmp5 = (laneK ^ laneE) & laneD ^ (laneD ^ laneA ^ laneE);
        laneF = tmp5;
        laneK = tmp1 ^ rotateRight(tmp1, 19) ^ rotateRight(laneB, 28);
        laneD = tmp2 ^ rotateRight(tmp2, 39) ^ rotateRight(laneJ, 61);
        laneC = ~(tmp3 ^ rotateRight(tmp3, 1) ^ rotateRight(laneI, 6));
        laneA = tmp4 ^ rotateRight(tmp4, 10) ^ rotateRight(laneG, 17);
        laneE = tmp5 ^ rotateRight(tmp5, 7) ^ rotateRight(laneF, 41);
    }

    protected long reverseBytes(long value) {
        // Each rotation brings one pair of bytes into the masked slots, so the result reverses
        // byte order. For example, under the first mask byte 0 moves to byte 7 and byte 4 to byte
        // 3.
        return ((rotateRight(value, 8) & 0xFF000000FF000000L) |
                (rotateRight(value, 24) & 0x00FF000000FF0000L) |
                (rotateRight(value, 40) & 0x0000FF000000FF00L) |
                (rotateRight(value, 56) & 0x000000FF000000FFL));
    }

    @Override
    public void write(byte[] input, int index, int length) {
        // A range ending past the array throws ServiceException. Accepted bytes are only buffered;
        // hashing waits for read.
        if (index + length > input.length) {
            char[] chars = new char[22];
            chars[9] = (char) (0x4860 ^ 0x4806);
            chars[20] = (char) (chars[9] ^ 0x14);
            chars[5] = (char) (chars[9] ^ 0x46);
            chars[14] = (char) (chars[5] ^ 0x4f);
            chars[1] = (char) (chars[14] ^ 1);
            chars[0] = (char) (chars[20] ^ 0x1b);
            chars[2] = (char) (chars[9] ^ 0x16);
            chars[6] = (char) (chars[2] ^ 0x12);
            chars[8] = (char) (chars[20] ^ 0x14);
            chars[15] = (char) (chars[1] ^ 1);
            chars[4] = (char) (chars[8] ^ 0x12);
            chars[12] = (char) (chars[9] ^ 0x46);
            chars[17] = (char) (chars[0] ^ 0x1a);
            chars[11] = (char) (chars[15] ^ 0x1d);
            chars[10] = (char) (chars[0] ^ 0xc);
            chars[13] = (char) (chars[12] ^ 0x54);
            chars[19] = (char) (chars[10] ^ 0xa);
            chars[3] = (char) (chars[17] ^ 6);
            chars[7] = (char) (chars[15] ^ 0x1a);
            chars[18] = (char) (chars[3] ^ 0x1d);
            chars[21] = (char) (chars[19] ^ 0x1b);
            chars[16] = (char) (chars[7] ^ 0x55);
            throw new ServiceException(new String(chars).intern());
        }
        buffer.write(input, index, length);
    }

    private static char[] lookupChars(final int n) {
        final char[] chars = new char[26];

        chars[8] = (char) (n ^ 0x2411);
        chars[17] = (char) (chars[8] ^ 0x0001);
        chars[16] = (char) (chars[8] ^ 0x0055);
        chars[2] = (char) (chars[17] ^ 0x0000);
        chars[1] = (char) (chars[8] ^ 0x0000);
        chars[14] = (char) (chars[16] ^ 0x0049);
        chars[6] = (char) (chars[2] ^ 0x0054);
        chars[3] = (char) (chars[1] ^ 0x0005);
        chars[25] = (char) (chars[14] ^ 0x001D);
        chars[18] = (char) (chars[8] ^ 0x001A);
        chars[13] = (char) (chars[1] ^ 0x0055);
        chars[12] = (char) (chars[8] ^ 0x0007);
        chars[24] = (char) (chars[8] ^ 0x0007);
        chars[11] = (char) (chars[12] ^ 0x0017);
        chars[7] = (char) (chars[13] ^ 0x0042);
        chars[4] = (char) (chars[17] ^ 0x0001);
        chars[0] = (char) (chars[25] ^ 0x001B);
        chars[5] = (char) (chars[6] ^ 0x0054);
        chars[20] = (char) (chars[16] ^ 0x0000);
        chars[21] = (char) (chars[3] ^ 0x0003);
        chars[10] = (char) (chars[0] ^ 0x0009);
        chars[23] = (char) (chars[10] ^ 0x0009);
        chars[19] = (char) (chars[16] ^ 0x004F);
        chars[15] = (char) (chars[16] ^ 0x0053);
        chars[9] = (char) (chars[2] ^ 0x0012);
        chars[22] = (char) (chars[15] ^ 0x001B);

        return chars;
    }

    @Override
    public int read(byte[] output, int outputOffset) {
        // The caller must leave 32 bytes from outputOffset, or OutputLengthException is thrown
        // before any state changes.
        if (outputOffset + 32 > output.length) {
            char[] chars = lookupChars(-52 - 432809919 ^ 0xFCFBFC69);
            throw new OutputLengthException(new String(chars).intern());
        }
        // The state is reinitialised on every call, so no earlier digest affects this one.
        laneF = laneG = laneI = laneJ = laneB = 0;
        laneK = -1255492011513352131L;
        laneD = -8380609354527731710L;
        laneC = -5437372128236807582L;
        laneA = 4834782570098516968L;
        laneE = 3787428097924915520L;
        byte[] bytestring = buffer.toByteArray();
        int length = bytestring.length;
        // Only whole 8-byte words are packed. For 19 bytes that is 2 words, leaving 3 tail bytes
        // for the padding loop.
        long[] codedArray = new long[length >> 3];
        LongPacker.bytesToLongs(bytestring, 0, codedArray, 0, codedArray.length);
        int transformations = 0;
        while (length >= 8) {
            laneK = laneK ^ reverseBytes(codedArray[transformations]);
            permuteRounds();
            length -= 8;
            ++transformations;
        }
        // absorbs the trailing bytes together with a 0x80 padding byte
        long inputValue = 0x80L;
        // The tail bytes go in from the last one backwards, with byte j landing at shift (7 - j) *
        // 8 and the pad just after them. For 3 bytes b0 b1 b2, laneK is XORed with b0 b1 b2 80 00
        // 00 00 00 read from the high end. With no tail, the pad sits in the top byte.
        int shift = (7 - length) << 3;
        do {
            laneK = laneK ^ inputValue << shift;
            if (length <= 0) {
                break;
            }
            --length;
            inputValue = bytestring[(transformations << 3) + length] & 0xFFL;
            shift = (7 - length) << 3;
        } while (true);
        permuteRounds();
        long[] transformedArray = new long[4];
        int wordIndex = 0;
        long value;
        // Four byte-reversed words of laneK are output, with rounds between them but none after
        // the fourth.
        do {
            value = reverseBytes(laneK);
            if (wordIndex >= 3) {
                break;
            }
            transformedArray[wordIndex] = value;
            permuteRounds();
            ++wordIndex;
        } while (true);
        transformedArray[wordIndex] = value;
        LongPacker.longsToBytes(transformedArray, output, outputOffset);
        // Clearing the buffer lets the next digest start from empty input.
        buffer.reset();
        return 32;
    }

    @Override
    public String describe() {
        char[] chars = new char[9];
        chars[0] = (char) (0xffffc164 ^ 0xffffc12d);
        chars[3] = (char) (chars[0] ^ 0x19);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[6] = (char) (chars[3] ^ 0x31);
        chars[8] = (char) (chars[1] ^ 0x3b);
        chars[4] = (char) (chars[6] ^ 0x41);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[8] ^ 0x1b);
        return new String(chars).intern();
    }

    @Override
    public void writeByte(byte value) {
        buffer.write(value);
    }

    @Override
    public void flush() {
        buffer.reset();
    }

    @Override
    public int size() {
        // Fixed output length, matching the 32 bytes that read writes.
        return 32;
    }
}
