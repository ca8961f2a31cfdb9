/*
 * Writes six fixed name/value pairs into a SettingsStore2 when applyHeaders runs, building every
 * text at run time from char tables instead of literals. In each private helper, one slot comes
 * from a hex constant XORed with the caller's seed, and every other slot is XORed from a slot set
 * earlier, so the seed passed in fixes the whole text. The second, fourth and sixth names are
 * built inline, get Constants3.KEY_SUFFIX appended and all map to one shared three-character
 * value. The first, third and fifth entries pair a helper-built name with a helper-built value.
 */
package solretia;

public class HeaderInjector extends ResponseWriter {
	/**
	 * Returns a fresh 20-char table. Only the low 16 bits of 0x41cc ^ seed survive the char cast,
	 * so seeds that differ only above bit 15 give the same text, while any other change to the
	 * seed changes every character.
	 */
	private char[] buildThirdName(int seed) {
		char[] chars = new char[20];
		// Slot 4 is the root of the XOR chain, and each later line reads only slots already filled
		// above it; reordering them would read a zero char and give other text.
		chars[4] = (char) (0x41cc ^ seed);
		chars[13] = (char) (chars[4] ^ 0x15);
		chars[7] = (char) (chars[4] ^ 0x26);
		chars[6] = (char) (chars[4] ^ 0x13);
		chars[0] = (char) (chars[6] ^ 0x39);
		chars[15] = (char) (chars[0] ^ 0x39);
		chars[3] = (char) (chars[0] ^ 0x1b);
		chars[14] = (char) (chars[13] ^ 0x1b);
		chars[10] = (char) (chars[0] ^ 0x2e);
		chars[1] = (char) (chars[0] ^ 0x2e);
		chars[18] = (char) (chars[3] ^ 0x1d);
		chars[12] = (char) (chars[1] ^ 4);
		chars[8] = (char) (chars[6] ^ 0x17);
		chars[11] = (char) (chars[13] ^ 6);
		chars[17] = (char) (chars[15] ^ 0x3e);
		chars[9] = (char) (chars[11] ^ 0x1c);
		chars[2] = (char) (chars[17] ^ 0x35);
		chars[19] = (char) (chars[1] ^ 0x36);
		chars[16] = (char) (chars[3] ^ 0x7e);
		chars[5] = (char) (chars[7] ^ 0x2e);
		return chars;
	}

	/**
	 * Same scheme with a 13-char table rooted at slot 0; the XOR with 0 on the next line copies
	 * slot 0 into slot 12, so both hold the same character.
	 */
	private char[] buildFifthName(int seed) {
		char[] chars = new char[13];
		chars[0] = (char) (0x29ea ^ seed);
		chars[12] = (char) (chars[0] ^ 0);
		chars[6] = (char) (chars[0] ^ 0x26);
		chars[5] = (char) (chars[6] ^ 1);
		chars[3] = (char) (chars[12] ^ 0x3d);
		chars[11] = (char) (chars[3] ^ 0x23);
		chars[2] = (char) (chars[3] ^ 9);
		chars[9] = (char) (chars[11] ^ 0x63);
		chars[7] = (char) (chars[11] ^ 0x3f);
		chars[10] = (char) (chars[9] ^ 0x62);
		chars[4] = (char) (chars[6] ^ 0x14);
		chars[1] = (char) (chars[9] ^ 0x47);
		chars[8] = (char) (chars[6] ^ 0x10);
		return chars;
	}

	/**
	 * A 9-char table rooted at slot 4. The char cast drops the high bits of the negative constant,
	 * leaving 0xafaa XORed with the seed's low 16 bits.
	 */
	private char[] buildFifthValue(int seed) {
		char[] chars = new char[9];
		chars[4] = (char) (0xffffafaa ^ seed);
		chars[0] = (char) (chars[4] ^ 8);
		chars[7] = (char) (chars[0] ^ 4);
		chars[2] = (char) (chars[7] ^ 0xa);
		chars[6] = (char) (chars[4] ^ 0xb);
		chars[3] = (char) (chars[7] ^ 3);
		chars[8] = (char) (chars[6] ^ 0xb);
		chars[1] = (char) (chars[4] ^ 0);
		chars[5] = (char) (chars[3] ^ 0x4f);
		return chars;
	}

