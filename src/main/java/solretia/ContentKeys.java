/*
 * Splits a 32-, 48- or 64-byte encoded key into two equal-length SecretKeySpec halves, each tagged
 * with its own algorithm name, and exposes the original key, both halves and the half length. All
 * the work happens in the constructor, and the getters only return final fields, so an instance
 * does not change after construction. The second half's algorithm name is the same for every size,
 * while the first half's name is chosen per size. Any other size ends in a KeyLengthException.
 */
package solretia;

import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.shaded.jcip.Immutable;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Splits the encoded bytes of a key into two halves, each wrapped as its own key.
 */
@Immutable
public final class ContentKeys {

	/**
	 * The key this instance was created from.
	 */
	private final SecretKey key;

	/**
	 * Keys built from the first and the second half of the encoded bytes.
	 */
	private final SecretKey firstKey;
	private final SecretKey secondKey;

	/**
	 * Length in bytes of each half.
	 */
	private final int keyLength;

	/**
	 * @param key key whose encoded form is 32, 48 or 64 bytes long
	 */
	public ContentKeys(SecretKey key) throws KeyLengthException {
		// The original key is kept as given; the two halves below are built from its encoded
		// bytes.
		this.key = key;
		// If getEncoded returns null, reading its length on the next line throws
		// NullPointerException.
		final byte[] keyBytes = key.getEncoded();
		final int keyByteLength = keyBytes.length;
		final char[] chars1 = new char[3];
		chars1[1] = (char) (0x234e ^ 0x230b);
		chars1[0] = (char) (chars1[1] ^ 0x04);
		chars1[2] = (char) (chars1[0] ^ 0x12);
		// Built before the switch because all three valid cases use this same name for the second
		// half.
		final String secondAlgorithm = new String(chars1).intern();
		// The encoded length picks the split, and each key gets half the bytes: 32 bytes gives
		// bytes 0 to 15 and 16 to 31, with keyLength 16.
		switch (keyByteLength) {
			case 32: {
				final char[] chars2 = new char[10];
				chars2[3] = (char) (0xfffffa7e ^ 0xfffffa3d);
				chars2[2] = (char) (chars2[3] ^ 0x02);
				chars2[9] = (char) (chars2[3] ^ 0x75);
				chars2[8] = (char) (chars2[9] ^ 0x03);
				chars2[4] = (char) (chars2[3] ^ 0x10);
				chars2[5] = (char) (chars2[4] ^ 0x1b);
				chars2[6] = (char) (chars2[5] ^ 0x09);
				chars2[7] = (char) (chars2[9] ^ 0x04);
				chars2[0] = (char) (chars2[7] ^ 0x7a);
				chars2[1] = (char) (chars2[7] ^ 0x7f);
				final String firstAlgorithm = new String(chars2).intern();
				// SecretKeySpec takes an offset and a length, so both halves read straight from
				// keyBytes without an intermediate array.
				firstKey = new SecretKeySpec(keyBytes, 0, 16, firstAlgorithm);
				secondKey = new SecretKeySpec(keyBytes, 16, 16, secondAlgorithm);
				keyLength = 16;
				break;
			}
			case 48: {
				final char[] chars3 = new char[10];
				chars3[6] = (char) (0xffffba6c ^ 0xffffba2d);
				chars3[9] = (char) (chars3[6] ^ 0x75);
				chars3[2] = (char) (chars3[9] ^ 0x75);
				chars3[5] = (char) (chars3[9] ^ 0x7c);
				chars3[1] = (char) (chars3[2] ^ 0x0c);
				chars3[4] = (char) (chars3[6] ^ 0x12);
				chars3[3] = (char) (chars3[9] ^ 0x77);
				chars3[8] = (char) (chars3[6] ^ 0x79);
				chars3[0] = (char) (chars3[6] ^ 0x09);
				chars3[7] = (char) (chars3[9] ^ 0x07);
				final String firstAlgorithm = new String(chars3).intern();
				// For 48 bytes the first key covers bytes 0 to 23, the second covers bytes 24 to
				// 47, and keyLength becomes 24.
				firstKey = new SecretKeySpec(keyBytes, 0, 24, firstAlgorithm);
				secondKey = new SecretKeySpec(keyBytes, 24, 24, secondAlgorithm);
				keyLength = 24;
				break;
			}
			case 64: {
				final char[] chars4 = new char[10];
				chars4[1] = (char) (0xffffa5ba ^ 0xffffa5f7);
				chars4[7] = (char) (chars4[1] ^ 0x78);
				chars4[8] = (char) (chars4[7] ^ 0x04);
				chars4[6] = (char) (chars4[7] ^ 0x74);
				chars4[2] = (char) (chars4[1] ^ 0x0c);
				chars4[3] = (char) (chars4[1] ^ 0x0e);
				chars4[9] = (char) (chars4[2] ^ 0x73);
				chars4[0] = (char) (chars4[7] ^ 0x7d);
				chars4[4] = (char) (chars4[6] ^ 0x12);
				chars4[5] = (char) (chars4[7] ^ 0x7d);
				final String string = new String(chars4).intern();
				// For 64 bytes the halves are bytes 0 to 31 and 32 to 63, each 32 bytes long.
				firstKey = new SecretKeySpec(keyBytes, 0, 32, string);
				secondKey = new SecretKeySpec(keyBytes, 32, 32, secondAlgorithm);
				keyLength = 32;
				break;
			}
			// Any other length, such as 0, 16 or 33, is rejected with a KeyLengthException whose
			// message is assembled here. Because the constructor throws, no instance is left with
			// unset fields.
			default:
				final char[] chars5 = new char[83];
				chars5[40] = (char) (0xfffff1ee ^ 0xfffff1af);
				chars5[75] = (char) (chars5[40] ^ 0x74);
				chars5[12] = (char) (chars5[40] ^ 0x00);
				chars5[80] = (char) (chars5[40] ^ 0x28);
				chars5[77] = (char) (chars5[40] ^ 0x73);
				chars5[25] = (char) (chars5[75] ^ 0x65);
				chars5[68] = (char) (chars5[80] ^ 0x5a);
				chars5[56] = (char) (chars5[80] ^ 0x1c);
				chars5[76] = (char) (chars5[77] ^ 0x03);
				chars5[6] = (char) (chars5[12] ^ 0x2e);
				chars5[14] = (char) (chars5[56] ^ 0x26);
				chars5[70] = (char) (chars5[40] ^ 0x75);
				chars5[18] = (char) (chars5[12] ^ 0x02);
				chars5[60] = (char) (chars5[68] ^ 0x51);
				chars5[41] = (char) (chars5[77] ^ 0x00);
				chars5[32] = (char) (chars5[40] ^ 0x6e);
				chars5[51] = (char) (chars5[68] ^ 0x47);
				chars5[48] = (char) (chars5[6] ^ 0x0a);
				chars5[26] = (char) (chars5[70] ^ 0x55);
				chars5[65] = (char) (chars5[41] ^ 0x04);
				chars5[57] = (char) (chars5[25] ^ 0x23);
				chars5[29] = (char) (chars5[25] ^ 0x39);
				chars5[64] = (char) (chars5[48] ^ 0x50);
				chars5[72] = (char) (chars5[51] ^ 0x1b);
				chars5[31] = (char) (chars5[51] ^ 0x13);
				chars5[50] = (char) (chars5[40] ^ 0x26);
				chars5[62] = (char) (chars5[76] ^ 0x11);
				chars5[10] = (char) (chars5[40] ^ 0x25);
				chars5[16] = (char) (chars5[56] ^ 0x36);
				chars5[20] = (char) (chars5[40] ^ 0x11);
				chars5[44] = (char) (chars5[64] ^ 0x50);
				chars5[78] = (char) (chars5[18] ^ 0x63);
				chars5[4] = (char) (chars5[14] ^ 0x23);
				chars5[46] = (char) (chars5[25] ^ 0x70);
				chars5[36] = (char) (chars5[16] ^ 0x00);
				chars5[53] = (char) (chars5[60] ^ 0x4e);
				chars5[55] = (char) (chars5[44] ^ 0x08);
				chars5[38] = (char) (chars5[56] ^ 0x26);
				chars5[22] = (char) (chars5[16] ^ 0x00);
				chars5[37] = (char) (chars5[80] ^ 0x44);
				chars5[1] = (char) (chars5[55] ^ 0x03);
				chars5[24] = (char) (chars5[53] ^ 0x19);
				chars5[3] = (char) (chars5[18] ^ 0x36);
				chars5[21] = (char) (chars5[57] ^ 0x38);
				chars5[15] = (char) (chars5[50] ^ 0x48);
				chars5[30] = (char) (chars5[20] ^ 0x3e);
				chars5[9] = (char) (chars5[57] ^ 0x16);
				chars5[43] = (char) (chars5[48] ^ 0x0e);
				chars5[52] = (char) (chars5[64] ^ 0x5d);
				chars5[74] = (char) (chars5[44] ^ 0x45);
				chars5[17] = (char) (chars5[18] ^ 0x01);
				chars5[13] = (char) (chars5[38] ^ 0x16);
				chars5[7] = (char) (chars5[52] ^ 0x1a);
				chars5[82] = (char) (chars5[36] ^ 0x30);
				chars5[27] = (char) (chars5[7] ^ 0x16);
				chars5[0] = (char) (chars5[55] ^ 0x38);
				chars5[71] = (char) (chars5[62] ^ 0x00);
				chars5[67] = (char) (chars5[13] ^ 0x65);
				chars5[79] = (char) (chars5[30] ^ 0x0c);
				chars5[33] = (char) (chars5[62] ^ 0x68);
				chars5[39] = (char) (chars5[82] ^ 0x3b);
				chars5[5] = (char) (chars5[36] ^ 0x33);
				chars5[47] = (char) (chars5[68] ^ 0x5f);
				chars5[45] = (char) (chars5[16] ^ 0x3a);
				chars5[11] = (char) (chars5[16] ^ 0x63);
				chars5[59] = (char) (chars5[65] ^ 0x16);
				chars5[63] = (char) (chars5[53] ^ 0x1e);
				chars5[23] = (char) (chars5[7] ^ 0x21);
				chars5[73] = (char) (chars5[80] ^ 0x1b);
				chars5[49] = (char) (chars5[21] ^ 0x25);
				chars5[34] = (char) (chars5[26] ^ 0x2c);
				chars5[61] = (char) (chars5[65] ^ 0x53);
				chars5[42] = (char) (chars5[63] ^ 0x12);
				chars5[66] = (char) (chars5[12] ^ 0x6d);
				chars5[69] = (char) (chars5[10] ^ 0x5c);
				chars5[8] = (char) (chars5[29] ^ 0x1d);
				chars5[81] = (char) (chars5[13] ^ 0x31);
				chars5[35] = (char) (chars5[38] ^ 0x12);
				chars5[54] = (char) (chars5[15] ^ 0x0f);
				chars5[58] = (char) (chars5[57] ^ 0x07);
				chars5[28] = (char) (chars5[37] ^ 0x49);
				chars5[19] = (char) (chars5[72] ^ 0x40);
				chars5[2] = (char) (chars5[4] ^ 0x03);
				final String string = new String(chars5).intern();
				throw new KeyLengthException(string);
		}
	}

	/**
	 * Returns the key this instance was created from.
	 *
	 * @return The key.
	 */
	public SecretKey getKey() {

		return key;
	}

	/**
	 * Returns the key built from the first half of the encoded bytes of
	 * {@link #getKey()}.
	 *
	 * @return The first key.
	 */
	public SecretKey getFirstKey() {

		return firstKey;
	}

	/**
	 * Returns the byte length of each half, which is 16, 24 or 32: half the encoded length of
	 * getKey().
	 */
	public int getKeyLength() {

		return keyLength;
	}

	/**
	 * Returns the key built from the second half of the encoded bytes of
	 * {@link #getKey()}.
	 *
	 * @return The second key.
	 */
	public SecretKey getSecondKey() {

		return secondKey;
	}
}
