/*
 * Fills a SettingsStore2 with a fixed set of default entries. addDefaults builds each key and
 * value string at run time from char arrays filled by XOR chains, then stores them through
 * toFill.put and through helpers inherited from ResponseWriter. Each private helper turns one int
 * seed into one char array and touches no fields, so the helpers can run in any order. The first
 * two keys get their own values; every later direct put and each helper call is given one common
 * default value, including two families of keys formed from a prefix plus each of eighteen
 * HeaderNames names.
 */
package solretia;

public class SettingsInitializer extends ResponseWriter {

	/**
	 * Turns the seed into a 29-char array. The first statement sets slot 5 from the seed, and each
	 * later statement XORs an already-set slot with a small constant. Every slot therefore ends up
	 * as the low 16 bits of the seed XOR a fixed per-slot constant, and XORing the seed's low bits
	 * with some d flips every char by the same d. The statements must stay in this order, because
	 * a statement moved above the slot it reads would read the array's initial zero char.
	 */
	private char[] thirdKeyChars(int cipherBaseCode) {
		char[] resultChars = new char[29];
		resultChars[5] = (char) (cipherBaseCode ^ 0xffffe376);
		resultChars[12] = (char) (resultChars[5] ^ 0x15);
		resultChars[22] = (char) (resultChars[12] ^ 0x29);
		resultChars[18] = (char) (resultChars[22] ^ 0x22);
		resultChars[1] = (char) (resultChars[12] ^ 0x15);
		resultChars[4] = (char) (resultChars[22] ^ 0x11);
		resultChars[6] = (char) (resultChars[12] ^ 0x10);
		resultChars[17] = (char) (resultChars[4] ^ 0x2e);
		resultChars[27] = (char) (resultChars[4] ^ 0x12);
		resultChars[11] = (char) (resultChars[18] ^ 0x17);
		resultChars[19] = (char) (resultChars[18] ^ 0x0b);
		resultChars[25] = (char) (resultChars[19] ^ 0x37);
		resultChars[23] = (char) (resultChars[12] ^ 0x31);
		resultChars[20] = (char) (resultChars[1] ^ 0x42);
		resultChars[13] = (char) (resultChars[12] ^ 0x3f);
		resultChars[2] = (char) (resultChars[17] ^ 8);
		resultChars[15] = (char) (resultChars[22] ^ 0x33);
		resultChars[16] = (char) (resultChars[13] ^ 0x32);
		resultChars[10] = (char) (resultChars[25] ^ 5);
		resultChars[7] = (char) (resultChars[16] ^ 0x15);
		resultChars[14] = (char) (resultChars[5] ^ 0x0d);
		resultChars[8] = (char) (resultChars[5] ^ 0x1f);
		resultChars[28] = (char) (resultChars[27] ^ 0x78);
		resultChars[24] = (char) (resultChars[22] ^ 0x19);
		resultChars[21] = (char) (resultChars[19] ^ 0x2a);
		resultChars[26] = (char) (resultChars[11] ^ 0x26);
		resultChars[3] = (char) (resultChars[24] ^ 0x67);
		resultChars[9] = (char) (resultChars[15] ^ 0x4d);
		resultChars[0] = (char) (resultChars[4] ^ 0);
		return resultChars;
	}

	/**
	 * Builds a 9-char array in the same way: slot 1 comes from the seed and the other eight derive
	 * from it through earlier slots, so the output depends only on the argument.
	 */
	private char[] secondValueChars(int cipherBaseCode) {
		char[] resultChars = new char[9];
		resultChars[1] = (char) (cipherBaseCode ^ 0xffffe068);
		resultChars[6] = (char) (resultChars[1] ^ 6);
		resultChars[5] = (char) (resultChars[1] ^ 0x40);
		resultChars[2] = (char) (resultChars[5] ^ 0x46);
		resultChars[8] = (char) (resultChars[6] ^ 0x1e);
		resultChars[7] = (char) (resultChars[1] ^ 0x27);
		resultChars[4] = (char) (resultChars[6] ^ 6);
		resultChars[3] = (char) (resultChars[8] ^ 0x17);
		resultChars[0] = (char) (resultChars[1] ^ 8);
		return resultChars;
	}

