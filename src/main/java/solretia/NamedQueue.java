/*
 * Configures SecretKeyGenerator3 with a computed 16-character name, a size argument of 256 and a
 * new ScalarClamp.
 */
package solretia;

public class NamedQueue extends SecretKeyGenerator3
{
	public NamedQueue()
	{
		super(buildString(), 256, new ScalarClamp());
	}

	/**
	 * Every character comes by XOR either from the seed at index 13 or from an entry assigned
	 * earlier, so the order of the assignments must be kept. The result is interned.
	 */
	private static String buildString()
	{
		char[] chars = new char[16];
		chars[13] = (char) (0xfffff957 ^ 0xfffff93e);
		chars[11] = (char) (chars[13] ^ 6);
		chars[7] = (char) (chars[13] ^ 92);
		chars[0] = (char) (chars[7] ^ 101);
		chars[2] = (char) (chars[13] ^ 5);
		chars[4] = (char) (chars[11] ^ 94);
		chars[9] = (char) (chars[2] ^ 56);
		chars[8] = (char) (chars[0] ^ 125);
		chars[3] = (char) (chars[0] ^ 41);
		chars[15] = (char) (chars[3] ^ 17);
		chars[6] = (char) (chars[9] ^ 100);
		chars[14] = (char) (chars[11] ^ 28);
		chars[12] = (char) (chars[8] ^ 75);
		chars[10] = (char) (chars[15] ^ 31);
		chars[5] = (char) (chars[6] ^ 3);
		chars[1] = (char) (chars[6] ^ 95);
		return new String(chars).intern();
	}
}
