/*
 * Passes the superclass a four-character name built at run time by XOR steps, the number 128 and a
 * new SecureRandomKeyGen.
 */
package solretia;

public class BoundedBuffer extends SecretKeyGenerator3 {

	private static String buildName() {
		final char[] chars = new char[4];
		chars[2] = (char) (0x49fa ^ 0x49aa);
		chars[0] = (char) (chars[2] ^ 0x6);
		chars[1] = (char) (chars[2] ^ 0x1d);
		chars[3] = (char) (chars[0] ^ 0x15);
		return new String(chars).intern();
	}

	public BoundedBuffer () {
		super(buildName(), 128, new SecureRandomKeyGen());
	}
}
