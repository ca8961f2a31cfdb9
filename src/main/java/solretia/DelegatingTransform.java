package solretia;

/**
 * Wraps a FieldElement7 so that it can be used as a Transform3.
 */
public class DelegatingTransform
        implements Transform3
{
    protected final FieldElement7 delegate;

    public DelegatingTransform(FieldElement7 delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public ECPoint3 apply(ECPoint3 p)
    {
        // Applying the transform multiplies the point by the element fixed at construction.
        return p.multiply(delegate);
    }
}
