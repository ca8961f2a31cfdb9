/*
 * IV algorithm parameters whose engineToString returns a fixed ten-character string instead of the
 * inherited text.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class ProviderEngine3 extends IvAlgorithmParameters {

	@Override
	public String engineToString() {
		// Each slot is set by XOR from a constant or from a slot filled on an earlier line, so the
		// assignments must keep this order; the finished string is interned.
		char[] chars = new char[10];
		chars[5] = (char) (0x2915 ^ 0x2927);
		chars[1] = (char) (chars[5] ^ 0x53);
		chars[2] = (char) (chars[1] ^ 0xd);
		chars[0] = (char) (chars[1] ^ 0x32);
		chars[9] = (char) (chars[5] ^ 0x64);
		chars[4] = (char) (chars[5] ^ 0x53);
		chars[8] = (char) (chars[4] ^ 0x28);
		chars[3] = (char) (chars[1] ^ 0x12);
		chars[7] = (char) (chars[9] ^ 0x76);
		chars[6] = (char) (chars[4] ^ 0x51);
		return new String(chars).intern();
	}
}
