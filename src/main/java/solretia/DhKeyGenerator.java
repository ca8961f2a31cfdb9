package solretia;

import java.security.SecureRandom;

public class DhKeyGenerator extends Context5 {

	// Uses the curve's own key size when set, else the bit length of its modulus.
	static int keyBits(Curve4 curve) {
		return (curve.getKeySize() != 0) ? curve.getKeySize() : curve.getModulus().bitLength();
	}

	private Curve4 options;

	/**
	 * keyBits runs before super because the parent needs the strength. A null curve fails there.
	 */
	public DhKeyGenerator(SecureRandom random, Curve4 curve) {
		super(random, keyBits(curve));
		this.options = curve;
	}

	public Curve4 getOptions() {
		return this.options;
	}
}
