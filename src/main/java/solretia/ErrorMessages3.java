/*
 * Looks up a text message for an integer status code in a fixed table built once in the static
 * initializer. For unknown codes it builds a fallback prefix followed by the code number. Each
 * message is assembled from a char array filled by XOR steps and then interned, and the finished
 * table is wrapped as unmodifiable.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ErrorMessages3 {
	/**
	 * Keys are the status codes 0, 10000, 10100 and 11000, and the map cannot change after class
	 * initialization.
	 */
	private static final Map<Integer, String> messages;
	static {
		Map<Integer, String> map = new HashMap<Integer, String>();

		// Each entry fills its array in a fixed order, because every character after the seeded
		// one is XOR-derived from a slot already set. Reordering the statements would read slots
		// that still hold zero.
		Integer code0 = 0;
		char[] chars0 = new char[7];
		chars0[3] = (char) (0xfffff5fa ^ 0xfffff5b9);
		chars0[1] = (char) (chars0[3] ^ 0x16);
		chars0[0] = (char) (chars0[3] ^ 0x10);
		chars0[2] = (char) (chars0[1] ^ 0x16);
		chars0[5] = (char) (chars0[0] ^ 0);
		chars0[6] = (char) (chars0[0] ^ 0);
		chars0[4] = (char) (chars0[6] ^ 0x16);
		// intern() returns the pooled canonical copy, so equal messages share one String instance.
		map.put(code0, new String(chars0).intern());

		Integer code1 = 10000;
		char[] chars1 = new char[14];
		chars1[6] = (char) (0x14b0 ^ 0x14f1);
		chars1[2] = (char) (chars1[6] ^ 0x15);
		chars1[8] = (char) (chars1[2] ^ 0xb);
		chars1[0] = (char) (chars1[8] ^ 0x16);
		chars1[13] = (char) (chars1[8] ^ 0xd);
		chars1[11] = (char) (chars1[8] ^ 0xd);
		chars1[3] = (char) (chars1[2] ^ 0x11);
		chars1[12] = (char) (chars1[8] ^ 0x10);
		chars1[1] = (char) (chars1[6] ^ 0xf);
		chars1[10] = (char) (chars1[8] ^ 0xd);
		chars1[4] = (char) (chars1[3] ^ 0x17);
		chars1[9] = (char) (chars1[13] ^ 0x17);
		chars1[7] = (char) (chars1[0] ^ 5);
		chars1[5] = (char) (chars1[3] ^ 0xb);
		map.put(code1, new String(chars1).intern());

		Integer code2 = 10100;
		char[] chars2 = new char[17];
		chars2[14] = (char) (0x7ed6 ^ 0x7e84);
		chars2[10] = (char) (chars2[14] ^ 6);
		chars2[16] = (char) (chars2[14] ^ 0);
		chars2[7] = (char) (chars2[14] ^ 1);
		chars2[4] = (char) (chars2[16] ^ 0xd);
		chars2[6] = (char) (chars2[14] ^ 0x17);
		chars2[11] = (char) (chars2[14] ^ 0xd);
		chars2[8] = (char) (chars2[4] ^ 0xa);
		chars2[5] = (char) (chars2[7] ^ 1);
		chars2[3] = (char) (chars2[11] ^ 0x11);
		chars2[13] = (char) (chars2[3] ^ 0x1c);
		chars2[0] = (char) (chars2[10] ^ 7);
		chars2[1] = (char) (chars2[14] ^ 0x11);
		chars2[9] = (char) (chars2[3] ^ 2);
		chars2[2] = (char) (chars2[3] ^ 0xf);
		chars2[15] = (char) (chars2[4] ^ 0x10);
		chars2[12] = (char) (chars2[15] ^ 0xa);
		map.put(code2, new String(chars2).intern());

		Integer code3 = 11000;
		char[] chars3 = new char[20];
		chars3[4] = (char) (0xfffff4d3 ^ 0xfffff487);
		chars3[7] = (char) (chars3[4] ^ 0x1a);
		chars3[3] = (char) (chars3[4] ^ 0x15);
		chars3[11] = (char) (chars3[7] ^ 1);
		chars3[18] = (char) (chars3[4] ^ 0x1b);
		chars3[16] = (char) (chars3[3] ^ 0x13);
		chars3[5] = (char) (chars3[3] ^ 8);
		chars3[0] = (char) (chars3[5] ^ 5);
		chars3[8] = (char) (chars3[5] ^ 0x16);
		chars3[10] = (char) (chars3[3] ^ 0xd);
		chars3[9] = (char) (chars3[7] ^ 0xd);
		chars3[19] = (char) (chars3[5] ^ 0x1b);
		chars3[15] = (char) (chars3[16] ^ 0x17);
		chars3[13] = (char) (chars3[11] ^ 0xb);
		chars3[6] = (char) (chars3[11] ^ 0);
		chars3[12] = (char) (chars3[5] ^ 0x1c);
		chars3[2] = (char) (chars3[13] ^ 7);
		chars3[17] = (char) (chars3[13] ^ 0x16);
		chars3[14] = (char) (chars3[15] ^ 0x1a);
		chars3[1] = (char) (chars3[4] ^ 0x1b);
		map.put(code3, new String(chars3).intern());

		// The unmodifiable wrapper makes any later put through messages throw
		// UnsupportedOperationException.
		messages = Collections.unmodifiableMap(map);
	}

	public static String describeCode(int status) {
		// The int is autoboxed to Integer for the lookup, so only the four listed codes hit the
		// table.
		String message = messages.get(status);
		if (message == null) {
			// Unknown codes fall through to a 19-character prefix that is rebuilt on every miss
			// rather than cached.
			char[] chars = new char[19];
			chars[10] = (char) (0xffffc357 ^ 0xffffc325);
			chars[7] = (char) (chars[10] ^ 0x52);
			chars[11] = (char) (chars[7] ^ 0x4f);
			chars[16] = (char) (chars[11] ^ 0xb);
			chars[8] = (char) (chars[7] ^ 0x45);
			chars[2] = (char) (chars[10] ^ 0x19);
			chars[3] = (char) (chars[2] ^ 5);
			chars[1] = (char) (chars[11] ^ 1);
			chars[15] = (char) (chars[3] ^ 1);
			chars[12] = (char) (chars[3] ^ 0x1c);
			chars[6] = (char) (chars[15] ^ 1);
			chars[9] = (char) (chars[12] ^ 0);
			chars[18] = (char) (chars[15] ^ 0x55);
			chars[14] = (char) (chars[7] ^ 0x43);
			chars[4] = (char) (chars[16] ^ 0xb);
			chars[0] = (char) (chars[4] ^ 0x1a);
			chars[5] = (char) (chars[8] ^ 0x12);
			chars[13] = (char) (chars[18] ^ 0x1a);
			chars[17] = (char) (chars[2] ^ 0xe);
			String m0 = new String(chars).intern();
			// The code is appended in decimal. For example, status 42 yields the prefix followed
			// directly by 42, and a negative status keeps its minus sign.
			message = new StringBuilder(m0).append(status).toString();
		}
		return message;
	}
}
