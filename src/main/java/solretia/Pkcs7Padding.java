/*
 * Adds and checks padding in which every pad byte holds the number of pad bytes.
 */
package solretia;

import java.security.SecureRandom;

public class Pkcs7Padding implements ByteProcessor {
	/**
	 * Returns the pad count from the last byte, after checking without per-byte branches that it
	 * lies from 1 to data.length and that each of the last count bytes equals it; e.g. 16 bytes
	 * ending 03 03 03 give count 3 and position 13. failed starts negative when count is 0 or
	 * exceeds the length, and any mismatch adds bits.
	 */
	@Override
	public int process(byte[] data) throws AppException8 {
		byte padValue = data[data.length - 1];
		int count = padValue & 0x0FF;
		int position = data.length - count;
		int failed = ((count - 1) | (position)) >> 31;

		for (int i = 0; i < data.length; ++i) {
			// ~((i - position) >> 31) is all ones only for i >= position, so earlier bytes are
			// read but ignored, and the work stays the same whatever the pad length.
			failed |= (data[i] ^ padValue) & ~((i - position) >> 31);
		}

		if (failed == 0) {
			return count;
		}

		char[] chars = new char[19];
		chars[5] = (char) (0x1BC8 ^ 0x1BA4);
		chars[6] = (char) (chars[5] ^ 3);
		chars[0] = (char) (chars[6] ^ 0x1F);
		chars[2] = (char) (chars[6] ^ 0x0B);
		chars[12] = (char) (chars[0] ^ 2);
		chars[7] = (char) (chars[5] ^ 0x0F);
		chars[8] = (char) (chars[5] ^ 7);
		chars[14] = (char) (chars[0] ^ 5);
		chars[17] = (char) (chars[8] ^ 0x0E);
		chars[10] = (char) (chars[8] ^ 8);
		chars[18] = (char) (chars[10] ^ 7);
		chars[3] = (char) (chars[5] ^ 0x4C);
		chars[13] = (char) (chars[12] ^ 0);
		chars[4] = (char) (chars[10] ^ 1);
		chars[9] = (char) (chars[10] ^ 0x43);
		chars[1] = (char) (chars[14] ^ 0x14);
		chars[15] = (char) (chars[8] ^ 0x1B);
		chars[16] = (char) (chars[18] ^ 0x10);
		chars[11] = (char) (chars[13] ^ 0x1D);
		String message = new String(chars).intern();
		throw new AppException8(message);
	}

	/**
	 * Fills data from off to the end with the number of bytes added and returns that number; e.g.
	 * length 16 and off 13 write three 0x03 bytes. With off equal to the length, nothing is
	 * written and 0 is returned.
	 */
	@Override
	public int process(byte[] data, int off) {
		byte padValue = (byte) (data.length - off);

		while (off < data.length) {
			data[off++] = padValue;
		}

		return padValue;
	}

	@Override
	public String getName() {
		char[] chars = new char[5];
		chars[1] = (char) (0xFFFFF472 ^ 0xFFFFF439);
		chars[2] = (char) (chars[1] ^ 8);
		chars[4] = (char) (chars[2] ^ 0x74);
		chars[0] = (char) (chars[2] ^ 0x13);
		chars[3] = (char) (chars[0] ^ 3);
		return new String(chars).intern();
	}

	/**
	 * Pad bytes depend only on lengths, so no source of randomness is used.
	 */
	@Override
	public void setRandom(SecureRandom random) throws IllegalArgumentException {
		// nothing to do
	}
}