	/**
	 * Uses the same XOR chain over 9 chars, seeded at slot 4; slot 1 is slot 4 XOR 0, so these two
	 * slots always hold the same char.
	 */
	private char[] namedEntryChars(int cipherBaseCode) {
		char[] resultChars = new char[9];
		resultChars[4] = (char) (cipherBaseCode ^ 0xfffff0fb);
		resultChars[1] = (char) (resultChars[4] ^ 0);
		resultChars[0] = (char) (resultChars[1] ^ 8);
		resultChars[6] = (char) (resultChars[1] ^ 0x0a);
		resultChars[2] = (char) (resultChars[0] ^ 0x0e);
		resultChars[8] = (char) (resultChars[0] ^ 5);
		resultChars[5] = (char) (resultChars[6] ^ 0x4a);
		resultChars[7] = (char) (resultChars[2] ^ 4);
		resultChars[3] = (char) (resultChars[6] ^ 5);
		return resultChars;
	}

	/**
	 * Builds a 28-char array seeded at slot 6. The (char) cast keeps only the low 16 bits of seed
	 * XOR mask, so only the low halves of the seed and of the mask affect any char.
	 */
	private char[] lastKeyChars(int cipherBaseCode) {
		char[] resultChars = new char[28];
		resultChars[6] = (char) (cipherBaseCode ^ 0x442c);
		resultChars[4] = (char) (resultChars[6] ^ 0x28);
		resultChars[12] = (char) (resultChars[4] ^ 0x26);
		resultChars[25] = (char) (resultChars[4] ^ 2);
		resultChars[14] = (char) (resultChars[25] ^ 0x22);
		resultChars[0] = (char) (resultChars[25] ^ 2);
		resultChars[27] = (char) (resultChars[0] ^ 0x6a);
		resultChars[5] = (char) (resultChars[6] ^ 5);
		resultChars[13] = (char) (resultChars[6] ^ 7);
		resultChars[17] = (char) (resultChars[25] ^ 0x31);
		resultChars[3] = (char) (resultChars[4] ^ 0x6f);
		resultChars[10] = (char) (resultChars[27] ^ 0x78);
		resultChars[11] = (char) (resultChars[17] ^ 0x1b);
		resultChars[9] = (char) (resultChars[11] ^ 0x47);
		resultChars[16] = (char) (resultChars[6] ^ 0x1c);
		resultChars[24] = (char) (resultChars[14] ^ 0x2f);
		resultChars[19] = (char) (resultChars[12] ^ 0x49);
		resultChars[15] = (char) (resultChars[19] ^ 0x5a);
		resultChars[1] = (char) (resultChars[4] ^ 0x2d);
		resultChars[26] = (char) (resultChars[15] ^ 0x27);
		resultChars[22] = (char) (resultChars[11] ^ 0x21);
		resultChars[21] = (char) (resultChars[19] ^ 0x7e);
		resultChars[2] = (char) (resultChars[17] ^ 0x15);
		resultChars[20] = (char) (resultChars[22] ^ 0x1b);
		resultChars[23] = (char) (resultChars[22] ^ 1);
		resultChars[8] = (char) (resultChars[9] ^ 0x5d);
		resultChars[18] = (char) (resultChars[12] ^ 2);
		resultChars[7] = (char) (resultChars[12] ^ 6);
		return resultChars;
	}

	/**
	 * A 28-char chain seeded at slot 11. Slots 15 and 6 equal slot 11, and slot 1 equals slot 8,
	 * through XOR with 0, so these slots cannot differ unless the constants change.
	 */
	private char[] secondKeyChars(int cipherBaseCode) {
		char[] resultChars = new char[28];
		resultChars[11] = (char) (cipherBaseCode ^ 0x3d0b);
		resultChars[15] = (char) (resultChars[11] ^ 0);
		resultChars[12] = (char) (resultChars[11] ^ 0x13);
		resultChars[8] = (char) (resultChars[12] ^ 4);
		resultChars[20] = (char) (resultChars[15] ^ 0x3b);
		resultChars[7] = (char) (resultChars[11] ^ 0x35);
		resultChars[13] = (char) (resultChars[11] ^ 6);
		resultChars[21] = (char) (resultChars[15] ^ 0x3c);
		resultChars[2] = (char) (resultChars[11] ^ 0x0b);
		resultChars[26] = (char) (resultChars[21] ^ 0x1b);
		resultChars[0] = (char) (resultChars[2] ^ 0x32);
		resultChars[17] = (char) (resultChars[21] ^ 0x1d);
		resultChars[14] = (char) (resultChars[21] ^ 0x21);
		resultChars[22] = (char) (resultChars[0] ^ 8);
		resultChars[10] = (char) (resultChars[17] ^ 0x36);
		resultChars[18] = (char) (resultChars[11] ^ 0x22);
		resultChars[4] = (char) (resultChars[14] ^ 0x0e);
		resultChars[19] = (char) (resultChars[2] ^ 0x31);
		resultChars[23] = (char) (resultChars[15] ^ 0x21);
		resultChars[27] = (char) (resultChars[12] ^ 0x32);
		resultChars[6] = (char) (resultChars[15] ^ 0);
		resultChars[9] = (char) (resultChars[15] ^ 0x1c);
		resultChars[5] = (char) (resultChars[9] ^ 7);
		resultChars[25] = (char) (resultChars[27] ^ 0x1f);
		resultChars[1] = (char) (resultChars[8] ^ 0);
		resultChars[16] = (char) (resultChars[13] ^ 0x5a);
		resultChars[24] = (char) (resultChars[26] ^ 5);
		resultChars[3] = (char) (resultChars[27] ^ 3);
		return resultChars;
	}

