/*
 * Reads a file's lines from last to first, one block at a time. A chunk holds one block's bytes
 * followed by the unmatched head bytes carried up from the later chunk, so its buffer is
 * contiguous in file order. readLine scans back from pos for a delimiter sequence and returns the
 * bytes after it. When no whole line is left, it copies the unscanned head into leftover and sets
 * pos to -1. The caller then calls previous(), which builds the chunk for the block before and
 * hands it that leftover. All chunks share the source's file, charset, block size, delimiters,
 * search step and guard.
 */
package solretia;

import java.io.IOException;
import java.nio.charset.Charset;

public class ReverseChunk {

    /**
     * Shared by every chunk of one backward read; it supplies the file handle, block size,
     * charset, delimiter list, search step and guard size.
     */
    final ReverseFileSource source;
    /**
     * Block number counted from 1: block n starts at byte (n-1)*blockSize, and 1 marks the block
     * at the start of the file.
     */
    private final long offset;
    private final byte[] buffer;

    /**
     * Index of the last buffer byte not yet returned in a line; -1 means the chunk is drained.
     */
    private int pos;
    /**
     * Head bytes that held no delimiter, kept so the earlier chunk can put its own bytes in front
     * of them.
     */
    private byte[] leftover;

    /**
     * maxLineSize is the number of bytes read from the block; previous() passes blockSize, while
     * the first chunk built may pass the shorter tail of the file.
     */
    ReverseChunk(ReverseFileSource s, long offset, int maxLineSize, byte[] prevLeftover) throws IOException {
        this.source = s;
        this.offset = offset;

        // Example: 4096 block bytes plus a 100-byte leftover give a 4196-byte buffer.
        int size = maxLineSize + (prevLeftover == null ? 0 : prevLeftover.length);
        buffer = new byte[size];
        // Example: offset 3 with blockSize 4096 starts at byte 8192.
        long start = (offset - 1) * s.blockSize;
        // The file is read only for offset above 0; otherwise the block part of the buffer stays
        // zero-filled.
        if (offset > 0) {
            s.randomAccessFile.seek(start);
            // A short read throws, so maxLineSize must fit before end of file: block 3 of a
            // 10000-byte file with blockSize 4096 can supply at most 1808 bytes.
            if (s.randomAccessFile.read(buffer, 0, maxLineSize) != maxLineSize) {
                // On a short read, the exception message is assembled into this array one
                // character at a time and thrown as an IllegalStateException at the end of the
                // block.
                char[] chars = new char[60];
                chars[23] = (char) (0xffffb69e ^ 0xffffb6ed);
                chars[9] = (char) (chars[23] ^ 1);
                chars[51] = (char) (chars[23] ^ 0x1d);
                chars[16] = (char) (chars[51] ^ 0xb);
                chars[22] = (char) (chars[51] ^ 0xb);
                chars[24] = (char) (chars[16] ^ 0x45);
                chars[1] = (char) (chars[23] ^ 0x1c);
                chars[29] = (char) (chars[22] ^ 4);
                chars[5] = (char) (chars[51] ^ 0x4e);
                chars[18] = (char) (chars[22] ^ 0x45);
                chars[33] = (char) (chars[22] ^ 4);
                chars[15] = (char) (chars[18] ^ 0x54);
                chars[39] = (char) (chars[9] ^ 0x17);
                chars[2] = (char) (chars[24] ^ 0x55);
                chars[35] = (char) (chars[23] ^ 0x1f);
                chars[14] = (char) (chars[51] ^ 0x1d);
                chars[50] = (char) (chars[33] ^ 0xe);
                chars[54] = (char) (chars[24] ^ 0);
                chars[17] = (char) (chars[54] ^ 0x44);
                chars[25] = (char) (chars[9] ^ 0x13);
                chars[43] = (char) (chars[50] ^ 0xd);
                chars[19] = (char) (chars[33] ^ 3);
                chars[28] = (char) (chars[1] ^ 0x4f);
                chars[58] = (char) (chars[39] ^ 6);
                chars[7] = (char) (chars[28] ^ 0x46);
                chars[20] = (char) (chars[39] ^ 0x1c);
                chars[0] = (char) (chars[43] ^ 0x21);
                chars[36] = (char) (chars[17] ^ 0x1d);
                chars[49] = (char) (chars[15] ^ 0x10);
                chars[31] = (char) (chars[24] ^ 0x54);
                chars[44] = (char) (chars[23] ^ 0xa);
                chars[6] = (char) (chars[43] ^ 0xd);
                chars[13] = (char) (chars[33] ^ 4);
                chars[41] = (char) (chars[51] ^ 0xa);
                chars[34] = (char) (chars[50] ^ 3);
                chars[30] = (char) (chars[29] ^ 2);
                chars[8] = (char) (chars[34] ^ 0x4c);
                chars[47] = (char) (chars[18] ^ 0x53);
                chars[27] = (char) (chars[39] ^ 1);
                chars[38] = (char) (chars[9] ^ 0);
                chars[37] = (char) (chars[36] ^ 0x59);
                chars[40] = (char) (chars[1] ^ 0xe);
                chars[26] = (char) (chars[17] ^ 0xa);
                chars[42] = (char) (chars[44] ^ 0x59);
                chars[45] = (char) (chars[23] ^ 7);
                chars[3] = (char) (chars[58] ^ 0xd);
                chars[53] = (char) (chars[49] ^ 0x10);
                chars[4] = (char) (chars[37] ^ 0x54);
                chars[46] = (char) (chars[6] ^ 0xa);
                chars[12] = (char) (chars[24] ^ 0x55);
                chars[52] = (char) (chars[12] ^ 0x52);
                chars[21] = (char) (chars[46] ^ 0x11);
                chars[10] = (char) (chars[51] ^ 0xb);
                chars[56] = (char) (chars[1] ^ 0xe);
                chars[11] = (char) (chars[47] ^ 2);
                chars[59] = (char) (chars[36] ^ 0x11);
                chars[55] = (char) (chars[2] ^ 0x18);
                chars[57] = (char) (chars[25] ^ 0x15);
                chars[48] = (char) (chars[17] ^ 0x44);
                chars[32] = (char) (chars[40] ^ 0x14);
                throw new IllegalStateException(new String(chars).intern());
            }
        }

        // The carried bytes came from the start of the later block, so placing them right after
        // this block's bytes keeps the buffer in file order and joins a line split across the
        // edge.
        if (prevLeftover != null) {
            System.arraycopy(prevLeftover, 0, buffer, maxLineSize, prevLeftover.length);
        }

        // Scanning starts at the last byte, which is the end of the carried-over bytes when there
        // are any.
        pos = size - 1;
        leftover = null;
    }

