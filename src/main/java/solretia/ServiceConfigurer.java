/*
 * Fills a SettingsStore2 with eight key/value string pairs whose text is not written literally but
 * rebuilt from integer seeds each time configure runs. Sixteen private helpers each turn one seed
 * into a fixed-length char array: one anchor slot is set from the seed XORed with a constant, and
 * every other slot is derived by XORing an already-filled slot with a small constant. configure
 * calls the helpers in key/value pairs, wraps each array in an interned String and puts the pairs
 * into the store in order, first to eighth.
 */
package solretia;

public class ServiceConfigurer extends ResponseWriter 
{
	
	private char[] decodeFourthKey(int seed) {
	      char[] chars = new char[17];
	      // The (char) cast keeps only the low 16 bits, so the upper bits of the 0xfffff6f6 mask
	      // have no effect on the result; the same holds for the other helpers' masks.
	      chars[0] = (char)(seed ^ 0xfffff6f6);
	      chars[15] = (char)(chars[0] ^ 0xe);
	      chars[12] = (char)(chars[15] ^ 0x16);
	      chars[11] = (char)(chars[0] ^ 0x1b);
	      chars[9] = (char)(chars[12] ^ 0x15);
	      chars[8] = (char)(chars[12] ^ 0x7d);
	      chars[10] = (char)(chars[0] ^ 0x2);
	      chars[5] = (char)(chars[12] ^ 0x3c);
	      chars[14] = (char)(chars[15] ^ 0x1);
	      chars[16] = (char)(chars[12] ^ 0x15);
	      chars[1] = (char)(chars[15] ^ 0x20);
	      chars[6] = (char)(chars[11] ^ 0x22);
	      chars[13] = (char)(chars[16] ^ 0x6b);
	      chars[3] = (char)(chars[1] ^ 0x36);
	      chars[2] = (char)(chars[13] ^ 0x54);
	      chars[4] = (char)(chars[16] ^ 0x32);
	      chars[7] = (char)(chars[6] ^ 0x17);
	      return chars;
	}
	
	/**
	 * 14-char array anchored at slot 5; slots 0, 6, 9 and 13 come straight from slot 5 and the
	 * rest chain from those.
	 */
	private char[] decodeSeventhKey(int seed) {
	      char[] chars = new char[14];
	      chars[5] = (char)(seed ^ 0x1be5);
	      chars[6] = (char)(chars[5] ^ 0x1d);
	      chars[0] = (char)(chars[5] ^ 0x24);
	      chars[13] = (char)(chars[5] ^ 0x3c);
	      chars[10] = (char)(chars[0] ^ 0xd);
	      chars[2] = (char)(chars[0] ^ 0x32);
	      chars[7] = (char)(chars[13] ^ 0x36);
	      chars[3] = (char)(chars[2] ^ 0x2a);
	      chars[9] = (char)(chars[5] ^ 0x26);
	      chars[12] = (char)(chars[6] ^ 0x22);
	      chars[8] = (char)(chars[9] ^ 0x67);
	      chars[1] = (char)(chars[0] ^ 0x2e);
	      chars[4] = (char)(chars[0] ^ 0x3f);
	      chars[11] = (char)(chars[2] ^ 0x30);
	      return chars;
	}
	
	/**
	 * 13-char array anchored at slot 0, with slot 10 as a second hub that feeds slots 1, 7 and 11.
	 */
	private char[] decodeThirdKey(int seed) {
	      char[] chars = new char[13];
	      chars[0] = (char)(seed ^ 0x75a9);
	      chars[10] = (char)(chars[0] ^ 0x2);
	      chars[3] = (char)(chars[0] ^ 0x18);
	      chars[5] = (char)(chars[0] ^ 0x24);
	      chars[1] = (char)(chars[10] ^ 0x2c);
	      chars[9] = (char)(chars[3] ^ 0x15);
	      chars[6] = (char)(chars[3] ^ 0x21);
	      chars[11] = (char)(chars[10] ^ 0x19);
	      chars[4] = (char)(chars[1] ^ 0x11);
	      chars[2] = (char)(chars[4] ^ 0xd);
	      chars[7] = (char)(chars[10] ^ 0x2c);
	      chars[8] = (char)(chars[1] ^ 0x4b);
	      chars[12] = (char)(chars[11] ^ 0x3);
	      return chars;
	}
	