	/**
	 * The longest chain, 35 chars seeded at slot 7. Slot 22 copies slot 7 through XOR with 0, and
	 * slots 0 and 4 are both slot 32 XOR 2, so they always match.
	 */
	private char[] fourthKeyChars(int cipherBaseCode) {
		char[] resultChars = new char[35];
		resultChars[7] = (char) (cipherBaseCode ^ 0xffff8b28);
		resultChars[32] = (char) (resultChars[7] ^ 0x22);
		resultChars[27] = (char) (resultChars[32] ^ 0x10);
		resultChars[4] = (char) (resultChars[32] ^ 2);
		resultChars[10] = (char) (resultChars[7] ^ 0x2a);
		resultChars[0] = (char) (resultChars[32] ^ 2);
		resultChars[30] = (char) (resultChars[7] ^ 0x28);
		resultChars[8] = (char) (resultChars[32] ^ 0x30);
		resultChars[20] = (char) (resultChars[7] ^ 4);
		resultChars[14] = (char) (resultChars[30] ^ 0x28);
		resultChars[31] = (char) (resultChars[4] ^ 0x0f);
		resultChars[34] = (char) (resultChars[20] ^ 0x4e);
		resultChars[21] = (char) (resultChars[31] ^ 0x3c);
		resultChars[17] = (char) (resultChars[30] ^ 0x0e);
		resultChars[33] = (char) (resultChars[8] ^ 0x20);
		resultChars[11] = (char) (resultChars[10] ^ 0x2e);
		resultChars[16] = (char) (resultChars[27] ^ 0x21);
		resultChars[3] = (char) (resultChars[16] ^ 0x5c);
		resultChars[28] = (char) (resultChars[34] ^ 0x7b);
		resultChars[19] = (char) (resultChars[11] ^ 0x0b);
		resultChars[26] = (char) (resultChars[27] ^ 0x7d);
		resultChars[12] = (char) (resultChars[11] ^ 0x1c);
		resultChars[13] = (char) (resultChars[30] ^ 0x19);
		resultChars[18] = (char) (resultChars[34] ^ 0x4e);
		resultChars[22] = (char) (resultChars[7] ^ 0);
		resultChars[25] = (char) (resultChars[0] ^ 0x33);
		resultChars[9] = (char) (resultChars[13] ^ 0x7e);
		resultChars[23] = (char) (resultChars[25] ^ 6);
		resultChars[1] = (char) (resultChars[0] ^ 0x2d);
		resultChars[29] = (char) (resultChars[19] ^ 0x26);
		resultChars[24] = (char) (resultChars[28] ^ 0x3f);
		resultChars[15] = (char) (resultChars[29] ^ 0x21);
		resultChars[2] = (char) (resultChars[1] ^ 0x0b);
		resultChars[5] = (char) (resultChars[14] ^ 0x0d);
		resultChars[6] = (char) (resultChars[24] ^ 6);
		return resultChars;
	}

