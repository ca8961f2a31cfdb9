/*
 * Reads a framed value from a ByteSource: openStream checks the source's tag and one leading byte,
 * then hands back the source itself for further reading, while loadResult and fetchResult parse
 * the value that the source yields. openStream reads the tag first, then consumes one byte into
 * lastByte, and decides by tag, byte value and a flag whether to throw or return the stream. Every
 * open call consumes one more byte from the same shared source, so the order and number of open
 * and load calls change what later reads see. getLastByte exposes the byte seen by the most recent
 * open, including one that caused an exception.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements StreamChunk with two open variants that differ only in whether a small non-zero
 * leading byte is rejected, plus a checked and an unchecked way to parse the result.
 */
public class ChunkReader implements StreamChunk {
    /**
     * The single underlying source that is read from, returned as the stream and parsed, so every
     * operation advances the same position.
     */
    private final ByteSource source;
    /**
     * Stays 0 until the first open call. It is overwritten by each open that gets past the tag
     * check, even when that open then throws.
     */
    private int lastByte = 0;

    ChunkReader(ByteSource source) {
        this.source = source;
    }

    /**
     * Returns the source when the tag is at least 1 and the leading byte is acceptable. For a
     * leading byte above 0 the rules are: tag 1 throws IllegalStateException, a byte of 8 or more
     * throws IllegalStateException, and a byte from 1 to 7 throws IOException only when padcheck
     * is true.
     */
    private InputStream openStream(boolean padcheck) throws IOException {
        // The tag is read once, before any byte is consumed, and both checks below use this copy.
        final int tag = source.tag();
        // A tag of 0 or below fails before source.read(), so the stream position and lastByte are
        // left unchanged.
        if (tag < 1) {
            // Builds the exception message in a char array before throwing. Only the exception
            // type and the point where it is thrown matter to callers.
            char[] cs = new char[30];
            cs[25] = (char) (0xffffa217 ^ 0xffffa272);
            cs[12] = (char) (cs[25] ^ 0x11);
            cs[9] = (char) (cs[12] ^ 0x17);
            cs[24] = (char) (cs[12] ^ 0x54);
            cs[18] = (char) (cs[24] ^ 0x4e);
            cs[14] = (char) (cs[18] ^ 0x4e);
            cs[27] = (char) (cs[14] ^ 0x50);
            cs[29] = (char) (cs[12] ^ 0xd);
            cs[28] = (char) (cs[24] ^ 0x54);
            cs[7] = (char) (cs[29] ^ 0x59);
            cs[11] = (char) (cs[24] ^ 0x45);
            cs[15] = (char) (cs[29] ^ 0x1a);
            cs[19] = (char) (cs[29] ^ 0x16);
            cs[5] = (char) (cs[11] ^ 0xb);
            cs[16] = (char) (cs[28] ^ 0x15);
            cs[22] = (char) (cs[14] ^ 0x42);
            cs[23] = (char) (cs[11] ^ 0);
            cs[0] = (char) (cs[27] ^ 0x13);
            cs[26] = (char) (cs[18] ^ 3);
            cs[13] = (char) (cs[28] ^ 7);
            cs[21] = (char) (cs[16] ^ 0x41);
            cs[8] = (char) (cs[16] ^ 0xe);
            cs[4] = (char) (cs[23] ^ 0);
            cs[3] = (char) (cs[13] ^ 7);
            cs[2] = (char) (cs[27] ^ 0x1e);
            cs[10] = (char) (cs[11] ^ 0x11);
            cs[17] = (char) (cs[11] ^ 0xb);
            cs[1] = (char) (cs[2] ^ 1);
            cs[20] = (char) (cs[27] ^ 4);
            cs[6] = (char) (cs[9] ^ 0x17);
            throw new IllegalStateException(new String(cs).intern());
        }
        // Consuming this byte is what moves the returned stream past the leading byte. Storing it
        // before the checks lets getLastByte report the value that made an open fail.
        lastByte = source.read();
        // A byte of 0 or any negative value skips all three checks below, so the source is
        // returned for every tag of 1 or more. For example, tag 1 with byte 0 succeeds.
        if (lastByte > 0) {
            // With tag exactly 1, any positive leading byte is rejected whatever padcheck says.
            // For example, tag 1 with byte 3 throws here.
            if (tag < 2) {
                char[] cs = new char[39];
                cs[9] = (char) (0xffffe26b ^ 0xffffe21f);
                cs[18] = (char) (cs[9] ^ 0x1d);
                cs[36] = (char) (cs[18] ^ 0);
                cs[37] = (char) (cs[18] ^ 0x1d);
                cs[19] = (char) (cs[37] ^ 0);
                cs[25] = (char) (cs[37] ^ 0x59);
                cs[4] = (char) (cs[18] ^ 0x49);
                cs[27] = (char) (cs[19] ^ 0x11);
                cs[13] = (char) (cs[9] ^ 0x15);
                cs[16] = (char) (cs[9] ^ 0x54);
                cs[21] = (char) (cs[19] ^ 0x54);
                cs[10] = (char) (cs[27] ^ 0xd);
                cs[3] = (char) (cs[25] ^ 0x42);
                cs[23] = (char) (cs[25] ^ 0x42);
                cs[22] = (char) (cs[23] ^ 1);
                cs[33] = (char) (cs[21] ^ 0x44);
                cs[8] = (char) (cs[10] ^ 0xf);
                cs[17] = (char) (cs[18] ^ 0x1e);
                cs[24] = (char) (cs[33] ^ 0xa);
                cs[35] = (char) (cs[25] ^ 0x4f);
                cs[14] = (char) (cs[13] ^ 0x15);
                cs[30] = (char) (cs[27] ^ 0x45);
                cs[38] = (char) (cs[25] ^ 0x5e);
                cs[32] = (char) (cs[17] ^ 0x16);
                cs[12] = (char) (cs[9] ^ 0x10);
                cs[11] = (char) (cs[32] ^ 0x41);
                cs[6] = (char) (cs[22] ^ 0xb);
                cs[0] = (char) (cs[8] ^ 0x1d);
                cs[28] = (char) (cs[25] ^ 0x5f);
                cs[26] = (char) (cs[16] ^ 0x5a);
                cs[1] = (char) (cs[28] ^ 0x17);
                cs[2] = (char) (cs[16] ^ 0x52);
                cs[7] = (char) (cs[2] ^ 0x1c);
                cs[15] = (char) (cs[3] ^ 0xe);
                cs[20] = (char) (cs[12] ^ 0xc);
                cs[5] = (char) (cs[18] ^ 5);
                cs[29] = (char) (cs[5] ^ 3);
                cs[34] = (char) (cs[1] ^ 0x45);
                cs[31] = (char) (cs[32] ^ 0x11);
                throw new IllegalStateException(new String(cs).intern());
            } else if (lastByte > 7) {
                char[] cs = new char[48];
                cs[42] = (char) (0x6580 ^ 0x65f4);
                cs[45] = (char) (cs[42] ^ 0x1a);
                cs[18] = (char) (cs[45] ^ 0x4e);
                cs[20] = (char) (cs[45] ^ 0x1c);
                cs[37] = (char) (cs[45] ^ 2);
                cs[17] = (char) (cs[37] ^ 9);
                cs[26] = (char) (cs[42] ^ 0x54);
                cs[32] = (char) (cs[45] ^ 0x59);
                cs[30] = (char) (cs[18] ^ 0x4e);
                cs[43] = (char) (cs[20] ^ 0x1a);
                cs[7] = (char) (cs[42] ^ 7);
                cs[31] = (char) (cs[7] ^ 0x53);
                cs[9] = (char) (cs[18] ^ 0x43);
                cs[47] = (char) (cs[26] ^ 0x10);
                cs[29] = (char) (cs[9] ^ 2);
                cs[22] = (char) (cs[47] ^ 0x51);
                cs[19] = (char) (cs[31] ^ 0x47);
                cs[16] = (char) (cs[17] ^ 7);
                cs[6] = (char) (cs[31] ^ 0x54);
                cs[36] = (char) (cs[43] ^ 0x48);
                cs[14] = (char) (cs[22] ^ 0x15);
                cs[44] = (char) (cs[29] ^ 0);
                cs[4] = (char) (cs[18] ^ 0x42);
                cs[15] = (char) (cs[4] ^ 0x42);
                cs[11] = (char) (cs[26] ^ 0x4e);
                cs[13] = (char) (cs[4] ^ 0xd);
                cs[21] = (char) (cs[36] ^ 0x45);
                cs[12] = (char) (cs[30] ^ 0);
                cs[27] = (char) (cs[36] ^ 0x54);
                cs[8] = (char) (cs[37] ^ 0x4c);
                cs[41] = (char) (cs[30] ^ 0x4e);
                cs[1] = (char) (cs[42] ^ 0x15);
                cs[39] = (char) (cs[15] ^ 0x53);
                cs[3] = (char) (cs[16] ^ 0x42);
                cs[2] = (char) (cs[11] ^ 0xa);
                cs[0] = (char) (cs[42] ^ 4);
                cs[38] = (char) (cs[6] ^ 0x11);
                cs[34] = (char) (cs[12] ^ 1);
                cs[40] = (char) (cs[6] ^ 7);
                cs[35] = (char) (cs[1] ^ 0x13);
                cs[23] = (char) (cs[42] ^ 0);
                cs[25] = (char) (cs[15] ^ 0x52);
                cs[24] = (char) (cs[38] ^ 0);
                cs[46] = (char) (cs[17] ^ 0x45);
                cs[10] = (char) (cs[36] ^ 0x41);
                cs[5] = (char) (cs[8] ^ 0x49);
                cs[33] = (char) (cs[18] ^ 0);
                cs[28] = (char) (cs[20] ^ 0x1a);
                throw new IllegalStateException(new String(cs).intern());
            } else if (padcheck) {
                char[] cs = new char[53];
                cs[22] = (char) (0xd44 ^ 0xd64);
                cs[17] = (char) (cs[22] ^ 0x49);
                cs[52] = (char) (cs[22] ^ 0);
                cs[42] = (char) (cs[22] ^ 0x44);
                cs[24] = (char) (cs[52] ^ 0x49);
                cs[10] = (char) (cs[42] ^ 7);
                cs[29] = (char) (cs[10] ^ 0xa);
                cs[19] = (char) (cs[17] ^ 7);
                cs[13] = (char) (cs[19] ^ 0x1a);
                cs[25] = (char) (cs[13] ^ 0);
                cs[43] = (char) (cs[10] ^ 0x43);
                cs[33] = (char) (cs[43] ^ 0);
                cs[30] = (char) (cs[17] ^ 7);
                cs[7] = (char) (cs[22] ^ 0x44);
                cs[4] = (char) (cs[29] ^ 0xa);
                cs[9] = (char) (cs[24] ^ 6);
                cs[51] = (char) (cs[13] ^ 0x4e);
                cs[36] = (char) (cs[42] ^ 0x10);
                cs[41] = (char) (cs[51] ^ 0x54);
                cs[8] = (char) (cs[10] ^ 0x43);
                cs[31] = (char) (cs[33] ^ 0x47);
                cs[26] = (char) (cs[31] ^ 0x14);
                cs[16] = (char) (cs[24] ^ 5);
                cs[32] = (char) (cs[26] ^ 0x5f);
                cs[35] = (char) (cs[4] ^ 0x16);
                cs[14] = (char) (cs[13] ^ 0x59);
                cs[18] = (char) (cs[8] ^ 0x47);
                cs[1] = (char) (cs[30] ^ 0x16);
                cs[34] = (char) (cs[29] ^ 0xb);
                cs[5] = (char) (cs[4] ^ 0x17);
                cs[27] = (char) (cs[19] ^ 0x1a);
                cs[40] = (char) (cs[29] ^ 0x1c);
                cs[0] = (char) (cs[5] ^ 0x11);
                cs[21] = (char) (cs[4] ^ 7);
                cs[23] = (char) (cs[19] ^ 0xc);
                cs[28] = (char) (cs[24] ^ 0x1b);
                cs[12] = (char) (cs[52] ^ 0x45);
                cs[50] = (char) (cs[23] ^ 0x11);
                cs[37] = (char) (cs[26] ^ 0x53);
                cs[49] = (char) (cs[32] ^ 0x58);
                cs[47] = (char) (cs[43] ^ 0x62);
                cs[45] = (char) (cs[47] ^ 0x23);
                cs[39] = (char) (cs[40] ^ 0x1a);
                cs[6] = (char) (cs[37] ^ 0x45);
                cs[38] = (char) (cs[24] ^ 0xf);
                cs[2] = (char) (cs[52] ^ 0x50);
                cs[11] = (char) (cs[5] ^ 0);
                cs[15] = (char) (cs[12] ^ 4);
                cs[20] = (char) (cs[7] ^ 1);
                cs[44] = (char) (cs[47] ^ 0x32);
                cs[3] = (char) (cs[45] ^ 4);
                cs[46] = (char) (cs[37] ^ 0x44);
                cs[48] = (char) (cs[31] ^ 0xe);
                // The offending byte is appended in decimal, so byte 4 gives the message text
                // followed by "4". This is the only branch that throws a checked exception the
                // caller can catch as IOException.
                throw new IOException(new String(cs).intern() + lastByte);
            }
        }
        // The same object held in the field is returned, positioned just after the consumed byte,
        // so reads through it and later calls on this reader share that position.
        return source;
    }

