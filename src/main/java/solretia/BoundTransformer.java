package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Converts a {@link ECPoint} to another {@link ECPoint} given a specified
 * constant.
 */
public class BoundTransformer implements Transform3 {

    protected final ECFieldElement target;

    public BoundTransformer(ECFieldElement target) {
        this.target = target;
    }

    /**
     * Scales each point's x coordinate by the target given at construction.
     */
    @Override
    public ECPoint apply(final ECPoint point) {
        return point.scaleX(target);
    }
}
