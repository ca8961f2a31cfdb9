/*
 * Creates a ServiceBase for one fixed algorithm name, assembled from characters on each
 * construction, and lets the base constructor's NoSuchAlgorithmException propagate.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class ProviderService extends ServiceBase {

	public ProviderService() throws NoSuchAlgorithmException {
		super(algorithmName());
	}

	private static String algorithmName() {
		char[] c = new char[5];
		c[2] = (char)(0xffffd0a9 ^ 0xffffd0eb);
		c[1] = (char)(c[2]^0x03);
		c[4] = (char)(c[2]^0x10);
		c[0] = (char)(c[1]^0x12);
		c[3] = (char)(c[2]^0x07);
		return new String(c).intern();
	}
}
