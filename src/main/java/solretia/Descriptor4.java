/*
 * Composite node whose value and items are handled by CompositeNode; toString renders only first
 * and second.
 */
package solretia;

import java.util.List;

public class Descriptor4 extends CompositeNode{

	public Descriptor4(TextKey firstKey, TextKey secondKey, long value, List items) {
		super(firstKey, secondKey, value, items);
	}

	@Override
	public String toString(){
		// The text is a fixed 7-character prefix, then first, a one-character separator, second
		// and a one-character closing suffix, each piece built from character codes.
		char[] prefixChars = new char[7];
		prefixChars[6] = (char) (0xffff8d4d ^ 0xffff8d6d);
		prefixChars[2] = (char) (prefixChars[6] ^ 0x45);
		prefixChars[0] = (char) (prefixChars[2] ^ 0x23);
		prefixChars[3] = (char) (prefixChars[2] ^ 9);
		prefixChars[1] = (char) (prefixChars[0] ^ 0x2f);
		prefixChars[5] = (char) (prefixChars[6] ^ 0x1a);
		prefixChars[4] = (char) (prefixChars[0] ^ 0x22);
		String prefix = new String(prefixChars).intern();
		StringBuilder result = new StringBuilder(prefix).append(this.first);
		char[] separatorChars = {(char) (0x121a ^ 0x1232)};
		StringBuilder withSecond = result.append(new String(separatorChars).intern()).append(this.second);
		char[] suffixChars = {(char) (0xffffc7db ^ 0xffffc7f2)};
		return withSecond.append(new String(suffixChars).intern()).toString();
	}
}
