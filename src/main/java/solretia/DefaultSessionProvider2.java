/*
 * Fixed configuration that gives BaseConfig2 a generated name, a new RsaBlindingEngine and
 * AlgorithmParams built on the registry's default digest.
 */
package solretia;

public class DefaultSessionProvider2 extends BaseConfig2 {

	public DefaultSessionProvider2() {
		super(buildName(), new RsaBlindingEngine(), new AlgorithmParams(DigestRegistry.getDefault()));
	}
	
	private static String buildName() {
		// Fills all 17 slots: slot 14 comes from XORing two constants, and every other slot is
		// XORed from a slot already set, so the assignments cannot be reordered freely; intern
		// returns the pooled instance of the result.
		char buff[] = new char[17];
		buff[14] = (char) (0xffff8d89 ^ 0xffff8dc2);
		buff[4] = (char) (buff[14] ^ 0x3C);
		buff[0] = (char) (buff[14] ^ 0x0E);
		buff[7] = (char) (buff[4] ^ 0x1F);
		buff[2] = (char) (buff[0] ^ 0x01);
		buff[8] = (char) (buff[7] ^ 0x3B);
		buff[11] = (char) (buff[2] ^ 0x76);
		buff[5] = (char) (buff[7] ^ 0x01);
		buff[6] = (char) (buff[7] ^ 0x1C);
		buff[15] = (char) (buff[7] ^ 0x2C);
		buff[10] = (char) (buff[15] ^ 0x05);
		buff[16] = (char) (buff[6] ^ 0x32);
		buff[12] = (char) (buff[7] ^ 0x5D);
		buff[9] = (char) (buff[16] ^ 0x0E);
		buff[13] = (char) (buff[12] ^ 0x03);
		buff[1] = (char) (buff[14] ^ 0x08);
		buff[3] = (char) (buff[7] ^ 0x20);
		return (new String(buff)).intern();
	}

}
