/*
 * Encodes strings as four-character Soundex-style codes. soundex normalizes the input, keeps its
 * first character, then walks the rest through codeAt and charCode, which map each letter through
 * a per-instance mapping table indexed from 'A'. Repeated codes are dropped, and code '0' is never
 * written but still separates repeats. The two encode overloads and difference all lead to
 * soundex.
 */
package solretia;

public class Soundex2 implements StringEncoder {

	/**
	 * Letter codes for 'A' to 'Z' in order, one character per letter; the no-argument constructor
	 * does not use this string.
	 */
	public static final String MAPPING_STRING = "01230120022455012623010202";

	/**
	 * Built in the static block and shared by every instance made with the no-argument
	 * constructor.
	 */
	private static final char[] defaultMapping;

	/**
	 * Stored and returned through its getter and setter; soundex does not read it.
	 */
	private int maxLength = 4;

	/**
	 * Entry i is the code for the character 'A' + i; its length sets which characters charCode
	 * accepts.
	 */
	private final char[] mapping;

	public static final Soundex2 INSTANCE;

	static {
		// Each entry is set by XOR from a constant or an earlier entry, so the order matters; the
		// 26 entries cover 'A' to 'Z'.
		char[] chars = new char[26];
		chars[2] = (char) (0xfffff695 ^ 0xfffff6a7);
		chars[5] = (char) (chars[2] ^ 3);
		chars[11] = (char) (chars[2] ^ 6);
		chars[12] = (char) (chars[5] ^ 4);
		chars[10] = (char) (chars[11] ^ 6);
		chars[25] = (char) (chars[2] ^ 0);
		chars[17] = (char) (chars[10] ^ 4);
		chars[14] = (char) (chars[12] ^ 5);
		chars[7] = (char) (chars[14] ^ 0);
		chars[21] = (char) (chars[25] ^ 3);
		chars[22] = (char) (chars[7] ^ 0);
		chars[6] = (char) (chars[5] ^ 3);
		chars[20] = (char) (chars[22] ^ 0);
		chars[18] = (char) (chars[7] ^ 2);
		chars[4] = (char) (chars[7] ^ 0);
		chars[0] = (char) (chars[18] ^ 2);
		chars[16] = (char) (chars[6] ^ 0);
		chars[15] = (char) (chars[11] ^ 5);
		chars[24] = (char) (chars[10] ^ 2);
		chars[8] = (char) (chars[24] ^ 0);
		chars[13] = (char) (chars[7] ^ 5);
		chars[19] = (char) (chars[22] ^ 3);
		chars[1] = (char) (chars[4] ^ 1);
		chars[9] = (char) (chars[24] ^ 2);
		chars[23] = (char) (chars[10] ^ 0);
		chars[3] = (char) (chars[10] ^ 1);
		defaultMapping = new String(chars).intern().toCharArray();
		// Set after defaultMapping, because the constructor it calls reads that array.
		INSTANCE = new Soundex2();
	}

	public int difference(String a, String b) throws EncoderException {
		// Passes this encoder to the shared helper, which computes the difference between the
		// encodings of a and b.
		return PhoneticMatchUtils.phoneticDifference(this, a, b);
	}
	
	public Soundex2() {
		this.mapping = defaultMapping;
	}

	public Soundex2(String mapping) {
		// The mapping must be non-null; a shorter string makes charCode reject the letters past
		// its end.
		this.mapping = mapping.toCharArray();
	}
	
	public Soundex2(char[] mapping) {
		// Takes a copy, so later changes to the caller's array do not affect this encoder.
		this.mapping = new char[mapping.length];
		System.arraycopy(mapping, 0, this.mapping, 0, mapping.length);
	}
	
