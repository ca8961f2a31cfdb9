/*
 * Decodes a little-endian LZW stream whose codes go up to 13 bits (8192 table entries). The clear
 * code is an escape followed by a subcode: 1 widens codes by one bit, 2 frees every entry that is
 * no other entry's prefix, and any other subcode is an error. Freed codes leave gaps, so
 * validCodes tracks which codes are defined and addEntry fills the lowest free code. The base
 * LZWInputStream supplies bit reading, prefix tables and output expansion.
 */
package solretia;

import org.apache.commons.compress.compressors.lzw.LZWInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class UnshrinkInputStream extends LZWInputStream {
    private static final int maxCodeBits = 13;
    private static final int maxTableSize = 1 << maxCodeBits;

    public UnshrinkInputStream(InputStream in) throws IOException {
        super(in, ByteOrder.LITTLE_ENDIAN);
        // setClearCode(9) makes the clear code 1 << 8 = 256, the first code after the 256 literal
        // bytes.
        setClearCode(9);
        initializeTables(maxCodeBits);
        // Sized to the prefix table built by initializeTables. Only the 256 literals start
        // defined, and index 256, the clear code, is never marked, because table sizes here never
        // go below 257.
        validCodes = new boolean[getPrefixesLength()];
        for (int i = 0; i < 256; i++) {
            validCodes[i] = true;
        }
        // The first assignable code is 257.
        setTableSize(getClearCode() + 1);
    }

    @Override
    public int addEntry(int firstValue, byte type) throws IOException {
        int nextCode = getTableSize();
        while (nextCode < maxTableSize && validCodes[nextCode]) {
            ++nextCode;
        }
        setTableSize(nextCode);

        int result = addEntry(firstValue, type, maxTableSize);
        if (result >= 0) {
            validCodes[result] = true;
        }
        return result;
    }

    // Frees every code above the clear code that is not the prefix of a valid entry.
    private void partialClear() {
        // Indexed by prefix code, so it needs the full table size; entries whose prefix is -1 mark
        // nothing.
        boolean[] isParent = new boolean[maxTableSize];
        for (int i = 0; i < validCodes.length; i++) {
            if (validCodes[i] && getPrefix(i) != -1) {
                isParent[getPrefix(i)] = true;
            }
        }
        // Starts above the clear code, so literals are never freed. With 257 prefixed by 65 and
        // 258 prefixed by 257, 257 is a parent and stays, while 258 is freed.
        for (int i = getClearCode() + 1; i < maxTableSize; i++) {
            if (!isParent[i]) {
                validCodes[i] = false;
                setPrefix(i, -1);
            }
        }
    }

    @Override
    public int decompressNextSymbol() throws IOException {
        int bits = readNextCode();
        if (bits < 0) {
            return -1;
        }

        if (bits == getClearCode()) {
            // The clear code always needs a following subcode, so a stream that ends right after
            // it is rejected.
            int readMore = readNextCode();
            if (readMore < 0) {
                char[] cs = new char[15];
                cs[6] = (char) (0xffffbc1b ^ 0xffffbc78);
                cs[13] = (char) (cs[6] ^ 0x25);
                cs[4] = (char) (cs[6] ^ 0x13);
                cs[2] = (char) (cs[6] ^ 6);
                cs[7] = (char) (cs[2] ^ 0x11);
                cs[9] = (char) (cs[2] ^ 1);
                cs[1] = (char) (cs[7] ^ 0x1a);
                cs[12] = (char) (cs[7] ^ 0x3b);
                cs[14] = (char) (cs[2] ^ 0x5e);
                cs[10] = (char) (cs[13] ^ 0x66);
                cs[0] = (char) (cs[7] ^ 0x21);
                cs[8] = (char) (cs[2] ^ 0);
                cs[5] = (char) (cs[0] ^ 0x30);
                cs[3] = (char) (cs[10] ^ 0x58);
                cs[11] = (char) (cs[14] ^ 0x7e);
                throw new IOException(new String(cs).intern());
            }

            if (readMore == 1) {
                // A width past 13 bits would give codes beyond the 8192-entry table, so the
                // request fails instead of being capped.
                if (getCodeSize() >= maxCodeBits) {
                    char[] cs = new char[44];
                    cs[39] = (char) (0xffffca0d ^ 0xffffca75);
                    cs[24] = (char) (cs[39] ^ 0x58);
                    cs[21] = (char) (cs[39] ^ 0x17);
                    cs[33] = (char) (cs[21] ^ 0);
                    cs[34] = (char) (cs[21] ^ 1);
                    cs[35] = (char) (cs[33] ^ 0xb);
                    cs[25] = (char) (cs[34] ^ 0x1d);
                    cs[26] = (char) (cs[39] ^ 0x11);
                    cs[43] = (char) (cs[34] ^ 3);
                    cs[6] = (char) (cs[43] ^ 0x19);
                    cs[37] = (char) (cs[24] ^ 0x4d);
                    cs[3] = (char) (cs[37] ^ 8);
                    cs[17] = (char) (cs[43] ^ 0x1e);
                    cs[11] = (char) (cs[43] ^ 4);
                    cs[23] = (char) (cs[33] ^ 0xa);
                    cs[2] = (char) (cs[21] ^ 0x1b);
                    cs[40] = (char) (cs[25] ^ 0x1a);
                    cs[15] = (char) (cs[21] ^ 0xa);
                    cs[30] = (char) (cs[24] ^ 0x42);
                    cs[42] = (char) (cs[40] ^ 0x1c);
                    cs[7] = (char) (cs[24] ^ 0);
                    cs[18] = (char) (cs[35] ^ 1);
                    cs[16] = (char) (cs[40] ^ 8);
                    cs[12] = (char) (cs[11] ^ 7);
                    cs[5] = (char) (cs[23] ^ 0x15);
                    cs[20] = (char) (cs[2] ^ 0x17);
                    cs[8] = (char) (cs[30] ^ 0x16);
                    cs[27] = (char) (cs[20] ^ 0x19);
                    cs[10] = (char) (cs[20] ^ 0x43);
                    cs[31] = (char) (cs[3] ^ 0);
                    cs[1] = (char) (cs[26] ^ 0x1d);
                    cs[9] = (char) (cs[43] ^ 2);
                    cs[28] = (char) (cs[9] ^ 0xa);
                    cs[29] = (char) (cs[42] ^ 0x55);
                    cs[13] = (char) (cs[1] ^ 0x17);
                    cs[38] = (char) (cs[29] ^ 0x41);
                    cs[22] = (char) (cs[40] ^ 0xd);
                    cs[19] = (char) (cs[10] ^ 0);
                    cs[32] = (char) (cs[6] ^ 0xd);
                    cs[41] = (char) (cs[40] ^ 4);
                    cs[4] = (char) (cs[15] ^ 8);
                    cs[0] = (char) (cs[4] ^ 0x2c);
                    cs[14] = (char) (cs[38] ^ 0x13);
                    cs[36] = (char) (cs[31] ^ 0x45);
                    throw new IOException(new String(cs).intern());
                }
                incrementCodeSize();
                return 0;
            }

            if (readMore == 2) {
                partialClear();
                // Resetting the table size to 257 makes the next addEntry scan from the lowest
                // code and reuse the codes just freed.
                setTableSize(getClearCode() + 1);
                return 0;
            }

            char[] cs = new char[27];
            cs[6] = (char) (0x3db1 ^ 0x3dd5);
            cs[12] = (char) (cs[6] ^ 0x16);
            cs[23] = (char) (cs[12] ^ 0x1d);
            cs[0] = (char) (cs[23] ^ 0x26);
            cs[20] = (char) (cs[23] ^ 0x1a);
            cs[19] = (char) (cs[20] ^ 6);
            cs[11] = (char) (cs[0] ^ 0x28);
            cs[4] = (char) (cs[23] ^ 3);
            cs[13] = (char) (cs[6] ^ 0x44);
            cs[8] = (char) (cs[19] ^ 0x10);
            cs[7] = (char) (cs[4] ^ 0x4c);
            cs[14] = (char) (cs[19] ^ 0x10);
            cs[2] = (char) (cs[20] ^ 3);
            cs[15] = (char) (cs[2] ^ 0x19);
            cs[9] = (char) (cs[14] ^ 0xf);
            cs[17] = (char) (cs[0] ^ 0x2c);
            cs[10] = (char) (cs[7] ^ 0x45);
            cs[16] = (char) (cs[0] ^ 0x2d);
            cs[1] = (char) (cs[19] ^ 0x1d);
            cs[5] = (char) (cs[11] ^ 8);
            cs[25] = (char) (cs[6] ^ 1);
            cs[22] = (char) (cs[23] ^ 0xc);
            cs[21] = (char) (cs[22] ^ 1);
            cs[18] = (char) (cs[12] ^ 0x52);
            cs[3] = (char) (cs[8] ^ 2);
            cs[26] = (char) (cs[22] ^ 0x43);
            cs[24] = (char) (cs[0] ^ 0x2d);
            // Any subcode other than 1 or 2 fails, with its value appended to the message.
            throw new IOException(new StringBuilder(new String(cs).intern()).append(readMore).toString());
        }

        boolean skipNewCode = false;
        // An undefined code is decoded as the entry this step would create, the standard LZW case
        // of the previous string plus its own first byte. addRepeatOfPreviousCode adds that entry,
        // and skipNewCode stops expandCodeToOutputStack from adding another.
        if (!validCodes[bits]) {
            bits = addRepeatOfPreviousCode();
            skipNewCode = true;
        }
        return expandCodeToOutputStack(bits, skipNewCode);
    }

    /**
     * Records which codes currently have a table entry; addEntry, partialClear and
     * decompressNextSymbol all read it.
     */
    private final boolean[] validCodes;
}