	/**
	 * 14-char array anchored at slot 3; XOR with 0x0 copies a slot unchanged, so slot 7 always
	 * equals slot 1 and slot 0 always equals slot 12.
	 */
	private char[] decodeFirstKey(int seed) {
	      char[] chars = new char[14];
	      chars[3] = (char)(seed ^ 0xffffb74d);
	      chars[9] = (char)(chars[3] ^ 0x11);
	      chars[1] = (char)(chars[9] ^ 0x27);
	      chars[6] = (char)(chars[1] ^ 0x17);
	      chars[12] = (char)(chars[6] ^ 0x39);
	      chars[2] = (char)(chars[12] ^ 0x32);
	      chars[8] = (char)(chars[12] ^ 0x65);
	      chars[7] = (char)(chars[1] ^ 0x0);
	      chars[5] = (char)(chars[6] ^ 0x1d);
	      chars[10] = (char)(chars[12] ^ 0x8);
	      chars[4] = (char)(chars[12] ^ 0x3f);
	      chars[11] = (char)(chars[2] ^ 0x3f);
	      chars[13] = (char)(chars[12] ^ 0x18);
	      chars[0] = (char)(chars[12] ^ 0x0);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 0; slot 1 copies slot 4 and slot 2 copies slot 6 through XOR
	 * with zero.
	 */
	private char[] decodeSeventhValue(int seed) {
	      char[] chars = new char[9];
	      chars[0] = (char)(seed ^ 0xffffeb63);
	      chars[6] = (char)(chars[0] ^ 0xe);
	      chars[7] = (char)(chars[6] ^ 0x39);
	      chars[4] = (char)(chars[7] ^ 0x3f);
	      chars[5] = (char)(chars[6] ^ 0x46);
	      chars[8] = (char)(chars[6] ^ 0xb);
	      chars[1] = (char)(chars[4] ^ 0x0);
	      chars[3] = (char)(chars[8] ^ 0x2);
	      chars[2] = (char)(chars[6] ^ 0x0);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 6, from which most slots derive directly; slot 1 is an exact
	 * copy of slot 4.
	 */
	private char[] decodeSecondValue(int seed) {
	      char[] chars = new char[9];
	      chars[6] = (char)(seed ^ 0xffff87e4);
	      chars[0] = (char)(chars[6] ^ 0x1);
	      chars[4] = (char)(chars[6] ^ 0x9);
	      chars[8] = (char)(chars[6] ^ 0x1d);
	      chars[7] = (char)(chars[6] ^ 0x31);
	      chars[1] = (char)(chars[4] ^ 0x0);
	      chars[2] = (char)(chars[7] ^ 0x3e);
	      chars[5] = (char)(chars[6] ^ 0x49);
	      chars[3] = (char)(chars[5] ^ 0x4f);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 6; slots 0 and 8 apply the same constant 0x7 to slot 6, so
	 * they always hold the same char.
	 */
	private char[] decodeFifthValue(int seed) {
	      char[] chars = new char[9];
	      chars[6] = (char)(seed ^ 0xffff9149);
	      chars[5] = (char)(chars[6] ^ 0x4f);
	      chars[0] = (char)(chars[6] ^ 0x7);
	      chars[1] = (char)(chars[5] ^ 0x40);
	      chars[3] = (char)(chars[5] ^ 0x4f);
	      chars[7] = (char)(chars[6] ^ 0x32);
	      chars[4] = (char)(chars[0] ^ 0x8);
	      chars[8] = (char)(chars[6] ^ 0x7);
	      chars[2] = (char)(chars[7] ^ 0x3b);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 5, with slot 8 as the hub that feeds slots 6, 3 and 1.
	 */
	private char[] decodeFirstValue(int seed) {
	      char[] chars = new char[9];
	      chars[5] = (char)(seed ^ 0x1ab1);
	      chars[8] = (char)(chars[5] ^ 0x62);
	      chars[6] = (char)(chars[8] ^ 0x2f);
	      chars[4] = (char)(chars[5] ^ 0x40);
	      chars[3] = (char)(chars[8] ^ 0x2d);
	      chars[0] = (char)(chars[3] ^ 0x7);
	      chars[7] = (char)(chars[3] ^ 0x27);
	      chars[1] = (char)(chars[8] ^ 0x22);
	      chars[2] = (char)(chars[0] ^ 0xe);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 4; slots 2 and 3 feed every other slot except 8, which comes
	 * from slot 4 directly.
	 */
	private char[] decodeSixthValue(int seed) {
	      char[] chars = new char[9];
	      chars[4] = (char)(seed ^ 0xffffd6b4);
	      chars[2] = (char)(chars[4] ^ 0x6);
	      chars[3] = (char)(chars[4] ^ 0xf);
	      chars[0] = (char)(chars[3] ^ 0x7);
	      chars[5] = (char)(chars[2] ^ 0x46);
	      chars[1] = (char)(chars[3] ^ 0xf);
	      chars[7] = (char)(chars[2] ^ 0x2f);
	      chars[8] = (char)(chars[4] ^ 0x28);
	      chars[6] = (char)(chars[2] ^ 0xf);
	      return chars;
	}
	
	/**
	 * 19-char array, the longest of the helpers, anchored at slot 13, with slot 18 feeding slots
	 * 9, 0 and 6.
	 */
	private char[] decodeSixthKey(int seed) {
	      char[] chars = new char[19];
	      chars[13] = (char)(seed ^ 0xffff8dfb);
	      chars[18] = (char)(chars[13] ^ 0xd);
	      chars[9] = (char)(chars[18] ^ 0xf);
	      chars[0] = (char)(chars[18] ^ 0xd);
	      chars[16] = (char)(chars[9] ^ 0xd);
	      chars[6] = (char)(chars[18] ^ 0x34);
	      chars[10] = (char)(chars[13] ^ 0x9);
	      chars[14] = (char)(chars[0] ^ 0x18);
	      chars[7] = (char)(chars[9] ^ 0x2c);
	      chars[17] = (char)(chars[13] ^ 0xe);
	      chars[4] = (char)(chars[7] ^ 0x11);
	      chars[3] = (char)(chars[6] ^ 0x21);
	      chars[5] = (char)(chars[13] ^ 0x24);
	      chars[2] = (char)(chars[13] ^ 0x32);
	      chars[8] = (char)(chars[14] ^ 0x7d);
	      chars[1] = (char)(chars[17] ^ 0x20);
	      chars[12] = (char)(chars[8] ^ 0x68);
	      chars[15] = (char)(chars[8] ^ 0x3);
	      chars[11] = (char)(chars[12] ^ 0x5);
	      return chars;
	}
	
	/**
	 * 8-char array, the only helper shorter than nine chars, anchored at slot 4.
	 */
	private char[] decodeFourthValue(int seed) {
	      char[] chars = new char[8];
	      chars[4] = (char)(seed ^ 0xffffb640);
	      chars[7] = (char)(chars[4] ^ 0x3f);
	      chars[6] = (char)(chars[7] ^ 0x26);
	      chars[2] = (char)(chars[6] ^ 0x1f);
	      chars[5] = (char)(chars[4] ^ 0x40);
	      chars[1] = (char)(chars[7] ^ 0x3f);
	      chars[0] = (char)(chars[2] ^ 0xe);
	      chars[3] = (char)(chars[0] ^ 0x7);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 6; slots 1 and 4 apply the same constant 0xd to slot 6 and so
	 * always match.
	 */
	private char[] decodeThirdValue(int seed) {
	      char[] chars = new char[9];
	      chars[6] = (char)(seed ^ 0xe0b);
	      chars[1] = (char)(chars[6] ^ 0xd);
	      chars[3] = (char)(chars[1] ^ 0xf);
	      chars[8] = (char)(chars[3] ^ 0x14);
	      chars[4] = (char)(chars[6] ^ 0xd);
	      chars[7] = (char)(chars[8] ^ 0x20);
	      chars[2] = (char)(chars[1] ^ 0x6);
	      chars[0] = (char)(chars[3] ^ 0x7);
	      chars[5] = (char)(chars[2] ^ 0x46);
	      return chars;
	}
	
	/**
	 * 9-char array anchored at slot 1; slot 4 ends equal to slot 1 because it XORs slot 3 with the
	 * same 0xf that produced slot 3 from slot 1.
	 */
	private char[] decodeEighthValue(int seed) {
	      char[] chars = new char[9];
	      chars[1] = (char)(seed ^ 0x6ad0);
	      chars[3] = (char)(chars[1] ^ 0xf);
	      chars[6] = (char)(chars[1] ^ 0xc);
	      chars[0] = (char)(chars[1] ^ 0x8);
	      chars[4] = (char)(chars[3] ^ 0xf);
	      chars[7] = (char)(chars[6] ^ 0x35);
	      chars[8] = (char)(chars[7] ^ 0xd);
	      chars[5] = (char)(chars[3] ^ 0x4f);
	      chars[2] = (char)(chars[5] ^ 0x46);
	      return chars;
	}
	
	/**
	 * 15-char array anchored at slot 13; its final write, slot 0, depends on a chain running
	 * through slots 5 and 10.
	 */
	private char[] decodeFifthKey(int seed) {
	      char[] chars = new char[15];
	      chars[13] = (char)(seed ^ 0xffff9870);
	      chars[12] = (char)(chars[13] ^ 0xd);
	      chars[6] = (char)(chars[13] ^ 0x39);
	      chars[11] = (char)(chars[12] ^ 0x5);
	      chars[4] = (char)(chars[11] ^ 0x37);
	      chars[3] = (char)(chars[6] ^ 0x21);
	      chars[7] = (char)(chars[4] ^ 0x11);
	      chars[14] = (char)(chars[11] ^ 0x10);
	      chars[5] = (char)(chars[13] ^ 0x24);
	      chars[2] = (char)(chars[6] ^ 0xb);
	      chars[9] = (char)(chars[3] ^ 0x1a);
	      chars[1] = (char)(chars[5] ^ 0xa);
	      chars[10] = (char)(chars[5] ^ 0x2d);
	      chars[8] = (char)(chars[2] ^ 0x57);
	      chars[0] = (char)(chars[10] ^ 0x9);
	      return chars;
	}
	
	/**
	 * 18-char array anchored at slot 13, copied unchanged into slot 3, which then feeds most other
	 * slots; slots 9 and 11 apply the same constant to slot 3 and so match.
	 */
	private char[] decodeEighthKey(int seed) {
	      char[] chars = new char[18];
	      chars[13] = (char)(seed ^ 0xfffffe96);
	      chars[3] = (char)(chars[13] ^ 0x0);
	      chars[6] = (char)(chars[3] ^ 0x21);
	      chars[0] = (char)(chars[3] ^ 0x18);
	      chars[10] = (char)(chars[3] ^ 0x15);
	      chars[15] = (char)(chars[6] ^ 0x36);
	      chars[14] = (char)(chars[3] ^ 0x7e);
	      chars[2] = (char)(chars[6] ^ 0xb);
	      chars[9] = (char)(chars[3] ^ 0x1a);
	      chars[7] = (char)(chars[15] ^ 0x21);
	      chars[11] = (char)(chars[3] ^ 0x1a);
	      chars[17] = (char)(chars[7] ^ 0x23);
	      chars[4] = (char)(chars[7] ^ 0x11);
	      chars[8] = (char)(chars[3] ^ 0x7d);
	      chars[12] = (char)(chars[8] ^ 0x7e);
	      chars[1] = (char)(chars[2] ^ 0x1c);
	      chars[5] = (char)(chars[15] ^ 0x2b);
	      chars[16] = (char)(chars[5] ^ 0x2a);
	      return chars;
	}
	
	/**
	 * 18-char array anchored at slot 14; slot 7 copies slot 1 and slot 3 copies slot 13 through
	 * XOR with zero.
	 */
	private char[] decodeSecondKey(int seed) {
	      char[] chars = new char[18];
	      chars[14] = (char)(seed ^ 0xffffe9fb);
	      chars[1] = (char)(chars[14] ^ 0x48);
	      chars[15] = (char)(chars[14] ^ 0x69);
	      chars[11] = (char)(chars[15] ^ 0x2);
	      chars[10] = (char)(chars[11] ^ 0x5);
	      chars[4] = (char)(chars[10] ^ 0x37);
	      chars[6] = (char)(chars[10] ^ 0x31);
	      chars[8] = (char)(chars[11] ^ 0x68);
	      chars[12] = (char)(chars[11] ^ 0xd);
	      chars[7] = (char)(chars[1] ^ 0x0);
	      chars[5] = (char)(chars[4] ^ 0x1b);
	      chars[0] = (char)(chars[10] ^ 0x8);
	      chars[17] = (char)(chars[8] ^ 0x68);
	      chars[2] = (char)(chars[8] ^ 0x57);
	      chars[13] = (char)(chars[15] ^ 0x17);
	      chars[9] = (char)(chars[15] ^ 0x6);
	      chars[3] = (char)(chars[13] ^ 0x0);
	      chars[16] = (char)(chars[3] ^ 0x16);
	      return chars;
	}
	
	
	/**
	 * Every seed expression is built only from integer literals, so each helper gets the same
	 * argument and yields the same text on every call.
	 */
	@Override
	public void configure(final SettingsStore2 dataDict) {
		
		// each key and value is decoded at runtime before being stored
		String key = new String(decodeFirstKey((0x7b5cf323 ^ 0x3a674474) - 57)).intern();
		// intern() returns the pooled instance, so each decoded string is shared with any equal
		// interned string rather than kept as a separate object.
		String value = new String(decodeFirstValue((0x5eb98772 ^ 0x3a489dd8) - 11)).intern();
		// Each key and its value are both decoded before the put, so a pair is stored together;
		// the eight puts always run in this order.
		dataDict.put(key, value);
		
		// Subtracting the negative literal adds it; key and value helpers take seeds that are
		// computed independently of each other.
		key = new String(decodeSecondKey(179785819 - -162044189 + 94)).intern();
		value = new String(decodeSecondValue(57 - 797217940 ^ 0xb4f8ec26)).intern();
		dataDict.put(key, value);
		
		key = new String(decodeThirdKey(1452274515 - 1197440346 - 23)).intern();
		value = new String(decodeThirdValue(-23 - 2026963512 ^ 0xf473f3d9)).intern();
		dataDict.put(key, value);
		
		key = new String(decodeFourthKey((0x6ce1c8d ^ 0xa35ea5f) - 21)).intern();
		value = new String(decodeFourthValue(68 - 781062059 ^ 0xf5f146b7)).intern();
		dataDict.put(key, value);
		
		key = new String(decodeFifthKey((0x1576315d ^ 0x15b7a685) + 99)).intern();
		value = new String(decodeFifthValue(1801102059 - 939856406 + 83)).intern();
		dataDict.put(key, value);
		
		key = new String(decodeSixthKey((0x342d005f ^ 0x7daf8d2c) + 61)).intern();
		value = new String(decodeSixthValue(142921846 + 2002847238 + 94)).intern();
		dataDict.put(key, value);
		
		key = new String(decodeSeventhKey(1092117113 - -435075279 + 66)).intern();
		value = new String(decodeSeventhValue(163203076 + 679519081 - 104)).intern();
		dataDict.put(key, value);
		
		key = new String(decodeEighthKey(1564465459 - 1039063714 + 52)).intern();
		value = new String(decodeEighthValue(-56 - 266336465 ^ 0xf9c96c49)).intern();
		dataDict.put(key, value);
		
	}
	
}
