package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Wraps a ECFieldElement so that it can be used as a Transform3.
 */
public class DelegatingTransform
        implements Transform3
{
    protected final ECFieldElement delegate;

    public DelegatingTransform(ECFieldElement delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public ECPoint apply(ECPoint p)
    {
        // Applying the transform multiplies the point by the element fixed at construction.
        return p.multiply(delegate);
    }
}