	@Override
	public Object encode(Object obj) throws EncodingException {
		// Only strings are encoded; any other object, null included, fails the instanceof test and
		// ends in an EncodingException.
		if(obj instanceof String) {
			return soundex((String) obj);
		} else {
			// Builds the exception message by XOR from earlier entries, so the assignment order
			// must be kept.
			char[] chars = new char[68];
			chars[53] = (char) (0xffffa247 ^ 0xffffa226);
			chars[43] = (char) (chars[53] ^ 0x41);
			chars[30] = (char) (chars[43] ^ 0x45);
			chars[36] = (char) (chars[43] ^ 0);
			chars[55] = (char) (chars[36] ^ 0x41);
			chars[15] = (char) (chars[55] ^ 8);
			chars[4] = (char) (chars[30] ^ 8);
			chars[47] = (char) (chars[4] ^ 0x19);
			chars[41] = (char) (chars[4] ^ 2);
			chars[66] = (char) (chars[30] ^ 0xb);
			chars[3] = (char) (chars[4] ^ 0xc);
			chars[67] = (char) (chars[4] ^ 0xa);
			chars[5] = (char) (chars[36] ^ 0x45);
			chars[22] = (char) (chars[53] ^ 0x32);
			chars[42] = (char) (chars[15] ^ 0x1d);
			chars[1] = (char) (chars[41] ^ 0xe);
			chars[45] = (char) (chars[41] ^ 9);
			chars[21] = (char) (chars[22] ^ 0x73);
			chars[57] = (char) (chars[41] ^ 3);
			chars[48] = (char) (chars[66] ^ 0x17);
			chars[60] = (char) (chars[36] ^ 0x47);
			chars[52] = (char) (chars[36] ^ 0x4a);
			chars[64] = (char) (chars[3] ^ 0x13);
			chars[39] = (char) (chars[5] ^ 0x45);
			chars[8] = (char) (chars[36] ^ 0x52);
			chars[37] = (char) (chars[41] ^ 6);
			chars[65] = (char) (chars[5] ^ 0xc);
			chars[9] = (char) (chars[48] ^ 0x59);
			chars[14] = (char) (chars[8] ^ 0x1e);
			chars[24] = (char) (chars[48] ^ 0xc);
			chars[20] = (char) (chars[64] ^ 0x1d);
			chars[10] = (char) (chars[57] ^ 0x1f);
			chars[19] = (char) (chars[9] ^ 0x54);
			chars[0] = (char) (chars[1] ^ 0x31);
			chars[50] = (char) (chars[43] ^ 0x45);
			chars[46] = (char) (chars[15] ^ 0x49);
			chars[28] = (char) (chars[46] ^ 0x58);
			chars[51] = (char) (chars[50] ^ 0x45);
			chars[61] = (char) (chars[42] ^ 0x5a);
			chars[56] = (char) (chars[47] ^ 0x5a);
			chars[40] = (char) (chars[37] ^ 7);
			chars[32] = (char) (chars[52] ^ 9);
			chars[26] = (char) (chars[14] ^ 8);
			chars[34] = (char) (chars[42] ^ 0x10);
			chars[7] = (char) (chars[50] ^ 0);
			chars[35] = (char) (chars[57] ^ 9);
			chars[27] = (char) (chars[14] ^ 9);
			chars[31] = (char) (chars[37] ^ 7);
			chars[59] = (char) (chars[21] ^ 0x4e);
			chars[54] = (char) (chars[52] ^ 0x1c);
			chars[6] = (char) (chars[60] ^ 0x13);
			chars[58] = (char) (chars[0] ^ 0x31);
			chars[12] = (char) (chars[55] ^ 0x11);
			chars[33] = (char) (chars[39] ^ 0x4f);
			chars[44] = (char) (chars[8] ^ 0x1d);
			chars[11] = (char) (chars[35] ^ 0x10);
			chars[29] = (char) (chars[12] ^ 0x50);
			chars[16] = (char) (chars[36] ^ 0x45);
			chars[38] = (char) (chars[3] ^ 0x12);
			chars[23] = (char) (chars[56] ^ 0x41);
			chars[13] = (char) (chars[37] ^ 0x19);
			chars[62] = (char) (chars[8] ^ 0x21);
			chars[49] = (char) (chars[41] ^ 0x1f);
			chars[18] = (char) (chars[61] ^ 0xe);
			chars[17] = (char) (chars[13] ^ 0x14);
			chars[25] = (char) (chars[19] ^ 0x1a);
			chars[63] = (char) (chars[22] ^ 0x27);
			chars[2] = (char) (chars[29] ^ 0x52);
			String msg = new String(chars).intern();
			throw new EncodingException(msg);
		}
	}
	@Override
	public String encode(String str) {
		return soundex(str);
	}
	/**
	 * Returns the code of the character at index, or '\0' when that letter follows H or W and
	 * codes the same as the character before the H or W, or that character is itself H or W. With
	 * MAPPING_STRING as the mapping, in "ASHC" the C codes '2' after H, and S also codes '2', so
	 * '\0' comes back.
	 */
	private char codeAt(String str, int index) {
		char firstCode = charCode(str.charAt(index));
		// a letter after H or W that codes like the letter before them is skipped
		if (index > 1 && firstCode != '0') {
			// The index > 1 test keeps index - 2 from going below zero.
			char bWCode = str.charAt(index - 1);
			if ('H' == bWCode || 'W' == bWCode) {
				bWCode = str.charAt(index - 2);
				return charCode(bWCode) == firstCode || 'H' == bWCode
						|| 'W' == bWCode ? '\0' : firstCode;
			} else {
				return firstCode;
			}
		} else {
			return firstCode;
		}
	}