	/**
	 * A 14-char table rooted at its last slot, 13, with the chain then filling the lower slots.
	 */
	private char[] buildFirstName(int seed) {
		char[] chars = new char[14];
		chars[13] = (char) (0xffffa5f2 ^ seed);
		chars[10] = (char) (chars[13] ^ 0x7d);
		chars[3] = (char) (chars[13] ^ 0x15);
		chars[5] = (char) (chars[10] ^ 0x4d);
		chars[12] = (char) (chars[13] ^ 0x1e);
		chars[6] = (char) (chars[5] ^ 0x17);
		chars[2] = (char) (chars[12] ^ 0x34);
		chars[0] = (char) (chars[5] ^ 0x28);
		chars[4] = (char) (chars[10] ^ 0x4f);
		chars[9] = (char) (chars[4] ^ 0x18);
		chars[11] = (char) (chars[3] ^ 0xa);
		chars[7] = (char) (chars[5] ^ 0xc);
		chars[1] = (char) (chars[11] ^ 0x29);
		chars[8] = (char) (chars[5] ^ 0x11);
		return chars;
	}

	/**
	 * A 9-char table rooted at slot 4; applyHeaders stores it as the value for buildFirstName's
	 * text.
	 */
	private char[] buildFirstValue(int seed) {
		char[] chars = new char[9];
		chars[4] = (char) (0xffff9249 ^ seed);
		chars[3] = (char) (chars[4] ^ 0xf);
		chars[6] = (char) (chars[4] ^ 0xd);
		chars[8] = (char) (chars[3] ^ 0x2a);
		chars[0] = (char) (chars[3] ^ 7);
		chars[1] = (char) (chars[8] ^ 0x25);
		chars[7] = (char) (chars[3] ^ 0x14);
		chars[2] = (char) (chars[6] ^ 0xb);
		chars[5] = (char) (chars[3] ^ 0x4f);
		return chars;
	}

	/**
	 * Rooted at slot 0; slot 6 is a plain copy of it through ^ 0, and slots 2, 5 and 8 branch from
	 * that copy.
	 */
	private char[] buildThirdValue(int seed) {
		char[] chars = new char[9];
		chars[0] = (char) (0x701a ^ seed);
		chars[3] = (char) (chars[0] ^ 7);
		chars[6] = (char) (chars[0] ^ 0);
		chars[2] = (char) (chars[6] ^ 0xe);
		chars[7] = (char) (chars[3] ^ 0x34);
		chars[8] = (char) (chars[6] ^ 0x13);
		chars[4] = (char) (chars[0] ^ 8);
		chars[5] = (char) (chars[6] ^ 0x48);
		chars[1] = (char) (chars[3] ^ 0xf);
		return chars;
	}

