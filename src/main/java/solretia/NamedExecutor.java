/*
 * Passes BaseConfig2 a name produced by buildString together with helper objects created for each
 * instance, and adds no behaviour of its own.
 */
package solretia;

public class NamedExecutor extends BaseConfig2
{
	public NamedExecutor()
	{
		// Each instance gets a fresh SHA3-256 digest wrapped in a CharSource, together with a new
		// EcKeyAgreement.
		super(buildString(), new EcKeyAgreement(), new CharSource(DigestRegistry.newSha3_256()));
	}

	/**
	 * Builds the 18-character name by XOR chaining from one seed character, filling the entries
	 * out of index order. Each entry depends only on entries assigned before it, so reordering the
	 * assignments changes the result. The string is interned, so every instance shares one copy.
	 */
	private static String buildString()
	{
		var chars = new char[18];
		chars[3] = (char) (0xffffed42 ^ 0xffffed0a);
		chars[5] = (char) (chars[3] ^ 33);
		chars[7] = (char) (chars[3] ^ 32);
		chars[12] = (char) (chars[7] ^ 93);
		chars[14] = (char) (chars[7] ^ 43);
		chars[6] = (char) (chars[7] ^ 28);
		chars[17] = (char) (chars[7] ^ 46);
		chars[10] = (char) (chars[6] ^ 53);
		chars[9] = (char) (chars[14] ^ 11);
		chars[8] = (char) (chars[7] ^ 59);
		chars[15] = (char) (chars[6] ^ 63);
		chars[4] = (char) (chars[14] ^ 52);
		chars[16] = (char) (chars[6] ^ 48);
		chars[0] = (char) (chars[7] ^ 45);
		chars[13] = (char) (chars[7] ^ 94);
		chars[2] = (char) (chars[16] ^ 0);
		chars[1] = (char) (chars[7] ^ 43);
		chars[11] = (char) (chars[4] ^ 69);
		return new String(chars).intern();
	}
}
