package solretia;

/**
 * Converts a {@link ECPoint3} to another {@link ECPoint3} given a specified
 * constant.
 */
public class BoundTransformer implements Transform3 {

    protected final FieldElement7 target;

    public BoundTransformer(FieldElement7 target) {
        this.target = target;
    }

    /**
     * Scales every point by the same target given at construction.
     */
    @Override
    public ECPoint3 apply(final ECPoint3 point) {
        return point.scale(target);
    }
}
