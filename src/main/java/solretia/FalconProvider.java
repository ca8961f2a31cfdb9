/*
 * Creates an AbstractCipher backed by a fresh CipherFactory2.
 */
package solretia;

public class FalconProvider
		extends AbstractCipher {
	public FalconProvider() {
		super(new CipherFactory2());
	}
}