    /**
     * Returns the chunk for the preceding block, or null once the start of the file is reached; it
     * expects readLine to have drained this chunk first.
     */
    final ReverseChunk previous() throws IOException {
        if (pos <= -1) {
            // Example: a drained chunk at offset 3 with 100 leftover bytes yields a chunk for
            // block 2 whose buffer is 4096 + 100 bytes, with pos 4195.
            if (offset > 1) {
                return new ReverseChunk(source, offset - 1, source.blockSize, leftover);
            } else if (leftover != null) {
                // The first block is drained yet bytes are still carried: no earlier block can
                // complete them, so it throws with their text, decoded in the source charset,
                // appended to the message.
                Charset charset = source.charset;
                String rest = new String(leftover, charset);
                char[] chars = new char[62];
                chars[26] = (char) (0x7684 ^ 0x76a4);
                chars[53] = (char) (chars[26] ^ 0x66);
                chars[51] = (char) (chars[53] ^ 0x2f);
                chars[29] = (char) (chars[53] ^ 0x35);
                chars[57] = (char) (chars[53] ^ 0x16);
                chars[33] = (char) (chars[51] ^ 5);
                chars[55] = (char) (chars[33] ^ 0);
                chars[44] = (char) (chars[57] ^ 0x26);
                chars[36] = (char) (chars[57] ^ 0x3b);
                chars[28] = (char) (chars[53] ^ 0x27);
                chars[14] = (char) (chars[57] ^ 0x24);
                chars[39] = (char) (chars[51] ^ 5);
                chars[34] = (char) (chars[55] ^ 3);
                chars[52] = (char) (chars[55] ^ 0x1f);
                chars[47] = (char) (chars[44] ^ 0x39);
                chars[9] = (char) (chars[53] ^ 0x22);
                chars[61] = (char) (chars[44] ^ 0x4b);
                chars[56] = (char) (chars[9] ^ 1);
                chars[54] = (char) (chars[47] ^ 0x26);
                chars[5] = (char) (chars[29] ^ 0x16);
                chars[27] = (char) (chars[36] ^ 7);
                chars[24] = (char) (chars[56] ^ 0xd);
                chars[10] = (char) (chars[26] ^ 0);
                chars[22] = (char) (chars[54] ^ 0x49);
                chars[38] = (char) (chars[57] ^ 0x70);
                chars[37] = (char) (chars[10] ^ 0x1a);
                chars[12] = (char) (chars[52] ^ 0x16);
                chars[31] = (char) (chars[5] ^ 0x45);
                chars[13] = (char) (chars[51] ^ 0xf);
                chars[50] = (char) (chars[38] ^ 0x48);
                chars[3] = (char) (chars[10] ^ 0x58);
                chars[7] = (char) (chars[10] ^ 0x54);
                chars[43] = (char) (chars[33] ^ 0x23);
                chars[18] = (char) (chars[37] ^ 0x48);
                chars[59] = (char) (chars[7] ^ 6);
                chars[42] = (char) (chars[61] ^ 0x49);
                chars[4] = (char) (chars[5] ^ 0x15);
                chars[35] = (char) (chars[18] ^ 0x11);
                chars[25] = (char) (chars[35] ^ 6);
                chars[0] = (char) (chars[29] ^ 0x26);
                chars[41] = (char) (chars[52] ^ 0x15);
                chars[30] = (char) (chars[27] ^ 0x18);
                chars[32] = (char) (chars[33] ^ 0xe);
                chars[16] = (char) (chars[41] ^ 0x10);
                chars[40] = (char) (chars[44] ^ 0x13);
                chars[15] = (char) (chars[41] ^ 9);
                chars[19] = (char) (chars[47] ^ 0x6f);
                chars[60] = (char) (chars[31] ^ 0x54);
                chars[58] = (char) (chars[10] ^ 0x41);
                chars[17] = (char) (chars[22] ^ 0x45);
                chars[49] = (char) (chars[34] ^ 0x3b);
                chars[45] = (char) (chars[14] ^ 0x11);
                chars[11] = (char) (chars[56] ^ 9);
                chars[6] = (char) (chars[17] ^ 6);
                chars[8] = (char) (chars[55] ^ 9);
                chars[46] = (char) (chars[33] ^ 0x1e);
                chars[2] = (char) (chars[46] ^ 0x17);
                chars[1] = (char) (chars[9] ^ 0xa);
                chars[48] = (char) (chars[10] ^ 0x46);
                chars[21] = (char) (chars[4] ^ 0x16);
                chars[20] = (char) (chars[10] ^ 0x4f);
                chars[23] = (char) (chars[61] ^ 0x49);
                throw new IllegalStateException(new String(chars).intern().concat(rest));
            } else {
                // A null result means the reader has passed the start of the file.
                return null;
            }
        }

        // Reached only while pos is 0 or more, when bytes remain to scan; the thrown message has
        // pos appended to it.
        char[] chars = new char[119];
        chars[51] = (char) (0xfffffce1 ^ 0xfffffcc1);
        chars[74] = (char) (chars[51] ^ 0);
        chars[112] = (char) (chars[51] ^ 0x48);
        chars[116] = (char) (chars[112] ^ 7);
        chars[77] = (char) (chars[112] ^ 0x1e);
        chars[72] = (char) (chars[74] ^ 0x4c);
        chars[31] = (char) (chars[72] ^ 0x1c);
        chars[100] = (char) (chars[72] ^ 0xf);
        chars[89] = (char) (chars[116] ^ 0x1c);
        chars[82] = (char) (chars[77] ^ 2);
        chars[1] = (char) (chars[77] ^ 3);
        chars[13] = (char) (chars[51] ^ 0x4e);
        chars[115] = (char) (chars[77] ^ 0x26);
        chars[73] = (char) (chars[72] ^ 8);
        chars[105] = (char) (chars[51] ^ 0x4e);
        chars[37] = (char) (chars[82] ^ 0x18);
        chars[28] = (char) (chars[116] ^ 1);
        chars[16] = (char) (chars[28] ^ 0xf);
        chars[40] = (char) (chars[73] ^ 0x14);
        chars[4] = (char) (chars[105] ^ 0xb);
        chars[98] = (char) (chars[89] ^ 0x52);
        chars[39] = (char) (chars[98] ^ 1);
        chars[0] = (char) (chars[73] ^ 0x27);
        chars[80] = (char) (chars[40] ^ 2);
        chars[117] = (char) (chars[112] ^ 0x1b);
        chars[32] = (char) (chars[116] ^ 0xa);
        chars[20] = (char) (chars[4] ^ 0xd);
        chars[107] = (char) (chars[112] ^ 0x24);
        chars[38] = (char) (chars[72] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 0x17);
        chars[96] = (char) (chars[13] ^ 0);
        chars[50] = (char) (chars[96] ^ 0x40);
        chars[25] = (char) (chars[51] ^ 0x53);
        chars[93] = (char) (chars[112] ^ 0x1c);
        chars[67] = (char) (chars[37] ^ 0x4c);
        chars[59] = (char) (chars[4] ^ 4);
        chars[108] = (char) (chars[117] ^ 0x12);
        chars[55] = (char) (chars[20] ^ 0x1c);
        chars[5] = (char) (chars[16] ^ 0xf);
        chars[101] = (char) (chars[93] ^ 1);
        chars[42] = (char) (chars[13] ^ 0x1d);
        chars[87] = (char) (chars[16] ^ 5);
        chars[66] = (char) (chars[100] ^ 0x4a);
        chars[11] = (char) (chars[87] ^ 0x16);
        chars[22] = (char) (chars[80] ^ 0);
        chars[49] = (char) (chars[2] ^ 0x5c);
        chars[6] = (char) (chars[20] ^ 0x1c);
        chars[15] = (char) (chars[107] ^ 0);
        chars[71] = (char) (chars[77] ^ 3);
        chars[104] = (char) (chars[11] ^ 0x17);
        chars[114] = (char) (chars[28] ^ 0x1c);
        chars[7] = (char) (chars[38] ^ 0x59);
        chars[88] = (char) (chars[55] ^ 0x54);
        chars[76] = (char) (chars[4] ^ 4);
        chars[23] = (char) (chars[96] ^ 0x3e);
        chars[58] = (char) (chars[23] ^ 0x35);
        chars[68] = (char) (chars[58] ^ 0x16);
        chars[113] = (char) (chars[96] ^ 0xf);
        chars[85] = (char) (chars[39] ^ 0x4e);
        chars[65] = (char) (chars[107] ^ 0x64);
        chars[9] = (char) (chars[87] ^ 0x11);
        chars[84] = (char) (chars[82] ^ 6);
        chars[44] = (char) (chars[37] ^ 0x18);
        chars[91] = (char) (chars[113] ^ 0xc);
        chars[19] = (char) (chars[93] ^ 0x37);
        chars[78] = (char) (chars[31] ^ 0x15);
        chars[92] = (char) (chars[78] ^ 0);
        chars[30] = (char) (chars[5] ^ 0x16);
        chars[61] = (char) (chars[19] ^ 0xf);
        chars[46] = (char) (chars[105] ^ 0x18);
        chars[57] = (char) (chars[6] ^ 6);
        chars[18] = (char) (chars[5] ^ 0x1a);
        chars[60] = (char) (chars[74] ^ 0x44);
        chars[63] = (char) (chars[22] ^ 0x1c);
        chars[97] = (char) (chars[74] ^ 0x47);
        chars[3] = (char) (chars[11] ^ 0);
        chars[43] = (char) (chars[117] ^ 0x1a);
        chars[45] = (char) (chars[43] ^ 0);
        chars[34] = (char) (chars[39] ^ 0x54);
        chars[33] = (char) (chars[80] ^ 0x11);
        chars[14] = (char) (chars[42] ^ 7);
        chars[103] = (char) (chars[31] ^ 2);
        chars[109] = (char) (chars[101] ^ 6);
        chars[29] = (char) (chars[1] ^ 0x10);
        chars[27] = (char) (chars[33] ^ 0x16);
        chars[79] = (char) (chars[23] ^ 0x70);
        chars[90] = (char) (chars[73] ^ 0xb);
        chars[17] = (char) (chars[97] ^ 0x14);
        chars[36] = (char) (chars[29] ^ 1);
        chars[99] = (char) (chars[30] ^ 0x58);
        chars[56] = (char) (chars[9] ^ 0x55);
        chars[102] = (char) (chars[114] ^ 0);
        chars[111] = (char) (chars[30] ^ 0x3b);
        chars[41] = (char) (chars[44] ^ 0x1b);
        chars[26] = (char) (chars[51] ^ 0);
        chars[21] = (char) (chars[88] ^ 0x41);
        chars[8] = (char) (chars[100] ^ 0);
        chars[64] = (char) (chars[97] ^ 2);
        chars[48] = (char) (chars[18] ^ 0x5a);
        chars[69] = (char) (chars[78] ^ 0xd);
        chars[106] = (char) (chars[102] ^ 6);
        chars[47] = (char) (chars[26] ^ 0x45);
        chars[118] = (char) (chars[102] ^ 0x4f);
        chars[86] = (char) (chars[5] ^ 0xb);
        chars[12] = (char) (chars[56] ^ 0x45);
        chars[70] = (char) (chars[51] ^ 0x4f);
        chars[54] = (char) (chars[13] ^ 0x1d);
        chars[83] = (char) (chars[101] ^ 0);
        chars[24] = (char) (chars[1] ^ 0x1a);
        chars[10] = (char) (chars[117] ^ 1);
        chars[35] = (char) (chars[116] ^ 0xa);
        chars[52] = (char) (chars[54] ^ 0x1f);
        chars[75] = (char) (chars[90] ^ 7);
        chars[53] = (char) (chars[107] ^ 0x2d);
        chars[81] = (char) (chars[6] ^ 0x11);
        chars[94] = (char) (chars[0] ^ 0x2b);
        chars[110] = (char) (chars[88] ^ 0x54);
        chars[62] = (char) (chars[9] ^ 0x1c);
        chars[95] = (char) (chars[41] ^ 6);
        throw new IllegalStateException(new String(chars).intern() + pos);
    }

