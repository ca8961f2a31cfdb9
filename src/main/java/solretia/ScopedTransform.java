/*
 * Applies a fixed field element, given at construction, to each elliptic-curve point by passing it
 * to that point's scale method.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class ScopedTransform implements Transform3 {
	
	protected final ECFieldElement scope;
	
	public ScopedTransform(ECFieldElement scope) {
		this.scope = scope;
	}

	@Override
	public ECPoint apply(ECPoint point) {
		return point.scale(this.scope);
	}
}
