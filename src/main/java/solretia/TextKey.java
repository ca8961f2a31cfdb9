/*
 * Wraps a non-null string as a key with type byte 1 and a slot, and the slot defaults to -1.
 * Equality compares only the text, and the hash is computed lazily and then cached. writeTo
 * serializes only the text, not the slot.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class TextKey extends Dependency {
	private final String text;

	public TextKey(String text) {
		this(text, -1);
	}

	public TextKey(String label, int slot) {
		super((byte) 1, slot);
		// The field is assigned and null-checked in one step. A null label throws
		// NullPointerException, and its message is assembled character by character below.
		if ((this.text = label) == null) {
			char[] cs = new char[30];
			cs[14] = (char) (0xffff9853 ^ 0xffff9873);
			cs[4] = (char) (cs[14] ^ 0);
			cs[21] = (char) (cs[14] ^ 0x54);
			cs[19] = (char) (cs[21] ^ 0x1a);
			cs[26] = (char) (cs[19] ^ 1);
			cs[24] = (char) (cs[19] ^ 2);
			cs[2] = (char) (cs[21] ^ 0x18);
			cs[22] = (char) (cs[21] ^ 0x54);
			cs[9] = (char) (cs[19] ^ 3);
			cs[12] = (char) (cs[26] ^ 0x1b);
			cs[25] = (char) (cs[2] ^ 0);
			cs[3] = (char) (cs[4] ^ 0x4c);
			cs[13] = (char) (cs[4] ^ 0x53);
			cs[0] = (char) (cs[25] ^ 0x22);
			cs[28] = (char) (cs[22] ^ 0x45);
			cs[6] = (char) (cs[4] ^ 0x52);
			cs[8] = (char) (cs[14] ^ 0x55);
			cs[17] = (char) (cs[9] ^ 8);
			cs[11] = (char) (cs[4] ^ 0x4e);
			cs[27] = (char) (cs[11] ^ 0x19);
			cs[5] = (char) (cs[28] ^ 4);
			cs[20] = (char) (cs[11] ^ 1);
			cs[7] = (char) (cs[6] ^ 0x15);
			cs[16] = (char) (cs[27] ^ 5);
			cs[10] = (char) (cs[8] ^ 0x10);
			cs[1] = (char) (cs[3] ^ 0x19);
			cs[29] = (char) (cs[26] ^ 0xb);
			cs[15] = (char) (cs[6] ^ 0x13);
			cs[23] = (char) (cs[9] ^ 0xc);
			cs[18] = (char) (cs[28] ^ 0x45);
			String s = new String(cs).intern();
			throw new NullPointerException(s);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		// Because this compares getClass rather than using instanceof, a subclass instance never
		// equals a TextKey with the same text.
		if (this.getClass() != o.getClass())
			return false;
		TextKey that = (TextKey) o;

		return this.text.equals(that.text);
	}

	private boolean hashed;

	private int hash;

	private void computeHash() {
		hashed = true;
		// For text "a", String.hashCode is 97, so the cached hash is 128. The slot is left out,
		// which keeps hashCode consistent with equals.
		hash = text.hashCode() + 31;
	}

	@Override
	public int hashCode() {
		if (!hashed) {
			computeHash();
		}
		return hash;
	}

	@Override
	public String toString() {
		char[] cs = new char[6];
		cs[5] = (char) (0x3459 ^ 0x3479);
		cs[1] = (char) (cs[5] ^ 0x74);
		cs[3] = (char) (cs[5] ^ 0x18);
		cs[4] = (char) (cs[3] ^ 2);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[0] = (char) (cs[1] ^ 1);
		String s = new String(cs).intern();
		// The fixed six-character prefix is built at runtime and interned before the text is
		// appended.
		return s + text;
	}

	@Override
	public void writeTo(DataOutputStream os) throws IOException {
		// writeUTF throws UTFDataFormatException when the modified UTF-8 form exceeds 65535 bytes.
		os.writeUTF(text);
	}

	public String getText() {
		return text;
	}

	/**
	 * Changing the slot affects neither equals nor hashCode, so a key can be retargeted while it
	 * sits in a hash-based collection.
	 */
	public void setSlot(int slot) {
		this.slot = slot;
	}
}