	/**
	 * A 9-char chain seeded at slot 6. Slot 0 always equals slot 6, since slot 7 is slot 6 XOR
	 * 0x0a and slot 0 is slot 7 XOR 0x0a again.
	 */
	private char[] firstValueChars(int cipherBaseCode) {
		char[] resultChars = new char[9];
		resultChars[6] = (char) (cipherBaseCode ^ 0xffff993a);
		resultChars[7] = (char) (resultChars[6] ^ 0x0a);
		resultChars[3] = (char) (resultChars[7] ^ 0x0d);
		resultChars[0] = (char) (resultChars[7] ^ 0x0a);
		resultChars[4] = (char) (resultChars[0] ^ 8);
		resultChars[5] = (char) (resultChars[4] ^ 0x40);
		resultChars[2] = (char) (resultChars[6] ^ 0x0e);
		resultChars[1] = (char) (resultChars[7] ^ 2);
		resultChars[8] = (char) (resultChars[6] ^ 0x11);
		return resultChars;
	}

	/**
	 * A 22-char chain seeded at the last slot, 21, which reaches the lower slots through
	 * intermediates such as slots 7, 12 and 20.
	 */
	private char[] firstKeyChars(int cipherBaseCode) {
		char[] resultChars = new char[22];
		resultChars[21] = (char) (cipherBaseCode ^ 0x7e5f);
		resultChars[7] = (char) (resultChars[21] ^ 0x3c);
		resultChars[12] = (char) (resultChars[7] ^ 0x3f);
		resultChars[20] = (char) (resultChars[12] ^ 5);
		resultChars[6] = (char) (resultChars[21] ^ 0x27);
		resultChars[19] = (char) (resultChars[20] ^ 0x19);
		resultChars[9] = (char) (resultChars[12] ^ 0x29);
		resultChars[13] = (char) (resultChars[7] ^ 0x27);
		resultChars[1] = (char) (resultChars[6] ^ 0x11);
		resultChars[4] = (char) (resultChars[20] ^ 0x34);
		resultChars[15] = (char) (resultChars[12] ^ 0x1e);
		resultChars[14] = (char) (resultChars[12] ^ 0x19);
		resultChars[3] = (char) (resultChars[7] ^ 0x29);
		resultChars[5] = (char) (resultChars[12] ^ 0x33);
		resultChars[18] = (char) (resultChars[21] ^ 0x03);
		resultChars[16] = (char) (resultChars[15] ^ 0x0d);
		resultChars[10] = (char) (resultChars[19] ^ 0x62);
		resultChars[11] = (char) (resultChars[19] ^ 0x1f);
		resultChars[0] = (char) (resultChars[11] ^ 0x18);
		resultChars[8] = (char) (resultChars[12] ^ 0x22);
		resultChars[17] = (char) (resultChars[13] ^ 0x1b);
		resultChars[2] = (char) (resultChars[6] ^ 0x0d);
		return resultChars;
	}

