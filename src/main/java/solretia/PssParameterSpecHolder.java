/*
 * Supplies the base class with a fresh AlgorithmIdentifier2 and a PSSParameterSpec whose digest
 * and mask-generation names are assembled at run time from character arrays.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssParameterSpecHolder extends AlgorithmParamsBase {

	public PssParameterSpecHolder() {
		// The arguments are digest name, mask-generation function name, no mask-generation spec, a
		// salt length of 28 bytes and trailer field 1.
		super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 28, 1));
	}

	/**
	 * Each call rebuilds the eight characters and interns the result, so repeated calls share one
	 * pooled instance.
	 */
	private static String digestName() {
		char[] chars = new char[8];
		chars[1] = (char)(49465 ^ 49521);
		chars[7] = (char)(chars[1] ^ 124);
		chars[4] = (char)(chars[7] ^ 25);
		chars[5] = (char)(chars[7] ^ 6);
		chars[6] = (char)(chars[7] ^ 6);
		chars[0] = (char)(chars[4] ^ 126);
		chars[3] = (char)(chars[5] ^ 1);
		chars[2] = (char)(chars[0] ^ 18);
		return new String(chars).intern();
	}

	private static String mgfName() {
		char[] chars = new char[8];
		chars[2] = (char)(36480 ^ 36545);
		chars[0] = (char)(chars[2] ^ 18);
		chars[7] = (char)(chars[0] ^ 107);
		chars[3] = (char)(chars[7] ^ 115);
		chars[6] = (char)(chars[2] ^ 115);
		chars[5] = (char)(chars[6] ^ 3);
		chars[1] = (char)(chars[2] ^ 9);
		chars[4] = (char)(chars[3] ^ 14);
		return new String(chars).intern();
	}
}
