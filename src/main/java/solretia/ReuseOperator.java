/*
 * Serves as a precompute callback for an elliptic-curve point. It keeps the stored entry when that
 * entry was built for the same endomorphism. Otherwise it builds a new entry holding the point
 * mapped through that endomorphism's point map.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;
import org.bouncycastle.math.ec.endo.ECEndomorphism;
import org.bouncycastle.math.ec.endo.EndoPreCompInfo;

public final class ReuseOperator implements PreCompCallback {
	final ECEndomorphism key;

	final ECPoint factory;

	ReuseOperator(ECEndomorphism key, ECPoint factory) {
		this.key = key;
		this.factory = factory;
	}

	/**
	 * Compares endomorphisms by reference, not equals, and also requires a stored mapped point.
	 * Any other kind of entry arrives here as null and is replaced.
	 */
	private boolean canReuse(EndoPreCompInfo s, ECEndomorphism r) {
		if (s == null) {
			return false;
		}
		return s.getEndomorphism() == r && s.getMappedPoint() != null;
	}

	@Override
	public PreCompInfo precompute(PreCompInfo s) {
		EndoPreCompInfo ps;
		if (s instanceof EndoPreCompInfo) {
			ps = (EndoPreCompInfo) s;
		} else {
			ps = null;
		}
		if (canReuse(ps, key)) {
			return ps;
		}
		// Otherwise a new entry is built holding this endomorphism and factory mapped by its point
		// map.
		ECPoint co = key.getPointMap().map(factory);
		ps = new EndoPreCompInfo();
		ps.setEndomorphism(key);
		ps.setMappedPoint(co);
		return ps;
	}
}
