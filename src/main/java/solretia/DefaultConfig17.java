/*
 * Configures SecretKeyGenerator3 with a name built by name(), the number 384 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class DefaultConfig17 extends SecretKeyGenerator3 {
	public DefaultConfig17() {
		super(name(), 384, new SecureRandomKeyGen());
	}

	private static String name() {
		// Fills an 18-char array through a chain of XOR steps, each entry derived from one set
		// earlier. The interned result means every call returns the same canonical String
		// instance.
		char[] chars = new char[18];
		chars[3] = (char)(0xffffd5ae ^ 0xffffd5c7);
		chars[14] = (char)(chars[3] ^ 68);
		chars[8] = (char)(chars[14] ^ 110);
		chars[0] = (char)(chars[3] ^ 58);
		chars[17] = (char)(chars[14] ^ 25);
		chars[16] = (char)(chars[17] ^ 12);
		chars[5] = (char)(chars[17] ^ 25);
		chars[1] = (char)(chars[5] ^ 70);
		chars[13] = (char)(chars[14] ^ 25);
		chars[12] = (char)(chars[3] ^ 91);
		chars[9] = (char)(chars[16] ^ 21);
		chars[10] = (char)(chars[5] ^ 28);
		chars[11] = (char)(chars[14] ^ 29);
		chars[15] = (char)(chars[12] ^ 1);
		chars[7] = (char)(chars[9] ^ 108);
		chars[2] = (char)(chars[15] ^ 86);
		chars[6] = (char)(chars[9] ^ 96);
		chars[4] = (char)(chars[3] ^ 7);
		return new String(chars).intern();
	}
}
