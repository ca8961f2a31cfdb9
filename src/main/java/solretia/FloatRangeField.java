package solretia;

/**
 * Float minimum and maximum for a named field.
 */
public class FloatRangeField extends Failure2<Float> {

	private static final long serialVersionUID = 1L;
	/**
	 * The minimum value.
	 */
	final float minimum;
	/**
	 * The maximum value.
	 */
	final float maximum;
	/**
	 * The owner passed at construction.
	 */
	final ErrorKind owner;

	/**
	 * Constructor to set the minimum and maximum values.
	 * 
	 * @param owner the owner
	 * @param field the field name.
	 * @param minimum the minimum value.
	 * @param maximum the maximum value.
	 */
	FloatRangeField(
			ErrorKind owner,
			String field,
			float minimum,
			float maximum
	) {
		// Both bounds are stored as given, and there is no check that minimum ≤ maximum.
		super(field);
		this.owner = owner;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	/**
	 * Boxes the stored float on every call.
	 */
	@Override
	public Float getMinimum() {
		return this.minimum;
	}

	@Override
	public Float getMaximum() {
		return this.maximum;
	}
}