	// Stores six fixed name/value entries; the texts are built from encoded character tables.
	@Override
	public void applyHeaders(SettingsStore2 store) {
		// The seed is computed at run time from a constant expression and must stay the value this
		// helper's root constant is paired with, or the name comes out as other characters.
		// Interning makes equal texts share one String instance.
		char[] firstNameChars = buildFirstName((0x3beb06bb ^ 0x433da346) - 92);
		String firstName = new String(firstNameChars).intern();
		// Example: 183783156 - -586236631 + 92 is 183783156 + 586236631 + 92 = 770019879, and only
		// its low 16 bits reach the char table.
		char[] firstValueChars = buildFirstValue(183783156 - -586236631 + 92);
		store.put(firstName, new String(firstValueChars).intern());
		// The second name is built inline rather than by a helper: a 21-char table rooted at slot
		// 16 from two fixed constants, so no seed is involved.
		char[] secondNameChars = new char[21];
		secondNameChars[16] = (char) (0x6800 ^ 0x6874);
		secondNameChars[8] = (char) (secondNameChars[16] ^ 7);
		secondNameChars[12] = (char) (secondNameChars[16] ^ 0xd);
		secondNameChars[4] = (char) (secondNameChars[12] ^ 0x38);
		secondNameChars[14] = (char) (secondNameChars[8] ^ 0x12);
		secondNameChars[11] = (char) (secondNameChars[4] ^ 0x24);
		secondNameChars[18] = (char) (secondNameChars[4] ^ 0x33);
		secondNameChars[1] = (char) (secondNameChars[14] ^ 0xd);
		secondNameChars[5] = (char) (secondNameChars[18] ^ 0x1e);
		secondNameChars[19] = (char) (secondNameChars[11] ^ 0x1c);
		secondNameChars[20] = (char) (secondNameChars[19] ^ 0x57);
		secondNameChars[7] = (char) (secondNameChars[19] ^ 0x18);
		secondNameChars[0] = (char) (secondNameChars[14] ^ 0x20);
		secondNameChars[2] = (char) (secondNameChars[19] ^ 0x1e);
		secondNameChars[6] = (char) (secondNameChars[14] ^ 8);
		secondNameChars[9] = (char) (secondNameChars[14] ^ 0x4f);
		secondNameChars[10] = (char) (secondNameChars[5] ^ 0x27);
		secondNameChars[15] = (char) (secondNameChars[11] ^ 6);
		secondNameChars[13] = (char) (secondNameChars[5] ^ 0x2a);
		secondNameChars[3] = (char) (secondNameChars[1] ^ 0x42);
		secondNameChars[17] = (char) (secondNameChars[5] ^ 3);
		String secondNamePrefix = new String(secondNameChars).intern();
		// KEY_SUFFIX is appended after interning, so the combined key is a new String that is not
		// itself interned.
		String secondName = new StringBuilder(secondNamePrefix).append(Constants3.KEY_SUFFIX).toString();
		// Three-char value built once and reused for the second, fourth and sixth entries, so
		// those three keys always carry the same value.
		char[] sharedValueChars = new char[3];
		sharedValueChars[0] = (char) (0xffffa55f ^ 0xffffa513);
		sharedValueChars[1] = (char) (sharedValueChars[0] ^ 1);
		sharedValueChars[2] = (char) (sharedValueChars[0] ^ 0x1f);
		String sharedValue = new String(sharedValueChars).intern();
		store.put(secondName, sharedValue);
		// Example: 1904192718 - 1610771245 + 12 = 293421485 is the seed handed to buildThirdName.
		char[] thirdNameChars = buildThirdName(1904192718 - 1610771245 + 12);
		String thirdName = new String(thirdNameChars).intern();
		char[] thirdValueChars = buildThirdValue(1670912825 - 41724709 + 104);
		store.put(thirdName, new String(thirdValueChars).intern());
		// A 27-char prefix for the fourth key, rooted at slot 2. Slots 21 and 25 hold the same
		// character through ^ 0, and the prefix needs KEY_SUFFIX appended before use.
		char[] fourthNameChars = new char[27];
		fourthNameChars[2] = (char) (0x21e2 ^ 0x2185);
		fourthNameChars[12] = (char) (fourthNameChars[2] ^ 0x1e);
		fourthNameChars[25] = (char) (fourthNameChars[12] ^ 0xb);
		fourthNameChars[3] = (char) (fourthNameChars[25] ^ 0x5c);
		fourthNameChars[1] = (char) (fourthNameChars[3] ^ 0x42);
		fourthNameChars[21] = (char) (fourthNameChars[25] ^ 0);
		fourthNameChars[18] = (char) (fourthNameChars[25] ^ 0x17);
		fourthNameChars[20] = (char) (fourthNameChars[21] ^ 0x17);
		fourthNameChars[5] = (char) (fourthNameChars[20] ^ 9);
		fourthNameChars[4] = (char) (fourthNameChars[20] ^ 0x24);
		fourthNameChars[6] = (char) (fourthNameChars[2] ^ 0xe);
		fourthNameChars[23] = (char) (fourthNameChars[5] ^ 0x18);
		fourthNameChars[26] = (char) (fourthNameChars[18] ^ 0x4b);
		fourthNameChars[0] = (char) (fourthNameChars[3] ^ 0x6f);
		fourthNameChars[15] = (char) (fourthNameChars[0] ^ 0x28);
		fourthNameChars[11] = (char) (fourthNameChars[25] ^ 0x17);
		fourthNameChars[16] = (char) (fourthNameChars[23] ^ 6);
		fourthNameChars[9] = (char) (fourthNameChars[21] ^ 0x5c);
		fourthNameChars[10] = (char) (fourthNameChars[6] ^ 0x22);
		fourthNameChars[14] = (char) (fourthNameChars[20] ^ 4);
		fourthNameChars[17] = (char) (fourthNameChars[26] ^ 0x69);
		fourthNameChars[8] = (char) (fourthNameChars[11] ^ 0x16);
		fourthNameChars[24] = (char) (fourthNameChars[1] ^ 3);
		fourthNameChars[19] = (char) (fourthNameChars[11] ^ 0xb);
		fourthNameChars[22] = (char) (fourthNameChars[10] ^ 0x2a);
		fourthNameChars[13] = (char) (fourthNameChars[8] ^ 0x23);
		fourthNameChars[7] = (char) (fourthNameChars[11] ^ 4);
		String fourthNamePrefix = new String(fourthNameChars).intern();
		store.put(new StringBuilder(fourthNamePrefix).append(Constants3.KEY_SUFFIX).toString(), sharedValue);
		char[] fifthNameChars = buildFifthName((0x6095d845 ^ 0x4acdf268) - 116);
		String fifthName = new String(fifthNameChars).intern();
		char[] fifthValueChars = buildFifthValue(1402034144 - 984197169 + 21);
		store.put(fifthName, new String(fifthValueChars).intern());
		// A 20-char prefix for the sixth key, rooted at slot 16. Slots 11 and 6 take the same XOR
		// from slot 15 and so hold the same character.
		char[] sixthNameChars = new char[20];
		sixthNameChars[16] = (char) (0xffff96db ^ 0xffff96ae);
		sixthNameChars[15] = (char) (sixthNameChars[16] ^ 1);
		sixthNameChars[11] = (char) (sixthNameChars[15] ^ 0x1d);
		sixthNameChars[6] = (char) (sixthNameChars[15] ^ 0x1d);
		sixthNameChars[19] = (char) (sixthNameChars[11] ^ 0x47);
		sixthNameChars[7] = (char) (sixthNameChars[15] ^ 0x15);
		sixthNameChars[4] = (char) (sixthNameChars[15] ^ 0x35);
		sixthNameChars[13] = (char) (sixthNameChars[19] ^ 0x40);
		sixthNameChars[8] = (char) (sixthNameChars[19] ^ 0x5d);
		sixthNameChars[12] = (char) (sixthNameChars[6] ^ 0xe);
		sixthNameChars[5] = (char) (sixthNameChars[19] ^ 0x42);
		sixthNameChars[17] = (char) (sixthNameChars[4] ^ 0x33);
		sixthNameChars[1] = (char) (sixthNameChars[16] ^ 0x19);
		sixthNameChars[14] = (char) (sixthNameChars[4] ^ 0x20);
		sixthNameChars[2] = (char) (sixthNameChars[16] ^ 0x12);
		sixthNameChars[3] = (char) (sixthNameChars[15] ^ 0x5a);
		sixthNameChars[10] = (char) (sixthNameChars[6] ^ 0x3a);
		sixthNameChars[18] = (char) (sixthNameChars[13] ^ 0xb);
		sixthNameChars[9] = (char) (sixthNameChars[6] ^ 0x47);
		sixthNameChars[0] = (char) (sixthNameChars[15] ^ 0x35);
		String sixthNamePrefix = new String(sixthNameChars).intern();
		// The last of six puts, made in order from first to sixth.
		store.put(new StringBuilder(sixthNamePrefix).append(Constants3.KEY_SUFFIX).toString(), sharedValue);
	}
}