    /**
     * Returns the next line going backwards, without its delimiter, or null when this chunk holds
     * no complete line. On a later chunk, null means previous() is due; on the first chunk the
     * head bytes are returned as the file's first line instead.
     */
    final String readLine() throws IOException {
        // Only the chunk at file start may search down to index 0 and turn its head bytes into a
        // line.
        boolean isFirst = (offset == 1);
        int s = pos;

        String line = null;
        while (s > -1) {
            // Head bytes below the guard are not searched here. Once carried over, they are
            // searched again with the earlier block's bytes in front of them, where a delimiter
            // that starts in that block can match.
            if (!isFirst && s < source.newlineGuardSize) {
                // below the guard on a later chunk: keep the rest for the next chunk
                carryOver();
                break;
            }

            // deli is the length of the delimiter whose last byte sits at s, or 0 when none does.
            int deli = matchDelimiter(buffer, s);
            if (deli > 0) {
                int linestart = s + 1;
                // The line is bytes s+1 through pos. Example: pos 4 over "ab\ncd" with "\n" at s=2
                // gives len 2, "cd"; a delimiter at s equal to pos gives an empty line.
                int len = pos - linestart + 1;
                // A negative length throws, with len appended to the message.
                if (len >= 0) {
                    byte[] lineBuf = new byte[len];
                    System.arraycopy(buffer, linestart, lineBuf, 0, len);
                    line = new String(lineBuf, source.charset);
                } else {
                    char[] chars = new char[32];
                    chars[17] = (char) (0xffffc5d9 ^ 0xffffc5af);
                    chars[28] = (char) (chars[17] ^ 0x11);
                    chars[3] = (char) (chars[28] ^ 0x1f);
                    chars[29] = (char) (chars[28] ^ 0x13);
                    chars[27] = (char) (chars[29] ^ 0x1a);
                    chars[5] = (char) (chars[29] ^ 0x11);
                    chars[30] = (char) (chars[29] ^ 0x1c);
                    chars[25] = (char) (chars[28] ^ 0xb);
                    chars[24] = (char) (chars[5] ^ 0x45);
                    chars[18] = (char) (chars[29] ^ 0x11);
                    chars[4] = (char) (chars[18] ^ 0x15);
                    chars[10] = (char) (chars[5] ^ 0x45);
                    chars[15] = (char) (chars[25] ^ 0x18);
                    chars[14] = (char) (chars[24] ^ 0x41);
                    chars[1] = (char) (chars[25] ^ 2);
                    chars[22] = (char) (chars[25] ^ 2);
                    chars[0] = (char) (chars[24] ^ 0x75);
                    chars[16] = (char) (chars[10] ^ 0x49);
                    chars[8] = (char) (chars[4] ^ 0x15);
                    chars[7] = (char) (chars[8] ^ 0x11);
                    chars[23] = (char) (chars[1] ^ 0xb);
                    chars[20] = (char) (chars[15] ^ 0x18);
                    chars[11] = (char) (chars[4] ^ 0x1e);
                    chars[9] = (char) (chars[16] ^ 0xd);
                    chars[21] = (char) (chars[25] ^ 5);
                    chars[12] = (char) (chars[16] ^ 0xc);
                    chars[13] = (char) (chars[21] ^ 0xe);
                    chars[26] = (char) (chars[27] ^ 0xb);
                    chars[19] = (char) (chars[17] ^ 0x56);
                    chars[2] = (char) (chars[26] ^ 0);
                    chars[6] = (char) (chars[5] ^ 6);
                    chars[31] = (char) (chars[26] ^ 0x58);
                    throw new IllegalStateException(new String(chars).intern() + len);
                }

                // The next scan begins just before the delimiter's first byte. Example: "\r\n"
                // ending at s=10 sets pos to 8.
                pos = s - deli;
                break;
            }

            // The search moves back searchStep bytes each round, and matchDelimiter tests only the
            // positions it lands on.
            s -= source.searchStep;
            // Running off the front leaves bytes 0..pos with no delimiter, so they are carried
            // over; on the first chunk they become the returned line just below.
            if (s < 0) {
                carryOver();
                break;
            }
        }

        // Example: on the first chunk, "ab\ncd" returns "cd" first. The next call scans "ab",
        // carries it over and returns "ab", leaving pos -1 and leftover null, so previous() then
        // returns null.
        if (isFirst && leftover != null) {
            line = new String(leftover, source.charset);
            leftover = null;
        }

        return line;
    }

