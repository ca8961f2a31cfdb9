/*
 * Constructs a BaseAlgorithm with a four-character name assembled at runtime by decodeName; a
 * NoSuchAlgorithmException from the superclass constructor reaches the caller.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class DefaultAlgorithm extends BaseAlgorithm {
	
	public DefaultAlgorithm() throws NoSuchAlgorithmException {
		super(DefaultAlgorithm.decodeName());
	}
	
	
	
	private static String decodeName() {
		char[] chars = new char[4];
		chars[0] = (char) (0x54fb ^ 0x54b9);
		chars[3] = (char) (chars[0] ^ 7);
		chars[2] = (char) (chars[0] ^ 9);
		chars[1] = (char) (chars[3] ^ 0xc);
		return new String(chars).intern();
	}
	

}
