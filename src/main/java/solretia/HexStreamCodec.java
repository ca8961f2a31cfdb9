/*
 * Converts bytes to lowercase hexadecimal text and back, implementing the Bouncy Castle Encoder
 * interface over an OutputStream. Encoding turns each byte into two entries of the digits table,
 * working in chunks of up to 36 input bytes. Decoding looks each character up in reverseTable,
 * which initTables builds from the constructor, and packs digit pairs into bytes held in 36-byte
 * blocks before writing. Both stream decoders allow spaces, tabs, carriage returns and newlines
 * between digits and reject anything else with an IOException, while decodeBlock is a stricter
 * String-range form that returns a new array.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.util.encoders.Encoder;

public class HexStreamCodec implements Encoder {
    /**
     * The digit for each nibble value 0 to 15, indexed directly by encodeBlock.
     */
    protected final byte[] digits = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Maps an ASCII code to its nibble value, or to -1 for any character that is not a hex digit;
     * 128 entries cover every ASCII code.
     */
    protected final byte[] reverseTable = new byte[128];


    public HexStreamCodec() {
	initTables();
    }


    @Override
    public int decode(String input, OutputStream output)
	throws IOException {
	final int BLOCKSIZE = 36;
	byte[] block = new byte[BLOCKSIZE];
	int blockEnd = 0;
	int outSize = 0;
	// Trailing blanks are cut first so that, after the inner skips, a non-blank character always
	// remains before blankIndex and charAt(i++) stays in range.
	int blankIndex = input.length();
	while (blankIndex > 0 && 
	       isWhitespace(input.charAt(blankIndex - 1)))
	    blankIndex--;

	for (int i = 0; i < blankIndex; ) {
	    while (i < blankIndex && isWhitespace(input.charAt(i)))
		i++;
	    // The first digit of a pair gives the high nibble, and a pair may be split by blanks, so
	    // "4 f" decodes to 0x4f.
	    byte high = digitValue(input.charAt(i++));
	    while (i < blankIndex && isWhitespace(input.charAt(i)))
		i++;
	    // When the text ends after a single digit, low becomes -1 and the pair is rejected below.
	    byte low = i < blankIndex ? digitValue(input.charAt(i++)) : -1;

	    // digitValue returns -1 for a non-digit, so ORing the two values is negative exactly when
	    // either one is invalid.
	    if ((high | low) >= 0) {
		// it's valid data 	    
		block[blockEnd++] = (byte)((high << 4) | low);
		// A full block is written whole and then reused, so 100 pairs write 36 bytes, then 36,
		// then 28 at the end.
		if (blockEnd == BLOCKSIZE) {
		    output.write(block);
		    blockEnd = 0;
		}
		outSize++;
	    }
	    else {
		// Throws an IOException at the first bad pair. Blocks already written stay in output, but
		// the bytes in the partly filled block are never written.
		char[] chars = new char[44];
		chars[39] = (char)(0x371f ^ 0x376b);
		chars[26] = (char)(chars[39] ^ 0x11);
		chars[5] = (char)(chars[39] ^ 0x1d);
		chars[40] = (char)(chars[5] ^ 0x1b);
		chars[10] = (char)(chars[39] ^ 0x15);
		chars[33] = (char)(chars[40] ^ 0x52);
		chars[6] = (char)(chars[5] ^ 0xd);
		chars[23] = (char)(chars[10] ^ 0x14);
		chars[11] = (char)(chars[6] ^ 0x16);
		chars[35] = (char)(chars[33] ^ 0x45);
		chars[30] = (char)(chars[10] ^ 0x41);
		chars[17] = (char)(chars[23] ^ 6);
		chars[8] = (char)(chars[39] ^ 0x17);
		chars[28] = (char)(chars[35] ^ 0);
		chars[12] = (char)(chars[30] ^ 0x41);
		chars[7] = (char)(chars[28] ^ 0x45);
		chars[16] = (char)(chars[6] ^ 0x16);
		chars[2] = (char)(chars[40] ^ 4);
		chars[36] = (char)(chars[5] ^ 0x11);
		chars[43] = (char)(chars[40] ^ 0x15);
		chars[41] = (char)(chars[2] ^ 0x1f);
		chars[42] = (char)(chars[11] ^ 0x1c);
		chars[32] = (char)(chars[6] ^ 0xa);
		chars[29] = (char)(chars[33] ^ 0x44);
		chars[19] = (char)(chars[11] ^ 0x17);
		chars[0] = (char)(chars[6] ^ 0xd);
		chars[25] = (char)(chars[12] ^ 0x15);
		chars[14] = (char)(chars[23] ^ 1);
		chars[21] = (char)(chars[11] ^ 0x11);
		chars[20] = (char)(chars[8] ^ 0xd);
		chars[9] = (char)(chars[8] ^ 0xb);
		chars[15] = (char)(chars[23] ^ 0x10);
		chars[1] = (char)(chars[35] ^ 0xb);
		chars[13] = (char)(chars[8] ^ 0);
		chars[18] = (char)(chars[5] ^ 0x49);
		chars[37] = (char)(chars[32] ^ 0x4e);
		chars[38] = (char)(chars[19] ^ 0x16);
		chars[4] = (char)(chars[38] ^ 0x1f);
		chars[34] = (char)(chars[15] ^ 0x2d);
		chars[31] = (char)(chars[9] ^ 1);
		chars[3] = (char)(chars[40] ^ 0x13);
		chars[27] = (char)(chars[6] ^ 0x16);
		chars[22] = (char)(chars[30] ^ 0x4f);
		chars[24] = (char)(chars[28] ^ 0xb);
		String message0 = new String(chars).intern();
		throw new IOException(message0);
	    }
	}
	// Writes the last partial block; outSize counts every decoded byte.
	if (blockEnd > 0) {
	    output.write(block, 0, blockEnd);
	}
	return outSize;
    }


    @Override
    public int decode(byte[] input,
			    int offset,
			    int length,
			    OutputStream output)
	throws IOException {

	final int BLOCKSIZE = 36;
	byte[] block = new byte[BLOCKSIZE];
	int blockEnd = 0;
	int outSize = 0;
	// Runs the same algorithm as the String form over input from offset up to offset + length,
	// casting each byte to char only for the blank test.
	int blankIndex = offset + length;
	while (blankIndex > offset && 
	       isWhitespace((char)input[blankIndex - 1]))
	    blankIndex--;

	for (int i = offset; i < blankIndex; ) {
	    while (i < blankIndex && isWhitespace((char)input[i]))
		i++;
	    // Passing the byte as an int makes bytes of 0x80 and above negative, so digitValue maps
	    // them to -1.
	    byte high = digitValue(input[i++]);
	    while (i < blankIndex && isWhitespace((char)input[i]))
		i++;
	    byte low = i < blankIndex ? digitValue(input[i++]) : -1;

	    if ((high | low) >= 0) {
		// it's valid data 	    
		block[blockEnd++] = (byte)((high << 4) | low);
		if (blockEnd == BLOCKSIZE) {
		    output.write(block);
		    blockEnd = 0;
		}
		outSize++;		
	    }
	    else {
		// Rejects the pair as the String form does, with a message of its own.
		char[] chars = new char[42];
		chars[1] = (char)(0xffffd42f ^ 0xffffd441);
		chars[19] = (char)(chars[1] ^ 0xb);
		chars[7] = (char)(chars[19] ^ 0x45);
		chars[23] = (char)(chars[19] ^ 0x10);
		chars[35] = (char)(chars[19] ^ 0);
		chars[24] = (char)(chars[1] ^ 0);
		chars[5] = (char)(chars[19] ^ 0xc);
		chars[3] = (char)(chars[35] ^ 4);
		chars[15] = (char)(chars[23] ^ 0x10);
		chars[20] = (char)(chars[15] ^ 0xb);
		chars[9] = (char)(chars[15] ^ 0xd);
		chars[28] = (char)(chars[3] ^ 4);
		chars[27] = (char)(chars[9] ^ 0x1a);
		chars[16] = (char)(chars[23] ^ 7);
		chars[11] = (char)(chars[5] ^ 0x1b);
		chars[39] = (char)(chars[11] ^ 0x13);
		chars[34] = (char)(chars[9] ^ 0x20);
		chars[30] = (char)(chars[9] ^ 0x48);
		chars[33] = (char)(chars[39] ^ 0x41);
		chars[8] = (char)(chars[7] ^ 0x43);
		chars[0] = (char)(chars[23] ^ 0x1c);
		chars[10] = (char)(chars[5] ^ 8);
		chars[14] = (char)(chars[28] ^ 0x11);
		chars[17] = (char)(chars[1] ^ 0x1d);
		chars[22] = (char)(chars[15] ^ 0xa);
		chars[12] = (char)(chars[5] ^ 8);
		chars[40] = (char)(chars[0] ^ 0x1d);
		chars[2] = (char)(chars[20] ^ 0x18);
		chars[31] = (char)(chars[40] ^ 0x1d);
		chars[6] = (char)(chars[23] ^ 0x11);
		chars[41] = (char)(chars[19] ^ 4);
		chars[25] = (char)(chars[19] ^ 0x11);
		chars[18] = (char)(chars[7] ^ 0);
		chars[38] = (char)(chars[41] ^ 5);
		chars[4] = (char)(chars[19] ^ 9);
		chars[26] = (char)(chars[17] ^ 0x16);
		chars[21] = (char)(chars[40] ^ 0x17);
		chars[29] = (char)(chars[10] ^ 5);
		chars[36] = (char)(chars[14] ^ 0xc);
		chars[32] = (char)(chars[26] ^ 0xb);
		chars[37] = (char)(chars[22] ^ 0x4f);
		chars[13] = (char)(chars[14] ^ 0x17);
		String message0 = new String(chars).intern();
		throw new IOException(message0);
	    }
	}
	if (blockEnd > 0) {
	    output.write(block, 0, blockEnd);
	}
	return outSize;
    }


    @Override
    public int getEncodedLength(int inSize) {
	// Two digits per byte, so 20 bytes encode to 40 characters.
	return inSize*2;
    }

    @Override
    public int getMaxDecodedLength(int inSize) {
	// Integer division rounds down, so 7 characters allow at most 3 bytes; blanks in the input
	// only lower the real count.
	return inSize/2;
    }

    /**
     * Writes 2 * length digits into output starting at startAtOutput and returns that count, so
     * output must have room for them.
     */
    public int encodeBlock(byte[] input,
			   int offset,
			   int length,
			   byte[] output,
			   int startAtOutput)
	throws IOException {
	int low = offset;
	int high = low + length;

	int indx = startAtOutput;

	for (int byteIndx = low; byteIndx < high; byteIndx++) {
	    // Masking with 0xff reads the byte as unsigned, so -1 becomes 255 and encodes as "ff". The
	    // >>> 4 takes the high nibble and & 0x0f the low one.
	    int value = input[byteIndx] & 0xff;
	    output[indx++] = digits[value >>> 4];
	    output[indx++] = digits[value & 0x0f];
	}
	return indx - startAtOutput;
    }

    @Override
    public int encode(byte[] input,
			    int offset,
			    int length,
			    OutputStream output)
	throws IOException {
	// A negative length writes nothing and returns 0; a zero length skips the loop and also
	// returns 0.
	if (length < 0) {
	    return 0;
	}

	final int BLOCKSIZE = 36;
	// Each chunk of at most 36 input bytes fills at most 72 output bytes, so this one buffer is
	// reused for every chunk.
	byte[] outputBlock = new byte[BLOCKSIZE*2];
	int blockLength = 0;

	// offset is advanced only in this method. For 100 bytes the loop encodes 36, 36 and 28 bytes,
	// writing 72, 72 and 56 characters.
	for (int remainder = length; remainder > 0; ) {
	    blockLength = Math.min(BLOCKSIZE, remainder);
	    int encodedSize =
		encodeBlock(input, offset, blockLength, outputBlock, 0);
	    output.write(outputBlock, 0, encodedSize);
	    offset += blockLength;
	    remainder -= blockLength;
	}
	// Computed from length rather than summed from the writes, whose total is also length * 2.
	return length*2;
    }

    private static boolean isWhitespace(char c) {
	// Only these four characters count as blanks; any other control or space character is treated
	// as an invalid digit.
	return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    private byte digitValue(int c) {
	// The bounds test gives -1 for negative values and for values of 128 or more, so the lookup
	// never indexes outside the table.
	return c >= 0 && c < reverseTable.length ? reverseTable[c] : -1;
    }

    protected void initTables() {
	// Every entry starts invalid, so only the characters set below decode.
	for (int i = 0; i < reverseTable.length; i++)
	    reverseTable[i] = -1;
	// Each lowercase digit maps to its position, so 'c' becomes 12.
	for (int i = 0; i < digits.length; i++)
	    reverseTable[digits[i]] = (byte)i;

	// upper-case hex digits decode like their lower-case forms
	reverseTable['A'] = reverseTable['a'];
	reverseTable['B'] = reverseTable['b'];
	reverseTable['C'] = reverseTable['c'];
	reverseTable['D'] = reverseTable['d'];
	reverseTable['E'] = reverseTable['e'];
	reverseTable['F'] = reverseTable['f'];
    }

    /**
     * Unlike decode, this takes no blanks: every character in the range must be a hex digit.
     * Returns a new array of length / 2 bytes.
     */
    byte[] decodeBlock(final String in,
		       final int offset,
		       final int length)
	throws IOException {
	// A null string throws NullPointerException before any range check.
	if (in == null) {
	    char[] chars = new char[20];
	    chars[2] = (char)(0xfffffb2a ^ 0xfffffb5e);
	    chars[13] = (char)(chars[2] ^ 0x16);
	    chars[14] = (char)(chars[13] ^ 7);
	    chars[15] = (char)(chars[14] ^ 0x45);
	    chars[19] = (char)(chars[2] ^ 0x18);
	    chars[5] = (char)(chars[14] ^ 0x45);
	    chars[9] = (char)(chars[14] ^ 0xb);
	    chars[17] = (char)(chars[14] ^ 0x10);
	    chars[6] = (char)(chars[14] ^ 6);
	    chars[12] = (char)(chars[2] ^ 0x54);
	    chars[11] = (char)(chars[2] ^ 0);
	    chars[7] = (char)(chars[5] ^ 0x41);
	    chars[10] = (char)(chars[11] ^ 0x1b);
	    chars[3] = (char)(chars[11] ^ 6);
	    chars[1] = (char)(chars[7] ^ 0x12);
	    chars[8] = (char)(chars[11] ^ 0x1a);
	    chars[0] = (char)(chars[19] ^ 0x4b);
	    chars[16] = (char)(chars[11] ^ 0x1a);
	    chars[4] = (char)(chars[19] ^ 0x4b);
	    chars[18] = (char)(chars[1] ^ 0x1f);
	    String message = new String(chars).intern();
	    throw
		new NullPointerException(message);
	}
	// Comparing offset with in.length() - length avoids computing offset + length. With a
	// 10-character string, offset 4 and length 6 pass, while offset 5 and length 6 throw
	// IndexOutOfBoundsException.
	if (offset < 0 || length < 0 || offset > in.length()-length) {
	    char[] chars = new char[38];
	    chars[16] = (char)(0x11de ^ 0x11b0);
	    chars[26] = (char)(chars[16] ^ 0x1a);
	    chars[13] = (char)(chars[26] ^ 0);
	    chars[23] = (char)(chars[26] ^ 0x11);
	    chars[37] = (char)(chars[23] ^ 1);
	    chars[14] = (char)(chars[37] ^ 0x44);
	    chars[7] = (char)(chars[13] ^ 0x54);
	    chars[4] = (char)(chars[13] ^ 0x18);
	    chars[10] = (char)(chars[13] ^ 0x12);
	    chars[35] = (char)(chars[13] ^ 0x1d);
	    chars[5] = (char)(chars[13] ^ 0x1d);
	    chars[12] = (char)(chars[35] ^ 0xc);
	    chars[30] = (char)(chars[4] ^ 0x1c);
	    chars[28] = (char)(chars[26] ^ 0x54);
	    chars[33] = (char)(chars[30] ^ 0x19);
	    chars[21] = (char)(chars[23] ^ 0x45);
	    chars[29] = (char)(chars[35] ^ 0x1a);
	    chars[20] = (char)(chars[30] ^ 2);
	    chars[6] = (char)(chars[26] ^ 0x10);
	    chars[17] = (char)(chars[30] ^ 0x14);
	    chars[2] = (char)(chars[33] ^ 0x1f);
	    chars[3] = (char)(chars[10] ^ 7);
	    chars[34] = (char)(chars[6] ^ 2);
	    chars[36] = (char)(chars[14] ^ 0x45);
	    chars[27] = (char)(chars[28] ^ 0x48);
	    chars[19] = (char)(chars[3] ^ 0xe);
	    chars[9] = (char)(chars[27] ^ 0xe);
	    chars[22] = (char)(chars[7] ^ 0x4c);
	    chars[31] = (char)(chars[12] ^ 0);
	    chars[25] = (char)(chars[19] ^ 8);
	    chars[11] = (char)(chars[7] ^ 0x53);
	    chars[32] = (char)(chars[3] ^ 2);
	    chars[0] = (char)(chars[35] ^ 0);
	    chars[18] = (char)(chars[19] ^ 0x40);
	    chars[24] = (char)(chars[37] ^ 0xa);
	    chars[15] = (char)(chars[2] ^ 0x17);
	    chars[1] = (char)(chars[32] ^ 0xd);
	    chars[8] = (char)(chars[36] ^ 0xa);
	    String message = new String(chars).intern();
	    throw
		new IndexOutOfBoundsException(message);
	}
	// An odd length cannot form whole pairs, so a length of 5 throws an IOException.
	if ((length & 0x01) != 0) {
	    char[] chars = new char[61];
	    chars[48] = (char)(0xffffa1e3 ^ 0xffffa18c);
	    chars[57] = (char)(chars[48] ^ 0x1b);
	    chars[60] = (char)(chars[57] ^ 7);
	    chars[40] = (char)(chars[60] ^ 0x53);
	    chars[10] = (char)(chars[40] ^ 0x4d);
	    chars[4] = (char)(chars[40] ^ 0x58);
	    chars[43] = (char)(chars[60] ^ 0x1e);
	    chars[30] = (char)(chars[60] ^ 5);
	    chars[49] = (char)(chars[40] ^ 0x46);
	    chars[53] = (char)(chars[48] ^ 0xe);
	    chars[15] = (char)(chars[57] ^ 0x1a);
	    chars[52] = (char)(chars[10] ^ 5);
	    chars[24] = (char)(chars[43] ^ 0x18);
	    chars[54] = (char)(chars[49] ^ 0x14);
	    chars[6] = (char)(chars[43] ^ 9);
	    chars[7] = (char)(chars[6] ^ 1);
	    chars[23] = (char)(chars[43] ^ 0);
	    chars[39] = (char)(chars[52] ^ 6);
	    chars[26] = (char)(chars[40] ^ 0x54);
	    chars[29] = (char)(chars[24] ^ 0x14);
	    chars[2] = (char)(chars[24] ^ 0x1d);
	    chars[21] = (char)(chars[48] ^ 8);
	    chars[20] = (char)(chars[54] ^ 0x1c);
	    chars[42] = (char)(chars[21] ^ 0x12);
	    chars[27] = (char)(chars[49] ^ 0x46);
	    chars[46] = (char)(chars[54] ^ 0);
	    chars[51] = (char)(chars[30] ^ 0x15);
	    chars[25] = (char)(chars[2] ^ 0x1b);
	    chars[37] = (char)(chars[23] ^ 0x1b);
	    chars[38] = (char)(chars[43] ^ 8);
	    chars[3] = (char)(chars[53] ^ 4);
	    chars[17] = (char)(chars[6] ^ 0xb);
	    chars[32] = (char)(chars[57] ^ 0x54);
	    chars[19] = (char)(chars[23] ^ 4);
	    chars[45] = (char)(chars[7] ^ 0);
	    chars[11] = (char)(chars[30] ^ 0x17);
	    chars[16] = (char)(chars[57] ^ 0x17);
	    chars[59] = (char)(chars[19] ^ 0x1b);
	    chars[35] = (char)(chars[7] ^ 0x45);
	    chars[0] = (char)(chars[43] ^ 0xc);
	    chars[1] = (char)(chars[52] ^ 0x48);
	    chars[31] = (char)(chars[0] ^ 4);
	    chars[22] = (char)(chars[40] ^ 0);
	    chars[56] = (char)(chars[27] ^ 0x43);
	    chars[18] = (char)(chars[54] ^ 0x16);
	    chars[13] = (char)(chars[40] ^ 0);
	    chars[41] = (char)(chars[53] ^ 0xf);
	    chars[33] = (char)(chars[16] ^ 2);
	    chars[14] = (char)(chars[27] ^ 0x45);
	    chars[9] = (char)(chars[33] ^ 8);
	    chars[34] = (char)(chars[27] ^ 0x4e);
	    chars[8] = (char)(chars[0] ^ 2);
	    chars[44] = (char)(chars[41] ^ 0xc);
	    chars[12] = (char)(chars[53] ^ 0xd);
	    chars[50] = (char)(chars[0] ^ 0x41);
	    chars[36] = (char)(chars[25] ^ 0x16);
	    chars[47] = (char)(chars[1] ^ 0);
	    chars[28] = (char)(chars[45] ^ 0xd);
	    chars[55] = (char)(chars[29] ^ 0);
	    chars[58] = (char)(chars[12] ^ 9);
	    chars[5] = (char)(chars[30] ^ 0x17);
	    String message = new String(chars).intern();
	    throw
		new IOException(message);
	}

	// length is non-negative here, so the unsigned shift halves it: 8 characters give 4 bytes.
	final int numBytes = length >>> 1;

	byte[] outData = new byte[numBytes];

	for (int inIndex = offset, outIndex = 0;
	     outIndex < numBytes; ) {
	    // Shifts the high nibble left by 4 and ORs in the low one, so "7F" gives 7 << 4 | 15 =
	    // 127. The byte cast below turns values from 128 to 255 into negative bytes.
	    int value =
		(digitValue(in.charAt(inIndex++)) << 4) |
		digitValue(in.charAt(inIndex++));
	    // -1 << 4 is -16 and stays negative when ORed with any nibble, and a low digit of -1 makes
	    // the result -1. Either bad digit in a pair therefore reaches this branch and throws an
	    // IOException.
	    if (value < 0) {
		char[] chars = new char[44];
		chars[17] = (char)(0x1902 ^ 0x1971);
		chars[0] = (char)(chars[17] ^ 0x1a);
		chars[37] = (char)(chars[17] ^ 0x53);
		chars[28] = (char)(chars[17] ^ 0x16);
		chars[27] = (char)(chars[17] ^ 1);
		chars[12] = (char)(chars[0] ^ 8);
		chars[11] = (char)(chars[17] ^ 1);
		chars[39] = (char)(chars[11] ^ 6);
		chars[23] = (char)(chars[17] ^ 6);
		chars[1] = (char)(chars[37] ^ 0x4e);
		chars[10] = (char)(chars[1] ^ 0xf);
		chars[21] = (char)(chars[37] ^ 0x43);
		chars[22] = (char)(chars[12] ^ 0xe);
		chars[38] = (char)(chars[1] ^ 0x1d);
		chars[33] = (char)(chars[0] ^ 0x49);
		chars[32] = (char)(chars[38] ^ 0x1d);
		chars[34] = (char)(chars[17] ^ 0x3b);
		chars[7] = (char)(chars[10] ^ 0x41);
		chars[43] = (char)(chars[0] ^ 0xe);
		chars[2] = (char)(chars[33] ^ 0x56);
		chars[5] = (char)(chars[2] ^ 0x1f);
		chars[15] = (char)(chars[0] ^ 0xc);
		chars[18] = (char)(chars[15] ^ 0x45);
		chars[36] = (char)(chars[21] ^ 0x1b);
		chars[26] = (char)(chars[33] ^ 0x45);
		chars[6] = (char)(chars[2] ^ 0x12);
		chars[29] = (char)(chars[38] ^ 0x17);
		chars[30] = (char)(chars[23] ^ 0x55);
		chars[20] = (char)(chars[32] ^ 0);
		chars[42] = (char)(chars[27] ^ 0x1c);
		chars[24] = (char)(chars[7] ^ 0x4e);
		chars[3] = (char)(chars[12] ^ 0);
		chars[31] = (char)(chars[36] ^ 0x11);
		chars[41] = (char)(chars[2] ^ 0x1f);
		chars[14] = (char)(chars[3] ^ 0x15);
		chars[4] = (char)(chars[2] ^ 0x1a);
		chars[25] = (char)(chars[21] ^ 0x17);
		chars[40] = (char)(chars[11] ^ 0);
		chars[35] = (char)(chars[7] ^ 0x45);
		chars[19] = (char)(chars[4] ^ 9);
		chars[13] = (char)(chars[38] ^ 0x10);
		chars[16] = (char)(chars[2] ^ 4);
		chars[8] = (char)(chars[34] ^ 0x2b);
		chars[9] = (char)(chars[23] ^ 0x1d);
		String message = new String(chars).intern();
		throw
		    new IOException(message);
	    }

	    outData[outIndex++] = (byte)value;
	}
	return outData;
    }
}