    // keeps bytes 0..pos as leftover for the next chunk
    private void carryOver() {
        // Example: pos 2 keeps three bytes. Setting pos to -1 afterwards marks the chunk drained,
        // which previous() checks before moving to the earlier block.
        int size = pos + 1;
        if (size > 0) {
            leftover = new byte[size];
            System.arraycopy(buffer, 0, leftover, 0, size);
        } else {
            leftover = null;
        }
        
        pos = -1;
    }

    /**
     * Tries each sequence of source.newlineSequences in list order and returns the length of the
     * first one that ends at s. When one sequence is a suffix of another, the one listed first
     * wins.
     */
    private int matchDelimiter(byte[] buf, int s) {
        for (byte[] deli : source.newlineSequences) {
            boolean match = true;
            for (int i = deli.length - 1; i >= 0; i--) {
                // The delimiter's byte i lands at s minus its distance from the last byte.
                // Example: "\r\n" at s=5 compares buf[4] with '\r' and buf[5] with '\n'.
                int pos = s + i - (deli.length - 1);
                // The pos >= 0 test runs first and short-circuits the array read, so a sequence
                // that would begin before index 0 simply fails to match.
                match &= (pos >= 0) && buf[pos] == deli[i];
            }
            if (match) {
                return deli.length;
            }
        }
        // Returning 0 tells readLine that no delimiter ends at s.
        return 0;
    }

}