	public int getMaxLength() {
		return maxLength;
	}

	private char[] getMapping() {
		return mapping;
	}

	private char charCode(char c) {
		// 'A' is 65, so 'A' gives index 0 and 'Z' gives 25.
		int index = c - 65;
		// Any character outside the table, such as a lowercase letter, digit or space, throws here
		// with that character appended to the message.
		if (index < 0 || index >= getMapping().length) {
			char[] chars = new char[29];
			chars[26] = (char) (0x2fee ^ 0x2f8a);
			chars[5] = (char) (chars[26] ^ 0xc);
			chars[18] = (char) (chars[5] ^ 7);
			chars[13] = (char) (chars[26] ^ 0x44);
			chars[0] = (char) (chars[18] ^ 0x3b);
			chars[12] = (char) (chars[18] ^ 0x1d);
			chars[11] = (char) (chars[0] ^ 0x31);
			chars[7] = (char) (chars[12] ^ 0);
			chars[3] = (char) (chars[5] ^ 0x48);
			chars[14] = (char) (chars[18] ^ 6);
			chars[15] = (char) (chars[11] ^ 0x16);
			chars[21] = (char) (chars[12] ^ 0x1f);
			chars[19] = (char) (chars[15] ^ 7);
			chars[23] = (char) (chars[12] ^ 2);
			chars[2] = (char) (chars[21] ^ 8);
			chars[9] = (char) (chars[3] ^ 0x43);
			chars[24] = (char) (chars[11] ^ 0x15);
			chars[27] = (char) (chars[2] ^ 0x5f);
			chars[6] = (char) (chars[0] ^ 0x35);
			chars[8] = (char) (chars[2] ^ 4);
			chars[28] = (char) (chars[2] ^ 0x45);
			chars[17] = (char) (chars[14] ^ 7);
			chars[22] = (char) (chars[13] ^ 0x41);
			chars[20] = (char) (chars[23] ^ 0x50);
			chars[16] = (char) (chars[26] ^ 0x44);
			chars[4] = (char) (chars[26] ^ 7);
			chars[10] = (char) (chars[13] ^ 0x54);
			chars[25] = (char) (chars[16] ^ 0x45);
			chars[1] = (char) (chars[21] ^ 5);
			String msg = new String(chars).intern();
			msg = new StringBuffer(msg).append(c).toString();
			throw new IllegalArgumentException(msg);
		} else {
			return getMapping()[index];
		}
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * Returns null for null and an empty string when normalization leaves nothing. With
	 * MAPPING_STRING as the mapping, "ROBERT" gives R, then O sets last to '0', B adds '1', E
	 * resets last, R adds '6' and T adds '3', giving "R163".
	 */
	public String soundex(String str) {
		if (str == null)
			return null;
		// Normalization runs before any lookup, so every later character must fall in the mapping
		// range or charCode throws.
		str = PhoneticMatchUtils.normalize(str);
		if (str.length() == 0)
			return str;
		// Positions left unfilled keep '0', so "A" gives "A000"; the output is always four
		// characters.
		char out[] = { '0', '0', '0', '0' };
		// The first character is kept as it is, but its code seeds last so that a following letter
		// with the same code is not written.
		out[0] = str.charAt(0);
		char last = codeAt(str, 0);
		// Stops after three codes are written or the input ends, whichever comes first.
		for (int index = 1, count = 1; index < str.length() && count < 4;) {
			char firstCode = codeAt(str, index++);
			// A '\0' from codeAt skips the letter completely, leaving last unchanged.
			if (firstCode != 0) {
				// A '0' code is never written, but it still updates last below, so the same code
				// on both sides of it is written twice.
				if (firstCode != '0' && firstCode != last) {
					out[count++] = firstCode;
				}
				last = firstCode;
			}
		}
		return new String(out);
	}
}
