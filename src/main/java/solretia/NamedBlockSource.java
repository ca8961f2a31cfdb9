/*
 * A block source named by buildName, built with a new Provider6 and a CharSource over the digest
 * from DigestRegistry.newSha3_384().
 */
package solretia;

public class NamedBlockSource extends BlockSource {
	
	public NamedBlockSource() {
		super(buildName(), new Provider6(),
				new CharSource(DigestRegistry.newSha3_384()));
	}

	/**
	 * Derives the 17 characters by XOR, each from one set earlier, so the assignment order must
	 * stay as written; the string is interned.
	 */
	private static String buildName() {
		char[] chars = new char[17];
		chars[8] = 0x39ff ^ 0x39b7;
		chars[2] = (char) (0x1e ^ chars[8]);
		chars[1] = (char) (0x19 ^ chars[8]);
		chars[3] = (char) (0x21 ^ chars[2]);
		chars[15] = (char) (0x33 ^ chars[3]);
		chars[16] = (char) (0x17 ^ chars[1]);
		chars[5] = (char) (0x22 ^ chars[2]);
		chars[6] = (char) (0x39 ^ chars[1]);
		chars[4] = (char) (0x2f ^ chars[16]);
		chars[9] = (char) (0x17 ^ chars[2]);
		chars[12] = (char) (0x5c ^ chars[6]);
		chars[11] = (char) (0x5b ^ chars[4]);
		chars[7] = (char) (0x61 ^ chars[11]);
		chars[0] = (char) (0x25 ^ chars[6]);
		chars[14] = (char) (0x22 ^ chars[4]);
		chars[13] = (char) (5 ^ chars[16]);
		chars[10] = (char) (0x79 ^ chars[14]);
		return new String(chars).intern();
	}

}