	/**
	 * Puts the defaults in a fixed sequence: two keys with their own values, then the shared value
	 * for a third and a fourth key, a named entry, two sets of eighteen prefixed keys, one more
	 * key, eighteen factory-built entries and finally the MAIN header entry. intern returns the
	 * pooled instance, so identical strings built here are one String object.
	 */
	@Override
	public void addDefaults(SettingsStore2 toFill) {
		// Precedence makes this (-53 - 1069313987) ^ 0xba69ee04, because + and - bind tighter than
		// ^. The whole seed is an int constant expression folded at compile time, and int overflow
		// in it would wrap silently.
		char[] keyChars = firstKeyChars(-53 - 1069313987 ^ 0xba69ee04);
		String firstKey = new String(keyChars).intern();
		// Changing any operand of this seed alters every char of the value, following the XOR
		// chain rule of the helpers.
		char[] valueChars = firstValueChars(327393583 + 1657141263 + 30);
		toFill.put(firstKey, new String(valueChars).intern());

		// Each call site's seed expression belongs to its own helper; passing it to another helper
		// would yield a different string.
		char[] secondKeyChars = secondKeyChars(1730065787 - 1021147250 + 112);
		String secondKey = new String(secondKeyChars).intern();
		// The parentheses force the XOR before subtracting 62; without them the subtraction would
		// bind first and give a different seed.
		char[] secondValueChars = secondValueChars((0x75b8ce87 ^ 0x7b5c2ec3) - 62);
		toFill.put(secondKey, new String(secondValueChars).intern());

		char[] thirdKeyChars = thirdKeyChars(712689433 - 711713747 - 44);
		String thirdKey = new String(thirdKeyChars).intern();

		// value shared by all remaining entries
		char[] defaultValueChars = new char[11];
		// An inlined 11-char chain seeded at slot 9. The two masks share their upper bits, which
		// cancel under XOR, so only low bits reach the char.
		defaultValueChars[9] = (char) (0xfffff60a ^ 0xfffff65f);
		defaultValueChars[5] = (char) (defaultValueChars[9] ^ 0x16);
		defaultValueChars[0] = (char) (defaultValueChars[5] ^ 0x10);
		defaultValueChars[3] = (char) (defaultValueChars[9] ^ 0x1c);
		defaultValueChars[2] = (char) (defaultValueChars[5] ^ 0x0b);
		defaultValueChars[7] = (char) (defaultValueChars[9] ^ 5);
		defaultValueChars[6] = (char) (defaultValueChars[9] ^ 6);
		defaultValueChars[8] = (char) (defaultValueChars[6] ^ 0x1f);
		defaultValueChars[10] = (char) (defaultValueChars[7] ^ 3);
		defaultValueChars[1] = (char) (defaultValueChars[5] ^ 0x13);
		defaultValueChars[4] = (char) (defaultValueChars[9] ^ 0x1b);
		String defaultValue = new String(defaultValueChars).intern();
		// Built as one String and passed by reference to every later put and helper, so all of
		// those entries hold the same object.
		toFill.put(thirdKey, defaultValue);

		// The fourth key also takes the shared value; its seed is a sum folded at compile time.
		char[] fourthKeyChars = fourthKeyChars(180966179 + 1421752241 + 117);
		toFill.put(new String(fourthKeyChars).intern(), defaultValue);

		// The parentheses group the XOR before adding 53.
		char[] namedEntryChars = namedEntryChars((0xab09717 ^ 0x70486777) + 53);
		// addNamed is inherited and receives the store, the shared value, the name just built and
		// HeaderNames.MAIN, in that order.
		addNamed(toFill, defaultValue, new String(namedEntryChars).intern(), HeaderNames.MAIN);

		// A 20-char prefix seeded at slot 5; it is never stored alone and only forms the keys
		// below.
		char[] firstPrefixChars = new char[20];
		firstPrefixChars[5] = (char) (0xffffb39d ^ 0xffffb3f1);
		firstPrefixChars[15] = (char) (firstPrefixChars[5] ^ 0x18);
		firstPrefixChars[4] = (char) (firstPrefixChars[15] ^ 0x35);
		firstPrefixChars[16] = (char) (firstPrefixChars[5] ^ 0x19);
		firstPrefixChars[12] = (char) (firstPrefixChars[15] ^ 0x13);
		firstPrefixChars[17] = (char) (firstPrefixChars[12] ^ 0x15);
		firstPrefixChars[1] = (char) (firstPrefixChars[16] ^ 0x19);
		firstPrefixChars[14] = (char) (firstPrefixChars[16] ^ 0x14);
		firstPrefixChars[19] = (char) (firstPrefixChars[15] ^ 0x5a);
		firstPrefixChars[18] = (char) (firstPrefixChars[5] ^ 9);
		firstPrefixChars[6] = (char) (firstPrefixChars[14] ^ 8);
		firstPrefixChars[3] = (char) (firstPrefixChars[15] ^ 0x5a);
		firstPrefixChars[13] = (char) (firstPrefixChars[1] ^ 2);
		firstPrefixChars[11] = (char) (firstPrefixChars[12] ^ 0x0e);
		firstPrefixChars[0] = (char) (firstPrefixChars[11] ^ 0x28);
		firstPrefixChars[7] = (char) (firstPrefixChars[19] ^ 0x4f);
		firstPrefixChars[10] = (char) (firstPrefixChars[14] ^ 0x32);
		firstPrefixChars[8] = (char) (firstPrefixChars[16] ^ 6);
		firstPrefixChars[9] = (char) (firstPrefixChars[3] ^ 0);
		firstPrefixChars[2] = (char) (firstPrefixChars[5] ^ 0x0b);
		String firstPrefix = new String(firstPrefixChars).intern();
		// Each key is the prefix followed by one header's getName(). A fresh StringBuilder per key
		// leaves the prefix unchanged, and the eighteen puts cover FIRST through EIGHTEENTH in
		// order.
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.FIRST.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.SECOND.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.THIRD.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.FOURTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.FIFTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.SIXTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.SEVENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.EIGHTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.NINTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.TENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.ELEVENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.TWELFTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.THIRTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.FOURTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.FIFTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.SIXTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.SEVENTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(firstPrefix).append(HeaderNames.EIGHTEENTH.getName()).toString(), defaultValue);

