package solretia;

public class ScopedTransform implements Transform3 {
	
	protected final FieldElement7 scope;
	
	public ScopedTransform(FieldElement7 scope) {
		this.scope = scope;
	}

	/**
	 * Scales every point by the same fixed scope element.
	 */
	@Override
	public ECPoint3 apply(ECPoint3 point) {
		return point.scale(this.scope);
	}
}