    @Override
    public int getLastByte() {
        return lastByte;
    }

    @Override
    public InputStream openVerified() throws IOException {
        return this.openStream(true);
    }

    @Override
    public InputStream openRaw() throws IOException {
        return this.openStream(false);
    }

    @Override
    public ValueNode fetchResult() {
        try {
            return loadResult();
        } catch (IOException e) {
            char[] cs = new char[45];
            cs[16] = (char) (0xffffe167 ^ 0xffffe102);
            cs[26] = (char) (cs[16] ^ 0);
            cs[28] = (char) (cs[26] ^ 8);
            cs[13] = (char) (cs[16] ^ 0xa);
            cs[42] = (char) (cs[13] ^ 0x16);
            cs[31] = (char) (cs[13] ^ 0);
            cs[34] = (char) (cs[31] ^ 0x16);
            cs[33] = (char) (cs[31] ^ 0xd);
            cs[12] = (char) (cs[16] ^ 6);
            cs[43] = (char) (cs[33] ^ 0x58);
            cs[23] = (char) (cs[16] ^ 0x16);
            cs[9] = (char) (cs[43] ^ 0x55);
            cs[32] = (char) (cs[9] ^ 0x4f);
            cs[3] = (char) (cs[28] ^ 0x15);
            cs[0] = (char) (cs[9] ^ 0x26);
            cs[15] = (char) (cs[13] ^ 0x19);
            cs[11] = (char) (cs[16] ^ 0x45);
            cs[29] = (char) (cs[43] ^ 0x1a);
            cs[20] = (char) (cs[31] ^ 1);
            cs[5] = (char) (cs[0] ^ 0x2c);
            cs[44] = (char) (cs[12] ^ 0x43);
            cs[27] = (char) (cs[5] ^ 4);
            cs[30] = (char) (cs[28] ^ 0x19);
            cs[36] = (char) (cs[30] ^ 0x11);
            cs[18] = (char) (cs[9] ^ 0x1b);
            cs[10] = (char) (cs[32] ^ 0x4e);
            cs[17] = (char) (cs[3] ^ 0xa);
            cs[38] = (char) (cs[42] ^ 0x18);
            cs[39] = (char) (cs[5] ^ 0x17);
            cs[37] = (char) (cs[12] ^ 0x43);
            cs[22] = (char) (cs[0] ^ 0x69);
            cs[19] = (char) (cs[20] ^ 7);
            cs[21] = (char) (cs[15] ^ 0x11);
            cs[2] = (char) (cs[13] ^ 0x2a);
            cs[4] = (char) (cs[44] ^ 0x43);
            cs[1] = (char) (cs[42] ^ 0x36);
            cs[8] = (char) (cs[4] ^ 0xa);
            cs[35] = (char) (cs[12] ^ 0x17);
            cs[14] = (char) (cs[28] ^ 3);
            cs[41] = (char) (cs[39] ^ 0x13);
            cs[40] = (char) (cs[15] ^ 4);
            cs[24] = (char) (cs[11] ^ 0x54);
            cs[6] = (char) (cs[24] ^ 4);
            cs[7] = (char) (cs[30] ^ 0);
            cs[25] = (char) (cs[16] ^ 0x17);
            // fetchResult has no throws clause, so IOWrapperException must be unchecked. It keeps
            // the IOException as its cause and appends that exception's message to its own text.
            throw new IOWrapperException(new String(cs).intern() + e.getMessage(), e);
        }
    }

    @Override
    public ValueNode loadResult() throws IOException {
        return ValueNodeParser.parse(source.readValue());
    }
}