		// A 24-char second prefix seeded at slot 0, used like the first one to form a second
		// family of eighteen keys.
		char[] secondPrefixChars = new char[24];
		secondPrefixChars[0] = (char) (0xffff94b3 ^ 0xffff94f2);
		secondPrefixChars[10] = (char) (secondPrefixChars[0] ^ 0x12);
		secondPrefixChars[1] = (char) (secondPrefixChars[0] ^ 0x2d);
		secondPrefixChars[5] = (char) (secondPrefixChars[10] ^ 0x3f);
		secondPrefixChars[17] = (char) (secondPrefixChars[5] ^ 0x1e);
		secondPrefixChars[7] = (char) (secondPrefixChars[0] ^ 0x20);
		secondPrefixChars[19] = (char) (secondPrefixChars[5] ^ 0x42);
		secondPrefixChars[14] = (char) (secondPrefixChars[5] ^ 0x0d);
		secondPrefixChars[6] = (char) (secondPrefixChars[0] ^ 0x28);
		secondPrefixChars[9] = (char) (secondPrefixChars[7] ^ 0x4f);
		secondPrefixChars[18] = (char) (secondPrefixChars[19] ^ 0x4b);
		secondPrefixChars[15] = (char) (secondPrefixChars[1] ^ 0x18);
		secondPrefixChars[16] = (char) (secondPrefixChars[5] ^ 0x19);
		secondPrefixChars[12] = (char) (secondPrefixChars[0] ^ 0x26);
		secondPrefixChars[11] = (char) (secondPrefixChars[10] ^ 0x3a);
		secondPrefixChars[13] = (char) (secondPrefixChars[5] ^ 2);
		secondPrefixChars[22] = (char) (secondPrefixChars[15] ^ 0x30);
		secondPrefixChars[4] = (char) (secondPrefixChars[22] ^ 5);
		secondPrefixChars[2] = (char) (secondPrefixChars[7] ^ 6);
		secondPrefixChars[23] = (char) (secondPrefixChars[17] ^ 0x5c);
		secondPrefixChars[3] = (char) (secondPrefixChars[22] ^ 0x6a);
		secondPrefixChars[21] = (char) (secondPrefixChars[5] ^ 0x25);
		secondPrefixChars[8] = (char) (secondPrefixChars[5] ^ 0x1f);
		secondPrefixChars[20] = (char) (secondPrefixChars[14] ^ 0x2e);
		String secondPrefix = new String(secondPrefixChars).intern();
		// The same eighteen headers as above, so each header name follows each prefix once; the
		// two families differ only in their prefix.
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.FIRST.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.SECOND.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.THIRD.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.FOURTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.FIFTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.SIXTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.SEVENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.EIGHTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.NINTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.TENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.ELEVENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.TWELFTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.THIRTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.FOURTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.FIFTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.SIXTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.SEVENTEENTH.getName()).toString(), defaultValue);
		toFill.put(new StringBuilder(secondPrefix).append(HeaderNames.EIGHTEENTH.getName()).toString(), defaultValue);

		// The parentheses take the XOR before subtracting 69; this key gets the shared value like
		// the prefixed ones.
		char[] lastKeyChars = lastKeyChars((0x3a12f780 ^ 0x52d3b30a) - 69);
		toFill.put(new String(lastKeyChars).intern(), defaultValue);

		// One factory instance is created here and passed to all eighteen addWithFactory calls,
		// not one per header.
		KeyFactoryImpl4 myFactory = new KeyFactoryImpl4();
		addWithFactory(toFill, HeaderNames.FIRST, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.SECOND, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.THIRD, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.FOURTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.FIFTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.SIXTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.SEVENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.EIGHTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.NINTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.TENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.ELEVENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.TWELFTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.THIRTEENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.FOURTEENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.FIFTEENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.SIXTEENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.SEVENTEENTH, defaultValue, myFactory);
		addWithFactory(toFill, HeaderNames.EIGHTEENTH, defaultValue, myFactory);

		// MAIN was already passed to addNamed above and is passed here to addForHeader, both times
		// with the shared value.
		addForHeader(toFill, HeaderNames.MAIN, defaultValue);
	}

}
