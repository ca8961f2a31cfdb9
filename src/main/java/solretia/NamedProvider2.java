/*
 * Builds a provider from a runtime-assembled name and a digest holder around a new digest from
 * DigestRegistry.
 */
package solretia;

/**
 * A named {@link AbstractParams} over a {@link DigestHolder}.
 *
 */
public class NamedProvider2 extends AbstractParams {

	/**
	 * Creates the provider with its name and digest.
	 */
	public NamedProvider2() {
		super(buildName(), new DigestHolder(DigestRegistry.createDigest()));
	}

	/**
	 * Each array slot is computed by XOR from a constant or an earlier slot, so the statement
	 * order matters. Moving one line ahead of its source would read a zero char. The result is
	 * interned.
	 */
	private static String buildName() {
		final char[] chars = new char[14];
		chars[12] = (char) (0xffffdf0f ^ 0xffffdf4b);
		chars[7] = (char) (chars[12] ^ 0xc);
		chars[5] = (char) (chars[12] ^ 0x2c);
		chars[0] = (char) (chars[5] ^ 0x2c);
		chars[6] = (char) (chars[7] ^ 0x1b);
		chars[1] = (char) (chars[5] ^ 0x20);
		chars[10] = (char) (chars[12] ^ 7);
		chars[8] = (char) (chars[12] ^ 5);
		chars[13] = (char) (chars[6] ^ 0x15);
		chars[9] = (char) (chars[5] ^ 0x59);
		chars[3] = (char) (chars[0] ^ 0x2d);
		chars[11] = (char) (chars[13] ^ 0xd);
		chars[2] = (char) (chars[0] ^ 0x33);
		chars[4] = (char) (chars[2] ^ 3);
		return new String(chars).intern();
	}

}
